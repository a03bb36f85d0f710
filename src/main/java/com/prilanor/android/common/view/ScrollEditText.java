/*
 * EditText that scrolls its own text inside a scrolling parent and decides, gesture by gesture,
 * whether the parent may take the touch. A touch-down resets the gesture state, and scroll changes
 * record that scrolling happened and whether an edge was reached. onTouchEvent asks the parent not
 * to intercept until an edge is hit, or until a drag passes the threshold with no scroll.
 */
package com.prilanor.android.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class ScrollEditText extends AppCompatEditText {

    public int maxScrollY;
    public final int scrollThreshold = 20;

    public boolean atEdge = false;    //记录是否达到边缘
    public boolean hasScrolled = false;    //记录是否发生过滚动
    public float downY = 0F; //记录手指按下的y位置

    public ScrollEditText(Context context) {
        this(context, null);
    }

    public ScrollEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            atEdge = false;
            hasScrolled = false;
            downY = 0F;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Maximum vertical scroll: for example, a 500 px text layout plus 20+20 padding in a 200
        // px view gives 340. It is zero or negative when the text fits.
        maxScrollY = getLayout().getHeight() + getTotalPaddingTop() +
                getTotalPaddingBottom() - getMeasuredHeight();
    }

    @Override
    public void onScrollChanged(int currentX, int currentY, int oldX, int oldY) {
        super.onScrollChanged(currentX, currentY, oldX, oldY);
        hasScrolled = true;
        // At the top or bottom the parent may intercept again, so the outer container can continue
        // the drag.
        if (currentY == maxScrollY || currentY == 0) {
            getParent().requestDisallowInterceptTouchEvent(false);
            atEdge = true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean b = super.onTouchEvent(event);
        if (!atEdge)
            getParent().requestDisallowInterceptTouchEvent(true);
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // downY is taken from the first ACTION_MOVE, not from the down event, and 0 serves as
            // the unset marker.
            if (downY == 0F)
                downY = event.getRawY();
            // A drag of more than 20 px that produced no scroll means the text cannot move, so the
            // gesture goes back to the parent.
            if (Math.abs(downY - event.getRawY()) > scrollThreshold && !hasScrolled)
                getParent().requestDisallowInterceptTouchEvent(false);
        }
        return b;
    }
}
