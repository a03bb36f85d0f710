/*
 * Binds the search result list layout to a BaseSearchResultViewModel by feeding its item binding
 * and merged item list into the RecyclerView. mDirtyFlags carries three bits (items changed, new
 * view model, full invalidate) and is guarded by synchronizing on the binding itself. setViewModel
 * and list-change callbacks set bits and request a rebind. executeBindings then snapshots and
 * clears the bits, rereads both values, moves the list observer in slot 0 and reinstalls the
 * adapter.
 */
package com.prilanor.android.module_search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import generated.BR;
import generated.R;

public class SearchFragmentResultListBindingImpl extends SearchFragmentResultListBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 2 and 3 receive the refresh layout and the empty view found by id; slots 0 and 1 hold
    // the root and the RecyclerView, cast in the constructor below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mySmartRefreshLayout, 2);
    sViewsWithIds.put(R.id.search_all_empty, 3);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mboundView1;

  public SearchFragmentResultListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public SearchFragmentResultListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot is reserved, used for the items list in executeBindings.
    super(bindingComponent, root, 1
        , (com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout) bindings[2]
        , (com.prilanor.android.module_search.ui.SearchEmptyView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tag is cleared once the view has been captured into the bindings array.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Ensures executeBindings runs at least once after construction, even before any view model is
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones initial field value; 0x4 alone is enough because executeBindings
        // acts on any bit under 0x7.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a pass is still owed; executeBindings zeroes the flags at its start.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false; a value of the wrong type throws ClassCastException on the cast.
    if (BR.viewModel == variableId) {
      setViewModel((com.prilanor.android.module_search.fragment.search_result.list.BaseSearchResultViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.prilanor.android.module_search.fragment.search_result.list.BaseSearchResultViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Example: right after construction the flags are 0x4, so this makes 0x6 until the pending
      // pass clears them.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the items list registered in executeBindings, the only slot this binding uses.
        return onChangeViewModelItems((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelItems(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> ViewModelItems, int fieldId) {
    // Only a BR.list change marks the items dirty; returning true lets the base class schedule the
    // rebind, other field ids are ignored.
    if (fieldId == BR.list) {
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
      // Clearing inside the lock means a change that arrives mid-pass sets fresh bits for the next
      // pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<java.lang.Object> viewModelBinding = null;
    com.prilanor.android.module_search.fragment.search_result.list.BaseSearchResultViewModel viewModel = mViewModel;
    me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> viewModelItems = null;

    if ((dirtyFlags & 0x7L) != 0) {



            // A null view model leaves both the item binding and the list null.
            if (viewModel != null) {
                // read viewModel.binding
                viewModelBinding = viewModel.getItemBinding();
                // read viewModel.items
                viewModelItems = viewModel.getItems();
            }
        // Moves the slot 0 listener to the current list and drops it from any previous one; a null
        // list just unregisters.
        updateRegistration(0, viewModelItems);
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {
            // The adapter is reinstalled on every pass that had a dirty bit; the four trailing
            // nulls supply none of the optional arguments.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, me.tatarka.bindingcollectionadapter2.ItemBinding.of(viewModelBinding), viewModelItems, null, null, null, null);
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
