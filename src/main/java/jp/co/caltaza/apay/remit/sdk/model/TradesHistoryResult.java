/*
 * Wraps the settlement list; the list itself can be null.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import java.util.List;

/** 取引履歴 (as RemitHistoryResult) */
public class TradesHistoryResult {
  public List<Settlement> settlements;
}
