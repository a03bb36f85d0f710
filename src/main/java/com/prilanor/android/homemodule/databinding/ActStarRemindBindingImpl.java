/*
 * Binds a form of five text fields, two switches and delete/save buttons to a MonitorActVM: the
 * constructor takes 35 view slots from the inflated layout, and executeBindings pushes view-model
 * values into them. The shared state is mDirtyFlags: setViewModel, invalidateAll and the change
 * handlers behind onFieldChange set bits under the object lock, and executeBindings takes and
 * clears them, re-reading only values whose bits are set. Each observable it reads is registered
 * under a local id, so later changes come back through onFieldChange. Clicks on three views reach
 * onItemClick through PositionClickListener and go on to the view model.
 */
package com.prilanor.android.homemodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding2.AutoLayout;
import app.binding3.ClickBindingAdapter;
import app.binding3.EditTextBindingAdapter;
import app.binding3.TextChangeCall;
import app.databinding.listener.PositionClickListener;
import home.BR;
import home.R;

/**
 * Acts as the ClickCallback for the three PositionClickListener instances it creates, so every
 * bound click in this layout ends up in onItemClick with the id that listener was built with.
 */
public class ActStarRemindBindingImpl extends ActStarRemindBinding implements PositionClickListener.ClickCallback {

    /**
     * Describes the layouts included into this one; the base class reads it while mapping, so the
     * included layout gets its own binding object in the slot named here.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 35, the same slot count passed to mapBindings, so slots 0 to 34 exist and the
        // last one is free for the include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        // The include sits under the root view (index 0) and its binding lands in slot 34, which
        // the second constructor casts to LayoutActionBarWithStatusBarBinding and hands to the
        // superclass.
        sIncludes.setIncludes(0
            , new String[] {"layout_action_bar_with_status_bar"}
            , new int[] {34}
            , new int[] {ibase.R.layout.layout_action_bar_with_status_bar});
        // Null means no views are looked up by id alone; every slot is filled from tagged views or
        // from the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.view.View mboundView12;
    @NonNull
    public final android.widget.LinearLayout mboundView13;
    @NonNull
    public final android.widget.TextView mboundView14;
    @NonNull
    public final android.view.View mboundView16;
    @NonNull
    public final android.widget.LinearLayout mboundView17;
    @NonNull
    public final android.widget.TextView mboundView18;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.view.View mboundView20;
    @NonNull
    public final android.widget.LinearLayout mboundView21;
    @NonNull
    public final android.widget.TextView mboundView22;
    @NonNull
    public final android.view.View mboundView24;
    @NonNull
    public final android.widget.LinearLayout mboundView25;
    @NonNull
    public final android.widget.TextView mboundView26;
    @NonNull
    public final android.widget.LinearLayout mboundView28;
    @NonNull
    public final android.widget.TextView mboundView29;
    /**
     * Its checked state comes from worksStatus == 1 and its listener from getWorksCall;
     * executeBindings sets both.
     */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat remindEnable;
    @NonNull
    public final android.widget.LinearLayout repeat;
    /**
     * Enabled, shown and clicked through deleteEnable and mCallback2; when deleteEnable is false
     * it goes GONE together with spaceEdit.
     */
    @NonNull
    public final android.widget.Button remindDel;
    @NonNull
    public final android.widget.Space spaceEdit;
    /**
     * Its background switches on saveEnable, and its click goes through mCallback3 to
     * updateMonitor.
     */
    @NonNull
    public final android.widget.Button remindSave;
    @NonNull
    public final android.view.View mboundView4;
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    /**
     * Checked when liveStatus == 1, with its listener taken from getLiveCall.
     */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat remindRepeat;
    @NonNull
    public final android.view.View mboundView8;
    @NonNull
    public final android.widget.LinearLayout mboundView9;
    /**
     * Built in the constructor with ids 1 to 3 and, being final, never replaced afterwards.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    /**
     * Entry used with a root view: mapBindings walks the view tree once and returns the 35-slot
     * array that the other constructor unpacks.
     */
    public ActStarRemindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The static tables tell mapBindings about the include at slot 34 and that no views are
        // found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slot array by fixed index; the indices must match the layout's binding tags,
     * otherwise a cast below throws ClassCastException or a null view fails at its setTag call.
     */
    public ActStarRemindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of local observable ids (0 to 9) that updateRegistration and
        // onFieldChange use; the five EditTexts come from slots 11, 19, 15, 27 and 23, and the
        // included action bar from slot 34.
        super(bindingComponent, root, 10
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[23]
            , (com.prilanor.android.ibase.databinding.LayoutActionBarWithStatusBarBinding) bindings[34]
            );
        // Clears the binding marker the layout placed on each view, now that it has served to
        // locate the view.
        this.nameEdit.setTag(null);
        this.timeEdit.setTag(null);
        this.contentEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.remarkEdit.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.view.View) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.view.View) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.remindEnable = (androidx.appcompat.widget.SwitchCompat) bindings[3];
        this.remindEnable.setTag(null);
        this.repeat = (android.widget.LinearLayout) bindings[30];
        this.repeat.setTag(null);
        this.remindDel = (android.widget.Button) bindings[31];
        this.remindDel.setTag(null);
        this.spaceEdit = (android.widget.Space) bindings[32];
        this.spaceEdit.setTag(null);
        this.remindSave = (android.widget.Button) bindings[33];
        this.remindSave.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.remindRepeat = (androidx.appcompat.widget.SwitchCompat) bindings[7];
        this.remindRepeat.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Records this binding on the root view, so DataBindingUtil.getBinding and later bind
        // calls for the same root find this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        // Runs last, after every view field and callback is assigned, because it requests the
        // first rebind that touches them.
        invalidateAll();
    }

    /**
     * Forces a full rebind: this binding's dirty bits become just 0x800, the included action bar
     * is invalidated as well, and a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR: 0x800 is inside every block mask in
                // executeBindings (0xfdf, 0xc00, 0xc01 up to 0xe00) and is the only bit of the
                // fixed-layout block, so any bits set before would add nothing.
                mDirtyFlags = 0x800L;
        }
        // The include keeps its own dirty state, so it has to be invalidated separately.
        actionBarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding or the included action bar still has unapplied changes; the own bits
     * are read under the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the viewModel variable is known here; any other id changes nothing and returns false. A
     * value of the wrong type makes the cast in the call below throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.prilanor.android.homemodule.ui.viewmodel.MonitorActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and marks bit 0x400, which every read block in executeBindings
     * includes, so all values and listeners are fetched again from the new object.
     */
    @Override
    public void setViewModel(@Nullable com.prilanor.android.homemodule.ui.viewmodel.MonitorActVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // OR keeps the bits of changes that are still waiting for executeBindings.
            mDirtyFlags |= 0x400L;
        }
        // Observers of this binding hear about the variable change before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included action bar, so both bindings observe under the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the base class when an observable registered through updateRegistration changes;
     * localFieldId is the id used there (0 worksStatus, 1 saveEnable, 2 fansDown, 3 praiseUp, 4
     * fansUp, 6 deleteEnable, 7 paramsBizType, 8 praiseDown, 9 liveStatus), and 5 is the action
     * bar. Each handler sets bit 1 << id, for example id 7 gives 0x80. A true return lets the base
     * class schedule a rebind, and unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSpeedChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onContentChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onHintChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                // The 0x20 bit set for the action bar lies outside the 0xfdf mask, so it triggers
                // no view-model reads; only executeBindingsOn at the end of executeBindings acts
                // for the include.
                return onActionBarChanged((com.prilanor.android.ibase.databinding.LayoutActionBarWithStatusBarBinding) object, fieldId);
            case 6 :
                return onFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onModeChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onCountChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onSpeedChanged(androidx.databinding.ObservableInt ViewModelParamsWorksStatus, int fieldId) {
        // Only the whole-object notification BR._all, which ObservableInt, ObservableBoolean and
        // ObservableField send when their value is set, marks the value dirty; any other field id
        // is ignored and returns false. The handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnabledChanged(androidx.databinding.ObservableBoolean ViewModelSaveEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onContentChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelFansDown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPraiseUp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onHintChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelFansUp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onActionBarChanged(com.prilanor.android.ibase.databinding.LayoutActionBarWithStatusBarBinding actionBarBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlagChanged(androidx.databinding.ObservableBoolean ViewModelDeleteEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onModeChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelParamsBizType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPraiseDown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChanged(androidx.databinding.ObservableInt ViewModelLiveStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in one pass: take the dirty bits, read each changed value from the
     * view model, then write to the views. Values that are not read keep their defaults (null, 0,
     * false), but each write is guarded by the same mask as its read, so defaults reach the views
     * only when the view model or the observable is null.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModelParamsWorksStatusInt1 = false;
        com.prilanor.android.homemodule.ui.viewmodel.MonitorActVM viewModel = this.viewModel;
        androidx.databinding.ObservableInt viewModelParamsWorksStatus = null;
        int viewModelParamsWorksStatusGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelFansDown = null;
        java.lang.String viewModelFansDownString = null;
        androidx.databinding.ObservableBoolean viewModelSaveEnable = null;
        boolean viewModelSaveEnableGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPraiseDown = null;
        java.lang.String viewModelPraiseDownString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPraiseUp = null;
        java.lang.String viewModelPraiseUpString = null;
        androidx.databinding.ObservableInt viewModelLiveStatus = null;
        int viewModelLiveStatusGet = 0;
        android.graphics.drawable.Drawable viewModelSaveEnableJavaLangBooleanViewViewDrawableBgF8834f8_8dpViewViewDrawableBg5657f0_8dp = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelParamsBizType = null;
        java.lang.Integer viewModelParamsBizTypeJavaLangIntegerInt1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFansUp = null;
        java.lang.String viewModelFansUpString = null;
        boolean viewModelLiveStatusInt1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelParamsBizType = false;
        boolean viewModelDeleteEnableInt8 = false;
        TextChangeCall viewModelFansTCCDownTextChangeCall = null;
        TextChangeCall viewModelPraiseTCCUpTextChangeCall = null;
        androidx.databinding.ObservableBoolean viewModelDeleteEnable = null;
        TextChangeCall viewModelPraiseTCCDownTextChangeCall = null;
        TextChangeCall viewModelFansTCCUpTextChangeCall = null;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelWorksCall = null;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelLiveCall = null;

        // The bits are copied and cleared under the lock, so a change arriving while the views are
        // being updated sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xfdf holds every bit from 0x1 to 0x800 except 0x20, so a change that only concerns the
        // action bar skips all view-model reads.
        if (((dirtyFlags & 0xfdfL) != 0)) {


            // The six callbacks are fetched only on full invalidation or a new view model (0xc00 =
            // 0x800 | 0x400); a null view model leaves them null, and null is then passed to the
            // setters below.
            if (((dirtyFlags & 0xc00L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel::getFansTCCDown
                        viewModelFansTCCDownTextChangeCall = viewModel.getFansTCCDown();
                        // read viewModel::getWorksCall
                        viewModelWorksCall = viewModel.getWorksCall();
                        // read viewModel::getLiveCall
                        viewModelLiveCall = viewModel.getLiveCall();
                        // read viewModel::getPraiseTCCUp
                        viewModelPraiseTCCUpTextChangeCall = viewModel.getPraiseTCCUp();
                        // read viewModel::getPraiseTCCDown
                        viewModelPraiseTCCDownTextChangeCall = viewModel.getPraiseTCCDown();
                        // read viewModel::getFansTCCUp
                        viewModelFansTCCUpTextChangeCall = viewModel.getFansTCCUp();
                    }
            }
            // Mask 0xc01 = 0x800 | 0x400 | 0x1: worksStatus is re-read on full invalidation, on a
            // new view model, or when worksStatus alone changed. The blocks below follow the same
            // pattern, each with its own bit.
            if (((dirtyFlags & 0xc01L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.worksStatus
                        viewModelParamsWorksStatus = viewModel.getWorksStatus();
                    }
                    // Moves the id-0 listener onto the current observable, or drops it when that
                    // is null, so changes of this object and not of a previous view model's reach
                    // onFieldChange.
                    updateRegistration(0, viewModelParamsWorksStatus);

                // A missing observable leaves the default 0, so the switch ends up unchecked.
                if (viewModelParamsWorksStatus != null) {
                    // read viewModel.worksStatus.get()
                    viewModelParamsWorksStatusGet = viewModelParamsWorksStatus.get();
                }
                // Only the exact value 1 checks remindEnable; 0 and 2, for example, both give
                // false.
                viewModelParamsWorksStatusInt1 = viewModelParamsWorksStatusGet == 1;
            }
            if (((dirtyFlags & 0xc02L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.saveEnable
                        viewModelSaveEnable = viewModel.getSaveEnable();
                    }
                    // Id 1 follows the saveEnable observable the same way.
                    updateRegistration(1, viewModelSaveEnable);

                if (viewModelSaveEnable != null) {
                    // read viewModel.saveEnable.get()
                    viewModelSaveEnableGet = viewModelSaveEnable.get();
                }
            // For remindSave, true picks drawable bg_8384f8_8dp, while false or a missing
            // observable picks bg_5657f0_8dp; the drawable is loaded from resources on each
            // saveEnable rebind.
            if((dirtyFlags & 0xc02L) != 0) {
                if(viewModelSaveEnableGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read viewModel.saveEnable.get() ? @drawable/bg_8384f8_8dp : @drawable/bg_5657f0_8dp
                viewModelSaveEnableJavaLangBooleanViewViewDrawableBgF8834f8_8dpViewViewDrawableBg5657f0_8dp = viewModelSaveEnableGet ? androidx.databinding.ViewDataBinding.getDrawableFromResource(remindSave, R.drawable.bg_8384f8_8dp) : androidx.databinding.ViewDataBinding.getDrawableFromResource(remindSave, R.drawable.bg_5657f0_8dp);
            }
            // fansDown, under id 2, becomes the text of timeEdit; a null observable or value
            // passes null text.
            if (((dirtyFlags & 0xc04L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.fansDown
                        viewModelFansDown = viewModel.getFansDown();
                    }
                    updateRegistration(2, viewModelFansDown);

                if (viewModelFansDown != null) {
                    // read viewModel.fansDown.get()
                    viewModelFansDownString = viewModelFansDown.get();
                }
            }
            if (((dirtyFlags & 0xc08L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.praiseUp
                        viewModelPraiseUp = viewModel.getPraiseUp();
                    }
                    updateRegistration(3, viewModelPraiseUp);

                if (viewModelPraiseUp != null) {
                    // read viewModel.praiseUp.get()
                    viewModelPraiseUpString = viewModelPraiseUp.get();
                }
            }
            if (((dirtyFlags & 0xc10L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.fansUp
                        viewModelFansUp = viewModel.getFansUp();
                    }
                    updateRegistration(4, viewModelFansUp);

                if (viewModelFansUp != null) {
                    // read viewModel.fansUp.get()
                    viewModelFansUpString = viewModelFansUp.get();
                }
            }
            // deleteEnable, under id 6, drives remindDel's enabled state and the visibility of
            // remindDel and spaceEdit; a missing observable means false, which hides both.
            if (((dirtyFlags & 0xc40L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.deleteEnable
                        viewModelDeleteEnable = viewModel.getDeleteEnable();
                    }
                    updateRegistration(6, viewModelDeleteEnable);

                if (viewModelDeleteEnable != null) {
                    // read viewModel.deleteEnable.get()
                    viewModelDeleteEnableInt8 = viewModelDeleteEnable.get();
                }
            if((dirtyFlags & 0xc40L) != 0) {
                if(viewModelDeleteEnableInt8) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            }
            // paramsBizType, under id 7, holds an Integer; safeUnbox turns null into 0, so only a
            // stored 1 shows the section. Example: null gives 0, then false, then timeEdit GONE
            // and mboundView9 VISIBLE.
            if (((dirtyFlags & 0xc80L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.paramsBizType
                        viewModelParamsBizType = viewModel.getParamsBizType();
                    }
                    updateRegistration(7, viewModelParamsBizType);


                if (viewModelParamsBizType != null) {
                    // read viewModel.paramsBizType.get()
                    viewModelParamsBizTypeJavaLangIntegerInt1 = viewModelParamsBizType.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.paramsBizType.get()) == 1
                androidxDatabindingViewDataBindingSafeUnboxViewModelParamsBizType = androidx.databinding.ViewDataBinding.safeUnbox(viewModelParamsBizTypeJavaLangIntegerInt1) == 1;
            // The side bits go into the local copy only; the visibility values themselves are
            // computed from the boolean in the write block below.
            if((dirtyFlags & 0xc80L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelParamsBizType) {
                        dirtyFlags |= 0x8000L | 0x80000L;
                }
                else {
                        dirtyFlags |= 0x4000L | 0x40000L;
                }
            }
            }
            // Mask 0xd00 = 0x800 | 0x400 | 0x100, the praiseDown bit; the value becomes
            // phoneEdit's text.
            if (((dirtyFlags & 0xd00L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.praiseDown
                        viewModelPraiseDown = viewModel.getPraiseDown();
                    }
                    updateRegistration(8, viewModelPraiseDown);

                if (viewModelPraiseDown != null) {
                    // read viewModel.praiseDown.get()
                    viewModelPraiseDownString = viewModelPraiseDown.get();
                }
            }
            // Mask 0xe00 = 0x800 | 0x400 | 0x200; a liveStatus of exactly 1 checks remindRepeat,
            // and any other value or a missing observable unchecks it.
            if (((dirtyFlags & 0xe00L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.liveStatus
                        viewModelLiveStatus = viewModel.getLiveStatus();
                    }
                    updateRegistration(9, viewModelLiveStatus);

                if (viewModelLiveStatus != null) {
                    // read viewModel.liveStatus.get()
                    viewModelLiveStatusGet = viewModelLiveStatus.get();
                }
                viewModelLiveStatusInt1 = viewModelLiveStatusGet == 1;
            }
        }
        // Runs only on full invalidation: these sizes, paddings, margins and the three click
        // listeners do not depend on the view model, so a new view model or an observable change
        // leaves them as set.
        if ((dirtyFlags & 0x800L) != 0) {
            AutoLayout.setScaledTextSize(this.contentEdit, 28);
            AutoLayout.setScaledTextSize(this.phoneEdit, 28);
            AutoLayout.setScaledTextSize(this.remarkEdit, 28);
            AutoLayout.setScaledTextSize(this.nameEdit, 28);
            AutoLayout.setScaledTextSize(this.timeEdit, 28);
            AutoLayout.setScaledHeight(this.mboundView1, 96);
            AutoLayout.setScaledPaddingLeft(this.mboundView1, 20);
            AutoLayout.setScaledPaddingRight(this.mboundView1, 20);
            AutoLayout.setScaledTextSize(this.mboundView10, 28);
            AutoLayout.setScaledHeight(this.mboundView12, 1);
            AutoLayout.setScaledHeight(this.mboundView13, 96);
            AutoLayout.setScaledPaddingLeft(this.mboundView13, 20);
            AutoLayout.setScaledPaddingRight(this.mboundView13, 20);
            AutoLayout.setScaledTextSize(this.mboundView14, 28);
            AutoLayout.setScaledHeight(this.mboundView16, 1);
            AutoLayout.setScaledHeight(this.mboundView17, 96);
            AutoLayout.setScaledPaddingLeft(this.mboundView17, 20);
            AutoLayout.setScaledPaddingRight(this.mboundView17, 20);
            AutoLayout.setScaledTextSize(this.mboundView18, 28);
            AutoLayout.setScaledTextSize(this.mboundView2, 28);
            AutoLayout.setScaledHeight(this.mboundView20, 1);
            AutoLayout.setScaledHeight(this.mboundView21, 96);
            AutoLayout.setScaledPaddingLeft(this.mboundView21, 20);
            AutoLayout.setScaledPaddingRight(this.mboundView21, 20);
            AutoLayout.setScaledTextSize(this.mboundView22, 28);
            AutoLayout.setScaledHeight(this.mboundView24, 1);
            AutoLayout.setScaledHeight(this.mboundView25, 96);
            AutoLayout.setScaledPaddingLeft(this.mboundView25, 20);
            AutoLayout.setScaledPaddingRight(this.mboundView25, 20);
            AutoLayout.setScaledTextSize(this.mboundView26, 28);
            // mCallback1 to mCallback3 are attached once here and report back through onItemClick
            // as ids 1, 2 and 3. A new view model needs no re-attachment, because onItemClick
            // reads viewModel at click time.
            ClickBindingAdapter.setOnClick(this.mboundView28, mCallback1);
            // mboundView28 is the only view bound to mCallback1, so a tap on it leads to
            // showKnowDialog.
            AutoLayout.setScaledMargin(this.mboundView28, 96);
            AutoLayout.setScaledMarginLeft(this.mboundView29, 4);
            AutoLayout.setScaledTextSize(this.mboundView29, 28);
            AutoLayout.setScaledHeight(this.mboundView4, 1);
            AutoLayout.setScaledHeight(this.mboundView5, 96);
            AutoLayout.setScaledPaddingLeft(this.mboundView5, 20);
            AutoLayout.setScaledPaddingRight(this.mboundView5, 20);
            AutoLayout.setScaledTextSize(this.mboundView6, 28);
            AutoLayout.setScaledHeight(this.mboundView8, 1);
            AutoLayout.setScaledHeight(this.mboundView9, 96);
            AutoLayout.setScaledPaddingLeft(this.mboundView9, 20);
            AutoLayout.setScaledPaddingRight(this.mboundView9, 20);
            AutoLayout.setScaledHeight(this.remindDel, 80);
            ClickBindingAdapter.setOnClick(this.remindDel, mCallback2);
            AutoLayout.setScaledTextSize(this.remindDel, 28);
            AutoLayout.setScaledHeight(this.remindSave, 80);
            ClickBindingAdapter.setOnClick(this.remindSave, mCallback3);
            AutoLayout.setScaledTextSize(this.remindSave, 28);
            AutoLayout.setScaledHeight(this.repeat, 98);
            AutoLayout.setScaledPaddingBottom(this.repeat, 8);
            AutoLayout.setScaledPaddingLeft(this.repeat, 24);
            AutoLayout.setScaledPaddingRight(this.repeat, 24);
            AutoLayout.setScaledPaddingTop(this.repeat, 8);
        }
        // Guarded by the same mask as the callback reads, so null listeners are written only when
        // the view model is null.
        if ((dirtyFlags & 0xc00L) != 0) {
            // callbacks go on before the texts and checked states below are set
            EditTextBindingAdapter.bindTextChange(this.nameEdit, viewModelFansTCCUpTextChangeCall, true);
            EditTextBindingAdapter.bindTextChange(this.timeEdit, viewModelFansTCCDownTextChangeCall, true);
            EditTextBindingAdapter.bindTextChange(this.contentEdit, viewModelFansTCCUpTextChangeCall, true);
            EditTextBindingAdapter.bindTextChange(this.phoneEdit, viewModelPraiseTCCDownTextChangeCall, true);
            EditTextBindingAdapter.bindTextChange(this.remarkEdit, viewModelPraiseTCCUpTextChangeCall, true);
            this.remindEnable.setOnCheckedChangeListener(viewModelWorksCall);
            this.remindRepeat.setOnCheckedChangeListener(viewModelLiveCall);
        }
        // The data-binding TextView adapter skips the write when the text is unchanged, so a
        // field's own echoed value does not reset it while it is being edited.
        if ((dirtyFlags & 0xc04L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeEdit, viewModelFansDownString);
        }
        // One boolean drives eleven views: nine are VISIBLE when paramsBizType is 1 and GONE
        // otherwise, while mboundView12 and mboundView9 take the opposite state.
        if ((dirtyFlags & 0xc80L) != 0) {
            this.timeEdit.setVisibility(((androidxDatabindingViewDataBindingSafeUnboxViewModelParamsBizType) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.mboundView1.setVisibility(((androidxDatabindingViewDataBindingSafeUnboxViewModelParamsBizType) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.mboundView12.setVisibility(((androidxDatabindingViewDataBindingSafeUnboxViewModelParamsBizType) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
            this.mboundView13.setVisibility(((androidxDatabindingViewDataBindingSafeUnboxViewModelParamsBizType) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.mboundView16.setVisibility(((androidxDatabindingViewDataBindingSafeUnboxViewModelParamsBizType) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.mboundView17.setVisibility(((androidxDatabindingViewDataBindingSafeUnboxViewModelParamsBizType) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.mboundView20.setVisibility(((androidxDatabindingViewDataBindingSafeUnboxViewModelParamsBizType) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.mboundView4.setVisibility(((androidxDatabindingViewDataBindingSafeUnboxViewModelParamsBizType) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.mboundView5.setVisibility(((androidxDatabindingViewDataBindingSafeUnboxViewModelParamsBizType) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.mboundView8.setVisibility(((androidxDatabindingViewDataBindingSafeUnboxViewModelParamsBizType) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.mboundView9.setVisibility(((androidxDatabindingViewDataBindingSafeUnboxViewModelParamsBizType) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEdit, viewModelFansUpString);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelPraiseDownString);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkEdit, viewModelPraiseUpString);
        }
        // The data-binding CompoundButton adapter calls setChecked only when the state differs, so
        // an unchanged value does not fire the listener attached above, but a changed one does.
        if ((dirtyFlags & 0xc01L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.remindEnable, viewModelParamsWorksStatusInt1);
        }
        // remindDel is disabled and hidden together, and spaceEdit follows the same visibility.
        if ((dirtyFlags & 0xc40L) != 0) {
            this.remindDel.setEnabled(viewModelDeleteEnableInt8);
            this.remindDel.setVisibility(((viewModelDeleteEnableInt8) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.spaceEdit.setVisibility(((viewModelDeleteEnableInt8) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        // Only the background changes here, to the drawable picked in the read block.
        if ((dirtyFlags & 0xc02L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.remindSave, viewModelSaveEnableJavaLangBooleanViewViewDrawableBgF8834f8_8dpViewViewDrawableBg5657f0_8dp);
        }
        // Same rule as remindEnable: liveStatus must be exactly 1.
        if ((dirtyFlags & 0xe00L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.remindRepeat, viewModelLiveStatusInt1);
        }
        // The included action bar applies its own pending bindings after this layout's, whether or
        // not any bit was set here.
        executeBindingsOn(actionBarBinding);
    }

    /**
     * Receives clicks from the three PositionClickListeners: 1 from mboundView28, 2 from
     * remindDel, 3 from remindSave. The view model is read at click time, so a click with no view
     * model set does nothing, and an unknown id matches no case.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.prilanor.android.homemodule.ui.viewmodel.MonitorActVM viewModel = this.viewModel;

        switch(sourceId) {
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.updateMonitor();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showKnowDialog();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showDeleteDialog();
                }
                break;
            }
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): worksStatus
        flag 1 (0x2L): saveEnable
        flag 2 (0x4L): fansDown
        flag 3 (0x8L): praiseUp
        flag 4 (0x10L): fansUp
        flag 5 (0x20L): actionBarBinding
        flag 6 (0x40L): deleteEnable
        flag 7 (0x80L): paramsBizType
        flag 8 (0x100L): praiseDown
        flag 9 (0x200L): liveStatus
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): saveEnable.get() ? @drawable/bg_8384f8_8dp : @drawable/bg_5657f0_8dp
        flag 13 (0x2000L): saveEnable.get() ? @drawable/bg_8384f8_8dp : @drawable/bg_5657f0_8dp
        flag 14 (0x4000L): androidx.databinding.ViewDataBinding.safeUnbox(paramsBizType.get()) == 1 ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): androidx.databinding.ViewDataBinding.safeUnbox(paramsBizType.get()) == 1 ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): deleteEnable.get() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): deleteEnable.get() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): androidx.databinding.ViewDataBinding.safeUnbox(paramsBizType.get()) == 1 ? View.GONE : View.VISIBLE
        flag 19 (0x80000L): androidx.databinding.ViewDataBinding.safeUnbox(paramsBizType.get()) == 1 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
