/*
 * Forwards error reports to Dart over a Flutter event channel. The constructor stores the
 * messenger and queues channel creation on the main thread. ErrorStreamHandler puts the listener's
 * sink into the static EventSinkHolder when Dart subscribes and clears it on cancel. dispatchEvent
 * posts sendEvent to the main thread, which packs the HTTP status, result JSON, channel name,
 * method name, arguments and timestamp into a map and emits it only when a sink is present.
 * Failures while creating the channel or emitting an event are recorded to Firebase Crashlytics
 * instead of thrown.
 */
package app.biometric;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;

import jp.co.drabevan.credit.android.wallet.ApplicationWrapper;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ErrorEventChannel {


    public BinaryMessenger messenger;
    public static final ErrorEventChannel.ErrorEventCompanion Companion = new ErrorEventCompanion((DefaultConstructorMarker)null);

    /**
     * The event is emitted later on the main thread, not on the caller's thread. This method
     * returns before the event is sent.
     */
    public final void dispatchEvent(@NonNull String httpStatus, @NonNull String resultJson, @NonNull String channelName, @NonNull MethodCall methodCall, @NonNull String timeStamp) {
        ApplicationWrapper wrapper = new ApplicationWrapper();
        Runnable action = new Runnable() {
            public final void run() {
                ErrorEventChannel.sendEvent(httpStatus, resultJson, channelName, methodCall, timeStamp);
            }
        };
        wrapper.runOnMainThread(action);
    }

    public final void initErrorChannel() {
        ErrorEventChannel channel = this;
        ApplicationWrapper wrapper = new ApplicationWrapper();
        Runnable action = new Runnable() {
            public final void run() {
                createErrorChannel(channel);
            }
        };
        wrapper.runOnMainThread(action);
    }

    public ErrorEventChannel(@NonNull BinaryMessenger binaryMessenger) {
        super();
        this.messenger = binaryMessenger;
        // Channel creation is queued rather than done at once. Events dispatched before it runs
        // and before Dart listens find no sink and are not emitted.
        this.initErrorChannel();
    }

    public static final void createErrorChannel(ErrorEventChannel channel) {
        try {
            // Each ErrorEventChannel instance registers a new stream handler under this name. On
            // the same messenger, the newest registration replaces the earlier one.
            new EventChannel(channel.messenger, "jp.co.drabevan.credit.android.wallet/errorB15I3142").setStreamHandler(new ErrorStreamHandler());
        } catch (Throwable error) {
            FirebaseCrashlytics.getInstance().recordException(error);
        }

    }

    public static final void sendEvent(String httpStatus, String resultJson, String channelName, MethodCall methodCall, String timeStamp) {
        try {
            // The sink is static and shared, so events from any instance go to whichever Dart
            // listener subscribed last.
            EventChannel.EventSink sink = EventSinkHolder.instance.getSink();
            if (sink != null) {
                // The keys are fixed strings. parameterList carries the call's raw arguments,
                // which can be null or any value the channel codec produced.
                sink.success(MapsKt.mapOf(TuplesKt.to("httpStatus", httpStatus), TuplesKt.to("resultJson", resultJson), TuplesKt.to("channelName", channelName), TuplesKt.to("methodName", methodCall.method), TuplesKt.to("parameterList", methodCall.arguments), TuplesKt.to("timeStamp", timeStamp)));
            }
        } catch (Throwable error) {
            FirebaseCrashlytics.getInstance().recordException(error);
        }

    }

    /**
     * Process-wide holder. The sink is a static field, so the singleton accessors read and write
     * state shared by every channel instance.
     */
    public static final class EventSinkHolder {


        @Nullable
        public static EventChannel.EventSink sink;
        @NonNull
        public static final ErrorEventChannel.EventSinkHolder instance = new ErrorEventChannel.EventSinkHolder();

        @Nullable
        public final EventChannel.EventSink getSink() {
            return sink;
        }

        public final void setSink(@Nullable EventChannel.EventSink newSink) {
            sink = newSink;
        }
    }


    /**
     * Flutter calls onListen and onCancel on the platform thread, and sendEvent also runs on the
     * main thread, so the sink is set and read on the same thread.
     */
    public static final class ErrorStreamHandler implements EventChannel.StreamHandler {
        @Override
        public void onListen(@Nullable Object arguments, @NonNull EventChannel.EventSink events) {
            ErrorEventChannel.EventSinkHolder.instance.setSink(events);
        }

        @Override
        public void onCancel(@Nullable Object arguments) {
            ErrorEventChannel.EventSinkHolder.instance.setSink(null);
        }
    }


    public static final class ErrorEventCompanion {
        public ErrorEventCompanion() {
        }

        public ErrorEventCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
