package com.prilanor.android.common.bean;


import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AttachImg {
   @Nullable
   public final String imgUrl;
   @Nullable
   public final String imgPosition;

   @Nullable
   public final String getImgPosition() {
      return this.imgPosition;
   }

   @Nullable
   public final String getImgUrl() {
      return this.imgUrl;
   }

   public AttachImg(@Nullable String imgUrl, @Nullable String imgPosition) {
      this.imgUrl = imgUrl;
      this.imgPosition = imgPosition;
   }

   // Uses null for every argument whose bit is set in mask.
   public AttachImg(String imgUrl, String imgPosition, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : imgUrl, (mask & 2) != 0 ? null : imgPosition);
   }

   public AttachImg() {
      this(null, null, 3, null);
   }
}
