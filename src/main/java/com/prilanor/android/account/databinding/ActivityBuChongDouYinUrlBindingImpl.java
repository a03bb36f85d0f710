/*
 * Connects a BuChongDouYinUrlVm to the URL screen: the view-model's urlTextObs field fills the
 * etUrl edit box, and edits flow back into that field through an inverse-binding listener. Two
 * clickable text views call vm.confirm and vm.openFeedback through PositionClickListener source
 * ids routed to onItemClick. invalidateAll, setVm and onFieldChange record changes as bits in
 * mDirtyFlags, and executeBindings later takes and clears those bits under a lock to decide what
 * to refresh. A full invalidation also reruns the one-time AutoLayout sizing and listener setup,
 * and each pass ends by running the included action-bar binding.
 */
package com.prilanor.android.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.prilanor.android.account.douyin.BuChongDouYinUrlVm;
import com.prilanor.android.ibase.databinding.LayoutActionBarBinding;

import app.account.BR;
import com.prilanor.android.lite.R;

import app.binding2.AutoLayout;
import app.binding3.ClickBindingAdapter;
import app.click2.PositionClickListener;

public class ActivityBuChongDouYinUrlBindingImpl extends ActivityBuChongDouYinUrlBinding implements PositionClickListener.Callback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots match the size of the bindings array; the action-bar include sits inside
        // the root (slot 0) and lands in slot 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_action_bar"},
            new int[] {14},
            new int[] {R.layout.layout_action_bar});
        sViewsWithIds = new SparseIntArray();
        // The status-bar view has an id but no binding expressions, so it is found by id and
        // stored in slot 15, which the constructor passes as viewFirst.
        sViewsWithIds.put(R.id.ll_status_bar, 15);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * The text view in slot 13; its click listener mbinding4 reports source id 2, which
     * onItemClick turns into vm.openFeedback.
     */
    @NonNull
    public final TextView mboundView13;
    // listeners
    @Nullable
    public final View.OnClickListener mbinding4;
    /**
     * Reports source id 1, which onItemClick turns into vm.confirm; executeBindings attaches it to
     * tvFirst.
     */
    @Nullable
    public final View.OnClickListener mbinding3;
    // Inverse Binding Event Handlers
    public InverseBindingListener etUrlandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher installed on etUrl in executeBindings; when vm or its
        // urlTextObs is null the edit is dropped, and otherwise setting the field dirties bit 0x2
        // through onVmUrlTextObsChanged, so a rebind follows.
        @Override
        public void onChange() {
            // copies the edited text back into vm.urlTextObs
            String textString = TextViewBindingAdapter.getTextString(etUrl);
            BuChongDouYinUrlVm vm = ActivityBuChongDouYinUrlBindingImpl.this.vm;
            if (vm != null) {
                ObservableField<String> VmUrlTextObs = vm.getUrlTextObs();
                if (VmUrlTextObs != null) {
                    VmUrlTextObs.set(textString);
                }
            }
        }
    };

    public ActivityBuChongDouYinUrlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 16-element array, using sIncludes for the
        // action-bar include and sViewsWithIds for views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityBuChongDouYinUrlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: 0 for the action-bar binding and 1 for vm.urlTextObs,
        // matching the cases in onFieldChange and updateRegistration(1, ...) below.
        super(bindingComponent, root, 2
            , (AppCompatEditText) bindings[11]
            , (LayoutActionBarBinding) bindings[14]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (View) bindings[15]
            , (TextView) bindings[9]
            , (ImageView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (View) bindings[8]
            , (View) bindings[10]
            );
        // The tags mapBindings used to find each bound view are cleared once the views are mapped.
        this.etUrl.setTag(null);
        this.ivFirst.setTag(null);
        this.ivSecond.setTag(null);
        this.ivThird.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.tvFirst.setTag(null);
        this.ivFourth.setTag(null);
        this.tvSecond.setTag(null);
        this.tvThird.setTag(null);
        this.tvFourth.setTag(null);
        this.tvFifth.setTag(null);
        this.viewSecond.setTag(null);
        this.viewThird.setTag(null);
        setRootTag(root);
        // listeners
        mbinding4 = new PositionClickListener(this, 2);
        mbinding3 = new PositionClickListener(this, 1);
        // Queues the first pass, in which bit 0x8 triggers both the one-time setup and the initial
        // text read.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value with just 0x8; since 0x8 &
                // 0xe = 0x8 is non-zero, the text block runs too.
                mDirtyFlags = 0x8L;
        }
        layoutActionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any own bit is set or while the included binding still
            // has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutActionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted; any other id leaves state untouched and returns false.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((BuChongDouYinUrlVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable BuChongDouYinUrlVm Vm) {
        // Bit 0x4 passes the 0xe text test but not the 0x8 setup test, so replacing vm re-reads
        // the URL text without redoing layout sizing.
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on to the included binding so both share the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutActionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 1 fires for the field registered by updateRegistration(1, ...) in executeBindings;
        // unknown ids return false so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onLayoutBindingChanged((LayoutActionBarBinding) object, fieldId);
            case 1 :
                return onVmUrlTextObsChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutBindingChanged(LayoutActionBarBinding LayoutBinding, int fieldId) {
        // Bit 0x1 falls outside both masks tested in executeBindings (0xe and 0x8), so it only
        // keeps hasPendingBindings true until the next pass clears it.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmUrlTextObsChanged(ObservableField<String> VmUrlTextObs, int fieldId) {
        // ObservableField.set notifies under BR._all, so that is the id that marks the URL text as
        // changed.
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
        // Bits are copied and cleared under the lock, so a change arriving during this pass sets
        // new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String VmUrlTextObsGet = null;
        BuChongDouYinUrlVm vm = this.vm;
        ObservableField<String> VmUrlTextObs = null;

        // 0xe combines bits 0x2, 0x4 and 0x8: the text is re-read when the field notifies, when vm
        // is replaced, or after invalidateAll.
        if ((dirtyFlags & 0xeL) != 0) {
            if (vm != null) {
                // read vm.urlTextObs
                VmUrlTextObs = vm.getUrlTextObs();
            }
            // Moves the change listener to the current field, or drops it when the field is null,
            // so a replaced vm's old field no longer dirties this binding.
            updateRegistration(1, VmUrlTextObs);

            if (VmUrlTextObs != null) {
                // read vm.urlTextObs.get()
                VmUrlTextObsGet = VmUrlTextObs.get();
            }
        }
        // Runs only after invalidateAll; the AutoLayout calls apply the numeric sizes, margins and
        // text sizes, and click listeners are attached once here.
        if ((dirtyFlags & 0x8L) != 0) {
            AutoLayout.setScaledPaddingRight(this.etUrl, 24);
            AutoLayout.setScaledMarginLeft(this.etUrl, 48);
            AutoLayout.setScaledMarginTop(this.etUrl, 56);
            AutoLayout.setScaledTextSize(this.etUrl, 28);
            AutoLayout.setLayoutSize(this.etUrl, 520, 88);
            // Installs only the inverse-binding listener, so each change to etUrl's text reaches
            // etUrlandroidTextAttrChanged.onChange.
            TextViewBindingAdapter.setTextWatcher(this.etUrl, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etUrlandroidTextAttrChanged);
            AutoLayout.setScaledLayoutHeight(this.layoutActionBar.getRoot(), 88);
            AutoLayout.setScaledMarginLeft(this.ivFirst, 176);
            AutoLayout.setScaledMarginTop(this.ivFirst, 118);
            AutoLayout.setLayoutSize(this.ivFirst, 48, 48);
            AutoLayout.setScaledMarginLeft(this.ivSecond, 24);
            AutoLayout.setLayoutSize(this.ivSecond, 256, 4);
            AutoLayout.setScaledMarginLeft(this.ivThird, 24);
            AutoLayout.setLayoutSize(this.ivThird, 48, 48);
            ClickBindingAdapter.setOnClick(this.mboundView13, mbinding4);
            AutoLayout.setScaledMarginTop(this.mboundView13, 24);
            AutoLayout.setScaledTextSize(this.mboundView13, 28);
            ClickBindingAdapter.setOnClick(this.tvFirst, mbinding3);
            AutoLayout.setScaledTextSize(this.tvFirst, 28);
            AutoLayout.setLayoutSize(this.tvFirst, 144, 88);
            AutoLayout.setScaledMarginTop(this.ivFourth, 24);
            AutoLayout.setLayoutSize(this.ivFourth, 702, 471);
            AutoLayout.setScaledMarginTop(this.tvSecond, 40);
            AutoLayout.setScaledTextSize(this.tvSecond, 32);
            AutoLayout.setScaledMarginTop(this.tvThird, 7);
            AutoLayout.setScaledTextSize(this.tvThird, 24);
            AutoLayout.setScaledMarginTop(this.tvFourth, 40);
            AutoLayout.setScaledTextSize(this.tvFourth, 32);
            AutoLayout.setScaledMarginTop(this.tvFifth, 7);
            AutoLayout.setScaledTextSize(this.tvFifth, 24);
            AutoLayout.setScaledLayoutHeight(this.viewSecond, 88);
            AutoLayout.setScaledMarginHorizontal(this.viewSecond, 24);
            AutoLayout.setScaledMarginTop(this.viewSecond, 56);
            AutoLayout.setLayoutSize(this.viewThird, 2, 56);
        }
        // VmUrlTextObsGet stays null when vm or its urlTextObs is null, and that null is what gets
        // passed to setText.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.etUrl, VmUrlTextObsGet);
        }
        // Runs the included action-bar binding's pending work within this same pass.
        executeBindingsOn(layoutActionBar);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        BuChongDouYinUrlVm vm = this.vm;
        // vm is read once into a local so the null check and the call see the same object; ids
        // other than 1 and 2 fall through and nothing happens.
        if (sourceId == 1) {
            if (vm != null) {
                vm.confirm();
            }
        } else if (sourceId == 2) {
            if (vm != null) {
                vm.openFeedback();
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutActionBar
        flag 1 (0x2L): vm.urlTextObs
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
