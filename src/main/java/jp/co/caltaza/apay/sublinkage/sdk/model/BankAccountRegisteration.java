/*
 * Wraps one string, the pegging token, under the JSON key accountPeggingToken via Gson, with a
 * fluent setter returning this, a void setter, a getter, and equality, hashing and printing that
 * all use that single field. The same key appears in BankAccountPreparation and
 * BankAccountRegistrationResult.
 */
package jp.co.caltaza.apay.sublinkage.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * 銀行口座登録
 */
public class BankAccountRegisteration {
  @SerializedName(SERIALIZED_NAME_ACCOUNT_PEGGING_TOKEN)
  public String accountPeggingToken;

  public static final String SERIALIZED_NAME_ACCOUNT_PEGGING_TOKEN = "accountPeggingToken";

  public BankAccountRegisteration accountPeggingToken(String accountPeggingToken) {
    this.accountPeggingToken = accountPeggingToken;
    return this;
  }

  /**
   * accountPeggingToken
   *
   * @return accountPeggingToken
   */
  public String getAccountPeggingToken() {
    return accountPeggingToken;
  }

  public void setAccountPeggingToken(String accountPeggingToken) {
    this.accountPeggingToken = accountPeggingToken;
  }


  /**
   * Equal only to an object of exactly this class with the same token by Objects.equals, so two
   * instances with null tokens are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BankAccountRegisteration bankAccountRegisteration = (BankAccountRegisteration) o;
    return Objects.equals(this.accountPeggingToken, bankAccountRegisteration.accountPeggingToken);
  }

  /**
   * For a null token this returns 31; otherwise 31 plus the token's hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(accountPeggingToken);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BankAccountRegisteration {\n");
    sb.append("    accountPeggingToken: ").append(toIndentedString(accountPeggingToken)).append("\n");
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
