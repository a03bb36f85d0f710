/*
 * Static predicates that read three Integer switches from a GaldeviaPlatformBeanItem
 * (isNeedAccount, isSupportAccount and isSupportWork) and turn each into a boolean. A null item or
 * a null switch is read as 0. The isShouldNotEmpty methods are true only for a value of exactly 1,
 * while the isShow methods are true for any value above 0. So a value of 2 makes an isShow check
 * true but the matching isShouldNotEmpty check false.
 */
package com.prilanor.android.homemodule.ui.bean.galdevia;

import org.jetbrains.annotations.Nullable;

public final class HGPlatformBeanKt {
    public static final boolean isShouldNotEmptyWithAccount(@Nullable GaldeviaPlatformBeanItem item) {
        boolean result;
        Integer needAccount = item != null ? item.isNeedAccount() : null;
        // Unboxing through a default of 0 avoids a NullPointerException; for example, a null
        // needAccount becomes 0 and the result is false.
        if ((needAccount != null ? needAccount : 0) == 1) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    public static final boolean isShouldNotEmptyWithLink(@Nullable GaldeviaPlatformBeanItem item) {
        boolean result;
        // Reads isSupportAccount, the same switch that isShowLinkView checks.
        Integer supportAccount = item != null ? item.isSupportAccount() : null;
        if ((supportAccount != null ? supportAccount : 0) == 1) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    public static final boolean isShouldNotEmptyWithArticle(@Nullable GaldeviaPlatformBeanItem item) {
        boolean result;
        Integer supportWork = item != null ? item.isSupportWork() : null;
        if ((supportWork != null ? supportWork : 0) == 1) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    public static final boolean isShowLinkView(@Nullable GaldeviaPlatformBeanItem item) {
        boolean result = true;
        Integer supportAccount = item != null ? item.isSupportAccount() : null;
        // Negative values also count as off; for example, -1 <= 0 gives false.
        if ((supportAccount != null ? supportAccount : 0) <= 0) {
            result = false;
        }
        return result;
    }

    public static final boolean isShowAccountView(@Nullable GaldeviaPlatformBeanItem item) {
        boolean result = true;
        Integer needAccount = item != null ? item.isNeedAccount() : null;
        if ((needAccount != null ? needAccount : 0) <= 0) {
            result = false;
        }
        return result;
    }

    public static final boolean isShowArticleView(@Nullable GaldeviaPlatformBeanItem item) {
        boolean result = true;
        Integer supportWork = item != null ? item.isSupportWork() : null;
        if ((supportWork != null ? supportWork : 0) <= 0) {
            result = false;
        }
        return result;
    }
}
