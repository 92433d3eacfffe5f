/*
 * Carries the three version-check flags of a reply as Boolean fields that Gson maps through the
 * key constant declared beside each field. Each flag can be read or set directly, through a
 * getter/setter pair, or through a fluent method that returns this. equals, hashCode and toString
 * all cover the three flags together.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * バージョンチェック Model
 **/

public class RemitVersionCheck {
    public static final String SERIALIZED_NAME_IS_LOWEST_VERSION_FLG = "isLowestVersionFlg";
    /**
     * Boolean rather than boolean, so a missing key stays null. A caller must allow for null
     * before unboxing, as Boolean.TRUE.equals(getIsLowestVersionFlg()) does.
     */
    @SerializedName(SERIALIZED_NAME_IS_LOWEST_VERSION_FLG)
    public Boolean isLowestVersionFlg;

    /**
     * Each annotation here references its constant, so changing the constant's value changes the
     * JSON key itself.
     */
    public static final String SERIALIZED_NAME_IS_LATEST_VERSION_FLG = "isLatestVersionFlg";
    @SerializedName(SERIALIZED_NAME_IS_LATEST_VERSION_FLG)
    public Boolean isLatestVersionFlg;

    public static final String SERIALIZED_NAME_IS_UP_DATE_FLG = "isUpDateFlg";
    @SerializedName(SERIALIZED_NAME_IS_UP_DATE_FLG)
    public Boolean isUpDateFlg;

    public RemitVersionCheck() {
    }

    /**
     * Fluent methods carry the field's own name, e.g. isUpDateFlg(true), and return this for
     * chaining. The getters add a get prefix, giving getIsUpDateFlg.
     */
    public RemitVersionCheck isLowestVersionFlg(Boolean isLowestVersionFlg) {

        this.isLowestVersionFlg = isLowestVersionFlg;
        return this;
    }

    public Boolean getIsLowestVersionFlg() {
        return isLowestVersionFlg;
    }

    public void setIsLowestVersionFlg(Boolean isLowestVersionFlg) {
        this.isLowestVersionFlg = isLowestVersionFlg;
    }

    public RemitVersionCheck isLatestVersionFlg(Boolean isLatestVersionFlg) {
        this.isLatestVersionFlg = isLatestVersionFlg;
        return this;
    }

    public Boolean getIsLatestVersionFlg() {
        return isLatestVersionFlg;
    }

    public void setIsLatestVersionFlg(Boolean isLatestVersionFlg) {
        this.isLatestVersionFlg = isLatestVersionFlg;
    }

    public RemitVersionCheck isUpDateFlg(Boolean isUpDateFlg) {
        this.isUpDateFlg = isUpDateFlg;
        return this;
    }

    public Boolean getIsUpDateFlg() {
        return isUpDateFlg;
    }

    public void setIsUpDateFlg(Boolean isUpDateFlg) {
        this.isUpDateFlg = isUpDateFlg;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RemitVersionCheck remitVersionCheck = (RemitVersionCheck) o;
        // Null-safe per flag: two objects with a flag null on both sides are equal, while null
        // against false is not.
        return Objects.equals(this.isLowestVersionFlg, remitVersionCheck.isLowestVersionFlg) &&
                Objects.equals(this.isLatestVersionFlg, remitVersionCheck.isLatestVersionFlg) &&
                Objects.equals(this.isUpDateFlg, remitVersionCheck.isUpDateFlg);
    }

    @Override
    public int hashCode() {
        return Objects.hash(isLowestVersionFlg, isLatestVersionFlg, isUpDateFlg);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class RemitVersionCheck {\n");
        // A null flag prints as null, so the output tells an absent flag apart from false.
        sb.append("    isLowestVersionFlg: ").append(toIndentedString(isLowestVersionFlg)).append("\n");
        sb.append("    isLatestVersionFlg: ").append(toIndentedString(isLatestVersionFlg)).append("\n");
        sb.append("    isUpDateFlg: ").append(toIndentedString(isUpDateFlg)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    public final String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
       // Indents any line break in the value by four spaces. Boolean text contains none, so here
       // only the null branch above changes the output.
       return o.toString().replace("\n", "\n    ");
    }

}
