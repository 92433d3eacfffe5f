/*
 * Carries a reason code and its message text, both strings.
 */
package jp.co.caltaza.apay.remit.sdk.model;

/** 受取不可理由 */
public class UnacceptableReasonResult {
  public String code;
  public String message;
}
