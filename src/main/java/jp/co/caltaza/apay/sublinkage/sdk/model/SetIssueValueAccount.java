package jp.co.caltaza.apay.sublinkage.sdk.model;

/**
 * Result of the value account issue.
 */
public class SetIssueValueAccount {
  public Boolean isValueIssued;
}
