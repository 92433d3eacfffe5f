/*
 * Carries the seven values of a sign-up record as a mutable bean that Gson maps to and from JSON
 * through the @SerializedName key on each field. Callers fill it either with the chaining methods,
 * which store a value and return the same instance, or with the void setters, and read values back
 * unchanged through the getters. equals, hashCode and toString all cover the same seven fields, so
 * a new field has to be added to each of them.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class MpmSignup {
  /**
   * This constant and the annotation below spell the same JSON key, but only the annotation
   * decides what Gson reads and writes, so renaming one without the other lets them drift apart.
   */
  public static final String SERIALIZED_NAME_AUTHORIZATION_TOKEN = "authorizationToken";
  @SerializedName("authorizationToken")
  private String authorizationToken;

  public static final String SERIALIZED_NAME_EXPIRE_DATE = "expireDate";
  @SerializedName("expireDate")
  private String expireDate;

  public static final String SERIALIZED_NAME_PAYMENT_METHOD_ID = "paymentMethodId";
  /**
   * Boxed and starting at null, so an unset id stays null instead of 0; unboxing it into a long
   * while it is null throws NullPointerException.
   */
  @SerializedName("paymentMethodId")
  private Long paymentMethodId = null;

  public static final String SERIALIZED_NAME_REFRESH_TOKEN = "refreshToken";
  @SerializedName("refreshToken")
  private String refreshToken;

  public static final String SERIALIZED_NAME_WALLET_SERVICE_ID = "walletServiceId";
  @SerializedName("walletServiceId")
  private String walletServiceId;

  public static final String SERIALIZED_NAME_WALLET_SERVICE_KEY = "walletServiceKey";
  @SerializedName("walletServiceKey")
  private String walletServiceKey;

  public static final String SERIALIZED_NAME_WS_LOGIN_ID = "wsLoginId";
  @SerializedName("wsLoginId")
  private String wsLoginId;


  /**
   * Stores the value and returns this, so new MpmSignup().authorizationToken(a).refreshToken(b)
   * builds one object in a single expression.
   */
  public MpmSignup authorizationToken(String authorizationToken) {
    
    this.authorizationToken = authorizationToken;
    return this;
  }

   /**
   * Authorization Token
   * @return authorizationToken
  **/
  public String getAuthorizationToken() {
    return authorizationToken;
  }


  public void setAuthorizationToken(String authorizationToken) {
    this.authorizationToken = authorizationToken;
  }


  public MpmSignup expireDate(String expireDate) {
    
    this.expireDate = expireDate;
    return this;
  }

   /**
   * expire date
   * @return expireDate
  **/
  public String getExpireDate() {
    return expireDate;
  }


  public void setExpireDate(String expireDate) {
    this.expireDate = expireDate;
  }


  public MpmSignup paymentMethodId(Long paymentMethodId) {
    
    this.paymentMethodId = paymentMethodId;
    return this;
  }

  public Long getPaymentMethodId() {
    return paymentMethodId;
  }


  public void setPaymentMethodId(Long paymentMethodId) {
    this.paymentMethodId = paymentMethodId;
  }


  public MpmSignup refreshToken(String refreshToken) {
    
    this.refreshToken = refreshToken;
    return this;
  }

   /**
   * refresh Token
   * @return refreshToken
  **/
  public String getRefreshToken() {
    return refreshToken;
  }


  public void setRefreshToken(String refreshToken) {
    this.refreshToken = refreshToken;
  }


  public MpmSignup walletServiceId(String walletServiceId) {
    
    this.walletServiceId = walletServiceId;
    return this;
  }

  public String getWalletServiceId() {
    return walletServiceId;
  }


  public void setWalletServiceId(String walletServiceId) {
    this.walletServiceId = walletServiceId;
  }


  public MpmSignup walletServiceKey(String walletServiceKey) {
    
    this.walletServiceKey = walletServiceKey;
    return this;
  }

   /**
   * wallet Service key
   * @return walletServiceKey
  **/
  public String getWalletServiceKey() {
    return walletServiceKey;
  }


  public void setWalletServiceKey(String walletServiceKey) {
    this.walletServiceKey = walletServiceKey;
  }


  public MpmSignup wsLoginId(String wsLoginId) {
    
    this.wsLoginId = wsLoginId;
    return this;
  }

  public String getWsLoginId() {
    return wsLoginId;
  }


  public void setWsLoginId(String wsLoginId) {
    this.wsLoginId = wsLoginId;
  }



  /**
   * getClass is used instead of instanceof, so an instance of a subclass never equals a plain
   * MpmSignup. Objects.equals counts two nulls as equal, so two objects with nothing set compare
   * equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MpmSignup mpmSignup = (MpmSignup) o;
    return Objects.equals(this.authorizationToken, mpmSignup.authorizationToken) &&
        Objects.equals(this.refreshToken, mpmSignup.refreshToken) &&
        Objects.equals(this.expireDate, mpmSignup.expireDate) &&
        Objects.equals(this.paymentMethodId, mpmSignup.paymentMethodId) &&
        Objects.equals(this.wsLoginId, mpmSignup.wsLoginId) &&
        Objects.equals(this.walletServiceId, mpmSignup.walletServiceId) &&
        Objects.equals(this.walletServiceKey, mpmSignup.walletServiceKey);
  }

  /**
   * Hashes exactly the fields that equals compares. Every field is mutable, so changing one after
   * the object goes into a HashSet, or is used as a HashMap key, leaves it filed under its old
   * hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(authorizationToken, refreshToken, expireDate, paymentMethodId, wsLoginId, walletServiceId, walletServiceKey);
  }

  /**
   * A null value prints as the word null. Every newline in the value's own text gets four spaces
   * after it, so a multi-line value stays indented under its field: a\nb becomes a\n    b.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Prints one field per line, in an order that differs from the declarations; with nothing set,
   * every line reads null.
   */
  @Override
  public String toString() {
    String sb = "class MpmSignup {\n" +
        "    authorizationToken: " + toIndentedString(authorizationToken) + "\n" +
        "    refreshToken: " + toIndentedString(refreshToken) + "\n" +
        "    expireDate: " + toIndentedString(expireDate) + "\n" +
        "    paymentMethodId: " + toIndentedString(paymentMethodId) + "\n" +
        "    wsLoginId: " + toIndentedString(wsLoginId) + "\n" +
        "    walletServiceId: " + toIndentedString(walletServiceId) + "\n" +
        "    walletServiceKey: " + toIndentedString(walletServiceKey) + "\n" +
        "}";
    return sb;
  }

}
