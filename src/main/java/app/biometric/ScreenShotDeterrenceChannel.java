/*
 * Turns screenshot deterrence on and off for the app window from Dart over a Flutter method
 * channel. ScreenShotManagerFactory creates a ScreenShotManager around WindowSecureFlagHandler the
 * first time one is needed, and the channel reuses it for every later call.
 * "setScreenShotDeterrenceMode" enables deterrence and "cancelScreenShotDeterrenceMode" disables
 * it, and each then posts a "success" reply to the main thread. Other methods get a
 * not-implemented reply.
 */
package app.biometric;

import androidx.annotation.NonNull;

import feature.ScreenShotManager;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import jp.co.drabevan.credit.android.wallet.ApplicationWrapper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.security.WindowSecureFlagHandler;

public final class ScreenShotDeterrenceChannel extends MethodChannelHandler {


    public ScreenShotDeterrenceChannel(@NonNull BinaryMessenger binaryMessenger) {
        super(binaryMessenger, "jp.co.drabevan.credit.android.wallet/awwebpage");
    }


    @NonNull
    public final Lazy screenShotManager$delegate = LazyKt.lazy(ScreenShotDeterrenceChannel.ScreenShotManagerFactory.instance);

    public static final ScreenShotDeterrenceChannel.ScreenShotDeterrenceCompanion Companion = new ScreenShotDeterrenceCompanion((DefaultConstructorMarker)null);

    /**
     * Both reply helpers send the same "success" string, so Dart cannot tell from the reply alone
     * which mode was set.
     */
    public static final void replyEnabled(MethodChannel.Result result) {
        result.success("success");
    }

    public static final void replyDisabled(MethodChannel.Result result) {
        result.success("success");
    }

    public final ScreenShotManager getScreenShotManager() {
        Lazy delegate = this.screenShotManager$delegate;
        return (ScreenShotManager)delegate.getValue();
    }

    @Override
    public void handleMethodCall(@NonNull MethodCall methodCall, @NonNull final MethodChannel.Result result) {
        String method = methodCall.method;
        if (Intrinsics.areEqual(method, "setScreenShotDeterrenceMode")) {
            // enable runs on the calling thread before the reply is queued, so the call to enable
            // has returned by the time Dart receives "success".
            this.getScreenShotManager().enable();
            ApplicationWrapper wrapper = new ApplicationWrapper();
            Runnable action = new Runnable() {
                public final void run() {
                    replyEnabled(result);
                }
            };
            wrapper.runOnMainThread(action);
        } else if (Intrinsics.areEqual(method, "cancelScreenShotDeterrenceMode")) {
            this.getScreenShotManager().disable();
            ApplicationWrapper wrapper = new ApplicationWrapper();
            Runnable action = new Runnable() {
                public final void run() {
                    ScreenShotDeterrenceChannel.replyDisabled(result);
                }
            };
            wrapper.runOnMainThread(action);
        } else {
            postNotImplemented(result);
        }

    }


    public static final class ScreenShotDeterrenceCompanion {
        public ScreenShotDeterrenceCompanion() {
        }

        public ScreenShotDeterrenceCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Zero-argument factory held as a singleton. Each channel has its own Lazy, so invoke runs
     * once per channel instance and gives that channel its own manager.
     */
    public static final class ScreenShotManagerFactory extends Lambda<ScreenShotManager> implements Function0<ScreenShotManager> {
        public static final ScreenShotDeterrenceChannel.ScreenShotManagerFactory instance = new ScreenShotDeterrenceChannel.ScreenShotManagerFactory();

        @Override
        public final ScreenShotManager invoke() {
            return new ScreenShotManager(WindowSecureFlagHandler.INSTANCE);
        }

        public ScreenShotManagerFactory() {
            super(0);
        }
    }
}
