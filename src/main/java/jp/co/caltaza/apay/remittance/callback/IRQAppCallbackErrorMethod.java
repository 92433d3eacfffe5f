package jp.co.caltaza.apay.remittance.callback;

/** Tags a failure forwarded to onError; value is the name of the callback that raised it. */
public enum IRQAppCallbackErrorMethod {
    CONNECTION_FAILURE("onConnectionFailure"),
    FAILURE("onFailure"),
    SERVER_ERROR("onServerError"),
    REFRESH_TOKEN_VALIDATION_FAILURE("onRefreshTokenValidationFailure"),
    CONTRACT_APPLY_FAILURE("onContractApplyFailure"),
    TOKEN_VALIDATION_FAILURE("onTokenValidationFailure"),
    MOBILE_PHONE_NUMBER_MISMATCH_FAILURE("onMobilePhoneNumberMismatchFailure"),
    SDK_VERSION_DISABLED("onSdkVersionDisabled");

    public final String value;

    IRQAppCallbackErrorMethod(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
