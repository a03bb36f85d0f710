/*
 * Opens the fast user agreement page the same way as the privacy listener does. It builds the
 * address from the base H5 URL plus a fixed path and passes isAddSystemParams as the string "true"
 * to the /web/webviewActivity route.
 */
package com.prilanor.android.account.login;

import android.os.Bundle;
import android.view.View;

import app.network.ApiUrls;

import app.util2.JumpUtil;

public final class LoginPhoneNumActivity$UserAgreementClickListener implements View.OnClickListener {
   public static final LoginPhoneNumActivity$UserAgreementClickListener INSTANCE = new LoginPhoneNumActivity$UserAgreementClickListener();

   @Override
   public final void onClick(View view) {
      Bundle bundle = new Bundle();
      StringBuilder url = new StringBuilder();
      url.append(ApiUrls.INSTANCE.getBaseH5Url());
      url.append("official/fast-user-agreement");
      bundle.putString("url", url.toString());
      bundle.putString("isAddSystemParams", "true");
      JumpUtil.Companion.navigate("/web/webviewActivity", bundle);
   }
}
