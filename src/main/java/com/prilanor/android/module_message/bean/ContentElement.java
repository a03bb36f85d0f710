/*
 * Holds one card item: an optional title and an optional list of ButtonBean entries, both final
 * and possibly null.
 */
package com.prilanor.android.module_message.bean;

import com.prilanor.android.common.bean.ButtonBean;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

public final class ContentElement {
    @Nullable
    public final String cardItemTitle;
    @Nullable
    public final List<ButtonBean> elementList;

    public ContentElement() {
        // Mask 3 sets bits 1 and 2, so both fields start null.
        this(null, null, 3, null);
    }

    @Nullable
    public final String getCardItemTitle() {
        return this.cardItemTitle;
    }

    @Nullable
    public final List<ButtonBean> getElementList() {
        return this.elementList;
    }

    public ContentElement(@Nullable String cardItemTitle, @Nullable List<ButtonBean> elementList) {
        this.cardItemTitle = cardItemTitle;
        this.elementList = elementList;
    }

    /* synthetic */
    // Each set bit in mask replaces the matching argument with its default (null).
    public ContentElement(String cardItemTitle, List list, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : cardItemTitle, (mask & 2) != 0 ? null : list);
    }
}
