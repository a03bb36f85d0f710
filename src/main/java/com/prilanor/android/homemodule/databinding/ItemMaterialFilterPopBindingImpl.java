/*
 * Binds one row of a filter popup list. The row's text comes from the filter entry, and its
 * highlight (text colour plus an image) shows whether the row's position equals the popup's
 * selected index. Each setter, and a change to the observed selected index, sets a bit in
 * mDirtyFlags and requests a rebind; executeBindings takes and clears those bits under the lock
 * and refreshes only the views whose inputs changed. The selected index is an ObservableInt
 * registered as local field 0, so changing it in the popup re-highlights rows without any variable
 * being set again. A click on the root hands the row's position to the popup.
 */
package com.prilanor.android.homemodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding2.AutoLayout;
import app.databinding.listener.PositionClickListener;
import app.binding3.ClickBindingAdapter;
import res.BR;
import com.prilanor.android.lite.R;

import com.prilanor.android.homemodule.ui.bean.MaterialFilterBean;
import com.prilanor.android.homemodule.view.material.MaterialFilterPop;

public class ItemMaterialFilterPopBindingImpl extends ItemMaterialFilterPopBinding implements PositionClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final ImageView mboundView2;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // dirty flag
    public  long mDirtyFlags = -1L;

    public ItemMaterialFilterPopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout's three tagged views (root, text, image) are collected into the bindings
        // array at indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemMaterialFilterPopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used by updateRegistration for the selected-index observable.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Attaches this binding to the root view's tag.
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // Marks a full refresh so the first executeBindings applies sizes, the click listener and
        // every variable.
        invalidateAll();
    }

    /**
     * mDirtyFlags bits: 0x1 selected index changed, 0x2 filterBean, 0x4 position, 0x8 filterPop,
     * 0x10 full refresh. Its starting value of -1 keeps every bit set until the constructor
     * narrows it.
     */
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
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 is enough, because the masks 0x12 and 0x1d in executeBindings
                // both include it, so every block runs.
                mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Layout variable ids map onto differently named fields: item to filterBean, viewModel to
        // filterPop. Any other id returns false, because this layout does not declare it.
        if (BR.item == variableId) {
            setFilterBean((MaterialFilterBean) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setFilterPop((MaterialFilterPop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterBean(@Nullable MaterialFilterBean FilterBean) {
        this.filterBean = FilterBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies after marking the bit. requestRebind schedules a single pass, so several
        // setters called in a row are applied together.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setFilterPop(@Nullable MaterialFilterPop FilterPop) {
        this.filterPop = FilterPop;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedPosition((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedPosition(ObservableInt selectedPosition, int fieldId) {
        // A change to the whole ObservableInt arrives as BR._all. Returning true makes the base
        // class schedule a rebind, and bit 0x1 makes that pass recompute the highlight; any other
        // field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during binding
            // marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String filterBeanText = null;
        ObservableInt selectedPosition = null;
        java.lang.Integer position = this.position;
        MaterialFilterPop filterPop = this.filterPop;
        MaterialFilterBean filterBean = this.filterBean;
        int selectedPositionGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxPosition = 0;
        boolean selectedPositionEqualsPosition = false;
        int androidxDatabindingViewDataBindingSafeUnboxPosition1 = 0;
        int secondInt = 0;

        // 0x12: this runs when filterBean changed or on a full refresh; a null filterBean leaves
        // the text null.
        if ((dirtyFlags & 0x12L) != 0) {



                if (filterBean != null) {
                    // read filterBean.text
                    filterBeanText = filterBean.getText();
                }
        }
        // 0x1d: this runs when position, filterPop or the observed index changed, or on a full
        // refresh.
        if ((dirtyFlags & 0x1dL) != 0) {



                // read position
                androidxDatabindingViewDataBindingSafeUnboxPosition = ViewDataBinding.safeUnbox(position);

                // safeUnbox turns a null position into 0, and a null filterPop leaves
                // selectedPositionGet at 0, so with both null the row counts as selected.
                if (filterPop != null) {
                    // read filterPop.selectedPosition
                    selectedPosition = filterPop.getMSelectedPos();
                }
                // Re-registers local field 0 on every such pass, so the listener moves to a new
                // popup's ObservableInt; passing null drops the old registration.
                updateRegistration(0, selectedPosition);


                if (selectedPosition != null) {
                    // read filterPop.selectedPosition.get()
                    selectedPositionGet = selectedPosition.get();
                }


                // read filterPop.selectedPosition.get() == position
                selectedPositionEqualsPosition = (selectedPositionGet) == (androidxDatabindingViewDataBindingSafeUnboxPosition);
            if((dirtyFlags & 0x1dL) != 0) {
                if(selectedPositionEqualsPosition) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            // Example: selected index 2 and position 2 give color_5657F0 and a VISIBLE image.
            // Position 3 gives color_141414 and INVISIBLE, which still keeps the image's space in
            // the row.
            secondInt = ViewDataBinding.getColorFromResource(mboundView1, selectedPositionEqualsPosition ? R.color.color_5657F0 : R.color.color_141414);
            if(selectedPositionEqualsPosition) {
                    androidxDatabindingViewDataBindingSafeUnboxPosition1 = android.view.View.VISIBLE;
            }
            else {
                    androidxDatabindingViewDataBindingSafeUnboxPosition1 = android.view.View.INVISIBLE;
            }
        }
        // Static setup that only a full refresh applies: scaled paddings, text size, image size
        // and the root's click listener.
        if ((dirtyFlags & 0x10L) != 0) {
            AutoLayout.setScaledPaddingTop(this.mboundView0, 12);
            AutoLayout.setScaledPaddingBottom(this.mboundView0, 12);
            ClickBindingAdapter.setClickListener(this.mboundView0, mCallback1);
            AutoLayout.setScaledTextSize(this.mboundView1, 28);
            AutoLayout.setLayoutSize(this.mboundView2, 30, 20);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, filterBeanText);
        }
        // Colour and visibility come from the same comparison, so text and image change together.
        if ((dirtyFlags & 0x1dL) != 0) {
            this.mboundView1.setTextColor(secondInt);
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxPosition1);
        }
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.Integer position = this.position;
        MaterialFilterPop filterPop = this.filterPop;
        // filterPop != null
        boolean filterPopJavaLangObjectNull = false;



        // Without a bound popup the click is dropped; otherwise the popup receives this row's
        // position.
        filterPopJavaLangObjectNull = (filterPop) != (null);
        if (filterPopJavaLangObjectNull) {


            filterPop.onItemClick(position.intValue());
        }
    }
}
