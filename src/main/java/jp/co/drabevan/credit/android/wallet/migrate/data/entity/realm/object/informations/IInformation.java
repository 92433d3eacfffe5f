/*
 * Holds one notice record as a Realm model with twenty-one fields: a listing flag, delivery and
 * notice numbers, category, campaign, service and type codes, title, body, thumbnail and main
 * image URLs, three link URLs with their titles, and the start and end of the listing period as
 * separate date and time strings. No public getter or setter touches a field directly; each goes
 * through the matching realmGet$ or realmSet$ method. On a plain instance those methods just read
 * or write the field. A Realm proxy subclass overrides them to read and write the stored row, so
 * callers use the same API whether the object is managed or not.
 */
package jp.co.drabevan.credit.android.wallet.migrate.data.entity.realm.object.informations;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;
import io.realm.jp_co_drabevan_credit_android_wallet_migrate_data_entity_realm_object_informations_IInformationRealmProxyInterface;

@RealmClass
public class IInformation implements RealmModel,
        jp_co_drabevan_credit_android_wallet_migrate_data_entity_realm_object_informations_IInformationRealmProxyInterface {
    /** 掲載フラグ */
    private boolean mListableFlag;

    /** 配信番号 */
    private long mDeliveryNo;

    /** カテゴリコード */
    private String mCategoryCode;

    /** キャンペーンID */
    private String mCampaignId;

    /** お知らせ種類 */
    private String mType;

    /** お知らせID */
    private long mInformationId;

    /** Title */
    private String mTitle;

    /** 掲載開始日 */
    private String mBeginDate;

    /** 掲載開始時間 */
    private String mBeginTime;

    /** 掲載終了日 */
    private String mEndDate;

    /** 掲載終了時間 */
    private String mEndTime;

    /** サムネイル画像URL */
    private String mThumbnailImageUrl;

    /** メイン画像URL */
    private String mMainImageUrl;

    /** 本文 */
    private String mBody;

    /** リンクURL1 */
    private String mLinkurl1;

    /** リンクURLタイトル1 */
    private String mLinkurlTitle1;

    /** リンクURL2 */
    private String mLinkurl2;

    /** リンクURLタイトル2 */
    private String mLinkurlTitle2;

    /** リンクURL3 */
    private String mLinkurl3;

    /** リンクURLタイトル3 */
    private String mLinkurlTitle3;

    /** サービスID */
    private String mServiceId;

    /**
     * Only a Realm proxy subclass passes the instanceof test. For such a subclass, the object
     * context is injected during construction so its accessors are bound before first use. A plain
     * new IInformation() skips this step and stays an unmanaged, in-memory object.
     */
    public IInformation() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /* Getter/Setter */
    public String getBeginDate() {
        // Dates and times are kept as four separate strings: begin date, begin time, end date and
        // end time. Nothing here parses or checks their format, so the stored text comes back as
        // is, or null if it was never set.
        return realmGet$mBeginDate();
    }

    public String getBeginTime() {
        return realmGet$mBeginTime();
    }

    public String getBody() {
        return realmGet$mBody();
    }

    public String getCampaignId() {
        return realmGet$mCampaignId();
    }

    public String getCategoryCode() {
        return realmGet$mCategoryCode();
    }

    /**
     * Numeric fields are primitive long, so an unmanaged object whose value was never set returns
     * 0 rather than null.
     */
    public long getDeliveryNo() {
        return realmGet$mDeliveryNo();
    }

    public String getEndDate() {
        return realmGet$mEndDate();
    }

    public String getEndTime() {
        return realmGet$mEndTime();
    }

    public long getInformationId() {
        return realmGet$mInformationId();
    }

    public String getLinkurl1() {
        return realmGet$mLinkurl1();
    }

    public String getLinkurl2() {
        return realmGet$mLinkurl2();
    }

    public String getLinkurl3() {
        return realmGet$mLinkurl3();
    }

    public String getLinkurlTitle1() {
        return realmGet$mLinkurlTitle1();
    }

    public String getLinkurlTitle2() {
        return realmGet$mLinkurlTitle2();
    }

    public String getLinkurlTitle3() {
        return realmGet$mLinkurlTitle3();
    }

    /**
     * Image and link URLs are plain strings with no validation; an empty or malformed value is
     * returned unchanged.
     */
    public String getMainImageUrl() {
        return realmGet$mMainImageUrl();
    }

    public String getServiceId() {
        return realmGet$mServiceId();
    }

    public String getThumbnailImageUrl() {
        return realmGet$mThumbnailImageUrl();
    }

    public String getTitle() {
        return realmGet$mTitle();
    }

    public String getType() {
        return realmGet$mType();
    }

    /**
     * Primitive boolean, so it reads false until it is set.
     */
    public boolean isListableFlag() {
        return realmGet$mListableFlag();
    }

    public void setBeginDate(String value) {
        realmSet$mBeginDate(value);
    }

    public void setBeginTime(String value) {
        realmSet$mBeginTime(value);
    }

    public void setBody(String value) {
        realmSet$mBody(value);
    }

    public void setCampaignId(String value) {
        realmSet$mCampaignId(value);
    }

    public void setCategoryCode(String value) {
        realmSet$mCategoryCode(value);
    }

    public void setDeliveryNo(long value) {
        realmSet$mDeliveryNo(value);
    }

    public void setEndDate(String value) {
        realmSet$mEndDate(value);
    }

    public void setEndTime(String value) {
        realmSet$mEndTime(value);
    }

    public void setInformationId(long value) {
        realmSet$mInformationId(value);
    }

    public void setLinkurl1(String value) {
        realmSet$mLinkurl1(value);
    }

    public void setLinkurl2(String value) {
        realmSet$mLinkurl2(value);
    }

    public void setLinkurl3(String value) {
        realmSet$mLinkurl3(value);
    }

    public void setLinkurlTitle1(String value) {
        realmSet$mLinkurlTitle1(value);
    }

    public void setLinkurlTitle2(String value) {
        realmSet$mLinkurlTitle2(value);
    }

    public void setLinkurlTitle3(String value) {
        realmSet$mLinkurlTitle3(value);
    }

    public void setListableFlag(boolean value) {
        realmSet$mListableFlag(value);
    }

    public void setMainImageUrl(String value) {
        realmSet$mMainImageUrl(value);
    }

    public void setServiceId(String value) {
        realmSet$mServiceId(value);
    }

    public void setThumbnailImageUrl(String value) {
        realmSet$mThumbnailImageUrl(value);
    }

    public void setTitle(String value) {
        realmSet$mTitle(value);
    }

    public void setType(String value) {
        realmSet$mType(value);
    }

    /**
     * These realmGet$ and realmSet$ bodies are plain field access. On a managed instance, Realm's
     * proxy overrides every one of them, so logic added here would run only for unmanaged objects.
     */
    @Override
    public String realmGet$mBeginDate() {
        return mBeginDate;
    }

    @Override
    public String realmGet$mBeginTime() {
        return mBeginTime;
    }

    @Override
    public String realmGet$mBody() {
        return mBody;
    }

    @Override
    public String realmGet$mCampaignId() {
        return mCampaignId;
    }

    @Override
    public String realmGet$mCategoryCode() {
        return mCategoryCode;
    }

    @Override
    public long realmGet$mDeliveryNo() {
        return mDeliveryNo;
    }

    @Override
    public String realmGet$mEndDate() {
        return mEndDate;
    }

    @Override
    public String realmGet$mEndTime() {
        return mEndTime;
    }

    @Override
    public long realmGet$mInformationId() {
        return mInformationId;
    }

    @Override
    public String realmGet$mLinkurl1() {
        return mLinkurl1;
    }

    @Override
    public String realmGet$mLinkurl2() {
        return mLinkurl2;
    }

    @Override
    public String realmGet$mLinkurl3() {
        return mLinkurl3;
    }

    @Override
    public String realmGet$mLinkurlTitle1() {
        return mLinkurlTitle1;
    }

    @Override
    public String realmGet$mLinkurlTitle2() {
        return mLinkurlTitle2;
    }

    @Override
    public String realmGet$mLinkurlTitle3() {
        return mLinkurlTitle3;
    }

    @Override
    public boolean realmGet$mListableFlag() {
        return mListableFlag;
    }

    @Override
    public String realmGet$mMainImageUrl() {
        return mMainImageUrl;
    }

    @Override
    public String realmGet$mServiceId() {
        return mServiceId;
    }

    @Override
    public String realmGet$mThumbnailImageUrl() {
        return mThumbnailImageUrl;
    }

    @Override
    public String realmGet$mTitle() {
        return mTitle;
    }

    @Override
    public String realmGet$mType() {
        return mType;
    }

    /**
     * For a managed object, writes go through the proxy and need an open write transaction. Here
     * the method only assigns the field.
     */
    @Override
    public void realmSet$mBeginDate(String mBeginDate) {
        this.mBeginDate = mBeginDate;
    }

    @Override
    public void realmSet$mBeginTime(String mBeginTime) {
        this.mBeginTime = mBeginTime;
    }

    @Override
    public void realmSet$mBody(String mBody) {
        this.mBody = mBody;
    }

    @Override
    public void realmSet$mCampaignId(String mCampaignId) {
        this.mCampaignId = mCampaignId;
    }

    @Override
    public void realmSet$mCategoryCode(String mCategoryCode) {
        this.mCategoryCode = mCategoryCode;
    }

    @Override
    public void realmSet$mDeliveryNo(long mDeliveryNo) {
        this.mDeliveryNo = mDeliveryNo;
    }

    @Override
    public void realmSet$mEndDate(String mEndDate) {
        this.mEndDate = mEndDate;
    }

    @Override
    public void realmSet$mEndTime(String mEndTime) {
        this.mEndTime = mEndTime;
    }

    @Override
    public void realmSet$mInformationId(long mInformationId) {
        this.mInformationId = mInformationId;
    }

    @Override
    public void realmSet$mLinkurl1(String mLinkurl1) {
        this.mLinkurl1 = mLinkurl1;
    }

    @Override
    public void realmSet$mLinkurl2(String mLinkurl2) {
        this.mLinkurl2 = mLinkurl2;
    }

    @Override
    public void realmSet$mLinkurl3(String mLinkurl3) {
        this.mLinkurl3 = mLinkurl3;
    }

    @Override
    public void realmSet$mLinkurlTitle1(String mLinkurlTitle1) {
        this.mLinkurlTitle1 = mLinkurlTitle1;
    }

    @Override
    public void realmSet$mLinkurlTitle2(String mLinkurlTitle2) {
        this.mLinkurlTitle2 = mLinkurlTitle2;
    }

    @Override
    public void realmSet$mLinkurlTitle3(String mLinkurlTitle3) {
        this.mLinkurlTitle3 = mLinkurlTitle3;
    }

    @Override
    public void realmSet$mListableFlag(boolean mListableFlag) {
        this.mListableFlag = mListableFlag;
    }

    @Override
    public void realmSet$mMainImageUrl(String mMainImageUrl) {
        this.mMainImageUrl = mMainImageUrl;
    }

    @Override
    public void realmSet$mServiceId(String mServiceId) {
        this.mServiceId = mServiceId;
    }

    @Override
    public void realmSet$mThumbnailImageUrl(String mThumbnailImageUrl) {
        this.mThumbnailImageUrl = mThumbnailImageUrl;
    }

    @Override
    public void realmSet$mTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    @Override
    public void realmSet$mType(String mType) {
        this.mType = mType;
    }
}
