/*
 * Carries a single timestamp string that Gson binds to the JSON key latestUpdTimeStamp. The value
 * stays a String, so no date parsing or format check happens here, and whatever text arrives is
 * stored and returned as is. Equality and hash code depend only on this field, and two instances
 * with a null timestamp are equal.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class MenuHistoryConfirmResult {
    public static final String SERIALIZED_NAME_LATEST_UPD_TIME_STAMP = "latestUpdTimeStamp";
    @SerializedName(SERIALIZED_NAME_LATEST_UPD_TIME_STAMP)
    public String latestUpdTimeStamp;

    /**
     * Chaining form of the setter: it stores the value and returns this instance.
     */
    public MenuHistoryConfirmResult latestUpdTimeStamp(String latestUpdTimeStamp) {
        
        this.latestUpdTimeStamp = latestUpdTimeStamp;
        return this;
    }

    /**
     * 最新更新時刻
     * @return latestUpdTimeStamp
     */
    
    public String getLatestUpdTimeStamp() {
        return latestUpdTimeStamp;
    }


    public void setLatestUpdTimeStamp(String latestUpdTimeStamp) {
        this.latestUpdTimeStamp = latestUpdTimeStamp;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MenuHistoryConfirmResult menuHistoryConfirmResult = (MenuHistoryConfirmResult) o;
        return Objects.equals(this.latestUpdTimeStamp, menuHistoryConfirmResult.latestUpdTimeStamp);
    }

    @Override
    public int hashCode() {
        // Objects.hash with one argument gives 31 plus the field's hash, or 31 for null, which
        // keeps equal instances on equal hash codes.
        return Objects.hash(latestUpdTimeStamp);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class MenuHistoryConfirmResult {\n");
        sb.append("    latestUpdTimeStamp: ").append(toIndentedString(latestUpdTimeStamp)).append("\n");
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
