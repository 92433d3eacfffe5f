/*
 * Holds an external organisation id and a member id, both strings.
 */
package jp.co.caltaza.apay.remit.sdk.model;

/** WAONポイント会員 (as RemitSubApWp) */
public class SubApWp {
  public String externalOrganizationId;
  public String externalMemberId;
}
