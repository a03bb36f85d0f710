/*
 * Logs the two X5 environment callbacks under tag "@@app"; CustomApplication.initTbs passes an
 * instance to QbSdk.initX5Environment.
 */
package com.prilanor.android;

import android.util.Log;

import com.tencent.smtt.sdk.QbSdk;

public final class QbInitCallback implements QbSdk.PreInitCallback {
   @Override
   public void onCoreInitFinished() {
      Log.d("@@app", " onCoreInitFinished");
   }

   @Override
   public void onViewInitFinished(boolean result) {
      Log.d("@@app", " onViewInitFinished is " + result);
   }
}
