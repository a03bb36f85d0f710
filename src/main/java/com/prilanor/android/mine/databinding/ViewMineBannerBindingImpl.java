/*
 * Binds the banner layout's single RecyclerView to the niche list of a Resource and to the banner
 * item binding of the view model. Setting either one raises a dirty bit and requests a rebind.
 * executeBindings applies fixed margins, padding and a disabled item animator only on a full
 * rebind, and it passes the list and the item binding to RecyclerBindingAdapters whenever the
 * resource, the view model or a full rebind is pending.
 */
package com.prilanor.android.mine.databinding;

import app.binding.BindingAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import app.binding.RecyclerBindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilanor.android.mine.MineFragment;
import com.prilanor.android.mine.ui.bean.Resource;
import com.prilanor.android.mine.ui.viewmodel.MineViewModel;

import mine.BindingIds;

import app.binding2.AutoLayout;
import app.binding2.ViewBindings;

public class ViewMineBannerBindingImpl extends ViewMineBannerBinding  {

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

    public ViewMineBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped, the RecyclerView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ViewMineBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // Only the full-rebind bit 0x8 is set, but it also passes the 0xd mask, so the
                // list is rebound together with the fixed layout values.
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
            // The value is only stored: no dirty bit is set, no rebind is requested, and
            // executeBindings never reads it.
            this.mFragment = Fragment;
    }
    @Override
    public void setViewModel(@Nullable MineViewModel ViewModel) {
            this.mViewModel = ViewModel;
        synchronized(this) {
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
        // The flags are snapshotted and cleared under the lock, so changes made during binding
        // wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnItemBind<com.prilanor.android.mine.ui.bean.ResourceInfo> viewModelItems = null;
        java.util.List<com.prilanor.android.mine.ui.bean.ResourceInfo> resourceNiches = null;
        Resource resource = mResource;
        MineViewModel viewModel = mViewModel;

        // 0xd combines resource (0x1), view model (0x4) and full rebind (0x8). For example,
        // setResource alone gives 0x1, yet both the niches and the item binding are read, because
        // both feed the same adapter call.
        if ((dirtyFlags & 0xdL) != 0) {


                // If either source is null, its value stays null and reaches the adapter call as
                // null.
                if (resource != null) {
                    // read resource.niches
                    resourceNiches = resource.getNiches();
                }

                    if (viewModel != null) {
                        // read viewModel.bannerItemBind
                        viewModelItems = viewModel.getBannerItemBind();
                    }
        }
        // Constant layout values and the disabled animator are applied only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            AutoLayout.setScaledMarginBottom(this.recyclerView, 16);
            AutoLayout.setScaledPaddingBottom(this.recyclerView, 4);
            AutoLayout.setScaledPaddingTop(this.recyclerView, 24);
            ViewBindings.setItemAnimatorEnabled(this.recyclerView, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The list and the item binding always travel together in one call, so a change to
            // either one rebinds both.
            RecyclerBindingAdapters.bindRecyclerView(this.recyclerView, BindingAdapters.toItemBinding(viewModelItems), resourceNiches, null, null, null, null);
        }
    }
}
