/*
 * Declares a key-value preference store whose keys are fixed by the PreferenceKey enum and whose
 * reads name the kind of value with PreferenceType. Reads, writes and removal of a key array each
 * report through an ApiResult, so a caller gets an outcome rather than a bare value.
 */
package app.security;

import model.ApiResult;

public interface PreferenceStore2 {
    ApiResult removeAll(PreferenceKey[] keys);

    <T> ApiResult<T> read(PreferenceKey key, PreferenceType type);

    <T> ApiResult<Boolean> write(PreferenceKey key, T value);

    /**
     * Names every stored preference; KeyStoreCipher keeps the app key halves in ACW_DATA_01 and
     * ACW_DATA_02, the encrypted database key text in ACW_DATA_03, and the database key halves in
     * ACW_DATA_04 and ACW_DATA_05.
     */
    enum PreferenceKey {
        ACW_DATA_01,
        ACW_DATA_02,
        ACW_DATA_03,
        ACW_DATA_04,
        ACW_DATA_05,
        ACW_DATA_06,
        ACW_DATA_07,
        ACW_DATA_08,
        ACW_DATA_09,
        ACW_DATA_10,
        ACW_DATA_11,
        ACW_FIRST_LOGIN,
        ACW_SKE_GIRL,
        ACW_SAKURA_GIRL,
        ACW_TERMS_ACCEPTED,
        ACW_TIME_OF_TRANSITION_TO_BACKGROUND,
        ACW_COUPON_FAVORITES,
        ACW_INFORMATION_ID,
        ACW_INFORMATION_ID_S,
        ACW_CURRENT_APP_VERSION,
        ACW_IS_SHOWN_PAY_ANNOUNCE_DIALOG,
        ACW_IS_SHOWN_SKE_FIRST_DIALOG,
        ACW_IS_SHOWN_SAKURA_FIRST_DIALOG,
        ACW_SHOW_TIME_WEB_DETAILS_REGISTRATION_DIALOG,
        ACW_IS_SHOWN_FLIP_CARD_GUIDE_DIALOG,
        ACW_IS_SHOWN_INFORMATION_DIALOG,
        ACW_IS_SHOWN_PUSH_NOTIFICATION_DIALOG_FOR_ANDROID,
        ACW_PASSCODE_RETRY_COUNTER,
        ACW_CARD_FLIP_INFO;

        public static PreferenceKey[] all() {
            // Sized at 29 to match the constants, filled in declaration order; a new constant
            // needs both a larger array and its own slot, or all() leaves it out or holds a null.
            PreferenceKey[] result = new PreferenceKey[29];
            result[0] = ACW_DATA_01;
            result[1] = ACW_DATA_02;
            result[2] = ACW_DATA_03;
            result[3] = ACW_DATA_04;
            result[4] = ACW_DATA_05;
            result[5] = ACW_DATA_06;
            result[6] = ACW_DATA_07;
            result[7] = ACW_DATA_08;
            result[8] = ACW_DATA_09;
            result[9] = ACW_DATA_10;
            result[10] = ACW_DATA_11;
            result[11] = ACW_FIRST_LOGIN;
            result[12] = ACW_SKE_GIRL;
            result[13] = ACW_SAKURA_GIRL;
            result[14] = ACW_TERMS_ACCEPTED;
            result[15] = ACW_TIME_OF_TRANSITION_TO_BACKGROUND;
            result[16] = ACW_COUPON_FAVORITES;
            result[17] = ACW_INFORMATION_ID;
            result[18] = ACW_INFORMATION_ID_S;
            result[19] = ACW_CURRENT_APP_VERSION;
            result[20] = ACW_IS_SHOWN_PAY_ANNOUNCE_DIALOG;
            result[21] = ACW_IS_SHOWN_SKE_FIRST_DIALOG;
            result[22] = ACW_IS_SHOWN_SAKURA_FIRST_DIALOG;
            result[23] = ACW_SHOW_TIME_WEB_DETAILS_REGISTRATION_DIALOG;
            result[24] = ACW_IS_SHOWN_FLIP_CARD_GUIDE_DIALOG;
            result[25] = ACW_IS_SHOWN_INFORMATION_DIALOG;
            result[26] = ACW_IS_SHOWN_PUSH_NOTIFICATION_DIALOG_FOR_ANDROID;
            result[27] = ACW_PASSCODE_RETRY_COUNTER;
            result[28] = ACW_CARD_FLIP_INFO;
            return result;
        }
    }

    /**
     * Tells a read which kind of stored value to expect.
     */
    public enum PreferenceType {
        STRING,
        FLOAT,
        INT,
        LONG,
        BOOLEAN,
        SET;

        public static PreferenceType[] all() {
            // Six slots, one per constant in declaration order; a new constant needs a larger
            // array and its own slot.
            PreferenceType[] result = new PreferenceType[6];
            result[0] = STRING;
            result[1] = FLOAT;
            result[2] = INT;
            result[3] = LONG;
            result[4] = BOOLEAN;
            result[5] = SET;
            return result;
        }
    }
}
