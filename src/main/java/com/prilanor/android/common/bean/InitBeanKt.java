package com.prilanor.android.common.bean;


public final class InitBeanKt {
   public static final int AD_NOT_SHOW = 0;
   public static final int AD_TTAD = 1;
   public static final int AD_GDTAG = 2;
}
