/*
 * Extends ViewPager so that it reports the horizontal drag direction to an optional listener while
 * a finger moves. onTouchEvent records the x position on ACTION_DOWN. On each ACTION_MOVE that has
 * moved more than mTouchSlop from that point, it calls onSwipeRight or onSwipeLeft. Rightward
 * moves are consumed here, and all other events go on to ViewPager.
 */
package com.privelia.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.Keep;
import androidx.viewpager.widget.ViewPager;

@Keep
public class ScrollViewDirectionPager extends ViewPager {

    public interface OnScrollDirectionListener {
         void onSwipeRight();

         void onSwipeLeft();
    }

    public OnScrollDirectionListener mListener;

    public ScrollViewDirectionPager(Context context) {
        super(context);
    }
    public int mTouchSlop;
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Reference x for the current gesture, overwritten on every ACTION_DOWN.
     */
    public float startX = 0;
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                break;

            case MotionEvent.ACTION_MOVE:
                // This fires on every qualifying move event, not once per gesture, so listeners
                // may be called many times during one drag.
                if (Math.abs(ev.getX() - startX) > mTouchSlop) {
                    if ((ev.getX() - startX) >= 0) {
                        // 向左滑动
                        if (mListener != null) {
                            mListener.onSwipeRight();
                        }
                        Log.d("答题闯关","向左滑动");
                        // Returning true skips super, so ViewPager's own drag handling never
                        // receives these rightward move events.
                        return true;
                    } else {
                        // 向右滑动
                        if (mListener != null) {
                            mListener.onSwipeLeft();
                        }
                        Log.d("答题闯关","向右滑动");
                    }
                }
                break;

            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    public void setOnScrollDirectionListener(OnScrollDirectionListener listener) {
        mListener = listener;
    }

    public ScrollViewDirectionPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Scaled to the device's density; the one-argument constructor leaves this at 0, so any
        // nonzero shift passes the check.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }
}
