/*
 * Shows one negotiation or appeal record. On creation it sets up a vertical list, reads two string
 * extras from the launching intent and, only when both are non-empty, asks the view model to load
 * the record. The view model's LiveData then delivers a bean: its task and video titles fill two
 * text views, its links become click targets, and its item list is converted and handed to the
 * list adapter. Every view lookup goes through a per-activity cache keyed by view id.
 */
package com.prilanor.android.mine.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.mine.ui.adapter.NegotiationListAdapter;
import com.prilanor.android.mine.ui.bean.NegotiationAppealInfoBean;
import com.prilanor.android.mine.ui.bean.NegotiationAppealInfoBeanKt;
import com.prilanor.android.mine.ui.viewmodel.NegotiationAppealViewModel;
import com.prilanor.android.uikit.common.QDActionBar;

import app.util3.ViewExtensionsKt;

import java.util.HashMap;

import kotlin.Unit;

import mine.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util2.JumpUtil;

@Route(path = "/my/negotiationAppealList")
public final class NegotiationAppealListActivity extends JetPackBaseVMActivity<NegotiationAppealViewModel> {
    /**
     * Maps view ids to the views found by findViewById; it is created lazily on the first lookup.
     */
    public HashMap _$_findViewCache;
    /**
     * Created in initRvNegotiation and refilled on each LiveData update, so updates depend on it
     * already existing.
     */
    public NegotiationListAdapter mAdapter;

    @Override
    public int getContentViewLayoutRes() {
        return R.layout.mine_act_negotiation_apply_list;
    }

    @Override
    @Nullable
    public QDActionBar useQDActionBar() {
        return (QDActionBar) _$_findCachedViewById(R.id.qdActionBar);
    }

    @Override
    public void afterOnCreate() {
        Bundle extras;
        // The adapter is built before the load is requested, so mAdapter is set when this
        // request's result reaches the observer.
        initRvNegotiation();
        Intent intent = getIntent();
        String taskId = null;
        // Each guard yields null when the intent or its extras are absent, and the checks below
        // treat null like an empty string.
        String submitApplyId = (intent == null || (extras = intent.getExtras()) == null) ? null : extras.getString("submitApplyId");
        Intent intent2 = getIntent();
        if (intent2 != null) {
            Bundle extras2 = intent2.getExtras();
            if (extras2 != null) {
                taskId = extras2.getString("taskId");
            }
        }
        // Both ids must be non-empty. For example, submitApplyId "a1" with taskId "" requests
        // nothing and the screen stays unfilled.
        if (!(submitApplyId == null || submitApplyId.length() == 0)) {
            if (!(taskId == null || taskId.length() == 0)) {
                getViewModel().loadAppealInfo(submitApplyId, taskId);
            }
        }
    }

    private final void initRvNegotiation() {
        this.mAdapter = new NegotiationListAdapter();
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.rvNegotiation);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(R.id.rvNegotiation);
        NegotiationListAdapter negotiationListAdapter = this.mAdapter;
        recyclerView2.setAdapter(negotiationListAdapter);
    }

    @Override
    @Nullable
    public Class<NegotiationAppealViewModel> getViewModelClass() {
        return NegotiationAppealViewModel.class;
    }

    @Override
    public void registerDataObservers() {
        // Runs on every new value, so each delivery rewrites both labels, sets fresh click
        // handlers and replaces the list contents.
        getViewModel().getAppealInfo().observe(this, new Observer<NegotiationAppealInfoBean>() {
            @Override
            public final void onChanged(NegotiationAppealInfoBean t) {
                TextView textView = (TextView) _$_findCachedViewById(R.id.tvMissionName);
                textView.setText(String.valueOf(t.getTaskTitle()));
                TextView textView2 = (TextView) _$_findCachedViewById(R.id.tvUserManuscriptName);
                textView2.setText("投稿：" + t.getVideoTitle());
                TextView textView3 = (TextView) _$_findCachedViewById(R.id.tvUserManuscriptName);
                ViewExtensionsKt.onClick(textView3, v -> {
                    // Only open the submission when a link is present
                    CharSequence videoLink = t.getVideoLink();
                    if (!(videoLink == null || videoLink.length() == 0)) {
                        JumpUtil.INSTANCE.open(NegotiationAppealListActivity.this, t.getVideoLink());
                    }
                    return Unit.INSTANCE;
                });
                TextView textView4 = (TextView) _$_findCachedViewById(R.id.tvMissionName);
                ViewExtensionsKt.onClick(textView4, v -> {
                    // The task link is passed to JumpUtil as is, with no emptiness check here.
                    JumpUtil.INSTANCE.open(NegotiationAppealListActivity.this, t.getTaskLink());
                    return Unit.INSTANCE;
                });
                // The bean's raw list is converted into the adapter's common item form before
                // setData.
                mAdapter.setData(NegotiationAppealInfoBeanKt.convertCommonItemList(t.getList()));
            }
        });
    }

    @Override
    @NotNull
    public String returnActionBarTitle() {
        return "协商申诉记录";
    }

    /**
     * Returns the cached view for an id, or falls back to findViewById and stores the result. A
     * null result is stored as null, so a missing view is looked up again on every call.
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
     * Empties the cache so later lookups go back to findViewById; the map itself is kept.
     */
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
