package com.prilanor.android.common.bean;


import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ToastBean {
   @Nullable
   public final String content;

   @Nullable
   public final String getContent() {
      return this.content;
   }

   public ToastBean(@Nullable String content, @Nullable ActionItem nextBean) {
      this.content = content;
   }

   // Uses null for every argument whose bit is set in mask.
   public ToastBean(String content, ActionItem nextBean, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : content, (mask & 2) != 0 ? null : nextBean);
   }

   public ToastBean() {
      this(null, null, 3, null);
   }
}
