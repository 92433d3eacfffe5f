package jp.co.caltaza.apay.linkage.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * LinkageappLogin
 */
@SuppressWarnings("unused")
public class LinkageappLogin {
  /**
   * Serialized name linkageapp token.
   */
  public static final String SERIALIZED_NAME_LINKAGEAPP_TOKEN = "linkageappToken";
  /**
   * The JSON body of LinkageApi.linkageappAuthLogin carries this single key. A null token is
   * written only if Gson is set to serialize nulls.
   */
  @SerializedName(SERIALIZED_NAME_LINKAGEAPP_TOKEN)
  public String linkageappToken;

  /**
   * Linkageapp token linkageapp login.
   *
   * @param argLinkageappToken the arg linkageapp token
   * @return the linkageapp login
   */
  public LinkageappLogin linkageappToken(String argLinkageappToken) {
    this.linkageappToken = argLinkageappToken;
    return this;
  }

  /**
   * &#x60;XAEONPAY&#x60;アプリ起動キー
   *
   * @return linkageappToken linkageapp token
   */
  public String getLinkageappToken() {
    return linkageappToken;
  }

  /**
   * Sets linkageapp token.
   *
   * @param linkageappToken the linkageapp token
   */
  public void setLinkageappToken(String linkageappToken) {
    this.linkageappToken = linkageappToken;
  }

  /**
   * Equals
   * @param o the object
   * @return boolean
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LinkageappLogin linkageappLogin = (LinkageappLogin) o;
    // Equality rests on the token alone.
    return Objects.equals(this.linkageappToken, linkageappLogin.linkageappToken);
  }

  @Override
  public int hashCode() {
    return Objects.hash(linkageappToken);
  }


  @Override
  public String toString() {
    // Prints the token in full.
    String sb = "class LinkageappLogin {\n" +
            "    linkageappToken: " + toIndentedString(linkageappToken) + "\n" +
            "}";
    return sb;
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
