/*
 * Logs the result of the GY SDK initialisation started in LoginQdNewActivity.initGy, as an error
 * on failure and as debug output on success.
 */
package com.prilanor.android.account.login;

import android.util.Log;

import com.g.gysdk.GYResponse;
import com.g.gysdk.GyCallBack;

import org.jetbrains.annotations.NotNull;

public final class InitGyCallBack implements GyCallBack {
   @Override
   public void onFailed(@NotNull GYResponse response) {
      Log.e("initGy", "init onFailed response:" + response);
   }

   @Override
   public void onSuccess(@NotNull GYResponse response) {
      Log.d("initGy", "init onSuccess response:" + response);
   }
}
