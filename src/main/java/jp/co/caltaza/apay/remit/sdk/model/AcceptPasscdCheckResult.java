/*
 * Holds a passCodeCheckResult string, an Integer passCodeErrorNumbers count and a message, which
 * Gson reads under the JSON keys stored in the three SERIALIZED_NAME constants. The fields are
 * public and can also be reached through chaining methods, getters and setters. equals, hashCode
 * and toString cover all three fields in declaration order, and the public final toIndentedString
 * formats each value for toString.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class AcceptPasscdCheckResult {
  public static final String SERIALIZED_NAME_PASS_CODE_CHECK_RESULT = "passCodeCheckResult";
  @SerializedName(SERIALIZED_NAME_PASS_CODE_CHECK_RESULT)
  public String passCodeCheckResult;

  /**
   * Using Integer rather than int lets an absent count stay null instead of reading as 0.
   */
  public static final String SERIALIZED_NAME_PASS_CODE_ERROR_NUMBERS = "passCodeErrorNumbers";
  @SerializedName(SERIALIZED_NAME_PASS_CODE_ERROR_NUMBERS)
  public Integer passCodeErrorNumbers;

  public static final String SERIALIZED_NAME_MESSAGE = "message";
  @SerializedName(SERIALIZED_NAME_MESSAGE)
  public String message;


  public AcceptPasscdCheckResult passCodeCheckResult(String passCodeCheckResult) {
    this.passCodeCheckResult = passCodeCheckResult;
    return this;
  }

   /**
   * パスコードチェック結果
   * @return passCodeCheckResult
  **/
  public String getPassCodeCheckResult() {
    return passCodeCheckResult;
  }


  public void setPassCodeCheckResult(String passCodeCheckResult) {
    this.passCodeCheckResult = passCodeCheckResult;
  }


  /**
   * There is no range check, so a negative or null count is stored as given; returns this for
   * chaining.
   */
  public AcceptPasscdCheckResult passCodeErrorNumbers(Integer passCodeErrorNumbers) {
    this.passCodeErrorNumbers = passCodeErrorNumbers;
    return this;
  }

   /**
   * パスコード間違い回数
   * @return passCodeErrorNumbers
  **/
  public Integer getPassCodeErrorNumbers() {
    return passCodeErrorNumbers;
  }


  public void setPassCodeErrorNumbers(Integer passCodeErrorNumbers) {
    this.passCodeErrorNumbers = passCodeErrorNumbers;
  }


  /**
   * message is stored verbatim; because toString runs it through toIndentedString, a message
   * containing a newline prints with its later lines indented four spaces.
   */
  public AcceptPasscdCheckResult message(String message) {
    this.message = message;
    return this;
  }

   /**
   * メッセージ
   * @return message
  **/
  public String getMessage() {
    return message;
  }


  public void setMessage(String message) {
    this.message = message;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AcceptPasscdCheckResult acceptPasscdCheckResult = (AcceptPasscdCheckResult) o;
    return Objects.equals(this.passCodeCheckResult, acceptPasscdCheckResult.passCodeCheckResult) &&
        Objects.equals(this.passCodeErrorNumbers, acceptPasscdCheckResult.passCodeErrorNumbers) &&
        Objects.equals(this.message, acceptPasscdCheckResult.message);
  }

  @Override
  public int hashCode() {
    // With all three fields null the hash is 29791 (31 cubed). With only passCodeErrorNumbers set
    // to 2 it is 29853: 31 from the first null, then 31*31+2 = 963, then 31*963 = 29853.
    return Objects.hash(passCodeCheckResult, passCodeErrorNumbers, message);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AcceptPasscdCheckResult {\n");
    sb.append("    passCodeCheckResult: ").append(toIndentedString(passCodeCheckResult)).append("\n");
    sb.append("    passCodeErrorNumbers: ").append(toIndentedString(passCodeErrorNumbers)).append("\n");
    sb.append("    message: ").append(toIndentedString(message)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public final String toIndentedString(Object o) {
    // For example, a message "a\nb" yields "a\n    b", and a null field yields the text null.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
