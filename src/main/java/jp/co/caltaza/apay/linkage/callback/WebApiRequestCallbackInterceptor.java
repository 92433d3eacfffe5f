/*
 * Turns the error callbacks of WebApiRequestCallback into one abstract onError. Each of the seven
 * error defaults here delegates to a DefaultImpls helper, which writes a warning through apayLogW
 * and then reports the matching CallbackErrorMethod with the code and message. Overriding a
 * default skips both the log and the onError call.
 */
package jp.co.caltaza.apay.linkage.callback;

import jp.co.caltaza.apay.client.callback.WebApiRequestCallback;
import jp.co.caltaza.apay.client.util.LogUtilsKt;

public interface WebApiRequestCallbackInterceptor<T> extends WebApiRequestCallback<T> {

    /**
     * Each callback defaults to its DefaultImpls version, which forwards to onError.
     */
    @Override
    default void onConnectionFailure() {
        DefaultImpls.onConnectionFailure(this);
    }

    /**
     * The only abstract method here. Callbacks that have no error code, such as connection or
     * contract apply failure, report null for errorCode and message.
     */
    void onError(CallbackErrorMethod method, String errorCode, String message);

    @Override
    default void onFailure(String errorCode, String message) {
        DefaultImpls.onFailure(this, errorCode, message);
    }

    @Override
    default void onServerError(String errorCode, String message) {
        DefaultImpls.onServerError(this, errorCode, message);
    }

    @Override
    default void onRefreshTokenValidationFailure() {
        DefaultImpls.onRefreshTokenValidationFailure(this);
    }

    @Override
    default void onTokenValidationFailure(String errorCode, String message) {
        DefaultImpls.onTokenValidationFailure(this, errorCode, message);
    }

    @Override
    default void onContractApplyFailure() {
        DefaultImpls.onContractApplyFailure(this);
    }

    @Override
    default void onMobilePhoneNumberMismatchFailure() {
        DefaultImpls.onMobilePhoneNumberMismatchFailure(this);
    }

    // Each callback is logged and forwarded to onError
    final class DefaultImpls {
        /**
         * Empty and not reached from any default here, because onSuccess is not overridden in this
         * interface.
         */
        public static <T> void onSuccess(WebApiRequestCallbackInterceptor<T> interceptor, T response) {
        }

        public static <T> void onConnectionFailure(WebApiRequestCallbackInterceptor<T> interceptor) {
            LogUtilsKt.apayLogW("#onConnectionFailure");
            interceptor.onError(CallbackErrorMethod.CONNECTION_FAILURE, null, null);
        }

        public static <T> void onFailure(WebApiRequestCallbackInterceptor<T> interceptor, String errorCode,
                String message) {
            // Null code or message are concatenated as the text "null", so a failure with code
            // "E01" and message "bad" logs "#onFailure [E01]bad".
            LogUtilsKt.apayLogW("#onFailure [" + errorCode + "]" + message);
            interceptor.onError(CallbackErrorMethod.FAILURE, errorCode, message);
        }

        public static <T> void onServerError(WebApiRequestCallbackInterceptor<T> interceptor, String errorCode,
                String message) {
            LogUtilsKt.apayLogW("#onServerError [" + errorCode + "]" + message);
            interceptor.onError(CallbackErrorMethod.SERVER_ERROR, errorCode, message);
        }

        /**
         * These no-argument failures log just the callback name and pass null, null to onError.
         */
        public static <T> void onRefreshTokenValidationFailure(WebApiRequestCallbackInterceptor<T> interceptor) {
            LogUtilsKt.apayLogW("#onRefreshTokenValidationFailure");
            interceptor.onError(CallbackErrorMethod.REFRESH_TOKEN_VALIDATION_FAILURE, null, null);
        }

        /**
         * Logs the code and message in the same form as onFailure before forwarding them under
         * TOKEN_VALIDATION_FAILURE.
         */
        public static <T> void onTokenValidationFailure(WebApiRequestCallbackInterceptor<T> interceptor,
                String errorCode, String message) {
            LogUtilsKt.apayLogW("#onTokenValidationFailure [" + errorCode + "]" + message);
            interceptor.onError(CallbackErrorMethod.TOKEN_VALIDATION_FAILURE, errorCode, message);
        }

        public static <T> void onContractApplyFailure(WebApiRequestCallbackInterceptor<T> interceptor) {
            LogUtilsKt.apayLogW("#onContractApplyFailure");
            interceptor.onError(CallbackErrorMethod.CONTRACT_APPLY_FAILURE, null, null);
        }

        /**
         * The mobile number mismatch has no code to forward, so onError receives
         * MOBILE_PHONE_NUMBER_MISMATCH_FAILURE with nulls.
         */
        public static <T> void onMobilePhoneNumberMismatchFailure(WebApiRequestCallbackInterceptor<T> interceptor) {
            LogUtilsKt.apayLogW("#onMobilePhoneNumberMismatchFailure");
            interceptor.onError(CallbackErrorMethod.MOBILE_PHONE_NUMBER_MISMATCH_FAILURE, null, null);
        }
    }
}
