/*
 * Bus observer that shows a "WeChat not authorized" toast when a denied-authorization event
 * arrives.
 */
package com.prilanor.android.account.login;

import androidx.lifecycle.Observer;

import app.util2.ToastUtil2;

import wx.auth.WeChatAuthorizationBean;

import kotlin.jvm.internal.Intrinsics;

public final class LoginPhoneNumActivity$WeChatDeniedObserver<T> implements Observer<WeChatAuthorizationBean> {
   public static final LoginPhoneNumActivity$WeChatDeniedObserver INSTANCE = new LoginPhoneNumActivity$WeChatDeniedObserver();

   @Override
   public final void onChanged(WeChatAuthorizationBean bean) {
      // Only events tagged for the phone login screen count, so denials raised under other
      // transactions are ignored.
      if (Intrinsics.areEqual((Object)"transaction_LoginPhoneNumActivity", (Object)bean.getTransaction())) {
         ToastUtil2.Companion.show("微信未授权");
      }

   }
}
