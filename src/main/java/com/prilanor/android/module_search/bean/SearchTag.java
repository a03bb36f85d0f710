/*
 * Holds the hot-term list, which starts as an empty ArrayList, so a new instance gives an empty
 * list rather than null.
 */
package com.prilanor.android.module_search.bean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The hot search terms.
 */
public final class SearchTag {
    @NotNull
    public List<SearchTagItem> list = new ArrayList<>();

    @NotNull
    public final List<SearchTagItem> getList() {
        return this.list;
    }
}
