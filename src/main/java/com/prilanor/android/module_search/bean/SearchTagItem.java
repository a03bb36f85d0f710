package com.prilanor.android.module_search.bean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A search term: its text, whether it is marked hot, and a link that opens instead of a search
 * when present.
 */
public final class SearchTagItem {
    @NotNull
    public String title;
    public boolean isHot;
    @Nullable
    public String link;

    public SearchTagItem(@NotNull String title, boolean isHot, @Nullable String link) {
        this.title = title;
        this.isHot = isHot;
        this.link = link;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    public final boolean isHot() {
        return this.isHot;
    }

    @Nullable
    public final String getLink() {
        return this.link;
    }
}
