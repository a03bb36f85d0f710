/*
 * Binds the search-result video list layout by passing a view model's item list and item binding
 * into the RecyclerView. The list is observed, so later changes to it trigger a rebind. Setting
 * the view model or a change in the list sets a bit in mDirtyFlags and requests a rebind;
 * executeBindings then takes and clears the flags under the lock and reapplies the adapter call.
 * The refresh layout and the empty view are only looked up and handed to the parent binding;
 * executeBindings never touches them.
 */
package com.prilanor.android.module_search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import generated.BR;

public class SearchFragmentResultVideoListBindingImpl extends SearchFragmentResultVideoListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Indices 2 and 3 put the refresh layout and the empty view after the root (0) and the
        // RecyclerView (1) in the array that mapBindings fills, so the count of 4 passed to it
        // must cover them.
        sViewsWithIds.put(com.prilanor.android.lite.R.id.mySmartRefreshLayout, 2);
        sViewsWithIds.put(com.prilanor.android.lite.R.id.search_all_empty, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView1;

    public SearchFragmentResultVideoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four views into an array indexed as above, and the other
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SearchFragmentResultVideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that executeBindings uses
        // for viewModel.items.
        super(bindingComponent, root, 1
            , (com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout) bindings[2]
            , (com.prilanor.android.module_search.ui.SearchEmptyView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the looked-up views are cleared, so the views carry no tag once bound.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues the first full bind; this replaces the all-ones starting value of mDirtyFlags
        // with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and both groups in executeBindings test 0x7, so
                // this bit alone reruns every binding.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.prilanor.android.module_search.fragment.search_result.list.SearchResultVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prilanor.android.module_search.fragment.search_result.list.SearchResultVideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so a new view model re-reads both items and item
            // binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the items list registered in executeBindings; any other slot reports
                // no change.
                return onListChanged((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onListChanged(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> ViewModelItems, int fieldId) {
        // Only the BR.observable notification marks the list dirty, and returning true lets the
        // base class schedule a rebind.
        if (fieldId == BR.observable) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the same lock the setters use, so a bit set
            // while binding runs is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.Object> viewModelItemBindingItemBinding = null;
        com.prilanor.android.module_search.fragment.search_result.list.SearchResultVideoViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> viewModelItems = null;
        if ((dirtyFlags & 0x7L) != 0) {



                // A null view model leaves both the item binding and the items null, and
                // registering that null in slot 0 drops any earlier list listener.
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBindingItemBinding = viewModel.getItemBinding();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Only the RecyclerView, the converted item binding and the items are passed; the four
            // remaining adapter arguments are null.
            app.binding.RecyclerBindingAdapters.bindRecyclerView(this.mboundView1, app.binding.BindingAdapters.toItemBinding(viewModelItemBindingItemBinding), viewModelItems, null, null, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
