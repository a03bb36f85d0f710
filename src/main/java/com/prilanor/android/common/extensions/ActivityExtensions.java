/*
 * Static helpers for activities. They run an action on chosen lifecycle events, either every time
 * or once, with the once flag kept in the activity's ActivityExtensionsViewModel. They post
 * delayed work that is removed when a given lifecycle event arrives. They hand interval and
 * countdown tasks to the content view's helpers. They turn off layout into the display cutout on
 * Android P and later. The overloads that take a mask fill in defaults for omitted arguments
 * according to its bits.
 */
package com.prilanor.android.common.extensions;

import android.app.Activity;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util3.Cancellable;
import app.util3.ViewExtensionsKt;

public final class ActivityExtensions {

    // 目标事件首次到来时只执行一次，执行状态保存在 ViewModel 中
    private static final class OnceEventObserver implements LifecycleEventObserver {
        public final Function0<Unit> action;
        public final ActivityExtensionsViewModel viewModel;
        public final Lifecycle.Event[] targetEvents;

        public OnceEventObserver(Lifecycle.Event[] targetEvents, Function0<Unit> action, ActivityExtensionsViewModel viewModel) {
            this.targetEvents = targetEvents;
            this.action = action;
            this.viewModel = viewModel;
        }

        @Override
        public void onStateChanged(@NotNull LifecycleOwner lifecycleOwner, @NotNull Lifecycle.Event event) {
            // ON_ANY in the targets means the first event of any kind triggers the action.
            if (ArraysKt.contains(this.targetEvents, Lifecycle.Event.ON_ANY)) {
                if (!this.viewModel.isExecuted()) {
                    this.action.invoke();
                    this.viewModel.setExecuted(true);
                    return;
                }
                return;
            }
            // Without ON_ANY, only a listed event triggers it, and only while the flag is unset;
            // after setExecuted(true), later events are ignored.
            if (ArraysKt.contains(this.targetEvents, event) && !this.viewModel.isExecuted()) {
                this.action.invoke();
                this.viewModel.setExecuted(true);
            }
        }
    }

    private static final class EventObserver implements LifecycleEventObserver {
        public final Function0<Unit> action;
        public final Lifecycle.Event[] targetEvents;

        public EventObserver(Lifecycle.Event[] targetEvents, Function0<Unit> action) {
            this.targetEvents = targetEvents;
            this.action = action;
        }

        @Override
        public void onStateChanged(@NotNull LifecycleOwner lifecycleOwner, @NotNull Lifecycle.Event event) {
            // Runs on every matching event with no once-only guard; ON_ANY in the targets matches
            // all events.
            if (ArraysKt.contains(this.targetEvents, Lifecycle.Event.ON_ANY) || ArraysKt.contains(this.targetEvents, event)) {
                this.action.invoke();
            }
        }
    }

    /**
     * Wraps the Kotlin function as a Runnable, so the same instance that is posted can later be
     * removed from the Handler.
     */
    private static final class DelayedTask implements Runnable {
        public final Function0<Unit> runnable;

        public DelayedTask(Function0<Unit> runnable) {
            this.runnable = runnable;
        }

        @Override
        public final void run() {
            this.runnable.invoke();
        }
    }

    private static final class StopOnEventObserver implements LifecycleEventObserver {
        public final Lifecycle.Event stopOnEvent;
        public final Runnable task;
        public final Handler handler;

        public StopOnEventObserver(Lifecycle.Event event, Handler handler, Runnable task) {
            this.stopOnEvent = event;
            this.handler = handler;
            this.task = task;
        }

        @Override
        public void onStateChanged(@NotNull LifecycleOwner lifecycleOwner, @NotNull Lifecycle.Event event) {
            // Removes the pending task when the stop event arrives; if it has already run,
            // removeCallbacks has no effect.
            if (this.stopOnEvent == event) {
                this.handler.removeCallbacks(this.task);
            }
        }
    }

    /**
     * Each call registers a new observer, so two calls make the action run twice per matching
     * event.
     */
    public static final void doOnLifecycleEvent(@NotNull AppCompatActivity appCompatActivity, @NotNull Function0<Unit> action, @NotNull Lifecycle.Event... events) {
        appCompatActivity.getLifecycle().addObserver(new EventObserver(events, action));
    }

