/*
 * Adds 12 dp of space under every row, the last one included, by setting only the bottom offset.
 * The dp value is converted to pixels on each call.
 */
package com.prilanor.android.homemodule.answer.ui.fragment;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util3.NumberUtils;

/**
 * Spacing under each recommended album row.
 */
public final class AnswerDetailFragment$initCourseRecommend$1 extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = NumberUtils.dpToPx(12);
    }
}
