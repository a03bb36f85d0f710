/*
 * Pull-down header for a SmartRefreshLayout, showing a title text and a progress image that
 * rotates while refreshing. onStateChanged sets the text for the pull-down, release and refreshing
 * states, and shows and animates the image only in Refreshing. onFinish hides and stops the image,
 * shows the success or failure text and asks the layout to keep the header up for 1 ms before
 * closing.
 */
package com.prilanor.android.common.view.smartrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.prilanor.android.lite.R;

import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * 自定义带进度条刷新头，仅在状态变化时控制进度条
 */

public class MyHeaderView extends SimpleComponent {
    public TextView titleText;
    public ImageView progressImage;
    public Animation rotateAnimation;


    /**
     * These texts are static and mutable, so assigning one changes the label for every header
     * instance, including ones already on screen at their next state change.
     */
    public static String releaseText = "释放刷新";
    public static String finishText = "更新完成";
    public static String failText = "刷新失败";
    public static String pullDownText = "下拉";
    public static String loadingText = "加载中...";


    public MyHeaderView(Context context) {
        this(context, null);
    }

    public MyHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View rootView = LayoutInflater.from(context).inflate(R.layout.qd_refresh_head, this);

        titleText = (TextView) rootView.findViewById(R.id.txt);
        progressImage = (ImageView) rootView.findViewById(R.id.progressbar);

        // Started in the Refreshing case and cleared in onFinish. The linear interpolator gives an
        // even rotation.
        rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_refresh_dialog);
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnimation.setInterpolator(lin);
    }

    /**
     * Replaces the drawable that spins while refreshing; expects a drawable resource id.
     */
    public void setProgressImageRes(@DrawableRes int imageres) {
        progressImage.setImageResource(imageres);
    }

    /**
     * Resolves the color resource id to a color before applying it to the title.
     */
    public void setTextColor(@ColorRes int it) {
        titleText.setTextColor(getResources().getColor(it));
    }

    // Hides the progress image and shows the finish or failure text.
    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        progressImage.setVisibility(GONE);
        progressImage.clearAnimation();
        if (success) {
            titleText.setText(finishText);
        } else {
            titleText.setText(failText);
        }
        super.onFinish(refreshLayout, success);
        // SmartRefreshLayout reads the return value as a delay in milliseconds, so the finish or
        // failure text stays up for 1 ms before the header closes.
        return 1;
    }

    // Updates the text and progress image for the new refresh state.
    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull com.scwang.smart.refresh.layout.constant.RefreshState oldState, @NonNull com.scwang.smart.refresh.layout.constant.RefreshState newState) {
        // States with no case here, such as the finishing ones, leave the text and image
        // untouched; onFinish handles the end of a refresh.
        switch (newState) {
            case PullDownToRefresh:
                // Hiding the image in both pull states keeps it out of view until Refreshing shows
                // it again.
                progressImage.setVisibility(GONE);
                titleText.setText(pullDownText);
                break;
            case ReleaseToRefresh:
                progressImage.setVisibility(GONE);
                titleText.setText(releaseText);
                break;
            case Refreshing:
                progressImage.setVisibility(VISIBLE);
                progressImage.startAnimation(rotateAnimation);
                titleText.setText(loadingText);
                break;

        }
    }
}
