package jp.co.caltaza.apay.sublinkage.sdk.model;

/**
 * Access, refresh and contract-apply tokens.
 */
public class Tokens {
  public Token accessToken;
  public Token refreshToken;
  public Token contractApplyToken;
}
