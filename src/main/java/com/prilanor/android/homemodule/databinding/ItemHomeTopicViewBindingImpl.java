/*
 * Binds one topic row: the setters store the challenge info, tab type, position and view model,
 * and each one marks a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears
 * those bits, then computes the title, play count, score text, cover, trend arrow, rank badge and
 * divider visibility only for the groups whose inputs changed. The blocks run in a fixed order
 * because earlier blocks set extra local bits that later blocks test in the same pass. The first
 * pass, flagged by 0x10, also attaches the click listener and applies scaled sizes; a click
 * reaches the view model through onItemClick.
 */
package com.prilanor.android.homemodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding2.AutoLayout;
import app.binding2.ImageBindings;
import app.databinding.listener.PositionClickListener;
import app.binding3.ClickBindingAdapter;
import com.prilanor.android.lite.R;
import app.res.TaskCodes;

/**
 * PositionClickListener calls back into onItemClick on this instance through this interface.
 */
public class ItemHomeTopicViewBindingImpl extends ItemHomeTopicViewBinding implements PositionClickListener.ClickCallback {

    /**
     * Both tables are null, so mapBindings looks only for the 13 tagged views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.ImageView trendIcon;
    @NonNull
    public final android.widget.TextView rankLabel;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.ImageView rankIcon;
    @NonNull
    public final android.widget.ImageView coverImage;
    @NonNull
    public final android.widget.LinearLayout titleLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.LinearLayout infoLayout;
    @NonNull
    public final android.widget.TextView countLabel;
    @NonNull
    public final android.widget.TextView playNumText;
    @NonNull
    public final android.widget.TextView scoreText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    // dirty flags: 0x1 challengeInfo, 0x2 tabType, 0x4 position, 0x8 viewModel, 0x10 initial bind
    public long mDirtyFlags = -1L;

    public ItemHomeTopicViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 13 slots; the array follows the layout order, not the field order here, so
        // trendIcon, rankLabel and divider sit in slots 10 to 12, after scoreText in slot 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemHomeTopicViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once the view reference is stored, since mapBindings needed it only
        // to find the view.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.trendIcon = (android.widget.ImageView) bindings[10];
        this.trendIcon.setTag(null);
        this.rankLabel = (android.widget.TextView) bindings[11];
        this.rankLabel.setTag(null);
        this.divider = (android.view.View) bindings[12];
        this.divider.setTag(null);
        this.rankIcon = (android.widget.ImageView) bindings[2];
        this.rankIcon.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[3];
        this.coverImage.setTag(null);
        this.titleLayout = (android.widget.LinearLayout) bindings[4];
        this.titleLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[5];
        this.titleText.setTag(null);
        this.infoLayout = (android.widget.LinearLayout) bindings[6];
        this.infoLayout.setTag(null);
        this.countLabel = (android.widget.TextView) bindings[7];
        this.countLabel.setTag(null);
        this.playNumText = (android.widget.TextView) bindings[8];
        this.playNumText.setTag(null);
        this.scoreText = (android.widget.TextView) bindings[9];
        this.scoreText.setTag(null);

        // Links this binding to the root view, so looking up the binding for that view finds this
        // instance.
        setRootTag(root);
        // listeners
        this.clickListener = new PositionClickListener(this, 1);
        // Must run after every field is assigned, because the scheduled executeBindings uses all
        // views and clickListener.
        invalidateAll();
    }

    /**
     * Invalidates any flags that are currently set. This allows all BR values to be dirty
     * simultaneously.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x10; because the 0x11, 0x16 and 0x14 masks all contain it, the
                // next pass recomputes every group.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The derived bits from 0x20 up only exist in a local copy, so just setter and
            // invalidate bits count here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // ITEM feeds challengeInfo and COUNT feeds tabType; other ids return false, and a wrongly
        // typed value throws ClassCastException at the cast.
        boolean variableSet = true;
        if (TaskCodes.ITEM == variableId) {
            setChallengeInfo((com.prilanor.android.homemodule.ui.bean.ChallengeInfo) variable);
        }
        else if (TaskCodes.COUNT == variableId) {
            setTabType((java.lang.Integer) variable);
        }
        else if (TaskCodes.POSITION == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (TaskCodes.VIEW_MODEL == variableId) {
            setViewModel((com.prilanor.android.homemodule.ui.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChallengeInfo(@Nullable com.prilanor.android.homemodule.ui.bean.ChallengeInfo ChallengeInfo) {
        // The value is stored before the dirty bit is set, so the pass that reads the bit sees the
        // new value.
        this.challengeInfo = ChallengeInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(TaskCodes.ITEM);
        super.requestRebind();
    }
    @Override
    public void setTabType(@Nullable java.lang.Integer TabType) {
        // tabType is used only in the divider test against position.
        this.tabType = TabType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(TaskCodes.COUNT);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(TaskCodes.POSITION);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.prilanor.android.homemodule.ui.viewmodel.HomeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(TaskCodes.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copy and clear happen under the setters' lock, so a value set during this pass marks a
        // bit for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prilanor.android.homemodule.ui.bean.ChallengeInfo challengeInfo = this.challengeInfo;
        java.lang.Integer tabType = this.tabType;
        java.lang.Integer position = this.position;
        java.lang.String challengeInfoPlayNum = null;
        java.lang.String challengeInfoCover = null;
        int challengeInfoScoreUp = 0;
        java.lang.String challengeInfoTitle = null;
        java.lang.String challengeInfoScoreValue = null;
        boolean challengeInfoScoreUpInt1 = false;
        boolean challengeInfoScoreUpInt0 = false;
        java.lang.String challengeInfoArg0ScoreStringValue = null;
        int tabTypeSafeUnbox = 0;
        int positionSafeUnbox = 0;
        boolean tabTypeInt1PositionEquals = false;
        int dividerVisibility = 0;
        boolean positionInt0 = false;
        boolean positionInt1 = false;
        android.graphics.drawable.Drawable challengeInfoScoreUpTrendNoTrendDown = null;
        android.graphics.drawable.Drawable challengeInfoScoreUpTrendUpTrendDown = null;
        android.graphics.drawable.Drawable rankIconRank2Rank3 = null;
        android.graphics.drawable.Drawable rankIconRank2Rank31 = null;

        // Mask 0x11 is challengeInfo or the initial bind. With challengeInfo null, scoreUp stays 0
        // and the trend becomes trend_no, and the null score goes through String.valueOf(Object),
        // giving the text "null".
        if ((dirtyFlags & 0x11L) != 0) {

                if (challengeInfo != null) {
                    // read challengeInfo.playNum
                    challengeInfoPlayNum = challengeInfo.getPlayNum();
                    // read challengeInfo.cover
                    challengeInfoCover = challengeInfo.getCover();
                    // read challengeInfo.scoreUp
                    challengeInfoScoreUp = challengeInfo.getScoreUp();
                    // read challengeInfo.title
                    challengeInfoTitle = challengeInfo.getTitle();
                    // read challengeInfo.score
                    challengeInfoScoreValue = challengeInfo.getScore();
                }

                // read challengeInfo.scoreUp == 1
                challengeInfoScoreUpInt1 = (challengeInfoScoreUp) == (1);
                // read String.valueOf(challengeInfo.score)
                challengeInfoArg0ScoreStringValue = java.lang.String.valueOf(challengeInfoScoreValue);
            // 0x200 marks scoreUp not equal to 1; the block testing 0x200 further down relies on
            // it being set earlier in this same pass.
            if((dirtyFlags & 0x11L) != 0) {
                if(challengeInfoScoreUpInt1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Mask 0x16 is tabType, position or the initial bind. With tabType 3 and position 2, 3 - 1
        // == 2 hides the divider; a null tabType unboxes to 0, gives -1, and keeps the divider
        // visible for any position from 0 up.
        if ((dirtyFlags & 0x16L) != 0) {

                // read tabType
                tabTypeSafeUnbox = safeUnbox(tabType);
                // read position
                positionSafeUnbox = safeUnbox(position);
                // read tabType - 1 == position
                tabTypeInt1PositionEquals = ((tabTypeSafeUnbox) - (1)) == (positionSafeUnbox);
            if((dirtyFlags & 0x16L) != 0) {
                if(tabTypeInt1PositionEquals) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read tabType - 1 == position ? View.GONE : View.VISIBLE
                dividerVisibility = ((tabTypeInt1PositionEquals) ? (8) : (0));
            // Mask 0x14 leaves out tabType, so changing only tabType does not recompute the rank
            // badge.
            if ((dirtyFlags & 0x14L) != 0) {
                    // read position == 0
                    positionInt0 = (positionSafeUnbox) == (0);
                if((dirtyFlags & 0x14L) != 0) {
                    if(positionInt0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
        }
        // Reached only when scoreUp is not 1: scoreUp 0 picks trend_no, and any other value, such
        // as 2 or -1, picks trend_down.
        if ((dirtyFlags & 0x200L) != 0) {

                // read challengeInfo.scoreUp == 0
                challengeInfoScoreUpInt0 = (challengeInfoScoreUp) == (0);
            if((dirtyFlags & 0x200L) != 0) {
                if(challengeInfoScoreUpInt0) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read challengeInfo.scoreUp == 0 ? @drawable/trend_no : @drawable/trend_down
                challengeInfoScoreUpTrendNoTrendDown = getDrawableFromResource(trendIcon, ((challengeInfoScoreUpInt0) ? (R.drawable.trend_no) : (R.drawable.trend_down)));
        }
        // 0x800 is set only when position is not 0, so rank_2 or rank_3 is resolved only when it
        // may be used.
        if ((dirtyFlags & 0x800L) != 0) {

                // read position == 1
                positionInt1 = (positionSafeUnbox) == (1);
            if((dirtyFlags & 0x800L) != 0) {
                if(positionInt1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read position == 1 ? @drawable/rank_2 : @drawable/rank_3
                rankIconRank2Rank3 = getDrawableFromResource(rankIcon, ((positionInt1) ? (R.drawable.rank_2) : (R.drawable.rank_3)));
        }
        // scoreUp 1 picks trend_up; otherwise the drawable chosen in the 0x200 block is used,
        // which is why that block has to run first.
        if ((dirtyFlags & 0x11L) != 0) {
                // read challengeInfo.scoreUp == 1 ? @drawable/trend_up : trendNoTrendDown
                challengeInfoScoreUpTrendUpTrendDown = ((challengeInfoScoreUpInt1) ? (getDrawableFromResource(trendIcon, R.drawable.trend_up)) : (challengeInfoScoreUpTrendNoTrendDown));
        }
        // Position 0 picks rank_1, 1 picks rank_2, and any other value, such as 5, picks rank_3; a
        // null position unboxes to 0 and shows rank_1.
        if ((dirtyFlags & 0x14L) != 0) {
                // read position == 0 ? @drawable/rank_1 : rank2Rank3
                rankIconRank2Rank31 = ((positionInt0) ? (getDrawableFromResource(rankIcon, R.drawable.rank_1)) : (rankIconRank2Rank3));
        }
        // First pass only: it wires the row click and sets fixed scaled sizes; rankLabel and
        // countLabel get only a text size here and no text.
        if ((dirtyFlags & 0x10L) != 0) {

                ClickBindingAdapter.setOnClick(this.rootLayout, clickListener);
                AutoLayout.setScaledLayoutHeight(this.rootLayout, 220);
                AutoLayout.setScaledLayoutHeight(this.contentLayout, 219);
                AutoLayout.setScaledMarginLeft(this.trendIcon, 13);
                AutoLayout.setLayoutSize(this.trendIcon, 12, 24);
                AutoLayout.setScaledTextSize(this.rankLabel, 20);
                AutoLayout.setScaledMarginLeft(this.divider, 66);
                AutoLayout.setScaledMarginLeft(this.coverImage, 16);
                AutoLayout.setLayoutSize(this.coverImage, 140, 140);
                AutoLayout.setScaledMarginLeft(this.titleLayout, 16);
                AutoLayout.setScaledMarginRight(this.titleLayout, 10);
                AutoLayout.setScaledLayoutWidth(this.titleText, 276);
                AutoLayout.setScaledTextSize(this.titleText, 32);
                AutoLayout.setScaledMarginTop(this.infoLayout, 16);
                AutoLayout.setScaledTextSize(this.countLabel, 24);
                AutoLayout.setScaledMarginLeft(this.playNumText, 8);
                AutoLayout.setScaledTextSize(this.playNumText, 24);
                AutoLayout.setScaledTextSize(this.scoreText, 28);
        }
        if ((dirtyFlags & 0x11L) != 0) {
                // The trend drawable is applied together with the other challenge fields whenever
                // challengeInfo changes.
                ImageBindings.loadImage(this.trendIcon, challengeInfoScoreUpTrendUpTrendDown);
                // The cover URL is loaded at 140 by 140, with the place_214_214_4px drawable
                // passed as the last argument.
                ImageBindings.loadImageSizedCornerDpWithError(this.coverImage, challengeInfoCover,  140,  140,  4,  5, getDrawableFromResource(coverImage, R.drawable.place_214_214_4px));
                TextViewBindingAdapter.setText(this.titleText, challengeInfoTitle);
                TextViewBindingAdapter.setText(this.playNumText, challengeInfoPlayNum);
                // The score text comes from String.valueOf above, not from the raw field.
                TextViewBindingAdapter.setText(this.scoreText, challengeInfoArg0ScoreStringValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {
                // Uses the visibility computed in the 0x16 block.
                this.divider.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // Updated whenever position changes, with the badge chosen in the 0x14 block.
                ImageBindings.loadImage(this.rankIcon, rankIconRank2Rank31);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View mView) {
        // localize variables for thread safety
        // viewModel
        com.prilanor.android.homemodule.ui.viewmodel.HomeViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The position and view arguments are ignored; the view model is copied into a local
        // first, so the null check and the call see the same object.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {





            // Always passes 0, whatever row was clicked; nothing happens when no view model is
            // set.
            viewModel.onTopicClick(0);
        }
    }
}
