package com.prilanor.android.common.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;

/**
 * The tab strip of the ranking, monitor and material screens: a Material TabLayout whose selected
 * tab is marked by a picture (the "bend" under the title) instead of a plain line.
 */
public class TabLayout extends com.google.android.material.tabs.TabLayout {

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Draws the selected tab's indicator with the picture res. */
    public void setBendImageRes(@DrawableRes int res) {
        setSelectedTabIndicator(res);
    }
}
