/*
 * Carries an authCodeSequence and an authCodeToken string for Gson to read from or write as JSON
 * under the keys in the @SerializedName annotations. Values go in through chaining methods or
 * setters, which touch the same fields, and come out through getters; equals, hashCode and
 * toString each use both fields.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class AuthCodeResend {
    /**
     * The constant and the annotation hold the JSON key as separate literals, so both must change
     * together.
     */
    public static final String SERIALIZED_NAME_AUTH_CODE_SEQUENCE = "authCodeSequence";
    @SerializedName("authCodeSequence")
    private String authCodeSequence;

    public static final String SERIALIZED_NAME_AUTH_CODE_TOKEN = "authCodeToken";
    @SerializedName("authCodeToken")
    private String authCodeToken;


    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public AuthCodeResend authCodeSequence(String authCodeSequence) {
        this.authCodeSequence = authCodeSequence;
        return this;
    }

    public AuthCodeResend authCodeToken(String authCodeToken) {
        this.authCodeToken = authCodeToken;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only an object of exactly this class can be equal; a subclass instance fails the
        // getClass test.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AuthCodeResend authCodeResend = (AuthCodeResend) o;
        return Objects.equals(this.authCodeSequence, authCodeResend.authCodeSequence) &&
                Objects.equals(this.authCodeToken, authCodeResend.authCodeToken);
    }

    public String getAuthCodeSequence() {
        return authCodeSequence;
    }

    public String getAuthCodeToken() {
        return authCodeToken;
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, keeping equal objects at equal hash codes.
        return Objects.hash(authCodeSequence, authCodeToken);
    }

    public void setAuthCodeSequence(String authCodeSequence) {
        this.authCodeSequence = authCodeSequence;
    }

    public void setAuthCodeToken(String authCodeToken) {
        this.authCodeToken = authCodeToken;
    }

    @Override
    public String toString() {
        String sb = "class AuthCodeResend {\n" +
                "    authCodeSequence: " + toIndentedString(authCodeSequence) + "\n" +
                "    authCodeToken: " + toIndentedString(authCodeToken) + "\n" +
                "}";
        return sb;
    }
}
