/*
 * Runnable that, when run, finds the account pager in the given fragment's root view and selects
 * the stored page. tryRedirect posts it on that pager with a delay.
 */
package com.prilanor.android.homemodule.galdevia.ui;

import androidx.viewpager2.widget.ViewPager2;

import res.R;

public final class DelayedPageSelector implements Runnable {

    /**
     * Page index within the pager's adapter list, counted from 0.
     */
    public final int position;

    public final MediaAccountListContainerFragment fragment;
    public final String platformId;

    public DelayedPageSelector(int index, MediaAccountListContainerFragment fragment, String platformId) {
        this.position = index;
        this.fragment = fragment;
        this.platformId = platformId;
    }

    @Override
    public final void run() {
        ViewPager2 vpAccount = fragment.getRootView().findViewById(R.id.vpAccount);
        vpAccount.setCurrentItem(position);
    }
}
