/*
 * Holds one card-list record as a Realm model with seventeen text columns and three boolean
 * columns, read and written through public get, set and is methods. Each public accessor only
 * forwards to the matching realmGet$ or realmSet$ method, and in this class those methods read or
 * assign the private fields directly. When Realm returns a managed instance, it is Realm's proxy
 * subclass, which overrides every realmGet$ and realmSet$ method, so the same public calls then
 * read and write the stored row instead of the fields. No accessor validates, trims or converts
 * its value, so whatever a caller passes is stored as given.
 */
package jp.co.drabevan.credit.android.wallet.migrate.data.entity.realm.object.cardlist;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;
import io.realm.jp_co_drabevan_credit_android_wallet_migrate_data_entity_realm_object_cardlist_ClCardRealmProxyInterface;

@RealmClass
public class ClCard implements RealmModel,
        jp_co_drabevan_credit_android_wallet_migrate_data_entity_realm_object_cardlist_ClCardRealmProxyInterface {

    /**
     * None of the text fields has an initial value, so on a new unmanaged object each String
     * getter returns null until its setter is called, and callers must handle null for every one
     * of them.
     */
    private String mLinkedCardAdmissionName;
    private String mPersonalCardno;
    private String mCardIdentifier;
    private String mAdmissionName;
    private String mAdmissionSubcode;
    private String mCardStatus;
    private String mAdmissionCode;
    private String mCardTypeCode;
    private String mIdApplyOkNgFlag;
    private String mWebDetailStatus;
    private String mCardRank;
    private String mUnPaidRequestDivision;
    private String mLinkedCardIdentifier;
    /**
     * This is a primitive boolean, unlike the String-typed flags such as mIdApplyOkNgFlag,
     * mVirtualCardFlag and mRegistCardIdGrantFlag. It can never be null and reads false until set.
     */
    private boolean mWaonCardFlag;
    private String mCouponDeclarationStatus;
    /**
     * Despite the Flag suffix this field is a String, so it holds text rather than true or false,
     * and it can be null when never set.
     */
    private String mVirtualCardFlag;
    private boolean mTokimekiPointFlag;
    private String mRegistCardIdGrantFlag;
    private boolean mGrayDemandFlag;
    private String mRegistrationDivision;

    /**
     * Only Realm's proxy subclass passes the instanceof check, and for it the call binds the
     * object to its Realm context before any accessor runs. A plain new ClCard() skips the branch
     * and stays unmanaged, with every accessor working on the fields.
     */
    public ClCard() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Public setters call realmSet$ instead of assigning the field. On a managed proxy only the
     * overridden realmSet$ writes to the stored row, so a direct field assignment would leave the
     * row unchanged.
     */
    public void setLinkedCardAdmissionName(String linkedCardAdmissionName) {
        realmSet$mLinkedCardAdmissionName(linkedCardAdmissionName);
    }

    public void setPersonalCardno(String personalCardno) {
        realmSet$mPersonalCardno(personalCardno);
    }

    public void setCardIdentifier(String cardIdentifier) {
        realmSet$mCardIdentifier(cardIdentifier);
    }

    public void setAdmissionName(String admissionName) {
        realmSet$mAdmissionName(admissionName);
    }

    public void setAdmissionSubcode(String admissionSubcode) {
        realmSet$mAdmissionSubcode(admissionSubcode);
    }

    public void setCardStatus(String cardStatus) {
        realmSet$mCardStatus(cardStatus);
    }

    public void setAdmissionCode(String admissionCode) {
        realmSet$mAdmissionCode(admissionCode);
    }

    public void setCardTypeCode(String cardTypeCode) {
        realmSet$mCardTypeCode(cardTypeCode);
    }

    public void setIdApplyOkNgFlag(String idApplyOkNgFlag) {
        realmSet$mIdApplyOkNgFlag(idApplyOkNgFlag);
    }

    public void setWebDetailStatus(String webDetailStatus) {
        realmSet$mWebDetailStatus(webDetailStatus);
    }

    public void setCardRank(String cardRank) {
        realmSet$mCardRank(cardRank);
    }

    public void setUnPaidRequestDivision(String unPaidRequestDivision) {
        realmSet$mUnPaidRequestDivision(unPaidRequestDivision);
    }

    public void setLinkedCardIdentifier(String linkedCardIdentifier) {
        realmSet$mLinkedCardIdentifier(linkedCardIdentifier);
    }

    /**
     * The parameter is a primitive, so a caller passing a null Boolean fails with a
     * NullPointerException during unboxing, before this method body runs.
     */
    public void setWaonCardFlag(boolean waonCardFlag) {
        realmSet$mWaonCardFlag(waonCardFlag);
    }

    public void setCouponDeclarationStatus(String couponDeclarationStatus) {
        realmSet$mCouponDeclarationStatus(couponDeclarationStatus);
    }

    public void setVirtualCardFlag(String virtualCardFlag) {
        realmSet$mVirtualCardFlag(virtualCardFlag);
    }

    public void setTokimekiPointFlag(boolean tokimekiPointFlag) {
        realmSet$mTokimekiPointFlag(tokimekiPointFlag);
    }

    public void setRegistCardIdGrantFlag(String registCardIdGrantFlag) {
        realmSet$mRegistCardIdGrantFlag(registCardIdGrantFlag);
    }

    public void setGrayDemandFlag(boolean grayDemandFlag) {
        realmSet$mGrayDemandFlag(grayDemandFlag);
    }

    public void setRegistrationDivision(String registrationDivision) {
        realmSet$mRegistrationDivision(registrationDivision);
    }

    /**
     * Getters read through realmGet$ for the same reason. On a managed proxy the private fields
     * are not populated, so reading them directly would yield null or false instead of the stored
     * value.
     */
    public String getLinkedCardAdmissionName() {
        return realmGet$mLinkedCardAdmissionName();
    }

    public String getPersonalCardno() {
        return realmGet$mPersonalCardno();
    }

    public String getCardIdentifier() {
        return realmGet$mCardIdentifier();
    }

    public String getAdmissionName() {
        return realmGet$mAdmissionName();
    }

    public String getAdmissionSubcode() {
        return realmGet$mAdmissionSubcode();
    }

    public String getCardStatus() {
        return realmGet$mCardStatus();
    }

    public String getAdmissionCode() {
        return realmGet$mAdmissionCode();
    }

    public String getCardTypeCode() {
        return realmGet$mCardTypeCode();
    }

    public String getIdApplyOkNgFlag() {
        return realmGet$mIdApplyOkNgFlag();
    }

    public String getWebDetailStatus() {
        return realmGet$mWebDetailStatus();
    }

    public String getCardRank() {
        return realmGet$mCardRank();
    }

    public String getUnPaidRequestDivision() {
        return realmGet$mUnPaidRequestDivision();
    }

    public String getLinkedCardIdentifier() {
        return realmGet$mLinkedCardIdentifier();
    }

    /**
     * Boolean getters use the is prefix. On an unmanaged object a flag that was never set reads
     * false, so a false result cannot tell an explicit false from a missing value.
     */
    public boolean isWaonCardFlag() {
        return realmGet$mWaonCardFlag();
    }

    public String getCouponDeclarationStatus() {
        return realmGet$mCouponDeclarationStatus();
    }

    public String getVirtualCardFlag() {
        return realmGet$mVirtualCardFlag();
    }

    public boolean isTokimekiPointFlag() {
        return realmGet$mTokimekiPointFlag();
    }

    public String getRegistCardIdGrantFlag() {
        return realmGet$mRegistCardIdGrantFlag();
    }

    public boolean isGrayDemandFlag() {
        return realmGet$mGrayDemandFlag();
    }

    public String getRegistrationDivision() {
        return realmGet$mRegistrationDivision();
    }

    /**
     * These are the base implementations of the proxy interface getters. On an unmanaged object
     * each returns its field unchanged, while Realm's proxy overrides each one to read the row
     * instead. They follow alphabetical order by field name, not the field declaration order.
     */
    @Override
    public String realmGet$mAdmissionCode() {
        return mAdmissionCode;
    }

    @Override
    public String realmGet$mAdmissionName() {
        return mAdmissionName;
    }

    @Override
    public String realmGet$mAdmissionSubcode() {
        return mAdmissionSubcode;
    }

    @Override
    public String realmGet$mCardIdentifier() {
        return mCardIdentifier;
    }

    @Override
    public String realmGet$mCardRank() {
        return mCardRank;
    }

    @Override
    public String realmGet$mCardStatus() {
        return mCardStatus;
    }

    @Override
    public String realmGet$mCardTypeCode() {
        return mCardTypeCode;
    }

    @Override
    public String realmGet$mCouponDeclarationStatus() {
        return mCouponDeclarationStatus;
    }

    /**
     * Returns the primitive field, so the result is always true or false and never null, unlike
     * the String-typed flags nearby.
     */
    @Override
    public boolean realmGet$mGrayDemandFlag() {
        return mGrayDemandFlag;
    }

    @Override
    public String realmGet$mIdApplyOkNgFlag() {
        return mIdApplyOkNgFlag;
    }

    @Override
    public String realmGet$mLinkedCardAdmissionName() {
        return mLinkedCardAdmissionName;
    }

    @Override
    public String realmGet$mLinkedCardIdentifier() {
        return mLinkedCardIdentifier;
    }

    @Override
    public String realmGet$mPersonalCardno() {
        return mPersonalCardno;
    }

    @Override
    public String realmGet$mRegistCardIdGrantFlag() {
        return mRegistCardIdGrantFlag;
    }

    @Override
    public String realmGet$mRegistrationDivision() {
        return mRegistrationDivision;
    }

    @Override
    public boolean realmGet$mTokimekiPointFlag() {
        return mTokimekiPointFlag;
    }

    @Override
    public String realmGet$mUnPaidRequestDivision() {
        return mUnPaidRequestDivision;
    }

    @Override
    public String realmGet$mVirtualCardFlag() {
        return mVirtualCardFlag;
    }

    @Override
    public boolean realmGet$mWaonCardFlag() {
        return mWaonCardFlag;
    }

    @Override
    public String realmGet$mWebDetailStatus() {
        return mWebDetailStatus;
    }

    /**
     * These base setters store the argument with no null check and no copy, so the object keeps
     * the same String reference the caller passed. For a managed object the proxy override
     * replaces this assignment, and Realm requires that write to run inside a write transaction.
     */
    @Override
    public void realmSet$mAdmissionCode(String mAdmissionCode) {
        this.mAdmissionCode = mAdmissionCode;
    }

    @Override
    public void realmSet$mAdmissionName(String mAdmissionName) {
        this.mAdmissionName = mAdmissionName;
    }

    @Override
    public void realmSet$mAdmissionSubcode(String mAdmissionSubcode) {
        this.mAdmissionSubcode = mAdmissionSubcode;
    }

    @Override
    public void realmSet$mCardIdentifier(String mCardIdentifier) {
        this.mCardIdentifier = mCardIdentifier;
    }

    @Override
    public void realmSet$mCardRank(String mCardRank) {
        this.mCardRank = mCardRank;
    }

    @Override
    public void realmSet$mCardStatus(String mCardStatus) {
        this.mCardStatus = mCardStatus;
    }

    @Override
    public void realmSet$mCardTypeCode(String mCardTypeCode) {
        this.mCardTypeCode = mCardTypeCode;
    }

    @Override
    public void realmSet$mCouponDeclarationStatus(String mCouponDeclarationStatus) {
        this.mCouponDeclarationStatus = mCouponDeclarationStatus;
    }

    /**
     * The parameter is a primitive, so the stored flag is always true or false.
     */
    @Override
    public void realmSet$mGrayDemandFlag(boolean mGrayDemandFlag) {
        this.mGrayDemandFlag = mGrayDemandFlag;
    }

    @Override
    public void realmSet$mIdApplyOkNgFlag(String mIdApplyOkNgFlag) {
        this.mIdApplyOkNgFlag = mIdApplyOkNgFlag;
    }

    @Override
    public void realmSet$mLinkedCardAdmissionName(String mLinkedCardAdmissionName) {
        this.mLinkedCardAdmissionName = mLinkedCardAdmissionName;
    }

    @Override
    public void realmSet$mLinkedCardIdentifier(String mLinkedCardIdentifier) {
        this.mLinkedCardIdentifier = mLinkedCardIdentifier;
    }

    @Override
    public void realmSet$mPersonalCardno(String mPersonalCardno) {
        this.mPersonalCardno = mPersonalCardno;
    }

    @Override
    public void realmSet$mRegistCardIdGrantFlag(String mRegistCardIdGrantFlag) {
        this.mRegistCardIdGrantFlag = mRegistCardIdGrantFlag;
    }

    /**
     * Passing null stores null, and an empty string is kept as an empty string; nothing here
     * normalises one into the other.
     */
    @Override
    public void realmSet$mRegistrationDivision(String mRegistrationDivision) {
        this.mRegistrationDivision = mRegistrationDivision;
    }

    @Override
    public void realmSet$mTokimekiPointFlag(boolean mTokimekiPointFlag) {
        this.mTokimekiPointFlag = mTokimekiPointFlag;
    }

    @Override
    public void realmSet$mUnPaidRequestDivision(String mUnPaidRequestDivision) {
        this.mUnPaidRequestDivision = mUnPaidRequestDivision;
    }

    @Override
    public void realmSet$mVirtualCardFlag(String mVirtualCardFlag) {
        this.mVirtualCardFlag = mVirtualCardFlag;
    }

    @Override
    public void realmSet$mWaonCardFlag(boolean mWaonCardFlag) {
        this.mWaonCardFlag = mWaonCardFlag;
    }

    /**
     * This is the last setter. Each of the twenty fields declared above has exactly one realmGet$
     * and one realmSet$ here, so a new field needs both methods plus the public accessor pair.
     */
    @Override
    public void realmSet$mWebDetailStatus(String mWebDetailStatus) {
        this.mWebDetailStatus = mWebDetailStatus;
    }

}
