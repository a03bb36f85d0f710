/*
 * Immutable holder for one task cell: a show flag, a cover image, text content and an action type,
 * each of which may be null. The getters return the public final fields as they are, with no
 * defaults filled in.
 */
package com.prilanor.android.homemodule.ui.bean;

import org.jetbrains.annotations.Nullable;

public final class TaskCellData {
    @Nullable
    public final Integer showFlag;

    @Nullable
    public final CoverImage coverImage;

    @Nullable
    public final String content;

    @Nullable
    public final String actionType;

    public TaskCellData(@Nullable Integer showFlag, @Nullable CoverImage coverImage, @Nullable String content, @Nullable String actionType) {
        this.showFlag = showFlag;
        this.coverImage = coverImage;
        this.content = content;
        this.actionType = actionType;
    }

    /**
     * Leaves all four fields null, so callers must null-check every getter.
     */
    public TaskCellData() {
        this(null, null, null, null);
    }

    @Nullable
    public final String getActionType() {
        return this.actionType;
    }

    @Nullable
    public final String getContent() {
        return this.content;
    }

    @Nullable
    public final CoverImage getCoverImage() {
        return this.coverImage;
    }

    @Nullable
    public final Integer getShowFlag() {
        return this.showFlag;
    }

}
