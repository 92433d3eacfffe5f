// Stand-in for the interface Realm's annotation processor generates for IInformation.
package io.realm;

public interface jp_co_drabevan_credit_android_wallet_migrate_data_entity_realm_object_informations_IInformationRealmProxyInterface {
    String realmGet$mBeginDate();
    String realmGet$mBeginTime();
    String realmGet$mBody();
    String realmGet$mCampaignId();
    String realmGet$mCategoryCode();
    long realmGet$mDeliveryNo();
    String realmGet$mEndDate();
    String realmGet$mEndTime();
    long realmGet$mInformationId();
    String realmGet$mLinkurl1();
    String realmGet$mLinkurl2();
    String realmGet$mLinkurl3();
    String realmGet$mLinkurlTitle1();
    String realmGet$mLinkurlTitle2();
    String realmGet$mLinkurlTitle3();
    boolean realmGet$mListableFlag();
    String realmGet$mMainImageUrl();
    String realmGet$mServiceId();
    String realmGet$mThumbnailImageUrl();
    String realmGet$mTitle();
    String realmGet$mType();
    void realmSet$mBeginDate(String mBeginDate);
    void realmSet$mBeginTime(String mBeginTime);
    void realmSet$mBody(String mBody);
    void realmSet$mCampaignId(String mCampaignId);
    void realmSet$mCategoryCode(String mCategoryCode);
    void realmSet$mDeliveryNo(long mDeliveryNo);
    void realmSet$mEndDate(String mEndDate);
    void realmSet$mEndTime(String mEndTime);
    void realmSet$mInformationId(long mInformationId);
    void realmSet$mLinkurl1(String mLinkurl1);
    void realmSet$mLinkurl2(String mLinkurl2);
    void realmSet$mLinkurl3(String mLinkurl3);
    void realmSet$mLinkurlTitle1(String mLinkurlTitle1);
    void realmSet$mLinkurlTitle2(String mLinkurlTitle2);
    void realmSet$mLinkurlTitle3(String mLinkurlTitle3);
    void realmSet$mListableFlag(boolean mListableFlag);
    void realmSet$mMainImageUrl(String mMainImageUrl);
    void realmSet$mServiceId(String mServiceId);
    void realmSet$mThumbnailImageUrl(String mThumbnailImageUrl);
    void realmSet$mTitle(String mTitle);
    void realmSet$mType(String mType);
}
