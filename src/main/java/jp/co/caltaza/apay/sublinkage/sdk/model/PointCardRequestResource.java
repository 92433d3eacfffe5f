package jp.co.caltaza.apay.sublinkage.sdk.model;

/**
 * Point card sent to the point card API.
 */
public class PointCardRequestResource {
  public String externalOrganizationId;
  public String externalMemberId;
}
