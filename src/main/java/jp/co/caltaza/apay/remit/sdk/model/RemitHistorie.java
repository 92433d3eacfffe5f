/*
 * Data holder for one entry of a remittance history. RemitHistoriesResult keeps a list of these
 * and relies on its equals and toString. Gson maps its five fields through the SERIALIZED_NAME
 * constants, and values can also be set by the chained fluent methods or the bean setters. All
 * three routes write the same fields.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * 送受金履歴情報 model
 */
public class RemitHistorie {

    @SerializedName(SERIALIZED_NAME_REMIT_MANAGE_NO)
    public String remitManageNo;

    /**
     * Boxed Long, null unless the JSON or a setter supplies a value. Callers must check for null
     * before unboxing.
     */
    @SerializedName(SERIALIZED_NAME_REMIT_AMOUNT)
    public Long remitAmount = null;

    @SerializedName(SERIALIZED_NAME_REMIT_STATUS)
    public String remitStatus;

    @SerializedName(SERIALIZED_NAME_REMITTER_DISPLAY_NAME)
    public String remitterDisplayName;

    /**
     * Plain string with no date parsing, so ordering or comparing by date is up to the caller.
     */
    @SerializedName(SERIALIZED_NAME_REMIT_DATE)
    public String remitDate;

    public static final String SERIALIZED_NAME_REMIT_MANAGE_NO = "remitManageNo";

    public static final String SERIALIZED_NAME_REMIT_AMOUNT = "remitAmount";

    public static final String SERIALIZED_NAME_REMIT_STATUS = "remitStatus";

    public static final String SERIALIZED_NAME_REMITTER_DISPLAY_NAME = "remitterDisplayName";

    public static final String SERIALIZED_NAME_REMIT_DATE = "remitDate";


    /**
     * Chainable setter for building an entry in one expression, for example new
     * RemitHistorie().remitManageNo(no).remitAmount(300L).
     */
    public RemitHistorie remitManageNo(String remitManageNo) {
        this.remitManageNo = remitManageNo;
        return this;
    }

    public RemitHistorie remitAmount(Long remitAmount) {
        this.remitAmount = remitAmount;
        return this;
    }

    public RemitHistorie remitStatus(String remitStatus) {
        this.remitStatus = remitStatus;
        return this;
    }

    public RemitHistorie remitterDisplayName(String remitterDisplayName) {
        this.remitterDisplayName = remitterDisplayName;
        return this;
    }

    public RemitHistorie remitDate(String remitDate) {
        this.remitDate = remitDate;
        return this;
    }

    public String getRemitManageNo() {
        return remitManageNo;
    }

    public void setRemitManageNo(String remitManageNo) {
        this.remitManageNo = remitManageNo;
    }

    public Long getRemitAmount() {
        return remitAmount;
    }

    public void setRemitAmount(Long remitAmount) {
        this.remitAmount = remitAmount;
    }

    public String getRemitStatus() {
        return remitStatus;
    }

    public void setRemitStatus(String remitStatus) {
        this.remitStatus = remitStatus;
    }

    public String getRemitterDisplayName() {
        return remitterDisplayName;
    }

    public void setRemitterDisplayName(String remitterDisplayName) {
        this.remitterDisplayName = remitterDisplayName;
    }

    public String getRemitDate() {
        return remitDate;
    }

    public void setRemitDate(String remitDate) {
        this.remitDate = remitDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Exact-class check above plus field-by-field comparison below. List.equals in
        // RemitHistoriesResult calls this method for each pair of entries.
        RemitHistorie remitHistorie = (RemitHistorie) o;
        return Objects.equals(this.remitManageNo, remitHistorie.remitManageNo)
                && Objects.equals(this.remitAmount, remitHistorie.remitAmount)
                && Objects.equals(this.remitStatus, remitHistorie.remitStatus)
                && Objects.equals(this.remitterDisplayName, remitHistorie.remitterDisplayName)
                && Objects.equals(this.remitDate, remitHistorie.remitDate);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields, so equal entries hash alike inside lists and sets.
        return Objects.hash(remitManageNo, remitAmount, remitStatus, remitterDisplayName, remitDate);
    }

    @Override
    public String toString() {
        // Prints each field on its own indented line. Printed inside a RemitHistoriesResult list,
        // these lines are indented a second time.
        String sb = "class RemitHistorie {\n" +
                "    remitManageNo: " + toIndentedString(remitManageNo) + "\n" +
                "    remitAmount: " + toIndentedString(remitAmount) + "\n" +
                "    remitStatus: " + toIndentedString(remitStatus) + "\n" +
                "    remitterDisplayName: " + toIndentedString(remitterDisplayName) + "\n" +
                "    remitDate: " + toIndentedString(remitDate) + "\n" +
                "}";
        return sb;
    }

    /**
     * Returns "null" for null; otherwise returns the value's text with four spaces added after
     * every newline.
     */
    public final String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
