/*
 * Connects the hot video rank screen to a HotVideoRankViewModel. The constructor takes views from
 * a 12-slot bindings array, and executeBindings puts the view model's merged list into the
 * recycler view and its formatted rank data into the title, and applies fixed layout sizes. Each
 * source of change sets one bit in mDirtyFlags: 0x1 for the list, 0x2 for the rank response field,
 * 0x4 for a new view model and 0x8 for the one-time constant setup; executeBindings reads and
 * clears them. The included action bar binding is invalidated, executed and given the lifecycle
 * owner together with this one, and onItemClick forwards to the view model's share handler.
 */
package com.prilanor.android.homemodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityHotVideoRankBindingImpl extends ActivityHotVideoRankBinding implements app.databinding.listener.PositionClickListener.ClickCallback {

    /**
     * Slot 1, the FrameLayout, holds the included action bar layout, whose binding is placed in
     * slot 9; the 12 must match the slot count given to mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_action_bar"},
            new int[] {9},
            new int[] {ibase.R.layout.layout_action_bar});
        // Views that have ids but no binding expressions get slots 10 and 11 so they can be handed
        // to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(homemodule.R.id.ll_status_bar, 10);
        sViewsWithIds.put(homemodule.R.id.bg_white, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final com.prilanor.android.ibase.databinding.LayoutActionBarBinding mboundView91;
    @NonNull
    public final android.view.View mboundView2;
    @NonNull
    public final android.view.View mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rankRecyclerView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivityHotVideoRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 12-element array whose indices are the slot
        // numbers cast in the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityHotVideoRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields; it matches the ids 0 and 1 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[10]
            , (com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.titleView.setTag(null);
        this.contentView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView91 = (com.prilanor.android.ibase.databinding.LayoutActionBarBinding) bindings[9];
        // Registers the action bar as a child binding so that it is rebound and given the
        // lifecycle owner along with this binding.
        setContainedBinding(this.mboundView91);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rankRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.rankRecyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.databinding.listener.PositionClickListener(this, 1);
        // Schedules the first rebind so the constant layout values and click listener are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value with only the
                // constant-setup bit; the view-model bit is added later by setViewModel.
                mDirtyFlags = 0x8L;
        }
        mboundView91.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included action bar also counts, so a caller waiting on this binding
        // also waits for the child.
        if (mboundView91.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (homemodule.BR.viewModel == variableId) {
            setViewModel((com.prilanor.android.homemodule.ui.viewmodel.HotVideoRankViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prilanor.android.homemodule.ui.viewmodel.HotVideoRankViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 takes part in both the 0xd and 0xe masks, so a new view model refreshes the
            // list and the title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(homemodule.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts rely on updateRegistration having put the list in slot 0 and the rank
                // response field in slot 1.
                return onChangeViewModelList((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModelRankResp((androidx.databinding.ObservableField<com.prilanor.android.homemodule.ui.bean.HotVideoResp>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelList(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> ViewModelList, int fieldId) {
        // Only a whole-object change sets the dirty bit; any other field id returns false and
        // triggers no rebind.
        if (fieldId == homemodule.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRankResp(androidx.databinding.ObservableField<com.prilanor.android.homemodule.ui.bean.HotVideoResp> ViewModelRankResp, int fieldId) {
        if (fieldId == homemodule.BR._all) {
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
        // Flags are read and cleared under the lock, so a change that arrives while bindings run
        // sets new bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRankRespGetFormatData = null;
        com.prilanor.android.homemodule.ui.bean.HotVideoResp viewModelRankRespGet = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> viewModelList = null;
        com.prilanor.android.homemodule.ui.viewmodel.HotVideoRankViewModel viewModel = this.viewModel;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<java.lang.Object> viewModelBinding = null;
        androidx.databinding.ObservableField<com.prilanor.android.homemodule.ui.bean.HotVideoResp> viewModelRankResp = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd covers list, view model and setup bits; for example, a change of only the
            // rank response sets 0x2, which fails this test and passes the 0xe test below, so only
            // the title is refreshed.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.list
                    viewModelList = viewModel.getMergeList();
                    // read viewModel.binding
                    viewModelBinding = viewModel.getBinding();
                }
                // This runs even when the list is null, which moves observation off any previously
                // watched list.
                updateRegistration(0, viewModelList);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.rankResp
                    viewModelRankResp = viewModel.getRankRespObs();
                }
                updateRegistration(1, viewModelRankResp);


                // Each step in the chain is null-checked, so a missing view model, field or
                // response leaves the title text null.
                if (viewModelRankResp != null) {
                    // read viewModel.rankResp.get()
                    viewModelRankRespGet = viewModelRankResp.get();
                }


                if (viewModelRankRespGet != null) {
                    // read viewModel.rankResp.get().formatData
                    viewModelRankRespGetFormatData = viewModelRankRespGet.getFormatData();
                }
            }
        }
        // The constant sizes, margins, text sizes and the click listener are applied only on
        // passes after invalidateAll, not on ordinary data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            app.binding2.AutoLayout.setScaledMarginTop(this.titleView, 10);
            app.binding2.AutoLayout.setLayoutSize(this.titleView, 520, 78);
            app.binding2.AutoLayout.setScaledLayoutHeight(this.mboundView91.getRoot(), 88);
            app.binding2.AutoLayout.setLayoutSize(this.mboundView2, 750, 664);
            app.binding3.ClickBindingAdapter.setOnClick(this.mboundView5, mCallback1);
            app.binding2.AutoLayout.setScaledMarginLeft(this.mboundView5, 24);
            app.binding2.AutoLayout.setScaledMarginRight(this.mboundView5, 24);
            app.binding2.AutoLayout.setScaledMarginLeft(this.mboundView6, 24);
            app.binding2.AutoLayout.setScaledMarginRight(this.mboundView6, 24);
            app.binding2.AutoLayout.setScaledTextSize(this.mboundView6, 32);
            app.binding2.AutoLayout.setScaledPaddingTop(this.rankRecyclerView, 4);
            app.binding2.AutoLayout.setScaledMarginTop(this.refreshLayout, 56);
            app.binding2.AutoLayout.setScaledPaddingLeft(this.refreshLayout, 24);
            app.binding2.AutoLayout.setScaledPaddingRight(this.refreshLayout, 24);
            app.binding2.AutoLayout.setScaledTextSize(this.titleView, 24);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The item binding and list are read in the same 0xd block above, so they always come
            // from the same view model.
            app.binding.RecyclerBindingAdapters.bindRecyclerView(this.rankRecyclerView, app.binding.BindingAdapters.toItemBinding(viewModelBinding), viewModelList,
            null,
            null,
            null,
            null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelRankRespGetFormatData);
        }
        // Runs the action bar's own pending bindings after this layout's updates.
        executeBindingsOn(mboundView91);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, android.view.View clickView) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.prilanor.android.homemodule.ui.viewmodel.HotVideoRankViewModel viewModel = this.viewModel;



        // The position and clicked view are ignored; the share handler runs only when a view model
        // has been set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onShareClick();
        }
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so that the included action bar follows the same lifecycle.
        mboundView91.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.list
        flag 1 (0x2L): viewModel.rankResp
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
