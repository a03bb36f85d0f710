/*
 * Drives a list screen that renders one seeded MatchedCategory row through a header banner layout,
 * and holds a second category in an observable field. The constructor builds the
 * item-class-to-layout mapping that the list adapter reads through getBinding. afterOnCreate seeds
 * both values. The two create methods give the base class a plain ListLoadMoreEvent and BaseModel.
 */
package com.prilanor.android.module_search.activity.test;

import app.mvvm.event.ListLoadMoreEvent;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

import androidx.databinding.ObservableField;

import app.mvvm.event.BaseModel;

import com.prilanor.android.module_search.bean.MatchedCategory;

import com.prilanor.android.module_search.BR;
import res.R;

public final class TestViewModel extends com.prilanor.android.ibase.mvvm.BaseListViewModel<ListLoadMoreEvent, BaseModel> {
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<com.prilanor.android.module_search.bean.MatchedCategory> matchedCategoryObs = new ObservableField<>();
    @org.jetbrains.annotations.NotNull()
    public final me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<java.lang.Object> binding;
    
    public TestViewModel() {
        // Each MatchedCategory item is bound to BR.category with the banner layout; clearExtras
        // runs first because the ItemBinding is reused across items, then the view model and
        // application are added as extras for the layout.
        OnItemBindClass<Object> itemBindClass = new OnItemBindClass<Object>().map(MatchedCategory.class, new OnItemBind<MatchedCategory>() {
            @Override
            public final void onItemBind(@org.jetbrains.annotations.NotNull() ItemBinding itemBinding, int position,
                    @org.jetbrains.annotations.NotNull() MatchedCategory matchedCategory) {
                itemBinding.clearExtras().set(BR.category, R.layout.search_vh_header_banner_test).bindExtra(BR.viewModel, TestViewModel.this)
                        .bindExtra(BR.context, TestViewModel.this.getApplication());
            }
        });
        binding = itemBindClass;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<com.prilanor.android.module_search.bean.MatchedCategory> getMatchedCategoryObs() {
        return matchedCategoryObs;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<java.lang.Object> getBinding() {
        return binding;
    }
    
    @java.lang.Override()
    public void afterOnCreate() {
        super.afterOnCreate();
        // Goes into the merged list, so the adapter draws it through the mapping built in the
        // constructor.
        getMergeList().insertItem(new MatchedCategory(0, null, null, 7, null));
        // Kept apart from the list and exposed only through the observable field, so views bound
        // to it update when it is set.
        matchedCategoryObs.set(new MatchedCategory(1, "\u670d\u88c5", null, 4, null));
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public ListLoadMoreEvent createViewModelEvent() {
        return new ListLoadMoreEvent();
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public BaseModel createModel() {
        return new BaseModel();
    }
}
