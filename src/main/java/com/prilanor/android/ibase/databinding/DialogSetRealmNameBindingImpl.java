/*
 * Concrete binding that shows RealmNameVM's names in a RecyclerView. There are three dirty bits:
 * 0x1 for a change to the names list, 0x2 for a new view model, and 0x4 for the fixed view setup.
 * Any of the three makes executeBindings read the names and item binding again, move the list
 * listener to the current list and reset the adapter. Only 0x4 applies the width and turns off
 * item animation.
 */
package com.prilanor.android.ibase.databinding;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ibase.BR;

import app.binding2.AutoLayout;

import app.binding2.ViewBindings;

public class DialogSetRealmNameBindingImpl extends DialogSetRealmNameBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because every view in this layout is found by tag.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView recyclerView;

  public long mDirtyFlags = -1L;

  public DialogSetRealmNameBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: 0 for the root LinearLayout and 1 for the RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public DialogSetRealmNameBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves listener slot 0, which observes the names list.
    super(bindingComponent, root, 1
        );
    this.llRoot = (android.widget.LinearLayout) bindings[0];
    this.llRoot.setTag(null);
    this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x4 is set, but executeBindings masks with 0x7, so a full invalidation also
        // rebuilds the adapter.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the realmNameVM id is accepted; any other id returns false and changes nothing.
    if (BR.realmNameVM == variableId) {
      setRealmNameVM((com.prilanor.android.ibase.base.RealmNameVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRealmNameVM(@Nullable com.prilanor.android.ibase.base.RealmNameVM RealmNameVM) {
    this.mRealmNameVM = RealmNameVM;
    synchronized(this) {
      // ORs in 0x2 so bits already pending are kept; notifyPropertyChanged informs anyone
      // observing this binding's realmNameVM property.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.realmNameVM);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the names list registered in executeBindings.
        return onListChanged((androidx.databinding.ObservableArrayList<String>) object, fieldId);
    }
    return false;
  }
  private boolean onListChanged(androidx.databinding.ObservableArrayList<String> RealmNameVMNames, int fieldId) {
    // Only a change reported as BR._all sets the list bit; returning true lets the base request a
    // rebind, and any other field id returns false.
    if (fieldId == BR._all) {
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
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.prilanor.android.ibase.base.RealmNameVM realmNameVM = mRealmNameVM;
    // If the view model is null, both stay null, so the list registration is dropped and the
    // adapter receives no items.
    androidx.databinding.ObservableArrayList<String> realmNameVMNames = null;
    OnItemBind<String> realmNameVMItemBinding = null;

    if ((dirtyFlags & 0x7L) != 0) {


      if (realmNameVM != null) {
        // read RealmNameVM.names
        realmNameVMNames = realmNameVM.getNames();
        // read RealmNameVM.itemBinding
        realmNameVMItemBinding = realmNameVM.getItemBinding();
      }
      // Moves the listener for slot 0 to the current names list, so replacing the view model stops
      // observation of the old list.
      updateRegistration(0, realmNameVMNames);
    }
    // Example: after setRealmNameVM alone the flags are 0x2; 0x2 & 0x7 is nonzero, so the adapter
    // is reset, while 0x2 & 0x4 is zero, so the width and animator setting are left alone.
    if ((dirtyFlags & 0x4L) != 0) {
      AutoLayout.setScaledLayoutWidth(this.llRoot, (int) 700f);
      ViewBindings.setItemAnimatorEnabled(this.recyclerView, false);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Wraps the view model's OnItemBind in an ItemBinding and passes the names as items; every
      // other adapter argument is null.
      BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ItemBinding.of(realmNameVMItemBinding), realmNameVMNames, null, null, null, null);
    }
  }
  /* flag mapping
      flag 0 (0x1L): RealmNameVM.names
      flag 1 (0x2L): RealmNameVM
      flag 2 (0x4L): all views
    flag mapping end*/
}
