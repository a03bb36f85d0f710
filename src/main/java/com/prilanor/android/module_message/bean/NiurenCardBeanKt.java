/*
 * Chooses which side's card of a NiurenCardBean applies to the user held in UserSession.
 */
package com.prilanor.android.module_message.bean;

import kotlin.jvm.internal.Intrinsics;

import app.login.UserSession;

import org.jetbrains.annotations.Nullable;

public final class NiurenCardBeanKt {
    // Picks the publisher's card when the current user is the publisher, otherwise the applier's card.
    @Nullable
    public static final NiurenCardItemBean getNiurenCardItemBean(@Nullable NiurenCardBean niurenCardBean) {
        // Intrinsics.areEqual treats two nulls as equal, so a null publisherId matches a null user
        // id and the publisher card is chosen; a null bean returns null on either branch.
        if (Intrinsics.areEqual(niurenCardBean != null ? niurenCardBean.getPublisherId() : null, UserSession.INSTANCE.getUserId())) {
            if (niurenCardBean != null) {
                return niurenCardBean.getPublisherCardInfo();
            }
            return null;
        } else if (niurenCardBean != null) {
            return niurenCardBean.getApplierCardInfo();
        } else {
            return null;
        }
    }
}
