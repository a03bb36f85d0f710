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

import lg.f_2;

import app.config.AppResources;

import pg.b;

/**
 * Footer that inflates qd_refresh_footer into itself and reuses one animation across state
 * changes.
 */
public class MyFooterView extends b {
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
        // With this as root, the layout is attached to the footer and the footer is returned, so
        // the lookups below search its own children.
        View rootView = LayoutInflater.from(context).inflate(AppResources.layout.qd_refresh_footer, this);
        statusText = (TextView) rootView.findViewById(AppResources.id.txt);
        progressBar = rootView.findViewById(AppResources.id.progressbar);

        refreshAnimation = AnimationUtils.loadAnimation(getContext(), AppResources.anim.anim_refresh_dialog);
        // A linear interpolator keeps the animation at a constant speed.
        LinearInterpolator lin = new LinearInterpolator();
        refreshAnimation.setInterpolator(lin);

    }

    @Override
    public boolean a(boolean showOrDisplay) {
        return true;
    }

    // Any state change starts the progress animation.
    @Override
    public void a(@NonNull f_2 refreshLayout, @NonNull mg.b oldState, @NonNull mg.b newState) {
        progressBar.startAnimation(refreshAnimation);
    }

    // Stops the progress animation before handing over to the base class.
    @Override
    public int a(@NonNull f_2 layout, boolean success) {
        progressBar.clearAnimation();
        super.a(layout, success);
        return 0;
    }

    public void setTextColor(int it) {
        // The argument must be a color resource id; a raw color value makes getColor throw.
        statusText.setTextColor(getResources().getColor(it));
    }
}
