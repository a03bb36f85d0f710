/*
 * Shows the outcome of one cash-out request. afterOnCreate reads a string id from the launching
 * intent, parses it to a Long, and asks QDWalletVM to load the record. It also wires three back
 * buttons that all return to the income route and places a banner ad fragment.
 * registerDataObservers listens to the view model's cash-out LiveData and, based on the record's
 * status string, reveals the pending, success or failure panel. The set*Frame helpers copy entries
 * of the record's applyContent list into text views, each guarding its index by the list size.
 * Views are fetched through a lazily built id-to-View cache.
 */
package com.prilanor.android.mine.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.ads.ad.fragment.BannerAdvFragment;
import com.prilanor.android.common.bean.CashOutInfoRes;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.mine.ui.viewmodel.QDWalletVM;
import com.prilanor.android.uikit.common.QDActionBar;
import com.prilanor.android.uikit.shape.ShapeTextView;

import app.util3.ViewExtensionsKt;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import resources.R;

import app.util2.ToastUtil2;

/**
 * Registers this screen with ARouter under "/cashout/result"; callers are expected to pass the
 * cash-out id as the "cash_out_id" string extra.
 */
@Route(path = "/cashout/result", extras = 10000)
public final class CashOutResultActivity extends JetPackBaseVMActivity<QDWalletVM> {
    // Views looked up by id, kept after the first findViewById
    public HashMap viewCache;

    @Override
    public int getContentViewLayoutRes() {
        return R.layout.mine_ac_cash_out_result;
    }

    @Override
    @Nullable
    public QDActionBar useQDActionBar() {
        // The action bar is the qdActionBar view from this activity's own layout, fetched through
        // the view cache.
        return (QDActionBar) _$_findCachedViewById(R.id.qdActionBar);
    }

    @Override
    public void afterOnCreate() {
        // Declared outside both paths so the intent path and the fallback path below share one
        // variable.
        String cashOutId;
        Intent intent = this.getIntent();
        // The id is read only when an intent exists and carries the "cash_out_id" key; otherwise
        // control drops to the fallback block, which loads with a null id.
        if (intent != null && intent.hasExtra("cash_out_id")) {
            Intent currentIntent = this.getIntent();
            if (currentIntent != null) {
                cashOutId = currentIntent.getStringExtra("cash_out_id");
                // getStringExtra returns null when the value under the key is absent or not a
                // String. That case only shows a toast; the load below still runs with null. A
                // non-numeric id such as "abc" makes Long.parseLong throw NumberFormatException
                // before the view model is called.
                if (cashOutId == null) {
                    ToastUtil2.Companion.show("");
                }

                ((QDWalletVM)this.getViewModel()).loadCashOutInfo(cashOutId != null ? Long.valueOf(Long.parseLong(cashOutId)) : null);
                // All three back buttons get the same income-route behavior. The success and
                // failure buttons are searched inside their own panels with findViewById, so those
                // inner lookups bypass the cache.
                ShapeTextView backView = (ShapeTextView)this._$_findCachedViewById(R.id.tvBack);
                ViewExtensionsKt.setSafeClickDefault((View)backView, CashOutBackClick.INSTANCE);
                backView = (ShapeTextView)this._$_findCachedViewById(R.id.llCashOutSuccess).findViewById(R.id.tvBackSuccess);
                ViewExtensionsKt.setSafeClickDefault((View)backView, CashOutSuccessBackClick.INSTANCE);
                backView = (ShapeTextView)this._$_findCachedViewById(R.id.llCashOutFail).findViewById(R.id.tvBackFail);
                ViewExtensionsKt.setSafeClickDefault((View)backView, CashOutFailBackClick.INSTANCE);
                FragmentManager fragmentManager = this.getSupportFragmentManager();
                String advPlacement = "";
                // replace swaps out whatever fragment already sits in fl_adv_container rather than
                // stacking another banner. The tag is the class's simple name, so the fragment can
                // later be found by that tag.
                FragmentTransaction transaction = fragmentManager.beginTransaction().replace(R.id.fl_adv_container, BannerAdvFragment.Companion.newInstance$default(BannerAdvFragment.companion, advPlacement, null, 2, null), BannerAdvFragment.class.getSimpleName());
                transaction.commit();
                // Returning here keeps the fallback block below from running a second toast, load
                // and wiring pass.
                return;
            }
        }

        // Fallback for a missing intent or missing extra: a toast is shown, then the same load,
        // button wiring and banner steps run with a null id.
        cashOutId = null;
        ToastUtil2.Companion.show("");
        ((QDWalletVM)this.getViewModel()).loadCashOutInfo(cashOutId != null ? Long.valueOf(Long.parseLong(cashOutId)) : null);
        ShapeTextView backView = (ShapeTextView)this._$_findCachedViewById(R.id.tvBack);
        ViewExtensionsKt.setSafeClickDefault((View)backView, CashOutBackClick.INSTANCE);
        backView = (ShapeTextView)this._$_findCachedViewById(R.id.llCashOutSuccess).findViewById(R.id.tvBackSuccess);
        ViewExtensionsKt.setSafeClickDefault((View)backView, CashOutSuccessBackClick.INSTANCE);
        backView = (ShapeTextView)this._$_findCachedViewById(R.id.llCashOutFail).findViewById(R.id.tvBackFail);
        ViewExtensionsKt.setSafeClickDefault((View)backView, CashOutFailBackClick.INSTANCE);
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        String advPlacement = "";
        FragmentTransaction transaction = fragmentManager.beginTransaction().replace(R.id.fl_adv_container, BannerAdvFragment.Companion.newInstance$default(BannerAdvFragment.companion, advPlacement, null, 2, null), BannerAdvFragment.class.getSimpleName());
        transaction.commit();
    }

