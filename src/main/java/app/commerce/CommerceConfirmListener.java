/*
 * Adapts the left and right button clicks of a dialog to two Kotlin callbacks;
 * showCommerceConfirmDialog in CommerceDialogUtils builds one of these for each confirm dialog it
 * shows.
 */
package app.commerce;

import android.view.View;

import kotlin.jvm.functions.Function0;

import com.prilanor.android.homemodule.dialog.SimpleDialogFragment;

import org.jetbrains.annotations.Nullable;

public final class CommerceConfirmListener implements SimpleDialogFragment.DialogClickListener {
   public final Function0 leftClick;
   public final Function0 rightClick;

   /**
    * The clicked view is ignored, and each button press only runs its stored callback without
    * dismissing anything here.
    */
   @Override
   public void onLeftClick(@Nullable View v) {
      this.leftClick.invoke();
   }

   @Override
   public void onRightClick(@Nullable View v) {
      this.rightClick.invoke();
   }

   public CommerceConfirmListener(Function0 leftClick, Function0 rightClick) {
      this.leftClick = leftClick;
      this.rightClick = rightClick;
   }
}
