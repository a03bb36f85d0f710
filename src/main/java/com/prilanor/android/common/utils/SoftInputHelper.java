/*
 * Detects when the soft keyboard appears or disappears by checking the decor view's visible
 * display frame on every global layout pass, and reports each change to an ISoftInputChanged
 * callback. attachSoftInput must be called first: it stores the activity and callback, registers
 * the helper as a lifecycle observer and installs the layout listener. The first non-zero frame
 * bottom becomes the baseline windowHeight, and later frames are measured against it. The
 * isShowSoftBoard flag keeps repeated layouts from reporting the same state twice. On pause the
 * keyboard is hidden, on resume the baseline is refreshed, and on destroy the listener is removed.
 * Companion holds stateless helpers for bar heights, margins and showing or hiding the keyboard.
 */
package com.prilanor.android.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

public final class SoftInputHelper implements LifecycleObserver {

    public static final Companion companion = new Companion();
    /**
     * Created by attachSoftInput and unregistered from the decor view by removeChangeListener.
     */
    public ViewTreeObserver.OnGlobalLayoutListener changeListener;
    public Activity activity;
    public ISoftInputChanged listener;
    /**
     * Last state sent to the listener. A callback fires only when a layout pass flips this flag.
     */
    public boolean isShowSoftBoard;
    /**
     * Baseline frame bottom in pixels. Zero means no baseline has been captured yet.
     */
    public int windowHeight;

    /**
     * Passed unchanged to the listener. Only setSoftInputHeight assigns it, so it stays 0 unless
     * that is called.
     */
    public int softInputHeight;
    /**
     * Fetched lazily and cached by hideSortBoard.
     */
    public InputMethodManager inputManager;


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void onCreate() {
        Log.i("msgdddd","onCreate");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
       // Unregistering here stops the layout listener from running on a destroyed activity's view
       // tree.
       removeChangeListener();
    }

    /**
     * Does nothing when no listener was created or when the activity, window, decor view or
     * observer is null. The field itself is not cleared.
     */
    public final void removeChangeListener(){
        if(changeListener!=null){
            View view = null;
            if (activity != null) {
                Window window = activity.getWindow();
                if (window != null) {
                    view = window.getDecorView();
                }
            }
            if (view != null) {
                ViewTreeObserver observer = view.getViewTreeObserver();
                if (observer != null) {
                    observer.removeOnGlobalLayoutListener(changeListener);
                }
            }
        }
    }

    public interface ISoftInputChanged {
        void onSoftInputChanged(boolean isShow, int softInputHeight, int heightDiff);
    }

    /**
     * Static accessors through which the anonymous layout listener reads and writes the helper's
     * state.
     */
    public static final void setShowSoftBoard(SoftInputHelper helper, boolean value) {
        helper.isShowSoftBoard = value;
    }

    public static final void setWindowHeight(SoftInputHelper helper, int value) {
        helper.windowHeight = value;
    }

    public static final int getWindowHeight(SoftInputHelper helper) {
        return helper.windowHeight;
    }

    public static final boolean isShowSoftBoard(SoftInputHelper helper) {
        return helper.isShowSoftBoard;
    }

    public static final int getSoftInputHeight(SoftInputHelper helper) {
        return helper.softInputHeight;
    }

    public static final void setSoftInputHeight(SoftInputHelper helper, int value) {
        helper.softInputHeight = value;
    }


