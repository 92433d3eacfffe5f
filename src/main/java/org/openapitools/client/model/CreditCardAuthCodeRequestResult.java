/*
 * Holds an authCodeToken, an authCodeSequence and a sendTargetSmsFlag that Gson fills from or
 * writes to JSON under the keys in the @SerializedName annotations. Chaining methods and setters
 * store into the same fields, getters return them unchanged, and equals, hashCode and toString
 * each use all three, in declaration order.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class CreditCardAuthCodeRequestResult {
    public static final String SERIALIZED_NAME_AUTH_CODE_TOKEN = "authCodeToken";
    @SerializedName("authCodeToken")
    private String authCodeToken;

    public static final String SERIALIZED_NAME_AUTH_CODE_SEQUENCE = "authCodeSequence";
    @SerializedName("authCodeSequence")
    private String authCodeSequence;

    /**
     * A Boolean, so absent input leaves it null; getSendTargetSmsFlag can then return null, and
     * unboxing that into a boolean, as in an if test, throws NullPointerException.
     */
    public static final String SERIALIZED_NAME_SEND_TARGET_SMS_FLAG = "sendTargetSmsFlag";
    @SerializedName("sendTargetSmsFlag")
    private Boolean sendTargetSmsFlag;


    /**
     * Null prints as the word null, and each newline is followed by four spaces, so "p\nq" becomes
     * "p\n    q" under its label.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public CreditCardAuthCodeRequestResult authCodeSequence(String authCodeSequence) {
        this.authCodeSequence = authCodeSequence;
        return this;
    }

    public CreditCardAuthCodeRequestResult authCodeToken(String authCodeToken) {
        this.authCodeToken = authCodeToken;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // An object of a different runtime class, a subclass included, is never equal, which keeps
        // equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CreditCardAuthCodeRequestResult creditCardAuthCodeRequestResult = (CreditCardAuthCodeRequestResult) o;
        return Objects.equals(this.authCodeToken, creditCardAuthCodeRequestResult.authCodeToken) &&
                Objects.equals(this.authCodeSequence, creditCardAuthCodeRequestResult.authCodeSequence) &&
                Objects.equals(this.sendTargetSmsFlag, creditCardAuthCodeRequestResult.sendTargetSmsFlag);
    }

    public String getAuthCodeSequence() {
        return authCodeSequence;
    }

    public String getAuthCodeToken() {
        return authCodeToken;
    }

    public Boolean getSendTargetSmsFlag() {
        return sendTargetSmsFlag;
    }

    @Override
    public int hashCode() {
        // Built from the same three fields as equals, so results that compare equal also share a
        // hash code, as HashMap and HashSet need.
        return Objects.hash(authCodeToken, authCodeSequence, sendTargetSmsFlag);
    }

    public CreditCardAuthCodeRequestResult sendTargetSmsFlag(Boolean sendTargetSmsFlag) {
        this.sendTargetSmsFlag = sendTargetSmsFlag;
        return this;
    }

    public void setAuthCodeSequence(String authCodeSequence) {
        this.authCodeSequence = authCodeSequence;
    }

    public void setAuthCodeToken(String authCodeToken) {
        this.authCodeToken = authCodeToken;
    }

    public void setSendTargetSmsFlag(Boolean sendTargetSmsFlag) {
        this.sendTargetSmsFlag = sendTargetSmsFlag;
    }

    @Override
    public String toString() {
        String sb = "class CreditCardAuthCodeRequestResult {\n" +
                "    authCodeToken: " + toIndentedString(authCodeToken) + "\n" +
                "    authCodeSequence: " + toIndentedString(authCodeSequence) + "\n" +
                "    sendTargetSmsFlag: " + toIndentedString(sendTargetSmsFlag) + "\n" +
                "}";
        return sb;
    }
}
