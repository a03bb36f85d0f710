/*
 * Shows course search results for the text passed under KEY_SEARCH_CONTENT, using the base list
 * activity with a loading view and load-more enabled but no pull-to-refresh layout. afterOnCreate
 * stores the query in the view model, shows it in the search field, attaches the adapter built
 * over the view model's recommend list, adds an empty view with an action button, then shows
 * loading and starts the first refresh. registerDataObservers redraws the whole list whenever the
 * view model signals a change. Taps open course detail, go back, clear the query and go back, or
 * search again. Leaving posts the current query on the "update_search_content" bus channel, and
 * screen transitions are shown without animation.
 */
package com.prilanor.android.homemodule.classmall.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.homemodule.classmall.adapter.RecommendClassAdapter;
import com.prilanor.android.homemodule.classmall.viewmodel.ClassSearchResultViewModel;
import com.prilanor.android.homemodule.ui.bean.RecommendClassBean;
import com.prilanor.android.ibase.mvvm.JetPackListActivity;
import com.prilanor.android.uikit.common.QDActionBar;
import com.prilanor.android.uikit.shape.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import res.R;
import app.util2.JumpUtil;
import app.util3.ViewExtensionsKt;

import kotlin.Unit;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Route(path = "/classmall/classSearchResult")
public final class ClassSearchResultActivity extends JetPackListActivity<RecommendClassAdapter, ClassSearchResultViewModel> {
    public static final Companion Companion = new Companion(null);
    @NotNull
    public static final String KEY_SEARCH_CONTENT = "key_search_content";
    /**
     * Maps view ids to found views; created lazily by _$_findCachedViewById and emptied by
     * _$_clearFindViewByIdCache.
     */
    public HashMap viewCache;

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        // Clearing only empties the map, so the next lookup of each id calls findViewById again.
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public boolean haveLoadingView() {
        return true;
    }

    @Override
    public boolean isLoadMoreEnable() {
        return true;
    }

