/*
 * Base for report helpers tied to a lifecycle owner. The constructor registers lifeOb with the
 * owner's lifecycle, and lifeOb turns create, resume, pause, stop and destroy events into the
 * overridable onActivity* hooks. The context and ReportMixin are kept for subclasses, and
 * onActivityDestroy unregisters the observer.
 */
package com.prilanor.android.ibase.report.events;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.base2.ReportMixin;

public abstract class AbsReport {
    public final Context ctx;
    // Forwards the owner's lifecycle events to the onActivity* hooks
    public final LifecycleObserver lifeOb = new LifecycleObserver() {
        // ON_START has no handler, so start events never reach a hook.
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public final void onCreate() {
            AbsReport.this.onActivityCreate();
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public final void onDestroy() {
            AbsReport.this.onActivityDestroy();
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public final void onPaused() {
            AbsReport.this.onActivityPaused();
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public final void onResumed() {
            AbsReport.this.onActivityResumed();
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public final void onStopped() {
            AbsReport.this.onActivityStopped();
        }
    };
    public final LifecycleOwner lifecycleOwner;
    public final ReportMixin reportMixin;

    public AbsReport(Context ctx, LifecycleOwner lifecycleOwner, ReportMixin reportMixin) {
        this.ctx = ctx;
        this.lifecycleOwner = lifecycleOwner;
        this.reportMixin = reportMixin;
        // If the owner is already past CREATED, the lifecycle replays the missed events to the new
        // observer during this call, so hooks can run before a subclass constructor body has set
        // its fields.
        this.lifecycleOwner.getLifecycle().addObserver(this.lifeOb);
    }

    public final Context getCtx() {
        return this.ctx;
    }

    public final LifecycleOwner getLifecycleOwner() {
        return this.lifecycleOwner;
    }

    public final ReportMixin getReportMixin() {
        return this.reportMixin;
    }

    public void onActivityCreate() {
    }

    public void onActivityResumed() {
    }

    public void onActivityPaused() {
    }

    public void onActivityStopped() {
    }

    /**
     * Overrides must call super, or the observer stays registered and the owner keeps this object
     * reachable.
     */
    public void onActivityDestroy() {
        this.lifecycleOwner.getLifecycle().removeObserver(this.lifeOb);
    }
}
