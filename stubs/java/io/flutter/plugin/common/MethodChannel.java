// Stand-in for the Flutter engine/embedding, written for this project.
package io.flutter.plugin.common;

import android.util.Log;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MethodChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void invokeMethod(String method, Object arguments) {
        invokeMethod(method, arguments, null);
    }

    public void invokeMethod(String method, Object arguments, Result callback) {
        messenger.send(name, new MethodCall(method, arguments), callback == null ? null : reply -> deliver(reply, callback));
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> {
            try {
                handler.onMethodCall((MethodCall) message, resultFor(reply));
            } catch (RuntimeException e) {
                Log.e("MethodChannel#" + name, "Failed to handle method call", e);
                // Details stay null here; Flutter's channel also sends the exception's stack trace
                // with the error.
                resultFor(reply).error("error", e.getMessage(), null);
            }
        });
    }

    /** Stand-in: a reply envelope, as the standard codec's: [result], [code, message, details], or null (not implemented). */
    public static Result resultFor(BinaryMessenger.BinaryReply reply) {
        return new Result() {
            public void success(Object result) { reply.reply(Collections.singletonList(result)); }
            public void error(String errorCode, String errorMessage, Object errorDetails) { reply.reply(Arrays.asList(errorCode, errorMessage, errorDetails)); }
            public void notImplemented() { reply.reply(null); }
        };
    }

    /** Stand-in: passes a reply envelope (see resultFor) on to result. */
    public static void deliver(Object envelope, Result result) {
        List<?> e = (List<?>) envelope;
        if (e == null) result.notImplemented();
        else if (e.size() == 1) result.success(e.get(0));
        else result.error((String) e.get(0), (String) e.get(1), e.get(2));
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }
}
