/*
 * Shows the user's coin balances and related tips. On every resume it asks the wallet view model
 * to refresh. The view model's coin-index LiveData then delivers a CoinIndexBean, and fetchData
 * writes four amounts into text views and keeps four tip strings in fields. Tapping the coin icon
 * or label opens a centered dialog with the stored all-coins tip, and the exchange button
 * navigates to the exchange route with page_type 1. After creation a banner ad fragment fills its
 * container, and a sticky event carrying an OutAdConfig may request and show an ad slot; views are
 * looked up through a lazily built id-to-view cache.
 */
package com.prilanor.android.mine.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.core.view.GravityCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.ads.ad.fragment.BannerAdvFragment;
import com.prilanor.android.ads.model.OutAdConfig;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.mine.ui.bean.CoinIndexBean;
import com.prilanor.android.mine.ui.viewmodel.QDWalletVM;
import com.prilanor.android.uikit.common.QDActionBar;
import com.prilanor.android.uikit.common.SafeAreaLayout;
import com.prilanor.android.uikit.dialog.QDBaseDialog;
import com.prilanor.android.uikit.dialog.QDCommonCenterDialog;
import com.prilanor.android.uikit.shape.ShapeTextView;

import ads.AdConfig;
import ads.AdsManager;

import app.util.Ad;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util2.JumpUtil;

import com.prilanor.android.lite.R;

import kotlin.TuplesKt;
import kotlin.Unit;

import app.util3.TextUtilsKt;
import app.util3.ViewExtensionsKt;

import java.util.HashMap;

@Route(extras = 10000, path = "/coin/index")
public final class QDCoinDetailActivity extends JetPackBaseVMActivity<QDWalletVM> {
    /**
     * Id-to-view map used by _$_findCachedViewById; it stays null until the first lookup creates
     * it.
     */
    public HashMap viewCache;
    @NotNull
    public String frozenTip = "";
    @NotNull
    public String exchangeTip = "";
    @NotNull
    public String coinAllTip = "";
    @NotNull
    public String coinCanUseTip = "";


     /**
      * Uses one color for the status-bar area of the safe-area container and the action bar
      * background, then swaps the back arrow for a white icon; it depends on the action bar's
      * inner views with these ids being present.
      */
     private void tintActionBar () {
       int colorValue = ContextCompat.getColor(this, R.color.color_5657F0);
       ((SafeAreaLayout) _$_findCachedViewById(R.id.llContainer)).setStatusBarBackgroundColor(colorValue);
       View actionBar = ((QDActionBar) _$_findCachedViewById(R.id.qdActionBar)).findViewById(R.id.action_bar);
       actionBar.setBackgroundColor(colorValue);
       ImageView arrowsView = (ImageView) ((QDActionBar) _$_findCachedViewById(R.id.qdActionBar)).findViewById(R.id.action_bar_arrows);
       arrowsView.setImageResource(R.drawable.white_arrows_icon);
  }

    @Override
    public int getContentViewLayoutRes() {
        return R.layout.mine_act_coin_detail;
    }

    @Override
    @NotNull
    public String returnActionBarTitle() {
        // The title is empty, though afterOnCreate still recolors the action bar's title view
        // white.
        return "";
    }

    @Override
    @Nullable
    public QDActionBar useQDActionBar() {
         return ((QDActionBar) _$_findCachedViewById(R.id.qdActionBar));
    }

    @Override
    public void afterOnCreate() {
         ((TextView) ((QDActionBar) _$_findCachedViewById(R.id.qdActionBar)).findViewById(R.id.action_bar_title)).setTextColor(ContextCompat.getColor(this, R.color.white));
        this.tintActionBar();
        ShapeTextView exchangeView = (ShapeTextView) _$_findCachedViewById(R.id.tvExchangeCash);
        Intrinsics.checkNotNullExpressionValue(exchangeView, "tvExchangeCash");
        // Local function object whose invoke forwards to onClick and returns Unit, so it can be
        // handed to the Kotlin-style click helper that expects a Function1.
        final class ExchangeClickListener extends Lambda<Unit> implements Function1<View, Unit> {

            ExchangeClickListener() {
                super(1);
            }

            /**
             * Invoked when a view is clicked.
             *
             * @param it The view that was clicked.
             */
            public final void onClick(@Nullable View it) {
                // Opens the exchange screen by route path, passing page_type 1 in the argument
                // bundle.
                JumpUtil.Companion.navigate(QDCoinDetailActivity.this
                        , "/coin/exchange"
                        , BundleKt.bundleOf(TuplesKt.to("page_type", 1)));
            }

            @Override
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }
        }
        ViewExtensionsKt.setSafeClickDefault(exchangeView, new ExchangeClickListener());
        ImageView coinIconView = (ImageView) _$_findCachedViewById(R.id.ivQCoin);
        Intrinsics.checkNotNullExpressionValue(coinIconView, "");
        final class CoinCountClickListener extends Lambda<Unit> implements Function1<View, Unit> {

