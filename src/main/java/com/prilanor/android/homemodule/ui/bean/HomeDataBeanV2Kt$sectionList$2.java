/*
 * Supplies the ordered section type codes behind the lazy sectionList in HomeDataBeanV2Kt; each
 * call to invoke builds a new array.
 */
package com.prilanor.android.homemodule.ui.bean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class HomeDataBeanV2Kt$sectionList$2 extends Lambda<Integer[]> implements Function0<Integer[]> {
    public static final HomeDataBeanV2Kt$sectionList$2 INSTANCE=new HomeDataBeanV2Kt$sectionList$2();
    @Override
    @NotNull
    public final Integer[] invoke() {
        // Every code matches a section type constant there, for example 6 for
        // JIN_GANG_QU_SECTION_TYPE.
        Integer[] sections = new Integer[]{6, 1,
                7, 8, 9, 14, 17, 15, 19};
        return sections;
    }

    public HomeDataBeanV2Kt$sectionList$2() {
        super(0);
    }
}
