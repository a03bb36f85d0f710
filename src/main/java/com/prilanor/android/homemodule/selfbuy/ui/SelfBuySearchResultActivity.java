package com.prilanor.android.homemodule.selfbuy.ui;

import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.homemodule.selfbuy.view.SelfBuySearchSortBar;
import com.prilanor.android.homemodule.selfbuy.view.SelfBuySearchTitle;
import com.prilanor.android.homemodule.selfbuy.vm.SelfBuyListFragmentVM;
import com.prilanor.android.uikit.common.SafeAreaLayout;
import com.prilanor.android.uikit.common.XTabLayout;

import kotlin.Unit;

import kotlin.Pair;
import kotlin.Triple;

import java.util.HashMap;

import com.prilanor.android.lite.R;

import app.util3.ViewExtensionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@Route(path = "/selfbuy/searchResult")
public final class SelfBuySearchResultActivity extends com.prilanor.android.ibase.mvvm.JetPackBaseActivity {
    public java.util.HashMap _$_findViewCache;

    @java.lang.Override()
    public int getContentViewLayoutRes() {
        return R.layout.activity_self_buy_search_result;
    }

    @java.lang.Override()
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    public final void hideSortBar(boolean hide) {
        SelfBuySearchSortBar sortBar = (SelfBuySearchSortBar) _$_findCachedViewById(R.id.sortBar);
        sortBar.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    @java.lang.Override()
    public void onCreate(@org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(0, 0);
        String stringExtra = getIntent().getStringExtra("keyWord");
        String keyWord = stringExtra == null ? "" : stringExtra;
        ((SafeAreaLayout) _$_findCachedViewById(R.id.safeLayout))
                .setStatusBarBackgroundColor(ContextCompat.getColor(this, R.color.color_F5F7F9));
        EditText searchEdit = ((SelfBuySearchTitle) _$_findCachedViewById(R.id.title_bar)).getSearchEdit();
        if (searchEdit != null) {
            searchEdit.setFocusable(false);
        }
        EditText searchEdit1 = ((SelfBuySearchTitle) _$_findCachedViewById(R.id.title_bar)).getSearchEdit();
        if (searchEdit1 != null) {
            searchEdit1.setFocusableInTouchMode(false);
        }
        EditText searchEdit2 = ((SelfBuySearchTitle) _$_findCachedViewById(R.id.title_bar)).getSearchEdit();
        if (searchEdit2 != null) {
            searchEdit2.setText(keyWord);
        }
        ImageView ivClear = ((SelfBuySearchTitle) _$_findCachedViewById(R.id.title_bar)).getIvClear();
        if (ivClear != null) {
            ivClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    SelfBuySearchResultActivity.this.finish();
                }
            });
        }
        EditText searchEdit3 = ((SelfBuySearchTitle) _$_findCachedViewById(R.id.title_bar)).getSearchEdit();
        if (searchEdit3 != null) {
            searchEdit3.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    SelfBuySearchResultActivity.this.finish();
                }
            });
        }
        ImageView ivClear1 = ((SelfBuySearchTitle) _$_findCachedViewById(R.id.title_bar)).getIvClear();
        if (ivClear1 != null) {
            ViewExtensionsKt.setOnClick(ivClear1, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View view) {
                    LiveEventBus.get("clear_search_content", String.class).post("");
                    SelfBuySearchResultActivity.this.finish();
                    return Unit.INSTANCE;
                }
            });
        }
        ImageView back = ((SelfBuySearchTitle) _$_findCachedViewById(R.id.title_bar)).getBack();
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    SelfBuySearchResultActivity.this.finish();
                }
            });
        }
        TextView tvSearch = ((SelfBuySearchTitle) _$_findCachedViewById(R.id.title_bar)).getTvSearch();
        if (tvSearch != null) {
            tvSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    reFreshSearchList();
                }
            });
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.flListContainer,
                SelfBuyListFragment.Companion.newInstance(
                        SelfBuyListFragmentVM.DataType.SEARCH_LIST, null, keyWord))
                .commit();
        setupTabLayout();
        ((SelfBuySearchSortBar) _$_findCachedViewById(R.id.sortBar)).setOnSortChange(new Function2<Integer, Integer, Unit>() {
            @Override
            public Unit invoke(Integer order, Integer sort) {
                reFreshSearchList();
                return Unit.INSTANCE;
            }
        });
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String returnActionBarTitle() {
        return "";
    }

    @java.lang.Override()
    @org.jetbrains.annotations.Nullable()
    public com.prilanor.android.uikit.common.QDActionBar useQDActionBar() {
        return null;
    }

    private final void setupTabLayout() {
        XTabLayout layout = (XTabLayout) _$_findCachedViewById(R.id.tabLayout);
        XTabLayout.Tab tab = ((XTabLayout) _$_findCachedViewById(R.id.tabLayout)).newTab().setText("\u793a\u4f8b\u4f18\u9009");
        TextView view = XTabLayout.getTextView(tab);
        view.setTypeface(Typeface.DEFAULT_BOLD);
        layout.addTab(tab);
        ((XTabLayout) _$_findCachedViewById(R.id.tabLayout))
                .addTab(((XTabLayout) _$_findCachedViewById(R.id.tabLayout)).newTab().setText("\u7cbe\u9009\u8054\u76df"));
        ((XTabLayout) _$_findCachedViewById(R.id.tabLayout)).addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(@org.jetbrains.annotations.Nullable() XTabLayout.Tab tab) {
                if (tab != null) {
                    TextView view = XTabLayout.getTextView(tab);
                    if (view != null) {
                        view.setTypeface(Typeface.DEFAULT);
                    }
                }
            }

            @Override
            public void onTabSelected(@org.jetbrains.annotations.Nullable() XTabLayout.Tab tab) {
                reFreshSearchList();
                if (tab != null) {
                    TextView view = XTabLayout.getTextView(tab);
                    if (view != null) {
                        view.setTypeface(Typeface.DEFAULT_BOLD);
                    }
                }
            }

            @Override
            public void onTabReselected(@org.jetbrains.annotations.Nullable() XTabLayout.Tab tab) {}
        });
    }

    private final void reFreshSearchList() {
        XTabLayout layout = (XTabLayout) _$_findCachedViewById(R.id.tabLayout);
        // 第一个标签对应类型 1，其余为 0
        int searchType = layout.getSelectedTabPosition() == 0 ? 1 : 0;
        LiveEventBus.get("refresh_list")
                .post(new Pair<>(SelfBuyListFragmentVM.DataType.SEARCH_LIST,
                new Triple<>(searchType, ((SelfBuySearchSortBar) _$_findCachedViewById(R.id.sortBar)).getOrderAndSort().getFirst(),
                ((SelfBuySearchSortBar) _$_findCachedViewById(R.id.sortBar)).getOrderAndSort().getSecond())));
    }

    public void _$_clearFindViewByIdCache() {
        java.util.HashMap map = _$_findViewCache;
        if (map != null) {
            map.clear();
        }
    }

    public android.view.View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }
}
