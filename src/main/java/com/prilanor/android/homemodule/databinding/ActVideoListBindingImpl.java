/*
 * Binds the video list screen's view model to its views: a header with a tab, three sort labels
 * and a sort icon, a refreshable RecyclerView, an included empty view and an included list footer.
 * Observable fields of StarVideoActVM are registered through updateRegistration, and each change
 * sets one bit in mDirtyFlags through onFieldChange before a rebind is requested. executeBindings
 * takes and clears those bits, recomputes only the colours, drawables, visibilities and list
 * binding whose masks are dirty, applies them, and then runs the included bindings. Clicks on four
 * header views come back through PositionClickListener to onItemClick, which forwards them to the
 * view model by source id.
 */
package com.prilanor.android.homemodule.databinding;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import app.binding.RecyclerBindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.AutoLayout;
import app.binding2.ImageBindings;
import app.binding2.ViewBindings;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

import app.binding3.ClickBindingAdapter;

import com.prilanor.android.common.databinding.IncludeListFooterBinding;
import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.prilanor.android.homemodule.ui.viewmodel.StarVideoActVM;
import com.prilanor.android.ibase.databinding.LayoutActionBarWithStatusBarBinding;

import home.BR;
import home.R;

import app.databinding.listener.PositionClickListener;

import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

/**
 * Implements ClickCallback so that each PositionClickListener made in the constructor can call
 * onItemClick with its own source id.
 */
