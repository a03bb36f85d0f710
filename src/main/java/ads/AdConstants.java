/*
 * Holds fixed settings for the ad SDKs: app ids, position ids and the TopOn app key as strings, a
 * 5000 ms timeout as a long, and ad-type codes 1 to 5. AdsManager.init passes TOPON_APP_ID and
 * TOPON_APP_KEY to ATSDK.init. INSTANCE follows the Kotlin object pattern, so callers use the
 * static fields directly.
 */
package ads;

import org.jetbrains.annotations.NotNull;

public final class AdConstants {
    @NotNull
    public static final String APP_ID_MAIN = "YOUR_APP_ID";
    @NotNull
    public static final String GDT_APP_ID = "YOUR_GDT_APP_ID";
    @NotNull
    public static final String TT_APP_ID = "YOUR_TT_APP_ID";
    @NotNull
    public static final String TT_APP_ID_SECONDARY = "YOUR_TT_APP_ID_SECONDARY";
    @NotNull
    public static final String GDT_POS_ID = "YOUR_GDT_POS_ID";
    @NotNull
    public static final String GDT_POS_ID_SECONDARY = "YOUR_GDT_POS_ID_SECONDARY";
    public static final long TIMEOUT_MILLIS = 5000L;
    @NotNull
    public static final String TOPON_APP_ID = "YOUR_TOPON_APP_ID";
    @NotNull
    public static final String TOPON_APP_KEY = "YOUR_TOPON_APP_KEY";
    public static final int AD_TYPE_ONE = 1;
    public static final int AD_TYPE_TWO = 2;
    public static final int AD_TYPE_THREE = 3;
    public static final int AD_TYPE_FOUR = 4;
    public static final int AD_TYPE_FIVE = 5;
    @NotNull
    public static final AdConstants INSTANCE = new AdConstants();
}
