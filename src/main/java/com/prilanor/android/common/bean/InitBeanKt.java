package com.prilanor.android.common.bean;

import kotlin.Metadata;

@Metadata(
   mv = {1, 4, 2},
   bv = {1, 0, 3},
   k = 2,
   d1 = {"\0\n\n\0\n\u0002\u0010\b\n\u0002\b\u0003\"\u000e\u0010\0\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0002\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0003\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0004"},
   d2 = {"AD_GDTAG", "", "AD_NOT_SHOW", "AD_TTAD", "common_release"}
)
public final class InitBeanKt {
   public static final int AD_NOT_SHOW = 0;
   public static final int AD_TTAD = 1;
   public static final int AD_GDTAG = 2;
}
