package com.prilanor.android.common.bean;


public final class JsBeanKt {
   public static final int LEFT_BN_IDENTIFY = 1;
   public static final int RIGHT_BN_IDENTIFY = 2;
   public static final int CLOSE_BN_IDENTIFY = 3;
}
