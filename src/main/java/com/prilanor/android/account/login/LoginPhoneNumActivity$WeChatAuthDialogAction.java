/*
 * Dialog button action that starts WeChat authorization for the phone login screen, tagged with
 * that screen's transaction string. The activity's bus observers act only on events that carry
 * this same tag, so the literal here must stay identical to TRANSACTION_TAG.
 */
package com.prilanor.android.account.login;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.prilanor.android.wx.WeiXinUtils;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginPhoneNumActivity$WeChatAuthDialogAction extends Lambda implements Function2 {
   public static final LoginPhoneNumActivity$WeChatAuthDialogAction INSTANCE = new LoginPhoneNumActivity$WeChatAuthDialogAction();

   public final void handleWeChatAuth(@NotNull DialogFragment fragment, @NotNull View view) {
      Intrinsics.checkNotNullParameter(fragment, "<anonymous parameter 0>");
      Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
      WeiXinUtils.Companion.sendAuth("transaction_LoginPhoneNumActivity");
   }

   @Override
   public Object invoke(Object fragment, Object view) {
      // Function bridge that casts both arguments before delegating and returns Unit, so arguments
      // of other types fail with a ClassCastException.
      this.handleWeChatAuth((DialogFragment)fragment, (View)view);
      return Unit.INSTANCE;
   }

   public LoginPhoneNumActivity$WeChatAuthDialogAction() {
      super(2);
   }
}
