/*
 * Keeps the index list in step with MessageIndexViewModel. When the view model is set or replaced,
 * or its mergeList reports a change, the next binding pass gives itemBinding and mergeList to the
 * recycler view. Three bits in mDirtyFlags say why a pass is due. They are set under the binding's
 * lock and swapped to zero at the start of executeBindings. The layout includes no other binding,
 * so only this binding's own flags decide whether work is pending.
 */
package com.prilanor.android.module_message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

import message.BR;

import com.prilanor.android.lite.R;

/**
 * Binds message_fragment_index: the view model's rows (itemBinding over mergeList) go into the recycler view.
 */
public class MessageFragmentIndexBindingImpl extends MessageFragmentIndexBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts here, unlike the activity bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots: 0 root, 1 recycler view, 2 the status bar spacer and 3 the refresh layout; the
        // last two are found by id.
        sViewsWithIds.put(R.id.statusBar, 2);
        sViewsWithIds.put(R.id.mySmartRefreshLayout, 3);
    }
    @NonNull
    public final View mboundView0;

    public MessageFragmentIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the four-slot array that the next constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public MessageFragmentIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the merged list, registered as field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (View) bindings[2]
            , (MySmartRefreshLayout) bindings[3]
            , (RecyclerView) bindings[1]);
        this.mboundView0 = (View) bindings[0];
        // The binding tags that mapBindings has read are cleared from the root and the recycler
        // view.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root, so looking up the root's binding returns this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x4, which passes the 0x7 test, so the next pass reads every source.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only viewModel is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            // A value of another type fails the cast with ClassCastException.
            setViewModel((com.prilanor.android.module_message.viewmodel.MessageIndexViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prilanor.android.module_message.viewmodel.MessageIndexViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // ORing keeps bits already set; e.g. 0x1 then 0x2 gives 0x3, and one pass handles
            // both.
            mDirtyFlags |= 0x2L;
        }
        // Observers hear that viewModel changed, then executeBindings is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the merged list; its content changes arrive with fieldId BR._all.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true lets the base class schedule the rebind.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Swapping under the lock keeps any bit set during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prilanor.android.module_message.viewmodel.MessageIndexViewModel viewModel = mViewModel;
        OnItemBindClass<Object> itemBinding = null;
        MergeObservableList<Object> items = null;
        // Any of the three bits leads here; e.g. after a full invalidation dirtyFlags is 0x4, and
        // 0x4 & 0x7 = 0x4.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                itemBinding = viewModel.getItemBinding();
                items = viewModel.getMergeList();
            }
            // Runs even with a null list, moving the listener to the current mergeList or dropping
            // it.
            updateRegistration(0, items);
        }
        // With no view model, itemBinding is null and the current adapter stays.
        if ((dirtyFlags & 0x7L) != 0 && itemBinding != null) {
            // The four nulls pass no custom adapter, item ids, view holder factory or diff config.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ItemBinding.of(itemBinding), items, null, null, null, null);
        }

    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mergeList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
