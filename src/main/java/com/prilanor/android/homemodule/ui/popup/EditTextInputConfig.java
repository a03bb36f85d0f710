/*
 * Acts as a Kotlin one-argument function that configures an EditText when invoked. It sets the
 * input type and the hint, applies AppExtKt.typeOfDigital, and then limits the length to the
 * stored maxLength. The Object overload casts its argument and returns Unit.
 */
package com.prilanor.android.homemodule.ui.popup;

import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import app.util3.AppExtKt;
import app.util3.InputLimitsKt;

public final class EditTextInputConfig extends Lambda implements Function1 {
   public final String hint;
   public final int maxLength;

   public final void invoke(@NotNull EditText editText) {
      editText.setInputType(2);
      editText.setHint(this.hint);
      AppExtKt.typeOfDigital(editText);
      // The callback passed here ignores its argument and only returns Unit.
      InputLimitsKt.qdSetMaxLength(editText, this.maxLength, rest -> Unit.INSTANCE);
   }

   public EditTextInputConfig(String hint, int maxLength) {
      super(1);
      this.hint = hint;
      this.maxLength = maxLength;
   }

   @Override
   public Object invoke(Object editText) {
      this.invoke((EditText)editText);
      return Unit.INSTANCE;
   }
}
