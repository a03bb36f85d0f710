/*
 * Forwards the fans-count EditTextDialog's events to the caller's functions. A confirmed Integer
 * goes to success and then the dialog is dismissed; the error and cancel events only run their
 * functions and do not dismiss the dialog.
 */
package app.commerce;

import com.prilanor.android.homemodule.dialog.EditTextDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public final class FansRequireCallback implements EditTextDialog.Callback {
   public final Function1 success;
   public final EditTextDialog dialog;
   public final Function0 error;
   public final Function0 cancle;

   @Override
   public void onConfirm(@Nullable Integer it) {
      // The Integer is annotated as nullable and is passed on unchecked; success runs before the
      // dismissal.
      this.success.invoke(it);
      this.dialog.dismiss();
   }

   @Override
   public void error() {
      this.error.invoke();
   }

   @Override
   public void onCancel() {
      this.cancle.invoke();
   }

   public FansRequireCallback(Function1 success, EditTextDialog dialog, Function0 error, Function0 cancle) {
      this.success = success;
      this.dialog = dialog;
      this.error = error;
      this.cancle = cancle;
   }
}
