/*
 * A cell of type 3 that groups other cells in one mutable list; the no-argument form starts with a
 * fresh empty ArrayList.
 */
package com.prilanor.android.homemodule.ui.bean;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

/**
 * 组合单元类，可以包含一个或一个以上不同的单元
 */
public final class CombinationCell extends BaseCell {
    public CombinationCell(List cellList, int mask, DefaultConstructorMarker marker) {
        // When bit 1 of mask is set, cellList is swapped for a new ArrayList, so new
        // CombinationCell() gets a list it can add to.
        this((mask & 1) != 0 ? new ArrayList() : (List)cellList);
    }
    @NotNull
    public final List<BaseCell> getCellList() {
        return this.cellList;
    }

    public final void setCellList(@NotNull List<BaseCell> list) {
        this.cellList = list;
    }
    @NotNull
    public List<BaseCell> cellList;

    public CombinationCell(@NotNull List<BaseCell> cellList) {
        super(3);
        this.cellList =cellList;
    }

    public CombinationCell() {
        this(null,1,null);
    }
}
