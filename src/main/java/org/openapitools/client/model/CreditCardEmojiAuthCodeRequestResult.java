/*
 * Holds a token string, a sequence string, a Boolean SMS flag, two Integer lengths and two lists
 * of AuthCodeCharacter, each mapped to a JSON key by Gson's @SerializedName. Both lists start as
 * empty ArrayLists, so addEmojiCharactersItem and addNumberCharactersItem work on a new instance
 * without first setting a list. The list setters and chaining methods replace the list reference,
 * while the add methods append to whichever list is currently held. equals, hashCode and toString
 * cover all seven fields.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CreditCardEmojiAuthCodeRequestResult   {
  public static final String SERIALIZED_NAME_AUTH_CODE_TOKEN = "authCodeToken";
  @SerializedName("authCodeToken")
  private String authCodeToken;

  public static final String SERIALIZED_NAME_AUTH_CODE_SEQUENCE = "authCodeSequence";
  @SerializedName("authCodeSequence")
  private String authCodeSequence;

  public static final String SERIALIZED_NAME_SEND_TARGET_SMS_FLAG = "sendTargetSmsFlag";
  /**
   * Boolean wrapper, so the value can be null as well as true or false; writing if
   * (getSendTargetSmsFlag()) throws NullPointerException when it is null.
   */
  @SerializedName("sendTargetSmsFlag")
  private Boolean sendTargetSmsFlag;

  public static final String SERIALIZED_NAME_AUTH_CODE_EMOJI_LENGTH = "authCodeEmojiLength";
  @SerializedName("authCodeEmojiLength")
  private Integer authCodeEmojiLength;

  public static final String SERIALIZED_NAME_AUTH_CODE_NUMBER_LENGTH = "authCodeNumberLength";
  @SerializedName("authCodeNumberLength")
  private Integer authCodeNumberLength;

  public static final String SERIALIZED_NAME_EMOJI_CHARACTERS = "emojiCharacters";
  /**
   * Starts as an empty list so items can be added without calling a setter first.
   */
  @SerializedName("emojiCharacters")
  private List<AuthCodeCharacter> emojiCharacters = new ArrayList<AuthCodeCharacter>();

  public static final String SERIALIZED_NAME_NUMBER_CHARACTERS = "numberCharacters";
  @SerializedName("numberCharacters")
  private List<AuthCodeCharacter> numberCharacters = new ArrayList<AuthCodeCharacter>();

  public CreditCardEmojiAuthCodeRequestResult() {
  }

  public CreditCardEmojiAuthCodeRequestResult authCodeToken(String authCodeToken) {
    
    this.authCodeToken = authCodeToken;
    return this;
  }

   /**
   * 絵文字認証トークン
   * @return authCodeToken
   */
  
  public String getAuthCodeToken() {
    return authCodeToken;
  }


  public void setAuthCodeToken(String authCodeToken) {
    this.authCodeToken = authCodeToken;
  }


  public CreditCardEmojiAuthCodeRequestResult authCodeSequence(String authCodeSequence) {
    
    this.authCodeSequence = authCodeSequence;
    return this;
  }

   /**
   * 絵文字認証連番
   * @return authCodeSequence
   */
  
  public String getAuthCodeSequence() {
    return authCodeSequence;
  }


  public void setAuthCodeSequence(String authCodeSequence) {
    this.authCodeSequence = authCodeSequence;
  }


  public CreditCardEmojiAuthCodeRequestResult sendTargetSmsFlag(Boolean sendTargetSmsFlag) {
    
    this.sendTargetSmsFlag = sendTargetSmsFlag;
    return this;
  }

   /**
   * sms送信対象フラグ
   * @return sendTargetSmsFlag
   */
  
  public Boolean getSendTargetSmsFlag() {
    return sendTargetSmsFlag;
  }


  public void setSendTargetSmsFlag(Boolean sendTargetSmsFlag) {
    this.sendTargetSmsFlag = sendTargetSmsFlag;
  }


  public CreditCardEmojiAuthCodeRequestResult authCodeEmojiLength(Integer authCodeEmojiLength) {
    
    this.authCodeEmojiLength = authCodeEmojiLength;
    return this;
  }

   /**
   * 絵文字認証コードの桁数
   * @return authCodeEmojiLength
   */
  
  public Integer getAuthCodeEmojiLength() {
    return authCodeEmojiLength;
  }


  public void setAuthCodeEmojiLength(Integer authCodeEmojiLength) {
    this.authCodeEmojiLength = authCodeEmojiLength;
  }


  public CreditCardEmojiAuthCodeRequestResult authCodeNumberLength(Integer authCodeNumberLength) {
    
    this.authCodeNumberLength = authCodeNumberLength;
    return this;
  }

   /**
   * 絵文字認証コードの番号の桁数
   * @return authCodeNumberLength
   */
  
  public Integer getAuthCodeNumberLength() {
    return authCodeNumberLength;
  }


  public void setAuthCodeNumberLength(Integer authCodeNumberLength) {
    this.authCodeNumberLength = authCodeNumberLength;
  }


  /**
   * Stores the caller's list itself, not a copy: later changes the caller makes to that list show
   * up here, and passing null makes the next addEmojiCharactersItem throw NullPointerException.
   */
  public CreditCardEmojiAuthCodeRequestResult emojiCharacters(List<AuthCodeCharacter> emojiCharacters) {
    
    this.emojiCharacters = emojiCharacters;
    return this;
  }

  public CreditCardEmojiAuthCodeRequestResult addEmojiCharactersItem(AuthCodeCharacter emojiCharactersItem) {
    // Appends to the current list in place; the default ArrayList accepts duplicates and null
    // items, while an unmodifiable list, such as one from List.of, makes add throw
    // UnsupportedOperationException.
    this.emojiCharacters.add(emojiCharactersItem);
    return this;
  }

   /**
   * Get emojiCharacters
   * @return emojiCharacters
   */
  
  public List<AuthCodeCharacter> getEmojiCharacters() {
    // Returns the live list, so callers that add or remove elements change this object's state,
    // its equals result and its hash code.
    return emojiCharacters;
  }


  public void setEmojiCharacters(List<AuthCodeCharacter> emojiCharacters) {
    this.emojiCharacters = emojiCharacters;
  }


  public CreditCardEmojiAuthCodeRequestResult numberCharacters(List<AuthCodeCharacter> numberCharacters) {
    
    this.numberCharacters = numberCharacters;
    return this;
  }

  public CreditCardEmojiAuthCodeRequestResult addNumberCharactersItem(AuthCodeCharacter numberCharactersItem) {
    // Follows the same rules as addEmojiCharactersItem, applied to numberCharacters: an in-place
    // append that needs a non-null, modifiable list.
    this.numberCharacters.add(numberCharactersItem);
    return this;
  }

   /**
   * Get numberCharacters
   * @return numberCharacters
   */
  
  public List<AuthCodeCharacter> getNumberCharacters() {
    return numberCharacters;
  }


  public void setNumberCharacters(List<AuthCodeCharacter> numberCharacters) {
    this.numberCharacters = numberCharacters;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreditCardEmojiAuthCodeRequestResult creditCardEmojiAuthCodeRequestResult = (CreditCardEmojiAuthCodeRequestResult) o;
    // List fields are compared with List.equals, element by element in order, so the same
    // characters in a different order make two results unequal; an empty list is not equal to
    // null.
    return Objects.equals(this.authCodeToken, creditCardEmojiAuthCodeRequestResult.authCodeToken) &&
        Objects.equals(this.authCodeSequence, creditCardEmojiAuthCodeRequestResult.authCodeSequence) &&
        Objects.equals(this.sendTargetSmsFlag, creditCardEmojiAuthCodeRequestResult.sendTargetSmsFlag) &&
        Objects.equals(this.authCodeEmojiLength, creditCardEmojiAuthCodeRequestResult.authCodeEmojiLength) &&
        Objects.equals(this.authCodeNumberLength, creditCardEmojiAuthCodeRequestResult.authCodeNumberLength) &&
        Objects.equals(this.emojiCharacters, creditCardEmojiAuthCodeRequestResult.emojiCharacters) &&
        Objects.equals(this.numberCharacters, creditCardEmojiAuthCodeRequestResult.numberCharacters);
  }

  @Override
  public int hashCode() {
    // Hashes all seven fields; because the lists are mutable and hashed by content, changing a
    // list after using this object as a HashSet element or HashMap key leaves it in the wrong
    // bucket.
    return Objects.hash(authCodeToken, authCodeSequence, sendTargetSmsFlag, authCodeEmojiLength, authCodeNumberLength, emojiCharacters, numberCharacters);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CreditCardEmojiAuthCodeRequestResult {\n");
    sb.append("    authCodeToken: ").append(toIndentedString(authCodeToken)).append("\n");
    sb.append("    authCodeSequence: ").append(toIndentedString(authCodeSequence)).append("\n");
    sb.append("    sendTargetSmsFlag: ").append(toIndentedString(sendTargetSmsFlag)).append("\n");
    sb.append("    authCodeEmojiLength: ").append(toIndentedString(authCodeEmojiLength)).append("\n");
    sb.append("    authCodeNumberLength: ").append(toIndentedString(authCodeNumberLength)).append("\n");
    // An ArrayList prints as [a, b] using each AuthCodeCharacter's toString, and toIndentedString
    // shifts any newline in that text by four spaces.
    sb.append("    emojiCharacters: ").append(toIndentedString(emojiCharacters)).append("\n");
    sb.append("    numberCharacters: ").append(toIndentedString(numberCharacters)).append("\n");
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
