/*
 * Binds the star ranking screen's views to a StarRankActVM by tracking five observables and the vm
 * itself as bits in mDirtyFlags. Setters and change callbacks only set bits and request a rebind,
 * and executeBindings later reads the vm, refreshes whichever groups of views those bits name,
 * then clears them. The one-time sizing and click wiring runs only after invalidateAll has set bit
 * 0x40. Clicks on four views pass through PositionClickListener into onItemClick, which picks a vm
 * action by the callback's id. The included empty-state binding gets every invalidate, lifecycle
 * owner and execute pass along with this one.
 */
package com.prilanor.android.homemodule.databinding;

import app.binding.BindingAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import app.binding.RecyclerBindingAdapters;
import app.binding2.AutoLayout;
import app.binding2.ViewBindings;
import app.binding3.ClickBindingAdapter;
import app.databinding.listener.PositionClickListener;
import com.prilanor.android.lite.R;
import app.res.TaskCodes;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Implementing ClickCallback lets every PositionClickListener built in the constructor call back
 * into onItemClick with the id it was created with.
 */
public class ActStarRankBindingImpl extends ActStarRankBinding implements PositionClickListener.ClickCallback {

    /**
     * Describes the included layout: view index 12 holds the view_rank_empty layout, whose binding
     * lands in slot 17.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 20 slots match the 20 binding indices 0 to 19 that mapBindings fills and the
        // constructor casts.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(12, new String[]{"view_rank_empty"},
                new int[]{17}, new int[]{R.layout.view_rank_empty});
        // Maps the two views found by resource id rather than by binding tag to slots 18 and 19,
        // which is why they are never cleared with setTag(null) below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_status_bar, 18);
        sViewsWithIds.put(R.id.star_pager, 19);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final android.widget.RelativeLayout mboundView10;
    @NonNull
    public final android.widget.ImageView mboundView11;
    @NonNull
    public final android.widget.RelativeLayout mboundView12;
    /**
     * Binding of the included empty-state layout; its root's visibility follows vm.emptyShowObs,
     * and it is invalidated, checked and executed together with this binding.
     */
    @Nullable
    public final com.prilanor.android.homemodule.databinding.ViewRankEmptyBinding mboundView17;
    @NonNull
    public final android.widget.LinearLayout mboundView14;
    @NonNull
    public final android.widget.ImageView mboundView15;
    @NonNull
    public final android.widget.TextView mboundView16;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    /**
     * Each listener forwards to onItemClick with its id: 1 on mboundView2, 2 on titleText, 3 on
     * mboundView10 and 4 on mboundView14, as wired in executeBindings.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    /**
     * Lets mapBindings walk the inflated tree and fill the 20-slot array that the second
     * constructor then casts slot by slot.
     */
    public ActStarRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActStarRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching cases 0 to 4 of onFieldChange and the
        // updateRegistration ids in executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[18]
            , (com.prilanor.android.common.widget.tablayout.TabLayout) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags mapBindings used to find each view, so they are not found again
        // as bound views.
        this.rootLayout.setTag(null);
        this.tabBar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView17 = (com.prilanor.android.homemodule.databinding.ViewRankEmptyBinding) bindings[17];
        // Registers the include as a child so its bindings run inside this binding's passes.
        setContainedBinding(this.mboundView17);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tabLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        // Ties the root view to this binding so that a later bind on the same root gets this
        // instance back.
        setRootTag(root);
        // listeners
        mCallback3 = new PositionClickListener(this, 3);
        // The listeners must exist before invalidateAll, since the first executeBindings passes
        // them to ClickBindingAdapter.setOnClick.
        mCallback1 = new PositionClickListener(this, 1);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback2 = new PositionClickListener(this, 2);
        // Schedules the first full pass, so sizes, clicks and vm-driven state are all applied once
        // the rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment, not OR: after this only bit 0x40 is set, and every mask in
        // executeBindings includes 0x40, so each group is refreshed in the next pass.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Invalidates the include as well, so its own next pass also re-applies everything.
        mboundView17.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one taken wherever mDirtyFlags is written, so a bit set on another
        // thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the include counts as pending for this binding too.
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the TaskCodes.vm id; any other id is ignored and returns false so
        // the caller knows the variable was not taken.
        boolean variableSet = true;
        if (TaskCodes.vm == variableId) {
            setVm((com.prilanor.android.homemodule.ui.viewmodel.StarRankActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prilanor.android.homemodule.ui.viewmodel.StarRankActVM Vm) {
        // The vm is stored first so the pass triggered below reads the new object.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is part of every group mask, so a new vm makes every group re-read its
            // observable and re-register.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that the vm property changed before the rebind is
        // requested.
        notifyPropertyChanged(TaskCodes.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the include so its bindings follow the same lifecycle.
        mboundView17.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration: 0 moreMenuHide, 1
        // ruleShowObs, 2 categoryId, 3 tabList, 4 emptyShowObs; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onFirstBooleanChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onSecondBooleanChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onStringFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onCategoryListChanged((androidx.databinding.ObservableArrayList<com.prilanor.android.common.bean.StarCategory>) object, fieldId);
            case 4 :
                return onFifthBooleanChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onFirstBooleanChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        // Only a change reported with TaskCodes.CODE_0 marks the field dirty and returns true; any
        // other id leaves the flags alone.
        if (fieldId == TaskCodes.CODE_0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondBooleanChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == TaskCodes.CODE_0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onStringFieldChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == TaskCodes.CODE_0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onCategoryListChanged(androidx.databinding.ObservableArrayList<com.prilanor.android.common.bean.StarCategory> ObservableArrayList, int fieldId) {
        if (fieldId == TaskCodes.CODE_0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onFifthBooleanChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == TaskCodes.CODE_0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags in one locked step, so a change arriving during this pass
        // sets a fresh bit and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmMoreMenuHideBooleanViewVISIBLEViewGONE = 0;
        int vmEmptyShowObsBooleanViewVISIBLEViewGONE = 0;
        com.prilanor.android.homemodule.ui.viewmodel.StarRankActVM vm = mVm;
        java.lang.String vmCategoryIdGet = null;
        OnItemBind<com.prilanor.android.common.bean.StarCategory> vmTabBinding = null;
        boolean vmMoreMenuHideBoolean = false;
        boolean vmRuleShowObsBoolean = false;
        boolean vmEmptyShowObsBoolean = false;
        androidx.databinding.ObservableField<java.lang.String> vmCategoryId = null;
        androidx.databinding.ObservableArrayList<com.prilanor.android.common.bean.StarCategory> vmTabList = null;
        int vmRuleShowObsBooleanViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean vmMoreMenuHide = null;
        androidx.databinding.ObservableBoolean vmRuleShowObs = null;
        androidx.databinding.ObservableBoolean vmEmptyShowObs = null;

        // 0x7f covers bits 0 to 6 (the five observables, the vm and the full refresh); with none
        // of them set no vm value is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is moreMenuHide's own bit 0x1 plus 0x20 for a new vm and 0x40 for a full
            // refresh; each later group mask is built the same way around its own bit.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.moreMenuHide
                        vmMoreMenuHide = vm.getMoreMenuHide();
                    }
                    // Re-registers slot 0 on the current observable, so a later change calls
                    // onFieldChange with id 0; a null here (no vm) leaves the slot without an
                    // observable.
                    updateRegistration(0, vmMoreMenuHide);


                    if (vmMoreMenuHide != null) {
                        // read vm.moreMenuHide.get()
                        vmMoreMenuHideBoolean = vmMoreMenuHide.get();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    // True shows the title text (titleText) and false hides it with
                    // GONE. A null vm or observable reads as false.
                    if(vmMoreMenuHideBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read vm.moreMenuHide.get() ? View.VISIBLE : View.GONE
                    vmMoreMenuHideBooleanViewVISIBLEViewGONE = ((vmMoreMenuHideBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Worked case: if only ruleShowObs changed, dirtyFlags is 0x2, so only this group
            // reads its value and only mboundView10's visibility is set below.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.ruleShowObs
                        vmRuleShowObs = vm.getRuleShowObs();
                    }
                    updateRegistration(1, vmRuleShowObs);


                    if (vmRuleShowObs != null) {
                        // read vm.ruleShowObs.get()
                        vmRuleShowObsBoolean = vmRuleShowObs.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(vmRuleShowObsBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read vm.ruleShowObs.get() ? View.GONE : View.VISIBLE
                    vmRuleShowObsBooleanViewGONEViewVISIBLE = ((vmRuleShowObsBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The category text is read only here and written to mboundView5 further down; a null
            // vm or field leaves it null.
            if ((dirtyFlags & 0x64L) != 0) {


                    if (vm != null) {
                        // read vm.categoryId
                        vmCategoryId = vm.getCategoryId();
                    }
                    updateRegistration(2, vmCategoryId);


                    if (vmCategoryId != null) {
                        // read vm.categoryId.get()
                        vmCategoryIdGet = vmCategoryId.get();
                    }
            }
            // The list and its item binding are read together because both go to the same
            // RecyclerView call; only the list is observed, so a changed tabBinding alone does not
            // trigger this group.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.tabList
                        vmTabList = vm.getTabList();
                        // read vm.tabBinding
                        vmTabBinding = vm.getTabBinding();
                    }
                    updateRegistration(3, vmTabList);
            }
            // Drives the include's visibility; a null vm or observable reads as false, so the
            // empty view is GONE.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.emptyShowObs
                        vmEmptyShowObs = vm.getEmptyShowObs();
                    }
                    updateRegistration(4, vmEmptyShowObs);


                    if (vmEmptyShowObs != null) {
                        // read vm.emptyShowObs.get()
                        vmEmptyShowObsBoolean = vmEmptyShowObs.get();
                    }
                if((dirtyFlags & 0x70L) != 0) {
                    if(vmEmptyShowObsBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read vm.emptyShowObs.get() ? View.VISIBLE : View.GONE
                    vmEmptyShowObsBooleanViewVISIBLEViewGONE = ((vmEmptyShowObsBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Sizes, margins, padding, text sizes and click listeners are applied only when bit
            // 0x40 is set, since none of them depend on the vm.
            AutoLayout.setScaledLayoutHeight(this.rootLayout, 98);
            AutoLayout.setScaledMarginTop(this.tabBar, 16);
            AutoLayout.setScaledLayoutHeight(this.mboundView1, 549);
            // Clicks on mboundView10 reach onItemClick with id 3 and call vm.showPop.
            ClickBindingAdapter.setOnClick(this.mboundView10, mCallback3);
            AutoLayout.setLayoutSize(this.mboundView10, 84, 80);
            AutoLayout.setLayoutSize(this.mboundView11, 28, 16);
            ClickBindingAdapter.setOnClick(this.mboundView14, mCallback4);
            AutoLayout.setScaledLayoutHeight(this.mboundView14, 80);
            AutoLayout.setScaledMarginLeft(this.mboundView14, 24);
            AutoLayout.setScaledMarginRight(this.mboundView14, 24);
            AutoLayout.setScaledMarginTop(this.mboundView14, 8);
            AutoLayout.setLayoutSize(this.mboundView15, 28, 28);
            AutoLayout.setScaledMarginLeft(this.mboundView16, 10);
            AutoLayout.setScaledTextSize(this.mboundView16, 32);
            ClickBindingAdapter.setOnClick(this.mboundView2, mCallback1);
            AutoLayout.setScaledMarginTop(this.mboundView2, 10);
            AutoLayout.setScaledPaddingLeft(this.mboundView2, 24);
            AutoLayout.setLayoutSize(this.mboundView2, 72, 48);
            AutoLayout.setScaledLayoutHeight(this.mboundView3, 184);
            AutoLayout.setScaledPaddingBottom(this.mboundView3, 44);
            AutoLayout.setScaledMarginTop(this.mboundView4, 8);
            AutoLayout.setScaledTextSize(this.mboundView5, 24);
            AutoLayout.setScaledLayoutHeight(this.tabLayout, 60);
            AutoLayout.setScaledPaddingLeft(this.tabLayout, 20);
            AutoLayout.setScaledPaddingRight(this.tabLayout, 20);
            AutoLayout.setScaledLayoutHeight(this.recyclerView, 96);
            AutoLayout.setScaledMarginHorizontal(this.recyclerView, 24);
            AutoLayout.setScaledMinHeight(this.recyclerView, 96);
            // Turns off the item animator on the tab RecyclerView.
            ViewBindings.setItemAnimatorEnabled(this.recyclerView, false);

            ClickBindingAdapter.setOnClick(this.titleText, mCallback2);
            AutoLayout.setScaledMarginLeft(this.titleText, 24);
            AutoLayout.setScaledTextSize(this.titleText, 24);
        }
        // mboundView10 is hidden (GONE) when vm.ruleShowObs is true and shown otherwise, the
        // inverse of the other two visibility groups.
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView10.setVisibility(vmRuleShowObsBooleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Only the include's root view is shown or hidden; its inner bindings still run
            // through executeBindingsOn below.
            this.mboundView17.getRoot().setVisibility(vmEmptyShowObsBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.titleText.setVisibility(vmMoreMenuHideBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

                // Rebinds the RecyclerView to the current tab list and item binding; after
                // setVm(null) both arguments are null.
                RecyclerBindingAdapters.bindItemBinding(this.recyclerView, BindingAdapters.toItemBinding(vmTabBinding),vmTabList,null,null,null, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Shows vm.categoryId's value as mboundView5's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmCategoryIdGet);
        }
        // Runs the include's pending bindings last, after its root visibility has been set in this
        // pass.
        executeBindingsOn(mboundView17);
    }
    // callback impls
    @Override public final void onItemClick(int position, View v) {
        // The position is the id given to the PositionClickListener, not a list index; an id
        // outside 1 to 4 does nothing.
        switch(position) {
            case 1: {
                // VM != null
                com.prilanor.android.ibase.mvvm.BaseViewModel vm = mVm;
                // Each case reads mVm once and does nothing when no vm is set, so a click before
                // setVm or after setVm(null) is dropped.
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // Id 1 comes from mboundView2; finishActivity is declared on BaseViewModel,
                    // which StarRankActVM must extend for the assignment above to hold.
                    vm.finishActivity();
                }
                break;
            }
            case 2: {
                // VM != null
                com.prilanor.android.homemodule.ui.viewmodel.StarRankActVM vm = mVm;
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // Id 2 comes from titleText, which is visible only while vm.moreMenuHide is
                    // true.
                    vm.toStarRules();
                }
                break;
            }
            case 3: {
                // VM != null
                com.prilanor.android.homemodule.ui.viewmodel.StarRankActVM vm = mVm;
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.showPop();
                }
                break;
            }
            case 4: {
                // VM != null
                com.prilanor.android.homemodule.ui.viewmodel.StarRankActVM vm = mVm;
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // Id 4 comes from mboundView14.
                    vm.openShare();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.moreMenuHide
        flag 1 (0x2L): vm.ruleShowObs
        flag 2 (0x4L): vm.categoryId
        flag 3 (0x8L): vm.tabList
        flag 4 (0x10L): vm.emptyShowObs
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
        flag 7 (0x80L): vm.ruleShowObs.get() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): vm.ruleShowObs.get() ? View.GONE : View.VISIBLE
        flag 9 (0x200L): vm.emptyShowObs.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): vm.emptyShowObs.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): vm.moreMenuHide.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): vm.moreMenuHide.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
