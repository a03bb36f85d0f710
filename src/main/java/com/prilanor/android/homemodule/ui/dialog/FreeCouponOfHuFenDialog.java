package com.prilanor.android.homemodule.ui.dialog;


import com.prilanor.android.ibase.uitls.AppForegroundUtil;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.prilanor.android.uikit.dialog.QDBaseCenterDialog;
import com.prilanor.android.uikit.shape.ShapeTextView;

import kotlin.Unit;

import app.util3.ViewExtensionsKt;

import imageloader.ImageLoader;

import java.util.HashMap;

import app.login.LoginCallback;
import app.login.LoginGate;

import com.prilanor.android.lite.R;

import app.util2.JumpUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FreeCouponOfHuFenDialog extends QDBaseCenterDialog {
   public Function0<Unit> onCloseListener;
   public HashMap viewCache;
   public boolean canceledOnTouchOutside;
   public int windowAnimationStyle = R.style.scaleAndTransAnimation;

   @Override
   public void setWindowAnimationStyle(int style) {
      this.windowAnimationStyle = style;
   }

   @Override
   public void setCanceledOnTouchOutside(boolean canceled) {
      this.canceledOnTouchOutside = canceled;
   }

   @Override
   public int getLayoutRes() {
      return R.layout.dl_free_coupon_of_hufen;
   }

   @Override
   public int getWindowAnimationStyle() {
      return this.windowAnimationStyle;
   }

   @Override
   public boolean isCanceledOnTouchOutside() {
      return this.canceledOnTouchOutside;
   }

   @Override
   public boolean isCancelable() {
      return false;
   }

   public final void setOnCloseListener(@NotNull Function0<Unit> listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.onCloseListener = listener;
   }

   @Override
   public void afterInflateView(@NotNull View rootView) {
      Intrinsics.checkNotNullParameter(rootView, "rootView");
      Bundle arguments = this.getArguments();
      String backgroundUrl;
      if (arguments != null) {
         backgroundUrl = arguments.getString("bg", "");
         if (backgroundUrl != null) {
            ;
         } else {
            backgroundUrl = "";
         }
      } else {
         backgroundUrl = "";
      }

      arguments = this.getArguments();
      String link;
      if (arguments != null) {
         link = arguments.getString("link", "");
         if (link != null) {
            ;
         } else {
            link = "";
         }
      } else {
         link = "";
      }

      arguments = this.getArguments();
      String title;
      if (arguments != null) {
         title = arguments.getString("title", "");
         if (title != null) {
            ;
         } else {
            title = "";
         }
      } else {
         title = "";
      }

      ImageLoader.loadImage((ImageView)rootView.findViewById(R.id.ivMain), backgroundUrl, this.getContext());
      ShapeTextView actionView = (ShapeTextView)rootView.findViewById(R.id.tvAction);
      Intrinsics.checkNotNullExpressionValue(actionView, "rootView.tvAction");
      actionView.setText((CharSequence)title);
      actionView = (ShapeTextView)rootView.findViewById(R.id.tvAction);
      Intrinsics.checkNotNullExpressionValue(actionView, "rootView.tvAction");
      final String jumpLink = link;

      // Notifies the listener, closes the dialog and opens the link once login has succeeded
      final class OnActionClick extends Lambda implements Function1 {
         public final void onClick(@Nullable View it) {
            Function0 listener = FreeCouponOfHuFenDialog.this.onCloseListener;
            if (listener != null) {
               listener.invoke();
            }

            FreeCouponOfHuFenDialog.this.dismiss();
            LoginGate.INSTANCE.runAfterLogin(new LoginCallback() {
               @Override
               public void onSuccess() {
                  JumpUtil.Companion jumpUtil = JumpUtil.companion;
                  AppForegroundUtil foreground = AppForegroundUtil.INSTANCE;
                  Intrinsics.checkNotNullExpressionValue(foreground, "Foreground.get()");
                  Activity activity = foreground.getTopActivity();
                  Intrinsics.checkNotNullExpressionValue(activity, "AppForegroundUtil.INSTANCE.getTopActivity()");
                  jumpUtil.jumpToParsing(activity, jumpLink);
               }
            });
         }

         @Override
         public Object invoke(Object view) {
            this.onClick((View)view);
            return Unit.INSTANCE;
         }

         public OnActionClick() {
            super(1);
         }
      }
      ViewExtensionsKt.setSafeClickListener(actionView, new OnActionClick());
      ImageView closeView = (ImageView)rootView.findViewById(R.id.ivClose);
      Intrinsics.checkNotNullExpressionValue(closeView, "rootView.ivClose");

      final class OnCloseClick extends Lambda implements Function1 {
         public final void onClick(@Nullable View it) {
            Function0 listener = FreeCouponOfHuFenDialog.this.onCloseListener;
            if (listener != null) {
               listener.invoke();
            }

            FreeCouponOfHuFenDialog.this.dismiss();
         }

         @Override
         public Object invoke(Object view) {
            this.onClick((View)view);
            return Unit.INSTANCE;
         }

         public OnCloseClick() {
            super(1);
         }
      }
      ViewExtensionsKt.setSafeClickListener(closeView, new OnCloseClick());
   }

   // Caches looked-up views by id until the view is destroyed
   public View findCachedViewById(int viewId) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(Integer.valueOf(viewId));
      if(view == null) {
         View root = this.getView();
         if(root == null) {
            return null;
         }

         view = root.findViewById(viewId);
         this.viewCache.put(Integer.valueOf(viewId), view);
      }

      return view;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   public void clearViewCache() {
      if(this.viewCache != null) {
         this.viewCache.clear();
      }

   }

   public static final Function0 access$getOnCloseListener$p(FreeCouponOfHuFenDialog dialog) {
      return dialog.onCloseListener;
   }

   public static final void access$setOnCloseListener$p(FreeCouponOfHuFenDialog dialog, Function0 listener) {
      dialog.onCloseListener = listener;
   }
}
