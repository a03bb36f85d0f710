/*
 * Binds the teleprompter screen's views to a TeleprompterActVM. The constructor maps the inflated
 * view tree into a 16-slot array. Later changes to the view model, its banner list or its item
 * list set bits in mDirtyFlags and request a rebind. executeBindings then reads and clears those
 * bits under a lock and updates only the views tied to the changed inputs: the banner's data and
 * visibility, the RecyclerView's items, and a container that is shown while the item list is
 * empty. The included action bar binding has its invalidation, lifecycle owner and execution
 * forwarded from here.
 */
package com.prilanor.android.homemodule.databinding;

import app.binding.BindingAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import app.binding.RecyclerBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prilanor.android.homemodule.ui.bean.BannerInfo;
import com.prilanor.android.homemodule.ui.viewmodel.TeleprompterActVM;
import com.prilanor.android.ibase.databinding.LayoutActionBarWithStatusBarBinding;

import app.manuscript.BannerBindings;

import res.BR;

import res.R;


import app.binding2.ViewBindings;

public class ActTeleprompterBindingImpl extends ActTeleprompterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root layout (index 0) includes the action bar layout, and its binding is stored in
        // slot 4 of the 16-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_action_bar_with_status_bar"},
            new int[] {4},
            new int[] {R.layout.layout_action_bar_with_status_bar});
        // Views found by id, each mapped to a fixed slot from 5 to 15 of the same bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_adv_container, 5);
        sViewsWithIds.put(R.id.ivEdit, 6);
        sViewsWithIds.put(R.id.ivQuestion, 7);
        sViewsWithIds.put(R.id.etInput, 8);
        sViewsWithIds.put(R.id.tvClear, 9);
        sViewsWithIds.put(R.id.tvPaste, 10);
        sViewsWithIds.put(R.id.tvTextCountTip, 11);
        sViewsWithIds.put(R.id.flTextPrompter, 12);
        sViewsWithIds.put(R.id.flFloatPrompter, 13);
        sViewsWithIds.put(R.id.flVoicePrompter, 14);
        sViewsWithIds.put(R.id.fl_record, 15);
    }
    // views
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final FrameLayout flContainer;

    public ActTeleprompterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into a 16-element array using both static tables, then passes
        // that array to the second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActTeleprompterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: 0 is the action bar, 1 the banner list and
        // 2 the item list. The array indices cast here must agree with the static tables above.
        super(bindingComponent, root, 3
            , (com.privelia.banner.BannerView) bindings[1]
            , (com.prilanor.android.common.view.ScrollEditText) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (com.prilanor.android.uikit.shape.ShapeFrameLayout) bindings[13]
            , (com.prilanor.android.uikit.shape.ShapeFrameLayout) bindings[15]
            , (com.prilanor.android.uikit.shape.ShapeFrameLayout) bindings[12]
            , (com.prilanor.android.uikit.shape.ShapeFrameLayout) bindings[14]
            , (LayoutActionBarWithStatusBarBinding) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags of the views that were mapped from the array before the root's own tag
        // is set.
        this.topBanner.setTag(null);
        this.rlList.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.flContainer = (FrameLayout) bindings[3];
        this.flContainer.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views get their initial state even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone matches every mask tested in
                // executeBindings, which forces a full pass.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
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
        // Only BR.vm is accepted. Any other id returns false so the caller can tell the variable
        // does not belong to this layout, and a value of the wrong type makes the cast throw.
        if (BR.vm == variableId) {
            setViewModel((TeleprompterActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TeleprompterActVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 re-runs both the banner path and the item-list path, since both read from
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
        // localFieldId is the slot number given to updateRegistration; any other id is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBarBinding((LayoutActionBarWithStatusBarBinding) object, fieldId);
            case 1 :
                return onChangeBannerList((ObservableArrayList<BannerInfo>) object, fieldId);
            case 2 :
                return onChangeList((ObservableArrayList<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBarBinding(LayoutActionBarWithStatusBarBinding actionBar, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; a change reported for a
        // single property returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBannerList(ObservableArrayList<BannerInfo> bannerList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeList(ObservableArrayList<String> list, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty bits: 0x1 action bar, 0x2 banner list, 0x4 item list, 0x8 view model, 0x10 full
     * invalidation. Mask 0x1a is the banner path and 0x1c is the item-list path; each is also
     * triggered by a new view model or a full invalidation.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so changes that arrive while
        // binding runs set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnItemBind<String> itemBinding = null;
        int flContainerVisibility = 0;
        TeleprompterActVM viewModel = mViewModel;
        int bannerViewVisibility = 0;
        ObservableArrayList<BannerInfo> bannerList = null;
        ObservableArrayList<String> list = null;

        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        itemBinding = viewModel.getItemBinding();
                        list = viewModel.getItemObs();
                    }
                // Points slot 2 at whatever list the view model returns now, so later changes to
                // that list reach onChangeList.
                updateRegistration(2, list);

                // A null list counts as size 0. For example, three items make flContainer GONE,
                // while a null or empty list makes it VISIBLE.
                boolean listIsNotEmpty = ((list != null) ? list.size() : 0) > 0;
                if((dirtyFlags & 0x1cL) != 0) {
                    if(listIsNotEmpty) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // the container is only shown while the list is empty
                flContainerVisibility = ((listIsNotEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        bannerList = viewModel.getBannerOb();
                    }
                updateRegistration(1, bannerList);

                // Here the sense is the opposite of the item list. Two banners make topBanner
                // VISIBLE, and an empty or null list hides it with GONE.
                boolean bannerListIsNotEmpty = ((bannerList != null) ? bannerList.size() : 0) > 0;
                if((dirtyFlags & 0x1aL) != 0) {
                    if(bannerListIsNotEmpty) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }

                bannerViewVisibility = ((bannerListIsNotEmpty) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.topBanner.setVisibility(bannerViewVisibility);
            // bannerList is handed to the banner adapter even when it is null.
            BannerBindings.bindBannerData(this.topBanner, bannerList);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full invalidation, so the item animator is switched off once per
            // invalidateAll rather than on every list change.
            ViewBindings.setItemAnimatorEnabled(this.rlList, Boolean.valueOf(false));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The item layout binding and the list are always applied together, because both come
            // from the same view model read.
            RecyclerBindingAdapters.bindRecyclerView(this.rlList, BindingAdapters.toItemBinding(itemBinding), list, null, null, null, null);
            this.flContainer.setVisibility(flContainerVisibility);
        }
        // Runs the included action bar's bindings after this layout's own views, on every pass.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
