/*
 * Realm model in the migration database for a favourited coupon, keyed by one string that joins
 * the coupon user id and the coupon id. buildPrimaryKey writes that key when rows are stored, and
 * toEntity splits it back into the two long ids. toEntity also copies the display limit time into
 * a CouponFavoriteEntity.
 */
package jp.co.drabevan.credit.android.wallet.migrate.data.entity.realm;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import entity.CouponFavoriteEntity;

/**
 * Migration DB Entity
 * クーポンお気に入りDB Realm Entity
 *
 */
@RealmClass
public class CouponFavoriteRealmEntity implements DatabaseModel<CouponFavoriteEntity> {

    /**
     * プライマリキーパラメータ名
     */
    public static final String PRIMARY_KEY = "mCouponUserIdAndCouponId";

    /**
     * プライマリキーセパレータ
     */
    private static final String PRIMARY_KEY_SEPARATOR = "_";

    /**
     * The value must follow the buildPrimaryKey format, because toEntity relies on it when it
     * parses the key back into the two ids.
     */
    @PrimaryKey
    private String mCouponUserIdAndCouponId;

    /**
     * 表示期限日（unix時間）
     */
    private long mDisplayLimitDateUnix;



    /**
     * プライマリキーを作る
     * @param id クーポンユーザーID
     * @param couponId クーポンID
     * @return プライマリキー
     */
    public static String buildPrimaryKey(long id, long couponId) {
        // Joins the two ids with an underscore; for example, user 12 and coupon 345 give "12_345".
        // Negative ids keep their minus sign, so -5 and 7 give "-5_7", which still splits into two
        // parts.
        return String.valueOf(id) + PRIMARY_KEY_SEPARATOR + String.valueOf(couponId);
    }



    //getter
    public String getCouponUserIdAndCouponId() {
        return mCouponUserIdAndCouponId;
    }
    public long getDisplayLimitDateUnix() {
        return mDisplayLimitDateUnix;
    }
    //setter
    public void setCouponUserIdAndCouponId(String id) {
        this.mCouponUserIdAndCouponId = id;
    }
    public void setDisplayLimitDateUnix(long unixTime) {
        this.mDisplayLimitDateUnix = unixTime;
    }

    @Override
    public CouponFavoriteEntity toEntity() {
        // For "12_345" the split gives ["12", "345"]. A key with no underscore has no second
        // element, so reading index 1 throws, and a null key throws before the split runs.
        String[] userIdCouponId = mCouponUserIdAndCouponId.split(PRIMARY_KEY_SEPARATOR);
        // Long.parseLong accepts long-range digits, matching the long ids used by
        // buildPrimaryKey.
        long userId = Long.parseLong(userIdCouponId[0]);
        // A non-numeric part makes parseLong throw a NumberFormatException, so the conversion
        // fails rather than returning a partial entity.
        long couponId = Long.parseLong(userIdCouponId[1]);
        CouponFavoriteEntity entity = new CouponFavoriteEntity();
        entity.setCouponUserId(userId);
        entity.setCouponId(couponId);
        entity.setDisplayLimitDateUnix(mDisplayLimitDateUnix);

        return entity;
    }

}
