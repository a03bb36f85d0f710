/*
 * Handles taps on the platform grid. Tapping an unselected platform makes it the selected one,
 * resets the account and work choices through the activity, and redraws the grid.
 */
package com.prilanor.android.homemodule.galdevia.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prilanor.android.homemodule.ui.bean.GaldeviaPlatform;

import org.jetbrains.annotations.NotNull;

public final class CreateGaldeviaActivity$PlatformItemClickListener implements OnItemClickListener {
    public final BaseQuickAdapter<GaldeviaPlatform, BaseViewHolder> adapter;
    public final CreateGaldeviaActivity activity;

    public CreateGaldeviaActivity$PlatformItemClickListener(BaseQuickAdapter<GaldeviaPlatform, BaseViewHolder> adapter, CreateGaldeviaActivity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public void onItemClick(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NotNull View view, int position) {
        Integer select = adapter.getData().get(position).getSelected();
        // Only a row whose selected flag is exactly 0 reacts; tapping a row flagged 1 or null does
        // nothing, so tapping the current platform again keeps the chosen account.
        if (select != null && select == 0) {
            GaldeviaPlatform platform = adapter.getData().get(position);
            // The whole adapter list is passed along, so the selection is updated against every
            // platform, not just the tapped row.
            platform.updateSelected(adapter.getData());
            // The account and work belong to the previously selected platform, so
            // clearDiversionAndAccount drops them. It also sets the new platform as selected and
            // shows or hides the works row for it.
            activity.clearDiversionAndAccount(platform);
            // Rebinds every row so that convert reads each platform's selected flag again, not
            // just the tapped row's.
            adapter.notifyDataSetChanged();
        }
    }
}
