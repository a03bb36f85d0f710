/*
 * Shows the outcome of a cash-in as one of four screen states: in progress, success, failed, or
 * status check failed. afterOnCreate reads the pay channel and a JSON cash-in bean from the
 * launching Intent and asks CashInResultVM to fetch the result. It fails at once if no bean was
 * passed. registerDataObservers maps the view model's status and network-error LiveData to the
 * state methods. Each state method toggles the same shared views, and the success and
 * network-error states post wallet-refresh events on LiveEventBus. Views are looked up through a
 * lazily built id-to-View cache.
 */
package com.prilanor.android.mine.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;
import com.prilanor.android.common.bean.CashInCheckBean;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.mine.ui.viewmodel.CashInResultVM;
import com.prilanor.android.uikit.common.QDActionBar;
import com.prilanor.android.uikit.shape.ShapeTextView;

import kotlin.Unit;

import app.util2.JumpUtil;

import java.util.HashMap;

import com.prilanor.android.lite.R;

import app.util3.ViewExtensionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 充值状态检测页面
 * */
@Route(path = "/account/cashin/check")
public final class CashInResultActivity extends JetPackBaseVMActivity<CashInResultVM> {

    /**
     * Holds no members; it exists only so the class has a static Companion instance.
     */
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    /**
     * Intent extra key for the pay channel name, read in afterOnCreate and stored on the view
     * model.
     */
    @NotNull
    public static final String PAY_CHANNEL_KEY = "pay_channel";
    /**
     * Intent extra key for the JSON form of a CashInCheckBean, parsed in afterOnCreate.
     */
    @NotNull
    public static final String CASH_BEAN_KEY = "cash_bean_key";

    /**
     * In-progress state: shows the loading hint and step icon, sets the waiting texts, and hides
     * both the contact-service row and the back-to-wallet button.
     */
    private final void cashInReady() {

        TextView view = (TextView)this._$_findCachedViewById(R.id.tvLoadingHint);
        Intrinsics.checkNotNullExpressionValue(view, "tvLoadingHint");
        view.setVisibility(0);
        ((ImageView)this._$_findCachedViewById(R.id.ivLoading)).setImageResource(R.drawable.mine_cash_out_result_step2_sel);
        view = (TextView)this._$_findCachedViewById(R.id.tvLoadingText);
        Intrinsics.checkNotNullExpressionValue(view, "tvLoadingText");
        view.setText("充值中…");
        view = (TextView)this._$_findCachedViewById(R.id.tvLoadingHint);
        Intrinsics.checkNotNullExpressionValue(view, "tvLoadingHint");
        view.setText("结果预计在10秒内返回");
        LinearLayout ll = (LinearLayout)this._$_findCachedViewById(R.id.flConnectCS);
        Intrinsics.checkNotNullExpressionValue(ll, "flConnectCS");
        ll.setVisibility(8);
        ShapeTextView stv = (ShapeTextView)this._$_findCachedViewById(R.id.tvBackWallet);
        Intrinsics.checkNotNullExpressionValue(stv, "tvBackWallet");
        stv.setVisibility(8);
    }

    /**
     * Failed state: shows the hint and the contact-service row and hides the back-to-wallet
     * button. The hint embeds the view model's pay channel, so setPayChannel must run before this.
     * A null channel is appended as the text "null".
     */
    private final void cashInFailed() {

        TextView view = (TextView)this._$_findCachedViewById(R.id.tvLoadingHint);
        Intrinsics.checkNotNullExpressionValue(view, "tvLoadingHint");
        view.setVisibility(0);
        LinearLayout ll = (LinearLayout)this._$_findCachedViewById(R.id.flConnectCS);
        Intrinsics.checkNotNullExpressionValue(ll, "flConnectCS");
        ll.setVisibility(0);
        ((ImageView)this._$_findCachedViewById(R.id.ivLoading)).setImageResource(R.drawable.mine_icon_coin_exchange_error);
        view = (TextView)this._$_findCachedViewById(R.id.tvLoadingText);
        Intrinsics.checkNotNullExpressionValue(view, "tvLoadingText");
        view.setText("充值失败");
        TextView tv = (TextView)this._$_findCachedViewById(R.id.tvLoadingHint);
        StringBuilder sb = new StringBuilder();
        sb.append("请检查");
        String channel = this.getViewModel().getPayChannel();
        sb.append(channel);
        sb.append("账户是否正确");
        tv.setText(sb.toString());
        ShapeTextView cstv = (ShapeTextView) this._$_findCachedViewById(R.id.tvBackWallet);
        Intrinsics.checkNotNullExpressionValue(cstv, "tvBackWallet");
        cstv.setVisibility(8);

    }

