package com.prilanor.android.module_search.bean;

import org.jetbrains.annotations.Nullable;

/**
 * A piece of music in the search results: cover, title, author and how many videos use it.
 */
public final class SearchMusicItem {
    @Nullable
    public String img;
    @Nullable
    public String title;
    @Nullable
    public String author;
    @Nullable
    public String userCount;
    @Nullable
    public String link;

    @Nullable
    public final String getImg() {
        return this.img;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @Nullable
    public final String getAuthor() {
        return this.author;
    }

    @Nullable
    public final String getUserCount() {
        return this.userCount;
    }

    @Nullable
    public final String getLink() {
        return this.link;
    }
}
