/*
 * Tags each display cell with an integer type fixed at construction.
 */
package com.prilanor.android.homemodule.ui.bean;

public class BaseCell {
    public final int cellType;

    public BaseCell(int cellType) {
        this.cellType = cellType;
    }

    public final int getCellType() {
        return cellType;
    }
}
