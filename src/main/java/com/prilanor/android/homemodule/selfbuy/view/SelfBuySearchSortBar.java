/*
 * Sort bar for self-buy search results. It inflates a row of sort columns and gives each child of
 * the container a SortClickListener that knows the child's index. Each click becomes a
 * sortType/orderType pair. changeSelectState is the single place that updates the selection flags,
 * both fields and the arrow icons, and then reports the pair through onSortChange. Index 0 is the
 * comprehensive column, which has no direction, while indexes 1 and 2 flip their order between 0
 * and 1 on repeat clicks.
 */
package com.prilanor.android.homemodule.selfbuy.view;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.prilanor.android.uikit.shape.ShapeConstraintLayout;
import com.prilanor.android.uikit.shape.ShapeTextView;

import app.util.DensityUtil;


import com.prilanor.android.lite.R;

/**
 * @description 带搜索结果的排序栏
 */
public final class SelfBuySearchSortBar extends android.widget.FrameLayout {
    /**
     * Current sort column as one of the SORT_ constants, derived from the clicked child index in
     * changeSelectState; it becomes -1 if a child beyond index 2 is chosen.
     */
    public int sortType = com.prilanor.android.homemodule.selfbuy.view.SelfBuySearchSortBar.SORT_DEFAULT;
    /**
     * Direction of the current column, drawn by setupArrow as 0 down and 1 up; it resets to 0 when
     * the comprehensive column or a newly selected column is chosen.
     */
    public int orderType;
    /**
     * Called after each selection change with (sortType, orderType); null means no listener.
     */
    @org.jetbrains.annotations.Nullable()
    public kotlin.jvm.functions.Function2<? super java.lang.Integer, ? super java.lang.Integer, kotlin.Unit> onSortChange;
    public static final int SORT_COMPREHENSIVE = 1;
    public static final int SORT_SALES = 2;
    public static final int SORT_PRICE = 3;
    /**
     * Equal to SORT_COMPREHENSIVE, so a fresh bar reports the first column, which the constructor
     * marks selected.
     */
    public static final int SORT_DEFAULT = 1;
    public static final int ORDER_NONE = 0;
    @org.jetbrains.annotations.NotNull()
    public static final com.prilanor.android.homemodule.selfbuy.view.SelfBuySearchSortBar.Companion Companion = new Companion();
    /**
     * Lazily created map from view id to view, filled by _$_findCachedViewById so repeated lookups
     * skip findViewById.
     */
    public java.util.HashMap _$_findViewCache;
    
    @org.jetbrains.annotations.Nullable()
    public final kotlin.jvm.functions.Function2<java.lang.Integer, java.lang.Integer, kotlin.Unit> getOnSortChange() {
        return (kotlin.jvm.functions.Function2<java.lang.Integer, java.lang.Integer, kotlin.Unit>) onSortChange;
    }
    
    public final void setOnSortChange(@org.jetbrains.annotations.Nullable()
    kotlin.jvm.functions.Function2<? super java.lang.Integer, ? super java.lang.Integer, kotlin.Unit> onSortChange) {
        this.onSortChange = onSortChange;
    }
    
    /**
     * The pair order is (sortType, orderType), the same order passed to onSortChange.
     */
    @org.jetbrains.annotations.NotNull()
    public final kotlin.Pair<java.lang.Integer, java.lang.Integer> getOrderAndSort() {
        return new kotlin.Pair<>(sortType, orderType);
    }
    
    /**
     * The sortType parameter receives the clicked child index (0, 1 or 2) from changeSelectState,
     * not a SORT_ constant. A value of 0 resets both arrows, 1 puts the directional arrow on
     * sales, and any other value puts it on price.
     */
    private final void setupArrow(int sortType, int orderType) {
        Drawable normal = ContextCompat.getDrawable(getContext(), R.drawable.self_buy_sort_not_select);
        if (normal != null) {
            // setCompoundDrawables draws with the drawable's own bounds, so each icon must be
            // sized to 7 by 9 dp before it is attached.
            normal.setBounds(0, 0, DensityUtil.INSTANCE.dp2px(7), DensityUtil.INSTANCE.dp2px(9));
        }
        // For the comprehensive column neither sales nor price shows a direction, and orderType is
        // ignored.
        if (sortType == 0) {
            ((ShapeTextView) _$_findCachedViewById(R.id.tvSales)).setCompoundDrawables(null, null, normal, null);
            ((ShapeTextView) _$_findCachedViewById(R.id.tvPrice)).setCompoundDrawables(null, null, normal, null);
        } else {
            // 0: down arrow, 1: up arrow, anything else: unselected arrow
            Drawable arrow;
            if (orderType == 0) {
                arrow = ContextCompat.getDrawable(getContext(), R.drawable.self_buy_sort_down);
            } else if (orderType == 1) {
                arrow = ContextCompat.getDrawable(getContext(), R.drawable.self_buy_sort_up);
            } else {
                arrow = ContextCompat.getDrawable(getContext(), R.drawable.self_buy_sort_not_select);
            }
            if (arrow != null) {
                arrow.setBounds(0, 0, DensityUtil.INSTANCE.dp2px(7), DensityUtil.INSTANCE.dp2px(9));
            }
            if (sortType == 1) {
                ((ShapeTextView) _$_findCachedViewById(R.id.tvSales)).setCompoundDrawables(null, null, arrow, null);
                ((ShapeTextView) _$_findCachedViewById(R.id.tvPrice)).setCompoundDrawables(null, null, normal, null);
            } else {
                ((ShapeTextView) _$_findCachedViewById(R.id.tvSales)).setCompoundDrawables(null, null, normal, null);
                ((ShapeTextView) _$_findCachedViewById(R.id.tvPrice)).setCompoundDrawables(null, null, arrow, null);
            }
        }
    }
    
