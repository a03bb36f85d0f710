/*
 * Binds the act_official layout to an OfficialVM. The constructor takes eleven slots from the
 * inflated tree, clears their lookup tags, creates two position listeners and schedules a first
 * full pass. Pending work is kept in mDirtyFlags: 0x1 when the list contents change, 0x2 when the
 * model is replaced and 0x4 for a full layout pass. executeBindings snapshots those bits, applies
 * the fixed scaled sizes on a full pass, and feeds the model's item binding and
 * ObservableArrayList of Official into the RecyclerView. Changes to that list return through
 * onFieldChange slot 0, and clicks reach onItemClick by position.
 */
package com.prilanor.android.homemodule.databinding;

import app.binding3.ClickBindingAdapter;
import app.databinding.listener.PositionClickListener;
import app.binding.BindingAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import app.binding.RecyclerBindingAdapters;
import res.BR;
import res.R;
import app.binding2.AutoLayout;
import app.binding2.ViewBindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.homemodule.ui.viewmodel.OfficialVM;

public class ActOfficialBindingImpl extends ActOfficialBinding implements PositionClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * layout_top, ll_status_bar and iv_official have ids but no bound values, so they take slots
     * 8, 9 and 10 after the tagged views in slots 0 to 7.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_top, 8);
        sViewsWithIds.put(R.id.ll_status_bar, 9);
        sViewsWithIds.put(R.id.iv_official, 10);
    }
    // views
    @NonNull
    public final android.widget.ImageView backImage2;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.RelativeLayout headerLayout;
    @NonNull
    public final android.widget.ImageView officialImage;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Starts at -1, but the constructor's invalidateAll resets it to 0x4; every access happens
     * under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public ActOfficialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ActOfficialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local observable field (the official list). Slot 0 is the layout root and
        // becomes titleLayout, and slots 8 to 10 come from sViewsWithIds.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[7]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.view.View) bindings[9]
        );
        this.officialButton.setTag(null);
        this.titleLayout.setTag(null);
        this.backImage2 = (android.widget.ImageView) bindings[1];
        this.backImage2.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[2];
        this.scrollView.setTag(null);
        this.headerLayout = (android.widget.RelativeLayout) bindings[3];
        this.headerLayout.setTag(null);
        this.officialImage = (android.widget.ImageView) bindings[4];
        this.officialImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[5];
        this.titleText.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // Position 1 (mCallback1, set on backImage2) calls finishActivity and position 2
        // (mCallback2, set on officialButton) calls onShare; invalidateAll runs after both exist
        // because the first pass attaches them.
        mCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone also satisfies the 0x7 mask, so a full pass reloads the list binding as
            // well.
            mDirtyFlags = 0x4L;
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
        // Only BR.vm is accepted; any other id returns false, and a value that is not an
        // OfficialVM fails the cast.
        if (BR.vm == variableId) {
            setVm((OfficialVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable OfficialVM Vm) {
        // The model is stored before bit 0x2 is set, so the next pass reads the new model.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the list registered in executeBindings; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeVmOfficialList((androidx.databinding.ObservableArrayList<com.prilanor.android.common.bean.Official>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmOfficialList(androidx.databinding.ObservableArrayList<com.prilanor.android.common.bean.Official> VmOfficialList, int fieldId) {
        // List change notifications arrive here with BR._all; marking 0x1 and returning true lets
        // the base class request a rebind.
        if (fieldId == BR._all) {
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
        // The bits are snapshotted and cleared under the lock, so changes that arrive mid-pass set
        // new bits for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prilanor.android.homemodule.ui.viewmodel.OfficialVM Vm = mVm;
        OnItemBind<com.prilanor.android.common.bean.Official> VmOfficialItemBinding = null;
        androidx.databinding.ObservableArrayList<com.prilanor.android.common.bean.Official> VmOfficialList = null;

        // Any of the three bits reloads both values from the model, and a null model leaves both
        // null; updateRegistration moves slot 0 from the previous list to the current one, or to
        // none.
        if ((dirtyFlags & 0x7L) != 0) {


                if (Vm != null) {
                    // read vm.officialItemBinding
                    VmOfficialItemBinding = Vm.getOfficialItemBinding();
                    // read vm.officialList
                    VmOfficialList = Vm.getMOfficialObs();
                }
                updateRegistration(0, VmOfficialList);
        }
        // Only invalidateAll sets 0x4, so the fixed sizes and click listeners are applied on the
        // first pass and after later invalidations, not on each list change.
        if ((dirtyFlags & 0x4L) != 0) {
            AutoLayout.setScaledLayoutHeight(this.officialButton, 80);
            AutoLayout.setScaledMarginBottom(this.officialButton, 10);
            AutoLayout.setScaledMarginLeft(this.officialButton, 24);
            AutoLayout.setScaledMarginRight(this.officialButton, 24);
            AutoLayout.setScaledTextSize(this.officialButton, 32);
            ClickBindingAdapter.setOnClick(this.officialButton, mCallback2);
            ClickBindingAdapter.setOnClick(this.backImage2, mCallback1);
            AutoLayout.setScaledMarginTop(this.backImage2, 20);
            AutoLayout.setScaledPaddingLeft(this.backImage2, 24);
            AutoLayout.setLayoutSize(this.backImage2, 72, 48);
            AutoLayout.setScaledMarginBottom(this.scrollView, 8);
            AutoLayout.setScaledMarginTop(this.scrollView, 32);
            AutoLayout.setScaledPaddingLeft(this.headerLayout, 25);
            AutoLayout.setScaledPaddingRight(this.headerLayout, 25);
            AutoLayout.setScaledLayoutHeight(this.headerLayout, 224);
            AutoLayout.setLayoutSize(this.officialImage, 196, 224);
            AutoLayout.setScaledMarginTop(this.titleText, 6);
            AutoLayout.setScaledTextSize(this.titleText, 28);
            ViewBindings.setItemAnimatorEnabled(this.recyclerView, false);
            AutoLayout.setScaledMarginLeft(this.recyclerView, 24);
            AutoLayout.setScaledMarginRight(this.recyclerView, 24);
            AutoLayout.setScaledMarginTop(this.recyclerView, 168);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This runs again whenever the list, the model or a full pass is dirty; toItemBinding
            // wraps the model's OnItemBind, and the four remaining arguments are passed as null.
            RecyclerBindingAdapters.bindRecyclerView(this.recyclerView, BindingAdapters.toItemBinding(VmOfficialItemBinding), VmOfficialList, null, null, null, null);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        // vm
        com.prilanor.android.homemodule.ui.viewmodel.OfficialVM Vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // mVm is read once into a local, so the null check and the call use the same object; a
        // null model or an unknown position does nothing.
        switch (position) {
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (Vm) != (null);
                if (vmJavaLangObjectNull) {


                    Vm.onShare();
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (Vm) != (null);
                if (vmJavaLangObjectNull) {


                    Vm.finishActivity();
                }
                break;
            }
        }
    }
}
