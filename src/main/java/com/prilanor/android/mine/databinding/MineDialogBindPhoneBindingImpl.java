/*
 * Keeps the bind-phone dialog's views in step with a BindPhoneViewModel. Changes arrive through
 * setViewModel or through the model's three observables (code text, code status, code enabled).
 * Each ORs a bit into mDirtyFlags and schedules a rebind. executeBindings then takes and clears
 * the flags under the lock, reads only the model values that the set bits need, and writes only
 * the affected views. Clicks and edits flow the other way: PositionClickListener instances call
 * onItemClick with a source id, and two watcher classes forward edits in the phone and title
 * fields to the model.
 */
package com.prilanor.android.mine.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.prilanor.android.mine.ui.viewmodel.BindPhoneViewModel;

import app.binding2.AutoLayout;

import app.binding3.ClickBindingAdapter;

import listener.PositionClickListener;

import app.mine.BR;
import com.prilanor.android.lite.R;

/**
 * Implements ItemClickCallback so that one onItemClick serves all three click listeners.
 */
public class MineDialogBindPhoneBindingImpl extends MineDialogBindPhoneBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Both are null, so mapBindings locates every view by its tag rather than by id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Created lazily in executeBindings and then reused, so later rebinds hand the same watcher
     * objects to the views.
     */
    public AfterTextChangedImpl mAfterTitleTextChanged;
    public AfterTextChangedImpl1 mAfterPhoneTextChanged;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final View mboundView10;
    @NonNull
    public final LinearLayout mboundView11;
    @NonNull
    public final View mboundView13;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final View mboundView4;
    @NonNull
    public final LinearLayout mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView8;
    @NonNull
    public final View mboundView9;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback8;
    @Nullable
    public final View.OnClickListener mCallback6;

    public MineDialogBindPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-slot array, and the constructor below casts each of slots 0 to
        // 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public MineDialogBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 matches local fields 0 to 2 in onFieldChange. Slot 12 becomes codeEdit, 3
        // phoneEdit, 7 titleView and 14 submitButton.
        super(bindingComponent, root, 3
            , (TextView) bindings[12]
            , (EditText) bindings[3]
            , (EditText) bindings[7]
            , (TextView) bindings[14]
            );
        // Clears the tag that mapBindings used to find each view.
        this.codeEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.titleView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (View) bindings[9];
        this.mboundView9.setTag(null);
        this.submitButton.setTag(null);
        // Stores this binding on the root so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback7 = new PositionClickListener(this, 3);
        mCallback8 = new PositionClickListener(this, 1);
        mCallback6 = new PositionClickListener(this, 2);
        // Called last, after every view and listener field is assigned, so the pass it schedules
        // sees them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 4 is set, yet it lies in masks 0x19, 0x1a, 0x18 and 0x1e. A full
                // invalidation therefore refreshes every model-driven view as well as the fixed
                // layout values guarded by 0x10 alone.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit waits for executeBindings, which resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((BindPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BindPhoneViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 3 is in every model-driven mask but not in 0x10. A new model therefore rereads
            // all three observables and rewires the watchers without reapplying the fixed sizes.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings: 0 is code
        // text, 1 code status, 2 code enabled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCodeText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCodeStatus((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelCodeEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCodeText(ObservableField<String> ViewModelCodeText, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0. Returning true asks the base class to
        // schedule a rebind; false ignores the event.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeStatus(ObservableInt ViewModelCodeStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeEnabled(ObservableBoolean ViewModelCodeEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes that arrive during this pass
            // set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelCodeTextGet = null;
        BindPhoneViewModel viewModel = this.viewModel;
        ObservableInt viewModelCodeStatus = null;
        int viewModelCodeStatusGet = 0;
        boolean viewModelCodeStatusEqual0 = false;
        boolean viewModelCodeStatusNotEqual1 = false;
        int colorCodeBtn = 0;
        boolean viewModelCodeEnabledGet = false;
        AfterTextChangedImpl viewModelAfterTitleTextChanged = null;
        AfterTextChangedImpl1 viewModelAfterPhoneTextChanged = null;

        // 0x1f covers bits 0 to 4. The derived bits 5 to 10 are only ever set in this local copy,
        // never in mDirtyFlags.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Bits 0, 3 and 4: the code text changed, a new model was set, or the binding was
            // fully invalidated.
            if ((dirtyFlags & 0x19L) != 0) {
                    ObservableField<String> viewModelCodeText = null;

                    if (viewModel != null) {
                        // read viewModel.getCodeText()
                        viewModelCodeText = viewModel.getCodeText();
                    }
                    // Attaches the listener for local field 0 to the current observable, or drops
                    // it when the model or field is null, so that later set() calls reach
                    // onFieldChange.
                    updateRegistration(0, viewModelCodeText);


                    if (viewModelCodeText != null) {
                        // read viewModel.getCodeText().get()
                        viewModelCodeTextGet = viewModelCodeText.get();
                    }
            }
            // With no model the status reads 0, so the equal-to-zero branch is taken.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCodeStatus()
                        viewModelCodeStatus = viewModel.getCodeStatus();
                    }
                    updateRegistration(1, viewModelCodeStatus);


                    if (viewModelCodeStatus != null) {
                        // read viewModel.getCodeStatus().get()
                        viewModelCodeStatusGet = viewModelCodeStatus.get();
                    }


                    // read viewModel.getCodeStatus().get() == 0
                    viewModelCodeStatusEqual0 = (viewModelCodeStatusGet) == (0);
                // Records which colour path is needed: bit 8 for status 0, bit 7 otherwise. Bit 7
                // later enables the status-equals-1 check.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelCodeStatusEqual0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // Watchers are bound only when a model is present. Otherwise both locals stay null,
            // and setTextWatcher below receives null.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                    if (mAfterTitleTextChanged == null) {
                        mAfterTitleTextChanged = new AfterTextChangedImpl();
                    }
                    // setValue returns the watcher itself for a non-null model, so the same object
                    // is re-pointed at the new model.
                    viewModelAfterTitleTextChanged = mAfterTitleTextChanged.setValue(viewModel);
                    if (mAfterPhoneTextChanged == null) {
                        mAfterPhoneTextChanged = new AfterTextChangedImpl1();
                    }
                    viewModelAfterPhoneTextChanged = mAfterPhoneTextChanged.setValue(viewModel);
            }
            // 0x1e includes the codeStatus bit because clickability also depends on the status.
            if ((dirtyFlags & 0x1eL) != 0) {
                    ObservableBoolean viewModelCodeEnabled = null;

                    if (viewModel != null) {
                        // read viewModel.getCodeEnabled()
                        viewModelCodeEnabled = viewModel.getCodeEnabled();
                    }
                    updateRegistration(2, viewModelCodeEnabled);


                    if (viewModelCodeEnabled != null) {
                        // read viewModel.getCodeEnabled().get()
                        viewModelCodeEnabledGet = viewModelCodeEnabled.get();
                    }
                // Bit 6 means enabled and bit 5 disabled; only bit 5 lets the status affect
                // clickability below.
                if((dirtyFlags & 0x1eL) != 0) {
                    if(viewModelCodeEnabledGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        // 0xa0 is bit 5 or bit 7, meaning disabled or status not 0. The status is re-read here
        // because the 0x1a block may not have run, for example when only codeEnabled changed.
        if ((dirtyFlags & 0xa0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCodeStatus()
                    viewModelCodeStatus = viewModel.getCodeStatus();
                }
                updateRegistration(1, viewModelCodeStatus);

                // Falls back to the value from the earlier block when the observable is null.
                int codeStatus = viewModelCodeStatus != null ? viewModelCodeStatus.get() : viewModelCodeStatusGet;

                // read viewModel.getCodeStatus().get() != 1
                viewModelCodeStatusNotEqual1 = (dirtyFlags & 0x20L) != 0 && codeStatus != 1;
            // Runs only for a non-zero status: status 1 picks color_5657EF, and any other picks
            // color_939393.
            if ((dirtyFlags & 0x80L) != 0) {
                boolean viewModelCodeStatusEqual1 = codeStatus == 1;
                if((dirtyFlags & 0x80L) != 0) {
                    if(viewModelCodeStatusEqual1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // viewModel.getCodeStatus().get() == 1 ? color_5657EF : color_939393
                colorCodeBtn = ((viewModelCodeStatusEqual1) ? (ViewDataBinding.getColorFromResource(mboundView8, R.color.color_5657EF)) : (ViewDataBinding.getColorFromResource(mboundView8, R.color.color_939393)));
            }
        }

        // the get-code button is clickable only while codeEnabled is false and the status is 1
        boolean viewModelCodeClickable = (dirtyFlags & 0x1eL) != 0 ? !((viewModelCodeEnabledGet) ? (true) : (viewModelCodeStatusNotEqual1)) : false;
        // Example: status 0 leaves bit 7 clear, so colorCodeBtn is still 0 at this point and is
        // then set to color_B8B9FF.
        if ((dirtyFlags & 0x1aL) != 0) {
            // status 0 overrides the color chosen above
            if (viewModelCodeStatusEqual0) {
                colorCodeBtn = ViewDataBinding.getColorFromResource(mboundView8, R.color.color_B8B9FF);
            }
        } else {
            // Without bit 0x1a the colour is not applied below, so this zero never reaches the
            // view.
            colorCodeBtn = 0;
        }
        // Fixed sizes depend on no variable, so they run only on a full invalidation, such as the
        // first pass after construction. This is also where codeEdit gets mCallback6 and
        // submitButton gets mCallback7.
        if ((dirtyFlags & 0x10L) != 0) {
            ClickBindingAdapter.setOnClick(this.codeEdit, mCallback6);
            AutoLayout.setScaledTextSize(this.codeEdit, (int) 34);
            AutoLayout.setScaledMarginLeft(this.phoneEdit, (int) 32);
            AutoLayout.setScaledTextSize(this.phoneEdit, (int) 32);
            AutoLayout.setScaledMarginLeft(this.titleView, (int) 32);
            AutoLayout.setScaledTextSize(this.titleView, (int) 32);
            AutoLayout.setScaledLayoutWidth(this.mboundView0, (int) 640);
            AutoLayout.setScaledMarginTop(this.mboundView1, (int) 82);
            AutoLayout.setScaledMarginHorizontal(this.mboundView1, (int) 32);
            AutoLayout.setScaledMarginTop(this.mboundView10, (int) 72);
            AutoLayout.setScaledLayoutHeight(this.mboundView10, (int) 2);
            AutoLayout.setScaledLayoutHeight(this.mboundView11, (int) 110);
            AutoLayout.setScaledLayoutWidth(this.mboundView13, (int) 2);
            AutoLayout.setScaledTextSize(this.mboundView2, (int) 32);
            AutoLayout.setScaledMarginHorizontal(this.mboundView4, (int) 32);
            AutoLayout.setScaledLayoutHeight(this.mboundView4, (int) 1);
            AutoLayout.setScaledMarginHorizontal(this.mboundView5, (int) 32);
            AutoLayout.setScaledMarginTop(this.mboundView5, (int) 64);
            AutoLayout.setScaledTextSize(this.mboundView6, (int) 32);
            AutoLayout.setScaledMarginLeft(this.mboundView8, (int) 24);
            AutoLayout.setScaledTextSize(this.mboundView8, (int) 32);
            AutoLayout.setScaledMarginHorizontal(this.mboundView9, (int) 32);
            AutoLayout.setScaledLayoutHeight(this.mboundView9, (int) 1);
            ClickBindingAdapter.setOnClick(this.submitButton, mCallback7);
            AutoLayout.setScaledTextSize(this.submitButton, (int) 34);
        }
        // Bits 3 or 4 only: the watchers change with the model, not with its observables.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, viewModelAfterPhoneTextChanged, null);
            TextViewBindingAdapter.setTextWatcher(this.titleView, null, null, viewModelAfterTitleTextChanged, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Example: status 0 gives color_B8B9FF, 1 gives color_5657EF, and anything else
            // color_939393.
            this.mboundView8.setTextColor(colorCodeBtn);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelCodeTextGet);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // Sets mCallback8 on the get-code text together with its clickable state. Example:
            // codeEnabled false with status 1 gives true; codeEnabled true gives false for any
            // status.
            ViewBindingAdapter.setOnClick(this.mboundView8, mCallback8, viewModelCodeClickable);
        }
    }
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        BindPhoneViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSubmitClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onGetCodeClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackClick();
                }
                break;
            }
        }
    }
    /**
     * Forwards after-text events from phoneEdit to the model's afterPhoneTextChanged.
     */
    public static class AfterTextChangedImpl1 implements TextViewBindingAdapter.AfterTextChanged {
        public BindPhoneViewModel value;
        public AfterTextChangedImpl1 setValue(BindPhoneViewModel value) {
            this.value = value;
            // Returning null for a null model means executeBindings hands out a watcher only while
            // it holds a model.
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(Editable callbackArg_0) {
            value.afterPhoneTextChanged(callbackArg_0);
        }
    }
    /**
     * Does the same for titleView, forwarding to afterTitleTextChanged.
     */
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {
        public BindPhoneViewModel value;
        public AfterTextChangedImpl setValue(BindPhoneViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(Editable callbackArg_0) {
            value.afterTitleTextChanged(callbackArg_0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.codeText
        flag 1 (0x2L): viewModel.codeStatus
        flag 2 (0x4L): viewModel.codeEnabled
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.codeEnabled is false
        flag 6 (0x40L): viewModel.codeEnabled is true
        flag 7 (0x80L): viewModel.codeStatus != 0
        flag 8 (0x100L): viewModel.codeStatus == 0
        flag 9 (0x200L): viewModel.codeStatus != 1
        flag 10 (0x400L): viewModel.codeStatus == 1
    flag mapping end*/
}