    /**
     * Success state: shows only the back-to-wallet button among the action views and hides the
     * hint and contact-service row.
     */
    private final void cashInSuccess() {

        ShapeTextView tv = (ShapeTextView)this._$_findCachedViewById(R.id.tvBackWallet);
        Intrinsics.checkNotNullExpressionValue(tv, "tvBackWallet");
        tv.setVisibility(0);
        ((ImageView)this._$_findCachedViewById(R.id.ivLoading)).setImageResource(R.drawable.login_select_icon);
        TextView tvl = (TextView)this._$_findCachedViewById(R.id.tvLoadingText);
        Intrinsics.checkNotNullExpressionValue(tvl, "tvLoadingText");
        tvl.setText("充值成功");
        LinearLayout ll = (LinearLayout)this._$_findCachedViewById(R.id.flConnectCS);
        Intrinsics.checkNotNullExpressionValue(ll, "flConnectCS");
        ll.setVisibility(8);
        TextView tvh = (TextView)this._$_findCachedViewById(R.id.tvLoadingHint);
        Intrinsics.checkNotNullExpressionValue(tvh, "tvLoadingHint");
        tvh.setVisibility(8);
        // Posts true only when the status LiveData currently holds 1. A null or any other value
        // posts false.
        Observable observable = LiveEventBus.get("mine_refresh_wallet_cash_in", Boolean.TYPE);
        Integer status = (Integer)this.getViewModel().getCashInStatusData().getValue();
        observable.post(status != null && status == 1);

    }

    /**
     * Network-error state: same layout as the failed state but with its own texts. It always asks
     * the wallet to refresh, because the payment may still have gone through.
     */
    private final void cashInNetWorkError() {

        TextView view = (TextView)this._$_findCachedViewById(R.id.tvLoadingHint);
        Intrinsics.checkNotNullExpressionValue(view, "tvLoadingHint");
        view.setVisibility(0);
        LinearLayout ll = (LinearLayout)this._$_findCachedViewById(R.id.flConnectCS);
        Intrinsics.checkNotNullExpressionValue(ll, "flConnectCS");
        ll.setVisibility(0);
        ((ImageView)this._$_findCachedViewById(R.id.ivLoading)).setImageResource(R.drawable.mine_icon_coin_exchange_error);
        TextView tvIv = (TextView)this._$_findCachedViewById(R.id.tvLoadingText);
        Intrinsics.checkNotNullExpressionValue(tvIv, "tvLoadingText");
        tvIv.setText("获取充值状态失败");
        TextView tvHint = (TextView)this._$_findCachedViewById(R.id.tvLoadingHint);
        tvHint.setText("网络异常,如果支付成功,稍后钱包信息将会显示");
        ShapeTextView stv = (ShapeTextView)this._$_findCachedViewById(R.id.tvBackWallet);
        Intrinsics.checkNotNullExpressionValue(stv, "tvBackWallet");
        stv.setVisibility(8);
        // Posted unconditionally, unlike cashInSuccess, which posts based on the current status
        // value.
        LiveEventBus.get("mine_refresh_wallet_cash_in", Boolean.TYPE).post(true);

    }

    @Override
    public void afterOnCreate() {

        // Both extras may be absent, in which case getStringExtra returns null.
        final String cashInBeanStr = this.getIntent().getStringExtra(CASH_BEAN_KEY);
        String payChannel = this.getIntent().getStringExtra(PAY_CHANNEL_KEY);
        // Set before any state method runs, because cashInFailed reads it for its hint text.
        this.getViewModel().setPayChannel(payChannel);
        // With no bean there is nothing to query, so the failed state is shown directly and no
        // fetch is made.
        if (cashInBeanStr == null) {
            cashInFailed();
        }
        if (cashInBeanStr != null) {
            CashInResultVM viewModel = this.getViewModel();
            Object bean = (new Gson()).fromJson(cashInBeanStr, CashInCheckBean.class);
            // Throws if Gson yields null, for example when the extra holds only whitespace.
            // Malformed JSON makes fromJson throw.
            Intrinsics.checkNotNullExpressionValue(bean, "Gson().fromJson(it, CashInCheckBean::class.java)");
            viewModel.fetchCashInResult((CashInCheckBean)bean);
            ShapeTextView tvBackWallet = (ShapeTextView)this._$_findCachedViewById(R.id.tvBackWallet);
            Intrinsics.checkNotNullExpressionValue(tvBackWallet, "tvBackWallet");
            ViewExtensionsKt.setSafeClickListener(tvBackWallet, new FinishClickListener());
        }

        TextView view = (TextView)this._$_findCachedViewById(R.id.tvConnectCS);
        Intrinsics.checkNotNullExpressionValue(view, "tvConnectCS");
        ViewExtensionsKt.setSafeClickListener(view, ContactServiceClickListener.INSTANCE);
        ShapeTextView backWallet = (ShapeTextView) this._$_findCachedViewById(R.id.tvBackWallet);
        Intrinsics.checkNotNullExpressionValue(backWallet, "tvBackWallet");
        // tvBackWallet receives a second listener here after the one set in the bean branch above.
        ViewExtensionsKt.setSafeClickListener(backWallet, new IncomeClickListener());
    }

