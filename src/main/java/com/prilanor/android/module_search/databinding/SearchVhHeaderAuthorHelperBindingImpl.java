/*
 * Binds the author-results header: a count text, plus two text views whose visibility follows the
 * view model's type index, one of which reports a no-result tap to the view model. The type index
 * and the count are observed through slots 0 and 1, so a change in either, a new view model or a
 * full refresh each set a bit that executeBindings reads under a lock. Bits above 0x20 are added
 * only to the local copy of the flags, recording which side of each index comparison was taken and
 * gating the index == 2 check. Context and type are stored but trigger no rebind.
 */
package com.prilanor.android.module_search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import generated.BR;

/**
 * Implements the click callback so that a tap can reach the current view model.
 */
public class SearchVhHeaderAuthorHelperBindingImpl extends SearchVhHeaderAuthorHelperBinding implements app.databinding.listener.PositionClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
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
    public final android.view.View.OnClickListener mCallback20;

    public SearchVhHeaderAuthorHelperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views: the root at 0 and three text views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SearchVhHeaderAuthorHelperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for viewModel.typeIndex and 1 for viewModel.countObs.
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
        mCallback20 = new app.databinding.listener.PositionClickListener(this, 1);
        // Invalidates after mCallback20 exists, so the first full pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, and it is in the masks 0x31, 0x32 and 0x33, so
                // every group reruns.
                mDirtyFlags = 0x20L;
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
        // Any other id returns false and leaves every variable unchanged.
        if (BR.context == variableId) {
            setContext((android.content.Context) variable);
        }
        else if (BR.type == variableId) {
            setType((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.prilanor.android.module_search.fragment.search_result.list.SearchResultAuthorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContext(@Nullable android.content.Context Context) {
        // Only stored; no dirty bit or rebind follows, since executeBindings never reads the
        // context.
        this.mContext = Context;
    }
    @Override
    public void setType(@Nullable java.lang.String Type) {
        // Only stored; executeBindings never reads the type, so no rebind is requested.
        this.mType = Type;
    }
    @Override
    public void setViewModel(@Nullable com.prilanor.android.module_search.fragment.search_result.list.SearchResultAuthorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in both 0x31 and 0x32, so a new view model re-reads and re-registers both
            // observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot numbers follow the updateRegistration calls: slot 0 holds the type
                // index and slot 1 holds the count field.
                return onCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onTypeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Handles slot 0, the registered type index; bit 0x1 reruns only the visibility group.
     */
    private boolean onCountChanged(androidx.databinding.ObservableInt ViewModelTypeIndex, int fieldId) {
        if (fieldId == BR.observable) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 1, the registered count field; bit 0x2 reruns only the count text.
     */
    private boolean onTypeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCountObs, int fieldId) {
        if (fieldId == BR.observable) {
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
            // Copying and zeroing under the lock keeps any bit set during the pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTypeIndexGet = 0;
        com.prilanor.android.module_search.fragment.search_result.list.SearchResultAuthorViewModel viewModel = mViewModel;
        java.lang.String viewModelCountObsGet = null;
        int viewModelTypeIndexInt0ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountObs = null;
        androidx.databinding.ObservableInt viewModelTypeIndex = null;
        int viewModelTypeIndexInt1ViewModelTypeIndexInt2ViewVISIBLEViewGONE = 0;
        boolean viewModelTypeIndexInt0 = false;
        boolean viewModelTypeIndexInt2 = false;
        boolean viewModelTypeIndexInt1 = false;
        boolean viewModelTypeIndexInt1ViewModelTypeIndexInt2 = false;

        // 0x33 combines both observable bits with the view model and full-refresh bits; the inner
        // masks 0x31 and 0x32 split it into the visibility and count groups.
        if ((dirtyFlags & 0x33L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.typeIndex
                        viewModelTypeIndex = viewModel.getTypeIndex();
                    }
                    // Registering a null type index drops any earlier listener in slot 0; with no
                    // index the value read stays 0.
                    updateRegistration(0, viewModelTypeIndex);


                    if (viewModelTypeIndex != null) {
                        // read viewModel.typeIndex.get()
                        viewModelTypeIndexGet = viewModelTypeIndex.get();
                    }


                    // read viewModel.typeIndex.get() == 0
                    viewModelTypeIndexInt0 = (viewModelTypeIndexGet) == (0);
                    // read viewModel.typeIndex.get() == 1
                    viewModelTypeIndexInt1 = (viewModelTypeIndexGet) == (1);
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelTypeIndexInt0) {
                            // 0x80 and 0x40 record whether the index was 0; only the local copy of
                            // the flags changes, not mDirtyFlags.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelTypeIndexInt1) {
                            // 0x400 means the index was not 1, and it is the bit that later allows
                            // the == 2 comparison.
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.typeIndex.get() == 0 ? View.VISIBLE : View.GONE
                    viewModelTypeIndexInt0ViewVISIBLEViewGONE = ((viewModelTypeIndexInt0) ? (0) : (8));
            }
            // The count group runs for the count bit, the view model bit or a full refresh.
            if ((dirtyFlags & 0x32L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.countObs
                        viewModelCountObs = viewModel.getCountObs();
                    }
                    // Registering a null field drops any earlier listener in slot 1, and the count
                    // text then stays null.
                    updateRegistration(1, viewModelCountObs);


                    if (viewModelCountObs != null) {
                        // read viewModel.countObs.get()
                        viewModelCountObsGet = viewModelCountObs.get();
                    }
            }
        }
        // Runs only when the index was not 1; otherwise viewModelTypeIndexInt2 stays false, which
        // does not matter because the OR below already holds.
        if ((dirtyFlags & 0x400L) != 0) {

                // read viewModel.typeIndex.get() == 2
                viewModelTypeIndexInt2 = (viewModelTypeIndexGet) == (2);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                // read viewModel.typeIndex.get() == 1 || viewModel.typeIndex.get() == 2
                viewModelTypeIndexInt1ViewModelTypeIndexInt2 = ((viewModelTypeIndexInt1) ? (true) : (viewModelTypeIndexInt2));
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModelTypeIndexInt1ViewModelTypeIndexInt2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read (viewModel.typeIndex.get() == 1 || viewModel.typeIndex.get() == 2) ? View.VISIBLE : View.GONE
                viewModelTypeIndexInt1ViewModelTypeIndexInt2ViewVISIBLEViewGONE = ((viewModelTypeIndexInt1ViewModelTypeIndexInt2) ? (0) : (8));
        }
        // For example, index 0 makes view 2 visible (0) and view 3 gone (8); index 1 or 2 does the
        // reverse; index 3 hides both; a null view model reads as index 0.
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView2.setVisibility(viewModelTypeIndexInt0ViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelTypeIndexInt1ViewModelTypeIndexInt2ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Margins, text sizes and the click listener are applied only on a full refresh, since
            // they depend on no variable.
            app.binding2.AutoLayout.setScaledMarginTop(this.mboundView0, 32);
            app.binding2.AutoLayout.setScaledMarginBottom(this.mboundView0, 16);
            app.binding2.AutoLayout.setScaledTextSize(this.mboundView1, 24);
            // Only the second text view is clickable, and its taps reach onItemClick through
            // mCallback20.
            app.binding3.ClickBindingAdapter.setOnClick(this.mboundView2, mCallback20);

            app.binding2.AutoLayout.setScaledTextSize(this.mboundView2, 24);
            app.binding2.AutoLayout.setScaledTextSize(this.mboundView3, 24);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The count string is set as read; a null field or a null view model gives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCountObsGet);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceViewId, android.view.View callbackArg) {
        // viewModel
        com.prilanor.android.module_search.fragment.search_result.list.SearchResultAuthorViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A tap with no view model set is ignored.
        if (viewModelJavaLangObjectNull) {




            viewModel.onNoResultClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.typeIndex
        flag 1 (0x2L): viewModel.countObs
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.typeIndex.get() == 0
        flag 7 (0x80L): viewModel.typeIndex.get() == 0
        flag 8 (0x100L): viewModel.typeIndex.get() == 1 || viewModel.typeIndex.get() == 2
        flag 9 (0x200L): viewModel.typeIndex.get() == 1 || viewModel.typeIndex.get() == 2
        flag 10 (0x400L): viewModel.typeIndex.get() == 1
        flag 11 (0x800L): viewModel.typeIndex.get() == 1
    flag mapping end*/
}
