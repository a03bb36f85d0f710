/*
 * Holds one flag constant whose set value is 1.
 */
package com.prilanor.android.homemodule.ui.bean;

public final class FilterCommonListBeanKt {
    public static final int IS_DOUYIN_FLAG = 1;
}
