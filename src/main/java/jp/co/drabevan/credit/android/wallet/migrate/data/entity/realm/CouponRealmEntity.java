/*
 * Realm model in the migration database that holds an access time and a RealmList of coupon-user
 * records, each of which may carry a coupon with nested image, incentive and incentive-category
 * lists. toEntity walks this tree from the top down and builds a plain CouponEntity tree of the
 * same shape. At every level it builds the child lists first and then attaches them to the new
 * parent object. A null Realm list stays null in the result, and an empty list becomes an empty
 * ArrayList.
 */
package jp.co.drabevan.credit.android.wallet.migrate.data.entity.realm;

import io.realm.RealmList;
import io.realm.annotations.RealmClass;

import java.util.ArrayList;
import java.util.List;

import jp.co.drabevan.credit.android.wallet.migrate.data.entity.realm.object.coupon.CCouponUser;
import jp.co.drabevan.credit.android.wallet.migrate.data.entity.realm.object.coupon.CCuCCiCouponIncat;
import jp.co.drabevan.credit.android.wallet.migrate.data.entity.realm.object.coupon.CCuCCouponImage;
import jp.co.drabevan.credit.android.wallet.migrate.data.entity.realm.object.coupon.CCuCCouponIncent;
import jp.co.drabevan.credit.android.wallet.migrate.data.entity.realm.object.coupon.CCuCoupon;

import entity.CouponEntity;
import entity.CouponEntity.CouponUserEntity;
import entity.CouponEntity.CouponUserEntity.CouponDetailEntity;
import entity.CouponEntity.CouponUserEntity.CouponDetailEntity.CouponImageEntity;
import entity.CouponEntity.CouponUserEntity.CouponDetailEntity.CouponIncentiveEntity;
import entity.CouponEntity.CouponUserEntity.CouponDetailEntity.CouponIncentiveEntity.IncentiveCategoryEntity;

/**
 * Migration DB Entity
 * クーポン情報 Realm Entity
 *
 */
@RealmClass
public class CouponRealmEntity implements DatabaseModel<CouponEntity> {

    /**
     * アクセス時間（unix処理）
     */
    private long mAccessTime;

    /**
     * クーポンユーザー情報
     */
    private RealmList<CCouponUser> mCouponUsers;



    //getter
    public long getAccessTime() {
        return mAccessTime;
    }
    public RealmList<CCouponUser> getCouponUsers() {
        return mCouponUsers;
    }
    //setter
    public void setAccessTime(long accessTime) {
        this.mAccessTime = accessTime;
    }
    public void setCouponUsers(RealmList<CCouponUser> couponUsers) {
        this.mCouponUsers = couponUsers;
    }