            /**
             * Invoked when a view is clicked.
             *
             * @param it The view that was clicked.
             */
            public final void onClick(@Nullable View it) {
                // coinAllTip is read at click time rather than when the listener is built, so the
                // dialog shows whatever the latest fetchData stored.
                QDCoinDetailActivity activity = QDCoinDetailActivity.this;
                // Mask 2 marks the gravity argument as omitted, so showTipAlert$default ignores
                // the passed 0 and uses GravityCompat.START.
                QDCoinDetailActivity.showTipAlert$default(activity, activity.getCoinAllTip(), 0, 2, null);
            }

            CoinCountClickListener() {
                super(1);
            }

            @Override
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }
        }
        ViewExtensionsKt.setSafeClickDefault(coinIconView, new CoinCountClickListener());
        TextView coinLabelView = (TextView) _$_findCachedViewById(R.id.tvCoin);
        Intrinsics.checkNotNullExpressionValue(coinLabelView, "tvCoin");
        final class CoinLabelClickListener extends Lambda<Unit> implements Function1<View, Unit> {

            /**
             * Invoked when a view is clicked.
             *
             * @param it The view that was clicked.
             */
            public final void onClick(@Nullable View it) {
                QDCoinDetailActivity activity = QDCoinDetailActivity.this;
                // The label shows the same tip as the icon, so both views open an identical
                // dialog.
                QDCoinDetailActivity.showTipAlert$default(activity, activity.getCoinAllTip(), 0, 2, null);
            }

            CoinLabelClickListener() {
                super(1);
            }

            @Override
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }
        }
        ViewExtensionsKt.setSafeClickDefault(coinLabelView, new CoinLabelClickListener());

        // Built with an empty first argument and mask 2 so the factory supplies its second
        // parameter; replace with the class-name tag swaps out any fragment already in the
        // container.
        BannerAdvFragment bannerAdvFragment = BannerAdvFragment.Companion.newInstance$default(BannerAdvFragment.Companion, "", null, 2, null);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_adv_container, bannerAdvFragment, BannerAdvFragment.class.getSimpleName())
                .commit();
    }

    @Override
    @Nullable
    public Class<QDWalletVM> getViewModelClass() {
        return QDWalletVM.class;
    }

    @Override
    public void registerDataObservers() {
        // The activity is the lifecycle owner, so values arrive only while it is at least started
        // and observation ends on destroy; every value, null included, is passed on to fetchData.
        getJetPackBaseVM().getCoinIndex().observe(QDCoinDetailActivity.this, new Observer<CoinIndexBean>() {
            @Override
            public final void onChanged(CoinIndexBean it) {
                dispatchFetchData(QDCoinDetailActivity.this, it);
            }
        });
        // observeSticky also delivers the last value posted before this observer registered, so an
        // ad config sent before the screen opened still reaches it.
        LiveEventBus.get("9", OutAdConfig.class)
                .observeSticky(this, new Observer<OutAdConfig>() {
                    @Override
                    public void onChanged(OutAdConfig item) {
                        // A showFlag of zero skips the ad entirely; any other value builds a
                        // config and requests a slot.
                        if (0 != item.getShowFlag()) {
                            // mask 8: the fourth constructor argument takes its default value
                            AdConfig adConfig = new AdConfig(item.getShowFlag(), 1, item.getAdId(), 0, item.getClickLimit(), item.getType(), 8, null);
                            // getAdSlot may return null, so show is called only on a non-null
                            // slot.
                            Ad add = AdsManager.Companion.getLazyInstance().getAdSlot(QDCoinDetailActivity.this, adConfig, QDCoinDetailActivity.this);
                            if (add != null) {
                                add.show();
                            }
                        }
                    }
                });

    }

    /**
     * Static bridge that lets the anonymous observer reach the private fetchData.
     */
    public static final void dispatchFetchData(QDCoinDetailActivity activity, CoinIndexBean it) {
        activity.fetchData(it);
    }

    @NotNull
    public final String getFrozenTip () {
        return frozenTip;
    }

    @NotNull
    public final String getExchangeTip () {
        return exchangeTip;
    }

    @NotNull
    public final String getCoinAllTip () {
        return coinAllTip;
    }

    @NotNull
    public final String getCoinCanUseTip () {
        return coinCanUseTip;
    }

    public final void setFrozenTip (@NotNull String value) {
        // The setters reject null through the Kotlin intrinsic check, so the @NotNull tip fields
        // stay non-null.
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        frozenTip = value;
    }

    public final void setExchangeTip (@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        exchangeTip = value;
    }

    public final void setCoinAllTip (@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        coinAllTip = value;
    }

    public final void setCoinCanUseTip (@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        coinCanUseTip = value;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on each resume reloads the balances, for example after returning from the
        // exchange screen; the coin-index observer then updates the views.
        QDWalletVM viewModel = getJetPackBaseVM();
        viewModel.refresh();
    }

    /**
     * A null bean leaves every view and tip unchanged; otherwise each amount is formatted with
     * normalizeTwoDecimal before being shown.
     */
    private final void fetchData(CoinIndexBean it) {
        String usableTip;
        if (it != null) {
            TextView coinCountView = (TextView) _$_findCachedViewById(R.id.tvCoinCount);
            Intrinsics.checkNotNullExpressionValue(coinCountView, "tvCoinCount");
            coinCountView.setText(TextUtilsKt.normalizeTwoDecimal(it.getTotalCoin()));
            TextView frozenCountView = (TextView) _$_findCachedViewById(R.id.tvFrezCount);
            Intrinsics.checkNotNullExpressionValue(frozenCountView, "tvFrezCount");
            frozenCountView.setText(TextUtilsKt.normalizeTwoDecimal(it.getFrozenCoin()));
            TextView availableCountView = (TextView) _$_findCachedViewById(R.id.tvAvalibleCount);
            Intrinsics.checkNotNullExpressionValue(availableCountView, "tvAvalibleCount");
            availableCountView.setText(TextUtilsKt.normalizeTwoDecimal(it.getAvailableCoin()));
            TextView exchangeCountView = (TextView) _$_findCachedViewById(R.id.tvExchangeCount);
            Intrinsics.checkNotNullExpressionValue(exchangeCountView, "tvExchangeCount");
            exchangeCountView.setText(TextUtilsKt.normalizeTwoDecimal(it.getAllowWithdrawAmount()));
            // Each text getter may return null, which is replaced with "" before it is stored;
            // note that availableText is kept in exchangeTip and usableText in coinCanUseTip.
            String text = it.getFrozenText();
            if (text == null) {
                text = "";
            }

            frozenTip = text;
            text = it.getAvailableText();
            if (text == null) {
                text = "";
            }

            exchangeTip = text;
            text = it.getCoinAllTip();
            if (text == null) {
                text = "";
            }

            coinAllTip = text;
            text = it.getUsableText();
            if (text == null) {
                usableTip = "";
            } else {
                usableTip = text;
            }

            coinCanUseTip = usableTip;
        }

    }

    /**
     * Kotlin default-argument bridge: when bit 2 of mask is set the gravity argument counts as
     * omitted and becomes GravityCompat.START, and marker is ignored. Example: (text, 0, 2, null)
     * gives 2 & 2 = 2, so the dialog uses START gravity.
     */
    public static void showTipAlert$default(QDCoinDetailActivity activity, String text, int gravity, int mask, Object marker) {
        if ((mask & 2) != 0) {
            gravity = GravityCompat.START;
        }

        activity.showTipAlert(text, gravity);
    }

    private final void showTipAlert(String text, int gravity) {
        // Mask 2 leaves setContent's second parameter at its default while the float and int
        // arguments are passed as given; the right button then gets empty text with its other
        // parameters defaulted, and the dialog is shown on this activity.
        QDCommonCenterDialog qDCommonCenterDialog = QDCommonCenterDialog.setContent$default(new QDCommonCenterDialog(), text, 0.0F, (int) 4281282351L, gravity, 2, null);
        qDCommonCenterDialog = QDCommonCenterDialog.setRightClickListener$default(qDCommonCenterDialog, "", null, null, 6, null);
        QDBaseDialog.show$default(qDCommonCenterDialog, this, null, 2, null);
    }

    /**
     * Empties the cache without discarding the map, so later lookups go back to findViewById.
     */
    public void _$_clearFindViewByIdCache () {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Creates the map on first use, then returns the cached view or finds and stores it. Example:
     * the first call for tvCoin runs findViewById and caches the view, and a second call returns
     * it straight from the map. If an id is not found, null is stored, and because a null entry
     * fails the check it is searched for again on every call.
     */
    public View _$_findCachedViewById (int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View)viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

}
