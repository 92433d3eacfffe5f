// Stand-in for the Flutter engine/embedding, written for this project.
package io.flutter.plugin.common;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class EventChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public EventChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /** Dart's "listen" call comes as a MethodCall; events go to Dart as one-element envelopes. */
    public void setStreamHandler(StreamHandler handler) {
        AtomicReference<EventSink> activeSink = new AtomicReference<>();
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> {
            MethodCall call = (MethodCall) message;
            MethodChannel.Result result = MethodChannel.resultFor(reply);
            try {
                if (call.method.equals("listen")) {
                    if (activeSink.getAndSet(null) != null) handler.onCancel(null);
                    EventSink sink = new EventSink() {
                        public void success(Object event) {
                            if (activeSink.get() == this) messenger.send(name, Collections.singletonList(event), null);
                        }
                    };
                    activeSink.set(sink);
                    handler.onListen(call.arguments, sink);
                    result.success(null);
                } else {
                    // A "cancel" call also lands here and never reaches onCancel; Flutter's
                    // channel ends the stream and calls onCancel.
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

    /**
     * Only success exists here; Flutter's EventSink also has error and endOfStream.
     */
    public interface EventSink {
        void success(Object event);
    }
}
