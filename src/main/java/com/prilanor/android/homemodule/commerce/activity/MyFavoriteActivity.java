/*
 * Hosts the favorites screen. onCreate places a DaiHuoListFragment in flContainer with the
 * argument "from" set to 2, and useQDActionBar returns the action bar through a view cache that
 * fills on first lookup. The fragment is set up in onCreate after the parent's creation, so
 * afterOnCreate and registerDataObservers have nothing to do.
 */
package com.prilanor.android.homemodule.commerce.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.homemodule.ui.fragment.DaiHuoListFragment;
import com.prilanor.android.ibase.mvvm.EmptyJetPackViewModel;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.uikit.common.QDActionBar;

import java.util.HashMap;

import kotlin.TuplesKt;

import org.jetbrains.annotations.NotNull;

import res.R;

@Route(path = "/publish/takeGoodsMineCollection", extras = 10000)
public final class MyFavoriteActivity extends JetPackBaseVMActivity<EmptyJetPackViewModel> {

    /**
     * Map from view id to the view found for it, created on the first lookup.
     */
    public HashMap _$_findViewCache;

    @NotNull
    @Override
    public String returnActionBarTitle() {
        return "我的收藏";
    }

    @Override
    public int getContentViewLayoutRes() {
        return R.layout.act_my_favorite;
    }

    @Override
    public void registerDataObservers() {

    }

    @org.jetbrains.annotations.Nullable
    @Override
    public QDActionBar useQDActionBar() {
        return (QDActionBar) _$_findCachedViewById(R.id.qdActionBar);
    }

    @Override
    public void afterOnCreate() {

    }

    @org.jetbrains.annotations.Nullable
    @Override
    public Class<EmptyJetPackViewModel> getViewModelClass() {
        return EmptyJetPackViewModel.class;
    }

    @Override
    public void onCreate(@org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // The transaction follows the parent's creation, and commitNow attaches the fragment
        // before onCreate returns.
        super.onCreate(savedInstanceState);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = new DaiHuoListFragment();
        // The Kotlin pair becomes an Int extra, so the fragment reads 2 under the key "from".
        fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("from", 2)));
        transaction.replace(R.id.flContainer, fragment).commitNow();
    }

    /**
     * Emptying the map makes later lookups call findViewById again.
     */
    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            _$_findViewCache.clear();
            return;
        }
    }

    /**
     * A null result is stored too, but get then returns null again, so a missing id is searched on
     * every call.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }

        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }
}
