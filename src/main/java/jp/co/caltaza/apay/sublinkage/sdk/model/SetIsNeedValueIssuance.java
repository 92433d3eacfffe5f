package jp.co.caltaza.apay.sublinkage.sdk.model;

/**
 * Answer of the point card API: whether a value account still has to be issued.
 */
public class SetIsNeedValueIssuance {
  public Boolean isNeedValueIssuance;
}
