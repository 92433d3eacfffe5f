/*
 * Pushes OS events (URL, uid and in-app message) to Flutter over an event channel. The constructor
 * queues the stream-handler registration on the main thread; when Dart starts listening, its sink
 * is stored in the static EventSinkHolder, and it is cleared again on cancel. Each send builds an
 * OsEventModel from the MessageProvider and emits it as a map with type, page and params keys, or
 * drops it when no listener is attached.
 */
package app.biometric;

import event.MessageProvider;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;

import jp.co.drabevan.credit.android.wallet.ApplicationWrapper;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import model.OsEventModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OsEventChannelHandler {
    public BinaryMessenger messenger;
    public MessageProvider eventSource;

    @NotNull
    public static final OsEventChannelHandlerCompanion Companion = new OsEventChannelHandlerCompanion((DefaultConstructorMarker) null);

    public OsEventChannelHandler(@NotNull BinaryMessenger binaryMessenger) {
        this.messenger = binaryMessenger;
        // registerStreamHandler uses only messenger, so it does not depend on eventSource, which
        // is assigned next.
        this.setUpEventChannel();
        this.eventSource = new MessageProvider();
    }

    public final void sendUrlEvent(@NotNull String url) {
        // Sends on the caller's thread, unlike postInAppMessage, which hops to the main thread
        // first.
        this.sendEvent(this.eventSource.createUrlEvent(url));
    }

    public final void sendUidEvent(@NotNull String uid) {
        this.sendEvent(this.eventSource.createUidEvent(uid));
    }

    public final void postInAppMessage(@NotNull String inAppMessageUrl) {
        (new ApplicationWrapper()).runOnMainThread(() -> pushInAppMessage(this, inAppMessageUrl));
    }

    public final void sendEvent(OsEventModel model) {
        // The sink is static, so every instance emits to whichever listener subscribed last;
        // events sent before a listen or after a cancel are lost.
        EventChannel.EventSink sink = OsEventChannelHandler.EventSinkHolder.INSTANCE.getSink();
        if (sink != null) {
            sink.success(MapsKt.mapOf(TuplesKt.to("type", model.getType()), TuplesKt.to("page", model.getPage()), TuplesKt.to("params", model.getParams())));
        }

    }

    public final void setUpEventChannel() {
        (new ApplicationWrapper()).runOnMainThread(() -> registerStreamHandler(this));
    }

    public static final void pushInAppMessage(@NotNull OsEventChannelHandler handler, @NotNull String inAppMessageUrl) {
        handler.sendEvent(handler.eventSource.createInAppMessageEvent(inAppMessageUrl));
    }

    public static final void registerStreamHandler(@NotNull OsEventChannelHandler handler) {
        (new EventChannel(handler.messenger, "jp.co.drabevan.credit.android.wallet/osEvent")).setStreamHandler((EventChannel.StreamHandler) (new EventChannel.StreamHandler() {
            @Override
            public void onListen(@Nullable Object arguments, @NotNull EventChannel.EventSink events) {
                EventSinkHolder.INSTANCE.setSink(events);
            }

            @Override
            public void onCancel(@Nullable Object arguments) {
                EventSinkHolder.INSTANCE.setSink((EventChannel.EventSink) null);
            }
        }));
    }

    public static final class OsEventChannelHandlerCompanion {
        public OsEventChannelHandlerCompanion() {
        }

        public OsEventChannelHandlerCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Holds the current EventSink in a static field shared by all handlers; onListen and onCancel
     * write it and sendEvent reads it.
     */
    public static final class EventSinkHolder {

        public static final EventSinkHolder INSTANCE;
        public static EventChannel.EventSink sink;

        @Nullable
        public final EventChannel.EventSink getSink() {
            return sink;
        }

        public final void setSink(@Nullable EventChannel.EventSink sink) {
            EventSinkHolder.sink = sink;
        }

        static {
            EventSinkHolder holder = new EventSinkHolder();
            INSTANCE = holder;
        }
    }
}
