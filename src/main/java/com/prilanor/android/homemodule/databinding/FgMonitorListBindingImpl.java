/*
 * Connects the monitor list screen to a MonitorListFgVM. The view model supplies a DataMonitor
 * list for the RecyclerView, an ObservableInt that picks the empty-state message, and an
 * ObservableBoolean that shows or hides a layout, observed in slots 0, 1 and 2. Each observable
 * change sets only its own bit, and executeBindings uses combined masks so a pass recomputes only
 * the affected views. The view-model bit 0x8 and the constant bit 0x10 are part of every mask. A
 * click on emptyTextView goes through a PositionClickListener into onItemClick.
 */
package com.prilanor.android.homemodule.databinding;

import app.binding.BindingAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import app.binding.RecyclerBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.listener.PositionClickListener;

import app.binding2.AutoLayout;
import app.binding2.ViewBindings;
import app.binding3.ClickBindingAdapter;

import res.BR;
import com.prilanor.android.lite.R;

public class FgMonitorListBindingImpl extends FgMonitorListBinding implements PositionClickListener.ClickCallback {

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
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final android.widget.TextView emptyTextView;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback4;

    public FgMonitorListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven tagged views, at indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FgMonitorListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields. The base views come from indexes 4, 0, 1, 3 and 5, and indexes 2
        // and 6 are linearLayout and emptyTextView, below.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
        );
        this.imageView.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[2];
        this.linearLayout.setTag(null);
        this.emptyTextView = (android.widget.TextView) bindings[6];
        this.emptyTextView.setTag(null);
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyContainer.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask (0x1f, 0x19, 0x1a, 0x1c), so a full invalidate
                // recomputes every section.
                mDirtyFlags = 0x10L;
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
            if (BR.viewModel == variableId) {
                setViewModel((com.prilanor.android.homemodule.ui.viewmodel.MonitorListFgVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prilanor.android.homemodule.ui.viewmodel.MonitorListFgVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in the list, type and empty masks, so a new view model re-reads all three
            // observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateRegistration calls in executeBindings: 0 for the
                // list, 1 for the type and 2 for the empty flag.
                return onChangeList((androidx.databinding.ObservableArrayList<com.prilanor.android.common.bean.DataMonitor>) object, fieldId);
            case 1 :
                return onChangeFromType((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeEmptyDataObs((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeList(androidx.databinding.ObservableArrayList<com.prilanor.android.common.bean.DataMonitor> List, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only BR._all changes mark the type dirty, using bit 0x2.
     */
    private boolean onChangeFromType(androidx.databinding.ObservableInt FromType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only BR._all changes mark the empty flag dirty, using bit 0x4.
     */
    private boolean onChangeEmptyDataObs(androidx.databinding.ObservableBoolean EmptyDataObs, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.prilanor.android.common.bean.DataMonitor> list = null;
        androidx.databinding.ObservableInt FromType = null;
        int fromTypeGet1 = 0;
        java.lang.String emptyTextViewAndroidStringMonitorEmptyEmptyTextViewAndroidStringMonitorEmptyVideo = null;
        androidx.databinding.ObservableBoolean EmptyDataObs = null;
        boolean emptyDataObsGet2 = false;
        int EmptyDataObsLinearLayoutAndroidVisi = 0;
        OnItemBind<com.prilanor.android.common.bean.DataMonitor> itemBinding = null;
        com.prilanor.android.homemodule.ui.viewmodel.MonitorListFgVM viewModel = mViewModel;

        // 0x1f covers bits 0 to 4, so the read phase is skipped only when none of them is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is list 0x1, view model 0x8 and constant 0x10, so a type or empty-flag change
            // alone skips the list reads.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.MMonitorBeanObs
                        list = viewModel.getMMonitorBeanObs();
                        // read viewModel.itemBinding
                        itemBinding = viewModel.getItemBinding();
                    }
                    updateRegistration(0, list);
            }
            // 0x1a is type 0x2, view model 0x8 and constant 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.MFromType
                        FromType = viewModel.getMFromType();
                    }
                    // Re-registers slot 1 so later changes to this ObservableInt reach
                    // onChangeFromType.
                    updateRegistration(1, FromType);


                    // A null FromType leaves fromTypeGet1 at 0, so the monitor_empty_video string
                    // is chosen.
                    if (FromType != null) {
                        // read viewModel.MFromType.get()
                        fromTypeGet1 = FromType.get();
                    }


                    // read viewModel.MFromType.get() == 1
                    boolean viewModelMFromTypeGet1ViewModelMFromTypeGet11 = (fromTypeGet1) == (1);
                // Records in the local flags which side of the type comparison applies, as bits
                // 0x40 and 0x20 in the flag mapping.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelMFromTypeGet1ViewModelMFromTypeGet11) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.MFromType.get()
                    // read (viewModel.MFromType.get()) == (1) ? @string/monitor_empty : @string/monitor_empty_video
                    emptyTextViewAndroidStringMonitorEmptyEmptyTextViewAndroidStringMonitorEmptyVideo = ((fromTypeGet1) == (1) ? emptyText.getResources().getString(R.string.monitor_empty) : emptyText.getResources().getString(R.string.monitor_empty_video));
            }
            // 0x1c is empty flag 0x4, view model 0x8 and constant 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyDataObs
                        EmptyDataObs = viewModel.getEmptyDataObs();
                    }
                    updateRegistration(2, EmptyDataObs);


                    // A null EmptyDataObs leaves the value false, which gives View.GONE.
                    if (EmptyDataObs != null) {
                        // read viewModel.emptyDataObs.get()
                        emptyDataObsGet2 = EmptyDataObs.get();
                    }
                // Records the chosen visibility branch in the local flags as 0x100 or 0x80.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(emptyDataObsGet2) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.emptyDataObs.get()
                    // read viewModel.emptyDataObs.get() ? View.VISIBLE : View.GONE
                    EmptyDataObsLinearLayoutAndroidVisi = ((emptyDataObsGet2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // The layout sizes, margins and text sizes go through AutoLayout scaling and run only
            // on a constant pass, so view-model changes do not reapply them.
            AutoLayout.setScaledLayoutWidth(this.imageView, 384);
            AutoLayout.setScaledMarginTop(this.linearLayout, 266);
            AutoLayout.setScaledTextSize(this.emptyTextView, 28);
            // Attaches the click callback once, on the constant pass.
            ClickBindingAdapter.setOnClick(this.emptyTextView, mCallback4);
            AutoLayout.setScaledMarginTop(this.emptyTextView, 63);
            AutoLayout.setLayoutSize(this.emptyTextView, 192, 64);
            // Item animations are turned off for this list.
            ViewBindings.setItemAnimatorEnabled(this.recyclerView, false);
            AutoLayout.setScaledPaddingLeft(this.recyclerView, 24);
            AutoLayout.setScaledPaddingRight(this.recyclerView, 24);
            AutoLayout.setScaledLayoutHeight(this.emptyContainer, 273);
            AutoLayout.setScaledTextSize(this.emptyText, 32);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The boolean toggles linearLayout, not emptyContainer: true gives VISIBLE and false
            // gives GONE.
            this.linearLayout.setVisibility(EmptyDataObsLinearLayoutAndroidVisi);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // list and itemBinding are null when no view model is set.
            RecyclerBindingAdapters.bindRecyclerView(this.recyclerView, BindingAdapters.toItemBinding(itemBinding), list, null, null, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The message string comes from emptyText's resources; a type of 1 gives monitor_empty
            // and anything else gives monitor_empty_video.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, emptyTextViewAndroidStringMonitorEmptyEmptyTextViewAndroidStringMonitorEmptyVideo);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.prilanor.android.homemodule.ui.viewmodel.MonitorListFgVM viewModel = mViewModel;


        // Checks the mViewModel snapshot, so a click with no view model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.openAddBigGun();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.MMonitorBeanObs
        flag 1 (0x2L): viewModel.MFromType
        flag 2 (0x4L): viewModel.emptyDataObs
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): constant bindings
        flag 5 (0x20L): viewModel.MFromType.get() == 1 ? @string/monitor_empty : @string/monitor_empty_video
        flag 6 (0x40L): viewModel.MFromType.get() == 1 ? @string/monitor_empty : @string/monitor_empty_video
        flag 7 (0x80L): viewModel.emptyDataObs.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.emptyDataObs.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
