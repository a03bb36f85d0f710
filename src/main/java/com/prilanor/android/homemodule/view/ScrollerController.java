package com.prilanor.android.homemodule.view;

/**
 * The settings a prompter's scrolling text takes (ScrollerContainerLayout): speed, colour, size,
 * the delay before it starts and the mirrored (glass) view.
 */
public interface ScrollerController {

    void setScrollSpeed(float speed);

    void setScrollTextColor(int color);

    void setScaleTextSize(int size);

    void setDelayDuration(long duration);

    void setMirror(boolean mirror);
}
