// Stand-in for the Flutter engine/embedding, written for this project.
package io.flutter.plugin.common;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class EventChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public EventChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /** Dart's "listen" and "cancel" calls come as MethodCalls; events go to Dart as reply envelopes, null ending the stream. */
    public void setStreamHandler(StreamHandler handler) {
        AtomicReference<EventSink> activeSink = new AtomicReference<>();
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> {
            MethodCall call = (MethodCall) message;
            MethodChannel.Result result = MethodChannel.resultFor(reply);
            try {
                if (call.method.equals("listen")) {
                    if (activeSink.getAndSet(null) != null) handler.onCancel(null);
                    EventSink sink = new EventSink() {
                        boolean ended;
                        public void success(Object event) { post(Collections.singletonList(event)); }
                        public void error(String errorCode, String errorMessage, Object errorDetails) { post(Arrays.asList(errorCode, errorMessage, errorDetails)); }
                        public void endOfStream() { post(null); }
                        void post(Object envelope) {
                            if (ended || activeSink.get() != this) return;
                            ended = envelope == null;
                            messenger.send(name, envelope, null);
                        }
                    };
                    activeSink.set(sink);
                    handler.onListen(call.arguments, sink);
                    result.success(null);
                } else if (call.method.equals("cancel")) {
                    if (activeSink.getAndSet(null) == null) {
                        result.error("error", "No active stream to cancel", null);
                        return;
                    }
                    handler.onCancel(call.arguments);
                    result.success(null);
                } else {
                    result.notImplemented();
                }
            } catch (RuntimeException e) {
                activeSink.set(null);
                result.error("error", e.getMessage(), null);
            }
        });
    }

    public interface StreamHandler {
        void onListen(Object arguments, EventSink events);

        void onCancel(Object arguments);
    }

    public interface EventSink {
        void success(Object event);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void endOfStream();
    }
}
