/*
 * Names each kind of failure that can reach onError, with value holding the callback method that
 * reported it; for example, SERVER_ERROR carries onServerError. The MPM_ constants tag the
 * payment-flow failures, and getValue returns the same string as the public field.
 */
package jp.co.caltaza.apay.sublinkage.callback;

/**
 * Tags a failure forwarded to onError; value is the name of the callback that raised it.
 */
public enum SublinkageAppCallbackErrorMethod {
    CONNECTION_FAILURE("onConnectionFailure"),
    FAILURE("onFailure"),
    SERVER_ERROR("onServerError"),
    REFRESH_TOKEN_VALIDATION_FAILURE("onRefreshTokenValidationFailure"),
    CONTRACT_APPLY_FAILURE("onContractApplyFailure"),
    TOKEN_VALIDATION_FAILURE("onTokenValidationFailure"),
    MOBILE_PHONE_NUMBER_MISMATCH_FAILURE("onMobilePhoneNumberMismatchFailure"),
    MPM_PAYMENT_AUTHORIZATION_FAILURE("onPaymentAuthorizationFailure"),
    MPM_PAYMENT_SERVICE_ERROR("onPaymentServiceError"),
    MPM_REQUEST_STOPPED("onRequestStopped"),
    MPM_TRANSACTION_DUPLICATE("onTransactionDuplicate");

    public final String value;

    SublinkageAppCallbackErrorMethod(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
