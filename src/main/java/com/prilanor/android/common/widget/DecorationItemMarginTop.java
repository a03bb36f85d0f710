package com.prilanor.android.common.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A top margin above every item but the first (the pay channel list of the top-up screen). */
public class DecorationItemMarginTop extends RecyclerView.ItemDecoration {
    private final int marginTop;

    public DecorationItemMarginTop(int marginTop) {
        this.marginTop = marginTop;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = parent.getChildAdapterPosition(view) > 0 ? marginTop : 0;
    }
}
