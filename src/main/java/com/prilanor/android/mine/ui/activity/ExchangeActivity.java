/*
 * Shows a withdrawable cash amount and a score balance from the view model, enables the exchange
 * button only when the amount is at least 0.01, and sends an exchange request carrying the score
 * balance when the button is tapped. afterOnCreate shows or hides a warning row based on the
 * launching intent and places a banner ad fragment. registerDataObservers feeds each index update
 * into fetchData and shows an ad slot when a sticky ad config arrives. All view lookups go through
 * a lazily built id-to-view cache.
 */
package com.prilanor.android.mine.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.ads.ad.fragment.BannerAdvFragment;
import com.prilanor.android.ads.model.OutAdConfig;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.mine.ui.bean.BalanceIndexBean;
import com.prilanor.android.mine.ui.viewmodel.ExchangeVM;
import com.prilanor.android.uikit.common.QDActionBar;
import com.prilanor.android.uikit.shape.ShapeTextView;

import ads.AdConfig;
import ads.AdsManager;

import app.util.Ad;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import mine.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util3.ViewExtensionsKt;

/**
 * 功 能： 兑现
 */
@Route(path = "/withdraw/index", extras = 10000)
@SuppressLint("")
public final class ExchangeActivity extends JetPackBaseVMActivity<ExchangeVM> {

    /**
     * Id-to-view cache, created on the first lookup and emptied by _$_clearFindViewByIdCache.
     */
    public HashMap _$_findViewCache;

    /**
     * Returns true only for text that parses as a float of at least 0.01: "0.01" and "12.5" pass,
     * while "0.009", "abc" and null give false.
     */
    private boolean canExchange(String amount) {
        if (amount != null) {
            Float floatNum = StringsKt.toFloatOrNull(amount);
            if (floatNum != null) {
                return !(floatNum < 0.01f);
            }
        }
        return false;
    }

    @Override
    public int getContentViewLayoutRes() {
        return R.layout.mine_act_exchange;
    }

    @Nullable
    @Override
    public QDActionBar useQDActionBar() {
        return (QDActionBar) _$_findCachedViewById(R.id.qdActionBar);
    }

    @Override
    public void afterOnCreate() {

        Intent intent = getIntent();
        // An absent or empty warning hides the whole warning row; otherwise its text goes into the
        // tip view and the row is made visible.
        String topWarning = intent != null ? intent.getStringExtra("topWarning") : null;
        if (topWarning == null || topWarning.length() == 0) {
            LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(mine.R.id.llTopWarning);
            linearLayout.setVisibility(View.GONE);
        } else {
            TextView textView =  (TextView) _$_findCachedViewById(mine.R.id.tvWarningTip);
            textView.setText(getIntent().getStringExtra("topWarning"));
            LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(mine.R.id.llTopWarning);
            linearLayout.setVisibility(View.VISIBLE);
        }

        // Using replace instead of add keeps at most one banner fragment in the container, and
        // commit schedules the change rather than applying it at once.
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        transaction.replace(
                mine.R.id.fl_adv_container,  BannerAdvFragment.Companion.newInstance( "" ),
                BannerAdvFragment.class.getSimpleName()
        );
        transaction.commit();
    }

    @NotNull
    @Override
    public Class<ExchangeVM> getViewModelClass() {
        return ExchangeVM.class;
    }

    private final void fetchData(final BalanceIndexBean data) {
        // A null update is ignored, so the views keep whatever they last showed.
        if (data != null) {
            TextView tvCashCount = (TextView) _$_findCachedViewById(R.id.tvCashCount);
            String covertibleAmount = data.getCovertibleAmount();
            // A null or empty convertible amount is shown as "0.00" instead of blank.
            tvCashCount.setText(covertibleAmount == null || covertibleAmount.length() == 0 ? "0.00" : data.getCovertibleAmount());
            TextView tvScoreLeft = (TextView) _$_findCachedViewById(R.id.tvScoreLeft);
            tvScoreLeft.setText((data.getScoreBalance() + ""));

            // Below 0.01 the button is both dimmed to half opacity and disabled, so its look
            // matches whether it accepts taps.
            boolean canExchange = canExchange(data.getCovertibleAmount());
            ShapeTextView tvExchange = (ShapeTextView) _$_findCachedViewById(R.id.tvExchange);
            tvExchange.setAlpha(canExchange ? 1F : 0.5F);
            ShapeTextView tvExchange2 = (ShapeTextView) _$_findCachedViewById(R.id.tvExchange);
            tvExchange2.setEnabled(canExchange);
            ShapeTextView tvExchange3 = (ShapeTextView) _$_findCachedViewById(R.id.tvExchange);
            // A new listener is installed on every update and captures that update's data, so a
            // tap sends the most recently shown score balance, as a string, to the view model's
            // exchange.
            ViewExtensionsKt.setSafeClickListener(tvExchange3, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View view) {
                    invoke2(view);
                    return Unit.INSTANCE;
                }

                final void invoke2(@Nullable View view) {
                    getViewModel().exchange(data.getScoreBalance() + "");
                }
            });
        }
    }

    @Override
    public void registerDataObservers() {
        // Each index emission redraws the balances and the button state through fetchData.
        getViewModel().getIndexData().observe(this, new Observer<BalanceIndexBean>() {
            @Override
            public final void onChanged(BalanceIndexBean it2) {
                fetchData(it2);
            }
        });
        // observeSticky also delivers the last config already posted under this key, so an ad can
        // appear on entry without a new post. A showFlag of 0 suppresses the ad, and a null slot
        // from the ads manager is skipped.
        LiveEventBus.get("9", OutAdConfig.class).observeSticky(this, new Observer<OutAdConfig>() {
            @Override
            public final void onChanged(OutAdConfig it) {
                if (it.getShowFlag()!=0){
                    AdConfig data = new AdConfig(it.getShowFlag(),1,it.getAdId(),0,it.getClickLimit(),it.getType());
                    AdsManager lazyInstance = AdsManager.Companion.getLazyInstance();
                    Ad adSlot = lazyInstance.getAdSlot(ExchangeActivity.this,data,ExchangeActivity.this);
                    if (adSlot != null) {
                        adSlot.show();
                    }
                }
            }
        });

    }



    @NotNull
    @Override
    public String returnActionBarTitle() {
        return "";
    }

    /**
     * Looks a view up once and then reuses it. A stored null reads the same as a missing entry, so
     * an id not found in the layout is searched again on every call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }
}
