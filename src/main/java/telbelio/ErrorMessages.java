/*
 * Turns numeric result and error codes into localized message text. Each code is looked up in
 * ResultCodeMap or ErrorCodeMap for a string resource, with a fixed resource when the code is
 * absent. The resource is then formatted with the interface number and both codes shifted by
 * convertCode.
 */
package telbelio;

import android.content.Context;

import jp.co.drabevan.credit.android.wallet.R;

public final class ErrorMessages {

    public static final ErrorCompanion Companion = new ErrorCompanion();
    public final ResultCodeMap resultCodes;
    public final ErrorCodeMap errorCodes;

    public static final class ErrorCompanion {
        public ErrorCompanion() {}
    }

    public ErrorMessages() {
        this.resultCodes = new ResultCodeMap();
        this.errorCodes = new ErrorCodeMap();
    }

    public final int getErrorMessageRes(int errorCode) {
        // containsKey is checked first so the unboxing after get never sees null. An unmapped code
        // such as 2 yields error_i00999.
        return this.errorCodes.containsKey(Integer.valueOf(errorCode)) ? ((Integer) this.errorCodes.get(Integer.valueOf(errorCode))).intValue() : R.string.error_i00999;
    }

    public final int getResultMessageRes(int resultCode) {
        return this.resultCodes.containsKey(Integer.valueOf(resultCode)) ? ((Integer) this.resultCodes.get(Integer.valueOf(resultCode))).intValue() : R.string.error_i99000;
    }

    /**
     * The chosen format string receives interfaceNo, then resultCode and errorCode, each passed
     * through convertCode.
     */
    public final String buildErrorMessage(String interfaceNo, int resultCode, int errorCode, Context mContext) {
        if (errorCode == ResultCodes.INSTANCE.getCode11()) {
            Object string = mContext.getString(getErrorMessageRes(errorCode), new Object[]{interfaceNo, Integer.valueOf(convertCode(resultCode)), Integer.valueOf(convertCode(errorCode))});
            return (String) string;
        } else if (errorCode == ResultCodes.INSTANCE.getCode14()) {
            Object string2 = mContext.getString(getErrorMessageRes(errorCode), new Object[]{interfaceNo, Integer.valueOf(convertCode(resultCode)), Integer.valueOf(convertCode(errorCode))});
            return (String) string2;
        } else {
            Object string3 = mContext.getString(getErrorMessageRes(errorCode), new Object[]{interfaceNo, Integer.valueOf(convertCode(resultCode)), Integer.valueOf(convertCode(errorCode))});
            return (String) string3;
        }
    }

    public final String buildResultMessage(String interfaceNo, int resultCode, Context mContext) {
        // The third argument is always convertCode(0), which is 23. For example, resultCode 4
        // picks error_i04000 and formats it with interfaceNo, 27 and 23. resultCode -1 is
        // unmapped, so error_i99000 is formatted with 22 and 23.
        Object string = mContext.getString(getResultMessageRes(resultCode), new Object[]{interfaceNo, Integer.valueOf(convertCode(resultCode)), Integer.valueOf(convertCode(0))});
        return (String) string;
    }

    public final int convertCode(int code) {
        // Plain int addition: 0 becomes 23 and -1 becomes 22.
        return code + 23;
    }
}
