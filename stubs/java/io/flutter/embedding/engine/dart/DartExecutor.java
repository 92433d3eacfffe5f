// Stand-in for the Flutter engine/embedding, written for this project. The messenger; its host part plays Dart.
package io.flutter.embedding.engine.dart;

import android.util.Log;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, BinaryMessageHandler> handlers = new ConcurrentHashMap<>();
    private final Map<String, EventChannel.EventSink> dartSinks = new ConcurrentHashMap<>();
    /** Host: gets what native code sends to Dart; with none set, Dart has no handler (reply null). */
    public volatile DartListener dartListener;

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) handlers.remove(channel);
        else handlers.put(channel, handler);
    }

    @Override
    public void send(String channel, Object message, BinaryReply callback) {
        BinaryReply reply = callback != null ? callback : r -> { };
        EventChannel.EventSink sink = dartSinks.get(channel);
        DartListener listener = dartListener;
        if (sink != null && !(message instanceof MethodCall)) {
            sink.success(((List<?>) message).get(0));
        } else if (listener == null) reply.reply(null);
        else if (message instanceof MethodCall) listener.onMethodCall(channel, (MethodCall) message, MethodChannel.resultFor(reply));
        else listener.onMessage(channel, message, reply::reply);
    }

    private void dispatch(String channel, Object message, BinaryReply reply) {
        AtomicBoolean done = new AtomicBoolean();
        BinaryReply once = r -> {
            if (done.getAndSet(true)) throw new IllegalStateException("Reply already submitted");
            reply.reply(r);
        };
        BinaryMessageHandler handler = handlers.get(channel);
        try {
            if (handler == null) once.reply(null);
            else handler.onMessage(message, once);
        } catch (Exception e) {
            Log.e("DartMessenger", "Uncaught exception in binary message listener", e);
            if (!done.getAndSet(true)) reply.reply(null);
        }
    }

    /** Host: the channels native code has set a handler on, sorted. */
    public java.util.SortedSet<String> channels() {
        return new java.util.TreeSet<>(handlers.keySet());
    }

    // Host API: call on the main thread, as the engine would; replies may come later, on any thread.

    public void callFromDart(String channel, String method, Object arguments, MethodChannel.Result result) {
        dispatch(channel, new MethodCall(method, arguments), r -> MethodChannel.deliver(r, result));
    }

    public void sendFromDart(String channel, Object message, BasicMessageChannel.Reply<Object> reply) {
        dispatch(channel, message, reply::reply);
    }

    /** Events go to events; result gets the reply to "listen". */
    public void listenFromDart(String channel, Object arguments, EventChannel.EventSink events, MethodChannel.Result result) {
        dartSinks.put(channel, events);
        callFromDart(channel, "listen", arguments, result);
    }

    public interface DartListener {
        /** From MethodChannel.invokeMethod; replies to result are passed back (dropped if the caller gave none). */
        void onMethodCall(String channel, MethodCall call, MethodChannel.Result result);

        /** From BasicMessageChannel.send. */
        void onMessage(String channel, Object message, BasicMessageChannel.Reply<Object> reply);
    }
}
