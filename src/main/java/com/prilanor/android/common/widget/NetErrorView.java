/*
 * Network-error overlay that starts hidden and inflates its own layout. Tapping the result text
 * runs the caller's result listener, or without one navigates to the "/network/resolve" route.
 * Tapping the retry text shows a loading dialog, hides the overlay if the device now reports a
 * connected network, and then runs the retry listener. The dialog is reused across taps and closed
 * by a task posted two seconds after each show request. Nothing in this class sets the view
 * visible, so callers control when it appears.
 */
package com.prilanor.android.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.Unit;

import app.util2.JumpUtil;

import java.util.HashMap;

import com.prilanor.android.lite.R;

import org.jetbrains.annotations.NotNull;

import progress.ProgressDialog;

import kotlin.jvm.JvmOverloads;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NetErrorView extends FrameLayout {
    /**
     * Created on the first show request while attached and reused afterwards; it stays null until
     * then.
     */
    public ProgressDialog progressDialog;
    /**
     * Caller hooks for the two tappable texts. A null result hook means default navigation, and a
     * null retry hook means no extra action.
     */
    public Function1<? super View, Unit> resultL;
    public Function1<? super View, Unit> retryL;
    public HashMap viewCache;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(@org.jetbrains.annotations.Nullable MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @JvmOverloads
    public NetErrorView(@NotNull Context context) {
        // Mask 6 is 2|4, so attrs and defStyleAttr both take their defaults, null and 0.
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }

    @JvmOverloads
    public NetErrorView(@NotNull Context context, @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        // Mask 4 defaults only defStyleAttr to 0 and keeps the given attrs.
        this(context, attrs, 0, 4, (DefaultConstructorMarker) null);
    }

    @JvmOverloads
    public NetErrorView(@NotNull Context context, @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Starts GONE so the overlay takes no layout space until a caller shows it.
        this.setVisibility(View.GONE);
        inflate(context, R.layout.common_error_view, this);
        TextView resultView = findViewById(R.id.tvResult);
        TextView contentView = findViewById(R.id.text_content_2);
        resultView.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The listener is read at click time, so setOnChildrenListener may be called after
                // construction.
                if (NetErrorView.this.resultL == null) {
                    JumpUtil.Companion.navigate(context, "/network/resolve");
                } else {
                    NetErrorView.this.resultL.invoke(it);
                }
            }
        }));
        contentView.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                showLoadingDialog("正在刷新,请等待...");
                // The network check runs before retryL, so when a connection exists the listener
                // already sees the overlay hidden.
                checkAndSyncNetState();
                Function1 listener = retryL;

                if (listener != null) {
                    Unit result = (Unit) listener.invoke(it);
                }
            }
        }));
        // Giving the container a click listener makes it clickable, so taps on blank parts of the
        // overlay are consumed instead of reaching views behind it.
        this.findViewById(R.id.clContainer).setOnClickListener(NoOpClickListener.INSTANCE);
    }

    // Default-argument constructor: bit 2 of mask defaults attrs, bit 4 defaults defStyleAttr.
    public NetErrorView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    // Default-argument form: bit 1 of mask defaults the result listener to null.
    public static void setOnChildrenListener(NetErrorView view, Function1 resultListener, Function1 retryListener, int mask, Object marker) {
        // For example, mask 1 with only a retry listener leaves the result text on its default
        // navigation.
        if ((mask & 1) != 0) {
            resultListener = (Function1) null;
        }

        view.setOnChildrenListener(resultListener, retryListener);
    }

    public final void setOnChildrenListener(@org.jetbrains.annotations.Nullable Function1<? super View, Unit> resultListener, @org.jetbrains.annotations.Nullable Function1<? super View, Unit> retryListener) {
        this.resultL = resultListener;
        this.retryL = retryListener;

    }

    public final void showLoadingDialog(@NotNull String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        long delay = 2000L;
        Runnable dismissTask = (Runnable) (new Runnable() {
            @Override
            public final void run() {
                dismissLoadingDialog();

            }
        });

        // The dismissal is posted on every call, even when no dialog ends up shown. With taps at 0
        // ms and 1500 ms, the dialog closes at about 2000 ms and the later task finds nothing
        // showing.
        this.postDelayed(dismissTask, delay);
        // A dialog is created or shown only while the view is attached; below API 17 the attach
        // check is skipped. Otherwise only the dismiss task is posted.
        if (Build.VERSION.SDK_INT < 17 || this.isAttachedToWindow()) {
            ProgressDialog dialog = this.progressDialog;

            // An existing dialog is reused, and only its message is replaced.
            if (dialog == null) {
                dialog = new ProgressDialog(this.getContext(), msg);
            }

            this.progressDialog = dialog;

            ProgressDialog current = this.progressDialog;
            if (current != null) {
                current.setMessage(msg);
            }

            // Exceptions from show are printed and swallowed, so the click handler does not
            // propagate them.
            try {
                Dialog shown = (Dialog) this.progressDialog;
                if (shown != null) {
                    shown.show();
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }

        }
    }


    public final void dismissLoadingDialog() {
        Dialog dialog = (Dialog) this.progressDialog;

        // Dismisses only a dialog that is currently showing, so surplus posted tasks do nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog = (Dialog) this.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }

    }

    /**
     * Static accessors that read or write one listener field each, with the same effect as setting
     * that field through setOnChildrenListener.
     */
    public static final Function1 access$getResultL$p(NetErrorView view) {
        return view.resultL;
    }

    public static final Function1 access$getRetryL$p(NetErrorView view) {
        return view.retryL;

    }

    public static final void access$setResultL$p(NetErrorView view, Function1 listener) {
        view.resultL = listener;


    }

    public static final void access$setRetryL$p(NetErrorView view, Function1 listener) {
        view.retryL = listener;


    }

    public void clearFindViewByIdCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();

        }

    }

    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // As in the activity's helper, a null result is stored but reads as a miss, so a missing
        // id is searched again each time.
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);

        }

        return view;
    }

    public final void checkAndSyncNetState() {
        // "connectivity" is the Context.CONNECTIVITY_SERVICE name. Any other returned type is
        // treated as no service.
        Object service = this.getContext().getSystemService("connectivity");

        if (!(service instanceof ConnectivityManager)) {
            service = null;
        }

        ConnectivityManager mConnectionManager = (ConnectivityManager) service;
        NetworkInfo activeNetwork = mConnectionManager != null ? mConnectionManager.getActiveNetworkInfo() : null;

        // A null manager or no active network both count as disconnected. In that case visibility
        // is left unchanged.
        boolean connected = (activeNetwork != null ? activeNetwork.isConnected() : false) == true;
        if (connected) {
            this.setVisibility(View.GONE);

        }
    }
}