    @Override
    @Nullable
    public Class<QDWalletVM> getViewModelClass() {
        // Tells the base class which view model type to use; getViewModel() results are cast to
        // QDWalletVM throughout.
        return QDWalletVM.class;
    }

    @Override
    public void registerDataObservers() {
        ((QDWalletVM)this.getViewModel()).getCashOutInfoLiveData().observe(this, new Observer<CashOutInfoRes>() {
            @Override
            public final void onChanged(CashOutInfoRes it) {
                // Dispatches on the status string by hashCode, then confirms with equals:
                // "0".hashCode() is 48, "1" is 49 and "2" is 50. A null status or any other value
                // changes nothing on screen.
                String status = it.getStatus();
                if (status != null) {
                    switch(status.hashCode()) {
                        case 48:
                            if (status.equals("0")) {
                                // Status "0" reveals llIsCashOut and fills up to three progress
                                // lines from applyContent entries 0, 1 and 2.
                                LinearLayout cashingLayout = (LinearLayout)CashOutResultActivity.this._$_findCachedViewById(R.id.llIsCashOut);
                                // 0 is View.VISIBLE.
                                cashingLayout.setVisibility(0);
                                CashOutResultActivity activity = CashOutResultActivity.this;
                                TextView firstTitle = (TextView)activity._$_findCachedViewById(R.id.tv1);
                                TextView firstTime = (TextView)CashOutResultActivity.this._$_findCachedViewById(R.id.tv1Time);
                                activity.setFirstFrame(firstTitle, firstTime, it);
                                CashOutResultActivity frameActivity = CashOutResultActivity.this;
                                TextView frameText = (TextView)frameActivity._$_findCachedViewById(R.id.tv2);
                                frameActivity.setIsCashOutMiddleFrame(frameText, it);
                                frameActivity = CashOutResultActivity.this;
                                frameText = (TextView)frameActivity._$_findCachedViewById(R.id.tv3);
                                frameActivity.setIsCashOutLastFrame(frameText, it);
                            }
                            break;
                        case 49:
                            if (status.equals("1")) {
                                // Status "1" reveals the success panel, fills its title and submit
                                // time from entry 0 and applyTime, and fills its result line from
                                // entry 2.
                                View successLayout = CashOutResultActivity.this._$_findCachedViewById(R.id.llCashOutSuccess);
                                successLayout.setVisibility(0);
                                CashOutResultActivity successActivity = CashOutResultActivity.this;
                                TextView successTitle = (TextView)successActivity._$_findCachedViewById(R.id.llCashOutSuccess).findViewById(R.id.tvCashOutTitle1);
                                TextView submitTime = (TextView)CashOutResultActivity.this._$_findCachedViewById(R.id.llCashOutSuccess).findViewById(R.id.tvSubmitTime);
                                successActivity.setFirstFrame(successTitle, submitTime, it);
                                successActivity = CashOutResultActivity.this;
                                successTitle = (TextView)successActivity._$_findCachedViewById(R.id.llCashOutSuccess).findViewById(R.id.tvCashSuccess);
                                successActivity.setSuccessFrame(successTitle, it);
                            }
                            break;
                        case 50:
                            if (status.equals("2")) {
                                // Status "2" reveals the failure panel; entry 0 and applyTime fill
                                // its header and entry 2 fills the second title line.
                                View failLayout = CashOutResultActivity.this._$_findCachedViewById(R.id.llCashOutFail);
                                failLayout.setVisibility(0);
                                CashOutResultActivity failActivity = CashOutResultActivity.this;
                                TextView failTitle = (TextView)failActivity._$_findCachedViewById(R.id.llCashOutFail).findViewById(R.id.tvCashOutFailTitle1);
                                TextView failTime = (TextView)CashOutResultActivity.this._$_findCachedViewById(R.id.llCashOutFail).findViewById(R.id.tvCashOutFailTime);
                                failActivity.setFirstFrame(failTitle, failTime, it);
                                failActivity = CashOutResultActivity.this;
                                TextView failReason = (TextView)failActivity._$_findCachedViewById(R.id.llCashOutFail).findViewById(R.id.tvCashOutFailTitle2);
                                failActivity.setFailFrame(failReason, it);
                            }
                    }
                }

            }
        });
    }

