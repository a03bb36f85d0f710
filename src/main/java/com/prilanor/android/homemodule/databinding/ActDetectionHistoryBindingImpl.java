/*
 * Binds the detection history screen to a DetectionHistoryVM. A one-time pass sizes the header,
 * scroll area, list area and divider views through AutoLayout and turns off list item animation,
 * while the view model's observable list and item binding feed the RecyclerView. Setting the view
 * model, or a change to the registered list, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits under the lock, updates the matching views, and then
 * runs the included action bar's bindings.
 */
package com.prilanor.android.homemodule.databinding;

import app.binding.BindingAdapters;
import app.binding.RecyclerBindingAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilanor.android.common.bean.detection.HistoryItem;
import com.prilanor.android.homemodule.ui.viewmodel.DetectionHistoryVM;

import res.BindingIds;

import com.prilanor.android.lite.R;

import app.binding2.AutoLayout;
import app.binding2.ViewBindings;

public class ActDetectionHistoryBindingImpl extends ActDetectionHistoryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots. The root in slot 0 includes the action bar layout, whose binding is stored in
        // slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_action_bar_with_status_bar"},
            new int[] {9},
            new int[] {R.layout.layout_action_bar_with_status_bar});
        sViewsWithIds = null;
    }
    /**
     * The constructor's invalidateAll replaces this all-bits value with 0x8.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final View leftDivider;
    @NonNull
    public final TextView dividerText;
    @NonNull
    public final View rightDivider;

    public ActDetectionHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActDetectionHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, 0 for the action bar and 1 for the history list, matching
        // onFieldChange. Slots 9, 1 and 5 carry the action bar binding, the header layout and the
        // list layout.
        super(bindingComponent, root, 2
            , (com.prilanor.android.ibase.databinding.LayoutActionBarWithStatusBarBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.headerLayout.setTag(null);
        this.listLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.scrollView = (NestedScrollView) bindings[3];
        this.scrollView.setTag(null);
        this.listView = (RecyclerView) bindings[4];
        this.listView.setTag(null);
        this.leftDivider = (View) bindings[6];
        this.leftDivider.setTag(null);
        this.dividerText = (TextView) bindings[7];
        this.dividerText.setTag(null);
        this.rightDivider = (View) bindings[8];
        this.rightDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks tested in executeBindings (0xe and 0x8), so a full
                // invalidation rereads the list and redoes the static layout.
                mDirtyFlags = 0x8L;
        }
        // The included action bar is invalidated too, so it rebinds on the same pass.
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
        if (BindingIds.viewModel == variableId) {
            // Any id other than BindingIds.viewModel is left unset and reported as false.
            setViewModel((com.prilanor.android.homemodule.ui.viewmodel.DetectionHistoryVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prilanor.android.homemodule.ui.viewmodel.DetectionHistoryVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is only in the 0xe mask, so a new view model rebinds the list without
            // repeating the layout setup. With null, a null list and item binding are handed to
            // the adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the action bar and slot 1 is the history list; an unknown slot returns
                // false.
                return onChangeActionBar((com.prilanor.android.ibase.databinding.LayoutActionBarWithStatusBarBinding) object, fieldId);
            case 1 :
                return onChangeHistoryList((androidx.databinding.ObservableArrayList<com.prilanor.android.common.bean.detection.HistoryItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.prilanor.android.ibase.databinding.LayoutActionBarWithStatusBarBinding ActionBar, int fieldId) {
        // Only a whole-object change sets a bit. Other property ids return false and cause no
        // rebind.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHistoryList(androidx.databinding.ObservableArrayList<com.prilanor.android.common.bean.detection.HistoryItem> HistoryList, int fieldId) {
        // Follows the same rule: a whole-list change sets bit 0x2, which leads into the 0xe
        // branch.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change during this pass sets fresh bits
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetectionHistoryVM viewModel = mViewModel;
        ObservableArrayList<HistoryItem> viewModelHistoryList = null;
        OnItemBind<HistoryItem> viewModelItemBinding = null;

        // 0xe covers the history list, the view model and the full setup; a change to the action
        // bar bit 0x1 alone skips the reads.
        if ((dirtyFlags & 0xeL) != 0) {


                // With no view model, both the list and the item binding stay null.
                if (viewModel != null) {
                    // read viewModel.historyList
                    viewModelHistoryList = viewModel.getMItemObs();
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getMItemBinding();
                }


                // Slot 1 follows the current list, or drops its listener when the list is null, so
                // list changes reach onChangeHistoryList.
                updateRegistration(1, viewModelHistoryList);
        }
        // Only invalidateAll sets 0x8, so this fixed layout work runs on the first pass and after
        // a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            AutoLayout.setScaledMarginTop(this.headerLayout, 16);
            AutoLayout.setScaledPaddingLeft(this.headerLayout, 24);
            AutoLayout.setScaledPaddingRight(this.headerLayout, 24);
            AutoLayout.setScaledMarginTop(this.listLayout, 25);
            AutoLayout.setScaledMarginBottom(this.listLayout, 20);
            AutoLayout.setScaledTextSize(this.titleText, 28);
            AutoLayout.setScaledMarginTop(this.scrollView, 24);
            AutoLayout.setScaledPaddingLeft(this.scrollView, 24);
            AutoLayout.setScaledPaddingRight(this.scrollView, 24);
            ViewBindings.setItemAnimatorEnabled(this.listView, false);
            AutoLayout.setLayoutSize(this.leftDivider, 48, 2);
            AutoLayout.setScaledMarginLeft(this.dividerText, 12);
            AutoLayout.setScaledMarginRight(this.dividerText, 12);
            AutoLayout.setScaledTextSize(this.dividerText, 24);
            AutoLayout.setLayoutSize(this.rightDivider, 48, 2);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The item binding is adapted with toItemBinding and paired with the list; the
            // remaining four arguments are null.
            RecyclerBindingAdapters.bindRecyclerView(this.listView, BindingAdapters.toItemBinding(viewModelItemBinding), viewModelHistoryList, null, null, null, null);
        }
        // Runs last, so the action bar's pending bindings apply in the same pass.
        executeBindingsOn(actionBar);
    }
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): viewModel.historyList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
