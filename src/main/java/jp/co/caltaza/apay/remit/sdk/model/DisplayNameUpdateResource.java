/*
 * Request body holding only the new display name string.
 */
package jp.co.caltaza.apay.remit.sdk.model;

/** 表示名更新リクエスト */
public class DisplayNameUpdateResource {
  public String displayName;
}
