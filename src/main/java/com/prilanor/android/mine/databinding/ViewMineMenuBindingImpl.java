/*
 * Keeps a RecyclerView's list in step with a Resource and a MineViewModel. The resource's niches
 * become the items, and the view model supplies the item binding and grid decoration. Setters for
 * the resource and view model set a bit in mDirtyFlags (0x1 and 0x8) and request a rebind.
 * invalidateAll sets 0x10, which forces every part of the next pass. executeBindings snapshots and
 * clears the bits under the lock, then touches only the properties whose mask matches. The
 * fragment and index setters just store their value and trigger nothing.
 */
package com.prilanor.android.mine.databinding;

import app.binding.BindingAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import app.binding.RecyclerBindingAdapters;
import app.binding2.AutoLayout;
import app.binding2.ViewBindings;
import app.mine.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewMineMenuBindingImpl extends ViewMineMenuBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so every bound view is found through its
        // binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The value -1 never survives construction, because invalidateAll in the constructor
     * overwrites it with 0x10.
     */
    public long mDirtyFlags = -1L;
    public ViewMineMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps exactly one bound view out of root, and bindings[0] below is the RecyclerView.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ViewMineMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[0];
        // Drops the binding marker from the view now that the field holds it.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so the fixed settings are applied even if no variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because 0x10 is part of every mask executeBindings
                // tests.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a BR id to the matching setter and returns false for an unknown id. A wrong
        // object type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.resource == variableId) {
            setResource((com.prilanor.android.mine.ui.bean.Resource) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((com.prilanor.android.mine.MineFragment) variable);
        }
        else if (BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.prilanor.android.mine.ui.viewmodel.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResource(@Nullable com.prilanor.android.mine.ui.bean.Resource Resource) {
        // Writes the public field from the base class that executeBindings reads, then marks bit
        // 0x1.
        this.resource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.prilanor.android.mine.MineFragment Fragment) {
        // Only assigns the field, so no rebind follows from a fragment change.
        this.fragment = Fragment;
    }
    @Override
    public void setIndex(@Nullable Integer Index) {
        // Only assigns the field, so no rebind follows from an index change.
        this.index = Index;
    }
    @Override
    public void setViewModel(@Nullable com.prilanor.android.mine.ui.viewmodel.MineViewModel ViewModel) {
        // Marks bit 0x8, which feeds both the list mask 0x19 and the decoration mask 0x18.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the flags in one locked step keeps bits set by a setter during this
        // pass for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prilanor.android.mine.ui.bean.Resource resource = this.resource;
        java.util.List<com.prilanor.android.mine.ui.bean.ResourceInfo> resourceNiches = null;
        com.prilanor.android.mine.ui.viewmodel.MineViewModel viewModel = this.viewModel;
        OnItemBind viewModelMineItemBinding = null;
        com.prilanor.android.common.widget.GridItemDecoration viewModelMineDecoration = null;

        // Example: setViewModel alone gives 0x8, so 0x8 & 0x19 and 0x8 & 0x18 are both nonzero,
        // and both the list and the decoration are rebound, while 0x8 & 0x10 is zero and the fixed
        // settings are skipped.
        if ((dirtyFlags & 0x19L) != 0) {



                // When the resource or view model is null, the matching local stays null and is
                // passed on as null.
                if (resource != null) {
                    // read resource.niches
                    resourceNiches = resource.getNiches();
                }
                if (viewModel != null) {
                    // read viewModel.mineItemBinding
                    viewModelMineItemBinding = viewModel.getMineItemBinding();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mineMenuDecoration
                    viewModelMineDecoration = viewModel.getMineMenuDecoration();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // These run only on a full invalidation because they use constants, with 32 and 16
            // handed to the scaling helpers.
            ViewBindings.setItemAnimatorEnabled(this.recyclerView, false);
            AutoLayout.setScaledPaddingTop(this.recyclerView, 32);
            AutoLayout.setScaledPaddingBottom(this.recyclerView, 32);
            AutoLayout.setScaledMarginBottom(this.recyclerView, 16);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            ViewBindings.setItemDecorationBinding(this.recyclerView, viewModelMineDecoration);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The item binding and niches list are delivered together in one call, with the four
            // remaining arguments as null.
            RecyclerBindingAdapters.bindRecyclerView(this.recyclerView, BindingAdapters.toItemBinding(viewModelMineItemBinding), resourceNiches, null, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): resource
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
