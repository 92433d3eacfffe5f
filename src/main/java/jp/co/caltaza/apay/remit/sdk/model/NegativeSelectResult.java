/*
 * Carries a single value that Gson binds to the JSON key isNegaList. The field is typed String
 * rather than Boolean, so Gson keeps the text of the key as it arrives and any check on it here is
 * a string comparison.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class NegativeSelectResult {
    public static final String SERIALIZED_NAME_IS_NEGA_LIST = "isNegaList";
    @SerializedName(SERIALIZED_NAME_IS_NEGA_LIST)
    public String isNegaList;

    /**
     * Stores the value and returns this, so it can be chained with other calls on the same
     * instance.
     */
    public NegativeSelectResult isNegaList(String isNegaList) {
        
        this.isNegaList = isNegaList;
        return this;
    }

    /**
     * 判定結果
     * @return isNegaList
     */
    
    public String getIsNegaList() {
        return isNegaList;
    }


    public void setIsNegaList(String isNegaList) {
        this.isNegaList = isNegaList;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NegativeSelectResult negativeSelectResult = (NegativeSelectResult) o;
        // String comparison is exact and case-sensitive, so values differing only in letter case
        // are unequal.
        return Objects.equals(this.isNegaList, negativeSelectResult.isNegaList);
    }

    @Override
    public int hashCode() {
        return Objects.hash(isNegaList);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NegativeSelectResult {\n");
        sb.append("    isNegaList: ").append(toIndentedString(isNegaList)).append("\n");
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
