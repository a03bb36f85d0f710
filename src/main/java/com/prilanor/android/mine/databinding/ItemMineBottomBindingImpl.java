/*
 * Binds a layout with a ConstraintLayout root and one RecyclerView to a MineViewModel, feeding the
 * view model's bottom item binder and merged item list into the RecyclerView. Setters and
 * list-change callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits under the object lock and refreshes only the views whose bits are set. Bit
 * 0x1 marks a list change, 0x4 a new view model and 0x8 a full invalidation, which also switches
 * the item animator off.
 */
package com.prilanor.android.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMineBottomBindingImpl extends ItemMineBottomBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView1;

    public ItemMineBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns two view slots: index 0 is the root and
        // index 1 the RecyclerView, as the next constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemMineBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The count 1 reserves one observable slot, which executeBindings fills with the bottom
        // item list.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout used to locate this view during mapping; the same is done for
        // the RecyclerView below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only 0x8 remains set. executeBindings treats that
                // bit as covering both the list block (mask 0xd) and the one-time animator
                // setting.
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
        if (app.mine.BR.bottomData == variableId) {
            setBottomData((com.prilanor.android.mine.ui.bean.BottomDataBean) variable);
        }
        else if (app.mine.BR.viewModel == variableId) {
            setViewModel((com.prilanor.android.mine.ui.viewmodel.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBottomData(@Nullable com.prilanor.android.mine.ui.bean.BottomDataBean bottomData) {
        this.mBottomData = bottomData;
    }
    @Override
    public void setViewModel(@Nullable com.prilanor.android.mine.ui.viewmodel.MineViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Example: with no other bits pending, this leaves 0x4. Since 0x4 & 0xd is nonzero,
            // the binder and list are reread and the RecyclerView is rebound. Since 0x4 & 0x8 is
            // zero, the animator call is skipped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.mine.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the list registered by updateRegistration in executeBindings, so its
                // change events arrive here.
                return onListChanged((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onListChanged(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> list, int fieldId) {
        // Only the catch-all property id counts as a change. Returning true tells the base class a
        // rebind is needed; false leaves the views alone.
        if (fieldId == app.mine.BR._all) {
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
            // Copies and clears the bits under the lock, so bits a setter ORs in during binding
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> bottomItems = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.Object> itemBinder = null;
        com.prilanor.android.mine.ui.viewmodel.MineViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xdL) != 0) {



                // With no view model, both the binder and the list stay null and are passed on as
                // null below.
                if (viewModel != null) {
                    // read viewModel.getBottomItemBinder()
                    itemBinder = viewModel.getBottomItemBinder();
                    // read viewModel.getBottomItems()
                    bottomItems = viewModel.getBottomItems();
                }
                // Points slot 0 at the current list, so later changes to that list reach
                // onListChanged.
                updateRegistration(0, bottomItems);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            app.binding2.ViewBindings.setItemAnimatorEnabled(this.mboundView1, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            app.binding.RecyclerBindingAdapters.bindRecyclerView(this.mboundView1, app.binding.BindingAdapters.toItemBinding(itemBinder), bottomItems, null, null, null, null);
        }
    }
    // dirty flags, all bits set until the first binding
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
