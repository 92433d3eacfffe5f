package jp.co.caltaza.apay.linkage.enumeration;

/**
 * The enum EbiLinkage_トークンリフレッシュ時エラーコード
 */
@SuppressWarnings("unused")
public enum TokenRefreshErrorCode {
    /**
     * The Authorization failure.
     */
/* 認証失敗 */
    AUTHORIZATION_FAILURE("401"),

    /**
     * The System error.
     */
/* サーバエラー */
    SYSTEM_ERROR("9001"),

    /**
     * The Connection failure.
     */
    /* 通信エラー */
    CONNECTION_FAILURE("9999");

    /**
     * The Value.
     */
    public final String value;

    /**
     * Instantiates a new Token refresh error code.
     *
     * @param argValue the arg value
     */
    TokenRefreshErrorCode(String argValue) {
        // Codes are strings. "9001" is the same text as ErrorCode.SYSTEM_ERROR, so a bare code
        // string does not tell which enum it belongs to.
        value = argValue;
    }

    /**
     * Gets value.
     *
     * @return the value
     */
    public final String getValue(){
        return this.value;
    }
}
