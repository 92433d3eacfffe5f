/*
 * Holds two identifier strings as a Gson-mapped model, nested in RemitSubApCustomerInternal under
 * the valueRelationWaonPointCustomer key, with chaining setters, equality over both fields and a
 * multi-line toString.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class RemitSubApWp {
  public static final String SERIALIZED_NAME_EXTERNAL_ORGANIZATION_ID = "externalOrganizationId";
  @SerializedName(SERIALIZED_NAME_EXTERNAL_ORGANIZATION_ID)
  public String externalOrganizationId;

  public static final String SERIALIZED_NAME_EXTERNAL_MEMBER_ID = "externalMemberId";
  @SerializedName(SERIALIZED_NAME_EXTERNAL_MEMBER_ID)
  public String externalMemberId;

  /**
   * Returns this after assigning, so both identifiers can be set in one chain, for example new
   * RemitSubApWp().externalOrganizationId(a).externalMemberId(b).
   */
  public RemitSubApWp externalOrganizationId(String externalOrganizationId) {
    
    this.externalOrganizationId = externalOrganizationId;
    return this;
  }

   /**
   * 外部組織ID
   * @return externalOrganizationId
  **/
  public String getExternalOrganizationId() {
    return externalOrganizationId;
  }


  public void setExternalOrganizationId(String externalOrganizationId) {
    this.externalOrganizationId = externalOrganizationId;
  }


  public RemitSubApWp externalMemberId(String externalMemberId) {
    
    this.externalMemberId = externalMemberId;
    return this;
  }

   /**
   * 外部会員ID
   * @return externalMemberId
  **/
  public String getExternalMemberId() {
    return externalMemberId;
  }


  public void setExternalMemberId(String externalMemberId) {
    this.externalMemberId = externalMemberId;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RemitSubApWp remitSubApWp = (RemitSubApWp) o;
    // Both identifiers must match for equality, and an instance with only one of them set never
    // equals one with both set.
    return Objects.equals(this.externalOrganizationId, remitSubApWp.externalOrganizationId) &&
        Objects.equals(this.externalMemberId, remitSubApWp.externalMemberId);
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, in the same order, so equal instances hash alike; two
    // all-null instances are equal and share a hash.
    return Objects.hash(externalOrganizationId, externalMemberId);
  }

  /**
   * Private static helper used only by toString here; null prints as "null" and newlines gain four
   * spaces of indent.
   */
  private static String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RemitSubApWp {\n");
    sb.append("    externalOrganizationId: ").append(toIndentedString(externalOrganizationId)).append("\n");
    sb.append("    externalMemberId: ").append(toIndentedString(externalMemberId)).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
