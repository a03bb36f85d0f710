/*
 * A plain holder whose public, nullable fields the getters return unchanged. playContent is kept
 * as text, so it is shown exactly as the string holds it.
 */
package com.prilanor.android.module_search.bean;

import org.jetbrains.annotations.Nullable;

/**
 * A topic in the search results: cover, title and its play count text.
 */
public final class SearchTopicItem {
    @Nullable
    public String cover;
    @Nullable
    public String title;
    @Nullable
    public String playContent;
    @Nullable
    public String link;

    @Nullable
    public final String getCover() {
        return this.cover;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @Nullable
    public final String getPlayContent() {
        return this.playContent;
    }

    @Nullable
    public final String getLink() {
        return this.link;
    }
}
