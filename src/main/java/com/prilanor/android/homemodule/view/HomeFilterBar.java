/*
 * Scrollable filter bar that inflates its layout, builds four bar states (publish time, reward,
 * deadline and a pop-up "select more" bar) and acts as the root FilterContext they report to. Bars
 * and children call selectType, which records the chosen type per key in selectedTypes and passes
 * the change on to every bar. notifyFilterChange then runs the selections through the static key
 * sets and type map to get a sort type and a filter type, gathers child feedback into JSON, and
 * hands all three to the tab listener. getFlattenInfo and applyInput turn the whole selection,
 * including registered children, into a JSON string and back.
 */
package com.prilanor.android.homemodule.view;

import android.content.Context;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

import com.prilanor.android.homemodule.ui.popup.FilterTougaoPopView;
import com.prilanor.android.uikit.shape.ShapeTextView;

import app.diversion.ConfigKeyResolver;

import app.filter.BaseBarState;
import app.filter.FilterContext;
import app.filter.FilterMultiSelectState;
import app.filter.FragmentFilterState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONObject;

import com.prilanor.android.lite.R;

public final class HomeFilterBar extends NestedScrollView implements FilterContext {
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final int TYPE_5 = 5;
    public static final int TYPE_6 = 6;
    public static final int TYPE_1 = 1;
    public static final int TYPE_8 = 8;
    public static final int TYPE_10 = 10;
    public static final int TYPE_11 = 11;
    /**
     * Process-wide flag shared by every instance; once selectTougao sets it, later selectTougao
     * calls do nothing until setTougaoShown clears it.
     */
    public static boolean tougaoShown;
    public static final int TYPE_ALL = TYPE_1;
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Assigned 7 in the static block; the publish-time bar's state types and the type map's first
     * entry both use it.
     */
    public static final int TYPE_DEFAULT;
    @NotNull
    public static final Lazy typeMapDelegate;
    @NotNull
    public static final Lazy timeKeysDelegate;
    @NotNull
    public static final Lazy noJoinKeysDelegate;
    /**
     * The pop-up bar created last in initFilterBars; selectTougao reaches its child context
     * through this field.
     */
    public FragmentFilterState selectMoreBar;
    /**
     * Receives (sort type, filter type, child feedback JSON) from notifyListener; while it is
     * null, notifications are dropped.
     */
    public Function3<? super Integer, ? super Integer, ? super JSONObject, Unit> tabListener;
    /**
     * Id-to-view cache used by findCachedView, created on first use and emptied by clearViewCache.
     */
    public HashMap viewCache;
    /**
     * Current selected type per bar key; getFlattenInfo writes it out and notifyListener reads it.
     */
    public ArrayMap<String, Integer> selectedTypes = new ArrayMap();
    /**
     * All bar states in creation order; selectType, resetDefault and applyInput loop over every
     * one of them.
     */
    public final ArrayList<BaseBarState> stateBars = new ArrayList();
    /**
     * Registered children keyed by their context key.
     */
    public final Lazy childContextListDelegate = LazyKt.lazy(ChildListInit.INSTANCE);

    static {
        // TypeMapInit reads TYPE_DEFAULT back through the Companion, which works because the lazy
        // runs only on first getValue, after this block has finished.
        TYPE_DEFAULT = 7;
        typeMapDelegate = LazyKt.lazy(TypeMapInit.INSTANCE);
        timeKeysDelegate = LazyKt.lazy(TimeKeysInit.INSTANCE);
        noJoinKeysDelegate = LazyKt.lazy(NoJoinKeysInit.INSTANCE);
    }

