/*
 * Pairs two strings that Gson binds to the JSON keys remitManageNo and screenAllocationCode. Both
 * are plain Strings with no validation, so empty or null values pass through unchanged. Values can
 * be set through the fluent methods, which return this for chaining, or through the setters, and
 * both write the public fields. Two instances are equal only when both fields match, with null
 * matching null.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class MenuPageDivisionResult {
    public static final String SERIALIZED_NAME_REMIT_MANAGE_NO = "remitManageNo";
    @SerializedName(SERIALIZED_NAME_REMIT_MANAGE_NO)
    public String remitManageNo;

    /**
     * Like the other key constant, this text must match the JSON key exactly, since Gson uses it
     * instead of the field name.
     */
    public static final String SERIALIZED_NAME_SCREEN_ALLOCATION_CODE = "screenAllocationCode";
    @SerializedName(SERIALIZED_NAME_SCREEN_ALLOCATION_CODE)
    public String screenAllocationCode;

    public MenuPageDivisionResult remitManageNo(String remitManageNo) {
        
        this.remitManageNo = remitManageNo;
        return this;
    }

    /**
     * 送金管理番号
     * @return remitManageNo
     */
    
    public String getRemitManageNo() {
        return remitManageNo;
    }


    public void setRemitManageNo(String remitManageNo) {
        this.remitManageNo = remitManageNo;
    }


    public MenuPageDivisionResult screenAllocationCode(String screenAllocationCode) {
        
        this.screenAllocationCode = screenAllocationCode;
        return this;
    }

    /**
     * 画面割当コード
     * @return screenAllocationCode
     */
    
    public String getScreenAllocationCode() {
        return screenAllocationCode;
    }


    public void setScreenAllocationCode(String screenAllocationCode) {
        this.screenAllocationCode = screenAllocationCode;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MenuPageDivisionResult menuPageDivisionResult = (MenuPageDivisionResult) o;
        // The && chain stops at the first mismatch, so screenAllocationCode is compared only when
        // remitManageNo already matches.
        return Objects.equals(this.remitManageNo, menuPageDivisionResult.remitManageNo) &&
                Objects.equals(this.screenAllocationCode, menuPageDivisionResult.screenAllocationCode);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the two fields that equals compares, so instances that are equal always
        // produce the same hash code and behave correctly as HashMap keys.
        return Objects.hash(remitManageNo, screenAllocationCode);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class MenuPageDivisionResult {\n");
        sb.append("    remitManageNo: ").append(toIndentedString(remitManageNo)).append("\n");
        sb.append("    screenAllocationCode: ").append(toIndentedString(screenAllocationCode)).append("\n");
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
