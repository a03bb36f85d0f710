/*
 * Shows an error page for the goods detail flow, using the fm_self_buy_goods_error layout, an
 * empty view model and no data observers. Its back icon finishes the hosting activity, and the
 * safe-area layout's status bar area is painted white.
 */
package com.prilanor.android.homemodule.selfbuy.ui;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.prilanor.android.ibase.mvvm.EmptyJetPackViewModel;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMFragment;
import com.prilanor.android.uikit.common.SafeAreaLayout;

import app.util3.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import res.R;

/**
 * 商品详情页面错误页面
 */
public final class SelfBuyGoodsDetailErrorFragment extends JetPackBaseVMFragment<EmptyJetPackViewModel> {

    @Override
    public void afterOnCreateView() {
        ImageView ivBack = getRootView().findViewById(R.id.ivBack);
        // setSafeClickDefault takes a Kotlin function, so the listener is written as a Function1
        // that returns Unit.
        ViewExtensionsKt.setSafeClickDefault(ivBack, new CloseClickListener());
        SafeAreaLayout sale = (SafeAreaLayout) getRootView().findViewById(R.id.slLayout);
        // The color is resolved through requireContext, so this step must run while the fragment
        // is attached.
        sale.setStatusBarBackgroundColor ( ContextCompat.getColor(requireContext(), R.color.color_white));
    }


    @Override
    public int getRootViewLayout() {
        return R.layout.fm_self_buy_goods_error;
    }


    @NotNull
    @Override
    public Class<EmptyJetPackViewModel> getViewModelClass() {
        return EmptyJetPackViewModel.class;
    }

    @Override
    public void registerDataObservers() {

    }

    /**
     * Closes the hosting activity.
     */
    private final class CloseClickListener implements Function1<View, Unit> {
        @Override
        public Unit invoke(View view) {
            Activity activity = getActivity();
            // getActivity returns null once the fragment is detached, so a click that arrives then
            // does nothing instead of throwing.
            if (activity != null) {
                activity.finish();
            }
            return Unit.INSTANCE;
        }
    }

}
