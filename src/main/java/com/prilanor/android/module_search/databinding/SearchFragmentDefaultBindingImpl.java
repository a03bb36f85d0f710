/*
 * Keeps a scrolling search page with two SearchFlowLayoutView lists in step with a
 * SearchDefaultViewModel. Four observables on the model (two tag arrays and two booleans) each own
 * a registration slot and a dirty bit. The view model has its own bit, and a full invalidate has
 * another. onFieldChange and setViewModel OR these bits into dirtyFlags under synchronized(this).
 * executeBindings swaps the flags to zero, re-reads and re-registers only the observables whose
 * masks hit, and pushes the values to the flow layouts. Fixed scaled margins and text size are
 * applied only on a full invalidate.
 */
package com.prilanor.android.module_search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.AutoLayout;

import com.prilanor.android.module_search.bean.SearchTagItem;
import com.prilanor.android.module_search.ui.SearchFlowLayoutView;

import com.prilanor.android.module_search.ui.FlowLayoutBindingAdapters;

import generated.BindingVariables;

public class SearchFragmentDefaultBindingImpl extends SearchFragmentDefaultBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public SearchFragmentDefaultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 5 views: indices 0 and 1 are the scroll view and the inner constraint layout,
        // and 2 to 4 become textView and the two flow layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SearchFragmentDefaultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 gives slots 0 to 3: the first tags, the second tags, the second
        // flag and the recommend flag.
        super(bindingComponent, root, 4
            , (TextView) bindings[2]
            , (SearchFlowLayoutView) bindings[3]
            , (SearchFlowLayoutView) bindings[4]
            );
        // Tags are cleared on every mapped view so their markers do not outlive the mapping.
        this.firstFlowLayout.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.secondFlowLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is flag 5, the full-invalidate bit. Every mask in executeBindings includes it,
            // so everything is re-read and the fixed sizing is applied.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings. Unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstTags((androidx.databinding.ObservableField<SearchTagItem[]>) object, fieldId);
            case 1 :
                return onChangeSecondTags((androidx.databinding.ObservableField<SearchTagItem[]>) object, fieldId);
            case 2 :
                return onChangeSecondFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeRecommendFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstTags(androidx.databinding.ObservableField<SearchTagItem[]> FirstTags, int fieldId) {
        // Each handler sets only its own bit, so only that observable's branch runs in the next
        // pass.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondTags(androidx.databinding.ObservableField<SearchTagItem[]> SecondTags, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondFlag(androidx.databinding.ObservableBoolean SecondFlag, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommendFlag(androidx.databinding.ObservableBoolean RecommendFlag, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object viewModelVariable) {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.prilanor.android.module_search.fragment.search_default.SearchDefaultViewModel) viewModelVariable);
        }
        else {
            // Any variable id other than viewModel is rejected with false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prilanor.android.module_search.fragment.search_default.SearchDefaultViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x10 is flag 4. Every per-observable mask includes it, so swapping the model
            // re-reads all four observables.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes made during the pass are
            // kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean recommendFlagGet = false;
        boolean secondFlagGet = false;
        SearchTagItem[] firstTagsGet = null;
        androidx.databinding.ObservableField<SearchTagItem[]> firstTagsObservableField = null;
        androidx.databinding.ObservableBoolean recommendFlagObservableBoolean = null;
        com.prilanor.android.module_search.fragment.search_default.SearchDefaultViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean secondFlagObservableBoolean = null;
        SearchTagItem[] secondTagsGet = null;
        androidx.databinding.ObservableField<SearchTagItem[]> secondTagsObservableField = null;

        // 0x3f is the union of all six flags. A pass with no bits set skips every read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is flag 0, 4 or 5. For example, after setViewModel the flags are 0x10, 0x10 &
            // 0x31 is 0x10, and hisListObs is fetched again.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hisListObs
                        firstTagsObservableField = viewModel.getHisListObs();
                    }
                // Registration happens before the read, so a later set on the field lands in
                // onChangeFirstTags. A null field unregisters slot 0.
                updateRegistration(0, firstTagsObservableField);


                // If the field is null, firstTagsGet stays null and null is what bindFlowTags
                // receives.
                if (firstTagsObservableField != null) {
                    // read viewModel.hisListObs.get()
                    firstTagsGet = firstTagsObservableField.get();
                }
            }
            // 0x32 is flag 1, 4 or 5: recListObs changed, the model was swapped, or a full
            // invalidate happened.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recListObs
                        secondTagsObservableField = viewModel.getRecListObs();
                    }
                updateRegistration(1, secondTagsObservableField);


                if (secondTagsObservableField != null) {
                    // read viewModel.recListObs.get()
                    secondTagsGet = secondTagsObservableField.get();
                }
            }
            // 0x34 is flag 2, 4 or 5. A null hisBool leaves secondFlagGet false.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hisBool
                        secondFlagObservableBoolean = viewModel.getHisBool();
                    }
                updateRegistration(2, secondFlagObservableBoolean);


                if (secondFlagObservableBoolean != null) {
                    // read viewModel.hisBool.get()
                    secondFlagGet = secondFlagObservableBoolean.get();
                }
            }
            // 0x38 is flag 3, 4 or 5. A null recBool leaves recommendFlagGet false.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recBool
                        recommendFlagObservableBoolean = viewModel.getRecBool();
                    }
                updateRegistration(3, recommendFlagObservableBoolean);


                if (recommendFlagObservableBoolean != null) {
                    // read viewModel.recBool.get()
                    recommendFlagGet = recommendFlagObservableBoolean.get();
                }
            }
        }
        // Runs only when flag 5 is set, that is on the first pass after construction or after
        // invalidateAll. setViewModel alone does not reapply these sizes.
        if ((dirtyFlags & 0x20L) != 0) {
            AutoLayout.setScaledMarginLeft(this.mboundView1, 24);
            AutoLayout.setScaledMarginRight(this.mboundView1, 24);
            AutoLayout.setScaledTextSize(this.textView, 24);
            AutoLayout.setScaledMarginTop(this.textView, 12);
            AutoLayout.setScaledMarginLeft(this.textView, 24);
            AutoLayout.setScaledMarginBottom(this.textView, 40);
            AutoLayout.setScaledMarginTop(this.firstFlowLayout, 40);
            AutoLayout.setScaledMarginTop(this.secondFlowLayout, 40);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            FlowLayoutBindingAdapters.bindFlowFlag(this.firstFlowLayout, recommendFlagGet);
        }
        // Uses the same 0x31 mask that read firstTagsGet, so the value passed here is always
        // freshly read in this pass.
        if ((dirtyFlags & 0x31L) != 0) {
            FlowLayoutBindingAdapters.bindFlowTags(this.firstFlowLayout, firstTagsGet);
        }
        // For each flow layout the flag adapter runs before the tags adapter when both are dirty
        // in one pass.
        if ((dirtyFlags & 0x34L) != 0) {
            FlowLayoutBindingAdapters.bindFlowFlag(this.secondFlowLayout, secondFlagGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            FlowLayoutBindingAdapters.bindFlowTags(this.secondFlowLayout, secondTagsGet);
        }
    }

    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hisListObs
        flag 1 (0x2L): viewModel.recListObs
        flag 2 (0x4L): viewModel.hisBool
        flag 3 (0x8L): viewModel.recBool
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
