package app.biometric;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;
import java.util.concurrent.atomic.AtomicReference;

/** Plays Dart for one handler: a messenger and a call that waits for its reply on the main looper. */
final class Dart {
    final DartExecutor messenger = new DartExecutor();

    Object call(String channel, String method, Object arguments) {
        AtomicReference<Object> reply = new AtomicReference<>("no reply");
        messenger.callFromDart("jp.co.drabevan.credit.android.wallet/" + channel, method, arguments, new MethodChannel.Result() {
            public void success(Object result) { reply.set(result); }
            public void error(String code, String message, Object details) { reply.set("error " + code); }
            public void notImplemented() { reply.set("notImplemented"); }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return reply.get();
    }
}
