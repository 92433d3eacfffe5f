/*
 * Holds five strings that Gson maps to and from JSON under the keys named in each @SerializedName
 * annotation, storing values as given with no checks. Each field is written either by a chaining
 * method that returns this or by a void setter, both touching the same field, and is read by a
 * getter. equals, hashCode and toString are all built from the five fields.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class AuthCodeAuthentication {
    /**
     * Each SERIALIZED_NAME constant repeats the literal in the annotation below it instead of
     * being used by it, so renaming a JSON key means editing both strings.
     */
    public static final String SERIALIZED_NAME_AUTH_CODE = "authCode";
    @SerializedName("authCode")
    private String authCode;

    public static final String SERIALIZED_NAME_AUTH_CODE_SEQUENCE = "authCodeSequence";
    @SerializedName("authCodeSequence")
    private String authCodeSequence;

    public static final String SERIALIZED_NAME_AUTH_CODE_TOKEN = "authCodeToken";
    @SerializedName("authCodeToken")
    private String authCodeToken;

    public static final String SERIALIZED_NAME_CARD_TABLE_VERSION = "cardTableVersion";
    @SerializedName("cardTableVersion")
    private String cardTableVersion;

    public static final String SERIALIZED_NAME_CUSTOMER_TABLE_VERSION = "customerTableVersion";
    @SerializedName("customerTableVersion")
    private String customerTableVersion;


    /**
     * Formats a value for toString: null becomes the text null, and every newline gains four
     * spaces, so "a\nb" becomes "a\n    b" and stays under its label.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Returning this lets calls chain, as in new
     * AuthCodeAuthentication().authCode(c).authCodeToken(t).
     */
    public AuthCodeAuthentication authCode(String authCode) {
        this.authCode = authCode;
        return this;
    }

    public AuthCodeAuthentication authCodeSequence(String authCodeSequence) {
        this.authCodeSequence = authCodeSequence;
        return this;
    }

    public AuthCodeAuthentication authCodeToken(String authCodeToken) {
        this.authCodeToken = authCodeToken;
        return this;
    }

    public AuthCodeAuthentication cardTableVersion(String cardTableVersion) {
        this.cardTableVersion = cardTableVersion;
        return this;
    }

    public AuthCodeAuthentication customerTableVersion(String customerTableVersion) {
        this.customerTableVersion = customerTableVersion;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Testing getClass rather than instanceof means a subclass instance is never equal to an
        // instance of this class, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AuthCodeAuthentication authCodeAuthentication = (AuthCodeAuthentication) o;
        // Objects.equals treats two nulls as equal, so two fresh instances with nothing set
        // compare equal.
        return Objects.equals(this.authCodeSequence, authCodeAuthentication.authCodeSequence) &&
                Objects.equals(this.authCode, authCodeAuthentication.authCode) &&
                Objects.equals(this.authCodeToken, authCodeAuthentication.authCodeToken) &&
                Objects.equals(this.cardTableVersion, authCodeAuthentication.cardTableVersion) &&
                Objects.equals(this.customerTableVersion, authCodeAuthentication.customerTableVersion);
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getAuthCodeSequence() {
        return authCodeSequence;
    }

    public String getAuthCodeToken() {
        return authCodeToken;
    }

    public String getCardTableVersion() {
        return cardTableVersion;
    }

    public String getCustomerTableVersion() {
        return customerTableVersion;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal objects share a hash code; a
        // field added to one method must go into the other.
        return Objects.hash(authCodeSequence, authCode, authCodeToken, cardTableVersion, customerTableVersion);
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setAuthCodeSequence(String authCodeSequence) {
        this.authCodeSequence = authCodeSequence;
    }

    public void setAuthCodeToken(String authCodeToken) {
        this.authCodeToken = authCodeToken;
    }

    public void setCardTableVersion(String cardTableVersion) {
        this.cardTableVersion = cardTableVersion;
    }

    public void setCustomerTableVersion(String customerTableVersion) {
        this.customerTableVersion = customerTableVersion;
    }

    @Override
    public String toString() {
        // Prints authCodeSequence first, as equals does, rather than in declaration order, with
        // each field on its own indented line.
        String sb = "class AuthCodeAuthentication {\n" +
                "    authCodeSequence: " + toIndentedString(authCodeSequence) + "\n" +
                "    authCode: " + toIndentedString(authCode) + "\n" +
                "    authCodeToken: " + toIndentedString(authCodeToken) + "\n" +
                "    cardTableVersion: " + toIndentedString(cardTableVersion) + "\n" +
                "    customerTableVersion: " + toIndentedString(customerTableVersion) + "\n" +
                "}";
        return sb;
    }
}
