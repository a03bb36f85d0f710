package app.search3;

import app.mvvm.event.ViewEventHandler;

import com.prilanor.android.module_search.fragment.search_result.SearchResultFragment;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\0B\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\u0018\0 !2\u00020\u0001:\u0001!B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0016\u0010\u001a\u001a\u00020\u001b2\u000e\u0010\u001c\u001a\n\u0012\u0002\b\u0003\u0012\u0002\b\u00030\u001dJ \u0010\u001e\u001a\u00020\u001b2\u000e\u0010\u001c\u001a\n\u0012\u0002\b\u0003\u0012\u0002\b\u00030\u001d2\u0006\u0010\u001f\u001a\u00020 H\u0016R\u001c\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001a\u0010\t\u001a\u00020\nX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR\u001c\u0010\u000f\u001a\u0004\u0018\u00010\u0010X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0011\u0010\u0012\"\u0004\b\u0013\u0010\u0014R\u001a\u0010\u0015\u001a\u00020\u0016X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0015\u0010\u0017\"\u0004\b\u0018\u0010\u0019\u00a8\u0006\""}, d2 = {"Lcom/prilanor/android/module_search/fragment/search_result/SearchResultViewModelEvent;",
        "Lcom/prilanor/android/ibase/mvvm/BaseViewModelEvent;", "()V", "data",
        "Lcom/prilanor/android/module_search/bean/SearchResultBean;", "getData",
        "()Lcom/prilanor/android/module_search/bean/SearchResultBean;", "setData",
        "(Lcom/prilanor/android/module_search/bean/SearchResultBean;)V", "dataIndex", "", "getDataIndex", "()I",
        "setDataIndex", "(I)V", "emptyType", "Lcom/prilanor/android/module_search/bean/SEARCH_TYPE;", "getEmptyType",
        "()Lcom/prilanor/android/module_search/bean/SEARCH_TYPE;", "setEmptyType",
        "(Lcom/prilanor/android/module_search/bean/SEARCH_TYPE;)V", "isShowEmpty", "", "()Z", "setShowEmpty", "(Z)V",
        "createTabFagment", "", "baseMvvmFragment", "Lcom/prilanor/android/ibase/mvvm/BaseMvvmFragment;", "handleEvent",
        "type", "", "Companion", "module_search_release"}, k = 1, mv = {1, 4, 2})
public final class SearchResultViewModelEvent extends ViewEventHandler {
    public int dataIndex = 0;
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
        switch (type) {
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
