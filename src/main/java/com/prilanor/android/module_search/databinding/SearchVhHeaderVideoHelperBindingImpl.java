/*
 * Binds a header row of video search results to a SearchResultVideoViewModel. One text view shows
 * the view model's countObs string, and the observed typeIndex integer decides which of the other
 * two text views is visible. Setting the view model, or a change in either observed field, ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * and refreshes only the views that depend on them. A full refresh also applies fixed scaled
 * margins and text sizes and wires the click listener, which forwards clicks on the second text
 * view to the view model's onNoResultClick.
 */
package com.prilanor.android.module_search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding2.AutoLayout;
import app.databinding.listener.PositionClickListener;
import app.binding3.ClickBindingAdapter;
import searchmodule.BindingVariables;

/**
 * Implements PositionClickListener.ClickCallback so that mCallback1, built with source id 1,
 * reports clicks back into onItemClick on this binding.
 */
public class SearchVhHeaderVideoHelperBindingImpl extends SearchVhHeaderVideoHelperBinding implements PositionClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no extra id-only views, mapBindings receives null for both
        // lookup tables.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit set of pending work: 0x1 means typeIndex changed, 0x2 means countObs changed, 0x10 means
     * the view model was replaced, and 0x20 means a full refresh. It starts as all ones until the
     * constructor's invalidateAll replaces it with 0x20.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public SearchVhHeaderVideoHelperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects four views, indexes 0 to 3, from the inflated layout into the array that the
        // next constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SearchVhHeaderVideoHelperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable local fields: id 0 tracks viewModel.typeIndex and id 1 tracks
        // viewModel.countObs, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // Schedules the first binding pass so every view gets its initial values and the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 alone is enough because the 0x33, 0x31 and 0x32
                // checks in executeBindings all include it, so every view is refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the initial -1, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.context == variableId) {
            setContext((android.content.Context) variable);
        }
        else if (BindingVariables.type == variableId) {
            setType((java.lang.String) variable);
        }
        else if (BindingVariables.viewModel == variableId) {
            setViewModel((com.prilanor.android.module_search.fragment.search_result.list.SearchResultVideoViewModel) variable);
        }
        else {
            // Returns false for ids this layout does not declare, so the caller can tell the
            // variable was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContext(@Nullable android.content.Context Context) {
        // Only stores the value. No dirty bit is set, and executeBindings does not read mContext.
        this.mContext = Context;
    }
    @Override
    public void setType(@Nullable java.lang.String Type) {
        // Like setContext, this stores the value without marking anything dirty; executeBindings
        // never reads mType.
        this.mType = Type;
    }
    @Override
    public void setViewModel(@Nullable com.prilanor.android.module_search.fragment.search_result.list.SearchResultVideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of both the 0x31 and 0x32 masks, so a new view model causes typeIndex
            // and countObs to be re-read and both observers to be re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // These ids are the local field ids passed to updateRegistration in executeBindings.
            case 0 :
                return onChangeViewModelTypeIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelCountObs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTypeIndex(androidx.databinding.ObservableInt ViewModelTypeIndex, int fieldId) {
        // Only a whole-object change notification marks the field dirty. Returning true tells the
        // base class to schedule a rebind.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountObs(androidx.databinding.ObservableField<java.lang.String> ViewModelCountObs, int fieldId) {
        // Same rule as for typeIndex, but this sets bit 0x2, which feeds only the countObs text.
        if (fieldId == BindingVariables.all) {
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
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and cleared under the lock, so a change that arrives
            // during this pass sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.prilanor.android.module_search.fragment.search_result.list.SearchResultVideoViewModel viewModel = mViewModel;
        // viewModel.typeIndex.get() == 1 || viewModel.typeIndex.get() == 2
        boolean viewModelTypeIndexInt1OrInt2 = true;
        // viewModelTypeIndexInt1OrInt2 ? View.VISIBLE : View.GONE
        int viewModelTypeIndexInt1OrInt2ViewVISIBLEViewGONE = 0;
        // viewModel.typeIndex.get()
        int viewModelTypeIndexGet;
        // viewModel.typeIndex.get() == 1
        boolean viewModelTypeIndexInt1;
        // viewModel.typeIndex.get() == 0 ? View.VISIBLE : View.GONE
        int viewModelTypeIndexInt0ViewVISIBLEViewGONE;
        // viewModel.countObs.get()
        java.lang.String viewModelCountObsGet;

        // 0x33 covers every bit that touches a view-model value: 0x1, 0x2, 0x10 and 0x20.
        if ((dirtyFlags & 0x33L) != 0) {
            // 0x31 means typeIndex must be re-read because it changed, the view model was
            // replaced, or everything is being refreshed.
            if ((dirtyFlags & 0x31L) != 0) {
                // viewModel.typeIndex
                androidx.databinding.ObservableInt viewModelTypeIndex = null;
                if (viewModel != null) {
                    // read viewModel.typeIndex
                    viewModelTypeIndex = viewModel.getTypeIndex();
                }
                // Moves local field 0's listener to the current typeIndex observable, or to none
                // when it is null, so later changes reach onFieldChange.
                updateRegistration(0, viewModelTypeIndex);
                if (viewModelTypeIndex != null) {
                    // read viewModel.typeIndex.get()
                    viewModelTypeIndexGet = viewModelTypeIndex.get();
                }
                else {
                    // A missing view model or typeIndex is treated as index 0, which shows
                    // mboundView2 and hides mboundView3.
                    viewModelTypeIndexGet = 0;
                }
                // read viewModel.typeIndex.get() == 0
                boolean viewModelTypeIndexInt0 = viewModelTypeIndexGet == 0;
                // read viewModel.typeIndex.get() == 1
                viewModelTypeIndexInt1 = viewModelTypeIndexGet == 1;
                // Bits 0x40 to 0x800 exist only in this local copy and record which way each
                // comparison went during this pass.
                if(viewModelTypeIndexInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                if(viewModelTypeIndexInt1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        // 0x400 records that the index was not 1, and it is what allows the check
                        // for 2 below to run.
                        dirtyFlags |= 0x400L;
                }
                // read viewModel.typeIndex.get() == 0 ? View.VISIBLE : View.GONE
                viewModelTypeIndexInt0ViewVISIBLEViewGONE = ((viewModelTypeIndexInt0) ? (View.VISIBLE) : (View.GONE));
            }
            else {
                // typeIndex is untouched this pass. These defaults never reach a view because the
                // 0x31 block further down is skipped as well.
                viewModelTypeIndexGet = 0;
                viewModelTypeIndexInt0ViewVISIBLEViewGONE = 0;
                viewModelTypeIndexInt1 = false;
            }
            // 0x32 means countObs changed, the view model was replaced, or a full refresh is
            // running.
            if ((dirtyFlags & 0x32L) != 0) {
                // viewModel.countObs
                androidx.databinding.ObservableField<java.lang.String> viewModelCountObs = null;
                if (viewModel != null) {
                    // read viewModel.countObs
                    viewModelCountObs = viewModel.getCountObs();
                }
                // Moves local field 1's listener to the current countObs observable.
                updateRegistration(1, viewModelCountObs);
                if (viewModelCountObs != null) {
                    // read viewModel.countObs.get()
                    viewModelCountObsGet = viewModelCountObs.get();
                }
                else {
                    viewModelCountObsGet = null;
                }
            }
            else {
                // The text is left unset because the 0x32 write below is skipped in this case.
                viewModelCountObsGet = null;
            }
        }
        else {
            viewModelCountObsGet = null;
            viewModelTypeIndexGet = 0;
            viewModelTypeIndexInt0ViewVISIBLEViewGONE = 0;
            viewModelTypeIndexInt1 = false;
        }
        // read viewModel.typeIndex.get() == 2, only needed when it is not 1
        boolean viewModelTypeIndexInt2 = (dirtyFlags & 0x400L) != 0 && viewModelTypeIndexGet == 2;
        if ((dirtyFlags & 0x31L) != 0) {
            // viewModelTypeIndexInt1OrInt2 starts as true, so index 1 keeps it true; otherwise it
            // takes the result of the check for 2. For example, index 2 gives true and mboundView3
            // becomes VISIBLE, while index 0 gives false and it becomes GONE.
            if (!viewModelTypeIndexInt1) {
                viewModelTypeIndexInt1OrInt2 = viewModelTypeIndexInt2;
            }
            if(viewModelTypeIndexInt1OrInt2) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            // read viewModelTypeIndexInt1OrInt2 ? View.VISIBLE : View.GONE
            viewModelTypeIndexInt1OrInt2ViewVISIBLEViewGONE = ((viewModelTypeIndexInt1OrInt2) ? (View.VISIBLE) : (View.GONE));
        }
        // Fixed layout values and the click listener are applied only on a full refresh (0x20),
        // not on every data change.
        if ((dirtyFlags & 0x20L) != 0) {
            // Scaled values go through AutoLayout: a top margin of 32 and a bottom margin of 16 on
            // the root, and a text size of 24 on each text view.
            AutoLayout.setScaledMarginTop(this.mboundView0, 32);
            AutoLayout.setScaledMarginBottom(this.mboundView0, 16);
            AutoLayout.setScaledTextSize(this.mboundView1, 24);
            // Clicks on mboundView2 go through mCallback1 to onItemClick. That view is visible
            // only when typeIndex is 0.
            ClickBindingAdapter.setOnClick(this.mboundView2, mCallback1);
            AutoLayout.setScaledTextSize(this.mboundView2, 24);
            AutoLayout.setScaledTextSize(this.mboundView3, 24);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Shows countObs, or null when the view model or its countObs is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCountObsGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // For example, typeIndex 0 shows mboundView2 and hides mboundView3; 1 or 2 hides
            // mboundView2 and shows mboundView3; any other value, such as 3, hides both.
            this.mboundView2.setVisibility(viewModelTypeIndexInt0ViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelTypeIndexInt1OrInt2ViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.prilanor.android.module_search.fragment.search_result.list.SearchResultVideoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelBoolean = false;



        // The view model is read once into a local, and the click does nothing when none is set.
        // sourceId and the clicked view are not used.
        viewModelBoolean = (viewModel) != (null);
        if (viewModelBoolean) {


            viewModel.onNoResultClick();
        }
    }
}
