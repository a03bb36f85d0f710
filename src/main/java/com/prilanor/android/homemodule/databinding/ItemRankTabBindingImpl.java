/*
 * Binds one tab of a rank tab strip. The title shows the category name and is recolored by the
 * category's observable select flag, which also shows or hides the underline divider. A second
 * divider is removed on the last tab. Setters set dirty bits, and two registered observables also
 * set bits through onFieldChange: the view model's tab list in slot 0 and the select flag in slot
 * 1. executeBindings tests masks of those bits and updates only the dependent views. Bit 0x20 from
 * invalidateAll also applies the click listener and the fixed AutoLayout sizes once.
 */
package com.prilanor.android.homemodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding2.AutoLayout;
import app.binding3.ClickBindingAdapter;
import app.databinding.listener.PositionClickListener;
import com.prilanor.android.lite.R;
import app.res.TaskCodes;

import com.prilanor.android.common.bean.StarCategory;
import com.prilanor.android.homemodule.ui.viewmodel.StarRankActVM;

public class ItemRankTabBindingImpl extends ItemRankTabBinding implements PositionClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sparseIntArray = null;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.view.View divider13;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener onClickListener;

    public ItemRankTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the title text, divider and divider13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, sparseIntArray));
    }
    public ItemRankTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is divider and slot 1 is titleText in the base class. Local field count 2 matches
        // the two registered observables.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider13 = (android.view.View) bindings[3];
        this.divider13.setTag(null);
        this.divider.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        this.onClickListener = new PositionClickListener(this, 1);
        // Leaves only bit 0x20, which every mask in executeBindings includes, so the first pass
        // updates all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Other ids return false, and a value of the wrong type fails at the cast.
        if (TaskCodes.CODE_14 == variableId) {
            setCategory((StarCategory) variable);
        }
        else if (TaskCodes.CODE_18 == variableId) {
            setPosition((Integer) variable);
        }
        else if (TaskCodes.CODE_30 == variableId) {
            setViewModel((StarRankActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable StarCategory Category) {
        this.category = Category;
        synchronized(this) {
            // Bit 0x4 is in masks 0x26 and 0x24, so a new category re-reads both its select flag
            // and its name.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(TaskCodes.CODE_14);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized(this) {
            // Bit 0x8 feeds only mask 0x39, the last-tab check.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(TaskCodes.CODE_18);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.prilanor.android.homemodule.ui.viewmodel.StarRankActVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 also feeds only 0x39, because the view model is read here only for its tab
            // list size; clicks read it when they fire.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(TaskCodes.CODE_30);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prilanor.android.common.bean.StarCategory category = this.category;
        int viewModelTabListSizeDividerColorAndroidColorColor5657F0AndroidColorColor141414 = 0;
        int datamodelSelectDividerGoneAccessibilityRoot = 0;
        java.lang.Integer position = this.position;
        androidx.databinding.ObservableBoolean datamodelSelect = null;
        boolean datamodelSelectGet = false;
        androidx.databinding.ObservableArrayList<com.prilanor.android.common.bean.StarCategory> viewModelTabList = null;
        java.lang.String datamodelName = null;
        com.prilanor.android.homemodule.ui.viewmodel.StarRankActVM viewModel = this.viewModel;
        int viewModelTabListSize = 0;
        boolean positionInt2ViewModelTabListSizeInt1 = false;
        int androidDatabindingsDataBindRootSelectedDataModelSelectGetAndroidDatabindingsDataBindRootUnselected = 0;
        int positionUnbox = 0;

        // 0x26 is category (0x4), select flag (0x2) and initial pass (0x20). A selected tab gets
        // color_5657F0 on the title and a VISIBLE divider. An unselected tab gets color_141414 and
        // INVISIBLE, which keeps the divider's space so the row does not shift.
        if ((dirtyFlags & 0x26L) != 0) {


                if (category != null) {
                    // read data.select
                    datamodelSelect = category.isSelect();
                }
                // Slot 1 now observes this category's flag and replaces any earlier one, so
                // toggling selection reaches onSelectChanged.
                updateRegistration(1, datamodelSelect);


                // With no category or no flag, datamodelSelectGet stays false and the unselected
                // look applies.
                if (datamodelSelect != null) {
                    // read data.select.get()
                    datamodelSelectGet = datamodelSelect.get();
                }
            if((dirtyFlags & 0x26L) != 0) {
                if(datamodelSelectGet) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
            // The name depends only on the category (mask 0x24), so a select toggle alone does not
            // reset the text.
            if ((dirtyFlags & 0x24L) != 0) {

                    // read data.name
                    datamodelName = null;
                if (category != null) {
                    // read data.name
                    datamodelName = category.getName();
                }
            }
            // read data.select.get() ? @color/color_5657F0 : @color/color_141414
            viewModelTabListSizeDividerColorAndroidColorColor5657F0AndroidColorColor141414 = ViewDataBinding.getColorFromResource(this.titleText, datamodelSelectGet ? R.color.color_5657F0 : R.color.color_141414);
            // read data.select.get() ? View.VISIBLE : View.INVISIBLE
            datamodelSelectDividerGoneAccessibilityRoot = datamodelSelectGet ? View.VISIBLE : View.INVISIBLE;
        }
        // 0x39 is tab list (0x1), position (0x8), view model (0x10) and initial pass (0x20).
        if ((dirtyFlags & 0x39L) != 0) {

                // read safeUnbox(position)
                positionUnbox = ViewDataBinding.safeUnbox(position);
                if (viewModel != null) {
                    // read viewModel.tabList
                    viewModelTabList = viewModel.getTabList();
                }
                // Slot 0 observes the current model's tab list, so adding or removing tabs re-runs
                // the last-tab check.
                updateRegistration(0, viewModelTabList);

                // With no model or no list the size stays 0. Example: position 2 with 3 tabs gives
                // 2 == 2, so divider13 becomes GONE. Position 0 gives VISIBLE. A null position
                // unboxes to 0, and with no model 0 == -1 is false, so divider13 stays VISIBLE.
                if (viewModelTabList != null) {
                    // read viewModel.tabList.size()
                    viewModelTabListSize = viewModelTabList.size();
                }
                // read safeUnbox(position) == viewModel.tabList.size() - 1
                positionInt2ViewModelTabListSizeInt1 = (positionUnbox) == (viewModelTabListSize - 1);
            if((dirtyFlags & 0x39L) != 0) {
                if(positionInt2ViewModelTabListSizeInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read safeUnbox(position) == viewModel.tabList.size() - 1 ? View.GONE : View.VISIBLE
                androidDatabindingsDataBindRootSelectedDataModelSelectGetAndroidDatabindingsDataBindRootUnselected = positionInt2ViewModelTabListSizeInt1 ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, datamodelName);
        }
        // The divider visibility and the title color always change together with the select flag.
        if ((dirtyFlags & 0x26L) != 0) {
            this.divider.setVisibility(datamodelSelectDividerGoneAccessibilityRoot);
            this.titleText.setTextColor(viewModelTabListSizeDividerColorAndroidColorColor5657F0AndroidColorColor141414);
        }
        // GONE on the last tab removes divider13's space, unlike INVISIBLE on the selection
        // divider.
        if ((dirtyFlags & 0x39L) != 0) {
            this.divider13.setVisibility(androidDatabindingsDataBindRootSelectedDataModelSelectGetAndroidDatabindingsDataBindRootUnselected);
        }
        // The click listener and the AutoLayout sizes depend on no variable, so they are set only
        // on the initial pass.
        if ((dirtyFlags & 0x20L) != 0) {
            ClickBindingAdapter.setOnClick(this.rootLayout, this.onClickListener);
            AutoLayout.setScaledLayoutHeight(this.rootLayout, 96);
            AutoLayout.setScaledLayoutWidth(this.divider13, 32);
            AutoLayout.setScaledTextSize(this.divider, 24);
            AutoLayout.setLayoutSize(this.divider, 32, 4);
            AutoLayout.setScaledTextSize(this.titleText, 28);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = this.position;
        // viewModel != null
        boolean androidDatabindingsDataBindCallbackGetNotNull0 = false;
        // viewModel
        com.prilanor.android.homemodule.ui.viewmodel.StarRankActVM viewModel = this.viewModel;

        // viewModel != null
        androidDatabindingsDataBindCallbackGetNotNull0 = (viewModel != null) ? true : false;
        // With no model the click is ignored. A null position is reported as 0 through safeUnbox.
        if (androidDatabindingsDataBindCallbackGetNotNull0) {
            int positionInt = ViewDataBinding.safeUnbox(position);
            viewModel.onTabItemClick(positionInt);

        }
    }
    /**
     * Handles slot 0, the tab list. Only field id TaskCodes.CODE_0 sets bit 0x1 and returns true,
     * so a rebind is scheduled.
     */
    private boolean onListChanged(androidx.databinding.ObservableArrayList<com.prilanor.android.common.bean.StarCategory> viewModelTabList, int fieldId) {
        switch (fieldId) {
            case TaskCodes.CODE_0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles slot 1, the select flag, and sets bit 0x2 for the same field id.
     */
    private boolean onSelectChanged(androidx.databinding.ObservableBoolean dataModelSelect, int fieldId) {
        switch (fieldId) {
            case TaskCodes.CODE_0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration.
        switch (localFieldId) {
        case 0 :
            return onListChanged((androidx.databinding.ObservableArrayList<com.prilanor.android.common.bean.StarCategory>) object, fieldId);
        case 1 :
            return onSelectChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tabList
        flag 1 (0x2L): data.select
        flag 2 (0x4L): data
        flag 3 (0x8L): position
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): safeUnbox(position) != viewModel.tabList.size() - 1
        flag 7 (0x80L): safeUnbox(position) == viewModel.tabList.size() - 1
        flag 8 (0x100L): !data.select.get()
        flag 9 (0x200L): data.select.get()
        flag 10 (0x400L): !data.select.get()
        flag 11 (0x800L): data.select.get()
    flag mapping end*/
}
