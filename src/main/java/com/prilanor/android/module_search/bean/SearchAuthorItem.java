/*
 * A plain holder with public mutable fields and getters that return them unchanged. Every string
 * field may be null, and nothing here checks or derives a value.
 */
package com.prilanor.android.module_search.bean;

import org.jetbrains.annotations.Nullable;

/**
 * An influencer in the search results and on the add-by-link page. id above 0 means the
 * influencer is already collected.
 */
public final class SearchAuthorItem {
    /**
     * Starts at 0 when never set, which the collected rule reads as not collected. Negative values
     * read the same.
     */
    public int id;
    @Nullable
    public String secUid;
    @Nullable
    public String dyId;
    @Nullable
    public String nickname;
    @Nullable
    public String img;
    @Nullable
    public String fans;
    @Nullable
    public String awesome;
    @Nullable
    public String link;

    public final int getId() {
        return this.id;
    }

    @Nullable
    public final String getSecUid() {
        return this.secUid;
    }

    @Nullable
    public final String getDyId() {
        return this.dyId;
    }

    @Nullable
    public final String getNickname() {
        return this.nickname;
    }

    @Nullable
    public final String getImg() {
        return this.img;
    }

    @Nullable
    public final String getFans() {
        return this.fans;
    }

    @Nullable
    public final String getAwesome() {
        return this.awesome;
    }

    @Nullable
    public final String getLink() {
        return this.link;
    }
}
