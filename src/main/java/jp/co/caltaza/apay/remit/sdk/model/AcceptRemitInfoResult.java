/*
 * Models one remittance record exchanged as JSON through Gson: each public field carries a
 * @SerializedName whose key comes from the SERIALIZED_NAME_ constant just above it, so renaming a
 * Java field keeps the JSON key, while editing a constant changes it. Values can be filled through
 * the public fields, the plain setters, or the fluent methods that return this, e.g. new
 * AcceptRemitInfoResult().remitManageNo("A1").remitAmount(500L). No method validates or converts
 * anything: dates stay strings, amounts are nullable Long and flags are nullable Boolean. equals,
 * hashCode and toString each cover the same eighteen fields, and toString passes every value
 * through toIndentedString.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * AcceptRemitInfoResult
 */

public class AcceptRemitInfoResult {
    /**
     * 送金管理番号
     */
    public static final String SERIALIZED_NAME_REMIT_MANAGE_NO = "remitManageNo";
    /**
     * Gson takes the key from the constant, so serialization and deserialization both follow it.
     * Because the field is public, code can also read and write it without the accessors, and
     * equals and toString see any such write.
     */
    @SerializedName(SERIALIZED_NAME_REMIT_MANAGE_NO)
    public String remitManageNo;

    /**
     * 送金区分
     */
    public static final String SERIALIZED_NAME_REMIT_KBN = "remitKbn";
    /**
     * Kept as raw text: no set of allowed values is defined or checked here, so whatever string
     * the JSON holds is stored unchanged.
     */
    @SerializedName(SERIALIZED_NAME_REMIT_KBN)
    public String remitKbn;

    /**
     * 送金者表示名
     */
    public static final String SERIALIZED_NAME_REMITTER_DISPLAY_NAME = "remitterDisplayName";
    @SerializedName(SERIALIZED_NAME_REMITTER_DISPLAY_NAME)
    public String remitterDisplayName;

    /**
     * 受取者表示名
     */
    public static final String SERIALIZED_NAME_RECIPIENT_DISPLAY_NAME = "recipientDisplayName";
    @SerializedName(SERIALIZED_NAME_RECIPIENT_DISPLAY_NAME)
    public String recipientDisplayName;

    /**
     * 送金日
     */
    public static final String SERIALIZED_NAME_REMIT_DATE = "remitDate";
    /**
     * Dates are plain strings that are never parsed, so their format is whatever the JSON
     * supplies. equals compares them as exact text, so two strings naming the same day in
     * different formats count as different.
     */
    @SerializedName(SERIALIZED_NAME_REMIT_DATE)
    public String remitDate;

    /**
     * キャンセル日
     */
    public static final String SERIALIZED_NAME_CANCEL_DATE = "cancelDate";
    /**
     * Stays null when the JSON has no cancelDate key. Nothing in this class links it to the cancel
     * balances further down.
     */
    @SerializedName(SERIALIZED_NAME_CANCEL_DATE)
    public String cancelDate;

    /**
     * 受取日
     */
    public static final String SERIALIZED_NAME_ACCEPT_DATE = "acceptDate";
    @SerializedName(SERIALIZED_NAME_ACCEPT_DATE)
    public String acceptDate;

    /**
     * 送金額
     */
    public static final String SERIALIZED_NAME_REMIT_AMOUNT = "remitAmount";
    /**
     * Long rather than long, so a key absent from the JSON leaves null instead of 0, and an
     * explicit 0 stays distinguishable from no value. Unboxing null, as in long x =
     * getRemitAmount(), throws NullPointerException, so callers must check for null first.
     */
    @SerializedName(SERIALIZED_NAME_REMIT_AMOUNT)
    public Long remitAmount = null;

    /**
     * 送金区分ステータス
     */
    public static final String SERIALIZED_NAME_REMIT_STATUS = "remitStatus";
    /**
     * Status is free text like remitKbn; no enum or check ties it to the dates or amounts in this
     * object.
     */
    @SerializedName(SERIALIZED_NAME_REMIT_STATUS)
    public String remitStatus;
    /**
     * 送金メッセージ
     */
    public static final String SERIALIZED_NAME_REMIT_MESSAGE = "remitMessage";
    @SerializedName(SERIALIZED_NAME_REMIT_MESSAGE)
    public String remitMessage;
    /**
     * 送金直前残高
     */
    public static final String SERIALIZED_NAME_BEFORE_REMIT_AMOUNT = "beforeRemitAmount";
    /**
     * The before and after balances for remit, accept and cancel are six independent fields, and
     * no code derives one from another. With beforeRemitAmount 1000 and remitAmount 300, the
     * object holds whatever afterRemitAmount it is given, 700 or otherwise, so any such relation
     * must be checked by the caller.
     */
    @SerializedName(SERIALIZED_NAME_BEFORE_REMIT_AMOUNT)
    public Long beforeRemitAmount = null;