    /**
     * Its getters unwrap the static lazies, so Companion.getTypeMap() returns the built map while
     * HomeFilterBar.getTypeMap() returns the Lazy itself.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void setTougaoShown(boolean shown) {
            HomeFilterBar.setTougaoShown(shown);
        }

        public final int getTYPE_DEFAULT() {
            return HomeFilterBar.getDefaultType();
        }

        public final boolean getTougaoShown() {
            return HomeFilterBar.isTougaoShown();
        }

        @NotNull
        public final HashSet<String> getNoJoinKeySet() {
            return (HashSet) HomeFilterBar.getNoJoinKeySet().getValue();
        }

        @NotNull
        public final HashSet<String> getTimeKeySet() {
            return (HashSet) HomeFilterBar.getTimeKeySet().getValue();
        }

        @NotNull
        public final ArrayMap<Integer, Integer> getTypeMap() {
            return (ArrayMap) HomeFilterBar.getTypeMap().getValue();
        }
    }

    /**
     * Default-argument bridge: bit 2 of mask replaces attributeSet with null and bit 4 replaces
     * defStyleAttr with 0. For example, the one-argument constructor passes mask 6, so both are
     * defaulted.
     */
    public HomeFilterBar(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @JvmOverloads
    public HomeFilterBar(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // The layout must be inflated before initFilterBars runs, since every bar finds its views
        // through findCachedView.
        FrameLayout.inflate(context, R.layout.home_filter_bar, this);
        initFilterBars();
    }

    @JvmOverloads
    public HomeFilterBar(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    @JvmOverloads
    public HomeFilterBar(@NotNull Context context) {
        this(context, null, 0, 6, null);
    }

    public static final void setTougaoShown(boolean shown) {
        tougaoShown = shown;
    }

    public static final Lazy getNoJoinKeySet() {
        return noJoinKeysDelegate;
    }

    public static final int getDefaultType() {
        return TYPE_DEFAULT;
    }

    public static final Lazy getTimeKeySet() {
        return timeKeysDelegate;
    }

    public static final Lazy getTypeMap() {
        return typeMapDelegate;
    }

    public static final boolean isTougaoShown() {
        return tougaoShown;
    }

    private final ArrayMap<String, FilterContext> getChildContextList() {
        return (ArrayMap) this.childContextListDelegate.getValue();
    }

    /**
     * The three multi-select bars split the types 2, 3, 4, 5, 7 and 8 among them as state types
     * (publish time 7 and 8, reward 2 and 4, deadline 3 and 5), and each bar's type list is
     * exactly the other two bars' state types.
     */
    private final void initFilterBars() {
        FilterMultiSelectState publishTimeBar = new FilterMultiSelectState("publish_time_key", this, (FrameLayout) findCachedView(R.id.flPublishTime), (ShapeTextView) findCachedView(R.id.tvPublishTime));
        ArrayList<Integer> publishTimeTypeIds = new ArrayList<>();
        publishTimeTypeIds.add(Integer.valueOf(TYPE_DEFAULT));
        publishTimeTypeIds.add(Integer.valueOf(TYPE_8));
        publishTimeBar.setStateTypes(publishTimeTypeIds);
        ArrayList<Integer> publishTimeTypeList = new ArrayList<>();
        publishTimeTypeList.add(Integer.valueOf(TYPE_2));
        publishTimeTypeList.add(Integer.valueOf(TYPE_4));
        publishTimeTypeList.add(Integer.valueOf(TYPE_3));
        publishTimeTypeList.add(Integer.valueOf(TYPE_5));
        publishTimeBar.setTypeList(publishTimeTypeList);
        ArrayList<View> publishTimeViews = new ArrayList<>();
        publishTimeViews.add((FrameLayout) findCachedView(R.id.flPublishTime));
        publishTimeViews.add((ShapeTextView) findCachedView(R.id.tvPublishTime));
        publishTimeBar.setTargetView(publishTimeViews);
        this.stateBars.add(publishTimeBar);

        FilterMultiSelectState rewardBar = new FilterMultiSelectState("reword_key", this, (FrameLayout) findCachedView(R.id.flReward), (ShapeTextView) findCachedView(R.id.tvReward));
        ArrayList<Integer> rewardTypeIds = new ArrayList<>();
        rewardTypeIds.add(Integer.valueOf(TYPE_2));
        rewardTypeIds.add(Integer.valueOf(TYPE_4));
        rewardBar.setStateTypes(rewardTypeIds);
        ArrayList<Integer> rewardTypeList = new ArrayList<>();
        rewardTypeList.add(Integer.valueOf(TYPE_3));
        rewardTypeList.add(Integer.valueOf(TYPE_5));
        rewardTypeList.add(Integer.valueOf(TYPE_DEFAULT));
        rewardTypeList.add(Integer.valueOf(TYPE_8));
        rewardBar.setTypeList(rewardTypeList);
        ArrayList<View> rewardViews = new ArrayList<>();
        rewardViews.add((ShapeTextView) findCachedView(R.id.tvReward));
        rewardViews.add((FrameLayout) findCachedView(R.id.flReward));
        rewardBar.setTargetView(rewardViews);
        this.stateBars.add(rewardBar);

        FilterMultiSelectState deadlineBar = new FilterMultiSelectState("deadline_key", this, (FrameLayout) findCachedView(R.id.flDeadLine), (ShapeTextView) findCachedView(R.id.tvDeadLine));
        ArrayList<Integer> deadlineTypeIds = new ArrayList<>();
        deadlineTypeIds.add(Integer.valueOf(TYPE_3));
        deadlineTypeIds.add(Integer.valueOf(TYPE_5));
        deadlineBar.setStateTypes(deadlineTypeIds);
        ArrayList<Integer> deadlineTypeList = new ArrayList<>();
        deadlineTypeList.add(Integer.valueOf(TYPE_DEFAULT));
        deadlineTypeList.add(Integer.valueOf(TYPE_8));
        deadlineTypeList.add(Integer.valueOf(TYPE_2));
        deadlineTypeList.add(Integer.valueOf(TYPE_4));
        deadlineBar.setTypeList(deadlineTypeList);
        ArrayList<View> deadlineViews = new ArrayList<>();
        deadlineViews.add((ShapeTextView) findCachedView(R.id.tvDeadLine));
        deadlineViews.add((FrameLayout) findCachedView(R.id.flDeadLine));
        deadlineBar.setTargetView(deadlineViews);
        this.stateBars.add(deadlineBar);

        FilterTougaoPopView filterTougaoPopView = new FilterTougaoPopView();
        Context context = getContext();
        FragmentFilterState fragmentFilterState = new FragmentFilterState("select_more_key", this, filterTougaoPopView, context, (FrameLayout) findCachedView(R.id.flFilterPop), (ShapeTextView) findCachedView(R.id.tvFilter), "show_tougao_pop");
        // The pop-up bar handles types 10 and 11 under "select_more_key"; selectTougao selects 11
        // through it.
        fragmentFilterState.addType(10);
        fragmentFilterState.addType(11);
        this.selectMoreBar = fragmentFilterState;
        this.stateBars.add(fragmentFilterState);
    }

    /**
     * Derives the listener arguments from selectedTypes, both starting at 0: a time key's type,
     * looked up in the type map, becomes the sort type, and the no-join key's looked-up type
     * becomes the filter type. If several time keys are set, the last one iterated wins. Example:
     * publish time holding 8 gives sort type 6.
     */
    private final void notifyListener() {
        try {
            Integer sortType = 0;
            Integer filterType = sortType;
            for (Map.Entry<String, Integer> entry : this.selectedTypes.entrySet()) {
                if (Companion.getTimeKeySet().contains(entry.getKey())) {
                    sortType = Companion.getTypeMap().get(entry.getValue());
                    continue;
                }
                if (Companion.getNoJoinKeySet().contains(entry.getKey())) {
                    filterType = Companion.getTypeMap().get(entry.getValue());
                }
            }
            // Merges every child's feedback into one JSON object, skipping "state_key"; a later
            // child overwrites an equal key written by an earlier one.
            JSONObject extraJson = new JSONObject();
            for (Map.Entry<String, FilterContext> entry : getChildContextList().entrySet()) {
                Map<String, String> feedBackMap = entry.getValue().getFeedBackMap();
                if (feedBackMap != null) {
                    for (Map.Entry<String, String> feedBack : feedBackMap.entrySet()) {
                        if (!Intrinsics.areEqual(feedBack.getKey(), "state_key")) {
                            extraJson.put(feedBack.getKey(), feedBack.getValue());
                        }
                    }
                }
            }
            // A selected time type with no map entry makes sortType null, and then the listener is
            // not called at all; a null filterType is still passed through.
            if (sortType != null) {
                int sortTypeValue = sortType.intValue();
                Function3<? super Integer, ? super Integer, ? super JSONObject, Unit> listener = this.tabListener;
                if (listener != null) {
                    listener.invoke(Integer.valueOf(sortTypeValue), filterType, extraJson);
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable, including the checked JSONException that put can throw, is rethrown
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Applies the config value resolved for "tougao" to the pop-up bar's child context and selects
     * type 11 on "select_more_key". It needs a child context and runs only while tougaoShown is
     * false. The flag is set before the lookup, so a null config value still blocks later calls.
     */
    public final void selectTougao() {
        FragmentFilterState fragmentFilterState = this.selectMoreBar;
        if (fragmentFilterState != null) {
            FilterContext childContext = fragmentFilterState.getChildContext();
            if (childContext != null && !tougaoShown) {
                tougaoShown = true;
                String resolve = ConfigKeyResolver.INSTANCE.resolve("tougao");
                if (resolve != null) {
                    childContext.applyInput(resolve);
                    selectType(Integer.valueOf(TYPE_11), "select_more_key", null, null);
                }
            }
        }
    }

    /**
     * Clears every selection and bar status, then triggers the publish-time frame's click handling
     * as if the user had tapped it, so that click starts from an empty state.
     */
    public final void resetDefault() {
        this.selectedTypes.clear();
        Iterator it = this.stateBars.iterator();
        while (it.hasNext()) {
            ((BaseBarState) it.next()).clearStatus();
        }
        ((FrameLayout) findCachedView(R.id.flPublishTime)).performClick();
    }

    /**
     * Returns a new empty map on every call; registered children live in childContextList and are
     * reached through getChildContext.
     */
    @Override
    @NotNull
    public Map<String, FilterContext> getChildList() {
        return new ArrayMap<>();
    }

    /**
     * Serializes the selection as flat key-to-int pairs, for example
     * {"publish_time_key":8,"reword_key":2}. When children are registered, it adds an array under
     * "child_context_handle_key" holding one single-entry object per child, which maps the child's
     * key to its own flattened string.
     */
    @Override
    @NotNull
    public String getFlattenInfo() {
        try {
            JSONObject json = new JSONObject();
            for (Map.Entry<String, Integer> entry : this.selectedTypes.entrySet()) {
                json.put(entry.getKey(), entry.getValue().intValue());
            }
            if (!getChildContextList().isEmpty()) {
                JSONArray childArray = new JSONArray();
                // The array is attached before it is filled; the JSONObject keeps the array
                // itself, so the entries added below still appear in the output.
                json.put("child_context_handle_key", childArray);
                for (Map.Entry<String, FilterContext> entry : getChildContextList().entrySet()) {
                    JSONObject childJson = new JSONObject();
                    childJson.put(entry.getKey(), entry.getValue().getFlattenInfo());
                    childArray.put(childJson);
                }
            }
            return json.toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void setOnTabSelectedAndSortTypeChangeListener(@Nullable Function3<? super Integer, ? super Integer, ? super JSONObject, Unit> listener) {
        this.tabListener = listener;
    }

    @Override
    public void putMapInfo(@NotNull String key, @Nullable String value) {
        FilterContext.DefaultImpls.putMapInfo(this, key, value);
    }

    @Override
    @Nullable
    public FilterContext getChildContext(@NotNull String key) {
        return getChildContextList().get(key);
    }

    /**
     * Reverses getFlattenInfo. It takes out the child array, clears all selections and bar
     * statuses, and replays every remaining key through selectType. Then it hands each child entry
     * to the registered child with that key, skipping keys with no registered child. If no
     * selection results, it falls back to resetDefault.
     */
    @Override
    public void applyInput(@NotNull String flattenObj) {
        try {
            JSONObject json = new JSONObject(flattenObj);
            JSONArray childArray = json.optJSONArray("child_context_handle_key");
            json.remove("child_context_handle_key");
            this.selectedTypes.clear();
            Iterator it = this.stateBars.iterator();
            while (it.hasNext()) {
                ((BaseBarState) it.next()).clearStatus();
            }
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Every top-level key other than the child array must hold an int; otherwise
                // getInt throws and the catch below ends the replay with the earlier keys already
                // applied.
                int type = json.getInt(key);
                this.selectedTypes.put(key, Integer.valueOf(type));
                selectType(Integer.valueOf(type), key, null, null);
            }
            int length = childArray == null ? 0 : childArray.length();
            for (int index = 0; index < length; index++) {
                JSONObject childJson = childArray.getJSONObject(index);
                Iterator<String> childKeys = childJson.keys();
                while (childKeys.hasNext()) {
                    String childKey = childKeys.next();
                    String childFlattenInfo = childJson.getString(childKey);
                    FilterContext filterContext = getChildContextList().get(childKey);
                    if (filterContext != null) {
                        filterContext.applyInput(childFlattenInfo);
                    }
                }
            }
            // This also covers input that parses but holds no selection keys, such as "{}".
            if (this.selectedTypes.size() == 0) {
                resetDefault();
            }
        } catch (Exception e) {
            // Parse and type errors are printed and swallowed, so the caller gets no signal that
            // the input was rejected.
            e.printStackTrace();
        }
    }

    @Override
    @Nullable
    public String getMapInfo(@NotNull String key) {
        return FilterContext.DefaultImpls.getMapInfo(this, key);
    }

    @Override
    public void selectType(@Nullable Integer type, @NotNull String key, @Nullable String from, @Nullable String extra) {
        if (Intrinsics.areEqual(from, "from_child")) {
            Iterator it = this.stateBars.iterator();
            while (it.hasNext()) {
                ((BaseBarState) it.next()).dealChildExtra(key, type, extra);
            }
        } else {
            if (type == null) {
                this.selectedTypes.remove(key);
            } else {
                this.selectedTypes.put(key, type);
            }
            Iterator it2 = this.stateBars.iterator();
            while (it2.hasNext()) {
                ((BaseBarState) it2.next()).changeState(key, type, extra);
            }
        }
    }

    @Override
    public void removeKey(@NotNull String key) {
        this.selectedTypes.remove(key);
    }

    @Override
    public void notifyFilterChange(@NotNull String key) {
        // The key is ignored; any change recomputes the listener arguments from the full
        // selection.
        notifyListener();
    }

    @Override
    @Nullable
    public Integer getCurType(@NotNull String key) {
        return (Integer) this.selectedTypes.get(key);
    }

    /**
     * Computes the sort and filter types the same way as notifyListener but calls the given
     * function instead of the tab listener. It calls it even when sortType is null, and copies
     * every child feedback entry, "state_key" included.
     */
    public final void invokeListener(@NotNull Function3<? super Integer, ? super Integer, ? super JSONObject, Unit> method) {
        try {
            Integer filterType = 0;
            JSONObject jsonParams = new JSONObject();
            Integer sortType = filterType;
            for (Map.Entry<String, Integer> entry : this.selectedTypes.entrySet()) {
                if (Companion.getTimeKeySet().contains(entry.getKey())) {
                    sortType = Companion.getTypeMap().get(entry.getValue());
                    continue;
                }
                if (Companion.getNoJoinKeySet().contains(entry.getKey())) {
                    filterType = Companion.getTypeMap().get(entry.getValue());
                }
            }
            for (Map.Entry<String, FilterContext> entry : getChildContextList().entrySet()) {
                Map<String, String> feedBackMap = entry.getValue().getFeedBackMap();
                if (feedBackMap != null) {
                    for (Map.Entry<String, String> feedBack : feedBackMap.entrySet()) {
                        jsonParams.put(feedBack.getKey(), feedBack.getValue());
                    }
                }
            }
            method.invoke(sortType, filterType, jsonParams);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void registerChild(@Nullable FilterContext childContext) {
        // Children are keyed by their own context key, so a second child with the same key
        // replaces the first; null is ignored.
        if (childContext != null) {
            getChildContextList().put(childContext.getContextKey(), childContext);
        }
    }

    /**
     * Looks each id up once and caches the view. A missing view is cached as null, which reads as
     * a miss, so the lookup repeats on the next call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            // After clearing, later findCachedView calls search the view hierarchy again.
            this.viewCache.clear();
        }
    }

    @Override
    public void addKey(@NotNull String key, int type, @Nullable String extra) {
    }

    @Override
    public void attachParent(@NotNull FilterContext parentContext) {
        // Stores the given context through registerChild, under its own context key like any
        // child.
        registerChild(parentContext);
    }

    @Override
    @NotNull
    public String getContextKey() {
        // The same string is the config key that selectTougao resolves.
        return "tougao";
    }

    @Override
    @Nullable
    public Map<String, String> getFeedBackMap() {
        // With no feedback map and no parent context, this bar is the root of the context tree.
        return null;
    }

    @Override
    @Nullable
    public FilterContext getParentContext() {
        return null;
    }

    // Rethrows checked exceptions (e.g. JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original exception leaves unchanged and the
        // declared return is never reached; callers write "throw sneakyThrow(...)" only so the
        // compiler sees the method end.
        throw (T) thrown;
    }
}