    @Override
    @NotNull
    public String returnActionBarTitle() {
        return "";
    }

    @Override
    @Nullable
    public Class<CashInResultVM> getViewModelClass() {
        return CashInResultVM.class;
    }

    /**
     * Subscribes with this activity as lifecycle owner, so updates arrive only while the activity
     * is active.
     */
    @Override
    public void registerDataObservers() {
        ((CashInResultVM)this.getViewModel())
                .getCashInStatusData()
                .observe(this, new Observer<Integer>() {
            // 0: in progress, 1: success, 2: failed
            @Override
            public final void onChanged(Integer it) {
                // Status codes follow the inline mapping above. A null or any other value changes
                // nothing on screen.
                if (it != null && it == 0) {
                    cashInReady();
                } else if (it != null && it == 1) {
                    cashInSuccess();
                } else if (it != null && it == 2) {
                    cashInFailed();
                }
            }
        });
        ((CashInResultVM)this.getViewModel())
                .getNewWorkErrorData()
                .observe(this, new Observer<Boolean>() {
            // Only a true value switches to the network-error state. False is ignored.
            @Override
            public final void onChanged(Boolean it) {
                // A null value makes this check throw rather than being treated as false.
                Intrinsics.checkNotNullExpressionValue(it, "it");
                if (it) {
                    cashInNetWorkError();
                }
            }
        });
    }

    @Override
    public int getContentViewLayoutRes() {
        return R.layout.mine_act_cash_in_reslt;
    }

    @Override
    @Nullable
    public QDActionBar useQDActionBar() {
        // Returns whatever the cached lookup finds, which is null if the layout has no view with
        // that id.
        return (QDActionBar)this._$_findCachedViewById(R.id.qdActionBar);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * A Kotlin one-argument function object used as a click handler. invoke forwards to onClick
     * and returns Unit.
     */
    public final class FinishClickListener extends Lambda implements Function1 {
        public final void onClick(@Nullable View it) {
            CashInResultActivity.this.finish();
        }

        @Override
        public Object invoke(Object o) {
            onClick((View) o);
            return Unit.INSTANCE;
        }

        public FinishClickListener() {
            super(1);
        }
    }

    /**
     * Click handler that opens the income route, closes this screen, then posts the cash-in-finish
     * event. Each click runs all three steps in that order.
     */
    public final class IncomeClickListener extends Lambda implements Function1 {
        public final void onClick(@Nullable View it) {
            JumpUtil.companion.navigate("/income/index");
            CashInResultActivity.this.finish();
            LiveEventBus.get("mine_refresh_wallet_cash_in_finish", Boolean.TYPE).post(true);
        }

        @Override
        public Object invoke(Object o) {
            onClick((View) o);
            return Unit.INSTANCE;
        }

        public IncomeClickListener() {
            super(1);
        }
    }

    /**
     * Both constructors build an empty object. The marker overload only delegates to the
     * no-argument one.
     */
    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * These static helpers let code outside the class trigger the private state methods on a given
     * activity.
     */
    public static final void dispatchCashInReady(CashInResultActivity activity) {
        activity.cashInReady();
    }
    public static final void dispatchCashInFailed(CashInResultActivity activity) {
        activity.cashInFailed();
    }
    public static final void dispatchCashInSuccess(CashInResultActivity activity) {
        activity.cashInSuccess();
    }
    public static final void dispatchCashInNetWorkError(CashInResultActivity activity) {
        activity.cashInNetWorkError();
    }

    /**
     * Creates the map on first use. On a cache miss it calls findViewById and stores the result. A
     * null result is also stored, but it counts as a miss, so the next call looks the view up
     * again.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Empties the cache so later lookups hit findViewById again. Does nothing if no lookup has
     * happened yet.
     */
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Maps Integer view ids to View instances. It stays null until the first _$_findCachedViewById
     * call.
     */
    public HashMap viewCache;

}
