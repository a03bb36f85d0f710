package com.prilanor.android.homemodule.view;

import android.graphics.Rect;
import android.view.Choreographer;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GestureDetectorCompat;

import com.prilanor.android.homemodule.ui.bean.TextTeleprompterConfigBean;

import app.util3.FloatActionsKt;

import app.util2.MmkvStore;
import app.util2.ScreenUtils;

public final class ScrollerContainerLayout extends androidx.core.widget.NestedScrollView implements com.prilanor.android.homemodule.view.ScrollerController {
    private long delayDuration;
    private final kotlin.Lazy gestureDetector$delegate;
    private boolean interrupteFrameCall;
    // 1 while playing, -1 when stopped
    private volatile int stateLock = -1;
    // frame counter used to slow down low speeds
    private int refreshFrac;
    private long lastNano;
    private float speed = 1.0F;
    private int textSize = 30;
    @org.jetbrains.annotations.Nullable()
    private kotlin.jvm.functions.Function0<kotlin.Unit> onPlayFinishListener;
    @org.jetbrains.annotations.Nullable()
    private kotlin.jvm.functions.Function1<? super java.lang.Integer, kotlin.Unit> onPlayStateListener;
    private int topOffset;
    private android.graphics.Rect rect;
    private final android.view.Choreographer.FrameCallback frameCallBack;
    
    // pixels to move the text by in this frame; negative moves it up
    private final int calcD() {
        float v = this.speed;
        if (v == 0.0F) {
            return 0;
        }
        if (v <= 0.5) {
            return ++refreshFrac % 5 == 1 ? -1 : 0;
        }
        int max;
        if (v <= 1.5) {
            if (++refreshFrac % 3 != 1) {
                return 0;
            }
            max = Math.max(1, (int) (v + 0.5F));
        } else if (v <= 2.5) {
            if (++refreshFrac % 2 != 1) {
                return 0;
            }
            max = Math.max(1, (int) (v + 0.5F));
        } else if (v <= 3.5) {
            if (++refreshFrac % 2 != 1) {
                return 0;
            }
            max = Math.max(1, (int) (v + 0.5F));
        } else {
            max = Math.max(1, (int) (v + 0.5F));
        }
        return -max;
    }
    
    private final androidx.core.view.GestureDetectorCompat getGestureDetector() {
        return (GestureDetectorCompat) gestureDetector$delegate.getValue();
    }
    
    private final boolean checkIfInScreen() {
        View childAt = getChildAt(0);
        return childAt != null ? childAt.getLocalVisibleRect(rect) : false;
    }
    
    @kotlin.jvm.JvmOverloads()
    public ScrollerContainerLayout(@org.jetbrains.annotations.NotNull()
    android.content.Context context) {
        this(context, null, 0, 6, null);
    }
    
    @kotlin.jvm.JvmOverloads()
    public ScrollerContainerLayout(@org.jetbrains.annotations.NotNull()
    android.content.Context context, @org.jetbrains.annotations.Nullable()
    android.util.AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }
    
