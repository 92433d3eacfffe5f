/*
 * Wraps one Boolean flag that Gson maps to the JSON key isInitialValueRegist, with a fluent
 * setter, an accessor pair, and equals, hashCode and toString based only on that flag. Because the
 * field is a boxed Boolean it has three states: true, false, and null when the key is missing.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class MenuInitSettingResult {
    public static final String SERIALIZED_NAME_IS_INITIAL_VALUE_REGIST = "isInitialValueRegist";
    @SerializedName(SERIALIZED_NAME_IS_INITIAL_VALUE_REGIST)
    public Boolean isInitialValueRegist;

    /**
     * Overwrites the flag, null included, and returns this instance for chaining.
     */
    public MenuInitSettingResult isInitialValueRegist(Boolean isInitialValueRegist) {
        
        this.isInitialValueRegist = isInitialValueRegist;
        return this;
    }

    /**
     * 初期値登録区分
     * @return isInitialValueRegist
     */
    
    public Boolean getIsInitialValueRegist() {
        // Returns the boxed value as stored; a caller that writes if (getIsInitialValueRegist())
        // throws NullPointerException when the flag is null.
        return isInitialValueRegist;
    }

    public void setIsInitialValueRegist(Boolean isInitialValueRegist) {
        this.isInitialValueRegist = isInitialValueRegist;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MenuInitSettingResult menuInitSettingResult = (MenuInitSettingResult) o;
        return Objects.equals(this.isInitialValueRegist, menuInitSettingResult.isInitialValueRegist);
    }

    @Override
    public int hashCode() {
        return Objects.hash(isInitialValueRegist);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class MenuInitSettingResult {\n");
        // toIndentedString prints a null flag as the text null, so a missing value is visible in
        // the output rather than omitted.
        sb.append("    isInitialValueRegist: ").append(toIndentedString(isInitialValueRegist)).append("\n");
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
        return o.toString().replace("\n", "\n    ");
    }

}
