package jp.co.caltaza.apay.linkage.enumeration;

/**
 * The enum EbiLinkage_参携Api　業務エラーコード
 */
@SuppressWarnings("unused")
public enum ErrorCode {
    /** The Confirm device owner. */
/* 端末アドレス帳所有者確認エラー */
    CONFIRM_DEVICE_OWNER("8453"),

    /** The Overload. */
    /* サーバ過負荷 */
    OVERLOAD("7001"),

    /* 大量アクセス */
    OVERLOAD_CDN("7002"),

    /** The System error. */
/* サーバエラー */
    SYSTEM_ERROR("9001"),

    /** 　The valid credit card not found. */
/*　有効なカード情報無し */
    VALID_CREDIT_CARD_NOT_FOUND("S1001"),

    /** The recommend AEON app. */
/* AEONアプリ推奨 */
    RECOMMEND_AEON_APP("S1002");

    /**
     * The Value.
     */
    public final String value;

    /**
     * Instantiates a new Error code.
     *
     * @param argValue the arg value
     */
    ErrorCode(String argValue) {
        // Codes are kept as strings because some carry a letter prefix, such as "S1001". Callers
        // must compare them as text, not parse them as numbers.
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
