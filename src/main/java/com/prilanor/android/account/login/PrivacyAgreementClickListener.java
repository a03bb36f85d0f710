package com.prilanor.android.account.login;

import android.os.Bundle;
import android.view.View;

import app.network.ApiUrls;

import app.util2.JumpUtil;

/**
 * Opens the privacy agreement page in the web view route. It holds no state, so one shared
 * INSTANCE serves every click.
 */
public final class PrivacyAgreementClickListener implements View.OnClickListener {
   public static final PrivacyAgreementClickListener INSTANCE = new PrivacyAgreementClickListener();

   @Override
   public final void onClick(View view) {
      Bundle bundle = new Bundle();
      // Appends the page path to the base H5 URL taken from ApiUrls.
      StringBuilder url = new StringBuilder();
      url.append(ApiUrls.INSTANCE.getBaseH5Url());
      url.append("official/fast-privacy-agreement");
      bundle.putString("url", url.toString());
      // The flag is passed as the string "true", not as a boolean extra.
      bundle.putString("isAddSystemParams", "true");
      JumpUtil.companion.openUrlWithBundle("/web/webviewActivity", bundle);
   }
}
