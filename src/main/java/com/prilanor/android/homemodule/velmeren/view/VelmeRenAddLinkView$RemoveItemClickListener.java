/*
 * Removes one link row when its minus icon is tapped. It deletes the bean at the position captured
 * at bind time from the view's list, then tells the adapter which rows were removed and which must
 * be rebound.
 */
package com.prilanor.android.homemodule.velmeren.view;

import android.view.View;

public final class VelmeRenAddLinkView$RemoveItemClickListener implements View.OnClickListener {
    public final VelmeRenAddLinkView$LinkAdapter this$0;
    public final int $position;

    public VelmeRenAddLinkView$RemoveItemClickListener(VelmeRenAddLinkView$LinkAdapter linkAdapter, int position) {
        this.this$0 = linkAdapter;
        this.$position = position;
    }

    @Override
    public final void onClick(View view) {
        // Reaches the outer view's list through the adapter's back reference and the static
        // dataListOf accessor.
        VelmeRenAddLinkView.dataListOf(this.this$0.this$0).remove(this.$position);
        this.this$0.notifyItemRemoved(this.$position);
        VelmeRenAddLinkView$LinkAdapter adapter = this.this$0;
        // Rebind the following rows so their numbering and positions stay current
        adapter.notifyItemRangeChanged(this.$position, VelmeRenAddLinkView.dataListOf(adapter.this$0).size() - this.$position);
    }
}
