/*
 * Singleton whose initImParams writes the five push business ids in PrivateConstants and sets the
 * IM app id, choosing the values by the configured API base URL. Two specific hosts select one
 * set, and any other host selects the other. Code that reads those ids sees the chosen values only
 * after this has run.
 */
package com.prilanor.android.common.thirdpush;

import app.diversion.ImUtils;

import kotlin.jvm.internal.Intrinsics;

import app.network.ApiUrls;

import org.jetbrains.annotations.NotNull;

public final class QcImInitUtils {
    @NotNull
    public static final QcImInitUtils INSTANCE = new QcImInitUtils();

    // Picks the push business ids and the IM app id that match the configured API host
    public final void initImParams() {
        // The match is an exact string equality, so a base URL that differs only by a missing
        // trailing slash or a letter case falls through to the second set.
        if (Intrinsics.areEqual((Object) ApiUrls.INSTANCE.getBaseUrl(), (Object) "https://api-a.example/") || Intrinsics.areEqual((Object) ApiUrls.INSTANCE.getBaseUrl(), (Object) "https://api-b.example/")) {
            PrivateConstants.HW_PUSH_BUZID = 19998;
            PrivateConstants.XM_PUSH_BUZID = 19997;
            PrivateConstants.MZ_PUSH_BUZID = 19999;
            PrivateConstants.VIVO_PUSH_BUZID = 20000;
            PrivateConstants.OPPO_PUSH_BUZID = 20001;
            ImUtils.INSTANCE.setAppId(1400579229);
            return;
        }
        // This fallback repeats the starting values from PrivateConstants, so calling it again
        // restores them even after an earlier call took the first branch.
        PrivateConstants.HW_PUSH_BUZID = 20013;
        PrivateConstants.XM_PUSH_BUZID = 20012;
        PrivateConstants.MZ_PUSH_BUZID = 20014;
        PrivateConstants.VIVO_PUSH_BUZID = 20015;
        PrivateConstants.OPPO_PUSH_BUZID = 20016;
        ImUtils.INSTANCE.setAppId(1400579281);
    }
}
