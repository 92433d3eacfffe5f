/*
 * Holds one count that Gson binds to the JSON key recipientWaitRemitCnt as a boxed Integer. A
 * missing key leaves it null, which is distinct from a count of zero, so callers that unbox it
 * must check for null first. Equality and hash code rest on this field alone.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class MenuWaitremitResult {
    public static final String SERIALIZED_NAME_RECIPIENT_WAIT_REMIT_CNT = "recipientWaitRemitCnt";
    @SerializedName(SERIALIZED_NAME_RECIPIENT_WAIT_REMIT_CNT)
    public Integer recipientWaitRemitCnt;

    /**
     * Stores any Integer, including negative values or null, since nothing here checks range, and
     * returns this for chaining.
     */
    public MenuWaitremitResult recipientWaitRemitCnt(Integer recipientWaitRemitCnt) {
        
        this.recipientWaitRemitCnt = recipientWaitRemitCnt;
        return this;
    }

    /**
     * 受取未完了件数
     * @return recipientWaitRemitCnt
     */
    
    public Integer getRecipientWaitRemitCnt() {
        return recipientWaitRemitCnt;
    }


    public void setRecipientWaitRemitCnt(Integer recipientWaitRemitCnt) {
        this.recipientWaitRemitCnt = recipientWaitRemitCnt;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MenuWaitremitResult menuWaitremitResult = (MenuWaitremitResult) o;
        // Integers compare by value through Objects.equals, so two results holding 5 are equal
        // even when the boxed objects are different instances.
        return Objects.equals(this.recipientWaitRemitCnt, menuWaitremitResult.recipientWaitRemitCnt);
    }

    @Override
    public int hashCode() {
        return Objects.hash(recipientWaitRemitCnt);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class MenuWaitremitResult {\n");
        sb.append("    recipientWaitRemitCnt: ").append(toIndentedString(recipientWaitRemitCnt)).append("\n");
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
