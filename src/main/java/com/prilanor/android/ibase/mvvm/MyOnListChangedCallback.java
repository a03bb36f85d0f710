/*
 * Gives empty bodies to four of the five ObservableList.OnListChangedCallback methods, so a
 * subclass must implement only onItemRangeInserted and overrides the rest only when needed.
 */
package com.prilanor.android.ibase.mvvm;

import androidx.databinding.ObservableList;

public abstract class MyOnListChangedCallback extends ObservableList.OnListChangedCallback {
    @Override
    public void onChanged(ObservableList observableList) {
    }

    @Override
    public void onItemRangeRemoved(ObservableList observableList, int positionStart, int itemCount) {
    }

    @Override
    public void onItemRangeChanged(ObservableList observableList, int positionStart, int itemCount) {
    }

    @Override
    public void onItemRangeMoved(ObservableList observableList, int fromPosition, int toPosition, int itemCount) {
    }
}
