/*
 * Holds the six values for a remittance execution: contactCustomerId, remitAmount, remitMessage,
 * passFlg, passCode and remitKbn. Each is mapped by Gson to the JSON key in its SERIALIZED_NAME
 * constant. A caller typically builds one with the chained fluent methods, and Gson turns the
 * public fields into JSON. equals, hashCode and toString all cover the same six fields.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * 送金実行 Model
 */
public class RemitExecuteResource {

    @SerializedName(SERIALIZED_NAME_CONTACT_CUSTOMER_ID)
    public String contactCustomerId;

    /**
     * Boxed Long that stays null until set, so Gson leaves the key out when serializing by
     * default. Any long value is accepted, with no range check in this class.
     */
    @SerializedName(SERIALIZED_NAME_REMIT_AMOUNT)
    public Long remitAmount = null;

    @SerializedName(SERIALIZED_NAME_REMIT_MESSAGE)
    public String remitMessage;

    /**
     * Boxed Boolean, so it can be null as well as true or false. Nothing in this class ties
     * passFlg and passCode together; the caller decides which combinations to send.
     */
    @SerializedName(SERIALIZED_NAME_PASS_FLG)
    public Boolean passFlg;

    @SerializedName(SERIALIZED_NAME_PASS_CODE)
    public String passCode;

    /**
     * Kept as free text; no set of allowed values is enforced here.
     */
    @SerializedName(SERIALIZED_NAME_REMIT_KBN)
    public String remitKbn;

    public static final String SERIALIZED_NAME_CONTACT_CUSTOMER_ID = "contactCustomerId";

    public static final String SERIALIZED_NAME_REMIT_AMOUNT = "remitAmount";

    public static final String SERIALIZED_NAME_REMIT_MESSAGE = "remitMessage";

    public static final String SERIALIZED_NAME_PASS_FLG = "passFlg";

    public static final String SERIALIZED_NAME_PASS_CODE = "passCode";

    public static final String SERIALIZED_NAME_REMIT_KBN = "remitKbn";

    /**
     * Returns this, so the object can be built in one expression, for example new
     * RemitExecuteResource().contactCustomerId(id).remitAmount(500L).remitMessage(msg).
     */
    public RemitExecuteResource contactCustomerId(String contactCustomerId) {
        this.contactCustomerId = contactCustomerId;
        return this;
    }

    public RemitExecuteResource remitAmount(Long remitAmount) {
        this.remitAmount = remitAmount;
        return this;
    }

    public RemitExecuteResource remitMessage(String remitMessage) {
        this.remitMessage = remitMessage;
        return this;
    }

    public RemitExecuteResource passFlg(Boolean passFlg) {
        this.passFlg = passFlg;
        return this;
    }

    public RemitExecuteResource passCode(String passCode) {
        this.passCode = passCode;
        return this;
    }

    public RemitExecuteResource remitKbn(String remitKbn) {
        this.remitKbn = remitKbn;
        return this;
    }

    public String getContactCustomerId() {
        return contactCustomerId;
    }

    public void setContactCustomerId(String contactCustomerId) {
        this.contactCustomerId = contactCustomerId;
    }

    public Long getRemitAmount() {
        return remitAmount;
    }

    public void setRemitAmount(Long remitAmount) {
        this.remitAmount = remitAmount;
    }

    public String getRemitMessage() {
        return remitMessage;
    }

    public void setRemitMessage(String remitMessage) {
        this.remitMessage = remitMessage;
    }

    public Boolean getPassFlg() {
        return passFlg;
    }

    public void setPassFlg(Boolean passFlg) {
        this.passFlg = passFlg;
    }

    public String getPassCode() {
        return passCode;
    }

    public void setPassCode(String passCode) {
        this.passCode = passCode;
    }

    public String getRemitKbn() {
        return remitKbn;
    }

    public void setRemitKbn(String remitKbn) {
        this.remitKbn = remitKbn;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // All six fields must match under Objects.equals, with two nulls counting as equal.
        RemitExecuteResource remitExecuteResource = (RemitExecuteResource) o;
        return Objects.equals(this.contactCustomerId, remitExecuteResource.contactCustomerId)
                && Objects.equals(this.remitAmount, remitExecuteResource.remitAmount)
                && Objects.equals(this.remitMessage, remitExecuteResource.remitMessage)
                && Objects.equals(this.passFlg, remitExecuteResource.passFlg)
                && Objects.equals(this.passCode, remitExecuteResource.passCode)
                && Objects.equals(this.remitKbn, remitExecuteResource.remitKbn);
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals, which keeps hashing consistent with equality.
        return Objects.hash(contactCustomerId, remitAmount, remitMessage, passFlg, passCode, remitKbn);
    }

    @Override
    public String toString() {
        // Multi-line text with one field per line, each value passed through toIndentedString.
        String sb = "class RemitExecuteResource {\n" +
                "    contactCustomerId: " + toIndentedString(contactCustomerId) + "\n" +
                "    remitAmount: " + toIndentedString(remitAmount) + "\n" +
                "    remitMessage: " + toIndentedString(remitMessage) + "\n" +
                "    passFlg: " + toIndentedString(passFlg) + "\n" +
                "    passCode: " + toIndentedString(passCode) + "\n" +
                "    remitKbn: " + toIndentedString(remitKbn) + "\n" +
                "}";
        return sb;
    }

    /**
     * Same behaviour as indentedString in the sibling models under another name: null prints as
     * "null" and continuation lines get four extra spaces. Being final, a subclass cannot change
     * it.
     */
    public final String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