    /**
     * 送金直後残高
     */
    public static final String SERIALIZED_NAME_AFTER_REMIT_AMOUNT = "afterRemitAmount";
    @SerializedName(SERIALIZED_NAME_AFTER_REMIT_AMOUNT)
    public Long afterRemitAmount = null;

    /**
     * 受取直前残高
     */
    public static final String SERIALIZED_NAME_BEFORE_ACCEPT_AMOUNT = "beforeAcceptAmount";
    @SerializedName(SERIALIZED_NAME_BEFORE_ACCEPT_AMOUNT)
    public Long beforeAcceptAmount = null;

    /**
     * 受取直後残高
     */
    public static final String SERIALIZED_NAME_AFTER_ACCEPT_AMOUNT = "afterAcceptAmount";
    @SerializedName(SERIALIZED_NAME_AFTER_ACCEPT_AMOUNT)
    public Long afterAcceptAmount = null;

    /**
     * 中断直前残高
     */
    public static final String SERIALIZED_NAME_BEFORE_CANCEL_AMOUNT = "beforeCancelAmount";
    @SerializedName(SERIALIZED_NAME_BEFORE_CANCEL_AMOUNT)
    public Long beforeCancelAmount = null;

    /**
     * 中断直後残高
     */
    public static final String SERIALIZED_NAME_AFTER_CANCEL_AMOUNT = "afterCancelAmount";
    @SerializedName(SERIALIZED_NAME_AFTER_CANCEL_AMOUNT)
    public Long afterCancelAmount = null;

    /**
     * 都度受取が必要な場合
     */
    public static final String SERIALIZED_NAME_IS_ACCEPT_ONLY_THIS_TIME_NECESSARY = "isAcceptOnlyThisTimeNecessary";
    /**
     * The Boolean wrapper gives three states: true, false, and null when the key is missing. A
     * plain if on the getter throws NullPointerException for null, whereas
     * Boolean.TRUE.equals(getIsAcceptOnlyThisTimeNecessary()) treats null as false.
     */
    @SerializedName(SERIALIZED_NAME_IS_ACCEPT_ONLY_THIS_TIME_NECESSARY)
    public Boolean isAcceptOnlyThisTimeNecessary;

    /**
     * パスコード設定済みフラグ
     */
    public static final String SERIALIZED_NAME_IS_PASS_CODE_SET = "isPassCodeSet";
    @SerializedName(SERIALIZED_NAME_IS_PASS_CODE_SET)
    public Boolean isPassCodeSet;


    /**
     * Fluent twin of setRemitManageNo: it assigns and returns this, so several fields can be set
     * in one chained expression. The same pattern repeats for every field below, and each does
     * nothing beyond the assignment.
     */
    public AcceptRemitInfoResult remitManageNo(String remitManageNo) {
        this.remitManageNo = remitManageNo;
        return this;
    }

    /**
     * 送金管理番号
     *
     * @return remitManageNo
     */
    public String getRemitManageNo() {
        return remitManageNo;
    }

    public void setRemitManageNo(String remitManageNo) {
        this.remitManageNo = remitManageNo;
    }


    public AcceptRemitInfoResult remitKbn(String remitKbn) {
        this.remitKbn = remitKbn;
        return this;
    }

    /**
     * 送金区分
     *
     * @return remitKbn
     */
    public String getRemitKbn() {
        return remitKbn;
    }

    public void setRemitKbn(String remitKbn) {
        this.remitKbn = remitKbn;
    }


    public AcceptRemitInfoResult remitterDisplayName(String remitterDisplayName) {
        this.remitterDisplayName = remitterDisplayName;
        return this;
    }

    /**
     * 送金者表示名
     *
     * @return remitterDisplayName
     */
    public String getRemitterDisplayName() {
        return remitterDisplayName;
    }

    public void setRemitterDisplayName(String remitterDisplayName) {
        this.remitterDisplayName = remitterDisplayName;
    }