    /**
     * Meant to be called once per helper. A second call replaces changeListener, so
     * removeChangeListener then reaches only the newest listener.
     */
    public final void attachSoftInput
            (Activity context, LifecycleOwner lifecycleOwner, ISoftInputChanged listener) {
        this.activity = context;
        // If the owner is already resumed, addObserver replays the lifecycle events at once.
        // onResume then finds windowHeight still 0 and changes nothing.
        lifecycleOwner.getLifecycle().addObserver(this);
        this.listener = listener;
        changeListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
                Rect r = new Rect();
                context.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

               Log.i("msgdddd","before:"+r+" "+getWindowHeight(SoftInputHelper.this)+" ");
                int diff;
                // Layouts that come before the first non-zero bottom are ignored. The first one
                // only records the baseline, for example 2340, and sends no callback.
                if (r.bottom != 0 && getWindowHeight(SoftInputHelper.this) == 0) {
                    setWindowHeight(SoftInputHelper.this, r.bottom);
                    Log.i("msgdddd","setWIndowHeight:"+getWindowHeight(SoftInputHelper.this)+" ");
                } else if (getWindowHeight(SoftInputHelper.this) != r.bottom) {
                    // Example: with a baseline of 2340 and a frame bottom of 1500, diff is 840, so
                    // "shown" is reported with heightDiff 840. A shrink of 200 or less, or a frame
                    // that grew (negative diff), counts as hidden.
                    diff = getWindowHeight(SoftInputHelper.this) - r.bottom;
                    // a visible frame shrunk by more than 200px counts as the soft keyboard being shown
                    if (diff > 200) {
                        if (!isShowSoftBoard(SoftInputHelper.this)) {
                            setShowSoftBoard(SoftInputHelper.this, true);
                            listener.onSoftInputChanged(true, getSoftInputHeight(SoftInputHelper.this), diff);
                        }
                    } else if (isShowSoftBoard(SoftInputHelper.this)) {
                        setShowSoftBoard(SoftInputHelper.this, false);
                        listener.onSoftInputChanged(false, getSoftInputHeight(SoftInputHelper.this), 0);
                    }
                } else {
                    if (isShowSoftBoard(SoftInputHelper.this)) {
                        setShowSoftBoard(SoftInputHelper.this, false);
                        listener.onSoftInputChanged(false, getSoftInputHeight(SoftInputHelper.this), 0);
                    }
                }
            }
        };
        context.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(this.changeListener);
    }

    /**
     * Hides the keyboard only when the input manager is active and the focused view is attached to
     * a window with a token. Otherwise it does nothing.
     */
    private void hideSortBoard(Activity activity) {
        if (inputManager == null) {
            Object inputService = activity.getSystemService("input_method");
            inputManager = inputService instanceof InputMethodManager ? (InputMethodManager) inputService : null;
        }

        if (inputManager != null) {
            InputMethodManager imm = inputManager;
            if (inputManager.isActive()) {
                View view = activity.getCurrentFocus();
                if (view != null) {
                    IBinder token = view.getWindowToken();
                    if (token != null) {
                        imm.hideSoftInputFromWindow(token, 2);
                    }
                }
            }
        }
    }

    /**
     * Runs only after a baseline exists. It replaces the baseline with the current frame bottom,
     * so later comparisons use the window size seen at resume.
     */
    private void refreshWindowHeight(View view) {
        if (windowHeight != 0) {
            if (view != null) {
                Rect rect = new Rect();
                view.getWindowVisibleDisplayFrame(rect);
                int bottom = rect.bottom;
                if (bottom != 0) {
                    windowHeight = bottom;
                    Log.i("msgdddd", String.valueOf(bottom));
                }
            }
        }
    }

    /**
     * Closes the keyboard when the activity leaves the foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPause() {
        if (activity != null) {
            Activity activity = SoftInputHelper.this.activity;
            hideSortBoard(activity);
        }
    }

    /**
     * Takes the decor view when the activity and its window exist. refreshWindowHeight handles a
     * null view.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        View view = null;
        Window window;
        if (activity != null) {
            Activity activity = SoftInputHelper.this.activity;
            if (activity != null) {
                window = activity.getWindow();
                if (window != null) {
                    view = window.getDecorView();
                }
            }

            refreshWindowHeight(view);
        }

    }


    public static final class Companion {

        /**
         * Looks up the platform dimension by name. Returns 0 when the identifier is missing or any
         * exception is thrown.
         */
        private int getStatusBarHeight(Context context) {
            try {
                Resources resources = context.getApplicationContext().getResources();
                int identifier;
                return (identifier = resources.getIdentifier("status_bar_height", "dimen", "android")) > 0 ? resources.getDimensionPixelSize(identifier) : 0;
            } catch (Exception exception) {
                exception.printStackTrace();
                return 0;
            }
        }

        /**
         * A null context gives 0. Otherwise the platform dimension is resolved by name and
         * returned in pixels.
         */
        public final int getNavigationBarHeight(Context context) {
            if (context == null) {
                return 0;
            }
            Resources resources = context.getResources();
            int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            return resources.getDimensionPixelSize(resourceId);
        }

        /**
         * Only MarginLayoutParams are changed: the margin is set when shown and reset to 0 when
         * hidden. setLayoutParams is still called for every non-null view so a new layout is
         * requested.
         */
        public final void adjustBottomMargin(View view, boolean isShow, int bottomMargin) {
            if (view != null) {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                if (isShow) {
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin = bottomMargin;
                        Log.i("msgdddd", " layoutParams.bottomMargin " + bottomMargin);
                    }
                } else if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin = 0;
                    Log.i("msgdddd", "layoutParams.bottomMargin 0");
                }

                view.setLayoutParams(layoutParams);
            }
        }

        /**
         * Does nothing for a null view or when the service is not an InputMethodManager. The
         * request is sent with flag 0.
         */
        public final void showSoftInput(View view) {
            if (view == null) {
                return;
            }
            Object inputService = view.getContext().getSystemService("input_method");
            InputMethodManager manager = inputService instanceof InputMethodManager ? (InputMethodManager) inputService : null;
            if (manager != null) {
                manager.showSoftInput(view, 0);
            }
        }

        /**
         * Hides through the view's window token, so the view should be attached. Null views are
         * ignored.
         */
        public final void hideSoftInput(View view) {
            if (view == null) {
                return;
            }
            Object inputService = view.getContext().getSystemService("input_method");
            InputMethodManager manager = inputService instanceof InputMethodManager ? (InputMethodManager) inputService : null;
            if (manager != null) {
                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }

        public Companion() {
        }
    }
}
