/*
 * Turns the many error callbacks of MpmApiRequestCallback into one abstract onError. Each of the
 * eleven error defaults here calls its DefaultImpls helper, which logs a warning through apayLogW
 * and then calls onError with the matching CallbackErrorMethod constant plus the code and message.
 * An implementer can handle every failure in onError alone. Overriding any single default bypasses
 * both its log line and its onError call.
 */
package jp.co.caltaza.apay.linkage.callback;

import jp.co.caltaza.apay.client.callback.MpmApiRequestCallback;
import jp.co.caltaza.apay.client.util.LogUtilsKt;

public interface MpmApiRequestCallbackInterceptor<T> extends MpmApiRequestCallback<T> {
    /**
     * Each callback defaults to its DefaultImpls version, which forwards to onError.
     */
    @Override
    default void onConnectionFailure() {
        // A connection failure carries no code or message, so onError receives null for both.
        DefaultImpls.onConnectionFailure(this);
    }

    /**
     * The single sink for all errors. errorCode and message are null for connection failure,
     * refresh token validation failure, contract apply failure, mobile phone number mismatch and
     * request stopped. The other callbacks pass through whatever they received.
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

    @Override
    default void onPaymentAuthorizationFailure(String errorCode, String message) {
        DefaultImpls.onPaymentAuthorizationFailure(this, errorCode, message);
    }

    @Override
    default void onPaymentServiceError(String errorCode, String message) {
        DefaultImpls.onPaymentServiceError(this, errorCode, message);
    }

    @Override
    default void onRequestStopped() {
        DefaultImpls.onRequestStopped(this);
    }

    @Override
    default void onTransactionDuplicate(String errorCode, String message) {
        DefaultImpls.onTransactionDuplicate(this, errorCode, message);
    }

    // Each callback is logged and forwarded to onError
    final class DefaultImpls {
        /**
         * Empty, and no default in this interface calls it, since onSuccess is not overridden
         * here.
         */
        public static <T> void onSuccess(MpmApiRequestCallbackInterceptor<T> interceptor, T response) {
        }

        public static <T> void onConnectionFailure(MpmApiRequestCallbackInterceptor<T> interceptor) {
            LogUtilsKt.apayLogW("#onConnectionFailure");
            interceptor.onError(CallbackErrorMethod.CONNECTION_FAILURE, null, null);
        }

        public static <T> void onFailure(MpmApiRequestCallbackInterceptor<T> interceptor, String errorCode,
                String message) {
            // String concatenation turns nulls into text. For example, code "E01" with message
            // "bad" logs "#onFailure [E01]bad", and null for both logs "#onFailure [null]null".
            LogUtilsKt.apayLogW("#onFailure [" + errorCode + "]" + message);
            interceptor.onError(CallbackErrorMethod.FAILURE, errorCode, message);
        }

        public static <T> void onServerError(MpmApiRequestCallbackInterceptor<T> interceptor, String errorCode,
                String message) {
            LogUtilsKt.apayLogW("#onServerError [" + errorCode + "]" + message);
            interceptor.onError(CallbackErrorMethod.SERVER_ERROR, errorCode, message);
        }

        public static <T> void onRefreshTokenValidationFailure(MpmApiRequestCallbackInterceptor<T> interceptor) {
            LogUtilsKt.apayLogW("#onRefreshTokenValidationFailure");
            interceptor.onError(CallbackErrorMethod.REFRESH_TOKEN_VALIDATION_FAILURE, null, null);
        }

        public static <T> void onTokenValidationFailure(MpmApiRequestCallbackInterceptor<T> interceptor,
                String errorCode, String message) {
            LogUtilsKt.apayLogW("#onTokenValidationFailure [" + errorCode + "]" + message);
            interceptor.onError(CallbackErrorMethod.TOKEN_VALIDATION_FAILURE, errorCode, message);
        }

        public static <T> void onContractApplyFailure(MpmApiRequestCallbackInterceptor<T> interceptor) {
            LogUtilsKt.apayLogW("#onContractApplyFailure");
            interceptor.onError(CallbackErrorMethod.CONTRACT_APPLY_FAILURE, null, null);
        }

        public static <T> void onMobilePhoneNumberMismatchFailure(MpmApiRequestCallbackInterceptor<T> interceptor) {
            LogUtilsKt.apayLogW("#onMobilePhoneNumberMismatchFailure");
            interceptor.onError(CallbackErrorMethod.MOBILE_PHONE_NUMBER_MISMATCH_FAILURE, null, null);
        }

        public static <T> void onPaymentAuthorizationFailure(MpmApiRequestCallbackInterceptor<T> interceptor,
                String errorCode, String message) {
            // Unlike onFailure, onServerError and onTokenValidationFailure, the four
            // payment-related helpers log only the callback name, not the code or message. The
            // code and message still reach onError.
            LogUtilsKt.apayLogW("#onPaymentAuthorizationFailure");
            interceptor.onError(CallbackErrorMethod.MPM_PAYMENT_AUTHORIZATION_FAILURE, errorCode, message);
        }

        public static <T> void onPaymentServiceError(MpmApiRequestCallbackInterceptor<T> interceptor,
                String errorCode, String message) {
            LogUtilsKt.apayLogW("#onPaymentServiceError");
            interceptor.onError(CallbackErrorMethod.MPM_PAYMENT_SERVICE_ERROR, errorCode, message);
        }

        /**
         * Request stopped has no code or message to forward, so both are null.
         */
        public static <T> void onRequestStopped(MpmApiRequestCallbackInterceptor<T> interceptor) {
            LogUtilsKt.apayLogW("#onRequestStopped");
            interceptor.onError(CallbackErrorMethod.MPM_REQUEST_STOPPED, null, null);
        }

        /**
         * The duplicate-transaction code and message are forwarded unchanged to onError under
         * MPM_TRANSACTION_DUPLICATE.
         */
        public static <T> void onTransactionDuplicate(MpmApiRequestCallbackInterceptor<T> interceptor,
                String errorCode, String message) {
            LogUtilsKt.apayLogW("#onTransactionDuplicate");
            interceptor.onError(CallbackErrorMethod.MPM_TRANSACTION_DUPLICATE, errorCode, message);
        }
    }
}
