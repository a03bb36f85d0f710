/*
 * Binds the detection account screen to a DetectionAccountVM. A one-time pass sizes views through
 * AutoLayout and attaches click listeners. The observed detection info drives the nickname,
 * avatar, status text and visibility, and the observed list with its item binding feeds the
 * RecyclerView. Setters and observable callbacks only set bits in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits under the lock and updates only the
 * views whose masks match. Clicks on three views reach onItemClick through PositionClickListener
 * and are forwarded by position to the view model. The included action bar is invalidated, checked
 * and executed along with this binding.
 */
package com.prilanor.android.homemodule.databinding;

import app.binding.BindingAdapters;
import app.binding.RecyclerBindingAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.listener.PositionClickListener;
import app.binding2.AutoLayout;
import app.binding2.ImageBindings;
import app.binding2.ViewBindings;
import app.binding3.ClickBindingAdapter;
import com.prilanor.android.lite.R;
import res.BindingIds;

import com.prilanor.android.common.bean.detection.DetectionFun;
import com.prilanor.android.common.bean.detection.DetectionInfoResp;
import com.prilanor.android.homemodule.ui.viewmodel.DetectionAccountVM;


public class ActDetectionAccountBindingImpl extends ActDetectionAccountBinding implements PositionClickListener.ClickCallback {

