package jp.co.caltaza.apay.linkage.enumeration;

/**
 * The enum EbiLinkage_Httpヘッダ定義
 */
@SuppressWarnings("unused")
public enum HttpHeader {
    /**
     * The Device id.
     */
    /* Device Id */
    DEVICE_ID("X-DEVICE-ID"),

    /**
     * The Target env.
     */
    /* 接続先環境 */
    TARGET_ENV("X-TARGET-ENV"),

    /**
     * The Application key.
     */
    /* Application Key */
    APPLICATION_KEY("X-APPLICATION-KEY"),

    /**
     * The Device platform.
     */
    /* Device Platform */
    DEVICE_PLATFORM("X-DEVICE-PLATFORM"),

    /**
     * The Device name.
     */
    /* Device Name */
    DEVICE_NAME("X-DEVICE-NAME"),

    /**
     * The Aeon pay handled.
     */
    /* 操作ハンドル */
    AEON_PAY_HANDLED("X-AEON-PAY-HANDLED"),

    /**
     * The Cookie.
     */
    /*  Cookie */
    COOKIE("Cookie"),

    /**
     * The User agent.
     */
    /*  User-Agent */
    USER_AGENT("User-Agent"),

    /**
     * The Authorization.
     */
    /*  Authorization */
    AUTHORIZATION("Authorization"),

    /**
     * The Linkageapp id.
     */
    /* LinkageApp Id */
    LINKAGEAPP_ID("X-LINKAGEAPP-ID"),

    /**
     * The Linkageapp customer.
     */
    /* LinkageApp Customer */
    LINKAGEAPP_CUSTOMER("X-LINKAGEAPP-CUSTOMER"),

    /**
     * The Accept.
     */
    /*  Accept */
    ACCEPT("Accept");

    /**
     * The Value.
     */
    public final String value;

    /**
     * Instantiates a new Http header.
     *
     * @param argValue the arg value
     */
    HttpHeader(String argValue) {
        // The value is the exact header name put on the request. Most are custom "X-" names, while
        // Cookie, User-Agent, Authorization and Accept are standard HTTP header names.
        value = argValue;
    }

    /**
     * Gets value.
     *
     * @return the value
     */
    public final String getValue(){
        // Returns the same string as the public value field, so either can be used.
        return  this.value;
    }
}
