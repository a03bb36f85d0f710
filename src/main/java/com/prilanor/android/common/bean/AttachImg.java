package com.prilanor.android.common.bean;

import kotlin.Metadata;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(
   mv = {1, 4, 2},
   bv = {1, 0, 3},
   k = 1,
   d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000e\n\u0002\b\u0006\u0018\u00002\u00020\u0001B\u001d\u0012\n\b\u0002\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\u0002\u0010\u0005R\u0013\u0010\u0004\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0006\u0010\u0007R\u0013\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\u0007\u00a8\u0006\t"},
   d2 = {"Lcom/prilanor/android/common/bean/AttachImg;", "", "imgUrl", "", "imgPosition", "(Ljava/lang/String;Ljava/lang/String;)V", "getImgPosition", "()Ljava/lang/String;", "getImgUrl", "common_release"}
)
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
