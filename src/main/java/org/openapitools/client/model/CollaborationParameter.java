/*
 * Holds three strings, encryptedParameter, encryptedKeyVersion and IV, as a Gson-mapped data
 * object that does no encryption or decryption itself and only stores the values as given.
 * Chaining methods and setters write the same fields, getters read them, and equals, hashCode and
 * toString are each built from all three.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class CollaborationParameter {
    public static final String SERIALIZED_NAME_ENCRYPTED_PARAMETER = "encryptedParameter";
    @SerializedName("encryptedParameter")
    private String encryptedParameter;

    public static final String SERIALIZED_NAME_ENCRYPTED_KEY_VERSION = "encryptedKeyVersion";
    @SerializedName("encryptedKeyVersion")
    private String encryptedKeyVersion;

    /**
     * The JSON key is the upper-case IV, and Gson matches keys by exact case, so input using a
     * lower-case key would leave this field null.
     */
    public static final String SERIALIZED_NAME_I_V = "IV";
    @SerializedName("IV")
    private String IV;


    /**
     * Null becomes the text null; each newline gains four spaces so a long multi-line value stays
     * indented under its label.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Named IV to match the field, unlike the lower-camel names of the other chaining methods; the
     * parameter iV is assigned to the field IV.
     */
    public CollaborationParameter IV(String iV) {
        this.IV = iV;
        return this;
    }

    public CollaborationParameter encryptedKeyVersion(String encryptedKeyVersion) {
        this.encryptedKeyVersion = encryptedKeyVersion;
        return this;
    }

    public CollaborationParameter encryptedParameter(String encryptedParameter) {
        this.encryptedParameter = encryptedParameter;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CollaborationParameter collaborationParameter = (CollaborationParameter) o;
        return Objects.equals(this.encryptedParameter, collaborationParameter.encryptedParameter) &&
                Objects.equals(this.encryptedKeyVersion, collaborationParameter.encryptedKeyVersion) &&
                Objects.equals(this.IV, collaborationParameter.IV);
    }

    public String getEncryptedKeyVersion() {
        return encryptedKeyVersion;
    }

    public String getEncryptedParameter() {
        return encryptedParameter;
    }

    public String getIV() {
        return IV;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so two parameters with equal strings, or with the
        // same fields null, always give the same hash code.
        return Objects.hash(encryptedParameter, encryptedKeyVersion, IV);
    }

    public void setEncryptedKeyVersion(String encryptedKeyVersion) {
        this.encryptedKeyVersion = encryptedKeyVersion;
    }

    public void setEncryptedParameter(String encryptedParameter) {
        this.encryptedParameter = encryptedParameter;
    }

    public void setIV(String iV) {
        this.IV = iV;
    }

    @Override
    public String toString() {
        String sb = "class CollaborationParameter {\n" +
                "    encryptedParameter: " + toIndentedString(encryptedParameter) + "\n" +
                "    encryptedKeyVersion: " + toIndentedString(encryptedKeyVersion) + "\n" +
                "    IV: " + toIndentedString(IV) + "\n" +
                "}";
        return sb;
    }
}
