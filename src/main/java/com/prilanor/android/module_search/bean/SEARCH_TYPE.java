package com.prilanor.android.module_search.bean;

import org.jetbrains.annotations.NotNull;

/**
 * The result tabs in page order: index is the tab position, type the bizType the server takes and
 * answers with, typeName the tab title.
 */
public enum SEARCH_TYPE {
    AUTHOR(0, "1", "达人"),
    VIDEO(1, "2", "视频"),
    MUSIC(2, "3", "音乐"),
    TOPIC(3, "4", "话题");

    public final int index;
    @NotNull
    public final String type;
    @NotNull
    public final String typeName;

    SEARCH_TYPE(int index, @NotNull String type, @NotNull String typeName) {
        this.index = index;
        this.type = type;
        this.typeName = typeName;
    }

    public final int getIndex() {
        return this.index;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }

    @NotNull
    public final String getTypeName() {
        return this.typeName;
    }
}
