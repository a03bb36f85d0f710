/*
 * Handles a click on the campaign dialog's attention image. As a one-argument Kotlin function, it
 * receives the clicked view and first closes the dialog. Once LoginGate reports success, it opens
 * the ChargeBean's content from the foreground activity through JumpUtil.jumpToParsing.
 */
package com.prilanor.android.common.dialog;


import com.prilanor.android.ibase.uitls.AppForegroundUtil;
import android.app.Activity;
import android.view.View;

import com.prilanor.android.common.bean.ChargeBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.login.LoginCallback;
import app.login.LoginGate;

import org.jetbrains.annotations.Nullable;

import app.util2.JumpUtil;

public final class AttentionClickListener extends Lambda implements Function1 {
  public final ChargeBean bean;
  public final CampaignDialog dialog;
  public final View rootView;

  public AttentionClickListener(ChargeBean bean, CampaignDialog dialog, View rootView) {
     // Arity 1 matches invoke, which takes the clicked view as its single argument.
     super(1);
     this.bean = bean;
     this.dialog = dialog;
     this.rootView = rootView;
  }

  public final void onAttentionClicked(@Nullable View view) {
     // The dialog is dismissed before the login gate runs, so it closes even if the login callback
     // never reports success.
     dialog.dismiss();
     LoginGate.INSTANCE.runAfterLogin(new LoginCallback() {
        @Override
        public void onSuccess() {
            JumpUtil.Companion companion = JumpUtil.Companion;
            AppForegroundUtil foreground = AppForegroundUtil.INSTANCE;

           Intrinsics.checkNotNullExpressionValue(foreground, "Foreground.get()");
           Activity topActivity = foreground.getTopActivity();
           // If no activity is in the foreground, this check throws NullPointerException instead
           // of performing the jump.
           Intrinsics.checkNotNullExpressionValue(topActivity, "AppForegroundUtil.INSTANCE.getTopActivity()");
            companion.jumpToParsing(topActivity, AttentionClickListener.this.bean.getContent());
        }
     });
  }

  @Override
  public Object invoke(Object view) {
     // The Object argument is cast to View, and Unit is returned to satisfy Function1.
     this.onAttentionClicked((View)view);
     return Unit.INSTANCE;
  }
}
