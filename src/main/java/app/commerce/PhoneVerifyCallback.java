/*
 * Maps the phone verification dialog's results to the caller's functions. A verified phone goes to
 * success and then the dialog is dismissed; a failed check only runs error, so the dialog stays
 * open.
 */
package app.commerce;

import androidx.fragment.app.DialogFragment;

import com.prilanor.android.common.dialog.PhoneVerifyDialogV260;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PhoneVerifyCallback implements PhoneVerifyDialogV260.PhoneVerifyV260Callback {
   public final Function1 success;
   public final Function0 error;

   /**
    * The cancel and code-sent events run no caller function.
    */
   @Override
   public void onCancel() {
   }

   @Override
   public void onCodeSent() {
   }

   @Override
   public void onVerifySuccess(@NotNull String phone, @NotNull DialogFragment dialogFragment) {
      Intrinsics.checkNotNullParameter(phone, "phone");
      Intrinsics.checkNotNullParameter(dialogFragment, "dialogFragment");
      this.success.invoke(phone);
      dialogFragment.dismiss();
   }

   @Override
   public void onVerifyFail(@NotNull String phone, @NotNull DialogFragment dialogFragment) {
      Intrinsics.checkNotNullParameter(phone, "phone");
      Intrinsics.checkNotNullParameter(dialogFragment, "dialogFragment");
      // The phone number and the dialog are not passed on, because error takes no arguments.
      this.error.invoke();
   }

   public PhoneVerifyCallback(Function1 success, Function0 error) {
      this.success = success;
      this.error = error;
   }
}
