/*
 * Holds one coupon record stored with Realm: numeric id and type codes, descriptive text, two
 * pairs of from/to date values, six free title/text pairs, three link title/URL pairs, a barcode
 * number and two lists of child image and incentive objects. Every public getter and setter only
 * forwards to the matching realmGet$ or realmSet$ method, which on a plain instance reads or
 * writes the field directly. A Realm proxy subclass overrides those methods so that the same
 * public calls go to the stored database row instead. The constructor is the only logic beyond
 * plain field access, and no method checks or converts any value.
 */
package jp.co.drabevan.credit.android.wallet.migrate.data.entity.realm.object.coupon;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;
import io.realm.jp_co_drabevan_credit_android_wallet_migrate_data_entity_realm_object_coupon_CCuCouponRealmProxyInterface;

/**
 * Marks the class as a Realm model, so Realm builds a schema table whose columns are the
 * non-static fields below. Renaming, adding, removing or retyping a field changes that schema.
 */
@RealmClass
public class CCuCoupon implements RealmModel,
        jp_co_drabevan_credit_android_wallet_migrate_data_entity_realm_object_coupon_CCuCouponRealmProxyInterface {

    /**
     * Coupon identifier as a 64-bit value; no annotation marks it as a primary key, so nothing
     * here stops two stored coupons from having the same id.
     */
    private long mCouponId;
    /**
     * Type codes are stored as 16-bit shorts; the setter takes a short, so a caller holding an int
     * must cast, and a value above 32767 wraps to a negative number.
     */
    private short mCouponType;
    private short mCouponUseType;
    /**
     * Plain Java defaults apply to a new unmanaged instance: String fields start null, numeric
     * fields start at 0 and both list fields start null.
     */
    private String mUserSelectWay;
    private String mCouponCategory;
    private String mCouponName;
    private String mDescription;
    private String mIssueStore;
    private String mUseCondition;
    /**
     * Kept as a short like the type codes, so the same 16-bit range and cast rules apply.
     */
    private short mUseCount;
    private String mPromotionCode;
    /**
     * Both flag fields are strings rather than booleans; any value, including null or an empty
     * string, is stored unchanged.
     */
    private String mCountLimitFlag;
    private String mActiveFlag;
    /**
     * The limit and display windows are each a pair of long values; nothing in this class requires
     * From to be less than or equal to To.
     */
    private long mLimitdateFrom;
    private long mLimitdateTo;
    private long mDisplaydateFrom;
    private long mDisplaydateTo;
    /**
     * The six title/text pairs are separate columns, so adding a seventh pair means a new field,
     * accessors, interface methods and a schema change.
     */
    private String mFreeTitle1;
    private String mFreeText1;
    private String mFreeTitle2;
    private String mFreeText2;
    private String mFreeTitle3;
    private String mFreeText3;
    private String mFreeTitle4;
    private String mFreeText4;
    private String mFreeTitle5;
    private String mFreeText5;
    private String mFreeTitle6;
    private String mFreeText6;
    /**
     * Link titles and URLs are plain strings; nothing here parses or checks the URL text.
     */
    private String mLinkUrlTitle1;
    private String mLinkUrl1;
    private String mLinkUrlTitle2;
    private String mLinkUrl2;
    private String mLinkUrlTitle3;
    private String mLinkUrl3;
    /**
     * Barcode number is kept as a string, so leading zeros and non-digit characters survive
     * storage.
     */
    private String mCouponBarcodeNo;
    /**
     * One-to-many link to child image records; on an unmanaged instance this stays null until
     * setCouponImages is called.
     */
    private RealmList<CCuCCouponImage> mCouponImages;
    /**
     * One-to-many link to child incentive records, with the same null start as the image list.
     */
    private RealmList<CCuCCouponIncent> mCouponIncents;

    /**
     * Realm creates model objects through a proxy subclass, and those instances pass through this
     * constructor too.
     */
    public CCuCoupon() {
        // Only the proxy subclass implements RealmObjectProxy, so a plain new CCuCoupon() skips
        // this step and keeps its data in its own fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Silences unused-member warnings from tools for accessors that may have no caller; it has no
     * effect at run time.
     */
    @SuppressWarnings("unused")
    public String getActiveFlag() {
        return realmGet$mActiveFlag();
    }

    @SuppressWarnings("unused")
    public void setActiveFlag(String activeFlag) {
        realmSet$mActiveFlag(activeFlag);
    }

    @SuppressWarnings("unused")
    public String getCountLimitFlag() {
        return realmGet$mCountLimitFlag();
    }

    @SuppressWarnings("unused")
    public void setCountLimitFlag(String countLimitFlag) {
        realmSet$mCountLimitFlag(countLimitFlag);
    }

    @SuppressWarnings("unused")
    public String getCouponBarcodeNo() {
        return realmGet$mCouponBarcodeNo();
    }

    @SuppressWarnings("unused")
    public void setCouponBarcodeNo(String couponBarcodeNo) {
        realmSet$mCouponBarcodeNo(couponBarcodeNo);
    }

    @SuppressWarnings("unused")
    public String getCouponCategory() {
        return realmGet$mCouponCategory();
    }

    @SuppressWarnings("unused")
    public void setCouponCategory(String couponCategory) {
        realmSet$mCouponCategory(couponCategory);
    }

    /**
     * The interface getter returns a raw RealmList, and handing it back as
     * RealmList<CCuCCouponImage> is an unchecked conversion, hence this annotation instead of
     * "unused".
     */
    @SuppressWarnings("unchecked")
    public RealmList<CCuCCouponImage> getCouponImages() {
        return realmGet$mCouponImages();
    }

    /**
     * Replaces the whole list reference on an unmanaged instance; the list passed in is stored as
     * is, so later changes to it by the caller show through this object.
     */
    @SuppressWarnings("unused")
    public void setCouponImages(RealmList<CCuCCouponImage> couponImages) {
        realmSet$mCouponImages(couponImages);
    }

    /**
     * Same raw-to-typed unchecked conversion as getCouponImages, here for the incentive list.
     */
    @SuppressWarnings("unchecked")
    public RealmList<CCuCCouponIncent> getCouponIncents() {
        return realmGet$mCouponIncents();
    }

    @SuppressWarnings("unused")
    public void setCouponIncents(RealmList<CCuCCouponIncent> couponIncents) {
        realmSet$mCouponIncents(couponIncents);
    }

    /**
     * The id is returned through realmGet$mCouponId, so a managed object reports the value in its
     * stored row rather than the unused Java field.
     */
    @SuppressWarnings("unused")
    public long getCouponId() {
        return realmGet$mCouponId();
    }

    @SuppressWarnings("unused")
    public void setCouponId(long couponId) {
        realmSet$mCouponId(couponId);
    }

    @SuppressWarnings("unused")
    public String getCouponName() {
        return realmGet$mCouponName();
    }

    @SuppressWarnings("unused")
    public void setCouponName(String couponName) {
        realmSet$mCouponName(couponName);
    }

    /**
     * Returns 0 on a fresh unmanaged instance, because short fields start at zero.
     */
    @SuppressWarnings("unused")
    public short getCouponType() {
        return realmGet$mCouponType();
    }

    /**
     * Writes through realmSet$, so on a managed object the change goes to the database, and Realm
     * allows that only inside a write transaction.
     */
    @SuppressWarnings("unused")
    public void setCouponType(short couponType) {
        realmSet$mCouponType(couponType);
    }

    @SuppressWarnings("unused")
    public short getCouponUseType() {
        return realmGet$mCouponUseType();
    }

    @SuppressWarnings("unused")
    public void setCouponUseType(short couponUseType) {
        realmSet$mCouponUseType(couponUseType);
    }

    @SuppressWarnings("unused")
    public String getDescription() {
        return realmGet$mDescription();
    }

    @SuppressWarnings("unused")
    public void setDescription(String description) {
        realmSet$mDescription(description);
    }

    /**
     * Display window start; the unit and time zone of these long values are set by whoever writes
     * them, as this class only stores the number.
     */
    @SuppressWarnings("unused")
    public long getDisplaydateFrom() {
        return realmGet$mDisplaydateFrom();
    }

    @SuppressWarnings("unused")
    public void setDisplaydateFrom(long displaydateFrom) {
        realmSet$mDisplaydateFrom(displaydateFrom);
    }

    @SuppressWarnings("unused")
    public long getDisplaydateTo() {
        return realmGet$mDisplaydateTo();
    }

    @SuppressWarnings("unused")
    public void setDisplaydateTo(long displaydateTo) {
        realmSet$mDisplaydateTo(displaydateTo);
    }

    /**
     * The FreeText getters and setters from 1 to 6 differ only in the field they forward to; index
     * n here pairs with FreeTitle n.
     */
    @SuppressWarnings("unused")
    public String getFreeText1() {
        return realmGet$mFreeText1();
    }

    @SuppressWarnings("unused")
    public void setFreeText1(String freeText1) {
        realmSet$mFreeText1(freeText1);
    }

    @SuppressWarnings("unused")
    public String getFreeText2() {
        return realmGet$mFreeText2();
    }

    @SuppressWarnings("unused")
    public void setFreeText2(String freeText2) {
        realmSet$mFreeText2(freeText2);
    }

    @SuppressWarnings("unused")
    public String getFreeText3() {
        return realmGet$mFreeText3();
    }

    @SuppressWarnings("unused")
    public void setFreeText3(String freeText3) {
        realmSet$mFreeText3(freeText3);
    }

    @SuppressWarnings("unused")
    public String getFreeText4() {
        return realmGet$mFreeText4();
    }

    @SuppressWarnings("unused")
    public void setFreeText4(String freeText4) {
        realmSet$mFreeText4(freeText4);
    }

    @SuppressWarnings("unused")
    public String getFreeText5() {
        return realmGet$mFreeText5();
    }

    @SuppressWarnings("unused")
    public void setFreeText5(String freeText5) {
        realmSet$mFreeText5(freeText5);
    }

    @SuppressWarnings("unused")
    public String getFreeText6() {
        return realmGet$mFreeText6();
    }

    @SuppressWarnings("unused")
    public void setFreeText6(String freeText6) {
        realmSet$mFreeText6(freeText6);
    }

    /**
     * Title partner of FreeText1; the two are stored independently, so either one can be null
     * while the other is set.
     */
    @SuppressWarnings("unused")
    public String getFreeTitle1() {
        return realmGet$mFreeTitle1();
    }

    @SuppressWarnings("unused")
    public void setFreeTitle1(String freeTitle1) {
        realmSet$mFreeTitle1(freeTitle1);
    }

    @SuppressWarnings("unused")
    public String getFreeTitle2() {
        return realmGet$mFreeTitle2();
    }

    @SuppressWarnings("unused")
    public void setFreeTitle2(String freeTitle2) {
        realmSet$mFreeTitle2(freeTitle2);
    }

    @SuppressWarnings("unused")
    public String getFreeTitle3() {
        return realmGet$mFreeTitle3();
    }

    @SuppressWarnings("unused")
    public void setFreeTitle3(String freeTitle3) {
        realmSet$mFreeTitle3(freeTitle3);
    }

    @SuppressWarnings("unused")
    public String getFreeTitle4() {
        return realmGet$mFreeTitle4();
    }

    @SuppressWarnings("unused")
    public void setFreeTitle4(String freeTitle4) {
        realmSet$mFreeTitle4(freeTitle4);
    }

    @SuppressWarnings("unused")
    public String getFreeTitle5() {
        return realmGet$mFreeTitle5();
    }

    @SuppressWarnings("unused")
    public void setFreeTitle5(String freeTitle5) {
        realmSet$mFreeTitle5(freeTitle5);
    }

    @SuppressWarnings("unused")
    public String getFreeTitle6() {
        return realmGet$mFreeTitle6();
    }

    @SuppressWarnings("unused")
    public void setFreeTitle6(String freeTitle6) {
        realmSet$mFreeTitle6(freeTitle6);
    }

    @SuppressWarnings("unused")
    public String getIssueStore() {
        return realmGet$mIssueStore();
    }

    @SuppressWarnings("unused")
    public void setIssueStore(String issueStore) {
        realmSet$mIssueStore(issueStore);
    }

    /**
     * Limit window start, kept separately from the display window so the two ranges can differ.
     */
    @SuppressWarnings("unused")
    public long getLimitdateFrom() {
        return realmGet$mLimitdateFrom();
    }

    @SuppressWarnings("unused")
    public void setLimitdateFrom(long limitdateFrom) {
        realmSet$mLimitdateFrom(limitdateFrom);
    }

    @SuppressWarnings("unused")
    public long getLimitdateTo() {
        return realmGet$mLimitdateTo();
    }

    @SuppressWarnings("unused")
    public void setLimitdateTo(long limitdateTo) {
        realmSet$mLimitdateTo(limitdateTo);
    }

    /**
     * Link URL n pairs with LinkUrlTitle n by number only; nothing ties the two fields together.
     */
    @SuppressWarnings("unused")
    public String getLinkUrl1() {
        return realmGet$mLinkUrl1();
    }

    @SuppressWarnings("unused")
    public void setLinkUrl1(String linkUrl1) {
        realmSet$mLinkUrl1(linkUrl1);
    }

    @SuppressWarnings("unused")
    public String getLinkUrl2() {
        return realmGet$mLinkUrl2();
    }

    @SuppressWarnings("unused")
    public void setLinkUrl2(String linkUrl2) {
        realmSet$mLinkUrl2(linkUrl2);
    }

    @SuppressWarnings("unused")
    public String getLinkUrl3() {
        return realmGet$mLinkUrl3();
    }

    @SuppressWarnings("unused")
    public void setLinkUrl3(String linkUrl3) {
        realmSet$mLinkUrl3(linkUrl3);
    }

    /**
     * Title for link 1; it may be set while LinkUrl1 is null, or the other way round.
     */
    @SuppressWarnings("unused")
    public String getLinkUrlTitle1() {
        return realmGet$mLinkUrlTitle1();
    }

    @SuppressWarnings("unused")
    public void setLinkUrlTitle1(String linkUrlTitle1) {
        realmSet$mLinkUrlTitle1(linkUrlTitle1);
    }

    @SuppressWarnings("unused")
    public String getLinkUrlTitle2() {
        return realmGet$mLinkUrlTitle2();
    }

    @SuppressWarnings("unused")
    public void setLinkUrlTitle2(String linkUrlTitle2) {
        realmSet$mLinkUrlTitle2(linkUrlTitle2);
    }

    @SuppressWarnings("unused")
    public String getLinkUrlTitle3() {
        return realmGet$mLinkUrlTitle3();
    }

    @SuppressWarnings("unused")
    public void setLinkUrlTitle3(String linkUrlTitle3) {
        realmSet$mLinkUrlTitle3(linkUrlTitle3);
    }

    @SuppressWarnings("unused")
    public String getPromotionCode() {
        return realmGet$mPromotionCode();
    }

    @SuppressWarnings("unused")
    public void setPromotionCode(String promotionCode) {
        realmSet$mPromotionCode(promotionCode);
    }

    @SuppressWarnings("unused")
    public String getUseCondition() {
        return realmGet$mUseCondition();
    }

    @SuppressWarnings("unused")
    public void setUseCondition(String useCondition) {
        realmSet$mUseCondition(useCondition);
    }

    /**
     * Returns a short; a caller that adds to it gets an int and must cast back before calling
     * setUseCount.
     */
    @SuppressWarnings("unused")
    public short getUseCount() {
        return realmGet$mUseCount();
    }

    /**
     * Narrowing casts wrap, so (short) 40000 stored here reads back as -25536.
     */
    @SuppressWarnings("unused")
    public void setUseCount(short useCount) {
        realmSet$mUseCount(useCount);
    }

    @SuppressWarnings("unused")
    public String getUserSelectWay() {
        return realmGet$mUserSelectWay();
    }

    @SuppressWarnings("unused")
    public void setUserSelectWay(String userSelectWay) {
        realmSet$mUserSelectWay(userSelectWay);
    }

    /**
     * Interface methods named realmGet$ and realmSet$ are the points a Realm proxy overrides; here
     * they simply read and write the fields, which serves unmanaged instances.
     */
    @Override
    public String realmGet$mActiveFlag() {
        return mActiveFlag;
    }

    @Override
    public String realmGet$mCountLimitFlag() {
        return mCountLimitFlag;
    }

    @Override
    public String realmGet$mCouponBarcodeNo() {
        return mCouponBarcodeNo;
    }

    @Override
    public String realmGet$mCouponCategory() {
        return mCouponCategory;
    }

    /**
     * Field read for the id; on a managed proxy this override is replaced, so the Java field here
     * is not the source of truth for stored objects.
     */
    @Override
    public long realmGet$mCouponId() {
        return mCouponId;
    }

    /**
     * Raw RealmList return type matches the interface; callers get the typed list through
     * getCouponImages.
     */
    @Override
    public RealmList realmGet$mCouponImages() {
        return mCouponImages;
    }

    /**
     * Raw return for the incentive list, typed by getCouponIncents.
     */
    @Override
    public RealmList realmGet$mCouponIncents() {
        return mCouponIncents;
    }

    @Override
    public String realmGet$mCouponName() {
        return mCouponName;
    }

    /**
     * Direct field read of the type code; returns 0 when never set.
     */
    @Override
    public short realmGet$mCouponType() {
        return mCouponType;
    }

    @Override
    public short realmGet$mCouponUseType() {
        return mCouponUseType;
    }

    @Override
    public String realmGet$mDescription() {
        return mDescription;
    }

    @Override
    public long realmGet$mDisplaydateFrom() {
        return mDisplaydateFrom;
    }

    @Override
    public long realmGet$mDisplaydateTo() {
        return mDisplaydateTo;
    }

    @Override
    public String realmGet$mFreeText1() {
        return mFreeText1;
    }

    @Override
    public String realmGet$mFreeText2() {
        return mFreeText2;
    }

    @Override
    public String realmGet$mFreeText3() {
        return mFreeText3;
    }

    @Override
    public String realmGet$mFreeText4() {
        return mFreeText4;
    }

    @Override
    public String realmGet$mFreeText5() {
        return mFreeText5;
    }

    @Override
    public String realmGet$mFreeText6() {
        return mFreeText6;
    }

    @Override
    public String realmGet$mFreeTitle1() {
        return mFreeTitle1;
    }

    @Override
    public String realmGet$mFreeTitle2() {
        return mFreeTitle2;
    }

    @Override
    public String realmGet$mFreeTitle3() {
        return mFreeTitle3;
    }

    @Override
    public String realmGet$mFreeTitle4() {
        return mFreeTitle4;
    }

    @Override
    public String realmGet$mFreeTitle5() {
        return mFreeTitle5;
    }

    @Override
    public String realmGet$mFreeTitle6() {
        return mFreeTitle6;
    }

    @Override
    public String realmGet$mIssueStore() {
        return mIssueStore;
    }

    /**
     * Direct read of the limit window start; 0 means never set on an unmanaged instance, or a
     * stored 0.
     */
    @Override
    public long realmGet$mLimitdateFrom() {
        return mLimitdateFrom;
    }

    @Override
    public long realmGet$mLimitdateTo() {
        return mLimitdateTo;
    }

    @Override
    public String realmGet$mLinkUrl1() {
        return mLinkUrl1;
    }

    @Override
    public String realmGet$mLinkUrl2() {
        return mLinkUrl2;
    }

    @Override
    public String realmGet$mLinkUrl3() {
        return mLinkUrl3;
    }

    @Override
    public String realmGet$mLinkUrlTitle1() {
        return mLinkUrlTitle1;
    }

    @Override
    public String realmGet$mLinkUrlTitle2() {
        return mLinkUrlTitle2;
    }

    @Override
    public String realmGet$mLinkUrlTitle3() {
        return mLinkUrlTitle3;
    }

    @Override
    public String realmGet$mPromotionCode() {
        return mPromotionCode;
    }

    @Override
    public String realmGet$mUseCondition() {
        return mUseCondition;
    }

    /**
     * Direct read of the use count field; 0 when never set.
     */
    @Override
    public short realmGet$mUseCount() {
        return mUseCount;
    }

    @Override
    public String realmGet$mUserSelectWay() {
        return mUserSelectWay;
    }

    /**
     * Field write for an unmanaged instance; no null or format check is made on the flag string.
     */
    @Override
    public void realmSet$mActiveFlag(String mActiveFlag) {
        this.mActiveFlag = mActiveFlag;
    }

    @Override
    public void realmSet$mCountLimitFlag(String mCountLimitFlag) {
        this.mCountLimitFlag = mCountLimitFlag;
    }

    @Override
    public void realmSet$mCouponBarcodeNo(String mCouponBarcodeNo) {
        this.mCouponBarcodeNo = mCouponBarcodeNo;
    }

    @Override
    public void realmSet$mCouponCategory(String mCouponCategory) {
        this.mCouponCategory = mCouponCategory;
    }

    /**
     * Stores the id as given; 0 and negative values are accepted.
     */
    @Override
    public void realmSet$mCouponId(long mCouponId) {
        this.mCouponId = mCouponId;
    }

    /**
     * The parameter is a raw RealmList, so any element type is accepted here without a check;
     * typed callers should use setCouponImages.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$mCouponImages(RealmList mCouponImages) {
        this.mCouponImages = mCouponImages;
    }

    /**
     * Raw-typed write for the incentive list, with the same lack of element type checking as the
     * image list.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$mCouponIncents(RealmList mCouponIncents) {
        this.mCouponIncents = mCouponIncents;
    }

    @Override
    public void realmSet$mCouponName(String mCouponName) {
        this.mCouponName = mCouponName;
    }

    /**
     * Stores the type code unchanged; no range of valid codes is enforced.
     */
    @Override
    public void realmSet$mCouponType(short mCouponType) {
        this.mCouponType = mCouponType;
    }

    @Override
    public void realmSet$mCouponUseType(short mCouponUseType) {
        this.mCouponUseType = mCouponUseType;
    }

    @Override
    public void realmSet$mDescription(String mDescription) {
        this.mDescription = mDescription;
    }

    @Override
    public void realmSet$mDisplaydateFrom(long mDisplaydateFrom) {
        this.mDisplaydateFrom = mDisplaydateFrom;
    }

    @Override
    public void realmSet$mDisplaydateTo(long mDisplaydateTo) {
        this.mDisplaydateTo = mDisplaydateTo;
    }

    @Override
    public void realmSet$mFreeText1(String mFreeText1) {
        this.mFreeText1 = mFreeText1;
    }

    @Override
    public void realmSet$mFreeText2(String mFreeText2) {
        this.mFreeText2 = mFreeText2;
    }

    @Override
    public void realmSet$mFreeText3(String mFreeText3) {
        this.mFreeText3 = mFreeText3;
    }

    @Override
    public void realmSet$mFreeText4(String mFreeText4) {
        this.mFreeText4 = mFreeText4;
    }

    @Override
    public void realmSet$mFreeText5(String mFreeText5) {
        this.mFreeText5 = mFreeText5;
    }

    @Override
    public void realmSet$mFreeText6(String mFreeText6) {
        this.mFreeText6 = mFreeText6;
    }

    @Override
    public void realmSet$mFreeTitle1(String mFreeTitle1) {
        this.mFreeTitle1 = mFreeTitle1;
    }

    @Override
    public void realmSet$mFreeTitle2(String mFreeTitle2) {
        this.mFreeTitle2 = mFreeTitle2;
    }

    @Override
    public void realmSet$mFreeTitle3(String mFreeTitle3) {
        this.mFreeTitle3 = mFreeTitle3;
    }

    @Override
    public void realmSet$mFreeTitle4(String mFreeTitle4) {
        this.mFreeTitle4 = mFreeTitle4;
    }

    @Override
    public void realmSet$mFreeTitle5(String mFreeTitle5) {
        this.mFreeTitle5 = mFreeTitle5;
    }

    @Override
    public void realmSet$mFreeTitle6(String mFreeTitle6) {
        this.mFreeTitle6 = mFreeTitle6;
    }

    @Override
    public void realmSet$mIssueStore(String mIssueStore) {
        this.mIssueStore = mIssueStore;
    }

    /**
     * Stores the limit window start; setting it after LimitdateTo is not rejected.
     */
    @Override
    public void realmSet$mLimitdateFrom(long mLimitdateFrom) {
        this.mLimitdateFrom = mLimitdateFrom;
    }

    @Override
    public void realmSet$mLimitdateTo(long mLimitdateTo) {
        this.mLimitdateTo = mLimitdateTo;
    }

    @Override
    public void realmSet$mLinkUrl1(String mLinkUrl1) {
        this.mLinkUrl1 = mLinkUrl1;
    }

    @Override
    public void realmSet$mLinkUrl2(String mLinkUrl2) {
        this.mLinkUrl2 = mLinkUrl2;
    }

    @Override
    public void realmSet$mLinkUrl3(String mLinkUrl3) {
        this.mLinkUrl3 = mLinkUrl3;
    }

    @Override
    public void realmSet$mLinkUrlTitle1(String mLinkUrlTitle1) {
        this.mLinkUrlTitle1 = mLinkUrlTitle1;
    }

    @Override
    public void realmSet$mLinkUrlTitle2(String mLinkUrlTitle2) {
        this.mLinkUrlTitle2 = mLinkUrlTitle2;
    }

    @Override
    public void realmSet$mLinkUrlTitle3(String mLinkUrlTitle3) {
        this.mLinkUrlTitle3 = mLinkUrlTitle3;
    }

    @Override
    public void realmSet$mPromotionCode(String mPromotionCode) {
        this.mPromotionCode = mPromotionCode;
    }

    @Override
    public void realmSet$mUseCondition(String mUseCondition) {
        this.mUseCondition = mUseCondition;
    }

    /**
     * Plain field write of the 16-bit use count.
     */
    @Override
    public void realmSet$mUseCount(short mUseCount) {
        this.mUseCount = mUseCount;
    }

    /**
     * Last field writer; like the others it assigns the field only, and managed objects reach
     * storage through the proxy's override.
     */
    @Override
    public void realmSet$mUserSelectWay(String mUserSelectWay) {
        this.mUserSelectWay = mUserSelectWay;
    }
}
