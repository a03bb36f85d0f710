/*
 * Hosts MyGaldeviaListFragment in a page opened through the /huguanhall/joined route. It uses the
 * layout's own white-styled QDActionBar instead of the default bar, and colours the status bar
 * area. Views are found through a small id-to-View cache.
 */
package com.prilanor.android.homemodule.galdevia.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.ibase.mvvm.JetPackBaseActivity;
import com.prilanor.android.uikit.common.QDActionBar;
import com.prilanor.android.uikit.common.SafeAreaLayout;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import res.R;

@Route(extras = 10000, path = "/huguanhall/joined")
public final class MyGaldeviaListActivity extends JetPackBaseActivity {
    public HashMap viewCache;

    /**
     * 我已入的房列表
     */
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The default bar is turned off; the layout's qdActionBar is styled and returned in
        // useQDActionBar.
        setDefaultActionBarEnabled(false);
        ((SafeAreaLayout) _$_findCachedViewById(R.id.safeLayout))
                .setStatusBarBackgroundColor(Color.parseColor("#5657F0"));
        MyGaldeviaListFragment fragment = new MyGaldeviaListFragment();
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        // replace puts the fragment into fragmentContainer in place of any fragment already there.
        beginTransaction.replace(R.id.fragmentContainer, fragment);
        beginTransaction.commit();
    }

    @Override
    public int getContentViewLayoutRes() {
        return R.layout.act_my_galdevia_list;
    }

    @Override
    @NotNull
    public String returnActionBarTitle() {
        return "我已入的房";
    }

    @Override
    @Nullable
    public QDActionBar useQDActionBar() {
        QDActionBar qDActionBar = (QDActionBar) _$_findCachedViewById(R.id.qdActionBar);
        qDActionBar.setWhiteStyle();
        return qDActionBar;
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Each id is searched once; found Views, and misses, are stored and reused on later calls.
     */
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            viewCache = new HashMap();
        }
        Object obj = viewCache.get(Integer.valueOf(id));
        if (obj == null) {
            obj = findViewById(id);
            viewCache.put(Integer.valueOf(id), obj);
        }
        return (View) obj;
    }
}