    /**
     * Only writes when applyContent has at least one entry. With an empty list both the title and
     * the time keep their layout text, even though applyTime is never read from the list.
     */
    public final void setFirstFrame(@NotNull TextView tvTitle, @NotNull TextView tvTime, @NotNull CashOutInfoRes cashOutInfoRes) {
        if (!cashOutInfoRes.getApplyContent().isEmpty()) {
            tvTitle.setText(((CharSequence)cashOutInfoRes.getApplyContent().get(0)));
            tvTime.setText((CharSequence)cashOutInfoRes.getApplyTime());
        }

    }

    /**
     * Needs at least three entries: with a list of size 2, the test 2 < 2 fails and tv3 is left
     * untouched.
     */
    public final void setIsCashOutLastFrame(@NotNull TextView textView, @NotNull CashOutInfoRes cashOutInfoRes) {
        if (2 < cashOutInfoRes.getApplyContent().size()) {
            textView.setText(((CharSequence)cashOutInfoRes.getApplyContent().get(2)));
        }

    }

    /**
     * Needs at least two entries; for size 1, the test 1 < 1 fails and the middle line is not set.
     */
    public final void setIsCashOutMiddleFrame(@NotNull TextView textView, @NotNull CashOutInfoRes cashOutInfoRes) {
        if (1 < cashOutInfoRes.getApplyContent().size()) {
            textView.setText(((CharSequence)cashOutInfoRes.getApplyContent().get(1)));
        }

    }

    /**
     * Uses the third applyContent entry under the same size > 2 guard as the last pending frame.
     */
    public final void setSuccessFrame(@NotNull TextView textView, @NotNull CashOutInfoRes cashOutInfoRes) {
        if (2 < cashOutInfoRes.getApplyContent().size()) {
            textView.setText(((CharSequence)cashOutInfoRes.getApplyContent().get(2)));
        }

    }

    /**
     * Also reads entry 2, so a failure record whose list has fewer than three items leaves the
     * reason line unchanged.
     */
    public final void setFailFrame(@NotNull TextView textView, @NotNull CashOutInfoRes cashOutInfoRes) {
        if (2 < cashOutInfoRes.getApplyContent().size()) {
            textView.setText(((CharSequence)cashOutInfoRes.getApplyContent().get(2)));
        }

    }

    @Override
    @NotNull
    public String returnActionBarTitle() {
        return "";
    }

    /**
     * Empties the map but keeps it, so later lookups fall through to findViewById again.
     */
    public void _$_clearFindViewByIdCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * Creates the map on first use. Returns the stored view when one exists; otherwise it calls
     * findViewById and stores the result. A null result is stored too, but since get then yields
     * null, that id is looked up afresh on the next call.
     */
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
