/*
 * Binds one star video list item. It keeps the ten bound views of item_star_video, applies fixed
 * sizes, margins and text sizes on a full refresh, and updates the cover, duration, digg count and
 * the deleted-only view when the video info changes. Setters record what changed as bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * same lock and touches only the views behind the bits it finds. Clicks come back through
 * onItemClick, which forwards the current video info to the view model.
 */
package com.prilanor.android.homemodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding2.AutoLayout;
import app.binding2.ImageBindings;
import app.binding3.ClickBindingAdapter;
import app.databinding.listener.PositionClickListener;
import com.prilanor.android.lite.R;
import app.res.TaskCodes;

public class ItemStarVideoBindingImpl extends ItemStarVideoBinding implements PositionClickListener.ClickCallback {

    /**
     * Both are null, so mapBindings receives no included layouts and no id table. The bindings
     * array then holds just the ten tagged views.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    @NonNull
    public final android.widget.ImageView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.RelativeLayout mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Dirty bits are 1 for video info, 4 for view model and 8 for full refresh. Bits 16 and 32 are
     * set only inside executeBindings. The start value of -1 marks everything dirty until the
     * constructor's invalidateAll replaces it with 8.
     */
    public long mDirtyFlags = -1L;

    public ItemStarVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 matches the ten mboundView fields. Each array index equals the numeric
        // suffix of the field cast from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ItemStarVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields: nothing in this item is observed for field changes, which
        // is why onFieldChange returns false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // The child views' binding tags were cleared above. The root instead keeps a reference to
        // this binding, so a later bind on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by 8. Bit 8 matches both
            // the 8L and 9L masks, so the static setup and the data views are both rebound.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the view model bit that no view depends on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Maps a variable id to its typed setter. A known id with the wrong object type throws
        // ClassCastException. An unknown id changes nothing and returns false.
        if (TaskCodes.CODE_14 == variableId) {
            setVideoInfo((com.prilanor.android.homemodule.ui.bean.StarVideoInfo) variable);
        } else if (TaskCodes.CODE_19 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (TaskCodes.CODE_30 == variableId) {
            setViewModel((com.prilanor.android.homemodule.ui.viewmodel.StarVideoActVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVideoInfo(@Nullable com.prilanor.android.homemodule.ui.bean.StarVideoInfo VideoInfo) {
        this.mVideoInfo = VideoInfo;
        synchronized (this) {
            // Bit 1 is part of mask 9, so a new video info refreshes the cover, the texts and the
            // deleted-only view on the next pass. notifyPropertyChanged also informs property
            // callbacks registered on this binding.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(TaskCodes.CODE_14);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Only stores the value: no dirty bit, notification or rebind follows. Neither
        // executeBindings nor onItemClick reads mPosition.
        this.mPosition = Position;
    }

    @Override
    public void setViewModel(@Nullable com.prilanor.android.homemodule.ui.viewmodel.StarVideoActVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 matches no mask in executeBindings. The view model is read only when a click
            // arrives, so this refreshes no view.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(TaskCodes.CODE_30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the lock. A setter that runs during this pass
            // therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all reads in this pass use the same object even if
        // setVideoInfo runs meanwhile.
        com.prilanor.android.homemodule.ui.bean.StarVideoInfo videoInfo = mVideoInfo;
        boolean javaLangBooleanValue = false;
        java.lang.String videoInfoCover = null;
        int ObservableFieldVideoInfoIsDeleted = 0;
        int videoInfoIsDeletedViewVisibility = 0;
        java.lang.String videoInfoDiggCount = null;
        java.lang.String videoInfoDuration = null;

        // Mask 9 is bit 1 (video info) or bit 8 (full refresh). For example, flags 1 after
        // setVideoInfo give 1 & 9 = 1, so this block runs. Flags 4 after setViewModel give 0 and
        // skip it.
        if ((dirtyFlags & 9L) != 0) {



                // With null video info, every value keeps its default: null cover and texts, and
                // isDeleted 0, which leaves the deleted-only view GONE.
                if (videoInfo != null) {
                    // read videoInfo.isDeleted
                    ObservableFieldVideoInfoIsDeleted = videoInfo.isDeleted();
                    // read videoInfo.cover
                    videoInfoCover = videoInfo.getCover();
                    // read videoInfo.digg_count
                    videoInfoDiggCount = videoInfo.getDigg_count();
                    // read videoInfo.duration
                    videoInfoDuration = videoInfo.getDuration();
                }


            // read videoInfo.isDeleted == 1
            javaLangBooleanValue = ObservableFieldVideoInfoIsDeleted == 1;
            // Only an isDeleted of exactly 1 counts as deleted, so 0 or 2 both give false. Bits 32
            // (deleted) and 16 (not deleted) record the branch taken, but no later check in this
            // method reads them.
            if((dirtyFlags & 9L) != 0) {
                if(javaLangBooleanValue) {
                        dirtyFlags |= 32L;
                }
                else {
                        dirtyFlags |= 16L;
                }
            }


                // shown only for deleted videos
                videoInfoIsDeletedViewVisibility = javaLangBooleanValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // In the shown code, bit 8 comes only from invalidateAll. The fixed sizes, margins, text
        // sizes, play icon and click listener are therefore applied per full refresh, not per data
        // change.
        if ((dirtyFlags & 8L) != 0) {
            AutoLayout.setScaledLayoutHeight(this.mboundView0, 286);
            ClickBindingAdapter.setOnClick(this.mboundView0, mCallback1);
            AutoLayout.setScaledMarginRight(this.mboundView0, 8);
            AutoLayout.setScaledMarginBottom(this.mboundView0, 16);
            AutoLayout.setLayoutSize(this.mboundView1, 216, 286);
            // The play icon is a fixed drawable resource and does not depend on the video info.
            ImageBindings.loadImage(this.mboundView3, androidx.databinding.ViewDataBinding.getDrawableFromResource(mboundView3, R.drawable.video_play));
            AutoLayout.setLayoutSize(this.mboundView3, 30, 34);
            AutoLayout.setScaledMarginRight(this.mboundView4, 8);
            AutoLayout.setScaledMarginTop(this.mboundView4, 8);
            AutoLayout.setScaledPaddingLeft(this.mboundView4, 10);
            AutoLayout.setScaledPaddingRight(this.mboundView4, 10);
            AutoLayout.setScaledTextSize(this.mboundView4, 22);
            AutoLayout.setScaledMarginLeft(this.mboundView5, 16);
            AutoLayout.setScaledMarginBottom(this.mboundView5, 12);
            AutoLayout.setLayoutSize(this.mboundView6, 24, 22);
            AutoLayout.setScaledTextSize(this.mboundView7, 24);
            AutoLayout.setScaledMarginLeft(this.mboundView7, 8);
            AutoLayout.setScaledTextSize(this.mboundView9, 32);
        }
        if ((dirtyFlags & 9L) != 0) {
            // The place_216_286_8px drawable is passed in as the error image for the cover load.
            ImageBindings.loadImageSizedCornerDpWithError(this.mboundView2, videoInfoCover, 216, 286, 4, 5, androidx.databinding.ViewDataBinding.getDrawableFromResource(mboundView2, R.drawable.place_216_286_8px));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, videoInfoDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, videoInfoDiggCount);
            // VISIBLE only when isDeleted was 1. It is GONE otherwise, including when the video
            // info is null.
            this.mboundView8.setVisibility(videoInfoIsDeletedViewVisibility);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // videoInfo
        com.prilanor.android.homemodule.ui.bean.StarVideoInfo videoInfo = mVideoInfo;
        // viewModel
        com.prilanor.android.homemodule.ui.viewmodel.StarVideoActVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;




        // Both fields were copied to locals first, so a concurrent setter cannot swap them between
        // this null check and the call. The position and clicked-view arguments are not used.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // A null view model drops the click. A null video info is still passed through to
            // itemClick.
            viewModel.itemClick(videoInfo);
        }
    }
}
