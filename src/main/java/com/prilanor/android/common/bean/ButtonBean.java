package com.prilanor.android.common.bean;

import kotlin.Metadata;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(
   mv = {1, 4, 2},
   bv = {1, 0, 3},
   k = 1,
   d1 = {"\0&\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u000e\u0018\u00002\u00020\u0001BY\u0012\n\b\u0002\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\n\b\u0002\u0010\u0006\u001a\u0004\u0018\u00010\u0005\u0012\n\b\u0002\u0010\u0007\u001a\u0004\u0018\u00010\u0005\u0012\n\b\u0002\u0010\b\u001a\u0004\u0018\u00010\u0005\u0012\n\b\u0002\u0010\t\u001a\u0004\u0018\u00010\n\u0012\n\b\u0002\u0010\u000b\u001a\u0004\u0018\u00010\f\u00a2\u0006\u0002\u0010\rR\u0013\u0010\t\u001a\u0004\u0018\u00010\n\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000fR\u0013\u0010\u000b\u001a\u0004\u0018\u00010\f\u00a2\u0006\b\n\0\u001a\u0004\b\u0010\u0010\u0011R\u0015\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\n\n\u0002\u0010\u0014\u001a\u0004\b\u0012\u0010\u0013R\u0013\u0010\u0007\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0015\u0010\u0016R\u0013\u0010\u0006\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0017\u0010\u0016R\u0013\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0018\u0010\u0016R\u0013\u0010\b\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0019\u0010\u0016\u00a8\u0006\u001a"},
   d2 = {"Lcom/prilanor/android/common/bean/ButtonBean;", "", "buttonType", "", "textColor", "", "stokeColor", "solidColor", "textContent", "actionBean", "Lcom/prilanor/android/common/bean/ActionItem;", "attachImg", "Lcom/prilanor/android/common/bean/AttachImg;", "(Ljava/lang/Integer;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lcom/prilanor/android/common/bean/ActionItem;Lcom/prilanor/android/common/bean/AttachImg;)V", "getActionBean", "()Lcom/prilanor/android/common/bean/ActionItem;", "getAttachImg", "()Lcom/prilanor/android/common/bean/AttachImg;", "getButtonType", "()Ljava/lang/Integer;", "Ljava/lang/Integer;", "getSolidColor", "()Ljava/lang/String;", "getStokeColor", "getTextColor", "getTextContent", "common_release"}
)
public final class ButtonBean {
   @Nullable
   public final Integer buttonType;
   @Nullable
   public final String textColor;
   @Nullable
   public final String stokeColor;
   @Nullable
   public final String solidColor;
   @Nullable
   public final String textContent;
   @Nullable
   public final ActionItem actionBean;
   @Nullable
   public final AttachImg attachImg;

   @Nullable
   public final ActionItem getActionBean() {
      return this.actionBean;
   }

   @Nullable
   public final AttachImg getAttachImg() {
      return this.attachImg;
   }

   @Nullable
   public final Integer getButtonType() {
      return this.buttonType;
   }

   @Nullable
   public final String getSolidColor() {
      return this.solidColor;
   }

   @Nullable
   public final String getStokeColor() {
      return this.stokeColor;
   }

   @Nullable
   public final String getTextColor() {
      return this.textColor;
   }

   @Nullable
   public final String getTextContent() {
      return this.textContent;
   }

   public ButtonBean(@Nullable Integer buttonType, @Nullable String textColor, @Nullable String stokeColor, @Nullable String solidColor, @Nullable String textContent, @Nullable ActionItem actionBean, @Nullable AttachImg attachImg) {
      this.buttonType = buttonType;
      this.textColor = textColor;
      this.stokeColor = stokeColor;
      this.solidColor = solidColor;
      this.textContent = textContent;
      this.actionBean = actionBean;
      this.attachImg = attachImg;
   }

   // Uses null for every argument whose bit is set in mask.
   public ButtonBean(Integer buttonType, String textColor, String stokeColor, String solidColor, String textContent, ActionItem actionBean, AttachImg attachImg, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : buttonType, (mask & 2) != 0 ? null : textColor, (mask & 4) != 0 ? null : stokeColor, (mask & 8) != 0 ? null : solidColor,
            (mask & 16) != 0 ? null : textContent, (mask & 32) != 0 ? null : actionBean, (mask & 64) != 0 ? null : attachImg);
   }

   public ButtonBean() {
      this(null, null, null, null, null, null, null, 127, null);
   }
}
