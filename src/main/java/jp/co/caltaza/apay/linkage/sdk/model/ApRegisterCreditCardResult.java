/*
 * Gson reads sequenceNo as a string here, unlike the Long in the delete body.
 */
package jp.co.caltaza.apay.linkage.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * カード登録結果
 */
public class ApRegisterCreditCardResult {
  @SerializedName("sequenceNo")
  public String sequenceNo;
}
