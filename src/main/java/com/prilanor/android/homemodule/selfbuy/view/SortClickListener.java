/*
 * Click handler for one sort-bar column. It forwards the click to the bar's private
 * changeSelectState through the static bridge, passing its index and the bar's clContainer. A
 * click on an unselected column always selects it. A repeat click reaches the bar only for columns
 * other than index 0, where it flips the order.
 */
package com.prilanor.android.homemodule.selfbuy.view;

import com.prilanor.android.uikit.shape.ShapeConstraintLayout;

import com.prilanor.android.lite.R;

public final class SortClickListener implements android.view.View.OnClickListener {
    public final android.view.View $childAt;
    public final int $index;
    public final com.prilanor.android.homemodule.selfbuy.view.SelfBuySearchSortBar $sortBar;
    
    @Override()
    public final void onClick(android.view.View it) {
        // Both branches make the same call; the only click dropped is one on the already selected
        // comprehensive column, which has no order to flip.
        if (!$childAt.isSelected()) {
            ShapeConstraintLayout layout = (ShapeConstraintLayout) $sortBar._$_findCachedViewById(R.id.clContainer);
            SelfBuySearchSortBar.accessChangeSelectState($sortBar, layout, $index);
        } else if ($index != 0) {
            ShapeConstraintLayout layout = (ShapeConstraintLayout) $sortBar._$_findCachedViewById(R.id.clContainer);
            SelfBuySearchSortBar.accessChangeSelectState($sortBar, layout, $index);
        }
    }
    
    public SortClickListener(android.view.View $childAt, int $index, com.prilanor.android.homemodule.selfbuy.view.SelfBuySearchSortBar $outer) {
        super();
        this.$childAt = $childAt;
        this.$index = $index;
        this.$sortBar = $outer;
    }
}
