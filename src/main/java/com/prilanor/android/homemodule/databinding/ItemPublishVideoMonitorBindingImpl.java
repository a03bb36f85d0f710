/*
 * Binds a video-monitor row to a VideoMonitorViewModel. Two edit texts show two observable string
 * counts and send typed changes back, and a click on the status text opens a dialog through the
 * model. The model's two ObservableFields sit in local slots 0 and 1. A change in either reaches
 * onFieldChange, sets its own dirty bit, and executeBindings then refreshes only the matching edit
 * text. Typed text goes the other way, through two cached after-text-changed adapters that forward
 * the Editable to the model. Bits 0x4 (new model) and 0x8 (initial pass) redo every binding.
 */
package com.prilanor.android.homemodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding3.ClickBindingAdapter;
import app.databinding.listener.PositionClickListener;
import com.prilanor.android.lite.R;
import app.res.TaskCodes;

import com.prilanor.android.homemodule.ui.viewmodel.VideoMonitorViewModel;

public class ItemPublishVideoMonitorBindingImpl extends ItemPublishVideoMonitorBinding implements PositionClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sparseIntArray = new SparseIntArray();

    static {
        // Views that have ids but no binding expression get fixed slots 4 to 6 in the seven-slot
        // array built by mapBindings.
        sparseIntArray.put(R.id.tvBg, 4);
        sparseIntArray.put(R.id.tvPlayUpCount, 5);
        sparseIntArray.put(R.id.tvPlayToCount, 6);
    }
    // views
    @NonNull
    public final com.prilanor.android.uikit.shape.ShapeConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView statusText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener onClickListener;
    /**
     * These watcher objects are cached and reused across rebinds; only the model they point at is
     * replaced.
     */
    public com.prilanor.android.homemodule.databinding.ItemPublishVideoMonitorBindingImpl.AfterTextChangedImpl textWatcherT;
    public com.prilanor.android.homemodule.databinding.ItemPublishVideoMonitorBindingImpl.AfterTextChangedImpl1 textWatcherN;

    public ItemPublishVideoMonitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, sparseIntArray));
    }
    public ItemPublishVideoMonitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves the two observable slots used by updateRegistration. Slot 3
        // becomes nameInput and slot 2 countInput, while slots 4 to 6 come from the id lookup.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.prilanor.android.uikit.shape.ShapeTextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.nameInput.setTag(null);
        this.countInput.setTag(null);
        this.rootLayout = (com.prilanor.android.uikit.shape.ShapeConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (android.widget.TextView) bindings[1];
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        this.onClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (TaskCodes.CODE_30 == variableId) {
            setViewModel((VideoMonitorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prilanor.android.homemodule.ui.viewmodel.VideoMonitorViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in the 0xd, 0xe and 0xc masks, so a new model re-reads both observables
            // and rebuilds both watchers.
            mDirtyFlags |= 0x4L;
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
        // The locals start null, so with no model or no observable the edit texts get null text
        // and the watchers are removed.
        androidx.databinding.ObservableField<java.lang.String> playCountUpTo = null;
        java.lang.String playCountUpToGet = null;
        androidx.databinding.ObservableField<java.lang.String> playCountUp = null;
        com.prilanor.android.homemodule.ui.viewmodel.VideoMonitorViewModel viewModel = this.viewModel;
        java.lang.String playCountUpGet = null;
        com.prilanor.android.homemodule.databinding.ItemPublishVideoMonitorBindingImpl.AfterTextChangedImpl viewModelOnPlayCountUpTextChangeAndroidxDatabindingAdapterTextViewBindingAdapterAfterTextChanged = null;
        com.prilanor.android.homemodule.databinding.ItemPublishVideoMonitorBindingImpl.AfterTextChangedImpl1 viewModelOnPlayCountUpToTextChangeAndroidxDatabindingAdapterTextViewBindingAdapterAfterTextChanged = null;

        // 0xf is the union of all four bits; when none is set, every read is skipped.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bit 0x1 (the getPayToObs field changed) together with 0x4 and 0x8.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.playCountUpTo
                    playCountUpTo = null;
                if (viewModel != null) {
                    // read viewModel.playCountUpTo
                    playCountUpTo = viewModel.getPayToObs();
                }
                // Registering in slot 0 replaces whatever was observed there before, even with
                // null. Changes to the new field then come back as onFieldChange with local id 0.
                updateRegistration(0, playCountUpTo);


                if (playCountUpTo != null) {
                    // read viewModel.playCountUpTo.get()
                    playCountUpToGet = playCountUpTo.get();
                }
            }
            // 0xe is bit 0x2 (the getPlayUpObs field changed) together with 0x4 and 0x8. Example:
            // only that field changes, so dirtyFlags is 0x2. This block runs, the 0xd and 0xc
            // blocks are skipped, and only countInput gets new text.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.playCountUp
                    playCountUp = null;
                if (viewModel != null) {
                    // read viewModel.playCountUp
                    playCountUp = viewModel.getPlayUpObs();
                }
                updateRegistration(1, playCountUp);


                if (playCountUp != null) {
                    // read viewModel.playCountUp.get()
                    playCountUpGet = playCountUp.get();
                }
            }
        // The watchers depend only on which model is bound, so they are rebuilt for bits 0x4 or
        // 0x8 and never for a count change alone.
        if ((dirtyFlags & 0xcL) != 0) {

                viewModelOnPlayCountUpTextChangeAndroidxDatabindingAdapterTextViewBindingAdapterAfterTextChanged = null;
                viewModelOnPlayCountUpToTextChangeAndroidxDatabindingAdapterTextViewBindingAdapterAfterTextChanged = null;



                if (viewModel != null) {
                    // setValue returns null for a null model, but this branch runs only with a
                    // model, so both locals become the cached watchers aimed at the current model.
                    viewModelOnPlayCountUpTextChangeAndroidxDatabindingAdapterTextViewBindingAdapterAfterTextChanged = ((textWatcherT == null) ? (textWatcherT = new AfterTextChangedImpl()) : textWatcherT).setValue(viewModel);
                    viewModelOnPlayCountUpToTextChangeAndroidxDatabindingAdapterTextViewBindingAdapterAfterTextChanged = ((textWatcherN == null) ? (textWatcherN = new AfterTextChangedImpl1()) : textWatcherN).setValue(viewModel);
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // nameInput shows the value of the getPayToObs field.
            TextViewBindingAdapter.setText(this.nameInput, playCountUpToGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // nameInput's watcher forwards to onPayTo and countInput's forwards to onPayUp.
            // Passing null watchers removes any that were set earlier.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, viewModelOnPlayCountUpToTextChangeAndroidxDatabindingAdapterTextViewBindingAdapterAfterTextChanged, null);
            TextViewBindingAdapter.setTextWatcher(this.countInput, null, null, viewModelOnPlayCountUpTextChangeAndroidxDatabindingAdapterTextViewBindingAdapterAfterTextChanged, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.countInput, playCountUpGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on the initial pass; the click reads the model when it fires.
            ClickBindingAdapter.setOnClick(this.statusText, this.onClickListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.prilanor.android.homemodule.ui.viewmodel.VideoMonitorViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean androidDatabindingsDataBindCallbackGetNotNull0 = false;

        // viewModel != null
        androidDatabindingsDataBindCallbackGetNotNull0 = (viewModel != null) ? true : false;
        // The click is ignored when no model is bound.
        if (androidDatabindingsDataBindCallbackGetNotNull0) {


            viewModel.showLiaojieDialog();

        }
    }
    /**
     * Handles slot 0, which holds the getPayToObs field. Only field id TaskCodes.CODE_0 sets bit
     * 0x1, and returning true makes the base class schedule a rebind.
     */
    private boolean onUpCountChanged(androidx.databinding.ObservableField<java.lang.String> viewModelPlayCountUpObs, int fieldId) {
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
     * Handles slot 1, the getPlayUpObs field, and sets bit 0x2 for the same field id.
     */
    private boolean onToCountChanged(androidx.databinding.ObservableField<java.lang.String> viewModelPlayCountUpToObs, int fieldId) {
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
            return onUpCountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onToCountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.playCountUpToObs
        flag 1 (0x2L): viewModel.playCountUpObs
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * Set by setValue. It is non-null whenever this watcher is attached, because
         * executeBindings installs the watcher only after calling setValue with a model.
         */
        public  VideoMonitorViewModel value;
        public AfterTextChangedImpl setValue(  VideoMonitorViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller hand "no watcher" straight to the
            // adapter.
            return (value == null) ? null : this;
        }
            @Override
            public void afterTextChanged(android.text.Editable editable) {

                    // callback
                    value.onPayUp(editable);

            }
    }
    /**
     * Same as AfterTextChangedImpl, but it forwards to onPayTo and is attached to nameInput.
     */
    public static class AfterTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        public  VideoMonitorViewModel value;
        public AfterTextChangedImpl1 setValue(  VideoMonitorViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
            @Override
            public void afterTextChanged(android.text.Editable editable) {

                    // callback
                    value.onPayTo(editable);

            }
    }
}
