/*
 * Click handler for the agreement label next to the checkbox icon; it flips the same agreement
 * flag as the icon does.
 */
package com.prilanor.android.account.login;

import android.view.View;

public final class IvSelectClickListener implements View.OnClickListener {
   public final LoginQdNewActivity activity;

   public IvSelectClickListener(LoginQdNewActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      LoginQdNewActivity.toggleIvSelectFromCallback(this.activity);
   }
}
