package com.prilanor.android.homemodule;

import org.jetbrains.annotations.Nullable;

import app.res.HomeSelectItem;

/**
 * A task list of the home pager as its host sees it: the tab it stands for (key, title), its
 * current filter and the calls that reload it. The host hands a list's filter on as a bundle
 * entry named by getValue (the filter key) holding getIcon (the flat filter), which the list
 * reads back with arguments.getString(getFilterKey()).
 */
public interface ITaskProvider extends HomeSelectItem {

    @Nullable
    String getFilterContent();

    @Nullable
    String getFilterKey();

    void refreshList();

    void refresh(boolean isCurTab);

    @Nullable
    @Override
    default String getValue() {
        return getFilterKey();
    }

    @Nullable
    @Override
    default String getIcon() {
        return getFilterContent();
    }

    @Override
    default void select() {
        refreshList();
    }
}
