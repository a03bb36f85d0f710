/*
 * Binds the double-banner RecyclerView to a Resource's niche list, to the view model's
 * double-banner item binding and to the view model's grid item decoration. The resource and view
 * model setters raise dirty bits and request a rebind. executeBindings reads only the sources
 * whose bits are set: the decoration follows the view model or a full rebind, the list follows
 * either source or a full rebind, and the disabled item animator and bottom margin are applied
 * only on a full rebind.
 */
package com.prilanor.android.mine.databinding;

import app.binding.BindingAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import app.binding.RecyclerBindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilanor.android.common.widget.GridItemDecoration;
import com.prilanor.android.mine.MineFragment;
import com.prilanor.android.mine.ui.bean.Resource;
import com.prilanor.android.mine.ui.viewmodel.MineViewModel;

import mine.BindingIds;

import app.binding2.AutoLayout;
import app.binding2.ViewBindings;

public class ViewMineDoubleBannerBindingImpl extends ViewMineDoubleBannerBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // bit 0x1: resource, bit 0x4: viewModel, bit 0x8: full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ViewMineDoubleBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single view is mapped: the RecyclerView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ViewMineDoubleBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[0];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes all three masks below (0x8, 0xc and 0xd), so a full rebind
                // refreshes the decoration and the list as well.
                mDirtyFlags = 0x8L;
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
        if (BindingIds.resource == variableId) {
            setResource((Resource) variable);
        }
        else if (BindingIds.fragment == variableId) {
            setFragment((MineFragment) variable);
        }
        else if (BindingIds.viewModel == variableId) {
            setViewModel((MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResource(@Nullable Resource Resource) {
            this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.resource);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable MineFragment Fragment) {
            // The value is stored only; binding never reads it, and no rebind is scheduled.
            this.mFragment = Fragment;
    }
    @Override
    public void setViewModel(@Nullable MineViewModel ViewModel) {
            this.mViewModel = ViewModel;
        synchronized(this) {
            // This one bit drives both the item binding and the decoration.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a setter called during binding
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.prilanor.android.mine.ui.bean.ResourceInfo> resourceNiches = null;
        // Unlike the banner binding, this local holds a raw OnItemBind and is passed to
        // toItemBinding without a type argument.
        OnItemBind viewModelItems = null;
        Resource resource = mResource;
        MineViewModel viewModel = mViewModel;
        GridItemDecoration viewModelRecyclerItemDecoration = null;

        // 0xd is resource (0x1), view model (0x4) and full rebind (0x8); any one of them rereads
        // the list and the item binding.
        if ((dirtyFlags & 0xdL) != 0) {


                if (resource != null) {
                    // read resource.niches
                    resourceNiches = resource.getNiches();
                }

                    if (viewModel != null) {
                        // read viewModel.doubleBannerItemBind
                        viewModelItems = viewModel.getDoubleBannerItemBind();
                    }
            // Only the view model or a full rebind recomputes the decoration. With setResource
            // alone (0x1) this block is skipped, the 0xc block below is skipped too, and the
            // decoration already on the view is kept.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.gridItemDecoration
                    viewModelRecyclerItemDecoration = viewModel.getGridItemDecoration();
                }
            }
        }
        // The constant animator setting and margin need applying once per full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            ViewBindings.setItemAnimatorEnabled(this.recyclerView, false);
            AutoLayout.setScaledMarginBottom(this.recyclerView, 16);
        }
        // With a null view model, null is passed here as the decoration.
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindings.setItemDecorationBinding(this.recyclerView, viewModelRecyclerItemDecoration);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The list and item binding are passed in one call, so a change to either one rebinds
            // both.
            RecyclerBindingAdapters.bindRecyclerView(this.recyclerView, BindingAdapters.toItemBinding(viewModelItems), resourceNiches, null, null, null, null);
        }
    }
}
