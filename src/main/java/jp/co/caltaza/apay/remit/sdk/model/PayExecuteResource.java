/*
 * Holds four Gson-bound values: a bill barcode string, a payment method string, an Integer total
 * amount and a linkage app id string. Each field has a fluent method that returns this for
 * chaining, plus a getter and setter that touch the same public field. Nothing here checks formats
 * or ranges, so the object carries whatever values it is given. Equality, hash code and toString
 * cover all four fields.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class PayExecuteResource {
    public static final String SERIALIZED_NAME_BILL_BAR_CODE_STRING = "billBarCodeString";
    @SerializedName(SERIALIZED_NAME_BILL_BAR_CODE_STRING)
    public String billBarCodeString;

    public static final String SERIALIZED_NAME_PAYMENT_METHOD = "paymentMethod";
    @SerializedName(SERIALIZED_NAME_PAYMENT_METHOD)
    public String paymentMethod;

    public static final String SERIALIZED_NAME_TOTAL_AMOUNT = "totalAmount";
    /**
     * Boxed Integer: an absent key leaves it null rather than 0, and values are limited to the int
     * range, at most 2147483647.
     */
    @SerializedName(SERIALIZED_NAME_TOTAL_AMOUNT)
    public Integer totalAmount;

    public static final String SERIALIZED_NAME_LINKAGE_APP_ID = "linkageAppId";
    @SerializedName(SERIALIZED_NAME_LINKAGE_APP_ID)
    public String linkageAppId;

    /**
     * Stores the string unchanged, with no length or character checks, and returns this for
     * chaining.
     */
    public PayExecuteResource billBarCodeString(String billBarCodeString) {
        
        this.billBarCodeString = billBarCodeString;
        return this;
    }

    /**
     * 請求情報
     * @return billBarCodeString
     */
    
    public String getBillBarCodeString() {
        return billBarCodeString;
    }

    public void setBillBarCodeString(String billBarCodeString) {
        this.billBarCodeString = billBarCodeString;
    }

    public PayExecuteResource paymentMethod(String paymentMethod) {
        
        this.paymentMethod = paymentMethod;
        return this;
    }

    /**
     * 支払い方法区分
     * @return paymentMethod
     */
    
    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    /**
     * Accepts any Integer, so zero, a negative amount or null is stored without complaint and this
     * is returned for chaining.
     */
    public PayExecuteResource totalAmount(Integer totalAmount) {
        
        this.totalAmount = totalAmount;
        return this;
    }

    /**
     * 支払金額
     * @return totalAmount
     */
    
    public Integer getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Integer totalAmount) {
        this.totalAmount = totalAmount;
    }

    public PayExecuteResource linkageAppId(String linkageAppId) {
        
        this.linkageAppId = linkageAppId;
        return this;
    }

    /**
     * 連携時利用アプリ識別ID
     * @return linkageAppId
     */
    
    public String getLinkageAppId() {
        return linkageAppId;
    }

    public void setLinkageAppId(String linkageAppId) {
        this.linkageAppId = linkageAppId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PayExecuteResource payExecuteResource = (PayExecuteResource) o;
        // paymentMethod is a String, so it compares by exact text, while totalAmount compares by
        // numeric value through Integer.equals.
        return Objects.equals(this.billBarCodeString, payExecuteResource.billBarCodeString) &&
                Objects.equals(this.paymentMethod, payExecuteResource.paymentMethod) &&
                Objects.equals(this.totalAmount, payExecuteResource.totalAmount) &&
                Objects.equals(this.linkageAppId, payExecuteResource.linkageAppId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(billBarCodeString, paymentMethod, totalAmount, linkageAppId);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PayExecuteResource {\n");
        sb.append("    billBarCodeString: ").append(toIndentedString(billBarCodeString)).append("\n");
        sb.append("    paymentMethod: ").append(toIndentedString(paymentMethod)).append("\n");
        sb.append("    totalAmount: ").append(toIndentedString(totalAmount)).append("\n");
        sb.append("    linkageAppId: ").append(toIndentedString(linkageAppId)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    public final String toIndentedString(Object o) {
        // For an Integer such as 1500 it returns 1500 unchanged, since that text has no newline to
        // indent.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
