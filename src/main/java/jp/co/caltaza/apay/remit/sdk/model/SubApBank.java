/*
 * Describes one bank account entry as seven public fields that Gson maps under the key constant
 * declared with each field. Each field can be set fluently, through a setter or directly, and read
 * back by getter or field: a sequence number, bank and branch codes, bank name and logo address,
 * deposit type and the first four account digits. equals, hashCode and toString cover all seven
 * fields in the same order, so a new field must be added to each.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class SubApBank {
    public static final String SERIALIZED_NAME_BA_SEQUENCE_NO = "baSequenceNo";
    /**
     * Integer, so an absent sequence number stays null rather than 0. Nothing here checks that
     * numbers are unique or ordered across several accounts.
     */
    @SerializedName(SERIALIZED_NAME_BA_SEQUENCE_NO)
    public Integer baSequenceNo;

    public static final String SERIALIZED_NAME_BANK_CODE = "bankCode";
    /**
     * Bank and branch codes are strings, so leading zeros such as 0005 are kept.
     */
    @SerializedName(SERIALIZED_NAME_BANK_CODE)
    public String bankCode;

    public static final String SERIALIZED_NAME_BANK_NAME = "bankName";
    @SerializedName(SERIALIZED_NAME_BANK_NAME)
    public String bankName;

    public static final String SERIALIZED_NAME_BANK_LOGO_IMAGE_URL = "bankLogoImageUrl";
    /**
     * Stored as given; the address is neither validated nor fetched here.
     */
    @SerializedName(SERIALIZED_NAME_BANK_LOGO_IMAGE_URL)
    public String bankLogoImageUrl;

    public static final String SERIALIZED_NAME_BRANCH_CODE = "branchCode";
    @SerializedName(SERIALIZED_NAME_BRANCH_CODE)
    public String branchCode;

    public static final String SERIALIZED_NAME_DEPOSIT_TYPE = "depositType";
    @SerializedName(SERIALIZED_NAME_DEPOSIT_TYPE)
    public String depositType;

    /**
     * Digit text, as in Settlement, so leading zeros are kept, e.g. 0042.
     */
    public static final String SERIALIZED_NAME_ACCOUNT_NUMBER_FIRST_FOUR = "accountNumberFirstFour";
    @SerializedName(SERIALIZED_NAME_ACCOUNT_NUMBER_FIRST_FOUR)
    public String accountNumberFirstFour;


    /**
     * No-argument constructor that sets nothing, so all seven fields start as null.
     */
    public SubApBank() {
    }

    /**
     * Returns this, so new SubApBank().baSequenceNo(1).bankCode("0005") yields one account with
     * both fields set.
     */
    public SubApBank baSequenceNo(Integer baSequenceNo) {
        this.baSequenceNo = baSequenceNo;
        return this;
    }

    /**
     * @return baSequenceNo
     **/

    public Integer getBaSequenceNo() {
        return baSequenceNo;
    }

    public void setBaSequenceNo(Integer baSequenceNo) {
        this.baSequenceNo = baSequenceNo;
    }

    public SubApBank bankCode(String bankCode) {
        this.bankCode = bankCode;
        return this;
    }

    /**
     * 金融機関コード
     *
     * @return bankCode
     **/

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public SubApBank bankName(String bankName) {
        this.bankName = bankName;
        return this;
    }

    /**
     * 	金融機関名
     *
     * @return bankName
     **/

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public SubApBank bankLogoImageUrl(String bankLogoImageUrl) {
        this.bankLogoImageUrl = bankLogoImageUrl;
        return this;
    }

    public String getBankLogoImageUrl() {
        return bankLogoImageUrl;
    }

    public void setBankLogoImageUrl(String bankLogoImageUrl) {
        this.bankLogoImageUrl = bankLogoImageUrl;
    }

    public SubApBank branchCode(String branchCode) {
        this.branchCode = branchCode;
        return this;
    }

    /**
     * 支店コード
     *
     * @return branchCode
     **/

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public SubApBank depositType(String depositType) {
        this.depositType = depositType;
        return this;
    }

    /**
     * 預金種別
     *
     * @return depositType
     **/

    public String getDepositType() {
        return depositType;
    }

    public void setDepositType(String depositType) {
        this.depositType = depositType;
    }

    public SubApBank accountNumberFirstFour(String accountNumberFirstFour) {
        this.accountNumberFirstFour = accountNumberFirstFour;
        return this;
    }

    /**
     * 口座番号先頭4桁
     *
     * @return accountNumberFirstFour
     **/

    public String getAccountNumberFirstFour() {
        return accountNumberFirstFour;
    }

    public void setAccountNumberFirstFour(String accountNumberFirstFour) {
        this.accountNumberFirstFour = accountNumberFirstFour;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SubApBank subApBank = (SubApBank) o;
        // Compares all seven fields null-safely, so two accounts with the same values are equal
        // even when baSequenceNo is null on both. A subclass instance is never equal because of
        // the getClass check above.
        return Objects.equals(this.baSequenceNo, subApBank.baSequenceNo) &&
                Objects.equals(this.bankCode, subApBank.bankCode) &&
                Objects.equals(this.bankName, subApBank.bankName) &&
                Objects.equals(this.bankLogoImageUrl, subApBank.bankLogoImageUrl) &&
                Objects.equals(this.branchCode, subApBank.branchCode) &&
                Objects.equals(this.depositType, subApBank.depositType) &&
                Objects.equals(this.accountNumberFirstFour, subApBank.accountNumberFirstFour);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals uses, so equal accounts land in the same
        // bucket, e.g. when collected in a HashSet to drop duplicates.
        return Objects.hash(baSequenceNo, bankCode, bankName, bankLogoImageUrl, branchCode, depositType, accountNumberFirstFour);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SubApBank {\n");
        // For an account with baSequenceNo 1 and nothing else set, the output is class SubApBank
        // {, then baSequenceNo: 1, then six lines ending in null, then a closing brace.
        sb.append("    baSequenceNo: ").append(toIndentedString(baSequenceNo)).append("\n");
        sb.append("    bankCode: ").append(toIndentedString(bankCode)).append("\n");
        sb.append("    bankName: ").append(toIndentedString(bankName)).append("\n");
        sb.append("    bankLogoImageUrl: ").append(toIndentedString(bankLogoImageUrl)).append("\n");
        sb.append("    branchCode: ").append(toIndentedString(branchCode)).append("\n");
        sb.append("    depositType: ").append(toIndentedString(depositType)).append("\n");
        sb.append("    accountNumberFirstFour: ").append(toIndentedString(accountNumberFirstFour)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    public final String toIndentedString(Object o) {
        // A null field prints as the text null.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after each line break so nested multi-line values stay aligned, e.g.
        // "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

}
