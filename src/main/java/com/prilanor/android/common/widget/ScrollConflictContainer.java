package com.prilanor.android.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.jetbrains.annotations.Nullable;

/**
 * The container of a page whose content scrolls vertically (vScrollView) while rows inside it
 * scroll sideways. A sideways child that starts a drag turns the horizontal intercept off
 * (setConflictHorizontalEnable(false), see ScrollConflictHelper); it is turned on again when the
 * gesture ends.
 */
public class ScrollConflictContainer extends FrameLayout {

    private boolean conflictHorizontalEnable = true;
    @Nullable
    private ViewGroup vScrollView;

    public ScrollConflictContainer(Context context) {
        this(context, null);
    }

    public ScrollConflictContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollConflictContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setConflictHorizontalEnable(boolean enable) {
        this.conflictHorizontalEnable = enable;
    }

    public boolean isConflictHorizontalEnable() {
        return conflictHorizontalEnable;
    }

    /** The view that scrolls vertically inside this container. */
    public void setVScrollView(@Nullable ViewGroup view) {
        this.vScrollView = view;
    }

    @Nullable
    public ViewGroup getVScrollView() {
        return vScrollView;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            conflictHorizontalEnable = true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While a sideways child holds the gesture, the container leaves it to the child.
        return conflictHorizontalEnable && super.onInterceptTouchEvent(ev);
    }
}
