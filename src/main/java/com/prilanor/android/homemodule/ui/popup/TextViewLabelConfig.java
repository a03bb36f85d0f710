/*
 * Holds a fixed text and sets it on the TextView it is invoked with; the Object overload casts its
 * argument and returns Unit, fitting a Kotlin one-argument function.
 */
package com.prilanor.android.homemodule.ui.popup;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class TextViewLabelConfig extends Lambda implements Function1 {
   public final String text;

   public final void invoke(@NotNull TextView textView) {
      textView.setText(this.text);
   }

   public TextViewLabelConfig(String text) {
      super(1);
      this.text = text;
   }

   @Override
   public Object invoke(Object textView) {
      this.invoke((TextView)textView);
      return Unit.INSTANCE;
   }
}
