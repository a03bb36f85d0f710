/*
 * Binds one RecyclerView to a Resource and a MineViewModel. The list items come from the
 * resource's niches, and the item binding and grid decoration come from the view model. Each
 * setter records the input it changed as a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the instance lock and reapplies only the
 * view properties that depend on the changed inputs. Bit 0x1 stands for the resource, 0x8 for the
 * view model and 0x10 for a full invalidation, which also applies the fixed padding, margin and
 * animator settings. The fragment and menu-type setters only store their value.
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

public class ViewMineFiveMenuBindingImpl extends ViewMineFiveMenuBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings has no included layouts to expand and no views to find by
        // id instead of by binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces that with 0x10
     * before any binding pass runs.
     */
    public long mDirtyFlags = -1L;
    public ViewMineFiveMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the single bound view of root into an array, and index 0 of that
        // array is the RecyclerView.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ViewMineFiveMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[0];
        // Removes the binding marker from the view once it has been mapped into the field.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which applies the fixed layout settings and the inputs as
        // they are then, still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because every mask tested in executeBindings contains
                // 0x10, so any other pending bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll call until executeBindings has taken and
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a BR variable id to its typed setter, and the cast throws ClassCastException for an
        // object of the wrong type. It returns false for ids this layout does not use, so the
        // caller can tell the variable was ignored.
        boolean variableSet = true;
        if (BR.resource == variableId) {
            setResource((com.prilanor.android.mine.ui.bean.Resource) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((com.prilanor.android.mine.MineFragment) variable);
        }
        else if (BR.index == variableId) {
            // The index variable id is delivered to setMenuType.
            setMenuType((java.lang.Integer) variable);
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
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.prilanor.android.mine.MineFragment Fragment) {
        // Only stores the value. No dirty bit is set and no rebind is requested, so a fragment
        // change alone leaves the view unchanged.
        this.mFragment = Fragment;
    }
    @Override
    public void setMenuType(@Nullable Integer MenuType) {
        // Same as setFragment: the value is stored without marking anything dirty.
        this.mMenuType = MenuType;
    }
    @Override
    public void setViewModel(@Nullable com.prilanor.android.mine.ui.viewmodel.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
        // Copying and then clearing inside the lock means a setter running during this pass sets
        // bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prilanor.android.mine.ui.bean.Resource resource = this.mResource;
        java.util.List<com.prilanor.android.mine.ui.bean.ResourceInfo> resourceNiches = null;
        com.prilanor.android.mine.ui.viewmodel.MineViewModel viewModel = this.mViewModel;
        OnItemBind viewModelMineMenuItemBinding = null;
        com.prilanor.android.common.widget.GridItemDecoration viewModelMineMenuDecoration = null;

        // 0x19 means resource, view model or full invalidation. Example: after setResource alone
        // dirty is 0x1, so 0x1 & 0x19 is nonzero and the list is rebound, while 0x1 & 0x18 is zero
        // and the decoration is skipped.
        if ((dirtyFlags & 0x19L) != 0) {



                // A null resource or view model leaves resourceNiches or the item binding null,
                // and that null is still passed to the adapter call below.
                if (resource != null) {
                    // read resource.niches
                    resourceNiches = resource.getNiches();
                }
                if (viewModel != null) {
                    // read viewModel.mineMenuItemBinding
                    viewModelMineMenuItemBinding = viewModel.getMineMenuItemBinding();
                }
        }
        // 0x18 means view model or full invalidation, since the decoration does not depend on the
        // resource.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mineMenuDecoration
                    viewModelMineMenuDecoration = viewModel.getMineMenuDecoration();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // These settings depend on no variable, so they run only on a full invalidation, with
            // 32 and 16 as the values given to the scaling helpers.
            ViewBindings.setItemAnimatorEnabled(this.recyclerView, false);
            AutoLayout.setScaledPaddingTop(this.recyclerView, 32);
            AutoLayout.setScaledPaddingBottom(this.recyclerView, 32);
            AutoLayout.setScaledMarginBottom(this.recyclerView, 16);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            ViewBindings.setItemDecorationBinding(this.recyclerView, viewModelMineMenuDecoration);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The list and the item binding are always handed over in the same call, and the four
            // trailing arguments are passed as null.
            RecyclerBindingAdapters.bindRecyclerView(this.recyclerView, BindingAdapters.toItemBinding(viewModelMineMenuItemBinding), resourceNiches, null, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): resource
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
