/*
 * A pair of strings, character and image, that Gson maps from the JSON keys "character" and
 * "image". Each field has a getter, a setter and a fluent method that assigns it and returns this.
 * equals, hashCode and toString all use both fields, character first.
 */
package jp.co.caltaza.apay.sublinkage.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class AuthCodeCharacter {
  public static final String SERIALIZED_NAME_CHARACTER = "character";
  @SerializedName(SERIALIZED_NAME_CHARACTER)
  public String character;

  public static final String SERIALIZED_NAME_IMAGE = "image";
  @SerializedName(SERIALIZED_NAME_IMAGE)
  public String image;


  /**
   * Returns the same instance, so new AuthCodeCharacter().character(c).image(i) fills both fields
   * in one expression.
   */
  public AuthCodeCharacter character(String character) {
    
    this.character = character;
    return this;
  }

  public String getCharacter() {
    return character;
  }


  public void setCharacter(String character) {
    this.character = character;
  }


  public AuthCodeCharacter image(String image) {
    
    this.image = image;
    return this;
  }

  public String getImage() {
    return image;
  }


  public void setImage(String image) {
    this.image = image;
  }

  /**
   * Return true if this AuthCodeCharacter object is equal to o.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // Two objects are equal only when both character and image match; Objects.equals counts two
    // nulls as a match.
    AuthCodeCharacter authCodeCharacter = (AuthCodeCharacter) o;
    return Objects.equals(this.character, authCodeCharacter.character) &&
        Objects.equals(this.image, authCodeCharacter.image);
  }

  @Override
  public int hashCode() {
    // Two null fields hash to 31*(31*1+0)+0 = 961.
    return Objects.hash(character, image);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AuthCodeCharacter {\n");
    sb.append("    character: ").append(toIndentedString(character)).append("\n");
    sb.append("    image: ").append(toIndentedString(image)).append("\n");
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
