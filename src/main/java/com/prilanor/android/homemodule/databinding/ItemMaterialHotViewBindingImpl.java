/*
 * Binds one row of a ranked list: a rank image or rank number, title, score with a trend icon, two
 * formatted info lines, and a click that sends the entry to the view model's toHotDetail. Setters
 * mark bits 0x1 hotInfo, 0x2 showBadge, 0x4 rankIndex and 0x8 viewModel, and invalidateAll marks
 * 0x10. executeBindings snapshots and clears these bits under the lock, then updates only the
 * views whose inputs changed. Some choices are evaluated lazily: the pass adds bits to its local
 * copy of the flags (0x8000 when scoreUp is not 1, 0x800 when rankIndex is not 0) and only then
 * evaluates the next comparison. No observable fields are registered, so changes inside a HotInfo
 * reach the views only when a variable is set again or everything is invalidated.
 */
package com.prilanor.android.homemodule.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding2.AutoLayout;
import app.binding2.ImageBindings;
import app.databinding.listener.PositionClickListener;
import app.binding3.ClickBindingAdapter;
import res.BR;
import com.prilanor.android.lite.R;

import com.prilanor.android.common.bean.HotInfo;
import com.prilanor.android.homemodule.ui.viewmodel.MaterialFgVM;

public class ItemMaterialHotViewBindingImpl extends ItemMaterialHotViewBinding implements PositionClickListener.ClickCallback {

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
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final LinearLayout mboundView10;
    @NonNull
    public final LinearLayout mboundView11;
    @NonNull
    public final TextView mboundView12;
    @NonNull
    public final ImageView mboundView13;
    @NonNull
    public final TextView mboundView14;
    @NonNull
    public final Space mboundView15;
    @NonNull
    public final ImageView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final LinearLayout mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final LinearLayout mboundView7;
    @NonNull
    public final TextView mboundView8;
    @NonNull
    public final TextView mboundView9;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    // dirty flag
    public  long mDirtyFlags = -1L;