    public AcceptRemitInfoResult recipientDisplayName(String recipientDisplayName) {
        this.recipientDisplayName = recipientDisplayName;
        return this;
    }

    /**
     * 受取者表示名
     *
     * @return recipientDisplayName
     */
    public String getRecipientDisplayName() {
        return recipientDisplayName;
    }

    public void setRecipientDisplayName(String recipientDisplayName) {
        this.recipientDisplayName = recipientDisplayName;
    }


    public AcceptRemitInfoResult remitDate(String remitDate) {
        this.remitDate = remitDate;
        return this;
    }

    /**
     * 送金日
     *
     * @return remitDate
     */
    public String getRemitDate() {
        return remitDate;
    }

    public void setRemitDate(String remitDate) {
        this.remitDate = remitDate;
    }


    public AcceptRemitInfoResult cancelDate(String cancelDate) {
        this.cancelDate = cancelDate;
        return this;
    }

    /**
     * キャンセル日
     *
     * @return cancelDate
     */
    public String getCancelDate() {
        return cancelDate;
    }

    public void setCancelDate(String cancelDate) {
        this.cancelDate = cancelDate;
    }


    public AcceptRemitInfoResult acceptDate(String acceptDate) {
        this.acceptDate = acceptDate;
        return this;
    }

    /**
     * 受取日
     *
     * @return acceptDate
     */
    public String getAcceptDate() {
        return acceptDate;
    }

    public void setAcceptDate(String acceptDate) {
        this.acceptDate = acceptDate;
    }


    /**
     * Null is accepted and puts the amount back to unset. There is no range check, so zero or
     * negative amounts are stored as given and later compared by value in equals.
     */
    public AcceptRemitInfoResult remitAmount(Long remitAmount) {
        this.remitAmount = remitAmount;
        return this;
    }

    /**
     * 送金額
     *
     * @return remitAmount
     */
    public Long getRemitAmount() {
        return remitAmount;
    }

    public void setRemitAmount(Long remitAmount) {
        this.remitAmount = remitAmount;
    }


    public AcceptRemitInfoResult remitStatus(String remitStatus) {
        this.remitStatus = remitStatus;
        return this;
    }

    /**
     * 送金区分ステータス
     *
     * @return remitStatus
     */
    public String getRemitStatus() {
        return remitStatus;
    }

    public void setRemitStatus(String remitStatus) {
        this.remitStatus = remitStatus;
    }


    public AcceptRemitInfoResult remitMessage(String remitMessage) {
        this.remitMessage = remitMessage;
        return this;
    }

    /**
     * 送金メッセージ
     *
     * @return remitMessage
     */
    public String getRemitMessage() {
        return remitMessage;
    }

    public void setRemitMessage(String remitMessage) {
        this.remitMessage = remitMessage;
    }


    public AcceptRemitInfoResult beforeRemitAmount(Long beforeRemitAmount) {
        this.beforeRemitAmount = beforeRemitAmount;
        return this;
    }

    /**
     * 送金直前残高
     *
     * @return beforeRemitAmount
     */
    public Long getBeforeRemitAmount() {
        return beforeRemitAmount;
    }

    public void setBeforeRemitAmount(Long beforeRemitAmount) {
        this.beforeRemitAmount = beforeRemitAmount;
    }


    public AcceptRemitInfoResult afterRemitAmount(Long afterRemitAmount) {
        this.afterRemitAmount = afterRemitAmount;
        return this;
    }

    /**
     * 送金直後残高
     *
     * @return afterRemitAmount
     */
    public Long getAfterRemitAmount() {
        return afterRemitAmount;
    }

    public void setAfterRemitAmount(Long afterRemitAmount) {
        this.afterRemitAmount = afterRemitAmount;
    }


    public AcceptRemitInfoResult beforeAcceptAmount(Long beforeAcceptAmount) {
        this.beforeAcceptAmount = beforeAcceptAmount;
        return this;
    }

    /**
     * 受取直前残高
     *
     * @return beforeAcceptAmount
     */
    public Long getBeforeAcceptAmount() {
        return beforeAcceptAmount;
    }

    public void setBeforeAcceptAmount(Long beforeAcceptAmount) {
        this.beforeAcceptAmount = beforeAcceptAmount;
    }


    public AcceptRemitInfoResult afterAcceptAmount(Long afterAcceptAmount) {
        this.afterAcceptAmount = afterAcceptAmount;
        return this;
    }

