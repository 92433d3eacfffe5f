/*
 * Holds one string that Gson binds to the JSON key billTradeNo, with a fluent setter, an accessor
 * pair, and equals, hashCode and toString that depend on that field alone.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class PayExecuteResult {
    public static final String SERIALIZED_NAME_BILL_TRADE_NO = "billTradeNo";
    @SerializedName(SERIALIZED_NAME_BILL_TRADE_NO)
    public String billTradeNo;

    /**
     * Overwrites the stored value, null included, and returns this for chaining.
     */
    public PayExecuteResult billTradeNo(String billTradeNo) {
        
        this.billTradeNo = billTradeNo;
        return this;
    }

    public String getBillTradeNo() {
        return billTradeNo;
    }


    public void setBillTradeNo(String billTradeNo) {
        this.billTradeNo = billTradeNo;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PayExecuteResult payExecuteResult = (PayExecuteResult) o;
        // Two results with the same text are equal, and two with null are also equal.
        return Objects.equals(this.billTradeNo, payExecuteResult.billTradeNo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(billTradeNo);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PayExecuteResult {\n");
        sb.append("    billTradeNo: ").append(toIndentedString(billTradeNo)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // For the text a followed by a newline and b, the result is a, a newline, four spaces,
        // then b, which lines the second line up under the field label inside the braces.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
