package com.prilanor.android.homemodule.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.prilanor.android.uikit.dialog.QDBaseCenterDialog;
import com.prilanor.android.uikit.shape.ShapeTextView;

import kotlin.Unit;

import app.util3.ViewExtensionsKt;

import java.util.HashMap;

import com.prilanor.android.lite.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IntegrityPointsDialog extends QDBaseCenterDialog {
   public HashMap viewCache;
   @NotNull
   public static final IntegrityPointsDialog.Companion Companion = new IntegrityPointsDialog.Companion((DefaultConstructorMarker)null);
   @NotNull
   public static final String ARG_KEY = "key";

   @Override
   public int getLayoutRes() {
      return R.layout.dialog_integrity_points;
   }

   @Override
   public void afterInflateView(@NotNull View rootView) {
      Intrinsics.checkNotNullParameter(rootView, "rootView");
      Bundle arguments = this.getArguments();
      String content;
      if (arguments != null) {
         content = arguments.getString("key");
         if (content != null) {
            ;
         } else {
            content = "";
         }
      } else {
         content = "";
      }

      Intrinsics.checkNotNullExpressionValue(content, "arguments?.getString(KEY) ?: \"\"");
      ((EditText)rootView.findViewById(R.id.et_content)).setText(content);
      ShapeTextView understandView = (ShapeTextView)rootView.findViewById(R.id.tv_understand);
      Intrinsics.checkNotNullExpressionValue(understandView, "rootView.tv_understand");

      final class OnUnderstandClick extends Lambda implements Function1 {
         public final void onClick(@Nullable View it) {
            IntegrityPointsDialog.this.dismiss();
         }

         @Override
         public Object invoke(Object view) {
            this.onClick((View)view);
            return Unit.INSTANCE;
         }

         public OnUnderstandClick() {
            super(1);
         }
      }
      ViewExtensionsKt.setSafeClickListener(understandView, new OnUnderstandClick());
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

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
