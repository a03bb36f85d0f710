package com.prilanor.android.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

import app.diversion.ScrollConflictHelper;

/**
 * A frame around a row that scrolls sideways (childScrollView, e.g. a banner's pager) inside a
 * parent that pages sideways too (parentView): while the row can still scroll in the direction of
 * the drag, the parent is kept from taking the gesture (ScrollConflictHelper).
 */
public class HorizontalScrollContainer extends FrameLayout {

    @Nullable
    private ViewGroup parentView;
    @Nullable
    private View childScrollView;
    private final ScrollConflictHelper helper;
    private HashMap<Integer, View> viewCache;

    public HorizontalScrollContainer(Context context) {
        this(context, null);
    }

    public HorizontalScrollContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalScrollContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper = new ScrollConflictHelper(this);
    }

    public void setParentView(@Nullable ViewGroup parentView) {
        this.parentView = parentView;
    }

    public void setChildScrollView(@Nullable View childScrollView) {
        this.childScrollView = childScrollView;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        helper.onInterceptTouchEvent(parentView, childScrollView, ev);
        return super.dispatchTouchEvent(ev);
    }

    /** The child with this id, looked up once. */
    public View _$_findCachedViewById(int id) {
        if (viewCache == null) viewCache = new HashMap<>();
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public void _$_clearFindViewByIdCache() {
        if (viewCache != null) viewCache.clear();
    }
}
