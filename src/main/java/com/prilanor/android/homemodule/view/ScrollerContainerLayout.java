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

@kotlin.Metadata(bv = {1, 0, 3}, d1 = "\0w\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\t\n\0\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0007\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u000e\n\u0002\u0010\r\n\u0002\b\b*\u0001\r\u0018\0 D2\u00020\u00012\u00020\u0002:\u0001DB%\b\u0007\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u0012\b\b\u0002\u0010\u0007\u001a\u00020\b\u00a2\u0006\u0002\u0010\tJ\b\u0010%\u001a\u00020\bH\u0002J\b\u0010&\u001a\u00020\u0016H\u0002J\b\u0010'\u001a\u0004\u0018\u00010(J\b\u0010)\u001a\u00020\u001aH\u0016J\b\u0010*\u001a\u00020\u001aH\u0014J\b\u0010+\u001a\u00020\u001aH\u0014J\u0012\u0010,\u001a\u00020\u00162\b\u0010-\u001a\u0004\u0018\u00010.H\u0016J\u0012\u0010/\u001a\u00020\u00162\b\u00100\u001a\u0004\u0018\u00010.H\u0016J\u0006\u00101\u001a\u00020\u001aJ\u0010\u00102\u001a\u00020\u001a2\u0006\u00103\u001a\u00020\u000bH\u0016J\u0010\u00104\u001a\u00020\u001a2\u0006\u00105\u001a\u00020\u0016H\u0016J\u0016\u00106\u001a\u00020\u001a2\u000e\u0010\u0018\u001a\n\u0012\u0004\u0012\u00020\u001a\u0018\u00010\u0019J\u001c\u00107\u001a\u00020\u001a2\u0014\u0010\u001b\u001a\u0010\u0012\u0004\u0012\u00020\b\u0012\u0004\u0012\u00020\u001a\u0018\u00010\u001cJ\u0010\u00108\u001a\u00020\u001a2\u0006\u00109\u001a\u00020\bH\u0016J\u0010\u0010:\u001a\u00020\u001a2\u0006\u0010 \u001a\u00020!H\u0016J\u000e\u0010;\u001a\u00020\u001a2\u0006\u0010<\u001a\u00020=J\u0010\u0010>\u001a\u00020\u001a2\u0006\u0010?\u001a\u00020\bH\u0016J\u000e\u0010@\u001a\u00020\u001a2\u0006\u0010$\u001a\u00020\bJ\u0006\u0010A\u001a\u00020\u001aJ\u0010\u0010B\u001a\u00020\u001a2\b\b\u0002\u0010C\u001a\u00020\u0016R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\f\u001a\u00020\rX\u0082\u0004\u00a2\u0006\u0004\n\u0002\u0010\u000eR\u001b\u0010\u000f\u001a\u00020\u00108BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0013\u0010\u0014\u001a\u0004\b\u0011\u0010\u0012R\u000e\u0010\u0015\u001a\u00020\u0016X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0017\u001a\u00020\u000bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0016\u0010\u0018\u001a\n\u0012\u0004\u0012\u00020\u001a\u0018\u00010\u0019X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001c\u0010\u001b\u001a\u0010\u0012\u0004\u0012\u00020\b\u0012\u0004\u0012\u00020\u001a\u0018\u00010\u001cX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u001d\u001a\u00020\u001eX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u001f\u001a\u00020\bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010 \u001a\u00020!X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\"\u001a\u00020\bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010#\u001a\u00020\bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010$\u001a\u00020\bX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006E", d2 = {"Lcom/prilanor/android/homemodule/view/ScrollerContainerLayout;",
        "Landroidx/core/widget/NestedScrollView;", "Lcom/prilanor/android/homemodule/view/ScrollerController;",
        "context", "Landroid/content/Context;", "attrs", "Landroid/util/AttributeSet;", "defStyleAttr", "",
        "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "delayDuration", "", "frameCallBack",
        "com/prilanor/android/homemodule/view/ScrollerContainerLayout$frameCallBack$1",
        "Lcom/prilanor/android/homemodule/view/ScrollerContainerLayout$frameCallBack$1;", "gestureDetector",
        "Landroidx/core/view/GestureDetectorCompat;", "getGestureDetector",
        "()Landroidx/core/view/GestureDetectorCompat;", "gestureDetector$delegate", "Lkotlin/Lazy;",
        "interrupteFrameCall", "", "lastNano", "onPlayFinishListener", "Lkotlin/Function0;", "", "onPlayStateListener",
        "Lkotlin/Function1;", "rect", "Landroid/graphics/Rect;", "refreshFrac", "speed", "", "stateLock", "textSize",
        "topOffset", "calcD", "checkIfInScreen", "getScrollTextView",
        "Lcom/prilanor/android/homemodule/view/DynamicTextView;", "onAttachedToWindow", "onDetachedFromWindow",
        "onFinishInflate", "onInterceptTouchEvent", "ev", "Landroid/view/MotionEvent;", "onTouchEvent", "event",
        "reset", "setDelayDuration", "duration", "setMirror", "mirror", "setOnPlayFinishListener",
        "setOnPlayStateListener", "setScaleTextSize", "size", "setScrollSpeed", "setScrollText", "text", "",
        "setScrollTextColor", "color", "setTopOffset", "startPlay", "stopPlay", "isFinish", "Companion",
        "homeModule_release"}, k = 1, mv = {1, 4, 2})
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
        if (FloatActionsKt.isPortrait(getContext())) {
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
        if (this.delayDuration < 0L) {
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
