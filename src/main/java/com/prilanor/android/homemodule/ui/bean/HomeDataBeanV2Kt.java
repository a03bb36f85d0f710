/*
 * Defines cell and section type codes and helpers that build cells from section data. sectionList
 * is computed once, on first access, through a Lazy delegate, and later calls share that same
 * array.
 */
package com.prilanor.android.homemodule.ui.bean;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class HomeDataBeanV2Kt {
    public static final int SIMPLE_CELL = 1;
    public static final int COMBINATION_CELL = 3;
    public static final int COMBINATION_BANNER_CELL = 2;
    public static final int TITLE_CELL = 4;

    public static final int IS_HOME_SHOWN_FLAG = 1;

    public static final int JIN_GANG_QU_SECTION_TYPE = 6;
    public static final int BANNER_SECTION_TYPE = 1;
    public static final int TASK_LIST_SECTION_TYPE = 7;
    public static final int TASK_BANNER_RIGHT_SECTION_TYPE = 8;
    public static final int TASK_BANNER_LEFT_SECTION_TYPE = 9;

    public static final int HORIZONTAL_THREE_SECTION_BANNER_TYPE = 14;
    public static final int TASK_LIST_SECTION_TYPE_NEW = 15;
    public static final int HORIZONTAL_THREE_SECTION_IMAGE_TYPE = 17;
    public static final int HU_GUAN_HALL_LIST = 19;

    @NotNull
    public static final <T extends BaseCell> CombinationCell createCombCell(@NotNull List<? extends T> cells) {
        // Mask 1 gives the cell its own fresh empty list, so the loop below adds into a new list
        // rather than into the caller's cells list.
        CombinationCell cell = new CombinationCell((List)null,1,(DefaultConstructorMarker)null);
        for (T item : cells) {
            cell.getCellList().add(item);
        }
        return cell;
    }

    @NotNull
    public static final HomeTitleCellData createTitleCellData(@NotNull HomeSectionData section) {
        // Copies type, title, icon, description and link from the section; a null section throws a
        // NullPointerException here.
        return new HomeTitleCellData(section.getType(), section.getTitle(), section.getIcon(), section.getDescription(), section.getLink());
    }

    @NotNull
    public static final Lazy sectionList$delegate;

    @NotNull
    public static final Integer[] getSectionList() {
        Lazy delegate = sectionList$delegate;

        // The first call runs the supplier and caches its array; later callers get the same
        // instance, so any change to it is seen by later calls.
        return (Integer[])delegate.getValue();
    }

    static {
        sectionList$delegate = LazyKt.lazy(HomeDataBeanV2Kt$sectionList$2.INSTANCE);
    }
}
