/*
 * Supplies a new empty LinkedList of strings on each invoke; the shared instance is handed to
 * LazyKt.lazy, which builds the list on first use.
 */
package com.prilanor.android.homemodule.ui.popup;

import java.util.LinkedList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class LinkedListFactory extends Lambda<LinkedList<String>> implements Function0<LinkedList<String>> {
   public static final LinkedListFactory instance = new LinkedListFactory();

   @NotNull
   @Override
   public final LinkedList<String> invoke() {
      return new LinkedList<>();
   }

   public LinkedListFactory() {
      super(0);
   }
}
