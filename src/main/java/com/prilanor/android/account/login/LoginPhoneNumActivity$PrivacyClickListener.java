/*
 * Opens the fast privacy agreement page. On each click it appends a fixed path to ApiUrls' base H5
 * URL and routes to /web/webviewActivity with that address. One shared instance with no state
 * serves every click.
 */
package com.prilanor.android.account.login;

import android.os.Bundle;
import android.view.View;

import app.network.ApiUrls;

import app.util2.JumpUtil;

public final class LoginPhoneNumActivity$PrivacyClickListener implements View.OnClickListener {
   public static final LoginPhoneNumActivity$PrivacyClickListener INSTANCE = new LoginPhoneNumActivity$PrivacyClickListener();

   @Override
   public final void onClick(View view) {
      Bundle bundle = new Bundle();
      StringBuilder url = new StringBuilder();
      url.append(ApiUrls.INSTANCE.getBaseH5Url());
      url.append("official/fast-privacy-agreement");
      bundle.putString("url", url.toString());
      bundle.putString("isAddSystemParams", "true");
      JumpUtil.Companion.navigate("/web/webviewActivity", bundle);
   }
}
