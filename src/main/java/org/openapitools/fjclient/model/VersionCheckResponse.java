/*
 * Models a response holding a VersionCheckResponseInfo and a CommonResultInfo, which Gson reads
 * and writes under the keys responseInfo and resultInfo. It offers chaining setters, getters and
 * plain setters, with equals, hashCode and toString over both fields.
 */
package org.openapitools.fjclient.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import org.openapitools.fjclient.api.CommonResponse;

public class VersionCheckResponse implements CommonResponse {
  public static final String SERIALIZED_NAME_RESPONSE_INFO = "responseInfo";
  @SerializedName("responseInfo")
  private VersionCheckResponseInfo responseInfo;


  public static final String SERIALIZED_NAME_RESULT_INFO = "resultInfo";
  @SerializedName("resultInfo")
  private CommonResultInfo resultInfo;

  /**
   * This is the chaining form of setResponseInfo; both store the reference as passed.
   */
  public VersionCheckResponse responseInfo(VersionCheckResponseInfo responseInfo) {
    this.responseInfo = responseInfo;
    return this;
  }

	/**
	 * Get responseInfo
	 * @return responseInfo
   **/
  
  public VersionCheckResponseInfo getResponseInfo() {
    return responseInfo;
  }

	public void setResponseInfo(VersionCheckResponseInfo responseInfo) {
	this.responseInfo = responseInfo;
    }

  public VersionCheckResponse resultInfo(CommonResultInfo resultInfo) {
    this.resultInfo = resultInfo;
    return this;
  }

	/**
	 * Get resultInfo
	 * @return resultInfo
   **/
  
  public CommonResultInfo getResultInfo() {
    return resultInfo;
  }

	public void setResultInfo(CommonResultInfo resultInfo) {
	this.resultInfo = resultInfo;
    }


  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // An exact class match is required, so subclasses never compare equal.
    if (o == null || getClass() != o.getClass()) return false;
    VersionCheckResponse versionCheckResponse = (VersionCheckResponse) o;
      // Delegates to the nested objects' own equals, with null equal only to null.
      return Objects.equals(this.resultInfo, versionCheckResponse.resultInfo) &&
  		Objects.equals(this.responseInfo, versionCheckResponse.responseInfo);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal responses hash alike.
    return Objects.hash(resultInfo, responseInfo);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VersionCheckResponse {\n");
    // Nested objects print through their own toString, and toIndentedString indents their extra
    // lines by four spaces.
    sb.append("    resultInfo: ").append(toIndentedString(resultInfo)).append("\n");
    sb.append("    responseInfo: ").append(toIndentedString(responseInfo)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null instead of throwing.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
