/*
 * Shows the user's withdrawable balance, cash and income figures, restyles the action bar, and
 * routes a withdrawal through a phone-binding check. afterOnCreate takes the figures from a
 * parcelable MyCash in the intent extras, or builds one from three string extras, then fills the
 * text views with "0.00" for missing values. Tapping withdraw calls getUserInfo on the view model.
 * Each isBindingPhone value then either opens the cash-out route or shows a dialog pointing to the
 * user info screen. A sticky ad config observer and a banner fragment add ads, and view lookups
 * share a lazily built cache.
 */
package com.prilanor.android.mine.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.ads.ad.fragment.BannerAdvFragment;
import com.prilanor.android.ads.model.OutAdConfig;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.mine.ui.bean.MyCash;
import com.prilanor.android.mine.ui.viewmodel.MineMyCashViewModel;
import com.prilanor.android.uikit.common.QDActionBar;
import com.prilanor.android.uikit.common.SafeAreaLayout;
import com.prilanor.android.uikit.dialog.QDCommonCenterDialog;
import com.prilanor.android.uikit.shape.ShapeTextView;

import ads.AdConfig;
import ads.AdsManager;

import app.util.Ad;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import mine.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util2.JumpUtil;

import app.util3.ViewExtensionsKt;

/**
 * 功 能： 我的钞票
 */
@Route(path = "/coin/mycash", extras = 10000)
public final class MineMyCashActivity extends JetPackBaseVMActivity<MineMyCashViewModel> {

    //变量名
    @NotNull
    public static final String walletIndexDataKey = "walletIndexData";
    /***
     * 可提现金钞票
     */
    @Nullable
    public MyCash myCash;


    /**
     * Id-to-view cache, created on the first lookup and emptied by _$_clearFindViewByIdCache.
     */
    public HashMap _$_findViewCache;

    @Override
    public int getContentViewLayoutRes() {
        return mine.R.layout.mine_my_cash;
    }

    @Nullable
    @Override
    public QDActionBar useQDActionBar() {
        return (QDActionBar) _$_findCachedViewById(mine.R.id.qdActionBar);
    }