    /**
     * The 19 slots match the count passed to mapBindings. Slot 0, the root, includes the action
     * bar layout, and its binding lands in slot 18.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"layout_action_bar_with_status_bar"},
            new int[] {18},
            new int[] {R.layout.layout_action_bar_with_status_bar});
        // No views are looked up by id alone; every bound view comes from the mapped slots.
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this right away with
     * only the full-setup bit 0x10.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView startText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ImageView avatarIcon;
    @NonNull
    public final LinearLayout startLayout;
    @NonNull
    public final TextView descText;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final LinearLayout clickLayout;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final RelativeLayout bannerLayout;
    @NonNull
    public final RelativeLayout cardLayout;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ImageView avatarImage;
    // listeners
    @Nullable
    public final View.OnClickListener startClickListener;
    @Nullable
    public final View.OnClickListener bottomClickListener;
    @Nullable
    public final View.OnClickListener clickLayoutListener;

    public ActDetectionAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 19-slot array that the other
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActDetectionAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 reserves observable slots 0 to 2 for listData, detectionInfo and actionBar,
        // matching onFieldChange. Slots 18, 6 and 12 hold the action bar binding, the header
        // layout and the bottom layout.
        super(bindingComponent, root, 3
            , (com.prilanor.android.ibase.databinding.LayoutActionBarWithStatusBarBinding) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            );
        // Each captured view has its tag cleared, so no binding tag is left on views that are now
        // held in fields.
        this.headerLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.nicknameText = (TextView) bindings[10];
        this.nicknameText.setTag(null);
        this.startText = (TextView) bindings[11];
        this.startText.setTag(null);
        this.statusText = (TextView) bindings[13];
        this.statusText.setTag(null);
        this.avatarIcon = (ImageView) bindings[14];
        this.avatarIcon.setTag(null);
        this.startLayout = (LinearLayout) bindings[15];
        this.startLayout.setTag(null);
        this.descText = (TextView) bindings[16];
        this.descText.setTag(null);
        this.listView = (RecyclerView) bindings[17];
        this.listView.setTag(null);
        this.clickLayout = (LinearLayout) bindings[2];
        this.clickLayout.setTag(null);
        this.hintText = (TextView) bindings[3];
        this.hintText.setTag(null);
        this.arrowIcon = (ImageView) bindings[4];
        this.arrowIcon.setTag(null);
        this.bannerLayout = (RelativeLayout) bindings[5];
        this.bannerLayout.setTag(null);
        this.cardLayout = (RelativeLayout) bindings[7];
        this.cardLayout.setTag(null);
        this.logoImage = (ImageView) bindings[8];
        this.logoImage.setTag(null);
        this.avatarImage = (ImageView) bindings[9];
        this.avatarImage.setTag(null);
        this.bottomLayout.setTag(null);
        setRootTag(root);
        // listeners
        startClickListener = new PositionClickListener(this, 2);
        bottomClickListener = new PositionClickListener(this, 3);
        clickLayoutListener = new PositionClickListener(this, 1);
        // Schedules the first binding pass, which also applies the one-time layout work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x10 alone is enough because every mask in
                // executeBindings (0x1b, 0x19, 0x1a, 0x10) contains it, so the next pass rereads
                // all view model values and redoes the static setup.
                mDirtyFlags = 0x10L;
        }
        // The included action bar is invalidated as well, so both layouts rebind on the same pass.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own pending bits are checked first; if there are none, the answer
            // comes from the action bar binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BindingIds.viewModel; any other id leaves the binding unchanged
        // and reports false.
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.prilanor.android.homemodule.ui.viewmodel.DetectionAccountVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prilanor.android.homemodule.ui.viewmodel.DetectionAccountVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in both the list mask 0x19 and the info mask 0x1a, so a new view model
            // rereads its list, item binding and detection info. Null is accepted: the pass then
            // binds a null list and nickname, shows the detection_auto text and hides nicknameText
            // and startText.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the list, 1 for the
        // detection info holder and 2 for the action bar. An unknown slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeListData((androidx.databinding.ObservableArrayList<com.prilanor.android.common.bean.detection.DetectionFun>) object, fieldId);
            case 1 :
                return onChangeInfoField((androidx.databinding.ObservableField<com.prilanor.android.common.bean.detection.DetectionInfoResp>) object, fieldId);
            case 2 :
                return onChangeActionBar((com.prilanor.android.ibase.databinding.LayoutActionBarWithStatusBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListData(androidx.databinding.ObservableArrayList<com.prilanor.android.common.bean.detection.DetectionFun> ListData, int fieldId) {
        // Only the catch-all property id marks the list dirty. Any other id returns false, so the
        // base class does not request a rebind.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoField(androidx.databinding.ObservableField<com.prilanor.android.common.bean.detection.DetectionInfoResp> InfoField, int fieldId) {
        // Follows the same rule for the detection info holder. A whole-field change sets bit 0x2,
        // which leads into the 0x1a branch.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionBar(com.prilanor.android.ibase.databinding.LayoutActionBarWithStatusBarBinding ActionBar, int fieldId) {
        // A whole-object change reported by the included action bar sets bit 0x4.
        if (fieldId == BindingIds._all) {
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
            // The bits are copied and cleared under the lock, so a change that arrives while this
            // pass runs sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0, so a missing view model or detection response falls
        // through to those defaults.
        java.lang.String viewModelDetectionInfoRespNickname = null;
        ObservableArrayList<DetectionFun> viewModelListData = null;
        boolean viewModelDetectionInfoRespAutoStatus = false;
        java.lang.String viewModelDetectionInfoRespAutoStatusDetectionStartDetectionAuto = null;
        int viewModelDetectionInfoRespAutoStatusViewVISIBLEViewGONE = 0;
        DetectionInfoResp viewModelDetectionInfoGet = null;
        ObservableField<DetectionInfoResp> viewModelDetectionInfo = null;
        java.lang.String viewModelDetectionInfoRespAvatar = null;
        DetectionAccountVM viewModel = mViewModel;
        OnItemBind<DetectionFun> viewModelItemBinding = null;

        // 0x1b covers the list, the detection info, the view model and the full setup; a change to
        // the action bar bit 0x4 alone skips every read.
        if ((dirtyFlags & 0x1bL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.listData
                            viewModelListData = viewModel.getListData();
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.getItemBinding();
                        }
                        // Registering in slot 0 moves the listener to the current list, or drops
                        // it when the list is null, so later list changes reach onChangeListData.
                        updateRegistration(0, viewModelListData);
                }


                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.detectionInfo
                            viewModelDetectionInfo = viewModel.getDetectionInfo();
                        }
                        // Slot 1 watches the ObservableField holder itself, so a set() on it
                        // reaches onChangeInfoField.
                        updateRegistration(1, viewModelDetectionInfo);


                        if (viewModelDetectionInfo != null) {
                            // read viewModel.detectionInfo.get()
                            viewModelDetectionInfoGet = viewModelDetectionInfo.get();
                        }


                        // When the holder has no response, autoStatus stays false and avatar and
                        // nickname stay null.
                        if (viewModelDetectionInfoGet != null) {
                            // read viewModel.detectionInfo.get().autoStatus
                            viewModelDetectionInfoRespAutoStatus = viewModelDetectionInfoGet.autoStatus();
                            // read viewModel.detectionInfo.get().avatar
                            viewModelDetectionInfoRespAvatar = viewModelDetectionInfoGet.getAvatar();
                            // read viewModel.detectionInfo.get().nickname
                            viewModelDetectionInfoRespNickname = viewModelDetectionInfoGet.getNickname();
                        }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelDetectionInfoRespAutoStatus) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read (viewModel.detectionInfo.get().autoStatus) ? @string/detection_start : @string/detection_auto
                        viewModelDetectionInfoRespAutoStatusDetectionStartDetectionAuto = ((viewModelDetectionInfoRespAutoStatus) ? (statusText.getResources().getString(R.string.detection_start)) : (statusText.getResources().getString(R.string.detection_auto)));
                        // read viewModel.detectionInfo.get().autoStatus ? View.VISIBLE : View.GONE
                        viewModelDetectionInfoRespAutoStatusViewVISIBLEViewGONE = ((viewModelDetectionInfoRespAutoStatus) ? (View.VISIBLE) : (View.GONE));
                }
        }
        // Only invalidateAll sets 0x10. The fixed margins, sizes, text sizes, click listeners and
        // logo drawable are therefore applied on the first pass and after a full invalidation, not
        // on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            // The numbers are passed to AutoLayout as they stand; AutoLayout does any scaling.
            AutoLayout.setScaledMarginTop(this.headerLayout, 120);
            AutoLayout.setScaledMarginTop(this.contentLayout, 16);
            AutoLayout.setScaledMarginTop(this.nicknameText, 32);
            AutoLayout.setScaledTextSize(this.nicknameText, 44);
            ClickBindingAdapter.setOnClick(this.startText, startClickListener);
            AutoLayout.setScaledMarginTop(this.startText, 12);
            AutoLayout.setScaledTextSize(this.startText, 32);
            AutoLayout.setScaledTextSize(this.statusText, 32);
            AutoLayout.setScaledMarginLeft(this.avatarIcon, 14);
            AutoLayout.setLayoutSize(this.avatarIcon, 14, 25);
            AutoLayout.setScaledMarginTop(this.startLayout, 180);
            AutoLayout.setScaledMarginLeft(this.startLayout, 24);
            AutoLayout.setScaledMarginRight(this.startLayout, 2);
            AutoLayout.setScaledTextSize(this.descText, 28);
            AutoLayout.setScaledMarginTop(this.listView, 24);
            ViewBindings.setItemAnimatorEnabled(this.listView, false);
            AutoLayout.setScaledMarginRight(this.clickLayout, 32);
            AutoLayout.setScaledMarginTop(this.clickLayout, 24);
            ClickBindingAdapter.setOnClick(this.clickLayout, clickLayoutListener);
            AutoLayout.setScaledTextSize(this.hintText, 28);
            AutoLayout.setScaledMarginLeft(this.arrowIcon, 16);
            AutoLayout.setLayoutSize(this.arrowIcon, 10, 18);
            AutoLayout.setScaledPaddingBottom(this.bannerLayout, 20);
            AutoLayout.setLayoutSize(this.cardLayout, 304, 304);
            // The logo drawable is resolved from resources through logoImage before it is set.
            android.graphics.drawable.Drawable logoImageDrawableLogoIc = ViewDataBinding.getDrawableFromResource(logoImage, R.drawable.logo_ic);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.logoImage, logoImageDrawableLogoIc);
            AutoLayout.setScaledLayoutWidth(this.logoImage, 180);
            AutoLayout.setScaledMargin(this.avatarImage, 20);
            AutoLayout.setScaledMarginTop(this.bottomLayout, 65);
            ClickBindingAdapter.setOnClick(this.bottomLayout, bottomClickListener);
            AutoLayout.setLayoutSize(this.bottomLayout, 396, 80);
        }
        // Example: with autoStatus true, statusText shows detection_start and nicknameText and
        // startText are VISIBLE. With autoStatus false, or with no response, statusText shows
        // detection_auto and both views are GONE.
        if ((dirtyFlags & 0x1aL) != 0) {


            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, viewModelDetectionInfoRespNickname);

                this.nicknameText.setVisibility(viewModelDetectionInfoRespAutoStatusViewVISIBLEViewGONE);
                this.startText.setVisibility(viewModelDetectionInfoRespAutoStatusViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelDetectionInfoRespAutoStatusDetectionStartDetectionAuto);
            // The avatar string is null when there is no response; the two numbers are passed to
            // ImageBindings unchanged.
            ImageBindings.loadImageCornerDp(this.avatarImage, viewModelDetectionInfoRespAvatar, 128, 5);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The view model's OnItemBind is adapted with toItemBinding and paired with the list;
            // the other four arguments are passed as null.
            RecyclerBindingAdapters.bindRecyclerView(this.listView, BindingAdapters.toItemBinding(viewModelItemBinding), viewModelListData, null, null, null, null);
        }
        // Runs last, so the included action bar applies its own pending bindings within the same
        // pass.
        executeBindingsOn(actionBar);
    }
    // callback impl
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        DetectionAccountVM viewModel = mViewModel;



        // position is the id that the PositionClickListener was built with; any other value is
        // ignored.
        switch(position) {
            case 1: {

                // A click does nothing if no view model has been set yet or if null was set.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from clickLayout.
                    viewModel.onItemClick();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from startText.
                    viewModel.onClickStart();
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from bottomLayout.
                    viewModel.onBtnClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.listData
        flag 1 (0x2L): viewModel.detectionInfo
        flag 2 (0x4L): actionBar
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
