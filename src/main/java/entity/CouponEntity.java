/*
 * Holds one snapshot as mutable objects nested four levels deep. The snapshot holds an access time
 * and a list of per-user coupon entries. Each entry holds one detail, each detail holds lists of
 * images and incentives, and each incentive holds a list of categories. Values arrive only through
 * the setters, which store what they are given without checks, so null strings and null lists stay
 * null. Lists are kept by reference, so a caller that later changes a list it passed in changes
 * this object too.
 */
package entity;

import java.util.List;

/** The legacy app's stored coupons, as plain objects (CouponRealmEntity.toEntity). */
public class CouponEntity {
    private long accessTime;
    private List<CouponUserEntity> couponUsers;
    public void setAccessTime(long value) { accessTime = value; }
    public void setCouponUsers(List<CouponUserEntity> value) { couponUsers = value; }

    /**
     * One user-side record, pairing its own ids and use figures with a CouponDetailEntity.
     */
    public static class CouponUserEntity {
        private long couponUserId;
        /**
         * Kept apart from coupon.couponId, and the setters do not check that the two ids match, so
         * code copying data must set both.
         */
        private long couponId;
        /**
         * Short fields hold -32768 to 32767, so a caller narrowing an int must cast, and the cast
         * wraps, e.g. (short) 40000 stores -25536.
         */
        private short usedCount;
        private long usedDate;
        private CouponDetailEntity coupon;
        public void setCouponUserId(long value) { couponUserId = value; }
        public void setCouponId(long value) { couponId = value; }
        public void setUsedCount(short value) { usedCount = value; }
        public void setUsedDate(long value) { usedDate = value; }
        public void setCoupon(CouponDetailEntity value) { coupon = value; }

        /**
         * Full detail of one coupon: its scalar fields are filled one by one, while images and
         * incentives arrive as lists.
         */
        public static class CouponDetailEntity {
            private long couponId;
            private String issueStore;
            private String couponName;
            /**
             * The same short range as usedCount applies here and to couponUseType and useCount.
             */
            private short couponType;
            private String userSelectWay;
            private short couponUseType;
            private String couponBarcodeNo;
            private String promotionCode;
            private String couponCategory;
            private String description;
            private String useCondition;
            /**
             * Display and limit times each come as a from/to pair of longs. The setters do not
             * check that from is at most to, so a reversed pair is stored as is.
             */
            private long displaydateFrom;
            private long displaydateTo;
            private long limitdateFrom;
            private long limitdateTo;
            /**
             * A flag held as a String, as is activeFlag below, so its values are whatever text the
             * source had; nothing here parses it.
             */
            private String countLimitFlag;
            private short useCount;
            /**
             * Six free title/text pairs, numbered 1 to 6, each pair set by two independent
             * setters, so a title can be set without its text.
             */
            private String freeTitle1;
            private String freeText1;
            private String freeTitle2;
            private String freeText2;
            private String freeTitle3;
            private String freeText3;
            private String freeTitle4;
            private String freeText4;
            private String freeTitle5;
            private String freeText5;
            private String freeTitle6;
            private String freeText6;
            /**
             * Three link title/URL pairs numbered 1 to 3, set the same way as the free pairs; URLs
             * are stored as plain text without parsing.
             */
            private String linkUrlTitle1;
            private String linkUrl1;
            private String linkUrlTitle2;
            private String linkUrl2;
            private String linkUrlTitle3;
            private String linkUrl3;
            private String activeFlag;
            /**
             * Both lists may be null or empty, since the setters accept any value.
             */
            private List<CouponImageEntity> couponImages;
            private List<CouponIncentiveEntity> couponIncents;
            public void setCouponId(long value) { couponId = value; }
            public void setIssueStore(String value) { issueStore = value; }
            public void setCouponName(String value) { couponName = value; }
            public void setCouponType(short value) { couponType = value; }
            public void setUserSelectWay(String value) { userSelectWay = value; }
            public void setCouponUseType(short value) { couponUseType = value; }
            public void setCouponBarcodeNo(String value) { couponBarcodeNo = value; }
            public void setPromotionCode(String value) { promotionCode = value; }
            public void setCouponCategory(String value) { couponCategory = value; }
            public void setDescription(String value) { description = value; }
            public void setUseCondition(String value) { useCondition = value; }
            public void setDisplaydateFrom(long value) { displaydateFrom = value; }
            public void setDisplaydateTo(long value) { displaydateTo = value; }
            public void setLimitdateFrom(long value) { limitdateFrom = value; }
            public void setLimitdateTo(long value) { limitdateTo = value; }
            public void setCountLimitFlag(String value) { countLimitFlag = value; }
            public void setUseCount(short value) { useCount = value; }
            public void setFreeTitle1(String value) { freeTitle1 = value; }
            public void setFreeText1(String value) { freeText1 = value; }
            public void setFreeTitle2(String value) { freeTitle2 = value; }
            public void setFreeText2(String value) { freeText2 = value; }
            public void setFreeTitle3(String value) { freeTitle3 = value; }
            public void setFreeText3(String value) { freeText3 = value; }
            public void setFreeTitle4(String value) { freeTitle4 = value; }
            public void setFreeText4(String value) { freeText4 = value; }
            public void setFreeTitle5(String value) { freeTitle5 = value; }
            public void setFreeText5(String value) { freeText5 = value; }
            public void setFreeTitle6(String value) { freeTitle6 = value; }
            public void setFreeText6(String value) { freeText6 = value; }
            public void setLinkUrlTitle1(String value) { linkUrlTitle1 = value; }
            public void setLinkUrl1(String value) { linkUrl1 = value; }
            public void setLinkUrlTitle2(String value) { linkUrlTitle2 = value; }
            public void setLinkUrl2(String value) { linkUrl2 = value; }
            public void setLinkUrlTitle3(String value) { linkUrlTitle3 = value; }
            public void setLinkUrl3(String value) { linkUrl3 = value; }
            public void setActiveFlag(String value) { activeFlag = value; }
            public void setCouponImages(List<CouponImageEntity> value) { couponImages = value; }
            public void setCouponIncents(List<CouponIncentiveEntity> value) { couponIncents = value; }

            /**
             * One image record: a short type code, a path string and a title.
             */
            public static class CouponImageEntity {
                private short couponImageType;
                private String couponImagePath;
                private String imageTitle;
                public void setCouponImageType(short value) { couponImageType = value; }
                public void setCouponImagePath(String value) { couponImagePath = value; }
                public void setImageTitle(String value) { imageTitle = value; }
            }

            /**
             * One incentive record, which in turn holds its own list of categories, the fourth
             * level of nesting.
             */
            public static class CouponIncentiveEntity {
                private short incentiveType;
                private String incentiveText;
                private String incentiveUnit;
                private String incentiveDescription;
                private List<IncentiveCategoryEntity> couponIncats;
                public void setIncentiveType(short value) { incentiveType = value; }
                public void setIncentiveText(String value) { incentiveText = value; }
                public void setIncentiveUnit(String value) { incentiveUnit = value; }
                public void setIncentiveDescription(String value) { incentiveDescription = value; }
                public void setCouponIncats(List<IncentiveCategoryEntity> value) { couponIncats = value; }

                public static class IncentiveCategoryEntity {
                    private String iconCategory;
                    private String targetProduct;
                    public void setIconCategory(String value) { iconCategory = value; }
                    public void setTargetProduct(String value) { targetProduct = value; }
                }
            }
        }
    }
}
