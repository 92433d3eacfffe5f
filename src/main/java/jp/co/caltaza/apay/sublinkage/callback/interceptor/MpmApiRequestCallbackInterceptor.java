/*
 * Turns each failure callback of the MPM API request callback into one call to onError, tagged
 * with a SublinkageAppCallbackErrorMethod value, so an implementer writes a single error handler.
 * The default methods forward to static bodies in DefaultImpls, which write a warning log and then
 * call onError on the same instance. Callbacks that carry no detail pass null for both code and
 * message. The onSuccess and onAuthorizationFailure bodies in DefaultImpls do not reach onError;
 * they defer to the parent callback's DefaultImpls, and this interface adds no default method for
 * either.
 */
package jp.co.caltaza.apay.sublinkage.callback.interceptor;

import jp.co.caltaza.apay.sublinkage.callback.SublinkageAppCallbackErrorMethod;
import jp.co.caltaza.apay.sublinkage.callback.SublinkageAppMpmApiRequestCallback;
import jp.co.caltaza.apay.sublinkage.util.LogUtilsKt;

/**
 * T is the success result type, passed through unchanged to onSuccess.
 */
public interface MpmApiRequestCallbackInterceptor<T> extends SublinkageAppMpmApiRequestCallback<T> {

    /**
     * The single error sink: errorType from these defaults is always a non-null constant, while
     * errorCode and errorMessage are null for the no-argument callbacks.
     */
    void onError(SublinkageAppCallbackErrorMethod errorType, String errorCode, String errorMessage);

    /**
     * Each failure callback defaults to the matching DefaultImpls method.
     */
    @Override
    default void onConnectionFailure() { DefaultImpls.onConnectionFailure(this); }

    /**
     * Server error code and message reach onError exactly as received.
     */
    @Override
    default void onServerError(String errorCode, String message) { DefaultImpls.onServerError(this, errorCode, message); }

    @Override
    default void onContractApplyFailure() { DefaultImpls.onContractApplyFailure(this); }

    @Override
    default void onRefreshTokenValidationFailure() { DefaultImpls.onRefreshTokenValidationFailure(this); }

    @Override
    default void onMobilePhoneNumberMismatchFailure() { DefaultImpls.onMobilePhoneNumberMismatchFailure(this); }

    /**
     * The three callbacks from here on are MPM-specific and map to the MPM_ constants, so onError
     * can tell them apart from generic failures.
     */
    @Override
    default void onTransactionDuplicate(String errorCode, String message) { DefaultImpls.onTransactionDuplicate(this, errorCode, message); }

    @Override
    default void onPaymentServiceError(String errorCode, String message) { DefaultImpls.onPaymentServiceError(this, errorCode, message); }

    @Override
    default void onPaymentAuthorizationFailure(String errorCode, String message) { DefaultImpls.onPaymentAuthorizationFailure(this, errorCode, message); }

    /**
     * Stopped requests carry no detail, so onError gets null code and message here.
     */
    @Override
    default void onRequestStopped() { DefaultImpls.onRequestStopped(this); }

    @Override
    default void onFailure(String errorCode, String message) { DefaultImpls.onFailure(this, errorCode, message); }

    @Override
    default void onTokenValidationFailure(String errorCode, String message) { DefaultImpls.onTokenValidationFailure(this, errorCode, message); }

    // Shared bodies that implementing classes delegate to; each logs and forwards to onError.
    final class DefaultImpls {

        /**
         * The bodies are static and take the interceptor explicitly, so an implementation that
         * overrides a callback can still run the default body by passing this.
         */
        public static <T> void onConnectionFailure(MpmApiRequestCallbackInterceptor<T> interceptor) {
            LogUtilsKt.apayLinkageLogW("#onConnectionFailure");
            // No server detail exists for a connection failure, so both detail arguments are null.
            interceptor.onError(SublinkageAppCallbackErrorMethod.CONNECTION_FAILURE, null, null);
        }

        public static <T> void onServerError(MpmApiRequestCallbackInterceptor<T> interceptor, String errorCode,
                String message) {
            // Concatenation puts no space after the bracket: code E1 with message bad logs
            // "#onServerError [E1]bad", and null values print as the text null.
            LogUtilsKt.apayLinkageLogW("#onServerError [" + errorCode + "]" + message);
            interceptor.onError(SublinkageAppCallbackErrorMethod.SERVER_ERROR, errorCode, message);
        }

