/*
 * Answers a Flutter method channel with two methods, "applePay" and "cardRegister". Both reply
 * with the same localized message, which is loaded from string resources when the channel is
 * constructed. Replies are posted to the main thread through ApplicationWrapper, and unknown
 * methods get a not-implemented reply.
 */
package app.biometric;

import androidx.annotation.NonNull;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import jp.co.drabevan.credit.android.wallet.ApplicationWrapper;
import jp.co.drabevan.credit.android.wallet.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ApplePayChannel extends MethodChannelHandler {

    public ApplePayChannel(@NonNull BinaryMessenger binaryMessenger) {
        super(binaryMessenger, "jp.co.drabevan.credit.android.wallet/applePay");
        // The string is resolved once, at construction. The application context must therefore
        // already be available, and the stored text does not follow a later locale change.
        this.applePayUnavailableMessage = ApplicationWrapper.Companion.getContext().getString(R.string.apple_pay_can_not_use);
    }

    @NonNull
    public String applePayUnavailableMessage;
    public static final ApplePayChannel.ApplePayCompanion Companion = new ApplePayCompanion((DefaultConstructorMarker)null);

    @Override
    public void handleMethodCall(@NonNull MethodCall methodCall, @NonNull final MethodChannel.Result result) {
        String method = methodCall.method;
        if (Intrinsics.areEqual(method, "applePay")) {
            // The local alias lets the anonymous Runnable hand this channel to the static reply
            // helper, which reads the message field.
            ApplePayChannel channel = this;
            ApplicationWrapper wrapper = new ApplicationWrapper();
            Runnable action = new Runnable() {
                public final void run() {
                    replyApplePayMessage(result, channel);
                }
            };
            wrapper.runOnMainThread(action);
        } else if (Intrinsics.areEqual(method, "cardRegister")) {
            ApplePayChannel channel = this;
            ApplicationWrapper wrapper = new ApplicationWrapper();
            Runnable action = new Runnable() {
                public final void run() {
                    replyCardRegisterMessage(result, channel);
                }
            };
            wrapper.runOnMainThread(action);
        } else {
            postNotImplemented(result);
        }

    }

    /**
     * Both helpers send applePayUnavailableMessage. To change the reply for one method, edit only
     * that method's helper.
     */
    public static final void replyApplePayMessage(MethodChannel.Result result, ApplePayChannel channel) {
        result.success(channel.applePayUnavailableMessage);
    }

    public static final void replyCardRegisterMessage(MethodChannel.Result result, ApplePayChannel channel) {
        result.success(channel.applePayUnavailableMessage);
    }

    /**
     * Empty holder. The marker constructor only delegates to the no-argument one.
     */
    public static final class ApplePayCompanion {
        public ApplePayCompanion() {
        }

        public ApplePayCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
