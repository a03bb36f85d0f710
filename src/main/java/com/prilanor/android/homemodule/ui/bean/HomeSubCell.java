/*
 * A cell of type 2, matching COMBINATION_BANNER_CELL, that carries an optional title and a final
 * reference to a list of HomeCellData.
 */
package com.prilanor.android.homemodule.ui.bean;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

public final class HomeSubCell extends BaseCell {
    public HomeSubCell(String str, List list, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : str,(mask & 2) != 0 ? null : (List) list);
    }
    @Nullable
    public final List<HomeCellData> getNiches() {
        return this.niches;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    public HomeSubCell(@Nullable String title, @Nullable List<? extends HomeCellData> niches) {
        super(2);
        this.title =title;
        // The cast accepts a list of any HomeCellData subtype; no copy is made, so later changes
        // to the caller's list show here.
        this.niches =(List<HomeCellData>) niches;
    }

    public HomeSubCell() {
        // Mask 3 nulls both title and niches.
        this(null,null,3,null);
    }
    @Nullable
    public final String title;

    @Nullable
    public final List<HomeCellData> niches;
}
