/*
 * Gson body naming one card by its Long sequence number, which is null if unset.
 */
package jp.co.caltaza.apay.linkage.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * カード削除情報
 */
public class ApDeleteCreditCard {
  @SerializedName("sequenceNo")
  public Long sequenceNo;
}
