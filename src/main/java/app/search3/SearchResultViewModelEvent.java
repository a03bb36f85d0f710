/*
 * Carries data from a view model to a SearchResultFragment and dispatches it by string type. The
 * caller fills the public fields, then triggers a type: IS_EMPTY_SHOW_TYPE passes showEmpty and
 * emptyType to showEmptyView, and CREATE_TAB_TYPE passes dataIndex and data to initView.
 * handleEvent uses the fragment overload, defers to the superclass first, and acts only on
 * SearchResultFragment instances.
 */
package app.search3;

import app.mvvm.event.ViewEventHandler;

import com.prilanor.android.module_search.fragment.search_result.SearchResultFragment;


public final class SearchResultViewModelEvent extends ViewEventHandler {
    /**
     * Tab index passed to initView; 0 unless set.
     */
    public int dataIndex = 0;
    /**
     * Defaults to false; read only on IS_EMPTY_SHOW_TYPE.
     */
    public boolean showEmpty;
    @org.jetbrains.annotations.Nullable()
    public com.prilanor.android.module_search.bean.SEARCH_TYPE emptyType;
    @org.jetbrains.annotations.Nullable()
    public com.prilanor.android.module_search.bean.SearchResultBean data;
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String IS_EMPTY_SHOW_TYPE = "isEmptyShow";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String CREATE_TAB_TYPE = "create_tab_fragment";
    @org.jetbrains.annotations.NotNull()
    public static final Companion COMPANION = new Companion();
    
    public final int getDataIndex() {
        return dataIndex;
    }
    
    public final void setDataIndex(int dataIndex) {
        this.dataIndex = dataIndex;
    }
    
    public final boolean isShowEmpty() {
        return showEmpty;
    }
    
    public final void setShowEmpty(boolean showEmpty) {
        this.showEmpty = showEmpty;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final com.prilanor.android.module_search.bean.SEARCH_TYPE getEmptyType() {
        return emptyType;
    }
    
    public final void setEmptyType(@org.jetbrains.annotations.Nullable()
    com.prilanor.android.module_search.bean.SEARCH_TYPE emptyType) {
        this.emptyType = emptyType;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final com.prilanor.android.module_search.bean.SearchResultBean getData() {
        return data;
    }
    
    public final void setData(@org.jetbrains.annotations.Nullable()
    com.prilanor.android.module_search.bean.SearchResultBean data) {
        this.data = data;
    }
    
    /**
     * Reads dataIndex and data at call time, so both should be set before the event; other
     * fragment types are ignored.
     */
    public final void createTabFagment(@org.jetbrains.annotations.NotNull()
    com.prilanor.android.ibase.mvvm.BaseMvvmFragment<?, ?> baseMvvmFragment) {
        if (baseMvvmFragment instanceof SearchResultFragment) {
            ((SearchResultFragment) baseMvvmFragment).initView(dataIndex, data);
        }
    }
    
    // Routes the event type to the matching action on the search result fragment.
    @java.lang.Override()
    public void handleEvent(@org.jetbrains.annotations.NotNull()
    com.prilanor.android.ibase.mvvm.BaseMvvmFragment<?, ?> baseMvvmFragment, @org.jetbrains.annotations.NotNull()
    java.lang.String type) {
        super.handleEvent(baseMvvmFragment, type);
        // A null type throws NullPointerException; unmatched types do nothing after the superclass
        // call.
        switch (type) {
            // Uses an inline instanceof check instead of a helper, with the same effect of
            // skipping other fragments.
            case IS_EMPTY_SHOW_TYPE:
                if (baseMvvmFragment instanceof SearchResultFragment) {
                    ((SearchResultFragment) baseMvvmFragment).showEmptyView(showEmpty, emptyType);
                }
                break;
            case CREATE_TAB_TYPE:
                createTabFagment(baseMvvmFragment);
                break;
            default:
                break;
        }
    }
    
    public SearchResultViewModelEvent() {
        super();
    }
    
    public static final class Companion {
        
        public Companion() {
            super();
        }
    }
}
