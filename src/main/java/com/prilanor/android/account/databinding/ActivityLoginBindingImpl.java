/*
 * Connects a LoginVm to the login screen: the view-model's isCanHttp boolean field chooses which
 * of two drawables ivThird shows. Five clickable views report fixed source ids to onItemClick,
 * which maps them to onLoginClick, onSelectClick (from two views), onUserXieYiClick and
 * onYinSiXieYiClick. invalidateAll, setVm and onFieldChange record changes as bits in mDirtyFlags.
 * executeBindings snapshots and clears those bits under a lock, re-reads isCanHttp when bit 0x2,
 * 0x4 or 0x8 is set, and redoes the one-time AutoLayout sizing and click setup only after a full
 * invalidation. Each pass ends by running the included action-bar binding.
 */
package com.prilanor.android.account.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.prilanor.android.account.login.LoginVm;
import com.prilanor.android.ibase.databinding.LayoutActionBarBinding;

import app.account.BR;
import com.prilanor.android.lite.R;

import app.binding2.AutoLayout;
import app.binding3.ClickBindingAdapter;
import app.click2.PositionClickListener;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements PositionClickListener.Callback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots match the bindings array; the action-bar include inside the root (slot 0)
        // lands in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_action_bar"},
            new int[] {10},
            new int[] {R.layout.layout_action_bar});
        sViewsWithIds = new SparseIntArray();
        // The status-bar view is found by id into slot 11, which the constructor passes as
        // viewFirst.
        sViewsWithIds.put(R.id.ll_status_bar, 11);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mbinding4;
    /**
     * Reports source id 3 (vm.onSelectClick) and is attached to tvSecond; mbinding4 above reports
     * 5 (vm.onYinSiXieYiClick) for tvFifth.
     */
    @Nullable
    public final View.OnClickListener mbinding3;
    /**
     * Reports source id 4, which onItemClick turns into vm.onUserXieYiClick; attached to tvThird.
     */
    @Nullable
    public final View.OnClickListener mbinding2;
    /**
     * Reports source id 2 (vm.onSelectClick) and is attached to ivThird with an interval argument
     * of 1.
     */
    @Nullable
    public final View.OnClickListener mbinding1;
    /**
     * Reports source id 1 (vm.onLoginClick) and is attached to viewSecond with an interval
     * argument of 1200.
     */
    @Nullable
    public final View.OnClickListener mbinding5;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for the action-bar binding and 1 for vm.isCanHttp, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (LayoutActionBarBinding) bindings[10]
            , (View) bindings[11]
            , (View) bindings[2]
            , (TextView) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        this.viewSecond.setTag(null);
        this.tvFirst.setTag(null);
        this.ivFirst.setTag(null);
        this.ivSecond.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivThird.setTag(null);
        this.tvSecond.setTag(null);
        this.tvThird.setTag(null);
        this.tvFourth.setTag(null);
        this.tvFifth.setTag(null);
        setRootTag(root);
        // listeners
        mbinding4 = new PositionClickListener(this, 5);
        mbinding3 = new PositionClickListener(this, 3);
        mbinding2 = new PositionClickListener(this, 4);
        mbinding1 = new PositionClickListener(this, 2);
        mbinding5 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 alone still runs the drawable block, since 0x8 & 0xe = 0x8 is
                // non-zero.
                mDirtyFlags = 0x8L;
        }
        layoutActionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending while any own bit is set or the included binding still has work of its own.
        if (layoutActionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((LoginVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable LoginVm Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Bit 0x4 passes the 0xe test but not the 0x8 test, so a new vm re-reads isCanHttp
            // without redoing sizing or click setup.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutActionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 1 matches updateRegistration(1, ...) in executeBindings; other ids return false so
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onLayoutBindingChanged((LayoutActionBarBinding) object, fieldId);
            case 1 :
                return onVmIsCanHttpChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutBindingChanged(LayoutActionBarBinding LayoutBinding, int fieldId) {
        // Bit 0x1 is outside both masks executeBindings tests, so it only keeps hasPendingBindings
        // true until the next pass clears it.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmIsCanHttpChanged(ObservableField<Boolean> VmIsCanHttp, int fieldId) {
        // ObservableField.set notifies under BR._all, which is how a change to isCanHttp dirties
        // bit 0x2.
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
        // Bits are copied and cleared under the lock, so changes during the pass set fresh bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmGetIsCanHttpGet = false;
        LoginVm vm = this.vm;
        ObservableField<Boolean> VmIsCanHttp = null;
        Drawable vmBooleanIvThirdAndroidDrawableLoginSelectIconIvThirdAndroidDrawableLoginSelectIconNo = null;
        Boolean vmIsCanHttpGetBoolean = null;

        // safeUnbox maps a null Boolean to false, so a null vm, a null field or an unset value all
        // show login_select_icon_no; only true selects login_select_icon.
        if ((dirtyFlags & 0xeL) != 0) {
            if (vm != null) {
                // read vm.isCanHttp
                VmIsCanHttp = vm.getIsCanHttp();
            }
            // Moves the listener to the current isCanHttp field, or drops it when null, so a
            // replaced vm's old field stops dirtying this binding.
            updateRegistration(1, VmIsCanHttp);

            if (VmIsCanHttp != null) {
                // read vm.isCanHttp.get()
                vmIsCanHttpGetBoolean = VmIsCanHttp.get();
            }

            // read vm.isCanHttp.get().boolean
            vmGetIsCanHttpGet = ViewDataBinding.safeUnbox(vmIsCanHttpGetBoolean);
            if ((dirtyFlags & 0xeL) != 0) {
                if (vmGetIsCanHttpGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read vm.isCanHttp.get() ? @drawable/login_select_icon : @drawable/login_select_icon_no
            vmBooleanIvThirdAndroidDrawableLoginSelectIconIvThirdAndroidDrawableLoginSelectIconNo = ((vmGetIsCanHttpGet) ? (getDrawableFromResource(ivThird, R.drawable.login_select_icon)) : (getDrawableFromResource(ivThird, R.drawable.login_select_icon_no)));
        }
        // Runs only after invalidateAll: AutoLayout applies the numeric sizes, margins and text
        // sizes, and the five click listeners are attached once.
        if ((dirtyFlags & 0x8L) != 0) {
            AutoLayout.setScaledMarginTop(this.viewSecond, 88);
            ClickBindingAdapter.setOnClickWithInterval(this.viewSecond, mbinding5, 1200);
            AutoLayout.setLayoutSize(this.viewSecond, 528, 88);
            AutoLayout.setScaledTextSize(this.tvFirst, 32);
            AutoLayout.setScaledMarginLeft(this.tvFirst, 22);
            AutoLayout.setLayoutSize(this.ivFirst, 48, 48);
            AutoLayout.setScaledMarginTop(this.ivSecond, 224);
            AutoLayout.setLayoutSize(this.ivSecond, 160, 160);
            AutoLayout.setScaledMarginTop(this.ivThird, 32);
            // ivThird and tvSecond both lead to vm.onSelectClick, through source ids 2 and 3.
            ClickBindingAdapter.setOnClickWithInterval(this.ivThird, mbinding1, 1);
            AutoLayout.setLayoutSize(this.ivThird, 48, 48);
            ClickBindingAdapter.setOnClick(this.tvSecond, mbinding3);
            AutoLayout.setScaledTextSize(this.tvSecond, 24);
            ClickBindingAdapter.setOnClick(this.tvThird, mbinding2);
            AutoLayout.setScaledTextSize(this.tvThird, 24);
            AutoLayout.setScaledTextSize(this.tvFourth, 24);
            ClickBindingAdapter.setOnClick(this.tvFifth, mbinding4);
            AutoLayout.setScaledTextSize(this.tvFifth, 24);
        }
        // Applied on the same 0xe condition as the computation, so ivThird's drawable is replaced
        // whenever isCanHttp or vm may have changed.
        if ((dirtyFlags & 0xeL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivThird, vmBooleanIvThirdAndroidDrawableLoginSelectIconIvThirdAndroidDrawableLoginSelectIconNo);
        }
        // Runs the included action-bar binding's pending work in this same pass.
        executeBindingsOn(layoutActionBar);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        LoginVm vm = this.vm;
        // vm is read once into a local so the null check and the call use the same object;
        // unmatched ids do nothing.
        if (sourceId == 1) {
            if (vm != null) {
                vm.onLoginClick();
            }
        } else if (sourceId == 2) {
            if (vm != null) {
                vm.onSelectClick();
            }
        } else if (sourceId == 3) {
            if (vm != null) {
                vm.onSelectClick();
            }
        } else if (sourceId == 4) {
            if (vm != null) {
                vm.onUserXieYiClick();
            }
        } else if (sourceId == 5) {
            if (vm != null) {
                vm.onYinSiXieYiClick();
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutActionBar
        flag 1 (0x2L): vm.isCanHttp
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.isCanHttp.get() is false
        flag 5 (0x20L): vm.isCanHttp.get() is true
    flag mapping end*/
}
