/*
 * Wraps an optional, final list of ReceiverType tags.
 */
package com.prilanor.android.homemodule.ui.bean;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

public final class ReceiverTypeListBean {
    public ReceiverTypeListBean(@Nullable List<ReceiverType> tagList) {
        this.tagList =tagList;
    }

    @Nullable
    public final List<ReceiverType> getTagList() {
        return this.tagList;
    }

    public ReceiverTypeListBean(List list, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask replaces the list with null, so the no-argument constructor, which passes
        // mask 1, leaves tagList null.
        this((mask & 1) != 0 ? null : (List) list);
    }
    @Nullable
    public final List<ReceiverType> tagList;

    public ReceiverTypeListBean() {
        this(null,1,null);
    }
}
