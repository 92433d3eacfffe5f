package jp.co.caltaza.apay.sublinkage.sdk.model;

/**
 * Request to issue the value account.
 */
public class IssueValueAccount {
  public String externalOrganizationId;
  public String externalMemberId;
}
