/*
 * Handles the one-click login button. It shows a loading indicator, then continues to the GY
 * number-login route at once when the SDK reports a valid pre-login result. Otherwise it retries
 * the pre-login and, on failure, falls back to phone-number login. It extends Lambda and
 * implements Function1 so it can be passed to setSafeClickDefault.
 */
package com.prilanor.android.account.login;

import android.view.View;

import com.g.gysdk.GYManager;
import com.g.gysdk.GYResponse;
import com.g.gysdk.GyCallBack;
import com.prilanor.android.ibase.base.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

import app.util2.JumpUtil;

public final class OneClickLoginListener extends Lambda implements Function1 {
   public final LoginQdNewActivity activity;

   public final void onOneClick(@Nullable View it) {
      this.activity.showLoading("加载中");
      GYManager manager = GYManager.getInstance();
      // A valid result skips the retry; gyLogin dismisses the loading indicator itself.
      if (manager.isPreLoginResultValid()) {
         LoginQdNewActivity.gyLoginFromCallback(this.activity);
      } else {
         // No valid pre-login result yet: retry it, falling back to phone-number login.
         GYManager.getInstance().ePreLogin(5000, new GyCallBack() {
            @Override
            public void onFailed(@Nullable GYResponse response) {
               // Every failure path hides the loading indicator before leaving for phone-number
               // login, so it is not left showing.
               OneClickLoginListener.this.activity.dismissLoading();
               JumpUtil.companion.jumpToParsing(OneClickLoginListener.this.activity, "/login/loginPhoneNum");
            }

            @Override
            public void onSuccess(@Nullable GYResponse response) {
               LoginQdNewActivity.gyLoginFromCallback(OneClickLoginListener.this.activity);
            }
         });
      }

   }

   @Override
   public Object invoke(Object p1) {
      // Casts the single argument to View and returns Unit, matching the arity 1 given to super.
      this.onOneClick((View)p1);
      return Unit.INSTANCE;
   }

   public OneClickLoginListener(LoginQdNewActivity activity) {
      super(1);
      this.activity = activity;
   }
}
