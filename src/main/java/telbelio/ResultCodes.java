/*
 * Holds the integer codes shared by the client, the message builders and the two code maps. They
 * are static final fields, read through instance getters on the single INSTANCE. The static
 * initializer sets every value, so each getter returns a fixed constant once the class is loaded.
 * TelbeLioClient compares service results with getSuccessCode and passes getNoneState,
 * getDefaultState or getModePin as call arguments. ErrorCodeMap and ResultCodeMap use the FLAG,
 * CODE and GROUP getters as their keys.
 */
package telbelio;

public final class ResultCodes {
    /**
     * Several fields share values. DEFAULT_STATE, NONE_STATE and SUCCESS_CODE are all 0, and
     * GROUP_01, FLAG_ONE and MODE_PIN are all 1, so an int equal to one of them equals the others
     * too.
     */
    public static final int DEFAULT_STATE;
    public static final int NONE_STATE;
    public static final int SUCCESS_CODE;
    public static final ResultCodes INSTANCE;
    /**
     * GROUP_02 and GROUP_03 have getters but no ResultCodeMap entry, so results 2 and 3 get the
     * default result message.
     */
    public static final int GROUP_01;
    public static final int GROUP_02;
    public static final int GROUP_03;
    public static final int GROUP_04;
    public static final int GROUP_05;
    public static final int GROUP_06;
    public static final int GROUP_07;
    public static final int GROUP_08;
    /**
     * The FLAG and CODE numbers skip values such as 2, 4, 7 to 10, 17 and 22. Each number that is
     * defined is an ErrorCodeMap key.
     */
    public static final int FLAG_ONE;
    public static final int FLAG_THREE;
    public static final int FLAG_FIVE;
    public static final int FLAG_SIX;
    public static final int CODE_11;
    public static final int CODE_12;
    public static final int CODE_13;
    public static final int CODE_14;
    public static final int CODE_15;
    public static final int CODE_16;
    public static final int CODE_18;
    public static final int CODE_19;
    public static final int CODE_20;
    public static final int CODE_21;
    public static final int CODE_23;
    public static final int CODE_24;
    public static final int CODE_25;
    public static final int CODE_26;
    public static final int CODE_27;
    public static final int CODE_28;
    public static final int CODE_29;
    public static final int CODE_34;
    public static final int CODE_38;
    /**
     * requestCardIssue receives MODE_PIN when defaultPattern is false and DEFAULT_STATE when it is
     * true.
     */
    public static final int MODE_PIN;

    public final int getCode12() {
        return CODE_12;
    }

    public final int getGroup03() {
        return GROUP_03;
    }

    public final int getGroup06() {
        return GROUP_06;
    }

    public final int getGroup08() {
        return GROUP_08;
    }

    public final int getCode38() {
        return CODE_38;
    }

    public final int getGroup07() {
        return GROUP_07;
    }

    public final int getGroup05() {
        return GROUP_05;
    }

    public final int getCode29() {
        return CODE_29;
    }

    public final int getCode28() {
        return CODE_28;
    }

    public final int getDefaultState() {
        return DEFAULT_STATE;
    }

    public final int getModePin() {
        return MODE_PIN;
    }

    public final int getNoneState() {
        return NONE_STATE;
    }

    public final int getSuccessCode() {
        return SUCCESS_CODE;
    }

    public final int getGroup01() {
        return GROUP_01;
    }

    public final int getGroup04() {
        return GROUP_04;
    }

    public final int getGroup02() {
        return GROUP_02;
    }

    public final int getFlagSix() {
        return FLAG_SIX;
    }

    public final int getFlagThree() {
        return FLAG_THREE;
    }

    public final int getFlagOne() {
        return FLAG_ONE;
    }

    public final int getFlagFive() {
        return FLAG_FIVE;
    }

    public final int getCode11() {
        return CODE_11;
    }

    public final int getCode34() {
        return CODE_34;
    }

    public final int getCode21() {
        return CODE_21;
    }

    public final int getCode20() {
        return CODE_20;
    }

    public final int getCode24() {
        return CODE_24;
    }

    public final int getCode23() {
        return CODE_23;
    }

    public final int getCode14() {
        return CODE_14;
    }

    public final int getCode26() {
        return CODE_26;
    }

    public final int getCode27() {
        return CODE_27;
    }

    public final int getCode25() {
        return CODE_25;
    }

    public final int getCode13() {
        return CODE_13;
    }

    public final int getCode16() {
        return CODE_16;
    }

    public final int getCode15() {
        return CODE_15;
    }

    public final int getCode19() {
        return CODE_19;
    }

    public final int getCode18() {
        return CODE_18;
    }

    static {
        // Assignment order inside this block does not matter to callers, because the getters read
        // the static fields themselves. Even though INSTANCE is created partway through, its
        // getters see every value once initialization ends.
        DEFAULT_STATE = 0;
        NONE_STATE = 0;
        SUCCESS_CODE = 0;
        INSTANCE = new ResultCodes();
        GROUP_01 = 1;
        GROUP_02 = 2;
        GROUP_03 = 3;
        GROUP_04 = 4;
        GROUP_05 = 5;
        GROUP_06 = 6;
        GROUP_07 = 7;
        GROUP_08 = 8;
        FLAG_ONE = 1;
        FLAG_THREE = 3;
        FLAG_FIVE = 5;
        FLAG_SIX = 6;
        CODE_11 = 11;
        CODE_12 = 12;
        CODE_13 = 13;
        CODE_14 = 14;
        CODE_15 = 15;
        CODE_16 = 16;
        CODE_18 = 18;
        CODE_19 = 19;
        CODE_20 = 20;
        CODE_21 = 21;
        CODE_23 = 23;
        CODE_24 = 24;
        CODE_25 = 25;
        CODE_26 = 26;
        CODE_27 = 27;
        CODE_28 = 28;
        CODE_29 = 29;
        CODE_34 = 34;
        CODE_38 = 38;
        MODE_PIN = 1;
    }
}
