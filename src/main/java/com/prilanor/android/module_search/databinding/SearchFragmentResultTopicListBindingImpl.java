/*
 * Binds the topic search result layout to a SearchResultTopicViewModel, passing its getBinding
 * item binding and merged item list to the RecyclerView. mDirtyFlags keeps three bits (items
 * changed, view model replaced, full invalidate), guarded by synchronizing on the binding.
 * setViewModel and list callbacks set bits and request a rebind. executeBindings takes and clears
 * them, reads both values again, moves the slot 0 list observer and reinstalls the adapter.
 */
package com.prilanor.android.module_search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import generated.BR;
import generated.R;

public class SearchFragmentResultTopicListBindingImpl extends SearchFragmentResultTopicListBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Id lookup puts the refresh layout in slot 2 and the empty view in slot 3; slots 0 and 1 are
    // the root and the RecyclerView.
    sViewsWithIds.put(R.id.mySmartRefreshLayout, 2);
    sViewsWithIds.put(R.id.search_all_empty, 3);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mboundView1;

  public SearchFragmentResultTopicListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public SearchFragmentResultTopicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, used by executeBindings for the items list.
    super(bindingComponent, root, 1
        , (com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout) bindings[2]
        , (com.prilanor.android.module_search.ui.SearchEmptyView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tag is cleared once the view has been stored in the bindings array.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Forces a first pass so executeBindings runs even if no view model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones initial value; 0x4 on its own suffices since executeBindings
        // responds to any bit within 0x7.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A set bit means work is pending; the flags go back to zero when executeBindings begins.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids yield false; a value of another type fails the cast with ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((com.prilanor.android.module_search.fragment.search_result.list.SearchResultTopicViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.prilanor.android.module_search.fragment.search_result.list.SearchResultTopicViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Example: the post-construction value 0x4 becomes 0x6 here and is cleared by the next pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the items list that executeBindings registers; it is the sole slot.
        return onChangeViewModelItems((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelItems(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> ViewModelItems, int fieldId) {
    // A change reported as BR.list is the only one that marks the items dirty; true lets the base
    // class schedule the rebind.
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
      // Clearing within the lock keeps changes made during this pass as fresh bits for the next.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<java.lang.Object> viewModelBinding = null;
    com.prilanor.android.module_search.fragment.search_result.list.SearchResultTopicViewModel viewModel = mViewModel;
    me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> viewModelItems = null;

    if ((dirtyFlags & 0x7L) != 0) {



            // A null view model leaves the item binding and the items null.
            if (viewModel != null) {
                // read viewModel.binding
                viewModelBinding = viewModel.getBinding();
                // read viewModel.items
                viewModelItems = viewModel.getItems();
            }
        // Moves the slot 0 listener onto the current list, removing it from any earlier one; a
        // null list only unregisters.
        updateRegistration(0, viewModelItems);
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {
            // Set again on every pass with a dirty bit; the four trailing nulls leave all optional
            // arguments unset.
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
