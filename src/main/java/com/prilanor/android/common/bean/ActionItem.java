package com.prilanor.android.common.bean;


import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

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
