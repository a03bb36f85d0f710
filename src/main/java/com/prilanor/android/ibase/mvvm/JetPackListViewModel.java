package com.prilanor.android.ibase.mvvm;

import org.jetbrains.annotations.Nullable;

/**
 * Base of the paged list view models: the page cursor the server hands back ({@code wp}, empty for
 * the first page) and whether the last page was reached. A refresh starts again from the first
 * page; each answer's cursor is kept for the next load-more, and loadMoreCompleteOrEnd tells the
 * list whether more can be loaded.
 */
public abstract class JetPackListViewModel extends JetPackBaseViewModel {

    @Nullable
    private String wp = "";
    private boolean isEnd;

    /**
     * Back to the first page; subclasses call this before they request it.
     */
    public void onRefresh() {
        wp = "";
    }

    public abstract void onLoadMore();

    @Nullable
    public String getWp() {
        return wp;
    }

    public void setWp(@Nullable String wp) {
        this.wp = wp;
    }

    /**
     * Tells the list that a page brought nothing to show; the list's own empty view covers it.
     */
    public final void showEmptyView() {
        postJetPackEvent(new JetPackEvent("showEmptyView", null));
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean isEnd) {
        this.isEnd = isEnd;
    }
}
