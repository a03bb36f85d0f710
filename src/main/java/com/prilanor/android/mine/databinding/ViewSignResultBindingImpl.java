/*
 * Binds the sign-result view to a DialogSignModel: a notify text whose wording follows an
 * ObservableBoolean, a sign value read from an ObservableField holding a SignBean, fixed scaled
 * sizes and margins, and a click on the notify text that calls the model's openNotify. A change to
 * the model or either observable sets a bit in mDirtyFlags and requests a rebind, and
 * executeBindings later reads and clears those bits to decide which views to refresh. Bit 0x1 is
 * the boolean, 0x2 the bean field, 0x4 the model variable and 0x8 a full invalidation.
 */
package com.prilanor.android.mine.databinding;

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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.mine.ui.bean.SignBean;
import com.prilanor.android.mine.ui.viewmodel.DialogSignModel;

import app.mine.BR;
import com.prilanor.android.lite.R;

import app.binding2.AutoLayout;
import app.binding3.ClickBindingAdapter;

import listener.PositionClickListener;

public class ViewSignResultBindingImpl extends ViewSignResultBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView signTitleText;
    @NonNull
    public final LinearLayout signLayout;
    @NonNull
    public final TextView signDateText;
    @NonNull
    public final TextView signValueText;
    @NonNull
    public final TextView signTipText;
    @NonNull
    public final TextView notifyText;
    @NonNull
    public final ImageView signIcon;
    @Nullable
    public final View.OnClickListener clickListener;
    public long mDirtyFlags = -1L;

    /**
     * Maps the ten views of the inflated root, indexes 0 to 9, into the array the other
     * constructor unpacks.
     */
    public ViewSignResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * The 2 passed to super is the number of observables this binding registers, matching local
     * field ids 0 and 1 in onFieldChange; bindings[1] and bindings[9] go to the superclass rather
     * than to fields here.
     */
    public ViewSignResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[1]
            , (TextView) bindings[9]
            );
        // Each mapped view's tag is cleared once its reference is stored.
        this.signContainer.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.signTitleText = (TextView) bindings[2];
        this.signTitleText.setTag(null);
        this.signLayout = (LinearLayout) bindings[3];
        this.signLayout.setTag(null);
        this.signDateText = (TextView) bindings[4];
        this.signDateText.setTag(null);
        this.signValueText = (TextView) bindings[5];
        this.signValueText.setTag(null);
        this.signTipText = (TextView) bindings[6];
        this.signTipText.setTag(null);
        this.notifyText = (TextView) bindings[7];
        this.notifyText.setTag(null);
        this.signIcon = (ImageView) bindings[8];
        this.signIcon.setTag(null);
        this.signText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new PositionClickListener(this, 1);
        // Forces the first executeBindings to run every block, including the one-time layout block
        // that only bit 0x8 enables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x8 alone still passes the 0xd, 0xe and 0xf checks,
                // so every value is re-read.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from an observable change not yet applied, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only dialogSignModel belongs to this layout; any other id returns false so the caller
        // knows it was not set here.
        if (BR.dialogSignModel == variableId) {
            setDialogSignModel((DialogSignModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogSignModel(@Nullable DialogSignModel DialogSignModel) {
        this.mDialogSignModel = DialogSignModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read both observables from the new model and
            // re-register on them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dialogSignModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration slots in executeBindings: 0 for the notify
        // boolean, 1 for the sign bean field.
        switch (localFieldId) {
            case 0 :
                return onNotifyStateChange((ObservableBoolean) object, fieldId);
            case 1 :
                return onSignChange((ObservableField<com.prilanor.android.mine.ui.bean.SignBean>) object, fieldId);
        }
        return false;
    }
    private boolean onNotifyStateChange(ObservableBoolean NotifyObs, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; returning true tells the
        // caller the binding needs to run again.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSignChange(ObservableField<SignBean> SignBeanObs, int fieldId) {
        // Same rule as the boolean: only BR._all sets bit 0x2.
        if (fieldId == BR._all) {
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
        // Flags are copied and reset under the lock, so a change that arrives while bindings run
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String signBeanObsReturnSignValue = null;
        java.lang.String notifyObsGetBooleanNotifyStrings = null;
        com.prilanor.android.mine.ui.viewmodel.DialogSignModel dialogSignModel = this.mDialogSignModel;
        boolean notifyObsGetBoolean = false;
        com.prilanor.android.mine.ui.bean.SignBean signBeanObsGet = null;
        androidx.databinding.ObservableBoolean notifyObs = null;
        androidx.databinding.ObservableField<com.prilanor.android.mine.ui.bean.SignBean> signBeanObs = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8, 0x4 or 0x1: a full invalidation, a new model or a change of the boolean.
            // For example, flags of 0x1 alone run this branch and skip the 0xe one, so only
            // notifyText is rewritten.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (dialogSignModel != null) {
                        // read DialogSignModel.NotifyObs
                        notifyObs = dialogSignModel.getNotifyObs();
                    }
                    // Registers on whichever observable the current model returns, so replacing
                    // the model moves the listener to the new one; with no model notifyObs stays
                    // null.
                    updateRegistration(0, notifyObs);


                    if (notifyObs != null) {
                        // read NotifyObs.get()
                        notifyObsGetBoolean = notifyObs.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    // When the model or its observable is null the boolean keeps its default
                    // false, so the text falls back to mine_notify_open.
                    if(notifyObsGetBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read NotifyObs.get() ? @string/mine_notify_over : @string/mine_notify_open
                    notifyObsGetBooleanNotifyStrings = notifyObsGetBoolean ? notifyText.getResources().getString(R.string.mine_notify_over) : notifyText.getResources().getString(R.string.mine_notify_open);
            }
            // 0xe is 0x8, 0x4 or 0x2: a full invalidation, a new model or a change of the bean
            // field.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (dialogSignModel != null) {
                        // read DialogSignModel.SignBeanObs
                        signBeanObs = dialogSignModel.getSignBeanObs();
                    }
                    updateRegistration(1, signBeanObs);


                    if (signBeanObs != null) {
                        // read SignBeanObs.get()
                        signBeanObsGet = signBeanObs.get();
                    }


                    // A null model, observable or bean leaves the value null, and that null is
                    // then written to signValueText.
                    if (signBeanObsGet != null) {
                        // read SignBeanObs.get().returnSignValue()
                        signBeanObsReturnSignValue = signBeanObsGet.returnSignValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full invalidation (the constructor and invalidateAll) because these
            // sizes, margins and the click listener do not depend on the model.
            AutoLayout.setScaledLayoutHeight(this.signContainer, 442 );
            AutoLayout.setScaledMarginTop(this.signContainer, 238 );
            AutoLayout.setScaledMarginTop(this.signTitleText, 158 );
            AutoLayout.setScaledTextSize(this.signTitleText, 28 );
            AutoLayout.setScaledMarginTop(this.signLayout, 28 );
            AutoLayout.setScaledTextSize(this.signDateText, 40 );
            AutoLayout.setScaledTextSize(this.signValueText, 48 );
            AutoLayout.setScaledMarginBottom(this.signTipText, 5 );
            AutoLayout.setScaledMarginLeft(this.signTipText, 4 );
            AutoLayout.setScaledTextSize(this.signTipText, 28 );
            ClickBindingAdapter.setOnClick(this.notifyText, clickListener);
            AutoLayout.setScaledMarginTop(this.notifyText, 32 );
            AutoLayout.setScaledTextSize(this.notifyText, 32 );
            AutoLayout.setLayoutSize(this.signIcon, 448 , 448 );
            AutoLayout.setScaledMarginTop(this.signText, 56 );
            AutoLayout.setLayoutSize(this.signText, 68 , 68 );
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signValueText, signBeanObsReturnSignValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notifyText, notifyObsGetBooleanNotifyStrings);
        }
    }
    // Listener Stub Implementations
    // callbacks implementations
        @Override
        public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
            // localize variables for thread safety
            // dialogSignModel != null
            boolean dialogSignModelJavaLangObjectNull = false;
            // dialogSignModel
            com.prilanor.android.mine.ui.viewmodel.DialogSignModel dialogSignModel = this.mDialogSignModel;



            dialogSignModelJavaLangObjectNull = (dialogSignModel) != (null);
            // The model is read into a local once, so a click with no model set does nothing.
            if (dialogSignModelJavaLangObjectNull) {
                dialogSignModel.openNotify();
            }
        }
    }
