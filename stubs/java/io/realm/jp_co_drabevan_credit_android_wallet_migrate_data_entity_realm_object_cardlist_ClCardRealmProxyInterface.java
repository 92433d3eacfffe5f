// Stand-in for the interface Realm's annotation processor generates for ClCard.
package io.realm;

public interface jp_co_drabevan_credit_android_wallet_migrate_data_entity_realm_object_cardlist_ClCardRealmProxyInterface {
    String realmGet$mAdmissionCode();
    String realmGet$mAdmissionName();
    String realmGet$mAdmissionSubcode();
    String realmGet$mCardIdentifier();
    String realmGet$mCardRank();
    String realmGet$mCardStatus();
    String realmGet$mCardTypeCode();
    String realmGet$mCouponDeclarationStatus();
    boolean realmGet$mGrayDemandFlag();
    String realmGet$mIdApplyOkNgFlag();
    String realmGet$mLinkedCardAdmissionName();
    String realmGet$mLinkedCardIdentifier();
    String realmGet$mPersonalCardno();
    String realmGet$mRegistCardIdGrantFlag();
    String realmGet$mRegistrationDivision();
    boolean realmGet$mTokimekiPointFlag();
    String realmGet$mUnPaidRequestDivision();
    String realmGet$mVirtualCardFlag();
    boolean realmGet$mWaonCardFlag();
    String realmGet$mWebDetailStatus();
    void realmSet$mAdmissionCode(String mAdmissionCode);
    void realmSet$mAdmissionName(String mAdmissionName);
    void realmSet$mAdmissionSubcode(String mAdmissionSubcode);
    void realmSet$mCardIdentifier(String mCardIdentifier);
    void realmSet$mCardRank(String mCardRank);
    void realmSet$mCardStatus(String mCardStatus);
    void realmSet$mCardTypeCode(String mCardTypeCode);
    void realmSet$mCouponDeclarationStatus(String mCouponDeclarationStatus);
    void realmSet$mGrayDemandFlag(boolean mGrayDemandFlag);
    void realmSet$mIdApplyOkNgFlag(String mIdApplyOkNgFlag);
    void realmSet$mLinkedCardAdmissionName(String mLinkedCardAdmissionName);
    void realmSet$mLinkedCardIdentifier(String mLinkedCardIdentifier);
    void realmSet$mPersonalCardno(String mPersonalCardno);
    void realmSet$mRegistCardIdGrantFlag(String mRegistCardIdGrantFlag);
    void realmSet$mRegistrationDivision(String mRegistrationDivision);
    void realmSet$mTokimekiPointFlag(boolean mTokimekiPointFlag);
    void realmSet$mUnPaidRequestDivision(String mUnPaidRequestDivision);
    void realmSet$mVirtualCardFlag(String mVirtualCardFlag);
    void realmSet$mWaonCardFlag(boolean mWaonCardFlag);
    void realmSet$mWebDetailStatus(String mWebDetailStatus);
}
