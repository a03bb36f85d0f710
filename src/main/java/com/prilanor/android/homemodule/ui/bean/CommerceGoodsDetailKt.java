/*
 * Integer codes for filtering by status; the values 0, 1, 2, 10 and 22 are distinct but not
 * contiguous, so compare against these constants rather than ranges.
 */
package com.prilanor.android.homemodule.ui.bean;

public final class CommerceGoodsDetailKt {
    public static final int COMMERCE_SIGN_VIDEO_FILTER_STATUS_ALL = 0;
    public static final int COMMERCE_SIGN_VIDEO_FILTER_STATUS_ALREADY_SETTLED = 2;
    public static final int COMMERCE_SIGN_VIDEO_FILTER_STATUS_PENDING = 1;
    public static final int COMMERCE_SIGN_VIDEO_FILTER_STATUS_VERIFICATION = 22;
    public static final int COMMERCE_SIGN_VIDEO_FILTER_STATUS_VERIFICATION_FAILED = 10;
}
