/*
 * Binds a ValuationHistoryVM to the valuation history screen, filling a RecyclerView with
 * ValuationItem rows inside a scroll container or hiding that container and showing another panel,
 * and drives an included action bar binding. Setters and observable callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, reads the view model, re-registers its observables and updates only the views whose bits
 * are set. Bit 0x10 forces every branch, so invalidateAll, called at the end of the constructor,
 * sets it. The actionBar binding is invalidated, queried, given the lifecycle owner and executed
 * along with this one.
 */
package com.prilanor.android.homemodule.databinding;

import app.binding.BindingAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import app.binding.RecyclerBindingAdapters;
import app.binding2.AutoLayout;
import app.binding2.ViewBindings;
import app.res.TaskCodes;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilanor.android.common.bean.detection.ValuationItem;

import com.prilanor.android.lite.R;

public class ActValuationHistoryBindingImpl extends ActValuationHistoryBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen view slots are mapped; slot 0, the root, includes the action bar layout, whose
        // binding lands in slot 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_action_bar_with_status_bar"},
            new int[] {12},
            new int[] {R.layout.layout_action_bar_with_status_bar});
        // No views are looked up by id, so every bound view is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView3;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcv;
    @NonNull
    public final android.view.View rvLine;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.view.View tvValuationLine;
    @NonNull
    public final android.widget.LinearLayout tvValuationPrice;

    public ActValuationHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into a 13-entry array and hands it to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActValuationHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots used by onFieldChange: 0 action bar, 1 vm.list,
        // 2 vm.loading.
        super(bindingComponent, root, 3
            , (com.prilanor.android.ibase.databinding.LayoutActionBarWithStatusBarBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Each tagged view has its tag cleared once it is captured, so the tag no longer marks it
        // for binding lookup.
        this.llTop.setTag(null);
        this.llList.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.core.widget.NestedScrollView) bindings[3];
        this.mboundView3.setTag(null);
        this.rcv = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.rcv.setTag(null);
        this.rvLine = (android.view.View) bindings[6];
        this.rvLine.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[7];
        this.tvPrice.setTag(null);
        this.tvValuationLine = (android.view.View) bindings[8];
        this.tvValuationLine.setTag(null);
        this.tvValuationPrice = (android.widget.LinearLayout) bindings[9];
        this.tvValuationPrice.setTag(null);
        setRootTag(root);
        // Requests the first full bind so static layout values and visibility are applied even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops any earlier bits; 0x10 alone already makes
                // every branch of executeBindings run.
                mDirtyFlags = 0x10L;
        }
        // The included action bar keeps its own dirty state, so it has to be invalidated
        // separately.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (TaskCodes.vm == variableId) {
            setVm((com.prilanor.android.homemodule.ui.viewmodel.ValuationHistoryVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prilanor.android.homemodule.ui.viewmodel.ValuationHistoryVM Vm) {
        // The field is written before the 0x8 bit is set, so a bind triggered by that bit sees the
        // new view model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(TaskCodes.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The action bar binding needs the same owner to observe lifecycle-aware data.
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.prilanor.android.ibase.databinding.LayoutActionBarWithStatusBarBinding) object, fieldId);
            case 1 :
                return onChangeVmList((androidx.databinding.ObservableArrayList<com.prilanor.android.common.bean.detection.ValuationItem>) object, fieldId);
            case 2 :
                return onChangeVmLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.prilanor.android.ibase.databinding.LayoutActionBarWithStatusBarBinding ActionBar, int fieldId) {
        // Only whole-object change notifications mark the view dirty; notifications for a specific
        // field id are ignored.
        if (fieldId == TaskCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmList(androidx.databinding.ObservableArrayList<com.prilanor.android.common.bean.detection.ValuationItem> VmList, int fieldId) {
        if (fieldId == TaskCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.databinding.ObservableBoolean VmLoading, int fieldId) {
        if (fieldId == TaskCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are swapped to zero under the lock, so changes that arrive during the bind set
        // fresh bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmLoading = false;
        com.prilanor.android.homemodule.ui.viewmodel.ValuationHistoryVM vm = mVm;
        androidx.databinding.ObservableArrayList<com.prilanor.android.common.bean.detection.ValuationItem> vmList = null;
        boolean vmListSizeInt0 = false;
        int contentVisibility = 0;
        int emptyVisibility = 0;
        androidx.databinding.ObservableBoolean vmLoading2 = null;
        OnItemBind<ValuationItem> vmItemBind = null;

        // 0x1e covers vm.list, vm.loading, vm and full rebind; any of these means visibility must
        // be recomputed.
        if ((dirtyFlags & 0x1eL) != 0) {
            // 0x1a leaves out vm.loading, so a loading-only change keeps the list and item binding
            // null here and does not rebind the RecyclerView.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (vm != null) {
                    // read vm.list
                    vmList = vm.getMItemObs();
                    // read vm.itemBind
                    vmItemBind = vm.getMItemBinding();
                }
                // Re-registering in slot 1 moves the listener to the current list, and a null list
                // clears it.
                updateRegistration(1, vmList);
            }
            if (vm != null) {
                // read vm.loading
                vmLoading2 = vm.isLoadObs();
            }
            // With a null view model, vmLoading2 is null, loading reads as false and the loading
            // registration is cleared.
            updateRegistration(2, vmLoading2);

            if (vmLoading2 != null) {
                // read vm.loading.get()
                vmLoading = vmLoading2.get();
            }
            // Bit 0x40 marks that the list size matters; when loading is false the size is never
            // read.
            if(vmLoading) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }

        if ((dirtyFlags & 0x40L) != 0) {
            // The list is read again here because a loading-only change skipped the earlier read.
            if (vm != null) {
                // read vm.list
                vmList = vm.getMItemObs();
            }
            updateRegistration(1, vmList);

            // read vm.list.size() == 0
            vmListSizeInt0 = (vmList != null ? vmList.size() : 0) == 0;
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // the empty view replaces the content only when vm.loading is set and the list is empty
            if (!vmLoading) {
                vmListSizeInt0 = false;
            }
            if(vmListSizeInt0) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
            // Example: loading true with an empty list gives content GONE and the other panel
            // VISIBLE; loading false gives content VISIBLE whatever the list holds.
            contentVisibility = vmListSizeInt0 ? View.GONE : View.VISIBLE;
            emptyVisibility = vmListSizeInt0 ? View.VISIBLE : View.GONE;
        }
        // These sizes and margins do not depend on the view model, so they are applied only on a
        // full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            AutoLayout.setMarginTop(this.llTop, 16);
            AutoLayout.setPaddingLeft(this.llTop, 24);
            AutoLayout.setPaddingRight(this.llTop, 24);
            AutoLayout.setMarginBottom(this.llList, 20);
            AutoLayout.setMarginTop(this.llList, 25);
            AutoLayout.setMarginTop(this.mboundView10, 199);
            AutoLayout.setMarginTop(this.mboundView11, 20);
            AutoLayout.setMarginBottom(this.mboundView11, 20);
            AutoLayout.setTextSize(this.mboundView11, 32);
            AutoLayout.setTextSize(this.mboundView2, 28);
            AutoLayout.setMarginTop(this.mboundView3, 24);
            AutoLayout.setPaddingLeft(this.mboundView3, 24);
            AutoLayout.setPaddingRight(this.mboundView3, 24);
            // Item change animations on the list are switched off.
            ViewBindings.setItemAnimatorEnabled(this.rcv, false);
            AutoLayout.setSize(this.rvLine, 48, 2);
            AutoLayout.setMarginLeft(this.tvPrice, 12);
            AutoLayout.setMarginRight(this.tvPrice, 12);
            AutoLayout.setTextSize(this.tvPrice, 24);
            AutoLayout.setSize(this.tvValuationLine, 48, 2);
            AutoLayout.setMarginTop(this.tvValuationPrice, 24);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // mboundView3 is the scroll container holding the list, and tvValuationPrice is the
            // panel shown in its place.
            this.mboundView3.setVisibility(contentVisibility);
            this.tvValuationPrice.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Runs for vm or list changes, passing the view model's item binding and list; the
            // trailing null arguments leave the remaining adapter options unset.
            RecyclerBindingAdapters.bindRecyclerView(this.rcv, BindingAdapters.toItemBinding(vmItemBind), vmList, null, null, null, null);
        }

        // The included action bar applies its own pending changes as the last step of this bind.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: actionBar
        0x2L: vm.list
        0x4L: vm.loading
        0x8L: vm
        0x10L: rebind everything
    */
}
