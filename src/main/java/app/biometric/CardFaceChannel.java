/*
 * Serves card images from a local CardImageCache over a Flutter method channel. "useCacheImage"
 * looks up the string form of the call's argument in the cache and hands the ApiResult to the base
 * class's processResult. Any other method gets a not-implemented reply, posted to the main thread.
 */
package app.biometric;

import androidx.annotation.NonNull;

import feature.CardImageCache;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import jp.co.drabevan.credit.android.wallet.ApplicationWrapper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import model.ApiResult;

public final class CardFaceChannel extends MethodChannelHandler {


    public CardFaceChannel(@NonNull BinaryMessenger binaryMessenger) {
        super(binaryMessenger, "jp.co.drabevan.credit.android.wallet/cardFace");
    }


    /**
     * Each channel instance creates its own cache along with the channel.
     */
    public final CardImageCache imageCache = new CardImageCache();
    public static final CardFaceChannel.CardFaceCompanion Companion = new CardFaceCompanion((DefaultConstructorMarker)null);

    @Override
    public void handleMethodCall(@NonNull MethodCall methodCall, @NonNull final MethodChannel.Result result) {
        if (Intrinsics.areEqual(methodCall.method, "useCacheImage")) {
            // The cache lookup runs synchronously on the thread that delivered the call. Only the
            // fallback branch is posted to the main thread.
            ApiResult value = this.imageCache.load(methodCall.arguments.toString());
            processResult(result, value);

        } else {
            ApplicationWrapper wrapper = new ApplicationWrapper();
            Runnable action = new Runnable() {
                public final void run() {
                    replyNotImplemented(result);
                }
            };
            wrapper.runOnMainThread(action);
        }

    }


    /**
     * Empty holder. The marker constructor only delegates to the no-argument one.
     */
    public static final class CardFaceCompanion {
        public CardFaceCompanion() {
        }

        public CardFaceCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
