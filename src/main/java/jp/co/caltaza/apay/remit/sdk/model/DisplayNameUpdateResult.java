package jp.co.caltaza.apay.remit.sdk.model;

/** 表示名更新結果 (as RemitDisplayNameResult) */
public class DisplayNameUpdateResult {
  public String displayName;
}
