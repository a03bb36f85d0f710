package com.prilanor.android.account.login;

import android.view.View;

/**
 * Click handler for the agreement checkbox icon; it flips the agreement flag through the
 * activity's static bridge method.
 */
public final class IvSelectIconClickListener implements View.OnClickListener {
   public final LoginQdNewActivity activity;

   public IvSelectIconClickListener(LoginQdNewActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      LoginQdNewActivity.toggleIvSelectFromCallback(this.activity);
   }
}
