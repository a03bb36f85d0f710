package com.prilanor.android.common.bean;

import kotlin.Metadata;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(
   mv = {1, 4, 2},
   bv = {1, 0, 3},
   k = 1,
   d1 = {"\0&\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u000e\u0018\u00002\u00020\u0001BM\u0012\n\b\u0002\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\n\b\u0002\u0010\u0006\u001a\u0004\u0018\u00010\u0007\u0012\n\b\u0002\u0010\b\u001a\u0004\u0018\u00010\u0007\u0012\n\b\u0002\u0010\t\u001a\u0004\u0018\u00010\n\u0012\n\b\u0002\u0010\u000b\u001a\u0004\u0018\u00010\n\u00a2\u0006\u0002\u0010\fR\u0013\u0010\b\u001a\u0004\u0018\u00010\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000eR\u0013\u0010\u0006\u001a\u0004\u0018\u00010\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\u000eR\u0015\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\n\n\u0002\u0010\u0012\u001a\u0004\b\u0010\u0010\u0011R\u0015\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\n\n\u0002\u0010\u0014\u001a\u0004\b\u0004\u0010\u0013R\u0013\u0010\t\u001a\u0004\u0018\u00010\n\u00a2\u0006\b\n\0\u001a\u0004\b\u0015\u0010\u0016R\u0013\u0010\u000b\u001a\u0004\u0018\u00010\n\u00a2\u0006\b\n\0\u001a\u0004\b\u0017\u0010\u0016\u00a8\u0006\u0018"},
   d2 = {"Lcom/prilanor/android/common/bean/AlertBean;", "", "alertType", "", "isShowClose", "", "alertTitle", "", "alertContent", "leftButtonBean", "Lcom/prilanor/android/common/bean/ButtonBean;", "rightButtonBean", "(Ljava/lang/Integer;Ljava/lang/Boolean;Ljava/lang/String;Ljava/lang/String;Lcom/prilanor/android/common/bean/ButtonBean;Lcom/prilanor/android/common/bean/ButtonBean;)V", "getAlertContent", "()Ljava/lang/String;", "getAlertTitle", "getAlertType", "()Ljava/lang/Integer;", "Ljava/lang/Integer;", "()Ljava/lang/Boolean;", "Ljava/lang/Boolean;", "getLeftButtonBean", "()Lcom/prilanor/android/common/bean/ButtonBean;", "getRightButtonBean", "common_release"}
)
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
