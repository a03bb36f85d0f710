/*
 * Forwards the agreement dialog's disagree and agree clicks to the leftClick and rightClick
 * functions from showContributionAgreement. The clicked view is ignored, and the dialog is not
 * dismissed here.
 */
package app.commerce;

import android.view.View;

import kotlin.jvm.functions.Function0;

import com.prilanor.android.homemodule.dialog.HomeDialogClickCallback;

import org.jetbrains.annotations.Nullable;

public final class ContributionAgreementCallback implements HomeDialogClickCallback {
   public final Function0 leftClick;
   public final Function0 rightClick;

   @Override
   public void onDisagreeClick(@Nullable View v) {
      this.leftClick.invoke();
   }

   @Override
   public void onAgreeClick(@Nullable View v) {
      this.rightClick.invoke();
   }

   public ContributionAgreementCallback(Function0 leftClick, Function0 rightClick) {
      this.leftClick = leftClick;
      this.rightClick = rightClick;
   }
}
