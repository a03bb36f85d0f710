package com.prilanor.android.homemodule.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.prilanor.android.homemodule.ui.adapter.IntegrityConstituteTreeAdapter;
import com.prilanor.android.homemodule.ui.bean.IntegrityConstituteBean;
import com.prilanor.android.homemodule.ui.bean.IntegrityConstituteListBean;
import com.prilanor.android.uikit.dialog.QDBaseCenterDialog;

import kotlin.Unit;

import app.util3.ViewExtensionsKt;

import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import com.prilanor.android.lite.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IntegrityConstituteDialog extends QDBaseCenterDialog {
   public HashMap viewCache;
   @NotNull
   public static final IntegrityConstituteDialog.Companion Companion = new IntegrityConstituteDialog.Companion((DefaultConstructorMarker)null);
   @NotNull
   public static final String ARG_KEY = "key";

   @Override
   public int getLayoutRes() {
      return R.layout.dialog_integrity_constitute;
   }

   @Override
   public void afterInflateView(@NotNull View rootView) {
      Intrinsics.checkNotNullParameter(rootView, "rootView");
      Bundle arguments = this.getArguments();
      Object parcelable;
      IntegrityConstituteListBean bean;
      if (arguments != null) {
         parcelable = arguments.getParcelable("key");
      } else {
         parcelable = null;
      }

      List list = null;
      if (parcelable instanceof IntegrityConstituteListBean) {
         bean = (IntegrityConstituteListBean)parcelable;
      } else {
         bean = null;
      }

      RecyclerView listView = (RecyclerView)rootView.findViewById(R.id.list);
      Intrinsics.checkNotNullExpressionValue(listView, "rootView.list");
      listView.setLayoutManager(new LinearLayoutManager(this.getContext()));
      IntegrityConstituteTreeAdapter adapter = new IntegrityConstituteTreeAdapter();
      RecyclerView adapterListView = (RecyclerView)rootView.findViewById(R.id.list);
      Intrinsics.checkNotNullExpressionValue(adapterListView, "rootView.list");
      adapterListView.setAdapter(adapter);
      adapter.setList((Collection)(bean != null ? (Collection)bean.getList() : list));
      // Expand every node that has children
      if (bean != null) {
         Iterable items = (Iterable)bean.getList();
         if (items != null) {
            Iterator iterator = items.iterator();
            int i = 0;

            while(iterator.hasNext()) {
               Object item = iterator.next();
               int index = i++;
               if (index < 0) {
                  CollectionsKt.throwIndexOverflow();
               }

               IntegrityConstituteBean node = (IntegrityConstituteBean)item;
               node.getChildNode();
               Collection childList = node.getChildList();
               if (childList != null && !childList.isEmpty()) {
                  adapter.expand(adapter.getItemPosition(node), true, true, (Object)null);
               }
            }
         }
      }

      ImageView closeView = (ImageView)rootView.findViewById(R.id.iv_close);
      Intrinsics.checkNotNullExpressionValue(closeView, "rootView.iv_close");

      final class OnCloseClick extends Lambda implements Function1 {
         public final void onClick(@Nullable View it) {
            IntegrityConstituteDialog.this.dismiss();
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

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