    /**
     * 受取直後残高
     *
     * @return afterAcceptAmount
     */
    public Long getAfterAcceptAmount() {
        return afterAcceptAmount;
    }

    public void setAfterAcceptAmount(Long afterAcceptAmount) {
        this.afterAcceptAmount = afterAcceptAmount;
    }


    public AcceptRemitInfoResult beforeCancelAmount(Long beforeCancelAmount) {
        this.beforeCancelAmount = beforeCancelAmount;
        return this;
    }

    /**
     * 中断直前残高
     *
     * @return beforeCancelAmount
     */
    public Long getBeforeCancelAmount() {
        return beforeCancelAmount;
    }

    public void setBeforeCancelAmount(Long beforeCancelAmount) {
        this.beforeCancelAmount = beforeCancelAmount;
    }


    public AcceptRemitInfoResult afterCancelAmount(Long afterCancelAmount) {
        this.afterCancelAmount = afterCancelAmount;
        return this;
    }

    /**
     * 中断直後残高
     *
     * @return afterCancelAmount
     */
    public Long getAfterCancelAmount() {
        return afterCancelAmount;
    }

    public void setAfterCancelAmount(Long afterCancelAmount) {
        this.afterCancelAmount = afterCancelAmount;
    }


    /**
     * A method may share the field's name because Java keeps fields and methods in separate
     * namespaces. Gson serializes through the field by reflection, so renaming this method does
     * not change the JSON.
     */
    public AcceptRemitInfoResult isAcceptOnlyThisTimeNecessary(Boolean isAcceptOnlyThisTimeNecessary) {
        this.isAcceptOnlyThisTimeNecessary = isAcceptOnlyThisTimeNecessary;
        return this;
    }

    /**
     * 都度受取が必要な場合
     *
     * @return isAcceptOnlyThisTimeNecessary
     */
    public Boolean getIsAcceptOnlyThisTimeNecessary() {
        return isAcceptOnlyThisTimeNecessary;
    }

    public void setIsAcceptOnlyThisTimeNecessary(Boolean isAcceptOnlyThisTimeNecessary) {
        this.isAcceptOnlyThisTimeNecessary = isAcceptOnlyThisTimeNecessary;
    }


    public AcceptRemitInfoResult isPassCodeSet(Boolean isPassCodeSet) {
        this.isPassCodeSet = isPassCodeSet;
        return this;
    }

    /**
     * パスコード設定済みフラグ
     *
     * @return isPassCodeSet
     */
    public Boolean getIsPassCodeSet() {
        return isPassCodeSet;
    }

    public void setIsPassCodeSet(Boolean isPassCodeSet) {
        this.isPassCodeSet = isPassCodeSet;
    }


    @Override
    public boolean equals(Object o) {
        // Identity shortcut: an object compared with itself returns true before any of the
        // eighteen field comparisons run.
        if (this == o) {
            return true;
        }
        // Uses getClass() rather than instanceof, so an instance of a subclass never equals an
        // AcceptRemitInfoResult even with identical fields. A null argument returns false here
        // instead of reaching the cast below.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AcceptRemitInfoResult acceptRemitInfoResult = (AcceptRemitInfoResult) o;
        // Objects.equals treats two nulls as equal and null against any value as unequal, so an
        // unset remitAmount differs from 0L. Boxed Long and Boolean values compare by value, so
        // two separate Long objects holding 500 match. The && chain stops at the first field that
        // differs.
        return Objects.equals(this.remitManageNo, acceptRemitInfoResult.remitManageNo) &&
                Objects.equals(this.remitKbn, acceptRemitInfoResult.remitKbn) &&
                Objects.equals(this.remitterDisplayName, acceptRemitInfoResult.remitterDisplayName) &&
                Objects.equals(this.recipientDisplayName, acceptRemitInfoResult.recipientDisplayName) &&
                Objects.equals(this.remitDate, acceptRemitInfoResult.remitDate) &&
                Objects.equals(this.cancelDate, acceptRemitInfoResult.cancelDate) &&
                Objects.equals(this.acceptDate, acceptRemitInfoResult.acceptDate) &&
                Objects.equals(this.remitAmount, acceptRemitInfoResult.remitAmount) &&
                Objects.equals(this.remitStatus, acceptRemitInfoResult.remitStatus) &&
                Objects.equals(this.remitMessage, acceptRemitInfoResult.remitMessage) &&
                Objects.equals(this.beforeRemitAmount, acceptRemitInfoResult.beforeRemitAmount) &&
                Objects.equals(this.afterRemitAmount, acceptRemitInfoResult.afterRemitAmount) &&
                Objects.equals(this.beforeAcceptAmount, acceptRemitInfoResult.beforeAcceptAmount) &&
                Objects.equals(this.afterAcceptAmount, acceptRemitInfoResult.afterAcceptAmount) &&
                Objects.equals(this.beforeCancelAmount, acceptRemitInfoResult.beforeCancelAmount) &&
                Objects.equals(this.afterCancelAmount, acceptRemitInfoResult.afterCancelAmount) &&
                Objects.equals(this.isAcceptOnlyThisTimeNecessary, acceptRemitInfoResult.isAcceptOnlyThisTimeNecessary) &&
                Objects.equals(this.isPassCodeSet, acceptRemitInfoResult.isPassCodeSet);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, in the same order, so equal objects give
        // equal hash codes. A field added here must also be added to equals; otherwise two equal
        // objects could hash differently, and HashMap or HashSet lookups would miss them.
        return Objects.hash(remitManageNo, remitKbn, remitterDisplayName, recipientDisplayName, remitDate, cancelDate, acceptDate, remitAmount, remitStatus, remitMessage, beforeRemitAmount, afterRemitAmount, beforeAcceptAmount, afterAcceptAmount, beforeCancelAmount, afterCancelAmount, isAcceptOnlyThisTimeNecessary, isPassCodeSet);
    }