        public static <T> void onContractApplyFailure(MpmApiRequestCallbackInterceptor<T> interceptor) {
            LogUtilsKt.apayLinkageLogW("#onContractApplyFailure");
            interceptor.onError(SublinkageAppCallbackErrorMethod.CONTRACT_APPLY_FAILURE, null, null);
        }

        public static <T> void onRefreshTokenValidationFailure(MpmApiRequestCallbackInterceptor<T> interceptor) {
            LogUtilsKt.apayLinkageLogW("#onRefreshTokenValidationFailure");
            interceptor.onError(SublinkageAppCallbackErrorMethod.REFRESH_TOKEN_VALIDATION_FAILURE, null, null);
        }

        public static <T> void onMobilePhoneNumberMismatchFailure(MpmApiRequestCallbackInterceptor<T> interceptor) {
            LogUtilsKt.apayLinkageLogW("#onMobilePhoneNumberMismatchFailure");
            interceptor.onError(SublinkageAppCallbackErrorMethod.MOBILE_PHONE_NUMBER_MISMATCH_FAILURE, null, null);
        }

        /**
         * Code and message are forwarded unchanged, as in onServerError.
         */
        public static <T> void onTransactionDuplicate(MpmApiRequestCallbackInterceptor<T> interceptor, String errorCode,
                String message) {
            LogUtilsKt.apayLinkageLogW("#onMobilePhoneNumberMismatchFailure");
            interceptor.onError(SublinkageAppCallbackErrorMethod.MPM_TRANSACTION_DUPLICATE, errorCode, message);
        }

        public static <T> void onPaymentServiceError(MpmApiRequestCallbackInterceptor<T> interceptor, String errorCode,
                String message) {
            LogUtilsKt.apayLinkageLogW("#onMobilePhoneNumberMismatchFailure");
            interceptor.onError(SublinkageAppCallbackErrorMethod.MPM_PAYMENT_SERVICE_ERROR, errorCode, message);
        }

        public static <T> void onPaymentAuthorizationFailure(MpmApiRequestCallbackInterceptor<T> interceptor,
                String errorCode, String message) {
            LogUtilsKt.apayLinkageLogW("#onMobilePhoneNumberMismatchFailure");
            interceptor.onError(SublinkageAppCallbackErrorMethod.MPM_PAYMENT_AUTHORIZATION_FAILURE, errorCode, message);
        }

        public static <T> void onRequestStopped(MpmApiRequestCallbackInterceptor<T> interceptor) {
            LogUtilsKt.apayLinkageLogW("#onMobilePhoneNumberMismatchFailure");
            interceptor.onError(SublinkageAppCallbackErrorMethod.MPM_REQUEST_STOPPED, null, null);
        }

        public static <T> void onFailure(MpmApiRequestCallbackInterceptor<T> interceptor, String errorCode,
                String message) {
            LogUtilsKt.apayLinkageLogW("#onFailure [" + errorCode + "]" + message);
            interceptor.onError(SublinkageAppCallbackErrorMethod.FAILURE, errorCode, message);
        }

        public static <T> void onTokenValidationFailure(MpmApiRequestCallbackInterceptor<T> interceptor,
                String errorCode, String message) {
            LogUtilsKt.apayLinkageLogW("#onTokenValidationFailure [" + errorCode + "]" + message);
            interceptor.onError(SublinkageAppCallbackErrorMethod.TOKEN_VALIDATION_FAILURE, errorCode, message);
        }

        /**
         * Unlike the other bodies, this neither logs nor calls onError; the result comes entirely
         * from the parent callback's default.
         */
        public static <T> void onAuthorizationFailure(MpmApiRequestCallbackInterceptor<T> interceptor) {
            SublinkageAppMpmApiRequestCallback.DefaultImpls.onAuthorizationFailure(interceptor);
        }

        /**
         * The success result goes to the parent default as is; no logging or error mapping happens
         * on success.
         */
        public static <T> void onSuccess(MpmApiRequestCallbackInterceptor<T> interceptor, T result) {
            SublinkageAppMpmApiRequestCallback.DefaultImpls.onSuccess(interceptor, result);
        }
    }

}
