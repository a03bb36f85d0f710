/*
 * A plain holder with public mutable fields and pass-through getters. Every text value, including
 * the counts and the length, is a nullable String and is not parsed here.
 */
package com.prilanor.android.module_search.bean;

import org.jetbrains.annotations.Nullable;

/**
 * A video in the search results: cover, title, length, likes, comments, shares, grade and the hot
 * mark.
 */
public final class SearchVideoItem {
    @Nullable
    public String img;
    @Nullable
    public String title;
    @Nullable
    public String min;
    @Nullable
    public String awesome;
    @Nullable
    public String commentCount;
    @Nullable
    public String shareCount;
    @Nullable
    public String grades;
    /**
     * Unlike the other fields this is an int, which defaults to 0 when unset. Its getter isHot()
     * returns that int rather than a boolean, so callers compare it themselves.
     */
    public int isHot;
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
    public final String getMin() {
        return this.min;
    }

    @Nullable
    public final String getAwesome() {
        return this.awesome;
    }

    @Nullable
    public final String getCommentCount() {
        return this.commentCount;
    }

    @Nullable
    public final String getShareCount() {
        return this.shareCount;
    }

    @Nullable
    public final String getGrades() {
        return this.grades;
    }

    public final int isHot() {
        return this.isHot;
    }

    @Nullable
    public final String getLink() {
        return this.link;
    }
}
