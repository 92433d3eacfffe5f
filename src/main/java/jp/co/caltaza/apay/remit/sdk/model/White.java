/*
 * Pairs a contact customer id with the name shown for it.
 */
package jp.co.caltaza.apay.remit.sdk.model;

/** ホワイトリストの1件 */
public class White {
  public String contactCustomerId;
  public String displayName;
}
