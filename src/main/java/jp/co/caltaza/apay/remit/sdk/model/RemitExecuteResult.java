/*
 * Holds the two values returned by a remittance execution, remitManageNo and autoAcceptCheckFlg,
 * mapped by Gson through the constants below. It offers fluent and bean-style access, and equals,
 * hashCode and toString all use both fields.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * 送金実行結果 Model
 */
public class RemitExecuteResult {

    @SerializedName(SERIALIZED_NAME_REMIT_MANAGE_NO)
    public String remitManageNo;

    /**
     * Stored as a String rather than a Boolean, so the value is kept as the text received and
     * equals compares it by exact string match.
     */
    @SerializedName(SERIALIZED_NAME_AUTO_ACCEPT_CHECK_FLG)
    public String autoAcceptCheckFlg;

    public static final String SERIALIZED_NAME_REMIT_MANAGE_NO = "remitManageNo";

    public static final String SERIALIZED_NAME_AUTO_ACCEPT_CHECK_FLG = "autoAcceptCheckFlg";


    public RemitExecuteResult remitManageNo(String remitManageNo) {
        this.remitManageNo = remitManageNo;
        return this;
    }

    public RemitExecuteResult autoAcceptCheckFlg(String autoAcceptCheckFlg) {
        this.autoAcceptCheckFlg = autoAcceptCheckFlg;
        return this;
    }

    public String getRemitManageNo() {
        return remitManageNo;
    }

    public void setRemitManageNo(String remitManageNo) {
        this.remitManageNo = remitManageNo;
    }

    public String getAutoAcceptCheckFlg() {
        return autoAcceptCheckFlg;
    }

    public void setAutoAcceptCheckFlg(String autoAcceptCheckFlg) {
        this.autoAcceptCheckFlg = autoAcceptCheckFlg;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RemitExecuteResult remitExecuteResult = (RemitExecuteResult) o;
        // Equal only when both fields match, with null matching null.
        return Objects.equals(this.remitManageNo, remitExecuteResult.remitManageNo)
                && Objects.equals(this.autoAcceptCheckFlg, remitExecuteResult.autoAcceptCheckFlg);
    }

    @Override
    public int hashCode() {
        return Objects.hash(remitManageNo, autoAcceptCheckFlg);
    }

    @Override
    public String toString() {
        // Formats each field inline: null becomes the word null, and newlines gain four spaces of
        // indent.
        String sb = "class RemitExecuteResult {\n" +
                "    remitManageNo: " + (remitManageNo == null ? "null" : remitManageNo.toString().replace("\n", "\n    ")) + "\n" +
                "    autoAcceptCheckFlg: " + (autoAcceptCheckFlg == null ? "null" : autoAcceptCheckFlg.toString().replace("\n", "\n    ")) + "\n" +
                "}";
        return sb;
    }
}
