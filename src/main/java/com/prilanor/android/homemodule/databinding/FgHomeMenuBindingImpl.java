/*
 * Connects the home menu layout's single RecyclerView to a HomeMenuViewModel. Setting the view
 * model, or a change in its observable menu list, sets a bit in mDirtyFlags under the instance
 * lock and asks for a rebind. executeBindings then takes and clears those bits, reads the list and
 * item binding from the view model, and passes them to the recycler adapter. Bit 0x4 carries the
 * one-time constant setup that invalidateAll schedules.
 */
package com.prilanor.android.homemodule.databinding;

import app.binding.BindingAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import app.binding.RecyclerBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.ViewBindings;

import res.BR;

public class FgHomeMenuBindingImpl extends FgHomeMenuBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings collects only the
        // tagged RecyclerView.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public FgHomeMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of tagged views expected, so the resulting array holds the
        // RecyclerView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public FgHomeMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observed field, the menu list that
        // executeBindings registers in slot 0.
        super(bindingComponent, root, 1
        );
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[0];
        // Clears the binding tag once the view has been mapped.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the constant bit is set; because 0x4 lies
                // inside the 0x7 mask, the view-model reads also run on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the viewModel variable is accepted; any other id returns false so the caller
            // can tell it was ignored.
            if (BR.viewModel == variableId) {
                setViewModel((com.prilanor.android.homemodule.ui.viewmodel.HomeMenuViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prilanor.android.homemodule.ui.viewmodel.HomeMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 always holds the list registered in executeBindings, which makes the cast
                // match.
                return onChangeList((androidx.databinding.ObservableArrayList<com.prilanor.android.homemodule.ui.bean.Menu>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeList(androidx.databinding.ObservableArrayList<com.prilanor.android.homemodule.ui.bean.Menu> List, int fieldId) {
        // Only whole-object (BR._all) changes mark the list dirty; any other field id returns
        // false and triggers no rebind.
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
            // Snapshots and clears the bits in one locked step, so changes that arrive while
            // binding set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.prilanor.android.homemodule.ui.bean.Menu> list = null;
        OnItemBind<com.prilanor.android.homemodule.ui.bean.Menu> itemBinding = null;
        com.prilanor.android.homemodule.ui.viewmodel.HomeMenuViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsItemAnimatorEnabled = false;

        // 0x7 covers the list, viewModel and constant bits, so any of them re-reads the view
        // model; for example, a list change sets 0x1, and 0x1 & 0x7 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mPageMenu
                    list = viewModel.getMPageMenu();
                    // read viewModel.itemBinding
                    itemBinding = viewModel.getItemBinding();
                }
                // Points the slot-0 listener at the current list, or at null when there is no view
                // model, so later mutations of this list reach onChangeList.
                updateRegistration(0, list);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a constant pass and always passes false.
            ViewBindings.setItemAnimatorEnabled(this.recyclerView, androidxDatabindingViewDataBindingSafeUnboxViewModelIsItemAnimatorEnabled);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // list and itemBinding stay null when no view model is set; the last four adapter
            // arguments are always null.
            RecyclerBindingAdapters.bindRecyclerView(this.recyclerView, BindingAdapters.toItemBinding(itemBinding), list, null, null, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mPageMenu
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): constant bindings
    flag mapping end*/
}