public class ActVideoListBindingImpl extends ActVideoListBinding implements PositionClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: indices 0-14 are views in this layout and 15-17 hold the three included
        // bindings. Each setIncludes call gives the parent view index, the include's tag, its slot
        // and its layout, so slot 15 (action bar) goes under view 1, slot 17 (empty view) under
        // view 12 and slot 16 (list footer) under view 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"layout_action_bar_with_status_bar"},
            new int[] {15},
            new int[] {ibase.R.layout.layout_action_bar_with_status_bar});
        sIncludes.setIncludes(12, 
            new String[] {"view_video_empty"},
            new int[] {17},
            new int[] {R.layout.view_video_empty});
        sIncludes.setIncludes(13, 
            new String[] {"include_list_footer"},
            new int[] {16},
            new int[] {R.layout.include_list_footer});
        // No view is looked up by id alone; every bound view is found through its tag during
        // mapBindings.
        sViewsWithIds = null;
    }
    // Bits 0-6 track the observed fields, bit 7 the view model, bit 8 a full rebind.
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final LinearLayout linearRoot;
    @NonNull
    public final ImageView sortIcon;
    @NonNull
    public final RelativeLayout headerContainer;
    /**
     * Binding of the view_video_empty layout included under headerContainer; executeBindings sets
     * its root's visibility from the view model's getLoadFinish flag.
     */
    @Nullable
    public final ViewVideoEmptyBinding mboundView17;
    @NonNull
    public final LinearLayout footerContainer;
    @NonNull
    public final RelativeLayout rankLayout;
    @NonNull
    public final LinearLayout tabLayout;
    @NonNull
    public final ImageView titleText;
    @NonNull
    public final TextView tips;
    @NonNull
    public final TextView sortTextOne;
    @NonNull
    public final TextView sortTextTwo;
    @NonNull
    public final LinearLayout listHeaderLayout;
    @NonNull
    public final TextView sortTextThree;
    /**
     * Header click listeners: mCallback4 (id 1) on tabLayout, mCallback5 (id 2) on sortTextOne,
     * mCallback6 (id 3) on sortTextTwo, mCallback7 (id 4) on listHeaderLayout; the id picks the
     * branch in onItemClick.
     */
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback6;

    public ActVideoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 18-element array indexed as in
        // sIncludes; the second constructor then takes typed views out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActVideoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable slots, matching ids 0-6 handled in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (IncludeListFooterBinding) bindings[16]
            , (LayoutActionBarWithStatusBarBinding) bindings[15]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[14]
            , (MySmartRefreshLayout) bindings[11]
            );
        // Each view's tag is cleared once mapBindings has used it to find that view.
        this.contentLayout.setTag(null);
        this.linearRoot = (LinearLayout) bindings[0];
        this.linearRoot.setTag(null);
        this.sortIcon = (ImageView) bindings[10];
        this.sortIcon.setTag(null);
        this.headerContainer = (RelativeLayout) bindings[12];
        this.headerContainer.setTag(null);
        this.mboundView17 = (ViewVideoEmptyBinding) bindings[17];
        // Registers the empty-view binding as a child of this binding.
        setContainedBinding(this.mboundView17);
        this.footerContainer = (LinearLayout) bindings[13];
        this.footerContainer.setTag(null);
        this.rankLayout = (RelativeLayout) bindings[2];
        this.rankLayout.setTag(null);
        this.tabLayout = (LinearLayout) bindings[3];
        this.tabLayout.setTag(null);
        this.titleText = (ImageView) bindings[4];
        this.titleText.setTag(null);
        this.tips = (TextView) bindings[5];
        this.tips.setTag(null);
        this.sortTextOne = (TextView) bindings[6];
        this.sortTextOne.setTag(null);
        this.sortTextTwo = (TextView) bindings[7];
        this.sortTextTwo.setTag(null);
        this.listHeaderLayout = (LinearLayout) bindings[8];
        this.listHeaderLayout.setTag(null);
        this.sortTextThree = (TextView) bindings[9];
        this.sortTextThree.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // The listeners are created before invalidateAll so that the first binding pass can attach
        // them.
        mCallback7 = new PositionClickListener(this, 4);
        mCallback4 = new PositionClickListener(this, 1);
        mCallback5 = new PositionClickListener(this, 2);
        mCallback6 = new PositionClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the full-rebind bit is part of every mask tested in
                // executeBindings, so on its own it makes every section run.
                mDirtyFlags = 0x100L;
        }
        // Each included binding keeps its own dirty state, so each is invalidated as well.
        actionBar.invalidateAll();
        listFooter.invalidateAll();
        mboundView17.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True when this binding or any of its three included bindings still has dirty bits; the
        // checks stop at the first one found.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (listFooter.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the framework
        // that a rebind is needed, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEmptyFlag((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmList((MergeObservableList<Object>) object, fieldId);
            case 2 :
                return onChangeVmSortType((ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmLoading((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmSortOrder((ObservableInt) object, fieldId);
            case 5 :
                return onChangeActionBar((LayoutActionBarWithStatusBarBinding) object, fieldId);
            case 6 :
                return onChangeFooter((IncludeListFooterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEmptyFlag(ObservableBoolean VmEmptyFlag, int fieldId) {
        // Only whole-object change notifications (BR.__all) mark the field dirty; any other
        // property id returns false and causes no rebind.
        if (fieldId == BR.__all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionBar(LayoutActionBarWithStatusBarBinding ActionBar, int fieldId) {
        if (fieldId == BR.__all) {
            synchronized(this) {
                    // No mask in executeBindings includes 0x20; setting it only makes a pass run,
                    // and that pass still executes the included action bar at its end.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmList(MergeObservableList<Object> VmList, int fieldId) {
        if (fieldId == BR.__all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooter(IncludeListFooterBinding Footer, int fieldId) {
        if (fieldId == BR.__all) {
            synchronized(this) {
                    // Like the action bar bit, 0x40 matches no section mask and serves only to
                    // trigger a pass that runs the included footer.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSortType(ObservableInt VmSortType, int fieldId) {
        if (fieldId == BR.__all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(ObservableBoolean VmLoading, int fieldId) {
        if (fieldId == BR.__all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSortOrder(ObservableInt VmSortOrder, int fieldId) {
        if (fieldId == BR.__all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding gets the same owner, so its observers follow this screen's
        // lifecycle.
        actionBar.setLifecycleOwner(lifecycleOwner);
        listFooter.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than viewModel returns false, telling the caller the value was not
        // accepted.
        if (BR.viewModel == variableId) {
            setViewModel((StarVideoActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StarVideoActVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x80 is in every section mask, so a new view model recomputes every
            // observable-driven value and re-registers its observables.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding's viewModel property, then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so changes that arrive while this pass
        // runs set fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        StarVideoActVM viewModel = this.mViewModel;
        int listFooterVisibility;
        OnItemBind<Object> vmItemBinding;
        int tipsColor;
        Drawable titleTextDrawable;
        int footerContainerVisibility;
        int vmSortOrderValue;
        boolean vmSortOrderEQUAL3;
        int sortTextOneColor;
        int emptyViewVisibility;
        MergeObservableList<Object> vmList;
        int sortTextTwoColor;

        // 0x19f is the union of the five section masks below. When none is dirty, every local gets
        // a placeholder, and no setter uses it because each apply step tests the same mask.
        if ((dirtyFlags & 0x19fL) != 0L) {
            if ((dirtyFlags & 0x181L) != 0L) {
                ObservableBoolean vmEmptyFlag = null;
                if (viewModel != null) {
                    vmEmptyFlag = viewModel.getEmptyDataObs();
                }
                // With a null view model, null is registered, which drops the listener held on
                // slot 0, and the flag reads as false.
                updateRegistration(0, vmEmptyFlag);
                boolean emptyFlag = vmEmptyFlag != null && vmEmptyFlag.get();
                if (emptyFlag) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
                // Example: an empty-data flag of true gives the list footer VISIBLE, and false
                // gives GONE.
                listFooterVisibility = emptyFlag ? View.VISIBLE : View.GONE;
            } else {
                // Placeholder only; the value is applied under the same 0x181 mask, so it never
                // reaches the view.
                listFooterVisibility = 0;
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                if (viewModel != null) {
                    vmList = viewModel.getMergeListObs();
                    vmItemBinding = viewModel.getItemBinding();
                } else {
                    vmList = null;
                    vmItemBinding = null;
                }
                // The merged list is observed on slot 1 so that list changes trigger a rebind; the
                // item binding is not observed and is read again only when this section runs.
                updateRegistration(1, vmList);
            } else {
                vmList = null;
                vmItemBinding = null;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                ObservableInt vmSortType = null;
                if (viewModel != null) {
                    vmSortType = viewModel.getMType();
                }
                updateRegistration(2, vmSortType);
                // A missing observable counts as 0, so only a sort type of exactly 1 selects
                // selected_gray and color_96989A; every other value, 0 included, gives
                // icon_dy_account_check and color_5657F0.
                boolean vmSortTypeEQUAL1 = (vmSortType != null ? vmSortType.get() : 0) == 1;
                if (vmSortTypeEQUAL1) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x800000L;
                }
                tipsColor = vmSortTypeEQUAL1 ? ViewDataBinding.getColorFromResource(tips, R.color.color_96989A)
                        : ViewDataBinding.getColorFromResource(tips, R.color.color_5657F0);
                titleTextDrawable = ViewDataBinding.getDrawableFromResource(titleText,
                        vmSortTypeEQUAL1 ? R.drawable.selected_gray : R.drawable.icon_dy_account_check);
            } else {
                titleTextDrawable = null;
                tipsColor = 0;
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                ObservableBoolean vmLoading = null;
                if (viewModel != null) {
                    vmLoading = viewModel.getLoadFinish();
                }
                updateRegistration(3, vmLoading);
                // When getLoadFinish is true, the empty view shows and footerContainer hides; when
                // it is false, the reverse.
                boolean loading = vmLoading != null && vmLoading.get();
                if (loading) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x20000L;
                }
                footerContainerVisibility = loading ? View.GONE : View.VISIBLE;
                emptyViewVisibility = loading ? View.VISIBLE : View.GONE;
            } else {
                footerContainerVisibility = 0;
                emptyViewVisibility = 0;
            }
            if ((dirtyFlags & 0x190L) != 0L) {
                ObservableInt vmSortOrder = null;
                if (viewModel != null) {
                    vmSortOrder = viewModel.getMSort();
                }
                updateRegistration(4, vmSortOrder);
                // A null sort-order observable reads as 0, which matches none of orders 1-4, so
                // every label takes color_141414 and the icon gets sort_def.
                vmSortOrderValue = vmSortOrder != null ? vmSortOrder.get() : 0;
                boolean vmSortOrderEQUAL1 = vmSortOrderValue == 1;
                boolean vmSortOrderEQUAL2 = vmSortOrderValue == 2;
                vmSortOrderEQUAL3 = vmSortOrderValue == 3;
                if (vmSortOrderEQUAL1) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
                if (vmSortOrderEQUAL2) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
                if (vmSortOrderEQUAL3) {
                    // The 0x200 and 0x80000 bits, set for every order except 3, are read below to
                    // decide whether the default icon must be loaded.
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x80000L;
                }
                sortTextOneColor = ViewDataBinding.getColorFromResource(sortTextOne,
                        vmSortOrderEQUAL1 ? R.color.color_5657F0 : R.color.color_141414);
                sortTextTwoColor = ViewDataBinding.getColorFromResource(sortTextTwo,
                        vmSortOrderEQUAL2 ? R.color.color_5657F0 : R.color.color_141414);
            } else {
                vmSortOrderValue = 0;
                sortTextTwoColor = 0;
                sortTextOneColor = 0;
                vmSortOrderEQUAL3 = false;
            }
        } else {
            vmList = null;
            titleTextDrawable = null;
            vmItemBinding = null;
            vmSortOrderValue = 0;
            listFooterVisibility = 0;
            sortTextTwoColor = 0;
            sortTextOneColor = 0;
            tipsColor = 0;
            vmSortOrderEQUAL3 = false;
            footerContainerVisibility = 0;
            emptyViewVisibility = 0;
        }
        Drawable sortIconDefaultDrawable;
        boolean vmSortOrderEQUAL4;
        // Runs only when the order is not 3 in this pass: order 4 then gives sort_down and any
        // other value sort_def. For order 3 the default stays null, because sort_up takes its
        // place.
        if ((dirtyFlags & 0x80200L) != 0L) {
            vmSortOrderEQUAL4 = vmSortOrderValue == 4;
            if ((dirtyFlags & 0x200L) != 0L) {
                dirtyFlags |= vmSortOrderEQUAL4 ? 0x4000000L : 0x2000000L;
            }
            sortIconDefaultDrawable = (dirtyFlags & 0x200L) != 0L
                    ? vmSortOrderEQUAL4 ? ViewDataBinding.getDrawableFromResource(sortIcon, R.drawable.sort_down)
                    : ViewDataBinding.getDrawableFromResource(sortIcon, R.drawable.sort_def) : null;
        } else {
            sortIconDefaultDrawable = null;
            vmSortOrderEQUAL4 = false;
        }
        int sortTextThreeColor;
        Drawable sortIconDrawable;
        if ((dirtyFlags & 0x190L) != 0L) {
            // Example: order 3 gives sort_up, order 4 sort_down, and orders 1 or 2 sort_def.
            sortIconDrawable = vmSortOrderEQUAL3
                    ? ViewDataBinding.getDrawableFromResource(sortIcon, R.drawable.sort_up) : sortIconDefaultDrawable;
            // orders 3 and 4 both highlight the third sort label
            boolean sortThreeSelected = vmSortOrderEQUAL3 || vmSortOrderEQUAL4;
            dirtyFlags |= sortThreeSelected ? 0x10000000L : 0x8000000L;
            sortTextThreeColor = ViewDataBinding.getColorFromResource(sortTextThree,
                    sortThreeSelected ? R.color.color_5657F0 : R.color.color_141414);
        } else {
            sortIconDrawable = null;
            sortTextThreeColor = 0;
        }
        // Each apply step tests the same mask as the section that computed its values, so only
        // freshly computed values reach the views.
        if ((dirtyFlags & 0x181L) != 0L) {
                this.listFooter.getRoot().setVisibility(listFooterVisibility);
        }
        if ((dirtyFlags & 0x190L) != 0L) {
                ImageBindings.loadImage(this.sortIcon, sortIconDrawable);
                this.sortTextOne.setTextColor(sortTextOneColor);
                this.sortTextTwo.setTextColor(sortTextTwoColor);
                this.sortTextThree.setTextColor(sortTextThreeColor);
        }
        // Work done only on a full rebind: fixed scaled sizes, margins, paddings and the click
        // listeners, set once per invalidateAll rather than on each field change.
        if ((dirtyFlags & 0x100L) != 0L) {
                AutoLayout.setScaledMarginLeft(this.sortIcon, 5);
                AutoLayout.setLayoutSize(this.sortIcon, 18, 20);
                AutoLayout.setScaledMarginTop(this.rankLayout, 26);
                AutoLayout.setScaledPaddingLeft(this.rankLayout, 24);
                AutoLayout.setScaledPaddingRight(this.rankLayout, 24);
                ClickBindingAdapter.setOnClick(this.tabLayout, mCallback4);
                AutoLayout.setLayoutSize(this.titleText, 30, 30);
                AutoLayout.setScaledMarginLeft(this.tips, 5);
                AutoLayout.setScaledTextSize(this.tips, 28);
                ClickBindingAdapter.setOnClick(this.sortTextOne, mCallback5);
                AutoLayout.setScaledTextSize(this.sortTextOne, 28);
                ClickBindingAdapter.setOnClick(this.sortTextTwo, mCallback6);
                AutoLayout.setScaledMarginLeft(this.sortTextTwo, 32);
                AutoLayout.setScaledMarginRight(this.sortTextTwo, 32);
                AutoLayout.setScaledTextSize(this.sortTextTwo, 28);
                ClickBindingAdapter.setOnClick(this.listHeaderLayout, mCallback7);
                AutoLayout.setScaledTextSize(this.sortTextThree, 28);
                ViewBindings.setNestedScrolling(this.recyclerView, Boolean.valueOf(false));
                AutoLayout.setScaledMarginLeft(this.recyclerView, 24);
                AutoLayout.setScaledMarginRight(this.recyclerView, 24);
                AutoLayout.setScaledPadding(this.recyclerView, 16);
                AutoLayout.setScaledMarginTop(this.refreshLayout, 24);
        }
        if ((dirtyFlags & 0x188L) != 0L) {
                this.mboundView17.getRoot().setVisibility(emptyViewVisibility);
                this.footerContainer.setVisibility(footerContainerVisibility);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
                ImageViewBindingAdapter.setImageDrawable(this.titleText, titleTextDrawable);
                this.tips.setTextColor(tipsColor);
        }
        if ((dirtyFlags & 0x182L) != 0L) {
                // Passes the view model's item binding and merged list to the RecyclerView binding
                // helper, with no value for the four remaining parameters.
                RecyclerBindingAdapters.bindRecyclerView(this.recyclerView, ItemBinding.of(vmItemBinding), vmList, null, null, null, null);
        }
        // Included bindings run last, after this binding's own values are applied, and each one
        // checks its own dirty state.
        executeBindingsOn(actionBar);
        executeBindingsOn(listFooter);
        executeBindingsOn(mboundView17);
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // The view model is read at click time, and with none set the click is dropped. Ids map as
        // 1 onClickGoods, 2 onDefSort, 3 onPraiseSort and 4 onDurationSort; other ids do nothing.
        StarVideoActVM viewModel = this.mViewModel;
        if (viewModel != null) {
            switch(sourceId) {
                case 2: {
                    viewModel.onDefSort();
                    break;
                }
                case 3: {
                    viewModel.onPraiseSort();
                    break;
                }
                case 1: {
                    viewModel.onClickGoods();
                    break;
                }
                case 4: {
                    viewModel.onDurationSort();
                    break;
                }
            }
        }
    }
}
