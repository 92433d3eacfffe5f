/*
 * Holds a list of White entries that Gson maps to and from the JSON array under
 * SERIALIZED_NAME_WHITE_LIST. The list starts null. whiteList and setWhiteList store the caller's
 * list reference, while addWhiteListItem creates an ArrayList on first use and otherwise appends
 * to whatever list is held. equals, hashCode and toString all delegate to that list.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * AccountWhiteListResult
 */

public class AccountWhiteListResult {
    /*
    * - 送金可能情報
    */
    public static final String SERIALIZED_NAME_WHITE_LIST = "whiteList";
    @SerializedName(SERIALIZED_NAME_WHITE_LIST)
    public List<White> whiteList = null;

    public AccountWhiteListResult whiteList(List<White> whiteList) {
        this.whiteList = whiteList;
        return this;
    }

    public AccountWhiteListResult addWhiteListItem(White whiteListItem) {
        // Lazy creation lets a fresh instance take items without first setting a list. If a list
        // was supplied earlier, items go into that same list, so a list that cannot be modified
        // makes add throw.
        if (this.whiteList == null) {
            this.whiteList = new ArrayList<>();
        }
        this.whiteList.add(whiteListItem);
        return this;
    }

    /**
     * Get whiteList
     *
     * @return whiteList
     */
    public List<White> getWhiteList() {
        return whiteList;
    }

    public void setWhiteList(List<White> whiteList) {
        this.whiteList = whiteList;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AccountWhiteListResult accountWhiteListResult = (AccountWhiteListResult) o;
        // List.equals compares size and elements in order, so a null list and an empty one are
        // unequal, and the same entries in a different order differ.
        return Objects.equals(this.whiteList, accountWhiteListResult.whiteList);
    }

    @Override
    public int hashCode() {
        return Objects.hash(whiteList);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AccountWhiteListResult {\n");

        sb.append("    whiteList: ").append(toIndentedString(whiteList)).append("\n");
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
