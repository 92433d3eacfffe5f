package jp.co.caltaza.apay.linkage.enumeration;

/** (sample) */
@SuppressWarnings("unused")
public enum SharedPreferencesKey {
    ;

    /**
     * Is encrypted boolean.
     *
     * @return the boolean
     */
    public final boolean isEncrypted(){
        // Returns false for every constant, so no key is marked encrypted.
        return false;
    }
}
