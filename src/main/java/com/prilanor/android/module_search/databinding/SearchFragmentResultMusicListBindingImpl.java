/*
 * Binds the music search result layout to a SearchResultMusicViewModel, taking its getBinding item
 * binding and merged items into the RecyclerView. Three bits in mDirtyFlags, guarded by the
 * binding's own monitor, record an items change, a new view model or a full invalidate. Setters
 * and list callbacks set bits and ask for a rebind. executeBindings swaps the bits out, rereads
 * both values, re-registers the list observer in slot 0 and resets the adapter.
 */
package com.prilanor.android.module_search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import generated.BR;
import generated.R;

public class SearchFragmentResultMusicListBindingImpl extends SearchFragmentResultMusicListBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The refresh layout lands in slot 2 and the empty view in slot 3; the root and RecyclerView
    // take slots 0 and 1.
    sViewsWithIds.put(R.id.mySmartRefreshLayout, 2);
    sViewsWithIds.put(R.id.search_all_empty, 3);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mboundView1;

  public SearchFragmentResultMusicListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public SearchFragmentResultMusicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A single observable slot, filled with the items list during executeBindings.
    super(bindingComponent, root, 1
        , (com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout) bindings[2]
        , (com.prilanor.android.module_search.ui.SearchEmptyView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tag is reset once the view is stored in the bindings array.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Guarantees an initial pass, so the adapter is set up even before a view model arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones starting value; bit 0x4 alone triggers a full pass because
        // executeBindings reacts to any bit in 0x7.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero flags mean a pass is outstanding; they return to zero only when executeBindings
      // starts.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Other ids report false; passing a value that is not a SearchResultMusicViewModel throws
    // ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((com.prilanor.android.module_search.fragment.search_result.list.SearchResultMusicViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.prilanor.android.module_search.fragment.search_result.list.SearchResultMusicViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Example: flags of 0x4 from construction become 0x6 here and stay so until the next pass
      // clears them.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 holds the items list registered in executeBindings; no other slot is used.
        return onChangeViewModelItems((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelItems(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> ViewModelItems, int fieldId) {
    // Only BR.list counts as an items change; the true return is what makes the base class
    // schedule a rebind.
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
      // Taking and clearing under the lock lets changes during this pass set new bits for the
      // following one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<java.lang.Object> viewModelBinding = null;
    com.prilanor.android.module_search.fragment.search_result.list.SearchResultMusicViewModel viewModel = mViewModel;
    me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> viewModelItems = null;

    if ((dirtyFlags & 0x7L) != 0) {



            // With no view model both the item binding and the items stay null.
            if (viewModel != null) {
                // read viewModel.binding
                viewModelBinding = viewModel.getBinding();
                // read viewModel.items
                viewModelItems = viewModel.getItems();
            }
        // Re-points the slot 0 observer at the current list and detaches it from the old one; null
        // simply unregisters.
        updateRegistration(0, viewModelItems);
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {
            // Rebuilt whenever any dirty bit was set; the four trailing nulls pass none of the
            // optional arguments.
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
