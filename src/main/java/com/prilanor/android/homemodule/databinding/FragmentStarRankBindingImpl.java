/*
 * Connects a ranking fragment's layout to a StarRankFgVM. The root refresh layout is passed to the
 * base class, a RecyclerView is fed from the view model's merged list and item binding, and an
 * included empty-state layout has its root shown or hidden from EmptyDataObs. Changes arrive from
 * setViewModel, invalidateAll and the two observable listeners, and each one sets a bit in
 * mDirtyFlags. executeBindings takes and clears those bits under a lock, then updates only the
 * views whose mask matches. The included binding is invalidated, given the lifecycle owner and
 * executed along with this one.
 */
package com.prilanor.android.homemodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import home.BR;

public class FragmentStarRankBindingImpl extends FragmentStarRankBinding  {

    /**
     * Layout includes read by mapBindings; sViewsWithIds is null because no view here is looked up
     * by id.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots, matching the casts in the second constructor: 0 the refresh layout, 1
        // rootLayout, 2 recyclerView, 3 the included empty-state binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The view in slot 1 (rootLayout) hosts the view_rank_empty layout, whose binding is
        // placed in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"view_rank_empty"},
            new int[] {3},
            new int[] {home.R.layout.view_rank_empty});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Binding of the included empty-state layout; executeBindings sets its root's visibility from
     * EmptyDataObs.
     */
    @Nullable
    public final com.prilanor.android.homemodule.databinding.ViewRankEmptyBinding mboundView1;

    /**
     * Maps the inflated tree into the four slots, then delegates to the array constructor.
     */
    public FragmentStarRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentStarRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding can watch: registration id 0 for
        // EmptyDataObs and id 1 for MergeListObs. Slot 0 is passed up as the refresh layout.
        super(bindingComponent, root, 2
            , (com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout) bindings[0]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[1];
        // Clears the marker tag that mapBindings used to locate this view; every mapped view below
        // is treated the same way.
        this.rootLayout.setTag(null);
        this.mboundView1 = (com.prilanor.android.homemodule.databinding.ViewRankEmptyBinding) bindings[3];
        // Registers the include as a child binding of this one.
        setContainedBinding(this.mboundView1);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        // Tags the root with this binding, so later lookups on the root find this instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 on its own matches both the 0xd and 0xe masks,
                // so the next pass re-reads every observable and also applies the one-time
                // settings guarded by 0x8.
                mDirtyFlags = 0x8L;
        }
        // The include keeps its own dirty bits and has to be invalidated separately.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, since executeBindings runs it too.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted; any other id returns false and changes nothing. A value that
        // is not a StarRankFgVM throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.prilanor.android.homemodule.ui.viewmodel.StarRankFgVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prilanor.android.homemodule.ui.viewmodel.StarRankFgVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new model, or null, refreshes the empty view
            // and the list together.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that viewModel changed, before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings; returning true
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyDataObs((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeMergeListObs((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyDataObs(androidx.databinding.ObservableBoolean EmptyDataObs, int fieldId) {
        // Only whole-object notifications (BR._all), which ObservableBoolean sends when set, mark
        // bit 0x1; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMergeListObs(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> MergeListObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is outside 0xd, so a list change rebinds the RecyclerView without
                    // touching the empty view.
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
            // Takes the bits and resets them in one locked step. A change that arrives while
            // binding then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one model even if setViewModel runs in the meantime.
        com.prilanor.android.homemodule.ui.viewmodel.StarRankFgVM viewModel = mViewModel;
        int viewModelEmptyDataObsViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelEmptyDataObs = null;
        boolean viewModelEmptyDataObsGet = false;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> viewModelMergeListObs = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<java.lang.Object> viewModelHotStarItemBinding = null;

        // 0xf covers bits 0x1 to 0x8; with none of them set, nothing is read from the view model.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    // With a null model the observable stays null and get stays false, so the
                    // empty view ends up GONE.
                    if (viewModel != null) {
                        // read viewModel.EmptyDataObs
                        viewModelEmptyDataObs = viewModel.getEmptyDataObs();
                    }
                    // Moves the id 0 listener to the current observable; null just drops the old
                    // one.
                    updateRegistration(0, viewModelEmptyDataObs);


                    if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModelEmptyDataObs != null) {
                            // read viewModel.EmptyDataObs.get()
                            viewModelEmptyDataObsGet = viewModelEmptyDataObs.get();
                        }


                        if ((dirtyFlags & 0xdL) != 0) {
                            // Example: setting EmptyDataObs to true raises bit 0x1, and 0x1 & 0xd
                            // is nonzero, so this reads true and the include root becomes VISIBLE.
                            if(viewModelEmptyDataObsGet) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }


                        // read viewModel.EmptyDataObs.get() ? View.VISIBLE : View.GONE
                        viewModelEmptyDataObsViewVISIBLEViewGONE = ((viewModelEmptyDataObsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
            // 0xe is the list bit 0x2, the model bit 0x4 or the invalidate bit 0x8.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getHotStarItemBinding()
                        viewModelHotStarItemBinding = viewModel.getHotStarItemBinding();
                        // read viewModel.MergeListObs
                        viewModelMergeListObs = viewModel.getMergeListObs();
                    }
                    // Watches the current merged list under id 1, so later list changes reach
                    // onChangeMergeListObs.
                    updateRegistration(1, viewModelMergeListObs);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.getRoot().setVisibility(viewModelEmptyDataObsViewVISIBLEViewGONE);
        }
        // Only after invalidateAll: fixed side margins for the list and its item animator turned
        // off.
        if ((dirtyFlags & 0x8L) != 0) {

            app.binding2.AutoLayout.setScaledMarginLeft(this.recyclerView, 20);
            app.binding2.AutoLayout.setScaledMarginRight(this.recyclerView, 20);
            app.binding2.ViewBindings.setItemAnimatorEnabled(this.recyclerView, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Re-run when the model or the list changes. The item binding goes through
            // toItemBinding first, and the four trailing arguments are passed as null.
            app.binding.RecyclerBindingAdapters.bindRecyclerView(this.recyclerView, app.binding.BindingAdapters.toItemBinding(viewModelHotStarItemBinding), viewModelMergeListObs, null, null, null, null);
        }
        // Runs the include's own pending bindings now, after this binding's views are set.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.EmptyDataObs
        flag 1 (0x2L): viewModel.MergeListObs
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.EmptyDataObs.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.EmptyDataObs.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
