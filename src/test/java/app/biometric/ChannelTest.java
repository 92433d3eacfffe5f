package app.biometric;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import host.Json;
import host.Server;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.BindException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/** Plays Dart on the engine's messenger, as MainActivity.setupEngine joins the handlers, against the server stand-in. */
public abstract class ChannelTest {
    protected static final String P = "jp.co.drabevan.credit.android.wallet/";
    protected final List<String> http = new CopyOnWriteArrayList<>();
    protected Server server;
    protected DartExecutor dart;

    @Before
    public void startServer() throws Exception {
        dart = new FlutterEngine(RuntimeEnvironment.getApplication()).getDartExecutor();
        // The port is fixed: wait while another run holds it.
        for (long end = System.currentTimeMillis() + 120_000; ; Thread.sleep(500)) {
            server = new Server(new PrintStream(new ByteArrayOutputStream()) {
                @Override
                public void println(String line) {
                    http.add(line);
                    onRequest(line);
                }
            });
            try {
                server.start();
                return;
            } catch (BindException e) {
                if (System.currentTimeMillis() > end) throw e;
            }
        }
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    /** Called in the server's dispatch, before it answers; tests may add responses here. */
    protected void onRequest(String line) {
    }

    protected MethodChannel.Result recorder(AtomicReference<String> reply) {
        return new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                reply.set("success " + Json.write(result));
            }

            @Override
            public void error(String code, String message, Object details) {
                reply.set("error " + code + " " + message + " " + Json.write(details));
            }

            @Override
            public void notImplemented() {
                reply.set("notImplemented");
            }
        };
    }

    protected void waitFor(AtomicReference<String> reply, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        } while (reply.get() == null && System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Calls like Dart and returns the reply ("success <json>", "error <code> <message> <json>", "notImplemented") or null. */
    protected String call(String channel, String method, String json) throws Exception {
        AtomicReference<String> reply = new AtomicReference<>();
        dart.callFromDart(P + channel, method, Json.parse(json), recorder(reply));
        waitFor(reply, 5000);
        return reply.get();
    }
}
