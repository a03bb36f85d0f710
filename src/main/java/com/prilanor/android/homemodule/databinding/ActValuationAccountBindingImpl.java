/*
 * Binds the valuation account screen to a ValuationVM. The constructor maps 17 view slots and
 * creates three click listeners that call back into onItemClick with source ids 1 to 3. Changes to
 * the view model, its function list or its info field set dirty bits. executeBindings then
 * refreshes the RecyclerView, or the status text, avatar image and hint views derived from the
 * info's autoStatus flag. Fixed sizes, margins and click listeners are applied only on a full
 * invalidation. The included action bar is invalidated, given the lifecycle owner and executed
 * along with this binding.
 */
package com.prilanor.android.homemodule.databinding;

import app.binding.BindingAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import app.binding.RecyclerBindingAdapters;

import app.binding2.AutoLayout;
import app.binding2.ImageBindings;
import app.binding2.ViewBindings;

import app.binding3.ClickBindingAdapter;

import app.databinding.listener.PositionClickListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import res.BR;

import res.R;


public class ActValuationAccountBindingImpl extends ActValuationAccountBinding implements PositionClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root layout includes the action bar layout in slot 15 of a 17-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_action_bar_with_status_bar"},
            new int[] {15},
            new int[] {R.layout.layout_action_bar_with_status_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 16 is the view with id tv_valuation_start, which the parent constructor stores as
        // llContainer.
        sViewsWithIds.put(R.id.tv_valuation_start, 16);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rlRoot;
    @NonNull
    public final android.widget.LinearLayout llTop;
    @NonNull
    public final android.widget.TextView tvNickname;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.LinearLayout llStatus;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFunctions;
    @NonNull
    public final android.widget.LinearLayout llFunc1;
    @NonNull
    public final android.widget.LinearLayout llFunc2;
    @NonNull
    public final android.widget.TextView tvFunc2;
    @NonNull
    public final android.widget.ImageView ivFunc1;
    @NonNull
    public final android.widget.ImageView ivFunc2;
    @NonNull
    public final android.widget.TextView tvHint1;
    @NonNull
    public final android.widget.TextView tvHint2;
    @NonNull
    public final android.widget.RelativeLayout rlBottom;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;

    public ActValuationAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into a 17-element array with the two static tables, then passes
        // it to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActValuationAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields: 0 the action bar, 1 the function list, 2 the info field.
        super(bindingComponent, root, 3
            , (com.prilanor.android.ibase.databinding.LayoutActionBarWithStatusBarBinding) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            );
        // Slots 0 to 14 are assigned below, and each view has its tag cleared once it has been
        // mapped.
        this.rlRoot = (android.widget.RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.llTop = (android.widget.LinearLayout) bindings[1];
        this.llTop.setTag(null);
        this.tvNickname = (android.widget.TextView) bindings[10];
        this.tvNickname.setTag(null);
        this.ivAvatar = (android.widget.ImageView) bindings[11];
        this.ivAvatar.setTag(null);
        this.llStatus = (android.widget.LinearLayout) bindings[12];
        this.llStatus.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[13];
        this.tvStatus.setTag(null);
        this.rvFunctions = (androidx.recyclerview.widget.RecyclerView) bindings[14];
        this.rvFunctions.setTag(null);
        this.llFunc1 = (android.widget.LinearLayout) bindings[2];
        this.llFunc1.setTag(null);
        this.llFunc2 = (android.widget.LinearLayout) bindings[3];
        this.llFunc2.setTag(null);
        this.tvFunc2 = (android.widget.TextView) bindings[4];
        this.tvFunc2.setTag(null);
        this.ivFunc1 = (android.widget.ImageView) bindings[5];
        this.ivFunc1.setTag(null);
        this.ivFunc2 = (android.widget.ImageView) bindings[6];
        this.ivFunc2.setTag(null);
        this.tvHint1 = (android.widget.TextView) bindings[7];
        this.tvHint1.setTag(null);
        this.tvHint2 = (android.widget.TextView) bindings[8];
        this.tvHint2.setTag(null);
        this.rlBottom = (android.widget.RelativeLayout) bindings[9];
        this.rlBottom.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new PositionClickListener(this, 3);
        mCallback6 = new PositionClickListener(this, 2);
        mCallback7 = new PositionClickListener(this, 1);
        // Queues the first full pass, which also attaches these listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 alone, which matches every mask tested in executeBindings and
                // forces a full pass.
                mDirtyFlags = 0x10L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included action bar also counts as pending here.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; other ids return false, and a value of the wrong type makes the
        // cast throw.
        if (BR.vm == variableId) {
            setVm((com.prilanor.android.homemodule.ui.viewmodel.ValuationVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prilanor.android.homemodule.ui.viewmodel.ValuationVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 re-runs both the function-list path and the info path, since both read from
            // the view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the slot passed to updateRegistration; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.prilanor.android.ibase.databinding.LayoutActionBarWithStatusBarBinding) object, fieldId);
            case 1 :
                return onChangeVmFunList((androidx.databinding.ObservableArrayList<com.prilanor.android.common.bean.detection.ValuationFun>) object, fieldId);
            case 2 :
                return onChangeVmInfo((androidx.databinding.ObservableField<com.prilanor.android.common.bean.detection.ValuationInfoResp>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.prilanor.android.ibase.databinding.LayoutActionBarWithStatusBarBinding actionBar, int fieldId) {
        // Only a whole-object change (BR._all) sets a dirty bit; other field ids return false and
        // change nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFunList(androidx.databinding.ObservableArrayList<com.prilanor.android.common.bean.detection.ValuationFun> vmFunList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInfo(androidx.databinding.ObservableField<com.prilanor.android.common.bean.detection.ValuationInfoResp> vmInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty bits: 0x1 action bar, 0x2 function list, 0x4 info, 0x8 view model, 0x10 full
     * invalidation. Mask 0x1a is the function-list path and 0x1c is the info path.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means any change during this pass sets
        // new bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnItemBind<com.prilanor.android.common.bean.detection.ValuationFun> vmFunListItemBinding = null;
        com.prilanor.android.common.bean.detection.ValuationInfoResp vmInfoGet = null;
        com.prilanor.android.homemodule.ui.viewmodel.ValuationVM vm = mVm;
        java.lang.String vmInfoNickname = null;
        java.lang.String vmInfoAvatar = null;
        int tvHint2Visibility = 0;
        int tvHint1Visibility = 0;
        boolean vmInfoAutoStatus = false;
        androidx.databinding.ObservableArrayList<com.prilanor.android.common.bean.detection.ValuationFun> vmFunList = null;
        androidx.databinding.ObservableField<com.prilanor.android.common.bean.detection.ValuationInfoResp> vmInfo = null;
        java.lang.String statusText = null;

        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        vmFunListItemBinding = vm.getFunItemBinding();
                        vmFunList = vm.getFunList();
                    }
                // Points slot 1 at the list the view model returns now, so later changes reach
                // onChangeVmFunList.
                updateRegistration(1, vmFunList);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        vmInfo = vm.getInfo();
                    }
                // Points slot 2 at the current info field, so a new value set on it reaches
                // onChangeVmInfo.
                updateRegistration(2, vmInfo);


                // Each step of the chain is checked for null. A missing view model, field or value
                // leaves the nickname and avatar null and autoStatus false.
                if (vmInfo != null) {
                    vmInfoGet = vmInfo.get();
                }


                if (vmInfoGet != null) {
                    vmInfoNickname = vmInfoGet.getNickname();
                    vmInfoAvatar = vmInfoGet.getAvatar();
                    vmInfoAutoStatus = vmInfoGet.autoStatus();
                }

                if((dirtyFlags & 0x1cL) != 0) {
                    if(vmInfoAutoStatus) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                }


                // When autoStatus is true, both hints are VISIBLE and statusText is
                // valuation_start. When it is false, tvHint2 is GONE (it takes no space), tvHint1
                // is INVISIBLE (it keeps its space), and statusText is valuation_auto.
                tvHint2Visibility = ((vmInfoAutoStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                tvHint1Visibility = ((vmInfoAutoStatus) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // The strings are read through tvNickname's resources, and the result is shown in
                // tvNickname itself.
                statusText = ((vmInfoAutoStatus) ? (tvNickname.getResources().getString(R.string.valuation_start)) : (tvNickname.getResources().getString(R.string.valuation_auto)));
            }
        }
        // These sizes and margins are fixed values applied only on a full invalidation, so they
        // are not reapplied when data changes.
        if ((dirtyFlags & 0x10L) != 0) {
            AutoLayout.setScaledMarginTop(this.llTop, 64);
            AutoLayout.setScaledTextSize(this.tvNickname, 32);
            AutoLayout.setScaledMarginLeft(this.ivAvatar, 16);
            AutoLayout.setLayoutSize(this.ivAvatar, 16, 28);
            AutoLayout.setScaledMarginBottom(this.llStatus, 20);
            AutoLayout.setScaledMarginLeft(this.llStatus, 24);
            AutoLayout.setScaledMarginRight(this.llStatus, 24);
            AutoLayout.setScaledMarginTop(this.llStatus, 48);
            AutoLayout.setScaledTextSize(this.tvStatus, 28);
            AutoLayout.setScaledLayoutHeight(this.rvFunctions, 254);
            AutoLayout.setScaledMarginTop(this.rvFunctions, 32);
            ViewBindings.setItemAnimatorEnabled(this.rvFunctions, Boolean.valueOf(false));
            AutoLayout.setScaledLayoutHeight(this.llFunc1, 886);
            AutoLayout.setScaledMarginLeft(this.llFunc1, 24);
            AutoLayout.setScaledMarginRight(this.llFunc1, 24);
            // The click listeners are attached only in this full-invalidation branch. Each
            // listener resolves the view model at click time, so a later setVm needs no rewiring.
            ClickBindingAdapter.setOnClick(this.llFunc2, mCallback7);
            AutoLayout.setScaledMarginRight(this.llFunc2, 28);
            AutoLayout.setScaledMarginTop(this.llFunc2, 32);
            AutoLayout.setScaledTextSize(this.tvFunc2, 28);
            AutoLayout.setScaledMarginLeft(this.ivFunc1, 16);
            AutoLayout.setLayoutSize(this.ivFunc1, 10, 18);
            AutoLayout.setScaledMarginTop(this.ivFunc2, 113);
            AutoLayout.setLayoutSize(this.ivFunc2, 228, 228);
            AutoLayout.setScaledMarginTop(this.tvHint1, 36);
            AutoLayout.setScaledTextSize(this.tvHint1, 36);
            ClickBindingAdapter.setOnClick(this.tvHint2, mCallback6);
            AutoLayout.setScaledMarginTop(this.tvHint2, 32);
            AutoLayout.setScaledTextSize(this.tvHint2, 24);
            ClickBindingAdapter.setOnClick(this.rlBottom, mCallback5);
            AutoLayout.setScaledMarginBottom(this.rlBottom, 106);
            AutoLayout.setScaledMarginTop(this.rlBottom, 50);
            AutoLayout.setLayoutSize(this.rlBottom, 464, 88);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, statusText);
            // ivFunc2 shows the info's avatar and is passed the login_icon drawable; tvHint1 below
            // shows the nickname.
            ImageBindings.loadImageCornerWithError(this.ivFunc2, vmInfoAvatar, 120, 5, androidx.databinding.ViewDataBinding.getDrawableFromResource(ivFunc2, R.drawable.login_icon));
            this.tvHint1.setVisibility(tvHint1Visibility);
            this.tvHint1.setText(vmInfoNickname);
            this.tvHint2.setVisibility(tvHint2Visibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The item binding and list are applied together because both come from the same view
            // model read.
            RecyclerBindingAdapters.bindRecyclerView(this.rvFunctions, BindingAdapters.toItemBinding(vmFunListItemBinding), vmFunList, null, null, null, null);
        }
        // Runs the included action bar's bindings at the end of every pass.
        executeBindingsOn(actionBar);
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.prilanor.android.homemodule.ui.viewmodel.ValuationVM vm = mVm;



        switch(sourceId) {
            // Source 3 is the bottom bar (rlBottom).
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onBottomClick();
                }
            break;
            }
            // Source 2 is tvHint2.
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onHint2Click();
                }
            break;
            }
            // Source 1 is llFunc2.
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onFunc2Click();
                }
            break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
