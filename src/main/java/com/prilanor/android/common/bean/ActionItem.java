package com.prilanor.android.common.bean;

import kotlin.Metadata;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(
   mv = {1, 4, 2},
   bv = {1, 0, 3},
   k = 1,
   d1 = {"\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\b\u0018\u00002\u00020\u0001B)\u0012\n\b\u0002\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\n\b\u0002\u0010\u0006\u001a\u0004\u0018\u00010\u0007\u00a2\u0006\u0002\u0010\bR\u0013\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u0013\u0010\u0006\u001a\u0004\u0018\u00010\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u0013\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000e\u00a8\u0006\u000f"},
   d2 = {"Lcom/prilanor/android/common/bean/ActionItem;", "", "toastBean", "Lcom/prilanor/android/common/bean/ToastBean;", "alertBean", "Lcom/prilanor/android/common/bean/AlertBean;", "linkBean", "Lcom/prilanor/android/common/bean/LinkBean;", "(Lcom/prilanor/android/common/bean/ToastBean;Lcom/prilanor/android/common/bean/AlertBean;Lcom/prilanor/android/common/bean/LinkBean;)V", "getAlertBean", "()Lcom/prilanor/android/common/bean/AlertBean;", "getLinkBean", "()Lcom/prilanor/android/common/bean/LinkBean;", "getToastBean", "()Lcom/prilanor/android/common/bean/ToastBean;", "common_release"}
)
public final class ActionItem {
   @Nullable
   public final ToastBean toastBean;
   @Nullable
   public final AlertBean alertBean;
   @Nullable
   public final LinkBean linkBean;

   @Nullable
   public final AlertBean getAlertBean() {
      return this.alertBean;
   }

   @Nullable
   public final LinkBean getLinkBean() {
      return this.linkBean;
   }

   @Nullable
   public final ToastBean getToastBean() {
      return this.toastBean;
   }

   public ActionItem(@Nullable ToastBean toastBean, @Nullable AlertBean alertBean, @Nullable LinkBean linkBean) {
      this.toastBean = toastBean;
      this.alertBean = alertBean;
      this.linkBean = linkBean;
   }

   // Uses null for every argument whose bit is set in mask.
   public ActionItem(ToastBean toastBean, AlertBean alertBean, LinkBean linkBean, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : toastBean, (mask & 2) != 0 ? null : alertBean, (mask & 4) != 0 ? null : linkBean);
   }

   public ActionItem() {
      this(null, null, null, 7, null);
   }
}
