package com.prilanor.android.common.bean;

import org.jetbrains.annotations.Nullable;

/**
 * The link part of an ActionItem (a server-sent action): the link that FloatActionsKt opens.
 * Written from its callers (ActionItem, FloatActionsKt.dealAction).
 */
public final class LinkBean {
   @Nullable
   public final String content;

   @Nullable
   public final String getContent() {
      return this.content;
   }

   public LinkBean(@Nullable String content) {
      this.content = content;
   }

   public LinkBean() {
      this(null);
   }
}
