/*
 * Gson body carrying one refresh token string under refreshToken.
 */
package jp.co.caltaza.apay.linkage.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * トークンリフレッシュ要求
 */
public class LinkageappRefreshToken {
  @SerializedName("refreshToken")
  public String refreshToken;
}
