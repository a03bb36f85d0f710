package com.prilanor.android.common.bean;


import org.jetbrains.annotations.NotNull;

public final class ActionBeanKt {
   @NotNull
   public static final String IMG_LEFT_POSITION = "left";
   @NotNull
   public static final String IMG_RIGHT_POSITION = "right";
}