    private final void initOnClickListener() {
        // The click position is used as an index into the view model's recommend list, the same
        // list handed to the adapter in initAdapter, so positions line up only while that list is
        // what the adapter shows.
        getBaseJetPackAdapter().setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NotNull View view, int postion) {
                Bundle bundle;
                Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                bundle = new Bundle();
                // The course id is passed as a string under "courseId", e.g. id 7 becomes "7".
                bundle.putString("courseId", String.valueOf(((RecommendClassBean) ClassSearchResultActivity.this.getViewModel().getRecommendList().get(postion)).getId()));
                JumpUtil.Companion.openUrlWithBundle("/classmall/classDetail", bundle);
            }
        });
        LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(R.id.blockSearch);
        Intrinsics.checkNotNullExpressionValue(linearLayout, "blockSearch");
        ViewExtensionsKt.setSafeClickDefault(linearLayout, new Function1<View, Unit>() {
            public final void onClick(@Nullable View view) {
                ClassSearchResultActivity.this.onBackPressed();
            }

            @Override
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }
        });
        ImageView imageView = (ImageView) _$_findCachedViewById(R.id.ivClear);
        Intrinsics.checkNotNullExpressionValue(imageView, "ivClear");
        ViewExtensionsKt.setSafeClickDefault(imageView, new Function1<View, Unit>() {
            public final void onClick(@Nullable View view) {
                // The query is blanked before going back, so onBackPressed posts an empty string
                // on the update channel instead of the old text.
                ClassSearchResultActivity.this.getViewModel().setCourseHomePage("");
                ClassSearchResultActivity.this.onBackPressed();
            }

            @Override
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }
        });
        TextView textView = (TextView) _$_findCachedViewById(R.id.tvSearch);
        Intrinsics.checkNotNullExpressionValue(textView, "tvSearch");
        ViewExtensionsKt.setSafeClickDefault(textView, new Function1<View, Unit>() {
            public final void onClick(@Nullable View view) {
                // Reruns the search through the view model's refresh; the results arrive through
                // the observer set in registerDataObservers.
                ClassSearchResultActivity.this.getViewModel().onRefresh();
            }

            @Override
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void onActionBarArrowsLis() {
        // The action bar's back arrow takes the same path as the system back key, so the query is
        // posted in both cases.
        onBackPressed();
    }

    @Override
    public int getContentViewLayoutRes() {
        return R.layout.activity_class_search_result;
    }

    @Override
    @Nullable
    public QDActionBar useQDActionBar() {
        return (QDActionBar) _$_findCachedViewById(R.id.qdActionBar);
    }

    @Override
    public void afterOnCreate() {
        super.afterOnCreate();
        // getStringExtra returns null when the extra is absent, and that null is stored as the
        // query as it is.
        getViewModel().setCourseHomePage(getIntent().getStringExtra(KEY_SEARCH_CONTENT));
        TextView textView = (TextView) _$_findCachedViewById(R.id.etSearch);
        Intrinsics.checkNotNullExpressionValue(textView, "etSearch");
        textView.setText(getViewModel().getCourseHomePage());
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.list);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "list");
        // A layout manager must be set before the list can lay out any rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(R.id.list);
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "list");
        recyclerView2.setAdapter(getBaseJetPackAdapter());
        // The empty view is set first so that getEmptyLayout has a layout to return; if it is
        // still null, the action button is simply not wired.
        getBaseJetPackAdapter().setEmptyView(R.layout.layout_no_class);
        FrameLayout emptyLayout = getBaseJetPackAdapter().getEmptyLayout();
        if (emptyLayout != null) {
            ShapeTextView shapeTextView = (ShapeTextView) emptyLayout.findViewById(R.id.tvAction);
            if (shapeTextView != null) {
                ViewExtensionsKt.setSafeClickDefault(shapeTextView, new Function1<View, Unit>() {
                    public final void onClick(@Nullable View view) {
                        JumpUtil.Companion companion = JumpUtil.Companion;
                        ClassSearchResultActivity classSearchResultActivity = ClassSearchResultActivity.this;
                        // Opens the view model's search content through the jump helper from the
                        // empty state.
                        companion.jumpToParsing(classSearchResultActivity, classSearchResultActivity.getViewModel().getSearchContent());
                    }

                    @Override
                    public Unit invoke(View view) {
                        onClick(view);
                        return Unit.INSTANCE;
                    }
                });
            }
        }
        // Loading is shown before the first refresh starts, and click listeners are wired last,
        // after the views they use have been found.
        showLoading();
        getViewModel().onRefresh();
        initOnClickListener();
    }

    @Override
    @NotNull
    public Class<ClassSearchResultViewModel> getViewModelClass() {
        return ClassSearchResultViewModel.class;
    }

    @Override
    public void registerDataObservers() {
        // The posted Boolean is ignored; any post triggers a full notifyDataSetChanged rather than
        // a ranged update.
        getViewModel().getNotifyLiveData().observe(ClassSearchResultActivity.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean flag) {
                ClassSearchResultActivity.this.getBaseJetPackAdapter().notifyDataSetChanged();
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Zero animation ids turn off the closing transition; onCreate does the same for the
        // opening one.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        // hands the current search text back to the search page
        LiveEventBus.get("update_search_content", String.class).post(getViewModel().getCourseHomePage());
        // The post comes before super.onBackPressed so the event is sent while this screen is
        // still running.
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        overridePendingTransition(0, 0);
    }

    @Override
    @NotNull
    public RecommendClassAdapter initAdapter() {
        // The adapter is built over the view model's recommend list, the list the item click
        // handler indexes into.
        return new RecommendClassAdapter(getViewModel().getRecommendList());
    }

    @Override
    @NotNull
    public String returnActionBarTitle() {
        return "搜索-星帆";
    }

    @Override
    @Nullable
    public SmartRefreshLayout initRefreshLayoutOrNull() {
        // Returning null means the base class gets no refresh layout, so pull-to-refresh is not
        // available here.
        return null;
    }

    /**
     * Returns the cached view if there is one; otherwise it calls findViewById and stores the
     * result. An id that resolves to null is stored as null, so it is looked up again on every
     * call.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    /**
     * Holds no members of its own, only two constructors, one of which takes an unused marker
     * argument.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
