/*
 * Pairs two strings, character and image, as a Gson-mapped data object with chaining methods and
 * setters that write the same fields, and with equals, hashCode and toString all built from both
 * fields.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class AuthCodeCharacter {
    public static final String SERIALIZED_NAME_CHARACTER = "character";
    @SerializedName("character")
    private String character;

    public static final String SERIALIZED_NAME_IMAGE = "image";
    @SerializedName("image")
    private String image;


    /**
     * Null prints as the word null; each newline in a value gains four spaces of indent so
     * multi-line text stays under its field name.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public AuthCodeCharacter character(String character) {
        this.character = character;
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
        AuthCodeCharacter authCodeCharacter = (AuthCodeCharacter) o;
        // Both fields must match, and a null field equals only another null, per Objects.equals.
        return Objects.equals(this.character, authCodeCharacter.character) &&
                Objects.equals(this.image, authCodeCharacter.image);
    }

    public String getCharacter() {
        return character;
    }

    public String getImage() {
        return image;
    }

    @Override
    public int hashCode() {
        return Objects.hash(character, image);
    }

    /**
     * Chaining counterpart of setImage; it returns this so it can follow character(...) in one
     * expression.
     */
    public AuthCodeCharacter image(String image) {
        this.image = image;
        return this;
    }

    public void setCharacter(String character) {
        this.character = character;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public String toString() {
        String sb = "class AuthCodeCharacter {\n" +
                "    character: " + toIndentedString(character) + "\n" +
                "    image: " + toIndentedString(image) + "\n" +
                "}";
        return sb;
    }
}
