/*
 * One bank entry inside AvailableBankList, the response of CustomersBankApi.getBankList. It holds
 * a bank code, a display name, hiragana and katakana forms of that name and a logo image URL, all
 * as strings. Gson binds each field to the JSON key in its SERIALIZED_NAME constant. Every field
 * has a getter, a setter and a fluent method that assigns it and returns this for chaining. equals
 * and hashCode both use all five fields, and toString prints them one per line in declaration
 * order, which is how AvailableBankList renders its entries.
 */
package jp.co.caltaza.apay.sublinkage.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * 1つずつの銀行データ単位
 */
public class AvailableBank {
  /**
   * Kept as a String, so a code with leading zeros keeps those zeros and its full length instead
   * of being turned into a smaller number.
   */
  public static final String SERIALIZED_NAME_BANK_CODE = "bankCode";
  @SerializedName(SERIALIZED_NAME_BANK_CODE)
  public String bankCode;

  public static final String SERIALIZED_NAME_BANK_NAME = "bankName";
  @SerializedName(SERIALIZED_NAME_BANK_NAME)
  public String bankName;

  public static final String SERIALIZED_NAME_HIRAGANA_BANK_NAME = "hiraganaBankName";
  @SerializedName(SERIALIZED_NAME_HIRAGANA_BANK_NAME)
  public String hiraganaBankName;

  public static final String SERIALIZED_NAME_KATAKANA_BANK_NAME = "katakanaBankName";
  @SerializedName(SERIALIZED_NAME_KATAKANA_BANK_NAME)
  public String katakanaBankName;

  /**
   * Only the URL text is stored; nothing in this class fetches or checks it.
   */
  public static final String SERIALIZED_NAME_LOGO_IMAGE_URL = "logoImageUrl";
  @SerializedName(SERIALIZED_NAME_LOGO_IMAGE_URL)
  public String logoImageUrl;


  /**
   * Fluent form of setBankCode: new AvailableBank().bankCode(c).bankName(n) sets two fields and
   * yields the same object.
   */
  public AvailableBank bankCode(String bankCode) {
    
    this.bankCode = bankCode;
    return this;
  }

   /**
   * 銀行コード
   * @return bankCode
  **/
  public String getBankCode() {
    return bankCode;
  }


  public void setBankCode(String bankCode) {
    this.bankCode = bankCode;
  }


  public AvailableBank bankName(String bankName) {
    
    this.bankName = bankName;
    return this;
  }

   /**
   * 銀行名
   * @return bankName
  **/
  public String getBankName() {
    return bankName;
  }


  public void setBankName(String bankName) {
    this.bankName = bankName;
  }


  public AvailableBank hiraganaBankName(String hiraganaBankName) {
    
    this.hiraganaBankName = hiraganaBankName;
    return this;
  }

   /**
   * ひらがな仕様の銀行名
   * @return hiraganaBankName
  **/
  public String getHiraganaBankName() {
    return hiraganaBankName;
  }


  public void setHiraganaBankName(String hiraganaBankName) {
    this.hiraganaBankName = hiraganaBankName;
  }


  public AvailableBank katakanaBankName(String katakanaBankName) {
    
    this.katakanaBankName = katakanaBankName;
    return this;
  }

   /**
   * カタカナ仕様の銀行名
   * @return katakanaBankName
  **/
  public String getKatakanaBankName() {
    return katakanaBankName;
  }


  public void setKatakanaBankName(String katakanaBankName) {
    this.katakanaBankName = katakanaBankName;
  }


  public AvailableBank logoImageUrl(String logoImageUrl) {
    
    this.logoImageUrl = logoImageUrl;
    return this;
  }

   /**
   * ロゴ画像URL
   * @return logoImageUrl
  **/
  public String getLogoImageUrl() {
    return logoImageUrl;
  }


  public void setLogoImageUrl(String logoImageUrl) {
    this.logoImageUrl = logoImageUrl;
  }

  /**
   * Return true if this AvailableBank object is equal to o.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() means an object of a subclass is not equal to a plain AvailableBank,
    // even with the same field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AvailableBank availableBank = (AvailableBank) o;
    // Entries match only if all five strings match pairwise, so two entries with the same bankCode
    // but different names are unequal.
    return Objects.equals(this.bankCode, availableBank.bankCode) &&
        Objects.equals(this.bankName, availableBank.bankName) &&
        Objects.equals(this.hiraganaBankName, availableBank.hiraganaBankName) &&
        Objects.equals(this.katakanaBankName, availableBank.katakanaBankName) &&
        Objects.equals(this.logoImageUrl, availableBank.logoImageUrl);
  }

  @Override
  public int hashCode() {
    // Consistent with equals because it hashes exactly the same five fields; with all five null
    // the value is 31^5 = 28629151.
    return Objects.hash(bankCode, bankName, hiraganaBankName, katakanaBankName, logoImageUrl);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AvailableBank {\n");
    sb.append("    bankCode: ").append(toIndentedString(bankCode)).append("\n");
    sb.append("    bankName: ").append(toIndentedString(bankName)).append("\n");
    sb.append("    hiraganaBankName: ").append(toIndentedString(hiraganaBankName)).append("\n");
    sb.append("    katakanaBankName: ").append(toIndentedString(katakanaBankName)).append("\n");
    sb.append("    logoImageUrl: ").append(toIndentedString(logoImageUrl)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public final String toIndentedString(Object o) {
    // Gives "null" for a null field. Otherwise it inserts four spaces after every newline, so
    // "a\nb" becomes "a\n    b".
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
