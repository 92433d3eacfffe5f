/*
 * Response body of CustomersBankApi.getBankList: a wrapper whose single bankList field Gson maps
 * from the JSON key "bankList". The list starts as an empty ArrayList. It can be replaced whole by
 * bankList or setBankList, or grown one entry at a time through addBankListItem.
 */
package jp.co.caltaza.apay.sublinkage.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 利用可能口座のデータ群を持つNODE。
 */
public class AvailableBankList {
  public static final String SERIALIZED_NAME_BANK_LIST = "bankList";
  @SerializedName(SERIALIZED_NAME_BANK_LIST)
  public List<AvailableBank> bankList = new ArrayList<>();


  public AvailableBankList bankList(List<AvailableBank> bankList) {
    
    // Keeps the caller's list itself, not a copy. Later addBankListItem calls therefore change
    // that list, and they fail with UnsupportedOperationException if it cannot be modified.
    this.bankList = bankList;
    return this;
  }

  public AvailableBankList addBankListItem(AvailableBank bankListItem) {
    // Rebuilds the list when a setter has left it null, so adding still works.
    if (this.bankList == null) {
      this.bankList = new ArrayList<>();
    }
    this.bankList.add(bankListItem);
    return this;
  }

   /**
   * Get bankList
   * @return bankList
  **/
  public List<AvailableBank> getBankList() {
    return bankList;
  }


  public void setBankList(List<AvailableBank> bankList) {
    this.bankList = bankList;
  }

  /**
   * Return true if this AvailableBankList object is equal to o.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AvailableBankList availableBankList = (AvailableBankList) o;
    // An empty list and a null list are unequal here, since Objects.equals treats only two nulls
    // as matching.
    return Objects.equals(this.bankList, availableBankList.bankList);
  }

  @Override
  public int hashCode() {
    return Objects.hash(bankList);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AvailableBankList {\n");
    sb.append("    bankList: ").append(toIndentedString(bankList)).append("\n");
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
