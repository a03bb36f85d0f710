package com.prilanor.android.common.dialog;


import com.prilanor.android.ibase.uitls.AppForegroundUtil;
import android.app.Activity;
import android.view.View;

import com.prilanor.android.common.bean.ChargeBean;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.login.LoginCallback;
import app.login.LoginGate;

import org.jetbrains.annotations.Nullable;

import app.util2.JumpUtil;

@Metadata(
  mv = {1, 4, 2},
  bv = {1, 0, 3},
  k = 3,
  d1 = {"\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003H\n\u00a2\u0006\u0002\b\u0004\u00a8\u0006\u0005"},
  d2 = {"<anonymous>", "", "view", "Landroid/view/View;", "invoke", "com/prilanor/android/common/dialog/CampaignDialog$afterInflateView$2$1"}
)
public final class AttentionClickListener extends Lambda implements Function1 {
  public final ChargeBean bean;
  public final CampaignDialog dialog;
  public final View rootView;

  public AttentionClickListener(ChargeBean bean, CampaignDialog dialog, View rootView) {
     super(1);
     this.bean = bean;
     this.dialog = dialog;
     this.rootView = rootView;
  }

  public final void onAttentionClicked(@Nullable View view) {
     dialog.dismiss();
     LoginGate.INSTANCE.runAfterLogin(new LoginCallback() {
        @Override
        public void onSuccess() {
            JumpUtil.Companion companion = JumpUtil.Companion;
            AppForegroundUtil foreground = AppForegroundUtil.INSTANCE;

           Intrinsics.checkNotNullExpressionValue(foreground, "Foreground.get()");
           Activity topActivity = foreground.getTopActivity();
           Intrinsics.checkNotNullExpressionValue(topActivity, "AppForegroundUtil.INSTANCE.getTopActivity()");
            companion.jumpToParsing(topActivity, AttentionClickListener.this.bean.getContent());
        }
     });
  }

  @Override
  public Object invoke(Object view) {
     this.onAttentionClicked((View)view);
     return Unit.INSTANCE;
  }
}
