/*
 * Hosts `MediaAccountListContainerFragment` in a full-screen activity reached through the ARouter
 * path on the class. An optional "platformId" string extra is handed to that fragment as an
 * argument. The layout's own back icon finishes the activity, and its title shows a fixed toast
 * hint. The activity runs on an empty view model, with no data observers and no action bar.
 */
package com.prilanor.android.homemodule.galdevia.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.ibase.mvvm.EmptyJetPackViewModel;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.uikit.common.QDActionBar;
import com.prilanor.android.uikit.common.SafeAreaLayout;

import com.prilanor.android.lite.R;
import app.util3.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Route(extras = 10000, path = "/mediaAccount/listPage")
public final class MediaAccountListActivity extends JetPackBaseVMActivity<EmptyJetPackViewModel> {
    public HashMap<Integer, View> _$_findViewCache;
    
    @Override
    public int getContentViewLayoutRes() {
        return R.layout.act_media_account_list;
    }
    
    @Override
    public void afterOnCreate() {
        // The extra is optional. Without it the fragment gets no arguments bundle at all.
        String platformId = getIntent().getStringExtra("platformId");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        int fmContainer = R.id.fmContainer;
        Fragment fragment = new MediaAccountListContainerFragment();
        if (platformId != null) {
            Bundle bundle = new Bundle();
            bundle.putString("platformId", platformId);
            fragment.setArguments(bundle);
        }
        // `commitNow` runs the transaction synchronously, so the fragment is attached before the
        // rest of this method continues.
        transaction.replace(fmContainer, fragment).commitNow();
        ImageView ivBack = (ImageView) _$_findCachedViewById(R.id.ivBack);
        // Adapts the back click to the Kotlin `Function1` that `setOnClick` expects; `invoke`
        // delegates and returns `Unit`.
        final class FinishAction extends Lambda<Unit> implements Function1<View, Unit> {
            public final void onBack(@Nullable View view) {
                MediaAccountListActivity.this.finish();
            }

            @Override
            public Unit invoke(View view) {
                onBack(view);
                return Unit.INSTANCE;
            }

            public FinishAction() {
                // The argument is the lambda's arity: one parameter, the clicked view.
                super(1);
            }
        }
        ViewExtensionsKt.setOnClick(ivBack, new FinishAction());
        TextView tvTitle = (TextView) _$_findCachedViewById(R.id.tvTitle);
        // The title shares the stateless singleton action rather than creating a new one per
        // activity.
        ViewExtensionsKt.setOnClick(tvTitle, MutualHintAction.INSTANCE);
        ((SafeAreaLayout) _$_findCachedViewById(R.id.alLayout))
                .setStatusBarBackgroundColor(ContextCompat.getColor(this, R.color.color_F5F7F9));
    }
    
    @Nullable
    @Override
    public Class<EmptyJetPackViewModel> getViewModelClass() {
        return EmptyJetPackViewModel.class;
    }
    
    @NotNull
    @Override
    public String returnActionBarTitle() {
        // With an empty title and no action bar, the back and title views come from this
        // activity's layout.
        return "";
    }
    
    @Nullable
    @Override
    public QDActionBar useQDActionBar() {
        return null;
    }
    
    @Override
    public void registerDataObservers() {
    }
    
    public MediaAccountListActivity() {
        super();
    }
    
    public void _$_clearFindViewByIdCache() {
        HashMap<Integer, View> map = _$_findViewCache;
        if (map != null) {
            map.clear();
        }
    }
    
    public View _$_findCachedViewById(int id) {
        // The cache is created lazily. A null result from `findViewById` is stored, so the lookup
        // is repeated on later calls for that id.
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = _$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }
}
