/*
 * Keeps one RecyclerView in step with a TestViewModel. Setting the view model, or a change to its
 * merged list, ORs a bit into dirtyFlags and asks for a rebind. executeBindings then reads the
 * item binding and the merged list and passes both to RecyclerBindingAdapters. dirtyFlags is
 * shared by every writer and the bind pass, and each access is guarded by synchronized(this). The
 * constructor maps both views before it calls invalidateAll, so the first bind pass finds non-null
 * view fields.
 */
package com.prilanor.android.module_search.databinding;

import app.binding.BindingAdapters;
import app.binding.RecyclerBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

import generated.BindingVariables;

public class SearchActivityTestBindingImpl extends SearchActivityTestBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView1;

    public SearchActivityTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and collects 2 views into indices 0 and 1. No layouts are
        // included and no views are located by id, so both static tables stay null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public SearchActivityTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which executeBindings uses for the
        // merged list.
        super(bindingComponent, root, 1);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first full bind now that both view fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. 0x4 is the full-invalidate bit, and because
            // executeBindings tests 0x7 it forces the list and binding to be re-read.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to apply.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the merged list registered in executeBindings. Any other slot returns false,
        // so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeList((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeList(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> List, int fieldId) {
        // Only an _all notification marks flag 0 and returns true to request a rebind. Other field
        // ids are ignored.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object viewModelVariable) {
        boolean variableSet = true;
        // Returns false for any variable id other than viewModel, so the caller knows this binding
        // did not take the value.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.prilanor.android.module_search.activity.test.TestViewModel) viewModelVariable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prilanor.android.module_search.activity.test.TestViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Listeners on viewModel are told first, then a rebind is scheduled so the new lists reach
        // the RecyclerView.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass sets fresh bits and is handled by a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> viewModelMergeList = null;
        OnItemBind<Object> viewModelBinding = null;
        com.prilanor.android.module_search.activity.test.TestViewModel viewModel = this.viewModel;

        // 0x7 covers the merged list, the view model and the full-invalidate bit, so any one of
        // them re-reads both values.
        if ((dirtyFlags & 0x7L) != 0) {
                // With a null view model both locals stay null. Registering null in slot 0 then
                // drops the listener on the previous list.
                if (viewModel != null) {
                    // read viewModel.binding
                    viewModelBinding = viewModel.getBinding();
                    // read viewModel.mergeList
                    viewModelMergeList = viewModel.getMergeList();
                }
            updateRegistration(0, viewModelMergeList);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The item binding is converted through BindingAdapters.toItemBinding. The four
            // trailing nulls leave the adapter's remaining optional arguments unset.
            RecyclerBindingAdapters.bindRecyclerView(this.mboundView1, BindingAdapters.toItemBinding(viewModelBinding), viewModelMergeList, null, null, null, null);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mergeList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