    /**
     * Marks only the child at selectIndex as selected, derives both fields from that index and the
     * child's previous state, redraws the arrows and then notifies onSortChange once.
     */
    private final void changeSelectState(androidx.constraintlayout.widget.ConstraintLayout sortBar, int selectIndex) {
        int childCount = sortBar.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View childAt = sortBar.getChildAt(index);
            if (index == selectIndex) {
                // Child index maps to a sort constant: 0 to comprehensive, 1 to sales, 2 to price.
                switch (index) {
                    case 0:
                        sortType = SORT_COMPREHENSIVE;
                        break;
                    case 1:
                        sortType = SORT_SALES;
                        break;
                    case 2:
                        sortType = SORT_PRICE;
                        break;
                    default:
                        sortType = -1;
                        break;
                }
                // Comprehensive has no direction, so the order is forced to 0 and -1 is passed for
                // the arrow.
                if (index == 0) {
                    orderType = 0;
                    setupArrow(index, -1);
                } else {
                    // clicking the already selected column again flips the order
                    orderType = childAt.isSelected() && orderType == 0 ? 1 : 0;
                    setupArrow(index, orderType);
                }
                // The flag is set only after isSelected was read above; reversing the two steps
                // would make every click look like a repeat click.
                childAt.setSelected(true);
            } else {
                childAt.setSelected(false);
            }
        }
        kotlin.jvm.functions.Function2<? super java.lang.Integer, ? super java.lang.Integer, kotlin.Unit> callback = this.onSortChange;
        if (callback != null) {
            callback.invoke(sortType, orderType);
        }
    }
    
    // gives SortClickListener access to the private changeSelectState
    public static final void accessChangeSelectState(SelfBuySearchSortBar sortBar, ConstraintLayout layout, int selectIndex) {
        sortBar.changeSelectState(layout, selectIndex);
    }
    
    @kotlin.jvm.JvmOverloads()
    public SelfBuySearchSortBar(@org.jetbrains.annotations.NotNull()
    android.content.Context context, @org.jetbrains.annotations.Nullable()
    android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates the layout into this bar, then attaches to each child of clContainer a listener
        // carrying its position, which later becomes selectIndex.
        LayoutInflater.from(context).inflate(R.layout.view_self_buy_sort_bar, this);
        ViewGroup group = (ShapeConstraintLayout) _$_findCachedViewById(R.id.clContainer);
        int childCount = group.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View childAt = group.getChildAt(index);
            childAt.setOnClickListener(new SortClickListener(childAt, index, this));
        }
        // Only the selection flag is set here; sortType already starts at the comprehensive value,
        // and no callback is sent.
        View first = ((ShapeConstraintLayout) _$_findCachedViewById(R.id.clContainer)).getChildAt(0);
        first.setSelected(true);
    }
    
    @kotlin.jvm.JvmOverloads()
    public SelfBuySearchSortBar(@org.jetbrains.annotations.NotNull()
    android.content.Context context) {
        this(context, null, 0);
    }
    
    @kotlin.jvm.JvmOverloads()
    public SelfBuySearchSortBar(@org.jetbrains.annotations.NotNull()
    android.content.Context context, @org.jetbrains.annotations.Nullable()
    android.util.AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public void _$_clearFindViewByIdCache() {
        java.util.HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }
    
    /**
     * Creates the map on first use and caches each lookup. A null result is stored too, but
     * because get then returns null, that id is looked up again on the next call.
     */
    public android.view.View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new java.util.HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }
    
    public static final class Companion {
        
        public Companion() {
            super();
        }
    }
}
