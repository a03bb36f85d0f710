/*
 * Feeds an author result list into a RecyclerView from a SearchResultAuthorViewModel. It also
 * exposes the refresh layout and the empty view, which are found by id, as plain fields. Setting
 * the view model or a change in its merged list ORs a bit into dirtyFlags. executeBindings then
 * re-reads the item binding and the merged list and hands them to RecyclerBindingAdapters.
 * dirtyFlags is the only state shared between writers and the bind pass, and each access holds the
 * binding's lock.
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
import com.prilanor.android.lite.R;

public class SearchFragmentResultAuthorListBindingImpl extends SearchFragmentResultAuthorListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views carry plain ids rather than binding tags, so this table tells mapBindings to
        // store them at indices 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mySmartRefreshLayout, 2);
        sViewsWithIds.put(R.id.search_all_empty, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView1;

    public SearchFragmentResultAuthorListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 and 1 are the root and the RecyclerView, and 2 and 3 are filled by id through
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SearchFragmentResultAuthorListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot count 1 covers the merged list, and bindings[2] and bindings[3] become
        // refreshLayout and emptyView in the parent.
        super(bindingComponent, root, 1
            , (com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout) bindings[2]
            , (com.prilanor.android.module_search.ui.SearchEmptyView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Triggers the first full bind after every view field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x4, the full-invalidate bit, which falls within the 0x7 mask that
            // executeBindings tests.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the merged list. Other slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeList((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeList(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> List, int fieldId) {
        // Only the _all field id marks flag 0. Any other id is reported as not handled.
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
        // Only the viewModel id is accepted. Anything else returns false.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.prilanor.android.module_search.fragment.search_result.list.SearchResultAuthorViewModel) viewModelVariable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prilanor.android.module_search.fragment.search_result.list.SearchResultAuthorViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 is flag 1. Together with the notify and the rebind request, it makes the next
            // pass re-read both values from the new model.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The swap under the lock means a change arriving mid-pass is not lost but waits for
            // the next pass.
            this.dirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> viewModelMergeList = null;
        OnItemBind<Object> viewModelBinding = null;
        com.prilanor.android.module_search.fragment.search_result.list.SearchResultAuthorViewModel viewModel = mViewModel;

        // 0x7 combines the list, model and invalidate bits. Any of them re-reads the binding and
        // the list together.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.binding
                    viewModelBinding = viewModel.getBinding();
                    // read viewModel.mergeList
                    viewModelMergeList = viewModel.getMergeList();
                }
            // A null list, from a null model, unregisters slot 0 so the old list stops triggering
            // rebinds.
            updateRegistration(0, viewModelMergeList);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The last four arguments are passed as null, leaving the adapter's optional
            // parameters unset.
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
