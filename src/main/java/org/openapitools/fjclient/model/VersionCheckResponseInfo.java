/*
 * Models three boxed Boolean flags that Gson maps to isForcedUpdate, isLatestVersion and
 * isMinVersion. Each flag has a chaining setter, a getter and a plain setter, and equals, hashCode
 * and toString cover all three.
 */
package org.openapitools.fjclient.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class VersionCheckResponseInfo {
  /**
   * A boxed Boolean rather than a boolean lets the field stay null when Gson finds no matching
   * key.
   */
  public static final String SERIALIZED_NAME_IS_FORCED_UPDATE = "isForcedUpdate";
  @SerializedName("isForcedUpdate")
  private Boolean isForcedUpdate;


  public static final String SERIALIZED_NAME_IS_LATEST_VERSION = "isLatestVersion";
  @SerializedName("isLatestVersion")
  private Boolean isLatestVersion;


  public static final String SERIALIZED_NAME_IS_MIN_VERSION = "isMinVersion";
  @SerializedName("isMinVersion")
  private Boolean isMinVersion;

  /**
   * Named like the field and returning this, so flags chain, as in
   * isForcedUpdate(true).isMinVersion(false).
   */
  public VersionCheckResponseInfo isForcedUpdate(Boolean isForcedUpdate) {
    this.isForcedUpdate = isForcedUpdate;
    return this;
  }

	/**
	 * Get isForcedUpdate
	 * @return isForcedUpdate
   **/
  
  public Boolean getIsForcedUpdate() {
    // Can return null, and unboxing that straight into a boolean throws NullPointerException.
    return isForcedUpdate;
  }

	public void setIsForcedUpdate(Boolean isForcedUpdate) {
	this.isForcedUpdate = isForcedUpdate;
    }

  public VersionCheckResponseInfo isLatestVersion(Boolean isLatestVersion) {
    this.isLatestVersion = isLatestVersion;
    return this;
  }

	/**
	 * Get isLatestVersion
	 * @return isLatestVersion
   **/
  
  public Boolean getIsLatestVersion() {
    return isLatestVersion;
  }

	public void setIsLatestVersion(Boolean isLatestVersion) {
	this.isLatestVersion = isLatestVersion;
    }

  public VersionCheckResponseInfo isMinVersion(Boolean isMinVersion) {
    this.isMinVersion = isMinVersion;
    return this;
  }

	/**
	 * Get isMinVersion
	 * @return isMinVersion
   **/
  
  public Boolean getIsMinVersion() {
    return isMinVersion;
  }

	public void setIsMinVersion(Boolean isMinVersion) {
	this.isMinVersion = isMinVersion;
    }


  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    VersionCheckResponseInfo versionCheckResponseInfo = (VersionCheckResponseInfo) o;
      // Nulls compare equal to each other but not to FALSE, so an unset flag differs from an
      // explicit false.
      return Objects.equals(this.isMinVersion, versionCheckResponseInfo.isMinVersion) &&
  		Objects.equals(this.isLatestVersion, versionCheckResponseInfo.isLatestVersion) &&
  		Objects.equals(this.isForcedUpdate, versionCheckResponseInfo.isForcedUpdate);
  }

  @Override
  public int hashCode() {
    // Uses Objects.hash over the same three fields that equals compares, so equal objects hash
    // alike.
    return Objects.hash(isMinVersion, isLatestVersion, isForcedUpdate);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VersionCheckResponseInfo {\n");
    // Unset flags print as null, which tells them apart from false in the output.
    sb.append("    isMinVersion: ").append(toIndentedString(isMinVersion)).append("\n");
    sb.append("    isLatestVersion: ").append(toIndentedString(isLatestVersion)).append("\n");
    sb.append("    isForcedUpdate: ").append(toIndentedString(isForcedUpdate)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Guards null so that toString never throws on an unset flag.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
