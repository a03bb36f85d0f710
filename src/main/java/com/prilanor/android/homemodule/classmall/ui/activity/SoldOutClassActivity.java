/*
 * Tells the user that the current content of the type passed in has been taken off sale and offers
 * a button to go elsewhere. onCreate reads the "currentType" and "jumpUrl" extras, writes the type
 * into the tip text, and wires the action button to open jumpUrl through the jump helper and then
 * close this screen.
 */
package com.prilanor.android.homemodule.classmall.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.ibase.mvvm.JetPackBaseActivity;
import com.prilanor.android.uikit.common.QDActionBar;
import com.prilanor.android.uikit.shape.ShapeTextView;

import res.R;
import app.util2.JumpUtil;
import app.util3.ViewExtensionsKt;

import kotlin.Unit;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

@Route(path = "/classmall/soldOutClass", extras = 10000)
public final class SoldOutClassActivity extends JetPackBaseActivity {
    /**
     * Maps view ids to found views; created on first lookup and emptied by
     * _$_clearFindViewByIdCache.
     */
    public HashMap viewCache;
    @Nullable
    public String currentType = "";
    @Nullable
    public String jumpUrl = "";

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public int getContentViewLayoutRes() {
        return R.layout.act_sold_out_class;
    }

    @Override
    @Nullable
    public QDActionBar useQDActionBar() {
        return (QDActionBar) _$_findCachedViewById(R.id.qdActionBar);
    }

    @Nullable
    public final String getCurrentType() {
        return this.currentType;
    }

    @Nullable
    public final String getJumpUrl() {
        return this.jumpUrl;
    }

    public final void setCurrentType(@Nullable String str) {
        this.currentType = str;
    }

    public final void setJumpUrl(@Nullable String str) {
        this.jumpUrl = str;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        Bundle extras = intent.getExtras();
        // With no extras at all, both fields keep their empty-string starting values.
        if (extras != null) {
            // Bundle.getString with a default returns "" both when the key is missing and when it
            // maps to null, so neither field is set to null here.
            this.currentType = extras.getString("currentType", "");
            this.jumpUrl = extras.getString("jumpUrl", "");
        }
        TextView textView = (TextView) _$_findCachedViewById(R.id.tvTip);
        Intrinsics.checkNotNullExpressionValue(textView, "tvTip");
        // The type is placed inside a fixed sentence; an empty type leaves just the surrounding
        // text.
        textView.setText("当前" + this.currentType + "已下架，去看看其他课程吧~");
        ShapeTextView shapeTextView = (ShapeTextView) _$_findCachedViewById(R.id.tvAction);
        Intrinsics.checkNotNullExpressionValue(shapeTextView, "tvAction");
        // The Kotlin function's invoke forwards to onClick and returns Unit, as
        // setSafeClickDefault requires.
        ViewExtensionsKt.setSafeClickDefault(shapeTextView, new Function1<View, Unit>() {
            public final void onClick(@Nullable View view) {
                JumpUtil.Companion companion = JumpUtil.Companion;
                SoldOutClassActivity soldOutClassActivity = SoldOutClassActivity.this;
                companion.jumpToParsing(soldOutClassActivity, soldOutClassActivity.getJumpUrl());
                // Finishing after the jump removes this notice from the back stack, so going back
                // from the target screen does not return here.
                SoldOutClassActivity.this.finish();
            }

            @Override
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    @NotNull
    public String returnActionBarTitle() {
        return "下架提醒";
    }

    /**
     * Returns the cached view if present, otherwise looks it up with findViewById and stores it;
     * an id that resolves to null is looked up again on later calls.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }
}
