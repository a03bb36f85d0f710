package com.prilanor.android.module_search.bean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The influencers found for a link on the add-by-link page.
 */
public final class SearchUserList {
    @NotNull
    public List<SearchAuthorItem> list = new ArrayList<>();

    @NotNull
    public final List<SearchAuthorItem> getList() {
        return this.list;
    }
}
