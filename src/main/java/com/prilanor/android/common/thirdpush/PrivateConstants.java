/*
 * Holds push configuration: per-vendor app ids and keys as constant strings, per-vendor business
 * ids as mutable longs, and a Bugly app id. The business ids are not final, so the values written
 * here are only their starting values until code assigns new ones at runtime.
 */
package com.prilanor.android.common.thirdpush;

public class PrivateConstants {
    /**
     * These static final Strings are compile-time constants, which Java inlines into the classes
     * that use them, so changing one requires recompiling those callers.
     */
    public static final String HW_PUSH_APPID = "YOUR_HW_PUSH_APPID";
    public static final String MZ_PUSH_APPID = "YOUR_MZ_PUSH_APPID";
    public static final String MZ_PUSH_APPKEY = "YOUR_MZ_PUSH_APPKEY";
    public static final String OPPO_PUSH_APPID = "YOUR_OPPO_PUSH_APPID";
    public static final String OPPO_PUSH_APPKEY = "YOUR_OPPO_PUSH_APPKEY";
    public static final String OPPO_PUSH_APPSECRET = "YOUR_OPPO_PUSH_APPSECRET";
    public static final String VIVO_PUSH_APPID = "YOUR_VIVO_PUSH_APPID";
    public static final String VIVO_PUSH_APPKEY = "YOUR_VIVO_PUSH_APPKEY";
    public static final String XM_PUSH_APPID = "YOUR_XM_PUSH_APPID";
    public static final String XM_PUSH_APPKEY = "YOUR_XM_PUSH_APPKEY";
    //华为  20013
    public static long HW_PUSH_BUZID = 20013;

    //小米 20012
    public static long XM_PUSH_BUZID = 20012;

    //魅族 20014
    public static long MZ_PUSH_BUZID = 20014;

    //VIVO 20015
    public static long VIVO_PUSH_BUZID = 20015;

    //OPPO 20016
    public static long OPPO_PUSH_BUZID = 20016;

    public static final String BUGLY_APPID = "";
}