    public static final void doOnceOnLifecycleEvent(@NotNull AppCompatActivity appCompatActivity, @NotNull Function0<Unit> action, @NotNull Lifecycle.Event... events) {
        // ViewModelProvider scopes the ViewModel to the activity's ViewModelStore, so the executed
        // flag survives configuration changes and the action is not repeated after recreation.
        ActivityExtensionsViewModel viewModel = new ViewModelProvider(appCompatActivity).get(ActivityExtensionsViewModel.class);
        appCompatActivity.getLifecycle().addObserver(new OnceEventObserver(events, action, viewModel));
    }

    public static final void safePostDelayed(@NotNull AppCompatActivity appCompatActivity, long delayMillis, @NotNull Function0<Unit> runnable) {
        // Defaults the stop event to ON_DESTROY, so the task is dropped if the activity is
        // destroyed before the delay elapses.
        safePostDelayed(appCompatActivity, delayMillis, Lifecycle.Event.ON_DESTROY, runnable);
    }

    public static final void safePostDelayed(@NotNull AppCompatActivity appCompatActivity, long delayMillis, @NotNull Lifecycle.Event event, @NotNull Function0<Unit> runnable) {
        // The no-argument Handler binds to the calling thread's Looper, so this must be called on
        // a thread that has one, usually the main thread.
        Handler handler = new Handler();
        DelayedTask task = new DelayedTask(runnable);
        handler.postDelayed(task, delayMillis);
        appCompatActivity.getLifecycle().addObserver(new StopOnEventObserver(event, handler, task));
    }

    @Nullable
    public static final Cancellable safeIntervalTask(@NotNull Activity activity, int times, long delay, long period, @NotNull Function0<Unit> runnable) {
        // Delegates to the content view's interval helper and returns null when the content view
        // is not found, in which case nothing is scheduled.
        View findViewById = activity.findViewById(android.R.id.content);
        if (findViewById != null) {
            return ViewExtensionsKt.safeIntervalTask(findViewById, times, delay, period, runnable);
        }
        return null;
    }

    /**
     * Bridge for default arguments: bit 1 of mask replaces times with 0 and bit 2 replaces delay
     * with 0, so mask 3 calls with times 0 and delay 0 while period and runnable pass through
     * unchanged.
     */
    public static Cancellable safeIntervalTask(Activity activity, int times, long delay, long period, Function0 runnable, int mask, Object marker) {
        int actualTimes;
        long actualDelay;
        if ((mask & 1) != 0) {
            actualTimes = 0;
        } else {
            actualTimes = times;
        }
        if ((mask & 2) != 0) {
            actualDelay = 0;
        } else {
            actualDelay = delay;
        }
        return safeIntervalTask(activity, actualTimes, actualDelay, period, runnable);
    }

    @Nullable
    public static final CountDownTimer safeCountDownTask(@NotNull Activity activity, long millisInFuture, long countDownInterval, @Nullable Function2<? super CountDownTimer, ? super Long, Unit> onTick, @Nullable Function0<Unit> onFinish, @Nullable Function0<Unit> onCancel) {
        // Delegates to the content view's countdown helper and returns null with nothing started
        // when the content view is absent.
        View findViewById = activity.findViewById(android.R.id.content);
        if (findViewById != null) {
            return ViewExtensionsKt.safeCountDownTask(findViewById, millisInFuture, countDownInterval, onTick, onFinish, onCancel);
        }
        return null;
    }

    /**
     * Bits 4, 8 and 16 of mask set onTick, onFinish and onCancel to null; mask 24 keeps onTick and
     * drops both onFinish and onCancel.
     */
    public static CountDownTimer safeCountDownTask(Activity activity, long millisInFuture, long countDownInterval, Function2 onTick, Function0 onFinish, Function0 onCancel, int mask, Object marker) {
        Function2 onTick2;
        Function0 onFinish2;
        Function0 onCancel2;
        if ((mask & 4) != 0) {
            onTick2 = null;
        } else {
            onTick2 = onTick;
        }
        if ((mask & 8) != 0) {
            onFinish2 = null;
        } else {
            onFinish2 = onFinish;
        }
        if ((mask & 16) != 0) {
            onCancel2 = null;
        } else {
            onCancel2 = onCancel;
        }
        return safeCountDownTask(activity, millisInFuture, countDownInterval, onTick2, onFinish2, onCancel2);
    }

    public static final void cutOutModeNeverInP(@NotNull AppCompatActivity appCompatActivity) {
        // LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER exists from API 28, so older versions are left
        // untouched; on newer ones the window is never laid out into the cutout area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Window window = appCompatActivity.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
            window.setAttributes(attributes);
        }
    }
}
