/*
 * Binds a video monitor list screen to a VideoMonitorVM: three observable values from the view
 * model drive the progress frame's state, and a merged observable list with its item class feeds
 * the recycler view. Setting the view model or a change in a registered observable sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and refreshes only the views whose bits are set. The included action bar binding is
 * invalidated, given the lifecycle owner and executed alongside this one, and its pending work
 * counts toward hasPendingBindings.
 */
package com.prilanor.android.mine.databinding;

import app.binding.BindingAdapters;
import app.binding.RecyclerBindingAdapters;
import app.binding2.ViewBindings;
import app.mine.BR;
import com.prilanor.android.lite.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.prilanor.android.ibase.databinding.LayoutActionBarWithStatusBarBinding;
import com.prilanor.android.ibase.view.ProgressFrameLayout;
import com.prilanor.android.mine.ui.viewmodel.VideoMonitorVM;


import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

public class ActivityVideoMonitorListBindingImpl extends ActivityVideoMonitorListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The included action bar layout sits inside the view at slot 0, and its binding is stored
        // in slot 3 of the five-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_action_bar_with_status_bar"},
            new int[] {3},
            new int[] {R.layout.layout_action_bar_with_status_bar});
        sViewsWithIds = new SparseIntArray();
        // The refresh layout has no binding tag, so it is found by id and lands in slot 4.
        sViewsWithIds.put(R.id.mySmartRefreshLayout, 4);
    }
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ProgressFrameLayout progressFrame;
    @NonNull
    public final RecyclerView recyclerView;

    public ActivityVideoMonitorListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityVideoMonitorListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local observable slots, matching ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (LayoutActionBarWithStatusBarBinding) bindings[3]
            , (MySmartRefreshLayout) bindings[4]
            );
        this.constraintLayout = (ConstraintLayout) bindings[0];
        // The tags only served to locate views during mapping and are cleared once the views are
        // held in fields.
        this.constraintLayout.setTag(null);
        this.progressFrame = (ProgressFrameLayout) bindings[1];
        this.progressFrame.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any other pending bits, since 0x40 lies inside 0x7d, 0x6d
                // and 0x70 and by itself refreshes every view.
                mDirtyFlags = 0x40L;
        }
        // The included action bar keeps its own flags and must be invalidated separately.
        actionBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((VideoMonitorVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideoMonitorVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners of this binding that viewModel changed; the rebind request then
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included action bar follows the same lifecycle.
        actionBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCountField((ObservableInt) object, fieldId);
            case 1 :
                return onChangeActionBar((LayoutActionBarWithStatusBarBinding) object, fieldId);
            case 2 :
                return onChangeNameText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeStatusText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeItemList((MergeObservableList<Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCountField(ObservableInt CountField, int fieldId) {
        // Only whole-object notifications (BR._all) dirty the binding; other property ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionBar(LayoutActionBarWithStatusBarBinding ActionBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x2 is outside 0x7d, so an action bar change refreshes none of this
                // binding's own views; only executeBindingsOn acts on it.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameText(ObservableField<String> NameText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusText(ObservableField<String> StatusText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemList(MergeObservableList<Object> ItemList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means changes that arrive during the
            // pass set new bits for a later pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelNameText = null;
        int viewModelCountField = 0;
        OnItemBind<Object> viewModelItemClass = null;
        String viewModelStatusText = null;
        VideoMonitorVM viewModel = mViewModel;
        MergeObservableList<Object> viewModelItemList = null;
        ObservableField<String> viewModelStatusTextGet = null;
        ObservableField<String> viewModelNameTextGet = null;
        ObservableInt viewModelCountFieldGet = null;

        if ((dirtyFlags & 0x7dL) != 0) {


            // Example: a change to the getEmptyMsg field sets 0x8; 0x8 & 0x6d is nonzero, so all
            // three values are re-read and the progress frame is redrawn, while 0x8 & 0x70 is zero
            // and the recycler view is untouched.
            if ((dirtyFlags & 0x6dL) != 0) {

                    // A null view model leaves these locals null, so the registrations below drop
                    // their listeners and the progress frame gets state 0 and null texts.
                    if (viewModel != null) {
                        // read viewModel.nameText
                        viewModelNameTextGet = viewModel.getEmptyButtonMsg();
                        // read viewModel.countField
                        viewModelCountFieldGet = viewModel.getViewState();
                        // read viewModel.statusText
                        viewModelStatusTextGet = viewModel.getEmptyMsg();
                    }


                    // Registering under the slot ids routes later changes back through
                    // onFieldChange and follows a swapped view model.
                    updateRegistration(2, viewModelNameTextGet);
                    updateRegistration(3, viewModelStatusTextGet);
                    updateRegistration(0, viewModelCountFieldGet);
                if (viewModelNameTextGet != null) {
                    // read viewModel.nameText.get()
                    viewModelNameText = viewModelNameTextGet.get();
                }
                if (viewModelCountFieldGet != null) {
                    // read viewModel.countField.get()
                    viewModelCountField = viewModelCountFieldGet.get();
                }
                if (viewModelStatusTextGet != null) {
                    // read viewModel.statusText.get()
                    viewModelStatusText = viewModelStatusTextGet.get();
                }
            }
            // Only the list, view model and full-refresh bits re-read the item class and the list.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClass
                        viewModelItemClass = viewModel.getItemBindingClass();
                        // read viewModel.itemList
                        viewModelItemList = viewModel.getMergeList();
                    }


                    updateRegistration(4, viewModelItemList);
            }
        }
        if ((dirtyFlags & 0x6dL) != 0) {

            // The view state number and the two texts are the only varying arguments.
            ProgressFrameLayout.setProgressState(this.progressFrame, viewModelCountField, 0, 0, null, false, null, null, null, viewModelStatusText, 0, 0, 0, 0, viewModelNameText, false);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Depends on no variable, so it runs only on a full refresh.
            ViewBindings.setItemAnimatorEnabled(this.recyclerView, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            RecyclerBindingAdapters.bindRecyclerView(this.recyclerView, BindingAdapters.toItemBinding(viewModelItemClass), viewModelItemList, null, null, null, null);
        }
        // Runs the included action bar's pending bindings on every pass.
        executeBindingsOn(actionBarLayout);
    }
    /**
     * invalidateAll in the constructor replaces this with 0x40 before any pass runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): countField
        flag 1 (0x2L): actionBar
        flag 2 (0x4L): nameText
        flag 3 (0x8L): statusText
        flag 4 (0x10L): itemList
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
