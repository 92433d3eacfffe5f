package jp.co.caltaza.apay.linkage.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * LinkageappToken
 */
@SuppressWarnings("unused")
public class LinkageappToken {
  /**
   * Serialized name token.
   */
  public static final String SERIALIZED_NAME_TOKEN = "token";
  @SerializedName(SERIALIZED_NAME_TOKEN)
  public String token;

  /**
   * Serialized name exp.
   */
  public static final String SERIALIZED_NAME_EXP = "exp";
  /**
   * exp is kept as a raw string. Nothing here parses it or decides whether the token has expired.
   */
  @SerializedName(SERIALIZED_NAME_EXP)
  public String exp;

  /**
   * Token linkage app token.
   *
   * @param argToken the arg token
   * @return the linkage app token
   */
  public LinkageappToken token(String argToken) {
    // Returns this so token and exp can be set in one chain.
    this.token = argToken;
    return this;
  }

  /**
   * Token
   *
   * @return token token
   */
  public String getToken() {
    return token;
  }

  /**
   * Sets token.
   *
   * @param token the token
   */
  public void setToken(String token) {
    this.token = token;
  }

  /**
   * Exp linkage app token.
   *
   * @param argExp the arg exp
   * @return the linkage app token
   */
  public LinkageappToken exp(String argExp) {
    this.exp = argExp;
    return this;
  }

  /**
   * トークン有効期限
   *
   * @return exp exp
   */
  public String getExp() {
    return exp;
  }

  /**
   * Sets exp.
   *
   * @param exp the exp
   */
  public void setExp(String exp) {
    this.exp = exp;
  }

  /**
   * Equals
   * @param o the object
   * @return boolean
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LinkageappToken linkageappToken = (LinkageappToken) o;
    // Both token and exp must match, so the same token with a different expiry is not equal.
    return Objects.equals(this.token, linkageappToken.token) &&
            Objects.equals(this.exp, linkageappToken.exp);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields equals compares.
    return Objects.hash(token, exp);
  }


  @Override
  public String toString() {
    // Prints the token in full.
    String sb = "class LinkageappToken {\n" +
            "    token: " + toIndentedString(token) + "\n" +
            "    exp: " + toIndentedString(exp) + "\n" +
            "}";
    return sb;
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
