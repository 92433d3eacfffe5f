package jp.co.caltaza.apay.remittance.enumeration;

/** Keys of the prefs file shared with the client SDK: its tokens and device id are stored encrypted there. */
public enum SharedPreferencesKey {
    DEVICE_ID(true),
    ACCESS_TOKEN(true),
    REFRESH_TOKEN(true),
    PAY_METHOD(false),
    PAYMENT_METHOD(false),
    LINKAGE_CUSTOMER_CLASS(false),
    LINKAGE_CUSTOMER_ID(false);

    public final boolean encrypted;

    SharedPreferencesKey(boolean encrypted) {
        this.encrypted = encrypted;
    }

    public final boolean isEncrypted() {
        return encrypted;
    }
}
