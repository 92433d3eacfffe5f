/*
 * Mutable holder for a favourite coupon: a user-coupon id, a coupon id and a display-limit time,
 * each a long set only through setters.
 */
package entity;

/** A legacy favourite coupon (CouponFavoriteRealmEntity.toEntity). */
public class CouponFavoriteEntity {
    private long couponUserId;
    private long couponId;
    private long displayLimitDateUnix;
    public void setCouponUserId(long value) { couponUserId = value; }
    public void setCouponId(long value) { couponId = value; }
    public void setDisplayLimitDateUnix(long value) { displayLimitDateUnix = value; }
}
