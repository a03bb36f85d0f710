package com.prilanor.android.module_search.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

/**
 * The category a search matched (shown as the banner above the author results); link opens it.
 */
public final class MatchedCategory {
    public final int id;
    @Nullable
    public final String name;
    @Nullable
    public final String link;

    public MatchedCategory() {
        this(0, null, null, 7, null);
    }

    public MatchedCategory(int id, @Nullable String name, @Nullable String link) {
        this.id = id;
        this.name = name;
        this.link = link;
    }

    /* synthetic */
    // Each set bit in mask replaces the matching argument with its default (0 or null).
    public MatchedCategory(int id, String name, String link, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : link);
    }

    public final int getId() {
        return this.id;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final String getLink() {
        return this.link;
    }
}