    public ItemMaterialHotViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen tagged views are collected into the bindings array, and each field mboundViewN
        // takes index N.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ItemMaterialHotViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local field slots: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.Space) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new PositionClickListener(this, 1);
        // mCallback2 holds this binding as its callback and is attached to the root only in the
        // full-refresh pass. The full refresh marked here covers every block, because the hotInfo,
        // showBadge and rankIndex masks all include 0x10.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any dirty bit remains, including the starting value of -1 before the
        // constructor finishes.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Maps the layout variable item onto hotInfo. Any id this layout does not declare returns
        // false.
        if (BR.item == variableId) {
            setHotInfo((HotInfo) variable);
        }
        else if (BR.showBadge == variableId) {
            setShowBadge((Boolean) variable);
        }
        else if (BR.rankIndex == variableId) {
            setRankIndex((Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((MaterialFgVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHotInfo(@Nullable HotInfo HotInfo) {
        this.hotInfo = HotInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setShowBadge(@Nullable Boolean ShowBadge) {
        this.showBadge = ShowBadge;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showBadge);
        super.requestRebind();
    }
    @Override
    public void setRankIndex(@Nullable Integer RankIndex) {
        this.rankIndex = RankIndex;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.rankIndex);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MaterialFgVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in none of the view masks in executeBindings, because the view model is
            // read only when the row is clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags under the lock lets a setter called during binding mark a new pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        // Each variable is copied to a local once, so the whole pass works from one snapshot of
        // the fields.
        HotInfo hotInfo = this.hotInfo;
        java.lang.String stringFormatResourcesGetStringMaterialHotLinkVideoHotInfoGetAwemeCount = null;
        int hotInfoGetAwemeCount = 0;
        java.lang.String hotInfoGetDuration = null;
        int hotInfoGetScoreUp = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowBadge = false;
        java.lang.String hotInfoGetTitle = null;
        java.lang.Boolean showBadge = this.showBadge;
        java.lang.Integer rankIndex = this.rankIndex;
        java.lang.String stringFormatResourcesGetStringMaterialHotRankTimeHotInfoGetDuration = null;
        int hotInfoGetRank = 0;
        java.lang.String hotInfoGetRankStringValueOf = null;
        Drawable mboundView13AndroidAttrDrawableTrendDownMboundView13AndroidAttrDrawableTrendNo = null;
        boolean hotInfoGetScoreUpEquals1 = false;
        boolean hotInfoGetScoreUpEquals0 = false;
        int androidxDatabindingViewDataBindingSafeUnboxShowBadge1 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxShowBadge2 = 0;
        Drawable androidAttrDrawableRank2MboundView2AndroidAttrDrawableRank3AndroidAttrDrawableRank1 = null;
        int androidxDatabindingViewDataBindingSafeUnboxRankIndex = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxRankIndexEquals0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxRankIndexEquals1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxRankIndexGreaterThan2 = false;
        int androidxDatabindingViewDataBindingSafeUnboxRankIndex1 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxRankIndex2 = 0;
        java.lang.String hotInfoGetScore = null;
        java.lang.String hotInfoGetScoreStringValueOf = null;
        Drawable mboundView13AndroidAttrDrawableTrendUp = null;

        // 0x11: this runs when hotInfo changed or on a full refresh. With hotInfo null every
        // number stays 0, so the rank text reads 0 and the trend falls through to trend_no.
        if ((dirtyFlags & 0x11L) != 0) {



                // Fields are read only for a non-null entry. The formatting after this block runs
                // either way: the count is boxed into material_hot_link_video and the duration
                // goes into material_hot_rank_time, using each target text view's resources.
                if (hotInfo != null) {
                    // read hotInfo.awemeCount
                    hotInfoGetAwemeCount = hotInfo.getAwemeCount();
                    // read hotInfo.duration
                    hotInfoGetDuration = hotInfo.getDuration();
                    // read hotInfo.scoreUp
                    hotInfoGetScoreUp = hotInfo.getScoreUp();
                    // read hotInfo.rank
                    hotInfoGetRank = hotInfo.getRank();
                    // read hotInfo.title
                    hotInfoGetTitle = hotInfo.getTitle();
                    // read hotInfo.score
                    hotInfoGetScore = hotInfo.getScore();
                }


                // read Resources.getString(id.material_hot_link_video, hotInfo.awemeCount)
                stringFormatResourcesGetStringMaterialHotLinkVideoHotInfoGetAwemeCount = mboundView8.getResources().getString(R.string.material_hot_link_video, java.lang.Integer.valueOf(hotInfoGetAwemeCount));
                // read Resources.getString(id.material_hot_rank_time, hotInfo.duration)
                stringFormatResourcesGetStringMaterialHotRankTimeHotInfoGetDuration = mboundView9.getResources().getString(R.string.material_hot_rank_time, hotInfoGetDuration);
                // read hotInfo.scoreUp == 1
                hotInfoGetScoreUpEquals1 = (hotInfoGetScoreUp) == (1);
                // read String.valueOf(hotInfo.rank)
                hotInfoGetRankStringValueOf = java.lang.String.valueOf(hotInfoGetRank);
                // read String.valueOf(hotInfo.score)
                hotInfoGetScoreStringValueOf = java.lang.String.valueOf(hotInfoGetScore);
            // Records which trend branch applies. scoreUp 1 gets 0x10000, and trend_up is picked
            // further down; any other value gets 0x8000, which lets the next block choose between
            // trend_no and trend_down.
            if((dirtyFlags & 0x11L) != 0) {
                if(hotInfoGetScoreUpEquals1) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // 0x12: this runs when showBadge changed or on a full refresh; safeUnbox maps null to
        // false.
        if ((dirtyFlags & 0x12L) != 0) {



                // read showBadge
                androidxDatabindingViewDataBindingSafeUnboxShowBadge = ViewDataBinding.safeUnbox(showBadge);
            if((dirtyFlags & 0x12L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowBadge) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Both visibilities come out the same: true gives GONE and false gives VISIBLE, for
            // the score text and for the view after it.
            if(androidxDatabindingViewDataBindingSafeUnboxShowBadge) {
                    androidxDatabindingViewDataBindingSafeUnboxShowBadge1 = android.view.View.GONE;
            }
            else {
                    androidxDatabindingViewDataBindingSafeUnboxShowBadge1 = android.view.View.VISIBLE;
            }
            if(androidxDatabindingViewDataBindingSafeUnboxShowBadge) {
                    androidxDatabindingViewDataBindingSafeUnboxShowBadge2 = android.view.View.GONE;
            }
            else {
                    androidxDatabindingViewDataBindingSafeUnboxShowBadge2 = android.view.View.VISIBLE;
            }
        }
        // 0x14: this runs when rankIndex changed or on a full refresh; null unboxes to 0.
        if ((dirtyFlags & 0x14L) != 0) {



                // read rankIndex
                androidxDatabindingViewDataBindingSafeUnboxRankIndex = ViewDataBinding.safeUnbox(rankIndex);
                // read rankIndex == 0
                androidxDatabindingViewDataBindingSafeUnboxRankIndexEquals0 = (androidxDatabindingViewDataBindingSafeUnboxRankIndex) == (0);
                // read rankIndex > 2
                androidxDatabindingViewDataBindingSafeUnboxRankIndexGreaterThan2 = (androidxDatabindingViewDataBindingSafeUnboxRankIndex) > (2);
            // 0x1000 marks index 0, which gets rank_1 further down. 0x800 marks any other index,
            // so the rank_2 or rank_3 choice runs.
            if((dirtyFlags & 0x14L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxRankIndexEquals0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxRankIndexGreaterThan2) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x20000L;
                }
            }
            // An index above 2 hides the rank image and shows the numeric rank text instead. An
            // index of 2 or below, negatives included, shows the image and hides the text.
            if(androidxDatabindingViewDataBindingSafeUnboxRankIndexGreaterThan2) {
                    androidxDatabindingViewDataBindingSafeUnboxRankIndex1 = android.view.View.GONE;
            }
            else {
                    androidxDatabindingViewDataBindingSafeUnboxRankIndex1 = android.view.View.VISIBLE;
            }
            if(androidxDatabindingViewDataBindingSafeUnboxRankIndexGreaterThan2) {
                    androidxDatabindingViewDataBindingSafeUnboxRankIndex2 = android.view.View.VISIBLE;
            }
            else {
                    androidxDatabindingViewDataBindingSafeUnboxRankIndex2 = android.view.View.GONE;
            }
        }
        // Reached only when scoreUp is not 1. Example: scoreUp 0 gives trend_no, while -1 or 5
        // give trend_down.
        if ((dirtyFlags & 0x8000L) != 0) {


                // read hotInfo.scoreUp == 0
                hotInfoGetScoreUpEquals0 = (hotInfoGetScoreUp) == (0);
            if((dirtyFlags & 0x8000L) != 0) {
                if(hotInfoGetScoreUpEquals0) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                mboundView13AndroidAttrDrawableTrendDownMboundView13AndroidAttrDrawableTrendNo = ViewDataBinding.getDrawableFromResource(mboundView13, hotInfoGetScoreUpEquals0 ? R.drawable.trend_no : R.drawable.trend_down);
        }
        // Reached for any index other than 0. Example: index 1 loads rank_2 and index 2 loads
        // rank_3; index 4 also loads rank_3 into the image, which the visibility rule above hides.
        if ((dirtyFlags & 0x800L) != 0) {


                // read rankIndex == 1
                androidxDatabindingViewDataBindingSafeUnboxRankIndexEquals1 = (androidxDatabindingViewDataBindingSafeUnboxRankIndex) == (1);
            if((dirtyFlags & 0x800L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxRankIndexEquals1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                androidAttrDrawableRank2MboundView2AndroidAttrDrawableRank3AndroidAttrDrawableRank1 = ViewDataBinding.getDrawableFromResource(mboundView2, androidxDatabindingViewDataBindingSafeUnboxRankIndexEquals1 ? R.drawable.rank_2 : R.drawable.rank_3);
        }
        // Index 0 takes rank_1 here, since 0x800 was not set for it and the drawable would
        // otherwise stay null.
        if ((dirtyFlags & 0x14L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxRankIndexEquals0) {
                    androidAttrDrawableRank2MboundView2AndroidAttrDrawableRank3AndroidAttrDrawableRank1 = ViewDataBinding.getDrawableFromResource(mboundView2, R.drawable.rank_1);
            }
        }
        else {
            // Outside a rankIndex change the drawable is not applied anyway, because the image
            // update below uses the same 0x14 mask.
            androidAttrDrawableRank2MboundView2AndroidAttrDrawableRank3AndroidAttrDrawableRank1 = null;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Joins the two trend branches: scoreUp 1 loads trend_up here; otherwise the drawable
            // chosen under 0x8000 is used.
            mboundView13AndroidAttrDrawableTrendUp = hotInfoGetScoreUpEquals1 ? ViewDataBinding.getDrawableFromResource(mboundView13, R.drawable.trend_up) : mboundView13AndroidAttrDrawableTrendDownMboundView13AndroidAttrDrawableTrendNo;
        }
        // Full refresh only: the click listener, plus fixed sizes, margins, paddings and text
        // sizes set through AutoLayout.
        if ((dirtyFlags & 0x10L) != 0) {
            ClickBindingAdapter.setClickListener(this.mboundView0, mCallback2);
            AutoLayout.setScaledPaddingLeft(this.mboundView1, 24);
            AutoLayout.setScaledPaddingRight(this.mboundView1, 16);
            AutoLayout.setScaledLayoutHeight(this.mboundView1, 172);
            AutoLayout.setScaledLayoutWidth(this.mboundView10, 150);
            AutoLayout.setScaledPaddingRight(this.mboundView11, 10);
            AutoLayout.setScaledTextSize(this.mboundView12, 28);
            AutoLayout.setScaledMarginLeft(this.mboundView13, 9);
            AutoLayout.setLayoutSize(this.mboundView13, 12, 24);
            AutoLayout.setScaledTextSize(this.mboundView14, 24);
            AutoLayout.setScaledLayoutHeight(this.mboundView15, 16);
            // The rank image and the rank text, which rankIndex swaps, get the same size
            // arguments, 50 and 58.
            AutoLayout.setLayoutSize(this.mboundView2, 50, 58);
            AutoLayout.setScaledTextSize(this.mboundView3, 32);
            AutoLayout.setLayoutSize(this.mboundView3, 50, 58);
            AutoLayout.setScaledMarginLeft(this.mboundView4, 16);
            AutoLayout.setScaledMarginRight(this.mboundView4, 10);
            // This value goes straight to TextView.setMaxWidth, which takes pixels, instead of
            // through AutoLayout like the values around it.
            this.mboundView5.setMaxWidth(352);
            AutoLayout.setScaledTextSize(this.mboundView5, 32);
            AutoLayout.setScaledMarginLeft(this.mboundView6, 10);
            AutoLayout.setScaledTextSize(this.mboundView6, 20);
            AutoLayout.setLayoutSize(this.mboundView6, 28, 28);
            AutoLayout.setScaledMarginTop(this.mboundView7, 12);
            AutoLayout.setScaledTextSize(this.mboundView8, 24);
            AutoLayout.setScaledMarginLeft(this.mboundView9, 67);
            AutoLayout.setScaledTextSize(this.mboundView9, 24);
        }
        // Applied only for showBadge changes or a full refresh; a hotInfo change leaves these
        // visibilities alone.
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView12.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowBadge2);
            this.mboundView14.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowBadge1);
        }
        // Texts and the trend icon refresh together whenever hotInfo changes or on a full refresh.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, hotInfoGetScoreStringValueOf);
            ImageBindings.loadImage(this.mboundView13, mboundView13AndroidAttrDrawableTrendUp);
            TextViewBindingAdapter.setText(this.mboundView3, hotInfoGetRankStringValueOf);
            TextViewBindingAdapter.setText(this.mboundView5, hotInfoGetTitle);
            TextViewBindingAdapter.setText(this.mboundView8, stringFormatResourcesGetStringMaterialHotLinkVideoHotInfoGetAwemeCount);
            TextViewBindingAdapter.setText(this.mboundView9, stringFormatResourcesGetStringMaterialHotRankTimeHotInfoGetDuration);
        }
        // Image visibility, image drawable and rank-text visibility all come from the same
        // rankIndex, so exactly one of the rank image and the rank number is visible.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxRankIndex1);
            ImageBindings.loadImage(this.mboundView2, androidAttrDrawableRank2MboundView2AndroidAttrDrawableRank3AndroidAttrDrawableRank1);
            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxRankIndex2);
        }
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        HotInfo hotInfo = this.hotInfo;
        MaterialFgVM viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Without a view model the click is dropped. Otherwise toHotDetail receives the row's
        // entry as it is, even when that entry is null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.toHotDetail(hotInfo);
        }
    }
}
