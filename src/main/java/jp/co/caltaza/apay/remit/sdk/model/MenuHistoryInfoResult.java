/*
 * Describes one page of a history listing as Gson-bound fields: a page number, a last-page flag,
 * two time strings and a list of RemitHistory entries. It can be filled by deserialization, fluent
 * methods, setters, or by adding list items one at a time, and every route writes the same public
 * fields. The list starts as null rather than empty, so readers must handle a null list when the
 * JSON omitted it and nothing was added. Equality, hash code and toString cover all five fields.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MenuHistoryInfoResult {
    public static final String SERIALIZED_NAME_PAGE_NO = "pageNo";
    /**
     * pageNo and isLastPage are boxed, so an absent key leaves them null, and unboxing either into
     * int or boolean without a check throws NullPointerException.
     */
    @SerializedName(SERIALIZED_NAME_PAGE_NO)
    public Integer pageNo;

    public static final String SERIALIZED_NAME_IS_LAST_PAGE = "isLastPage";
    @SerializedName(SERIALIZED_NAME_IS_LAST_PAGE)
    public Boolean isLastPage;

    public static final String SERIALIZED_NAME_LATEST_UPD_TIME_STAMP = "latestUpdTimeStamp";
    @SerializedName(SERIALIZED_NAME_LATEST_UPD_TIME_STAMP)
    public String latestUpdTimeStamp;

    public static final String SERIALIZED_NAME_REMIT_INFO_GET_TIME = "remitInfoGetTime";
    @SerializedName(SERIALIZED_NAME_REMIT_INFO_GET_TIME)
    public String remitInfoGetTime;

    public static final String SERIALIZED_NAME_REMIT_HISTORY_LIST = "remitHistoryList";
    /**
     * Left null by default; Gson sets it only when the key is present, and addRemitHistoryListItem
     * creates it on first use.
     */
    @SerializedName(SERIALIZED_NAME_REMIT_HISTORY_LIST)
    public List<RemitHistory> remitHistoryList = null;

    public MenuHistoryInfoResult pageNo(Integer pageNo) {
        
        this.pageNo = pageNo;
        return this;
    }

    public Integer getPageNo() {
        return pageNo;
    }


    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }


    public MenuHistoryInfoResult isLastPage(Boolean isLastPage) {
        
        this.isLastPage = isLastPage;
        return this;
    }

    /**
     * 更新済み一覧最終ページ
     * @return isLastPage
     */
    
    public Boolean getIsLastPage() {
        return isLastPage;
    }


    public void setIsLastPage(Boolean isLastPage) {
        this.isLastPage = isLastPage;
    }


    public MenuHistoryInfoResult latestUpdTimeStamp(String latestUpdTimeStamp) {
        
        this.latestUpdTimeStamp = latestUpdTimeStamp;
        return this;
    }

    /**
     * 更新時刻
     * @return latestUpdTimeStamp
     */
    
    public String getLatestUpdTimeStamp() {
        return latestUpdTimeStamp;
    }


    public void setLatestUpdTimeStamp(String latestUpdTimeStamp) {
        this.latestUpdTimeStamp = latestUpdTimeStamp;
    }


    public MenuHistoryInfoResult remitInfoGetTime(String remitInfoGetTime) {
        
        this.remitInfoGetTime = remitInfoGetTime;
        return this;
    }

    /**
     * 送金状況情報取得時刻
     * @return remitInfoGetTime
     */
    
    public String getRemitInfoGetTime() {
        return remitInfoGetTime;
    }


    public void setRemitInfoGetTime(String remitInfoGetTime) {
        this.remitInfoGetTime = remitInfoGetTime;
    }


    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show up here, and a null argument clears the list.
     */
    public MenuHistoryInfoResult remitHistoryList(List<RemitHistory> remitHistoryList) {
        
        this.remitHistoryList = remitHistoryList;
        return this;
    }

    /**
     * Creates an ArrayList on first use so items can be added whether or not a list was set
     * earlier; for example, two calls on a new instance leave a two-item list in call order. If a
     * list set earlier does not support add, such as one from List.of, the add call throws
     * UnsupportedOperationException.
     */
    public MenuHistoryInfoResult addRemitHistoryListItem(RemitHistory remitHistoryListItem) {
        if (this.remitHistoryList == null) {
            this.remitHistoryList = new ArrayList<>();
        }
        this.remitHistoryList.add(remitHistoryListItem);
        return this;
    }

    /**
     * Get remitHistoryList
     * @return remitHistoryList
     */
    
    public List<RemitHistory> getRemitHistoryList() {
        // Returns the stored reference, not a copy, and null when nothing was set or added.
        return remitHistoryList;
    }


    public void setRemitHistoryList(List<RemitHistory> remitHistoryList) {
        this.remitHistoryList = remitHistoryList;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MenuHistoryInfoResult menuHistoryInfoResult = (MenuHistoryInfoResult) o;
        // Lists compare by size and element order through List.equals, so the same entries in a
        // different order make two results unequal.
        return Objects.equals(this.pageNo, menuHistoryInfoResult.pageNo) &&
                Objects.equals(this.isLastPage, menuHistoryInfoResult.isLastPage) &&
                Objects.equals(this.latestUpdTimeStamp, menuHistoryInfoResult.latestUpdTimeStamp) &&
                Objects.equals(this.remitInfoGetTime, menuHistoryInfoResult.remitInfoGetTime) &&
                Objects.equals(this.remitHistoryList, menuHistoryInfoResult.remitHistoryList);
    }

    @Override
    public int hashCode() {
        return Objects.hash(pageNo, isLastPage, latestUpdTimeStamp, remitInfoGetTime, remitHistoryList);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class MenuHistoryInfoResult {\n");
        sb.append("    pageNo: ").append(toIndentedString(pageNo)).append("\n");
        sb.append("    isLastPage: ").append(toIndentedString(isLastPage)).append("\n");
        sb.append("    latestUpdTimeStamp: ").append(toIndentedString(latestUpdTimeStamp)).append("\n");
        sb.append("    remitInfoGetTime: ").append(toIndentedString(remitInfoGetTime)).append("\n");
        sb.append("    remitHistoryList: ").append(toIndentedString(remitHistoryList)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    public final String toIndentedString(Object o) {
        // Public and final here, but it behaves like the private helpers elsewhere: a multi-line
        // value such as the list's toString gets four extra spaces after each newline so it nests
        // under its label.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
