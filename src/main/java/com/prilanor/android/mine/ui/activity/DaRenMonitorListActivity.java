/*
 * A list screen registered under "/bigGunRemindList/index". It supplies its layout and
 * DaRenMonitorListVM as the view model type to BaseListMvvmActivity, which drives the list. It
 * sets the action bar title on every start and answers true to the base class's share-button
 * query. Views come from a lazily built id-to-View cache.
 */
package com.prilanor.android.mine.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.ibase.mvvm.BaseListMvvmActivity;
import com.prilanor.android.mine.databinding.ActivityDaRenMonitorListBinding;
import com.prilanor.android.mine.ui.viewmodel.DaRenMonitorListVM;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import resources.R;

@Route(path = "/bigGunRemindList/index", extras = 10000)
public final class DaRenMonitorListActivity extends BaseListMvvmActivity<ActivityDaRenMonitorListBinding, DaRenMonitorListVM> {
    // Views looked up by id, kept after the first findViewById
    public HashMap viewCache;

    @Override
    public int getLayout() {
        return R.layout.activity_da_ren_monitor_list;
    }

    @NotNull
    @Override
    public Class<DaRenMonitorListVM> getViewModelClass() {
        return DaRenMonitorListVM.class;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart, so the title is reapplied each time the screen becomes visible
        // again.
        setActionBarTitle("");
    }

    @Override
    public boolean isAddShareButton() {
        return true;
    }

    public void _$_clearFindViewByIdCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * Each id triggers findViewById only until a non-null view is cached; a null result is retried
     * on the next call.
     */
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
