/*
 * Draws the view's text itself, sliding it leftward across the view in a loop, and reports each
 * finished pass to a listener. onLayout captures the text, paint and text bounds, starts a
 * java.util.Timer once, and resets the offset to the right edge when the width changes. Every 10
 * ms the timer thread shifts the shared offset by the speed and requests a redraw; onDraw reads
 * that offset. All offset, bounds and count access locks on the view. Detaching cancels the timer,
 * and becoming GONE resets the pass count.
 */
package com.prilanor.android.homemodule.view;

public final class MarqueeTextView extends androidx.appcompat.widget.AppCompatTextView {
    /**
     * onDraw does not call the superclass, so this string, captured in onLayout, is the only text
     * rendered.
     */
    private java.lang.String mText = "";
    /**
     * Text bounds from onLayout; the timer uses its right edge to tell when the text has fully
     * left the view.
     */
    private android.graphics.Rect mRect = new android.graphics.Rect();
    // Pixels moved per tick; negative scrolls the text to the left
    private final int mSpeed;
    /**
     * X position of the text, written by the timer thread and onLayout and read by onDraw.
     */
    private int mOffsetX;
    /**
     * Starts at 0, so the first layout with a nonzero width resets the offset.
     */
    private int beforeWidth;
    private int scrollCount;
    private com.prilanor.android.homemodule.view.MarqueeTextView.ScrollCountListener listener;
    private android.text.TextPaint textPaint;
    /**
     * Created once in onLayout and nulled on detach, so a later layout starts a fresh timer.
     */
    private java.util.Timer mTimer;
    private java.util.TimerTask mTimerTask;
    public static final int SCROLL_DELAY = 100;
    public static final com.prilanor.android.homemodule.view.MarqueeTextView.Companion Companion = new com.prilanor.android.homemodule.view.MarqueeTextView.Companion();
    private java.util.HashMap _$_findViewCache;
    
    @java.lang.Override()
    public void onDraw(android.graphics.Canvas canvas) {
        // Offset that puts the text's vertical center on the view's center line
        float centerOffset = (-textPaint.ascent() + textPaint.descent()) / 2 - textPaint.descent();
        int offsetX;
        synchronized (this) {
            offsetX = mOffsetX;
        }
        canvas.drawText(mText, offsetX, getHeight() / 2 + centerOffset, textPaint);
    }
    
    @java.lang.Override()
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        mText = getText().toString();
        textPaint = getPaint();
        if (textPaint != null) {
            textPaint.setColor(getCurrentTextColor());
        }
        if (textPaint != null) {
            synchronized (this) {
                // Locked because the timer thread reads mRect.
                textPaint.getTextBounds(mText, 0, mText.length(), mRect);
            }
        }
        if (mTimer == null) {
            mTimer = new java.util.Timer();
            mTimerTask = new MyTimerTask();
            // No initial delay and a 10 ms period; at speed -2 the text moves 2 px per tick.
            mTimer.schedule(mTimerTask, 0L, 10);
        }
        // Restart from the right edge whenever the width changes
        synchronized (this) {
            if (beforeWidth != getWidth()) {
                beforeWidth = getWidth();
                mOffsetX = getWidth();
            }
        }
    }
    
    @java.lang.Override()
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }
    
    @java.lang.Override()
    public void onVisibilityChanged(android.view.View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only GONE resets the count; INVISIBLE keeps it.
        if (visibility == android.view.View.GONE) {
            synchronized (this) {
                scrollCount = 0;
            }
        }
    }
    
    public final void setScrollCountListener(com.prilanor.android.homemodule.view.MarqueeTextView.ScrollCountListener listener) {
        this.listener = listener;
    }
    
    public MarqueeTextView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
        mSpeed = -2;
    }
    
    public MarqueeTextView(android.content.Context context) {
        this(context, null);
    }
    
    /**
     * A lookup that finds nothing is stored as null and therefore retried on the next call.
     */
    public android.view.View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new java.util.HashMap();
        }
        android.view.View view = (android.view.View) _$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }
    
    public void clearViewCache() {
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }
    }
    
    public static final class Companion {
        
        private Companion() {
            super();
        }
    }
    
    public final class MyTimerTask extends java.util.TimerTask {
        
        @java.lang.Override()
        public void run() {
            // While GONE the offset is frozen and no redraw is requested.
            if (getVisibility() == android.view.View.GONE) {
                return;
            }
            // Text has fully left the view: start over from the right edge and count the pass
            synchronized (MarqueeTextView.this) {
                // With width 300 and mRect.right 120, the offset falls 300, 298, … and resets once
                // it drops below -120.
                if (mOffsetX < -mRect.right) {
                    mOffsetX = getWidth();
                    scrollCount = scrollCount + 1;
                    if (listener != null) {
                        // The listener is called on the UI thread; it and the count are re-read
                        // when the runnable runs, so the reported count may already be reset.
                        post(new java.lang.Runnable() {
                            @java.lang.Override()
                            public void run() {
                                com.prilanor.android.homemodule.view.MarqueeTextView.ScrollCountListener l = listener;
                                if (l == null) {
                                    return;
                                }
                                int count;
                                synchronized (MarqueeTextView.this) {
                                    count = scrollCount;
                                }
                                l.onScrollCountChanged(count);
                            }
                        });
                    }
                }
                // Applied in the same tick as a reset, so the next frame draws at width - 2.
                mOffsetX = mOffsetX + mSpeed;
            }
            // Asks for onDraw on the UI thread from the timer thread.
            postInvalidate();
        }
        
        public MyTimerTask() {
            super();
        }
    }
    
    public static abstract interface ScrollCountListener {
        
        /**
         * Receives the number of passes since the count was last reset.
         */
        public abstract void onScrollCountChanged(int scrollCount);
    }
}
