package com.prilanor.android.account.login;

import android.view.View;

import com.prilanor.android.wx.WeiXinUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

import app.util2.ToastUtil2;

/**
 * Handles the WeChat login button. It starts WeChat login only when the agreement checkbox is
 * ticked, and the result returns to LoginQdNewActivity as a WECHAT_LOGIN event.
 */
public final class WeChatLoginListener extends Lambda implements Function1 {
   public final LoginQdNewActivity activity;

   public WeChatLoginListener(LoginQdNewActivity activity) {
      super(1);
      this.activity = activity;
   }

   public final void onWeChatClick(@Nullable View it) {
      // With the flag unset, a toast asks the user to read and tick the agreements, and the return
      // stops the login.
      if (!this.activity.getViewModel().isUserAgreementSelect()) {
         ToastUtil2.INSTANCE.showToast("请先阅读并勾选页面协议");
         return;
      }
      WeiXinUtils.Companion.wxLogin();
   }

   @Override
   public Object invoke(Object p1) {
      // Casts the single argument to View and returns Unit, as Function1 requires.
      this.onWeChatClick((View)p1);
      return Unit.INSTANCE;
   }
}