    @kotlin.jvm.JvmOverloads()
    public ScrollerContainerLayout(@org.jetbrains.annotations.NotNull()
    android.content.Context context, @org.jetbrains.annotations.Nullable()
    android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.rect = new Rect(0, 0, ScreenUtils.instance(context).getScreenWidth(),
                ScreenUtils.instance(context).getScreenHeight());
        this.gestureDetector$delegate = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<GestureDetectorCompat>() {
            @Override
            public GestureDetectorCompat invoke() {
                return new GestureDetectorCompat(context, new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onScroll(@org.jetbrains.annotations.Nullable() MotionEvent e1,
                            @org.jetbrains.annotations.Nullable() MotionEvent e2, float distanceX, float distanceY) {
                        if (distanceY != 0.0F) {
                            View childAt = getChildAt(0);
                            if (childAt != null) {
                                childAt.offsetTopAndBottom(-(int) distanceY);
                            }
                        }
                        return true;
                    }

                    @Override
                    public boolean onSingleTapConfirmed(@org.jetbrains.annotations.Nullable() MotionEvent e) {
                        if (stateLock == 1) {
                            stopPlay(false);
                        } else {
                            startPlay();
                        }
                        return super.onSingleTapConfirmed(e);
                    }

                    @Override
                    public boolean onDown(@org.jetbrains.annotations.Nullable() MotionEvent e) {
                        return true;
                    }
                });
            }
        });
        this.frameCallBack = new Choreographer.FrameCallback() {
            @Override
            public void doFrame(long frameTimeNanos) {
                lastNano = frameTimeNanos;
                if (!interrupteFrameCall) {
                    if (stateLock == 1) {
                        if (!checkIfInScreen()) {
                            stopPlay(true);
                            kotlin.jvm.functions.Function0<kotlin.Unit> listener = onPlayFinishListener;
                            if (listener != null) {
                                listener.invoke();
                            }
                        } else {
                            View childAt = getChildAt(0);
                            if (childAt != null) {
                                childAt.offsetTopAndBottom(calcD());
                            }
                        }
                    }
                    Choreographer.getInstance().postFrameCallback(this);
                }
            }
        };
        TextTeleprompterConfigBean bean = MmkvStore.Companion.getObject("text_teleprompter", TextTeleprompterConfigBean.class);
        if (bean != null) {
            textSize = bean.getTextSize();
        }
        lastNano = System.nanoTime();
        int screenSize;
        if (FloatActionsKt.isScreenOrientationPortrait(getContext())) {
            screenSize = ScreenUtils.instance(context).getScreenHeight();
        } else {
            screenSize = ScreenUtils.instance(context).getScreenWidth();
        }
        topOffset = (int) (screenSize * TOP_OFFSET_RATIO);
    }
    
    @org.jetbrains.annotations.Nullable()
    public final com.prilanor.android.homemodule.view.DynamicTextView getScrollTextView() {
        View childAt = getChildAt(0);
        return childAt instanceof DynamicTextView ? (DynamicTextView) childAt : null;
    }
    
    @java.lang.Override()
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        interrupteFrameCall = false;
        Choreographer.getInstance().postFrameCallback(frameCallBack);
    }
    
    @java.lang.Override()
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stateLock = -1;
        interrupteFrameCall = true;
        Choreographer.getInstance().removeFrameCallback(frameCallBack);
    }
    
    @java.lang.Override()
    public void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 1) {
            throw new IllegalStateException("\u53ea\u80fd\u5305\u542b\u4e00\u4e2a\u76f4\u63a5\u5b50view");
        }
        View childAt = getChildAt(0);
        if (childAt != null) {
            childAt.setY(topOffset);
        }
        rect = new Rect(getLeft(), getTop(), getRight(), getBottom());
    }
    
    @java.lang.Override()
    public boolean onTouchEvent(@org.jetbrains.annotations.Nullable()
    android.view.MotionEvent event) {
        if (event != null) {
            return getGestureDetector().onTouchEvent(event);
        }
        return false;
    }
    
    public final void reset() {
        View childAt = getChildAt(0);
        if (childAt != null) {
            childAt.setY(topOffset);
        }
    }
    
    public final void startPlay() {
        if (stateLock == 1) {
            stopPlay(false);
        }
        if (!checkIfInScreen()) {
            reset();
        }
        stateLock = 1;
        kotlin.jvm.functions.Function1<? super java.lang.Integer, kotlin.Unit> listener = onPlayStateListener;
        if (listener != null) {
            listener.invoke(1);
        }
    }
    
    // reports 2 when the text has scrolled out, 0 otherwise
    public final void stopPlay(boolean isFinish) {
        stateLock = -1;
        kotlin.jvm.functions.Function1<? super java.lang.Integer, kotlin.Unit> listener = onPlayStateListener;
        if (listener != null) {
            listener.invoke(isFinish ? 2 : 0);
        }
    }
    
    public final void setOnPlayFinishListener(@org.jetbrains.annotations.Nullable()
    kotlin.jvm.functions.Function0<kotlin.Unit> listener) {
        this.onPlayFinishListener = listener;
    }
    
    @java.lang.Override()
    public boolean onInterceptTouchEvent(@org.jetbrains.annotations.Nullable()
    android.view.MotionEvent ev) {
        return true;
    }
    
    @java.lang.Override()
    public void setScrollSpeed(float speed) {
        this.speed = speed;
    }
    
    public final void setScrollText(@org.jetbrains.annotations.NotNull()
    java.lang.CharSequence text) {
        post(new Runnable() {
            @Override
            public final void run() {
                TextView scrollTextView = getScrollTextView();
                if (scrollTextView != null) {
                    scrollTextView.setText(text);
                    measure(0, 0);
                    rect = new Rect(getLeft(), getTop(), getRight(), getBottom());
                }
            }
        });
    }
    
    @java.lang.Override()
    public void setScrollTextColor(int color) {
        post(new Runnable() {
            @Override
            public final void run() {
                TextView scrollTextView = getScrollTextView();
                if (scrollTextView != null) {
                    scrollTextView.setTextColor(color);
                }
            }
        });
    }
    
    @java.lang.Override()
    public void setScaleTextSize(int size) {
        textSize = size;
        post(new Runnable() {
            @Override
            public final void run() {
                TextView scrollTextView = getScrollTextView();
                if (scrollTextView != null) {
                    scrollTextView.setTextSize(size);
                }
            }
        });
    }
    
    public final void setOnPlayStateListener(@org.jetbrains.annotations.Nullable()
    kotlin.jvm.functions.Function1<? super java.lang.Integer, kotlin.Unit> listener) {
        this.onPlayStateListener = listener;
    }
    
    @java.lang.Override()
    public void setDelayDuration(long duration) {
        if (duration < 0L) {
            throw new IllegalArgumentException("delayTime \u4e0d\u80fd\u5c0f\u4e8e0");
        }
        this.delayDuration = duration;
    }
    
    @java.lang.Override()
    public void setMirror(boolean mirror) {
        post(new Runnable() {
            @Override
            public final void run() {
                DynamicTextView scrollTextView = getScrollTextView();
                if (scrollTextView != null) {
                    scrollTextView.setMirrored(mirror);
                }
            }
        });
    }
    
    public final void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
    }
    
    public static final int DEFAULT_TEXT_SIZE = 30;
    @org.jetbrains.annotations.NotNull()
    public static final com.prilanor.android.homemodule.view.ScrollerContainerLayout.Companion Companion = new Companion(null);
    public static final float DEFAULT_SPEED = 1.0F;
    public static final float TOP_OFFSET_RATIO = 0.7F;
    
    public ScrollerContainerLayout(android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr, int $mask, kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
        this(context, ($mask & 2) != 0 ? null : attrs, ($mask & 4) != 0 ? 0 : defStyleAttr);
    }
    
    public static final class Companion {
        
        public Companion() {
            super();
        }
        
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
