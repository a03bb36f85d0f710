package com.prilanor.android.common.bean;


import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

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
