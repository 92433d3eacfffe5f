/*
 * Wraps a single Boolean remitPossibleFlag that Gson reads and writes under its SERIALIZED_NAME
 * key. The flag can be set directly, by setter, or fluently. equals, hashCode and toString are all
 * based on that one flag.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class RemitConfirmResult {
    public static final String SERIALIZED_NAME_REMIT_POSSIBLE_FLAG = "remitPossibleFlag";
    /**
     * As a boxed Boolean the flag has three states: true, false, or null when the JSON omits it.
     * Using it directly in an if unboxes it and throws NullPointerException on null, whereas
     * Boolean.TRUE.equals(flag) treats null as false.
     */
    @SerializedName(SERIALIZED_NAME_REMIT_POSSIBLE_FLAG)
    public Boolean remitPossibleFlag;


    public RemitConfirmResult remitPossibleFlag(Boolean remitPossibleFlag) {
        
        this.remitPossibleFlag = remitPossibleFlag;
        return this;
    }

    /**
     * 送金可否フラグ
     * @return remitPossibleFlag
     */
    public Boolean getRemitPossibleFlag() {
        return remitPossibleFlag;
    }


    public void setRemitPossibleFlag(Boolean remitPossibleFlag) {
        this.remitPossibleFlag = remitPossibleFlag;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RemitConfirmResult remitConfirmResult = (RemitConfirmResult) o;
        // A null flag equals only another null flag. Boolean true and false compare by value.
        return Objects.equals(this.remitPossibleFlag, remitConfirmResult.remitPossibleFlag);
    }

    @Override
    public int hashCode() {
        // Boolean true hashes to 1231, so the result is 31 + 1231 = 1262. False gives 31 + 1237 =
        // 1268, and null gives 31.
        return Objects.hash(remitPossibleFlag);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class RemitConfirmResult {\n");
        // Prints true, false, or the text null when the flag is unset.
        sb.append("    remitPossibleFlag: ").append(toIndentedString(remitPossibleFlag)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