    @Override
    public CouponEntity toEntity() {
        // This stays null when mCouponUsers is null, so callers can tell "no list" apart from an
        // empty list. The nested image, incentive and category lists below follow the same rule.
        List<CouponUserEntity> couponUserEntity = null;
        if (mCouponUsers != null) {
            couponUserEntity = new ArrayList<>();
            // Each source element gives exactly one CouponUserEntity, in the order of the source
            // list.
            for (CCouponUser couponUser : mCouponUsers) {
                // クーポン情報
                CCuCoupon coupon = couponUser.getCoupon();
                // クーポン詳細情報
                CouponDetailEntity couponDetailEntity = null;
                // When a coupon user has no coupon, couponDetailEntity stays null. The user entity
                // is still created and added, with a null coupon.
                if (coupon != null) {
                    // クーポン画像情報
                    RealmList<CCuCCouponImage> couponImages = coupon.getCouponImages();
                    // The image list is built before the detail entity exists and is attached to
                    // it at the end of this block.
                    List<CouponImageEntity> couponImageEntity = null;
                    if (couponImages != null) {
                        couponImageEntity = new ArrayList<>();
                        // Copies the type, path and title of each image into a new
                        // CouponImageEntity, keeping the source order.
                        for (CCuCCouponImage couponImage : couponImages) {
                            CouponImageEntity couponImageEntityInstance = new CouponImageEntity();
                            couponImageEntityInstance.setCouponImageType(couponImage.getCouponImageType());
                            couponImageEntityInstance.setCouponImagePath(couponImage.getCouponImagePath());
                            couponImageEntityInstance.setImageTitle(couponImage.getImageTitle());
                            couponImageEntity.add(couponImageEntityInstance);
                        }
                    }

                    // クーポンインセンティブ情報
                    RealmList<CCuCCouponIncent> couponIncents = coupon.getCouponIncents();
                    // Incentives are converted in two levels: the category list of each incentive
                    // is built first, then the incentive entity that holds it.
                    List<CouponIncentiveEntity> couponIncentiveEntity = null;
                    if (couponIncents != null) {
                        couponIncentiveEntity = new ArrayList<>();
                        for (CCuCCouponIncent couponInsentive : couponIncents) {
                            // インセンティブ対象情報
                            RealmList<CCuCCiCouponIncat> couponIncats = couponInsentive.getCouponIncats();
                            // Null here means the incentive had no category list. The null is
                            // passed on as is through setCouponIncats.
                            List<IncentiveCategoryEntity> incetiveCategoryEntity = null;
                            if (couponIncats != null) {
                                incetiveCategoryEntity = new ArrayList<>();
                                for (CCuCCiCouponIncat icetivecategory : couponIncats) {
                                    IncentiveCategoryEntity incetiveCategoryEntityInstance = new IncentiveCategoryEntity();
                                    incetiveCategoryEntityInstance.setIconCategory(icetivecategory.getIconCategory());
                                    incetiveCategoryEntityInstance.setTargetProduct(icetivecategory.getTargetProduct());
                                    incetiveCategoryEntity.add(incetiveCategoryEntityInstance);
                                }
                            }

                            // The incentive entity is created only after its category list is
                            // complete, so it receives a finished list.
                            CouponIncentiveEntity couponIncentiveEntityInstance = new CouponIncentiveEntity();
                            couponIncentiveEntityInstance.setIncentiveType(couponInsentive.getIncentiveType());
                            couponIncentiveEntityInstance.setIncentiveText(couponInsentive.getIncentiveText());
                            couponIncentiveEntityInstance.setIncentiveUnit(couponInsentive.getIncentiveUnit());
                            couponIncentiveEntityInstance.setIncentiveDescription(couponInsentive.getIncentiveDescription());
                            // The list object is new for each incentive, so no two incentives
                            // share one category list.
                            couponIncentiveEntityInstance.setCouponIncats(incetiveCategoryEntity);
                            couponIncentiveEntity.add(couponIncentiveEntityInstance);
                        }
                    }

                    // The detail entity is created only after both child lists are ready. The
                    // scalar fields are then copied one by one from the coupon with the same
                    // names.
                    couponDetailEntity = new CouponDetailEntity();
                    couponDetailEntity.setCouponId(coupon.getCouponId());
                    couponDetailEntity.setIssueStore(coupon.getIssueStore());
                    couponDetailEntity.setCouponName(coupon.getCouponName());
                    couponDetailEntity.setCouponType(coupon.getCouponType());
                    couponDetailEntity.setUserSelectWay(coupon.getUserSelectWay());
                    couponDetailEntity.setCouponUseType(coupon.getCouponUseType());
                    couponDetailEntity.setCouponBarcodeNo(coupon.getCouponBarcodeNo());
                    couponDetailEntity.setPromotionCode(coupon.getPromotionCode());
                    couponDetailEntity.setCouponCategory(coupon.getCouponCategory());
                    couponDetailEntity.setDescription(coupon.getDescription());
                    couponDetailEntity.setUseCondition(coupon.getUseCondition());
                    couponDetailEntity.setDisplaydateFrom(coupon.getDisplaydateFrom());
                    couponDetailEntity.setDisplaydateTo(coupon.getDisplaydateTo());
                    couponDetailEntity.setLimitdateFrom(coupon.getLimitdateFrom());
                    couponDetailEntity.setLimitdateTo(coupon.getLimitdateTo());
                    couponDetailEntity.setCountLimitFlag(coupon.getCountLimitFlag());
                    couponDetailEntity.setUseCount(coupon.getUseCount());
                    couponDetailEntity.setFreeTitle1(coupon.getFreeTitle1());
                    couponDetailEntity.setFreeText1(coupon.getFreeText1());
                    couponDetailEntity.setFreeTitle2(coupon.getFreeTitle2());
                    couponDetailEntity.setFreeText2(coupon.getFreeText2());
                    couponDetailEntity.setFreeTitle3(coupon.getFreeTitle3());
                    couponDetailEntity.setFreeText3(coupon.getFreeText3());
                    couponDetailEntity.setFreeTitle4(coupon.getFreeTitle4());
                    couponDetailEntity.setFreeText4(coupon.getFreeText4());
                    couponDetailEntity.setFreeTitle5(coupon.getFreeTitle5());
                    couponDetailEntity.setFreeText5(coupon.getFreeText5());
                    couponDetailEntity.setFreeTitle6(coupon.getFreeTitle6());
                    couponDetailEntity.setFreeText6(coupon.getFreeText6());
                    // The three link title and URL pairs are copied as pairs, each title next to
                    // its URL.
                    couponDetailEntity.setLinkUrlTitle1(coupon.getLinkUrlTitle1());
                    couponDetailEntity.setLinkUrl1(coupon.getLinkUrl1());
                    couponDetailEntity.setLinkUrlTitle2(coupon.getLinkUrlTitle2());
                    couponDetailEntity.setLinkUrl2(coupon.getLinkUrl2());
                    couponDetailEntity.setLinkUrlTitle3(coupon.getLinkUrlTitle3());
                    couponDetailEntity.setLinkUrl3(coupon.getLinkUrl3());


                    // The active flag and the two child lists are set last. The lists may be null
                    // when the coupon had none.
                    couponDetailEntity.setActiveFlag(coupon.getActiveFlag());
                    couponDetailEntity.setCouponImages(couponImageEntity);
                    couponDetailEntity.setCouponIncents(couponIncentiveEntity);
                }

                // The user-level fields are copied directly from the source record. The coupon
                // detail built above, or null, is attached here.
                CouponUserEntity couponUserEntityInstance = new CouponUserEntity();
                couponUserEntityInstance.setCouponUserId(couponUser.getCouponUserId());
                couponUserEntityInstance.setCouponId(couponUser.getCouponId());
                couponUserEntityInstance.setUsedCount(couponUser.getUsedCount());
                couponUserEntityInstance.setUsedDate(couponUser.getUsedDate());
                couponUserEntityInstance.setCoupon(couponDetailEntity);
                couponUserEntity.add(couponUserEntityInstance);
            }
        }

        // The local variable has the same name as its class. In the next two lines Java resolves
        // CouponEntity to this variable, so these are instance setter calls.
        CouponEntity CouponEntity = new CouponEntity();
        CouponEntity.setAccessTime(mAccessTime);
        // couponUserEntity is null only when mCouponUsers was null. Otherwise it holds one entry
        // per source record.
        CouponEntity.setCouponUsers(couponUserEntity);

        return CouponEntity;
    }

}
