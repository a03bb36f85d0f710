/*
 * Binding for the search result page with a tab strip and a pager. The only value bound here is
 * fixed scaled sizing: on a full invalidate, executeBindings applies margins to the root and a
 * bottom margin and height to the TabLayout. No observables are registered. setVariable accepts
 * only the resultViewModel id, and setViewModel just stores the model. The constructor maps all
 * four views, with the pager and empty view found by id, before invalidateAll schedules the first
 * pass.
 */
package com.prilanor.android.module_search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.AutoLayout;

import generated.BindingVariables;
import com.prilanor.android.lite.R;

public class SearchFragmentResultBindingImpl extends SearchFragmentResultBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The pager and the empty view are found by id and stored at indices 2 and 3. The tab
        // layout at index 1 is found through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.search_all_empty, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SearchFragmentResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SearchFragmentResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slots, so onFieldChange has nothing to
        // match.
        super(bindingComponent, root, 0
            , (com.prilanor.android.module_search.ui.SearchEmptyView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (com.prilanor.android.module_search.ui.NoAnimationViewPager) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the single flag this class uses, and the sizing branch tests exactly that
            // bit.
            dirtyFlags = 0x2L;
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
        // There are no cases, so every call returns false and no field change triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object viewModelVariable) {
        boolean variableSet = true;
        // The accepted id is resultViewModel rather than viewModel, so a caller using viewModel
        // gets false.
        if (BindingVariables.resultViewModel == variableId) {
            setViewModel((com.prilanor.android.module_search.fragment.search_result.SearchResultViewModel) viewModelVariable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prilanor.android.module_search.fragment.search_result.SearchResultViewModel viewModel) {
        // Only the field is assigned. No dirty bit is set and no rebind is requested here.
        this.mViewModel = viewModel;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and cleared under the lock, like the other bindings in this
            // package.
            this.dirtyFlags = 0;
        }
        // Runs only after invalidateAll, which includes the constructor's call. The values passed
        // are fixed, not read from the model.
        if ((dirtyFlags & 0x2L) != 0) {
            AutoLayout.setScaledMarginLeft(this.mboundView0, 24);
            AutoLayout.setScaledMarginRight(this.mboundView0, 24);
            AutoLayout.setScaledMarginBottom(this.tabLayout, 24);
            AutoLayout.setScaledLayoutHeight(this.tabLayout, 80);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
