/*
 * Turns each failure callback of the web API request callback into one call to onError with a
 * SublinkageAppCallbackErrorMethod tag, so implementers handle all errors in one place. Default
 * methods forward to static DefaultImpls bodies that log a warning and then call onError on the
 * same instance. Callbacks with no detail pass null code and message. Only onSuccess leaves this
 * path and defers to the parent callback's DefaultImpls.
 */
package jp.co.caltaza.apay.sublinkage.callback.interceptor;

import jp.co.caltaza.apay.sublinkage.callback.SublinkageAppCallbackErrorMethod;
import jp.co.caltaza.apay.sublinkage.callback.SublinkageAppWebApiRequestCallback;
import jp.co.caltaza.apay.sublinkage.util.LogUtilsKt;

public interface WebApiRequestCallbackInterceptor<T> extends SublinkageAppWebApiRequestCallback<T> {

    /**
     * Receives a non-null errorType from every default here; errorCode and errorMessage may be
     * null.
     */
    void onError(SublinkageAppCallbackErrorMethod errorType, String errorCode, String errorMessage);

    /**
     * Each failure callback defaults to the matching DefaultImpls method.
     */
    @Override
    default void onConnectionFailure() { DefaultImpls.onConnectionFailure(this); }

    @Override
    default void onServerError(String errorCode, String message) { DefaultImpls.onServerError(this, errorCode, message); }

    /**
     * Unlike the MPM interceptor, authorization failure is defaulted here and routed to onError.
     */
    @Override
    default void onAuthorizationFailure() { DefaultImpls.onAuthorizationFailure(this); }

    @Override
    default void onContractApplyFailure() { DefaultImpls.onContractApplyFailure(this); }

    @Override
    default void onRefreshTokenValidationFailure() { DefaultImpls.onRefreshTokenValidationFailure(this); }

    @Override
    default void onMobilePhoneNumberMismatchFailure() { DefaultImpls.onMobilePhoneNumberMismatchFailure(this); }

    @Override
    default void onFailure(String errorCode, String message) { DefaultImpls.onFailure(this, errorCode, message); }

    @Override
    default void onTokenValidationFailure(String errorCode, String message) { DefaultImpls.onTokenValidationFailure(this, errorCode, message); }

    // Shared bodies that implementing classes delegate to; each logs and forwards to onError.
    final class DefaultImpls {

        public static <T> void onConnectionFailure(WebApiRequestCallbackInterceptor<T> interceptor) {
            LogUtilsKt.apayLinkageLogW("#onConnectionFailure");
            // Connection failures have no server detail, so both detail arguments are null.
            interceptor.onError(SublinkageAppCallbackErrorMethod.CONNECTION_FAILURE, null, null);
        }

        public static <T> void onServerError(WebApiRequestCallbackInterceptor<T> interceptor, String errorCode,
                String message) {
            // With code E1 and message bad the log reads "#onServerError [E1]bad"; a null code or
            // message prints as null.
            LogUtilsKt.apayLinkageLogW("#onServerError [" + errorCode + "]" + message);
            interceptor.onError(SublinkageAppCallbackErrorMethod.SERVER_ERROR, errorCode, message);
        }

        public static <T> void onAuthorizationFailure(WebApiRequestCallbackInterceptor<T> interceptor) {
            LogUtilsKt.apayLinkageLogW("#onAuthorizationFailure");
            // Uses the same error type as onRefreshTokenValidationFailure, so onError cannot tell
            // the two apart by errorType; only the log tag differs.
            interceptor.onError(SublinkageAppCallbackErrorMethod.REFRESH_TOKEN_VALIDATION_FAILURE, null, null);
        }

        public static <T> void onContractApplyFailure(WebApiRequestCallbackInterceptor<T> interceptor) {
            LogUtilsKt.apayLinkageLogW("#onContractApplyFailure");
            interceptor.onError(SublinkageAppCallbackErrorMethod.CONTRACT_APPLY_FAILURE, null, null);
        }

        public static <T> void onRefreshTokenValidationFailure(WebApiRequestCallbackInterceptor<T> interceptor) {
            LogUtilsKt.apayLinkageLogW("#onRefreshTokenValidationFailure");
            interceptor.onError(SublinkageAppCallbackErrorMethod.REFRESH_TOKEN_VALIDATION_FAILURE, null, null);
        }

        public static <T> void onMobilePhoneNumberMismatchFailure(WebApiRequestCallbackInterceptor<T> interceptor) {
            LogUtilsKt.apayLinkageLogW("#onMobilePhoneNumberMismatchFailure");
            interceptor.onError(SublinkageAppCallbackErrorMethod.MOBILE_PHONE_NUMBER_MISMATCH_FAILURE, null, null);
        }

        public static <T> void onFailure(WebApiRequestCallbackInterceptor<T> interceptor, String errorCode,
                String message) {
            LogUtilsKt.apayLinkageLogW("#onFailure [" + errorCode + "]" + message);
            // Code and message pass through unchanged, so onError sees the server's own values.
            interceptor.onError(SublinkageAppCallbackErrorMethod.FAILURE, errorCode, message);
        }

        public static <T> void onTokenValidationFailure(WebApiRequestCallbackInterceptor<T> interceptor,
                String errorCode, String message) {
            LogUtilsKt.apayLinkageLogW("#onTokenValidationFailure [" + errorCode + "]" + message);
            interceptor.onError(SublinkageAppCallbackErrorMethod.TOKEN_VALIDATION_FAILURE, errorCode, message);
        }

        /**
         * Success bypasses logging and onError; the result goes straight to the parent default.
         */
        public static <T> void onSuccess(WebApiRequestCallbackInterceptor<T> interceptor, T result) {
            SublinkageAppWebApiRequestCallback.DefaultImpls.onSuccess(interceptor, result);
        }
    }
}
