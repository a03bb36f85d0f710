/*
 * Connects the fg_material layout to a MaterialFgVM. The view model's merged observable list and
 * class-keyed item binding fill the RecyclerView, and a constant pass sets the item animator flag
 * and scaled horizontal padding. It uses the same scheme as the other bindings: setViewModel sets
 * 0x2, a list change sets 0x1, and invalidateAll sets 0x4. executeBindings takes and clears the
 * bits under the lock and then applies only the sections whose masks match.
 */
package com.prilanor.android.homemodule.databinding;

import app.binding.BindingAdapters;
import app.binding.RecyclerBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import app.binding2.AutoLayout;
import app.binding2.ViewBindings;

import res.BR;

public class FgMaterialBindingImpl extends FgMaterialBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FgMaterialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views: the refresh layout at index 0 and the RecyclerView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FgMaterialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count is 1 even though there are two views, because it counts observed fields
        // and only the merged list is observed.
        super(bindingComponent, root, 1
            , (com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.smartRefreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the constant bit; 0x4 is also inside the 0x7 mask, so the list and
                // item binding are read again on the same pass.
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
            // Any id other than viewModel is rejected with false.
            if (BR.viewModel == variableId) {
                setViewModel((com.prilanor.android.homemodule.ui.viewmodel.MaterialFgVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prilanor.android.homemodule.ui.viewmodel.MaterialFgVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // notifyPropertyChanged runs before the rebind request, so listeners on this binding see
        // the new view model before views refresh.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is always the MergeObservableList registered in executeBindings.
                return onChangeList((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeList(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> List, int fieldId) {
        // Only BR._all changes mark the list dirty.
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
            // Taking and clearing the bits in one locked step keeps concurrent changes for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> list = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<java.lang.Object> itemBinding = null;
        com.prilanor.android.homemodule.ui.viewmodel.MaterialFgVM viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsItemAnimatorEnabled = false;

        // Reads the view model whenever the list, view model or constant bit is set, for example
        // 0x2 after setViewModel.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mergeList2
                    list = viewModel.getMergeListObs();
                    // read viewModel.itemBinding
                    itemBinding = viewModel.getItemBinding();
                }
                // Moves the observation to the current list so that its changes set bit 0x1.
                updateRegistration(0, list);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            ViewBindings.setItemAnimatorEnabled(this.recyclerView, androidxDatabindingViewDataBindingSafeUnboxViewModelIsItemAnimatorEnabled);
            // The padding goes through AutoLayout scaling with 24 on both sides, and only on a
            // constant pass, so setting a new view model does not reapply it.
            AutoLayout.setScaledPaddingLeft(this.recyclerView, 24);
            AutoLayout.setScaledPaddingRight(this.recyclerView, 24);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // toItemBinding adapts the OnItemBindClass, which chooses the item layout by the
            // element's class; list and itemBinding are null when no view model is set.
            RecyclerBindingAdapters.bindRecyclerView(this.recyclerView, BindingAdapters.toItemBinding(itemBinding), list, null, null, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mergeList2
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): constant bindings
    flag mapping end*/
}
