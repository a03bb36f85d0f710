package com.prilanor.android.common.bean;

import kotlin.Metadata;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(
   mv = {1, 4, 2},
   bv = {1, 0, 3},
   k = 1,
   d1 = {"\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u001d\u0012\n\b\u0002\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006R\u0013\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\b\u00a8\u0006\t"},
   d2 = {"Lcom/prilanor/android/common/bean/ToastBean;", "", "content", "", "nextBean", "Lcom/prilanor/android/common/bean/ActionItem;", "(Ljava/lang/String;Lcom/prilanor/android/common/bean/ActionItem;)V", "getContent", "()Ljava/lang/String;", "common_release"}
)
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
