package com.prilanor.android.homemodule.ui.dialog;


import com.prilanor.android.ibase.uitls.AppForegroundUtil;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.prilanor.android.uikit.dialog.QDBaseCenterDialog;
import com.prilanor.android.uikit.shape.ShapeTextView;

import kotlin.Metadata;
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

@Metadata(
   bv = {1, 0, 3},
   d1 = {"\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0011\u001a\u00020\n2\u0006\u0010\u0012\u001a\u00020\u0013H\u0016J\b\u0010\u0014\u001a\u00020\fH\u0016J\b\u0010\u0015\u001a\u00020\u0004H\u0016J\u0014\u0010\u0016\u001a\u00020\n2\f\u0010\b\u001a\b\u0012\u0004\u0012\u00020\n0\tR\u001a\u0010\u0003\u001a\u00020\u0004X\u0096\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0003\u0010\u0005\"\u0004\b\u0006\u0010\u0007R\u0016\u0010\b\u001a\n\u0012\u0004\u0012\u00020\n\u0018\u00010\tX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001a\u0010\u000b\u001a\u00020\fX\u0096\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\r\u0010\u000e\"\u0004\b\u000f\u0010\u0010\u00a8\u0006\u0017"},
   d2 = {"Lcom/prilanor/android/homemodule/ui/dialog/FreeCouponOfHuFenDialog;", "Lcom/prilanor/android/uikit/dialog/QDBaseCenterDialog;", "()V", "isCanceledOnTouchOutside", "", "()Z", "setCanceledOnTouchOutside", "(Z)V", "listener", "Lkotlin/Function0;", "", "windowAnimationStyle", "", "getWindowAnimationStyle", "()I", "setWindowAnimationStyle", "(I)V", "afterInflateView", "rootView", "Landroid/view/View;", "getLayoutRes", "isCancelable", "setOnCloseListener", "homeModule_release"},
   k = 1,
   mv = {1, 4, 2}
)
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
      @Metadata(
         bv = {1, 0, 3},
         d1 = {"\0\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003H\n\u00a2\u0006\u0002\b\u0004"},
         d2 = {"<anonymous>", "", "it", "Landroid/view/View;", "invoke"},
         k = 3,
         mv = {1, 4, 2}
      )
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

   public static final Function0 access$getOnCloseListener$p(FreeCouponOfHuFenDialog $this) {
      return $this.onCloseListener;
   }

   public static final void access$setOnCloseListener$p(FreeCouponOfHuFenDialog $this, Function0 listener) {
      $this.onCloseListener = listener;
   }
}
