/*
 * Exposes a Flutter method channel with two debug actions: reading the device's advertising ID and
 * opening the Google Mobile Ads ad inspector. For "get_adid", handleMethodCall starts a worker
 * thread that calls AdvertisingIdClient. AdIdResultCallback then moves back to the main thread to
 * reply, and sends an empty string when there is no ID. For "show_ad_inspector", the inspector is
 * opened on the activity's UI thread, and any error it reports is only logged. Other method names
 * get a not-implemented reply through the base handler.
 */
package app.biometric;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdInspectorError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import jp.co.drabevan.credit.android.wallet.ApplicationWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.security.ApiLogger;

public final class AdMobDebugChannel extends MethodChannelHandler {
    public AdMobDebugChannel(@NonNull BinaryMessenger binaryMessenger) {
        super(binaryMessenger, "jp.co.drabevan.credit.android.wallet/admob_debug");
    }


    public static final AdMobDebugChannel.AdMobDebugCompanion Companion = new AdMobDebugCompanion((DefaultConstructorMarker)null);

    @Override
    public void handleMethodCall(@NonNull MethodCall methodCall, @NonNull MethodChannel.Result result) {
        String method = methodCall.method;
        if (Intrinsics.areEqual(method, "get_adid")) {
            try {
                // The ID lookup blocks, so it runs on its own thread. This catch covers only
                // failures before that thread starts, such as getting the context, and it still
                // replies with an empty string.
                this.fetchAdvertisingIdInBackground(ApplicationWrapper.Companion.getContext(), new AdIdResultCallback(result));
            } catch (Exception internal) {
                ApiLogger logger = ApiLogger.INSTANCE;
                internal.printStackTrace();
                logger.logInfo("getAdvertisingId error: " + internal);
                result.success("");
            }
        } else if (Intrinsics.areEqual(method, "show_ad_inspector")) {
            // openAdInspector is posted through runOnUiThread of the current activity instead of
            // running on the thread that delivered the call.
            ApplicationWrapper.Companion.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AdMobDebugChannel.openAdInspector();
                }
            });
        } else {
            postNotImplemented(result);
        }
    }

    /**
     * Starts a new thread for each call, and the callback runs on that worker thread.
     * AdIdResultCallback therefore posts its reply to the main thread rather than answering here.
     */
    public final void fetchAdvertisingIdInBackground(final Context context, final Function1<? super String, Unit> callback) {
        (new Thread(new Runnable() {
            public final void run() {
                fetchAdvertisingId(context, callback);
            }
        })).start();
    }

    /**
     * Any exception from getAdvertisingIdInfo becomes a null argument to the callback instead of
     * propagating to the worker thread.
     */
    public static final void fetchAdvertisingId(Context context, Function1 callback) {
        try {
            AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            callback.invoke(advertisingIdInfo.getId());
        } catch (Exception e) {
            callback.invoke(null);
        }
    }

    public static final void openAdInspector() {
        MobileAds.openAdInspector(ApplicationWrapper.Companion.getContext(), AdMobDebugChannel::logAdInspectorError);
    }

    /**
     * Builds "openAdInspector error: " plus the error message. A null error gives the text
     * "openAdInspector error: null" instead of an exception.
     */
    public static final void logAdInspectorError(AdInspectorError error) {
        ApiLogger logger = ApiLogger.INSTANCE;
        StringBuilder internal = (new StringBuilder()).append("openAdInspector error: ");
        String message = error != null ? error.getMessage() : null;
        logger.logInfo(internal.append(message).toString());
    }

    /**
     * One-argument function object that wraps the channel result. invoke casts its argument to
     * String, so the value passed in must be a String or null.
     */
    public static final class AdIdResultCallback extends Lambda implements Function1 {

        @NonNull
        public final MethodChannel.Result result;

        public AdIdResultCallback(MethodChannel.Result result) {
            super(1);
            this.result = result;
        }

        @Override
        public Object invoke(Object advertisingId) {
            this.replyAdvertisingId((String)advertisingId);
            return Unit.INSTANCE;
        }

        /**
         * The reply is posted to the main thread through ApplicationWrapper. A null ID is replaced
         * by "" so that Dart always receives a string.
         */
        public final void replyAdvertisingId(@Nullable final String advertisingId) {
            new ApplicationWrapper().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (advertisingId != null) {
                        result.success(advertisingId);
                    } else {
                        result.success("");
                    }
                }
            });

        }
    }

    /**
     * Empty holder. The marker constructor only delegates to the no-argument one.
     */
    public static final class AdMobDebugCompanion {
        public AdMobDebugCompanion() {
        }

        public AdMobDebugCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
