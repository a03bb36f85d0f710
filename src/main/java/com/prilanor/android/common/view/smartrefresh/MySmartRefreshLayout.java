/*
 * Refresh layout whose two constructors each build a MyHeaderView and insert it as the first
 * child, full width with wrapped height, keeping it in headerView. The setters pass a progress
 * drawable or a text color resource on to that header, and do nothing while headerView is null.
 */
package com.prilanor.android.common.view.smartrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MySmartRefreshLayout extends SmartRefreshLayout {

    public MyHeaderView headerView;

    public MySmartRefreshLayout(Context context) {
        super(context);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        headerView = new MyHeaderView(context);
        headerView.setLayoutParams(params);

        // Index 0 places the header before any children that the XML layout adds later.
        addView(headerView, 0);
    }

    public void setProgressImageRes(@DrawableRes int imageres) {
        if (headerView != null) {
            headerView.setProgressImageRes(imageres);
        }
    }

    public void setTextColor(@ColorRes int it) {
        if (headerView != null) {
            headerView.setTextColor(it);
        }
    }

    public MySmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        headerView = new MyHeaderView(context);
        headerView.setLayoutParams(params);

        // Same setup as the one-argument constructor, so both creation paths end up with the
        // header as the first child.
        addView(headerView, 0);

    }
}
