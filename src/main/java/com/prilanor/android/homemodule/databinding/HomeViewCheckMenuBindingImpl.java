/*
 * Drives a four-row check menu from a BadWordsCheckViewModel. Each row's selected state is an
 * ObservableBoolean registered as a local field. A change to one sets that row's dirty bit, and
 * executeBindings then redraws only the rows whose bit is set, or all rows when the view-model bit
 * 0x10 or the full-rebind bit 0x20 is set; a redraw swaps the outline, icon and label color.
 * Clicks travel the other way: each row's frame carries a PositionClickListener, and onItemClick
 * passes its position to onItemCheck. Bits: 0x1 checkType3, 0x2 checkType1, 0x4 checkType4, 0x8
 * checkType2.
 */
package com.prilanor.android.homemodule.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import app.binding2.AutoLayout;
import app.binding3.ClickBindingAdapter;
import app.databinding.listener.PositionClickListener;
import com.prilanor.android.lite.R;
import app.res.TaskCodes;

import com.prilanor.android.homemodule.ui.viewmodel.BadWordsCheckViewModel;

public class HomeViewCheckMenuBindingImpl extends HomeViewCheckMenuBinding implements PositionClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Row views come in groups of frame, outline image, icon image and label: 2–5 serve
     * checkType1, 6–9 checkType2, 11–14 checkType3 and 15–18 checkType4. Views 0, 1 and 10 are
     * containers. View 19 is a text view that only receives a size and margins.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView10;
    @NonNull
    public final android.widget.FrameLayout mboundView11;
    @NonNull
    public final android.widget.ImageView mboundView12;
    @NonNull
    public final android.widget.ImageView mboundView13;
    @NonNull
    public final android.widget.TextView mboundView14;
    @NonNull
    public final android.widget.FrameLayout mboundView15;
    @NonNull
    public final android.widget.ImageView mboundView16;
    @NonNull
    public final android.widget.ImageView mboundView17;
    @NonNull
    public final android.widget.TextView mboundView18;
    @NonNull
    public final android.widget.TextView mboundView19;
    @NonNull
    public final android.widget.FrameLayout mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.ImageView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.FrameLayout mboundView6;
    @NonNull
    public final android.widget.ImageView mboundView7;
    @NonNull
    public final android.widget.ImageView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * The callback names do not follow their positions: mCallback2 sends 3, mCallback4 sends 1,
     * mCallback3 sends 2 and mCallback5 sends 4.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    public HomeViewCheckMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 20 views, indices 0–19, one for each mboundView field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public HomeViewCheckMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable fields, slots 0–3, filled by the updateRegistration calls in
        // executeBindings.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the tag mapBindings used to locate the view. setRootTag then
        // stores this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.FrameLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new PositionClickListener(this, 3);
        // Each listener calls back into onItemClick on this binding with its fixed position. The
        // listeners are attached to the row frames in the 0x20 block of executeBindings.
        mCallback4 = new PositionClickListener(this, 1);
        mCallback3 = new PositionClickListener(this, 2);
        mCallback5 = new PositionClickListener(this, 4);
        // Sets 0x20, so the first pass applies sizes, listeners and all four rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every row mask (0x31, 0x32, 0x34, 0x38) and is the layout
                // block's own test, so this single bit forces every branch of executeBindings.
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
        // Only the viewModel id is accepted. A value of another type under that id throws
        // ClassCastException from the cast.
        if (TaskCodes.viewModel == variableId) {
            setCheckViewModel((com.prilanor.android.homemodule.ui.viewmodel.BadWordsCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckViewModel(@Nullable com.prilanor.android.homemodule.ui.viewmodel.BadWordsCheckViewModel CheckViewModel) {
        this.mCheckViewModel = CheckViewModel;
        synchronized(this) {
            // 0x10 is in every row mask, so a new view model, or null, re-reads all four states
            // without reapplying sizes or listeners. For example, flags 0x10 pass the 0x31, 0x32,
            // 0x34 and 0x38 tests but fail the 0x20 test.
            mDirtyFlags |= 0x10L;
        }
        // Tells property observers of this binding that viewModel changed, then schedules
        // executeBindings.
        notifyPropertyChanged(TaskCodes.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Case 0 (onItemState1Changed)
        // serves checkType3, case 1 serves checkType1, case 2 serves checkType4 and case 3 serves
        // checkType2. A true result lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onItemState1Changed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onItemState2Changed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onItemState4Changed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onItemState3Changed((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Unknown slots return false, so no bit is marked.
        return false;
    }
    private boolean onItemState1Changed(androidx.databinding.ObservableBoolean ItemState1, int fieldId) {
        // Only a whole-object notification (TaskCodes._all) marks the bit. Any other fieldId
        // returns false and leaves the row unchanged.
        if (fieldId == TaskCodes._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemState2Changed(androidx.databinding.ObservableBoolean ItemState2, int fieldId) {
        if (fieldId == TaskCodes._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemState4Changed(androidx.databinding.ObservableBoolean ItemState4, int fieldId) {
        if (fieldId == TaskCodes._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemState3Changed(androidx.databinding.ObservableBoolean ItemState3, int fieldId) {
        if (fieldId == TaskCodes._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock. A change that arrives while views are being
        // set then raises fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every row in this pass uses the same view model even if
        // setCheckViewModel runs meanwhile.
        BadWordsCheckViewModel checkViewModel = mCheckViewModel;
        Drawable type3Outline = null;
        Drawable type3Icon = null;
        int type3LabelColor = 0;
        Drawable type1Outline = null;
        Drawable type1Icon = null;
        int type1LabelColor = 0;
        Drawable type4Outline = null;
        Drawable type4Icon = null;
        int type4LabelColor = 0;
        Drawable type2Outline = null;
        Drawable type2Icon = null;
        int type2LabelColor = 0;

        // 0x3f covers the six input bits: four row states, view model and full rebind.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is the checkType3 bit 0x1 plus 0x10 plus 0x20. For example, flags 0x2 (only
            // checkType1 changed) skip this branch and leave the checkType3 row untouched.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableBoolean checkType3 = null;
                if (checkViewModel != null) {
                    checkType3 = checkViewModel.getCheckType3();
                }
                // Moves slot 0's observer to the current ObservableBoolean and drops the previous
                // one. With a null view model, nothing stays observed in this slot.
                updateRegistration(0, checkType3);
                boolean checkType3Selected = false;
                // A null view model or null state reads as unselected: gray outline, unselected
                // icon and white label.
                if (checkType3 != null) {
                    checkType3Selected = checkType3.get();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (checkType3Selected) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                    }
                }
                // Colors and drawables are resolved through each target view. When selected, the
                // row gets color_5657F0, white_outline and the type3 icon.
                type3LabelColor = getColorFromResource(this.mboundView14, checkType3Selected ? R.color.color_5657F0 : R.color.color_white);
                type3Icon = getDrawableFromResource(this.mboundView13, checkType3Selected ? R.drawable.ic_check_word_type3_sel : R.drawable.ic_check_word_type_unsel);
                type3Outline = getDrawableFromResource(this.mboundView12, checkType3Selected ? R.drawable.white_outline : R.drawable.gray_outline);
            }
            // 0x32 is the checkType1 bit 0x2 plus 0x10 plus 0x20. The state is registered in slot
            // 1.
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableBoolean checkType1 = null;
                if (checkViewModel != null) {
                    checkType1 = checkViewModel.getCheckType1();
                }
                updateRegistration(1, checkType1);
                boolean checkType1Selected = false;
                if (checkType1 != null) {
                    checkType1Selected = checkType1.get();
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (checkType1Selected) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x20000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x10000000L;
                    }
                }
                type1LabelColor = getColorFromResource(this.mboundView5, checkType1Selected ? R.color.color_5657F0 : R.color.color_white);
                type1Outline = getDrawableFromResource(this.mboundView3, checkType1Selected ? R.drawable.white_outline : R.drawable.gray_outline);
                type1Icon = getDrawableFromResource(this.mboundView4, checkType1Selected ? R.drawable.ic_check_word_type1_sel : R.drawable.ic_check_word_type_unsel);
            }
            // 0x34 is the checkType4 bit 0x4 plus 0x10 plus 0x20. The state is registered in slot
            // 2.
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableBoolean checkType4 = null;
                if (checkViewModel != null) {
                    checkType4 = checkViewModel.getCheckType4();
                }
                updateRegistration(2, checkType4);
                boolean checkType4Selected = false;
                if (checkType4 != null) {
                    checkType4Selected = checkType4.get();
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (checkType4Selected) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                    }
                }
                // Same choice as the other rows, written as two calls instead of one call with a
                // conditional id.
                type4Outline = checkType4Selected ? getDrawableFromResource(this.mboundView16, R.drawable.white_outline) : getDrawableFromResource(this.mboundView16, R.drawable.gray_outline);
                type4Icon = getDrawableFromResource(this.mboundView17, checkType4Selected ? R.drawable.ic_check_word_type4_sel : R.drawable.ic_check_word_type_unsel);
                type4LabelColor = getColorFromResource(this.mboundView18, checkType4Selected ? R.color.color_5657F0 : R.color.color_white);
            }
            // 0x38 is the checkType2 bit 0x8 plus 0x10 plus 0x20. The state is registered in slot
            // 3.
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableBoolean checkType2 = null;
                if (checkViewModel != null) {
                    checkType2 = checkViewModel.getCheckType2();
                }
                updateRegistration(3, checkType2);
                boolean checkType2Selected = false;
                if (checkType2 != null) {
                    checkType2Selected = checkType2.get();
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (checkType2Selected) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                    }
                }
                type2Outline = getDrawableFromResource(this.mboundView7, checkType2Selected ? R.drawable.white_outline : R.drawable.gray_outline);
                type2Icon = getDrawableFromResource(this.mboundView8, checkType2Selected ? R.drawable.ic_check_word_type2_sel : R.drawable.ic_check_word_type_unsel);
                type2LabelColor = getColorFromResource(this.mboundView9, checkType2Selected ? R.color.color_5657F0 : R.color.color_white);
            }
        }
        // 0x20 marks a full rebind: fixed sizes, margins and click listeners
        if ((dirtyFlags & 0x20L) != 0) {
            // Fixed design values are passed to AutoLayout, for example 52×52 icons and text size
            // 28. In this class only invalidateAll sets 0x20, so listeners and sizes are not
            // reapplied when only a state changes.
            AutoLayout.setScaledMarginTop(this.mboundView0, 16);
            AutoLayout.setScaledMarginHorizontal(this.mboundView1, 10);
            AutoLayout.setScaledMarginHorizontal(this.mboundView10, 10);
            // The checkType3 row's frame sends position 3.
            ClickBindingAdapter.setOnClick(this.mboundView11, mCallback2);
            AutoLayout.setScaledMarginLeft(this.mboundView13, 50);
            AutoLayout.setLayoutSize(this.mboundView13, 52, 52);
            AutoLayout.setScaledMarginLeft(this.mboundView14, 24);
            AutoLayout.setScaledTextSize(this.mboundView14, 28);
            // The checkType4 row's frame sends position 4.
            ClickBindingAdapter.setOnClick(this.mboundView15, mCallback5);
            AutoLayout.setScaledMarginLeft(this.mboundView17, 50);
            AutoLayout.setLayoutSize(this.mboundView17, 52, 52);
            AutoLayout.setScaledMarginLeft(this.mboundView18, 24);
            AutoLayout.setScaledTextSize(this.mboundView18, 28);
            AutoLayout.setScaledTextSize(this.mboundView19, 28);
            AutoLayout.setScaledMarginHorizontal(this.mboundView19, 24);
            AutoLayout.setScaledMarginTop(this.mboundView19, 16);
            // The checkType1 row's frame sends position 1.
            ClickBindingAdapter.setOnClick(this.mboundView2, mCallback4);
            AutoLayout.setScaledMarginLeft(this.mboundView4, 50);
            AutoLayout.setLayoutSize(this.mboundView4, 52, 52);
            AutoLayout.setScaledMarginLeft(this.mboundView5, 24);
            AutoLayout.setScaledTextSize(this.mboundView5, 28);
            // The checkType2 row's frame sends position 2.
            ClickBindingAdapter.setOnClick(this.mboundView6, mCallback3);
            AutoLayout.setScaledMarginLeft(this.mboundView8, 50);
            AutoLayout.setLayoutSize(this.mboundView8, 52, 52);
            AutoLayout.setScaledMarginLeft(this.mboundView9, 24);
            AutoLayout.setScaledTextSize(this.mboundView9, 28);
        }
        // Writes the checkType3 row using the values computed under the same mask. When the mask
        // misses, the null and zero defaults are never written.
        if ((dirtyFlags & 0x31L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView12, type3Outline);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView13, type3Icon);
            this.mboundView14.setTextColor(type3LabelColor);
        }
        // Rows are written in the order 3, 4, 1, 2. Each row touches only its own views, so the
        // order has no effect.
        if ((dirtyFlags & 0x34L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView16, type4Outline);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView17, type4Icon);
            this.mboundView18.setTextColor(type4LabelColor);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, type1Outline);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, type1Icon);
            this.mboundView5.setTextColor(type1LabelColor);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView7, type2Outline);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView8, type2Icon);
            this.mboundView9.setTextColor(type2LabelColor);
        }
    }
    /**
     * Receives positions 1–4 from the four listeners and forwards each unchanged to onItemCheck.
     * Any other position does nothing, and clicks made while no view model is set are dropped.
     */
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // CheckViewModel != null
        boolean CheckViewModelJavaLangObjectNull = false;
        com.prilanor.android.homemodule.ui.viewmodel.BadWordsCheckViewModel CheckViewModel = mCheckViewModel;

        switch(position) {
            case 1: {

                CheckViewModelJavaLangObjectNull = (CheckViewModel) != (null);
                if (CheckViewModelJavaLangObjectNull) {

                    CheckViewModel.onItemCheck(1);
                }
                break;
            }
            case 2: {

                CheckViewModelJavaLangObjectNull = (CheckViewModel) != (null);
                if (CheckViewModelJavaLangObjectNull) {

                    CheckViewModel.onItemCheck(2);
                }
                break;
            }
            case 3: {

                CheckViewModelJavaLangObjectNull = (CheckViewModel) != (null);
                if (CheckViewModelJavaLangObjectNull) {

                    CheckViewModel.onItemCheck(3);
                }
                break;
            }
            case 4: {

                CheckViewModelJavaLangObjectNull = (CheckViewModel) != (null);
                if (CheckViewModelJavaLangObjectNull) {

                    CheckViewModel.onItemCheck(4);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
