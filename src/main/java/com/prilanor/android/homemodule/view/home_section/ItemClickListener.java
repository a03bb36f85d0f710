/*
 * Handles taps on cells of the three-image grid. It reads the tapped cell from the adapter's
 * current list and hands that cell's action type and content, together with the section's Context,
 * to the shared action dispatcher.
 */
package com.prilanor.android.homemodule.view.home_section;

import android.content.Context;
import android.view.View;

import app.util3.FloatActionsKt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilanor.android.homemodule.ui.bean.HomeCellData;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class ItemClickListener implements OnItemClickListener {
    public final ThreeImageAdapter adapter;
    public final HomeThreeImageSection section;

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        // The position indexes the adapter's list directly, so a position outside the list throws
        // from List.get, and a null cell would throw on the getters below.
        HomeCellData homeCellData = this.adapter.getData().get(i);
        Context context = this.section.getContext();
        FloatActionsKt.dealAction(context, homeCellData.getActionType(), homeCellData.getContent());
    }

    public ItemClickListener(ThreeImageAdapter threeImageAdapter, HomeThreeImageSection homeThreeImageSection) {
        this.adapter = threeImageAdapter;
        this.section = homeThreeImageSection;
    }
}