    @Override
    public String toString() {
        // Builds a multi-line dump: a header, then one field per line indented four spaces, then a
        // closing brace. With only remitAmount set to 500, the body lines read remitAmount: 500,
        // and the other seventeen fields show null.
        StringBuilder sb = new StringBuilder();
        sb.append("class AcceptRemitInfoResult {\n");

        // Each value goes through toIndentedString, so text spanning several lines stays under
        // this block. For example, a remitMessage of "a\nb" prints as "a\n    b".
        sb.append("    remitManageNo: ").append(toIndentedString(remitManageNo)).append("\n");
        sb.append("    remitKbn: ").append(toIndentedString(remitKbn)).append("\n");
        sb.append("    remitterDisplayName: ").append(toIndentedString(remitterDisplayName)).append("\n");
        sb.append("    recipientDisplayName: ").append(toIndentedString(recipientDisplayName)).append("\n");
        sb.append("    remitDate: ").append(toIndentedString(remitDate)).append("\n");
        sb.append("    cancelDate: ").append(toIndentedString(cancelDate)).append("\n");
        sb.append("    acceptDate: ").append(toIndentedString(acceptDate)).append("\n");
        sb.append("    remitAmount: ").append(toIndentedString(remitAmount)).append("\n");
        sb.append("    remitStatus: ").append(toIndentedString(remitStatus)).append("\n");
        sb.append("    remitMessage: ").append(toIndentedString(remitMessage)).append("\n");
        sb.append("    beforeRemitAmount: ").append(toIndentedString(beforeRemitAmount)).append("\n");
        sb.append("    afterRemitAmount: ").append(toIndentedString(afterRemitAmount)).append("\n");
        sb.append("    beforeAcceptAmount: ").append(toIndentedString(beforeAcceptAmount)).append("\n");
        sb.append("    afterAcceptAmount: ").append(toIndentedString(afterAcceptAmount)).append("\n");
        sb.append("    beforeCancelAmount: ").append(toIndentedString(beforeCancelAmount)).append("\n");
        sb.append("    afterCancelAmount: ").append(toIndentedString(afterCancelAmount)).append("\n");
        sb.append("    isAcceptOnlyThisTimeNecessary: ").append(toIndentedString(isAcceptOnlyThisTimeNecessary)).append("\n");
        sb.append("    isPassCodeSet: ").append(toIndentedString(isPassCodeSet)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    public final String toIndentedString(Object o) {
        // Null becomes the text null instead of throwing, so unset fields still print. The method
        // is public and final here, so other code may call it but a subclass cannot override it.
        if (o == null) {
            return "null";
        }
        // Only \n is replaced, so each line after the first gains four spaces. The first line
        // needs none because it follows the field label, and "x\r\ny" becomes "x\r\n    y".
        return o.toString().replace("\n", "\n    ");
    }
}
