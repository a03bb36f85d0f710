/*
 * Lets a screen show and hide a network-error view. Implementers supply only getNetErrorView and
 * onRetry; the default methods forward to static bodies in DefaultImpls. initNetWorkViewState
 * connects three signals to that view: retry clicks go to onRetry, each lifecycle resume asks the
 * view to re-sync, and "on_net_work_enable_change" bus events toggle its visibility. It then sets
 * the starting visibility from the current connectivity. Every helper tolerates a null view, and
 * only a NetErrorView gets the extra loading-dialog and re-sync calls.
 */
package com.prilanor.android.common.net;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.common.widget.NetErrorView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util2.NetworkUtil;

public interface NetworkOb {

    final class DefaultImpls {
        /**
         * Does nothing by default; the bus observer calls it before changing visibility, so an
         * override sees every state change.
         */
        public static void onNetStateChanged(NetworkOb networkOb, boolean ok) {
        }

        public static void showNetErrorView(NetworkOb networkOb) {
            View view = networkOb.getNetErrorView();
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }

        public static void hideNetErrorView(NetworkOb networkOb) {
            View view = networkOb.getNetErrorView();
            // Only a NetErrorView has a loading dialog to dismiss; any other view is just set to
            // GONE.
            NetErrorView netErrorView = view instanceof NetErrorView ? (NetErrorView) view : null;
            if (netErrorView != null) {
                netErrorView.dismissLoadingDialog();
            }
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }

        /**
         * Call once per owner, because each call adds another lifecycle observer and another bus
         * observer. Returns true when the network is connected at call time, with the view hidden.
         * Returns false when it is not, with the view made visible.
         */
        public static boolean initNetWorkViewState(final NetworkOb networkOb, LifecycleOwner lifecycleOwner) {
            boolean shouldShowNoConnect;
            View netErrorView = networkOb.getNetErrorView();
            NetErrorView netErrorView2 = (NetErrorView) (netErrorView instanceof NetErrorView ? netErrorView : null);
            if (netErrorView2 != null) {
                // Routes the error view's retry click straight to the implementer's onRetry.
                NetErrorView.setOnChildrenListener(netErrorView2, null, new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View view) {
                        onRetryClicked(view);
                        return Unit.INSTANCE;
                    }

                    public final void onRetryClicked(@NotNull View it) {
                        networkOb.onRetry();
                    }
                }, 1, null);
            }
            // Each time the owner resumes, the NetErrorView re-checks and syncs its own network
            // state.
            lifecycleOwner.getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                public final void onResumed() {
                    Log.d("@@XX", "onResumed:checkAndSyncNetState");
                    View netErrorView3 = networkOb.getNetErrorView();
                    NetErrorView netErrorView4 = (NetErrorView) (netErrorView3 instanceof NetErrorView ? netErrorView3 : null);
                    if (netErrorView4 != null) {
                        netErrorView4.checkAndSyncNetState();
                    }
                }
            });
            // The observation is tied to lifecycleOwner, so LiveData delivers only while the owner
            // is active and drops the observer when it is destroyed.
            LiveEventBus.get("on_net_work_enable_change", Boolean.TYPE).observe(lifecycleOwner, new Observer<Boolean>() {
                @Override
                public final void onChanged(Boolean bool) {
                    NetworkOb networkOb2 = networkOb;
                    networkOb2.onNetStateChanged(bool.booleanValue());
                    if (bool) {
                        Log.d("@@XX", "hideNetErrorView()");
                        networkOb.hideNetErrorView();
                        return;
                    }
                    // On false the view is shown directly, not through showNetErrorView, so an
                    // override of showNetErrorView is not invoked here.
                    View netErrorView3 = networkOb.getNetErrorView();
                    if (netErrorView3 != null) {
                        netErrorView3.setVisibility(View.VISIBLE);
                    }
                }
            });
            // Sets the starting visibility, because the bus observer only reacts to later changes.
            if (NetworkUtil.isNetworkConnected()) {
                networkOb.hideNetErrorView();
                shouldShowNoConnect = true;
            } else {
                shouldShowNoConnect = false;
                View netErrorView3 = networkOb.getNetErrorView();
                if (netErrorView3 != null) {
                    netErrorView3.setVisibility(View.VISIBLE);
                }
            }
            return shouldShowNoConnect;
        }
    }

    default void hideNetErrorView() { DefaultImpls.hideNetErrorView(this); }

    default boolean initNetWorkViewState(@NotNull LifecycleOwner lifecycleOwner) { return DefaultImpls.initNetWorkViewState(this, lifecycleOwner); }

    default void onNetStateChanged(boolean ok) { DefaultImpls.onNetStateChanged(this, ok); }

    void onRetry();

    default void showNetErrorView() { DefaultImpls.showNetErrorView(this); }

    /**
     * May return null; every default helper checks for null before touching the view.
     */
    @Nullable
    View getNetErrorView();
}
