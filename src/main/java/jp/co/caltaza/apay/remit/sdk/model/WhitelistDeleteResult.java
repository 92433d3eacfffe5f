/*
 * Carries only a result code string from the delete call.
 */
package jp.co.caltaza.apay.remit.sdk.model;

/** ホワイトリスト削除結果 */
public class WhitelistDeleteResult {
  public String code;
}
