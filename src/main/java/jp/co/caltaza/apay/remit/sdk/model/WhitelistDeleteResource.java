/*
 * Request body listing the contact customer ids to remove.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import java.util.List;

/** ホワイトリスト削除リクエスト */
public class WhitelistDeleteResource {
  public List<RemitterContactCustomerIds> contactCustomerIdList;
}
