/*
 * Models a JSON object of four string fields that Gson maps through SerializedName. Each field has
 * a chaining setter that returns this, a getter and a plain setter, and equals, hashCode and
 * toString all cover the same four fields.
 */
package org.openapitools.fjclient.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class StatusResponseInfo {
  /**
   * Each SERIALIZED_NAME constant repeats the JSON key in its field's SerializedName annotation,
   * so renaming one without the other makes them disagree.
   */
  public static final String SERIALIZED_NAME_EXPIRATION = "expiration";
  @SerializedName("expiration")
  private String expiration;


  public static final String SERIALIZED_NAME_PAYMENT_TYPE = "paymentType";
  @SerializedName("paymentType")
  private String paymentType;


  public static final String SERIALIZED_NAME_SERVICE_TYPE = "serviceType";
  @SerializedName("serviceType")
  private String serviceType;


  public static final String SERIALIZED_NAME_USE_POINT_FLG = "usePointFlg";
  @SerializedName("usePointFlg")
  private String usePointFlg;

  /**
   * Returns this so that setters chain, as in new
   * StatusResponseInfo().expiration(a).paymentType(b).
   */
  public StatusResponseInfo expiration(String expiration) {
    this.expiration = expiration;
    return this;
  }

	/**
	 * Get expiration
	 * @return expiration
   **/
  
  public String getExpiration() {
    return expiration;
  }

	public void setExpiration(String expiration) {
	this.expiration = expiration;
    }

  public StatusResponseInfo paymentType(String paymentType) {
    this.paymentType = paymentType;
    return this;
  }

	/**
	 * Get paymentType
	 * @return paymentType
   **/
  
  public String getPaymentType() {
    return paymentType;
  }

	public void setPaymentType(String paymentType) {
	this.paymentType = paymentType;
    }

  public StatusResponseInfo serviceType(String serviceType) {
    this.serviceType = serviceType;
    return this;
  }

	/**
	 * Get serviceType
	 * @return serviceType
   **/
  
  public String getServiceType() {
    return serviceType;
  }

	public void setServiceType(String serviceType) {
	this.serviceType = serviceType;
    }

  public StatusResponseInfo usePointFlg(String usePointFlg) {
    this.usePointFlg = usePointFlg;
    return this;
  }

	/**
	 * Get usePointFlg
	 * @return usePointFlg
   **/
  
  public String getUsePointFlg() {
    return usePointFlg;
  }

	public void setUsePointFlg(String usePointFlg) {
	this.usePointFlg = usePointFlg;
    }


  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // plain one.
    if (o == null || getClass() != o.getClass()) return false;
    StatusResponseInfo statusResponseInfo = (StatusResponseInfo) o;
      // Objects.equals counts two null fields as equal, so two fresh instances compare equal.
      return Objects.equals(this.serviceType, statusResponseInfo.serviceType) &&
  		Objects.equals(this.expiration, statusResponseInfo.expiration) &&
  		Objects.equals(this.paymentType, statusResponseInfo.paymentType) &&
  		Objects.equals(this.usePointFlg, statusResponseInfo.usePointFlg);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal objects get equal hash codes.
    return Objects.hash(serviceType, expiration, paymentType, usePointFlg);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class StatusResponseInfo {\n");
    // Output starts with serviceType, not in declaration order, and a null field prints as the
    // word null.
    sb.append("    serviceType: ").append(toIndentedString(serviceType)).append("\n");
    sb.append("    expiration: ").append(toIndentedString(expiration)).append("\n");
    sb.append("    paymentType: ").append(toIndentedString(paymentType)).append("\n");
    sb.append("    usePointFlg: ").append(toIndentedString(usePointFlg)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents every line after the first of a multi-line value, so a, newline, b becomes a,
    // newline, four spaces, b, lined up under the field label.
    return o.toString().replace("\n", "\n    ");
  }

}
