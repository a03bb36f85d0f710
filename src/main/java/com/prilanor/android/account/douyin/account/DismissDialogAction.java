/*
 * Two-argument function object for dialog buttons. Invoke casts its arguments to DialogFragment
 * and View, dismisses the fragment and returns Unit. It holds no state, so the single INSTANCE can
 * be shared.
 */
package com.prilanor.android.account.douyin.account;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda implements Function2 {
   public static final DismissDialogAction INSTANCE = new DismissDialogAction();

   public final void dismissDialog(@NotNull DialogFragment dialogFragment, @NotNull View view) {
      Intrinsics.checkNotNullParameter(dialogFragment, "dialogFragment");
      // The view is never used, but a null view still fails this check before the dismiss runs.
      Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
      dialogFragment.dismiss();
   }

   @Override
   public Object invoke(Object dialogFragment, Object view) {
      dismissDialog((DialogFragment)dialogFragment, (View)view);
      return Unit.INSTANCE;
   }

   public DismissDialogAction() {
      // Arity 2 matches the Function2 contract.
      super(2);
   }
}
