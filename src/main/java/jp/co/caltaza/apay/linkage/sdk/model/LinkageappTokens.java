/*
 * Gson result holding the access and refresh tokens as LinkageappToken objects, plus
 * isNewCustomer, which stays null when the JSON omits it.
 */
package jp.co.caltaza.apay.linkage.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * ログイン・リフレッシュで発行されるトークン
 */
public class LinkageappTokens {
  @SerializedName("accessToken")
  public LinkageappToken accessToken;

  @SerializedName("refreshToken")
  public LinkageappToken refreshToken;

  @SerializedName("isNewCustomer")
  public Boolean isNewCustomer;
}
