/*
 * Creates a new empty ArrayMap from strings to strings on each invoke; the shared instance is
 * handed to LazyKt.lazy, which builds the map on first access.
 */
package com.prilanor.android.homemodule.ui.popup;

import android.util.ArrayMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class StringArrayMapFactory extends Lambda<ArrayMap<String, String>> implements Function0<ArrayMap<String, String>> {
   public static final StringArrayMapFactory instance = new StringArrayMapFactory();

   @NotNull
   @Override
   public final ArrayMap<String, String> invoke() {
      return new ArrayMap<>();
   }

   public StringArrayMapFactory() {
      super(0);
   }
}
