package com.prilanor.android.ibase.mvvm;

import org.jetbrains.annotations.Nullable;

/**
 * Base of the paged list view models: the page cursor the server hands back ({@code wp}, empty for
 * the first page) and whether the last page was reached.
 */
public abstract class JetPackListViewModel extends JetPackBaseViewModel {

    @Nullable
    private String wp;
    private boolean isEnd;

    public abstract void onRefresh();

    public abstract void onLoadMore();

    @Nullable
    public String getWp() {
        return wp;
    }

    public void setWp(@Nullable String wp) {
        this.wp = wp;
    }

    @Nullable
    public String currentWp() {
        return wp;
    }

    public void updateWp(@Nullable String wp) {
        this.wp = wp;
    }

    public void setPage(@Nullable String wp) {
        this.wp = wp;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean isEnd) {
        this.isEnd = isEnd;
    }

    public void setLoadEnd(boolean isEnd) {
        this.isEnd = isEnd;
    }
}
