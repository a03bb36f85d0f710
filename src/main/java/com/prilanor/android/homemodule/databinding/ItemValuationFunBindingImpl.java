/*
 * Binds one valuation function item. It shows the valuation's icon and intro text, shows
 * mboundView4 except on the list's last item, applies fixed sizes on a full refresh, and sends
 * root clicks back to the view model with the valuation. It also observes the view model's
 * funList, so entries being added or removed can change the last-item check without any setter
 * being called. Setters and list changes set bits in mDirtyFlags and request a rebind.
 * executeBindings copies and clears those bits, then recomputes only the views behind them.
 */
package com.prilanor.android.homemodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding2.AutoLayout;
import app.binding2.ImageBindings;
import app.binding3.ClickBindingAdapter;
import app.databinding.listener.PositionClickListener;
import app.res.TaskCodes;

public class ItemValuationFunBindingImpl extends ItemValuationFunBinding implements PositionClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.ImageView mboundView4;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Dirty bits are 1 for funList contents, 2 for valuation, 4 for position, 8 for view model and
     * 16 for full refresh. 0x20 and 0x40 only record the last-item branch inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ItemValuationFunBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemValuationFunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field: slot 0, which updateRegistration fills with the view model's
        // funList.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 matches all three masks used in executeBindings (0x12, 0x1d and 0x10), so every
            // view is recomputed.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (TaskCodes.CODE_14 == variableId) {
            setValuation((com.prilanor.android.common.bean.detection.ValuationFun) variable);
        } else if (TaskCodes.CODE_19 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (TaskCodes.CODE_30 == variableId) {
            setViewModel((com.prilanor.android.homemodule.ui.viewmodel.ValuationVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setValuation(@Nullable com.prilanor.android.common.bean.detection.ValuationFun Valuation) {
        this.mValuation = Valuation;
        synchronized (this) {
            // Bit 2 belongs only to mask 0x12. The icon and intro text refresh, but the last-item
            // check does not rerun.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(TaskCodes.CODE_14);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            // Position feeds the last-item check, so it sets bit 4, which is part of mask 0x1d.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(TaskCodes.CODE_19);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.prilanor.android.homemodule.ui.viewmodel.ValuationVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // A new view model can bring a different funList. Bit 8 reruns the list lookup and
            // re-registers slot 0.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(TaskCodes.CODE_30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the funList, is observed. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((androidx.databinding.ObservableArrayList<com.prilanor.android.common.bean.detection.ValuationFun>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelList(androidx.databinding.ObservableArrayList<com.prilanor.android.common.bean.detection.ValuationFun> ViewModelList, int fieldId) {
        // Only the change id TaskCodes.CODE_0 marks the list dirty and returns true. Other ids
        // return false and mark nothing.
        if (fieldId == TaskCodes.CODE_0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelListSizeInt = 0;
        com.prilanor.android.common.bean.detection.ValuationFun valuation = mValuation;
        java.lang.String valuationIntro = null;
        int valuationImg = 0;
        java.lang.Integer position = mPosition;
        com.prilanor.android.homemodule.ui.viewmodel.ValuationVM viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<com.prilanor.android.common.bean.detection.ValuationFun> viewModelList = null;
        boolean positionIsLastItem = false;
        int mboundView4Visibility = 0;

        // Mask 0x12 is valuation (2) or full refresh (16).
        if ((dirtyFlags & 0x12L) != 0) {



                // A null valuation leaves intro null and img 0, and both are still passed to the
                // icon and text setters below.
                if (valuation != null) {
                    // read valuation.intro
                    valuationIntro = valuation.getIntro();
                    // read valuation.img
                    valuationImg = valuation.getImg();
                }
        }
        // Mask 0x1d is list (1), position (4), view model (8) or full refresh (16). A valuation
        // change alone (2) skips this block.
        if ((dirtyFlags & 0x1dL) != 0) {
            // safeUnbox turns a null position into 0.
            int positionInt = safeUnbox(position);
            if (viewModel != null) {
                // read viewModel.funList
                viewModelList = viewModel.getFunList();
            }
            // Runs even when viewModelList is null, so slot 0 follows the current view model. The
            // list of a replaced or cleared view model stops reporting to this item.
            updateRegistration(0, viewModelList);
            // For example, with 3 entries and position 2, 2 == 3 - 1, so the item is last and
            // mboundView4 goes GONE; position 1 keeps it VISIBLE. With no view model or list the
            // size is 0, the test becomes position == -1, and any non-negative position fails it.
            if (viewModelList != null) {
                // read viewModel.funList.size()
                ViewModelListSizeInt = viewModelList.size();
            }

            // read position == viewModel.funList.size() - 1
            positionIsLastItem = positionInt == ViewModelListSizeInt - 1;
            // Bits 0x40 (last) and 0x20 (not last) record the branch. No later mask in this method
            // reads them.
            if((dirtyFlags & 0x1dL) != 0) {
                if(positionIsLastItem) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // hidden for the last item of the list
                mboundView4Visibility = positionIsLastItem ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // In the shown code, bit 16 comes only from invalidateAll. The click listener and
            // fixed layout values are therefore applied per full refresh, not per data change.
            ClickBindingAdapter.setOnClick(this.mboundView0, mCallback1);
            AutoLayout.setLayoutSize(this.mboundView0, 228, 254);
            AutoLayout.setLayoutSize(this.mboundView1, 226, 254);
            AutoLayout.setScaledMarginTop(this.mboundView2, 34);
            AutoLayout.setLayoutSize(this.mboundView2, 88, 88);
            AutoLayout.setScaledMarginBottom(this.mboundView3, 34);
            AutoLayout.setScaledMarginLeft(this.mboundView3, 20);
            AutoLayout.setScaledMarginRight(this.mboundView3, 20);
            AutoLayout.setScaledTextSize(this.mboundView3, 24);
            AutoLayout.setScaledMarginBottom(this.mboundView4, 36);
            AutoLayout.setScaledMarginTop(this.mboundView4, 36);
            AutoLayout.setScaledLayoutWidth(this.mboundView4, 2);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The icon is the int from getImg, passed to loadImageResource. It is 0 when the
            // valuation is null.
            ImageBindings.loadImageResource(this.mboundView2, valuationImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, valuationIntro);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // Rerun whenever the list, position or view model changes, because any of them can
            // move this item to or away from the end.
            this.mboundView4.setVisibility(mboundView4Visibility);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // valuation
        com.prilanor.android.common.bean.detection.ValuationFun valuation = mValuation;
        // viewModel
        com.prilanor.android.homemodule.ui.viewmodel.ValuationVM viewModel = mViewModel;




        // Both fields were copied to locals before this null check. A null view model drops the
        // click, a null valuation is still passed to itemClick, and the position and view
        // arguments go unused.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.itemClick(valuation);
        }
    }
}