    @Override
    public void afterOnCreate() {
        //初始化钞票
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // The parcelable extra wins. Only when it is missing is a MyCash assembled from the
        // balance, cash and qdIncome string extras, and any of these may be null.
        myCash = bundle != null ? (MyCash) bundle.getParcelable("walletIndexData") : null;
        if (myCash == null) {
            String balance = getIntent().getStringExtra("balance");
            String cash = getIntent().getStringExtra("cash");
            String qdIncome = getIntent().getStringExtra("qdIncome");
            myCash = new MyCash(balance, cash, qdIncome);
        }
        //初始化数据
        TextView tvCanMentionAmount = (TextView) _$_findCachedViewById(mine.R.id.tvCanMentionAmount);
        // After the fallback myCash is non-null, but each of its fields may still be null, so
        // every figure falls back to "0.00"; cash and income are turned into text by string
        // concatenation.
        String balanceText = myCash != null ? myCash.getBalance() : null;
        tvCanMentionAmount.setText(balanceText != null ? balanceText : "0.00");


        TextView amountCount = (TextView) _$_findCachedViewById(mine.R.id.tvCashAmountCount);
        Object cashObj = myCash != null ? myCash.getCash() : null;
        amountCount.setText(cashObj != null ? "" + cashObj : "0.00");

        TextView earningsCount = (TextView) _$_findCachedViewById(mine.R.id.tvQDEarningsCount);
        Object incomeObj = myCash != null ? myCash.getQdIncome() : null;
        earningsCount.setText(incomeObj != null ? "" + incomeObj : "0.00");


        //修改action bar颜色
        TextView textTitle = ((QDActionBar) _$_findCachedViewById(R.id.qdActionBar)).findViewById(R.id.action_bar_title);

        // The title is made white, and the status bar area and action bar share one background
        // colour, with a white back-arrow drawable to match.
        textTitle.setTextColor(ContextCompat.getColor(this,mine.R.color.white));

        int color = ContextCompat.getColor(this,mine.R.color.color_5657F0);

        SafeAreaLayout saLayout = (SafeAreaLayout) _$_findCachedViewById(R.id.llContainer);
        saLayout.setStatusBarBackgroundColor(color);

        View actionBar =  ((QDActionBar) _$_findCachedViewById(R.id.qdActionBar)).findViewById(R.id.action_bar);
        actionBar.setBackgroundColor(color);

        ImageView arrow = ((QDActionBar) _$_findCachedViewById(R.id.qdActionBar)).findViewById(R.id.action_bar_arrows);
        arrow.setImageResource(mine.R.drawable.white_arrows_icon);


        //提现点击
        ShapeTextView tvWithdrawDeposit = (ShapeTextView) _$_findCachedViewById(mine.R.id.tvWithdrawDeposit);
        // The withdraw tap only triggers getUserInfo; any navigation happens later in the
        // isBindingPhone observer.
        ViewExtensionsKt.setSafeClickListener(tvWithdrawDeposit, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                invoke2(view);
                return Unit.INSTANCE;
            }

            final void invoke2(@Nullable View view) {
                getViewModel().getUserInfo();
            }
        });

        // Using replace keeps at most one banner fragment in the container, and commit schedules
        // the change rather than applying it at once.
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        transaction.replace(
                mine.R.id.fl_adv_container,  BannerAdvFragment.Companion.newInstance( "" ),
                BannerAdvFragment.class.getSimpleName()
        );
        transaction.commit();

    }

    @Nullable
    @Override
    public Class<MineMyCashViewModel> getViewModelClass() {
        return MineMyCashViewModel.class;
    }

    @Override
    public void registerDataObservers() {
        // A true value goes straight to the cash-out route and returns. A false value builds a
        // centered dialog saying that saving a payout account requires binding a phone number,
        // with a click handler only on the right button.
        getViewModel().isBindingPhone().observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean it) {
                if (it.booleanValue()) {
                    JumpUtil.Companion.navigate("/account/cashout");
                    return;
                }
                QDCommonCenterDialog.setRightClickListener$default(QDCommonCenterDialog.setLeftClickListener$default(QDCommonCenterDialog.setContent$default(new QDCommonCenterDialog(),"保存收款账户需要您绑定手机号",0.0F,0,0,14,null),"",null, null,6,null),"",null,new Function2<DialogFragment, View, Unit>() {
                    @Override
                    public Unit invoke(DialogFragment dialogFragment, View view) {
                        invoke2(dialogFragment, view);
                        return Unit.INSTANCE;
                    }

                    // The right button opens the user info screen, navigating from this activity.
                    final void invoke2(@NotNull DialogFragment receiver, @NotNull View it) {
                        JumpUtil.Companion.navigateFrom(MineMyCashActivity.this, "/my/userInfoActivity");
                    }
                },2,null)
                        .show(MineMyCashActivity.this.getSupportFragmentManager(), "show_common_dialog");
            }
        });

        // observeSticky replays the last posted config on subscription. A showFlag of 0 shows
        // nothing, and a null slot from the ads manager is skipped.
        LiveEventBus.get("9", OutAdConfig.class).observeSticky(this, new Observer<OutAdConfig>() {
            @Override
            public final void onChanged(OutAdConfig it) {
                if (it.getShowFlag()!=0){
                    AdConfig data = new AdConfig(it.getShowFlag(),1,it.getAdId(),0,it.getClickLimit(),it.getType());
                    AdsManager lazyInstance = AdsManager.Companion.getLazyInstance();
                    Ad adSlot = lazyInstance.getAdSlot(MineMyCashActivity.this,data,MineMyCashActivity.this);
                    if (adSlot != null) {
                        adSlot.show();
                    }
                }
            }
        });
    }

    /**
     * Accessor for myCash, which is also a public field; its setter only assigns, so replacing it
     * after afterOnCreate does not refresh the text views.
     */
    @Nullable
    public final MyCash getMyCash() {
        return myCash;
    }

    public final void setMyCash(@Nullable MyCash myCash) {
        this.myCash = myCash;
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

    /**
     * Empties the cache but keeps the map; later lookups refill it from findViewById.
     */
    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }
}
