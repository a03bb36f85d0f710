package com.prilanor.android.common.bean;


import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AlertBean {
   @Nullable
   public final Integer alertType;
   @Nullable
   public final Boolean isShowClose;
   @Nullable
   public final String alertTitle;
   @Nullable
   public final String alertContent;
   @Nullable
   public final ButtonBean leftButtonBean;
   @Nullable
   public final ButtonBean rightButtonBean;

   @Nullable
   public final String getAlertContent() {
      return this.alertContent;
   }

   @Nullable
   public final String getAlertTitle() {
      return this.alertTitle;
   }

   @Nullable
   public final Integer getAlertType() {
      return this.alertType;
   }

   @Nullable
   public final ButtonBean getLeftButtonBean() {
      return this.leftButtonBean;
   }

   @Nullable
   public final ButtonBean getRightButtonBean() {
      return this.rightButtonBean;
   }

   @Nullable
   public final Boolean isShowClose() {
      return this.isShowClose;
   }

   public AlertBean(@Nullable Integer alertType, @Nullable Boolean isShowClose, @Nullable String alertTitle, @Nullable String alertContent, @Nullable ButtonBean leftButtonBean, @Nullable ButtonBean rightButtonBean) {
      this.alertType = alertType;
      this.isShowClose = isShowClose;
      this.alertTitle = alertTitle;
      this.alertContent = alertContent;
      this.leftButtonBean = leftButtonBean;
      this.rightButtonBean = rightButtonBean;
   }

   // Uses null for every argument whose bit is set in mask.
   public AlertBean(Integer alertType, Boolean isShowClose, String alertTitle, String alertContent, ButtonBean leftButtonBean, ButtonBean rightButtonBean, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : alertType, (mask & 2) != 0 ? null : isShowClose, (mask & 4) != 0 ? null : alertTitle, (mask & 8) != 0 ? null : alertContent,
            (mask & 16) != 0 ? null : leftButtonBean, (mask & 32) != 0 ? null : rightButtonBean);
   }

   public AlertBean() {
      this(null, null, null, null, null, null, 63, null);
   }
}
