package com.prilanor.android.account.login;

import android.util.Log;

import com.g.gysdk.GYResponse;
import com.g.gysdk.GyCallBack;

import org.jetbrains.annotations.NotNull;

/**
 * Logs whether the pre-login started in LoginQdNewActivity.initGy succeeded, under the same initGy
 * tag as initialisation.
 */
public final class PreLoginCallBack implements GyCallBack {
   @Override
   public void onFailed(@NotNull GYResponse response) {
      Log.e("initGy", "初始化时 提前预登录失败 prelogin:" + response);
   }

   @Override
   public void onSuccess(@NotNull GYResponse response) {
      Log.d("initGy", "初始化时 提前预登录成功 prelogin:" + response);
   }
}
