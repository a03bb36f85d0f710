package com.prilanor.android.module_search.bean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One page of search results of one type: the rows (read into the type's item class), the paging
 * cursor wp, whether it is the last page, the total count, the type (a SEARCH_TYPE.type) and the
 * matched category.
 */
public final class SearchResultBean {
    @NotNull
    public List<Object> list = new ArrayList<>();
    @Nullable
    public String wp;
    public boolean isEnd;
    @Nullable
    public Integer count;
    @Nullable
    public String type;
    @Nullable
    public MatchedCategory matchedCategory;

    @NotNull
    public final List<Object> getList() {
        return this.list;
    }

    @Nullable
    public final String getWp() {
        return this.wp;
    }

    public final boolean isEnd() {
        return this.isEnd;
    }

    @Nullable
    public final Integer getCount() {
        return this.count;
    }

    @Nullable
    public final String getType() {
        return this.type;
    }

    @Nullable
    public final MatchedCategory getMatchedCategory() {
        return this.matchedCategory;
    }
}
