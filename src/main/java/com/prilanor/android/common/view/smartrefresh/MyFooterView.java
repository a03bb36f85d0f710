/*
 * Footer for a SmartRefreshLayout that inflates a layout with a status text and a progress view,
 * and spins that view with a linear-interpolated animation while loading. The refresh layout
 * drives it through its callbacks: onStateChanged starts the animation for any state that is
 * neither finishing nor None, and onFinish clears it. setNoMoreData ignores its argument and
 * leaves the noMoreData field as it was.
 */
package com.prilanor.android.common.view.smartrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.prilanor.android.lite.R;

import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public class MyFooterView extends SimpleComponent {
    public TextView statusText;
    public View progressBar;
    public Animation refreshAnimation;
    public boolean noMoreData = false;

    public MyFooterView(Context context) {
        this(context, null);
    }

    public MyFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View rootView = LayoutInflater.from(context).inflate(R.layout.qd_refresh_footer, this);
        statusText = (TextView) rootView.findViewById(R.id.txt);
        progressBar = rootView.findViewById(R.id.progressbar);

        // The one loaded animation is shared by both callbacks. The linear interpolator keeps the
        // spin at a constant speed instead of easing in and out.
        refreshAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_refresh_dialog);
        LinearInterpolator lin = new LinearInterpolator();
        refreshAnimation.setInterpolator(lin);

    }

    @Override
    public boolean setNoMoreData(boolean showOrDisplay) {
        // Returns true without storing anything, so the footer looks the same whether or not more
        // data exists.
        return true;
    }

    // A state change starts the progress animation, except a finishing state or None.
    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull com.scwang.smart.refresh.layout.constant.RefreshState oldState, @NonNull com.scwang.smart.refresh.layout.constant.RefreshState newState) {
        if (!newState.isFinishing && newState != com.scwang.smart.refresh.layout.constant.RefreshState.None) {
            progressBar.startAnimation(refreshAnimation);
        }
    }

    // Stops the progress animation before handing over to the base class.
    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        progressBar.clearAnimation();
        super.onFinish(layout, success);
        // SmartRefreshLayout reads this value as the delay in milliseconds before the footer
        // closes, so 0 closes it at once.
        return 0;
    }

    /**
     * Takes a color resource id, not a color value, and resolves it through the resources.
     */
    public void setTextColor(int it) {
        statusText.setTextColor(getResources().getColor(it));
    }
}
