/*
 * Groups string and int constants under the outer HomeGlobalObj and two nested singletons,
 * VelmeRen and Commerce. Amounts, counts and limits are stored as strings such as "100000.0", so
 * callers parse them before any arithmetic. Each nested class also carries one mutable static
 * string, version or rate. It is read and written through instance getters and setters that touch
 * the static field, so a change made through either INSTANCE is seen process-wide.
 */
package app.res;


import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class HomeGlobalObj {
    @NotNull
    public final static HomeGlobalObj INSTANCE = new HomeGlobalObj();
    /**
     * The only constant on the outer object; everything else sits in the nested holders.
     */
    @NotNull
    public static final String ET_RECT_TAG = "et_rect_tag";

    public static final class VelmeRen {
        @NotNull
        public final static VelmeRen INSTANCE = new VelmeRen();
        /**
         * Not final: setVersion overwrites it, so reads return "1.0" only until the first call.
         */
        @NotNull
        public static String version = "1.0";
        /**
         * A string, not a number: compared as text, "100000.0" sorts before "5.0", so parse with
         * Double.parseDouble before comparing.
         */
        @NotNull
        public static final String MAX_AMOUNT = "100000.0";
        @NotNull
        public static final String DEFAULT_FANS_LIMIT = "100";
        @NotNull
        public static final String DEFAULT_AWEME_LIMIT = "100";
        @NotNull
        public static final String DEFAULT_RATIO = "0.5";
        /**
         * FLAG_ONE and FLAG_ZERO have the same values as MODE_ENABLED and MODE_DISABLED, so an int
         * alone cannot tell which pair it came from.
         */
        public static final int FLAG_ONE = 1;
        @NotNull
        public static final String DEFAULT_PRICE = "5.0";
        @NotNull
        public static final String DEFAULT_COUNT = "1";
        @NotNull
        public static final String MIN_PRICE = "50";
        @NotNull
        public static final String MAX_PRICE = "100000";
        @NotNull
        public static final String MIN_COUNT = "1";
        @NotNull
        public static final String MAX_COUNT_DEFAULT = "10";
        public static final int FLAG_ZERO = 0;
        @NotNull
        public static final String DEFAULT_DURATION = "10";
        /**
         * Key strings; KEY_TASK_END_TIME and KEY_IS_OPEN_PHONE below have the same values as the
         * Commerce keys of the same names.
         */
        @NotNull
        public static final String KEY_VIDEO_COUNT = "videoCount";
        @NotNull
        public static final String KEY_VIDEO_MONEY = "videoMoney";
        @NotNull
        public static final String KEY_REQUIRE_FANS_COUNT = "requireFansCount";
        @NotNull
        public static final String KEY_REQUIRE_AWEME_COUNT = "requireAwemeCount";
        public static final int MODE_ENABLED = 1;
        public static final int MODE_DISABLED = 0;
        @NotNull
        public static final String KEY_TITLE_ID = "titleId";
        @NotNull
        public static final String KEY_TASK_END_TIME = "taskEndTime";
        @NotNull
        public static final String KEY_PRODUCT_ID = "productId";
        @NotNull
        public static final String KEY_PRODUCT_URL = "productUrl";
        @NotNull
        public static final String KEY_PHONE = "phone";
        @NotNull
        public static final String KEY_IS_OPEN_VIDEO = "isOpenVideo";
        @NotNull
        public static final String KEY_IS_OPEN_PHONE = "isOpenPhone";
        @NotNull
        public static final String KEY_PRE_CHECK = "preCheck";
        @NotNull
        public static final String KEY_GOODS_FEE = "goodsFee";
        /**
         * Listed as 2, 1, 0, 3; callers use the values, so reordering the lines changes nothing.
         */
        public static final int CODE_2 = 2;
        public static final int CODE_1 = 1;
        public static final int CODE_0 = 0;
        public static final int CODE_3 = 3;
        public static final int CODE_40000 = 40000;
        public static final int CODE_40001 = 40001;
        public static final int CODE_40002 = 40002;

        @NotNull
        public final String getVersion() {
            return version;
        }

        public final void setVersion(@NotNull String version) {
            // A null argument throws NullPointerException here, before the shared field changes.
            Intrinsics.checkNotNullParameter(version, "<set-?>");
            VelmeRen.version = version;
        }
    }

    /**
     * Same layout as VelmeRen: static constants plus one mutable field, rate, reached through
     * INSTANCE.
     */
    public static final class Commerce {
        @NotNull
        public final static Commerce INSTANCE = new Commerce();
        /**
         * Starts at "0.1" and changes process-wide on each setRate call.
         */
        @NotNull
        public static String rate = "0.1";
        @NotNull
        public static final String DEFAULT_MIN_COUNT = "20";
        /**
         * DEFAULT_MAX_MONEY and DEFAULT_TOTAL_MONEY both hold "10000"; changing one does not
         * change the other.
         */
        @NotNull
        public static final String DEFAULT_MAX_MONEY = "10000";
        @NotNull
        public static final String DEFAULT_MIN_PRICE = "1";
        @NotNull
        public static final String DEFAULT_APPLY_COUNT = "1";
        /**
         * OPEN_STATUS_OFF and ORDER_ONE are ints, unlike the string defaults around them.
         */
        public static final int OPEN_STATUS_OFF = 0;
        @NotNull
        public static final String DEFAULT_MAX_APPLY = "10";
        @NotNull
        public static final String DEFAULT_TOTAL_MONEY = "10000";
        @NotNull
        public static final String DEFAULT_SORT = "1";
        public static final int ORDER_ONE = 1;
        @NotNull
        public static final String DEFAULT_PAGE_SIZE = "100";
        @NotNull
        public static final String KEY_TASK_FANS_REQUIRE = "taskFansRequire";
        @NotNull
        public static final String KEY_TASK_PLATFORM_ID = "taskPlatformId";
        @NotNull
        public static final String KEY_TASK_TYPE_ID = "taskTypeId";
        @NotNull
        public static final String KEY_TASK_APPLY_LIMIT = "taskApplyLimit";
        @NotNull
        public static final String KEY_TASK_MONEY_PER = "taskMoneyPer";
        @NotNull
        public static final String KEY_TASK_END_TIME = "taskEndTime";
        @NotNull
        public static final String KEY_TASK_CONTENT = "taskContent";
        @NotNull
        public static final String KEY_IS_OPEN_PHONE = "isOpenPhone";
        @NotNull
        public static final String KEY_TASK_PHONE = "taskPhone";
        @NotNull
        public static final String KEY_TASK_LINK = "taskLink";
        @NotNull
        public static final String KEY_TASK_IMAGE = "taskImage";

        @NotNull
        public final String getRate() {
            return rate;
        }

        public final void setRate(@NotNull String rate) {
            Intrinsics.checkNotNullParameter(rate, "<set-?>");
            Commerce.rate = rate;
        }
    }
}
