/*
 * Provides the task-editing view where a publisher enters up to ten groups of a link and a short
 * description. A lazily created list of VelmeRenLinkBean backs a RecyclerView through LinkAdapter.
 * The add icon appends beans to that list, row listeners remove them, and the row watchers write
 * typed text into them. showTaskParams serialises the list to JSON for the task request, and
 * checkData reports whether every entry has both fields filled in.
 */
package com.prilanor.android.homemodule.velmeren.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilanor.android.lite.R;
import app.task.CattleTaskView;
import app.util2.ToastUtil2;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.prilanor.android.homemodule.ui.bean.VelmeRenLinkBean;
import com.prilanor.android.homemodule.ui.bean.VelmeRenTaskInfoBean;
import com.prilanor.android.homemodule.ui.bean.MyPublishTaskInfoBean;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VelmeRenAddLinkView extends FrameLayout implements CattleTaskView<MyPublishTaskInfoBean> {
    /**
     * Created on first access from DataListFactory and then reused; the adapter, add button,
     * removal and serialisation all go through getDataList.
     */
    public final Lazy dataList$delegate = LazyKt.lazy(VelmeRenAddLinkView$DataListFactory.INSTANCE);
    /**
     * Cache of views by id, filled on demand by _$_findCachedViewById.
     */
    public HashMap _$_findViewCache;

    /**
     * Each holder owns one link watcher and one description watcher, created lazily. The watchers
     * forward to the current callbacks, so a rebind can point them at a new bean by swapping
     * callbacks instead of adding listeners.
     */
    public static final class LinkViewHolder extends BaseViewHolder {
        @Nullable
        public Function1<? super Editable, Unit> linkAfterTextChanged;
        @Nullable
        public Function1<? super Editable, Unit> descAfterTextChanged;
        @NotNull
        public final Lazy linkTextWatch$delegate;
        @NotNull
        public final Lazy descTextWatch$delegate;

        public LinkViewHolder(@NotNull View view) {
            super(view);
            // Builds a watcher that forwards to whatever link callback is currently set
            final class LinkTextWatchFactory extends Lambda<TextWatcher> implements Function0<TextWatcher> {
                @Override
                @NotNull
                public final TextWatcher invoke() {
                    return new TextWatcher() {
                        @Override
                        public void afterTextChanged(@Nullable Editable editable) {
                            // The callback is read at the moment of each change, so the one most
                            // recently set by convert receives it; with no callback set, the
                            // change is ignored.
                            Function1<Editable, Unit> callback = LinkViewHolder.this.getLinkAfterTextChanged();
                            if (callback != null) {
                                callback.invoke(editable);
                            }
                        }

                        @Override
                        public void beforeTextChanged(@Nullable CharSequence sequence, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(@Nullable CharSequence sequence, int start, int before, int count) {
                        }
                    };
                }

                public LinkTextWatchFactory() {
                    super(0);
                }
            }
            this.linkTextWatch$delegate = LazyKt.lazy(new LinkTextWatchFactory());
            // Builds a watcher that forwards to whatever description callback is currently set
            final class DescTextWatchFactory extends Lambda<TextWatcher> implements Function0<TextWatcher> {
                @Override
                @NotNull
                public final TextWatcher invoke() {
                    return new TextWatcher() {
                        @Override
                        public void afterTextChanged(@Nullable Editable editable) {
                            // Same late lookup as the link watcher, applied to the description
                            // callback.
                            Function1<Editable, Unit> callback = LinkViewHolder.this.getDescAfterTextChanged();
                            if (callback != null) {
                                callback.invoke(editable);
                            }
                        }

                        @Override
                        public void beforeTextChanged(@Nullable CharSequence sequence, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(@Nullable CharSequence sequence, int start, int before, int count) {
                        }
                    };
                }

                public DescTextWatchFactory() {
                    super(0);
                }
            }
            this.descTextWatch$delegate = LazyKt.lazy(new DescTextWatchFactory());
        }

        @Nullable
        public final Function1<Editable, Unit> getLinkAfterTextChanged() {
            return (Function1<Editable, Unit>) this.linkAfterTextChanged;
        }

        public final void setLinkAfterTextChanged(@Nullable Function1<? super Editable, Unit> callback) {
            this.linkAfterTextChanged = callback;
        }

        @Nullable
        public final Function1<Editable, Unit> getDescAfterTextChanged() {
            return (Function1<Editable, Unit>) this.descAfterTextChanged;
        }

        public final void setDescAfterTextChanged(@Nullable Function1<? super Editable, Unit> callback) {
            this.descAfterTextChanged = callback;
        }

        @NotNull
        public final TextWatcher getDescTextWatch() {
            return (TextWatcher) this.descTextWatch$delegate.getValue();
        }

        @NotNull
        public final TextWatcher getLinkTextWatch() {
            return (TextWatcher) this.linkTextWatch$delegate.getValue();
        }
    }

    @JvmOverloads
    public VelmeRenAddLinkView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        // Mask 4 keeps the given attribute set and defaults defStyleAttr to 0.
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker) null);
    }

    @JvmOverloads
    public VelmeRenAddLinkView(@NotNull Context context) {
        // Mask 6 (2 | 4) defaults both the attribute set to null and defStyleAttr to 0.
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }

    // Default-argument constructor: bits of mask select which arguments fall back to their defaults
    public VelmeRenAddLinkView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    // Gives the adapter's listeners access to the backing list
    public static final List dataListOf(VelmeRenAddLinkView view) {
        return view.getDataList();
    }

    private final List<VelmeRenLinkBean> getDataList() {
        return (List) this.dataList$delegate.getValue();
    }

    @JvmOverloads
    public VelmeRenAddLinkView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // The layout must be inflated into this view before the lookups below, because the ids are
        // searched among this view's children.
        LayoutInflater.from(context).inflate(R.layout.view_cattle_people_addlink_view, this, true);
        ((ImageView) _$_findCachedViewById(R.id.ivAdd)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // At most 10 link groups may be added
                if (dataListOf(VelmeRenAddLinkView.this).size() == 10) {
                    ToastUtil2.INSTANCE.showToast("最多添加10组链接");
                    return;
                }
                // The new bean starts without a name or value until the row's watchers fill them
                // in.
                dataListOf(VelmeRenAddLinkView.this).add(new VelmeRenLinkBean());
                RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.recyclerView);
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    // The inserted bean is always last; with three existing entries, getLastIndex
                    // returns 3 after the add.
                    adapter.notifyItemInserted(CollectionsKt.getLastIndex(dataListOf(VelmeRenAddLinkView.this)));
                }
            }
        });
        // Sets up the list after the add handler is registered. The handler looks up the adapter
        // only when tapped and skips the notify if none is set.
        setupRecycler();
        ((TextView) _$_findCachedViewById(R.id.tvAddLink)).setOnClickListener(VelmeRenAddLinkView$CopyTipClickListener.INSTANCE);
    }

    private final void setupRecycler() {
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerView listView = (RecyclerView) _$_findCachedViewById(R.id.recyclerView);
        // The adapter receives the view's own list and the row layout used by
        // onCreateDefViewHolder.
        listView.setAdapter(new VelmeRenAddLinkView$LinkAdapter(this, R.layout.item_cattle_people_add_link, getDataList()));
    }

    @Override
    public void init() {
    }

    @Override
    public boolean isTaskReady() {
        return false;
    }

    @Override
    public void showTaskInfo(@NotNull VelmeRenTaskInfoBean velmeRenTaskInfoBean) {
    }

    @Override
    public void showTaskParams(@NotNull Map<String, Object> map) {
        // Serialises the current beans in list order under "taskLink"; an empty list gives "[]".
        String json = new Gson().toJson(getDataList());
        map.put("taskLink", json);
    }

    // True only when every link has both a non-blank name and a non-blank value
    public final boolean checkData() {
        // On an empty list the loop never runs and the result is true. The name is checked before
        // the value, so a bean with a blank name fails even if its value is filled.
        Iterator it = getDataList().iterator();
        while (it.hasNext()) {
            VelmeRenLinkBean velmeRenLinkBean = (VelmeRenLinkBean) it.next();
            String name = velmeRenLinkBean.getName();
            // Whitespace-only text counts as blank; for example, a name of "  " makes the check
            // fail.
            if (name == null || StringsKt.isBlank(name)) {
                return false;
            }
            String value = velmeRenLinkBean.getValue();
            if (value == null || StringsKt.isBlank(value)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void setTaskData(@Nullable MyPublishTaskInfoBean myPublishTaskInfoBean) {
    }

    public View _$_findCachedViewById(int viewId) {
        // The cache map is created on the first lookup.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(viewId));
        if (view != null) {
            return view;
        }
        // A cache miss searches the view tree and stores the result even if it is null. A stored
        // null is looked up again on the next call, because get cannot tell it apart from a
        // missing key.
        View findViewById = findViewById(viewId);
        this._$_findViewCache.put(Integer.valueOf(viewId), findViewById);
        return findViewById;
    }

    /**
     * Empties the cache so that later lookups search the view tree again; it does nothing if no
     * lookup has been made yet.
     */
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
