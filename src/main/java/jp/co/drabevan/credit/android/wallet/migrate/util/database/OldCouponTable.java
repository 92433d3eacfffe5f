/*
 * Collects the table name coupon_user, the names of its forty-one columns and one value constant
 * as string constants. The class is package-private and cannot be instantiated, so the constants
 * are visible only within this database package.
 */
package jp.co.drabevan.credit.android.wallet.migrate.util.database;

class OldCouponTable {
    public static final String NAME = "coupon_user";
    public static final String COLUMN_COUPON_ID = "couponId";
    public static final String COLUMN_COUPON_CATEGORY = "couponCategory";
    public static final String COLUMN_COUPON_TYPE = "couponType";
    public static final String COLUMN_COUPON_NAME = "couponName";
    public static final String COLUMN_COUPON_USE_TYPE = "couponUseType";
    public static final String COLUMN_COUPON_IMAGES = "couponImages";
    public static final String COLUMN_PROMOTION_CODE = "promotionCode";
    public static final String COLUMN_COUPON_INCENT = "couponIncent";
    public static final String COLUMN_DESCRIPTION = "description";
    public static final String COLUMN_USE_CONDITION = "useCondition";
    public static final String COLUMN_ACTIVE_FLAG = "activeFlag";
    /**
     * Stored names are matched exactly as written, including mixed casing such as limitdateFrom
     * and displaydateTo next to linkUrl1. Changing a constant's value would make it stop matching
     * the existing column.
     */
    public static final String COLUMN_LIMIT_DATE_FROM = "limitdateFrom";
    public static final String COLUMN_LIMIT_DATE_TO = "limitdateTo";
    public static final String COLUMN_DISPLAY_DATE_FROM = "displaydateFrom";
    public static final String COLUMN_DISPLAY_DATE_TO = "displaydateTo";
    public static final String COLUMN_USE_COUNT = "useCount";
    public static final String COLUMN_USED_COUNT = "usedCount";
    public static final String COLUMN_USED_DATE = "usedDate";
    public static final String COLUMN_COUNT_LIMIT_FLAG = "countLimitFlag";
    public static final String COLUMN_COUPON_FAVORITE = "couponFavorite";
    public static final String COLUMN_COUPON_USER_ID = "couponUserId";
    public static final String COLUMN_COUPON_BARCODE_NO = "couponBarcodeNo";
    public static final String COLUMN_LINK_URL_1 = "linkUrl1";
    public static final String COLUMN_LINK_URL_2 = "linkUrl2";
    public static final String COLUMN_LINK_URL_3 = "linkUrl3";
    public static final String COLUMN_LINK_URL_TITLE_1 = "linkUrlTitle1";
    public static final String COLUMN_LINK_URL_TITLE_2 = "linkUrlTitle2";
    public static final String COLUMN_LINK_URL_TITLE_3 = "linkUrlTitle3";
    /**
     * Here the constant name and its value differ: COLUMN_COUPON_ISSUE_STORE maps to issueStore,
     * which has no coupon prefix.
     */
    public static final String COLUMN_COUPON_ISSUE_STORE = "issueStore";
    /**
     * The free text and title columns come in six numbered pairs, each listed text first and then
     * title.
     */
    public static final String COLUMN_FREE_TEXT_1 = "freeText1";
    public static final String COLUMN_FREE_TITLE_1 = "freeTitle1";
    public static final String COLUMN_FREE_TEXT_2 = "freeText2";
    public static final String COLUMN_FREE_TITLE_2 = "freeTitle2";
    public static final String COLUMN_FREE_TEXT_3 = "freeText3";
    public static final String COLUMN_FREE_TITLE_3 = "freeTitle3";
    public static final String COLUMN_FREE_TEXT_4 = "freeText4";
    public static final String COLUMN_FREE_TITLE_4 = "freeTitle4";
    public static final String COLUMN_FREE_TEXT_5 = "freeText5";
    public static final String COLUMN_FREE_TITLE_5 = "freeTitle5";
    public static final String COLUMN_FREE_TEXT_6 = "freeText6";
    public static final String COLUMN_FREE_TITLE_6 = "freeTitle6";

    /**
     * This is the string "1", not a number, so any comparison against it has to be string
     * equality.
     */
    public static final String FAVORITE = "1";

    /**
     * The private constructor prevents instances; only the static constants are meant to be used.
     */
    private OldCouponTable() {}
}
