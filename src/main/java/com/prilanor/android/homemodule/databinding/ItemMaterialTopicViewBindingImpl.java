/*
 * Binds one ranked topic row. The topic, its list position (stored as mRank) and a MaterialFgVM
 * are set through setters that flag bits in mDirtyFlags and schedule a rebind, and executeBindings
 * later consumes those bits. The topic supplies the score, rank text, cover, title, play count,
 * and a trend arrow chosen from scoreUp. The position chooses between a medal icon for the first
 * three rows and the numeric rank text. A full refresh also applies fixed sizes, paddings and text
 * sizes and attaches the click listener, and a click passes the current topic to the view model's
 * toTopicDetail.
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

import com.prilanor.android.common.bean.TopicInfo;
import com.prilanor.android.homemodule.ui.viewmodel.MaterialFgVM;

import com.prilanor.android.lite.R;
import resources.BindingIds;

import app.binding2.ImageBindings;
import app.binding2.AutoLayout;

import app.binding3.ClickBindingAdapter;

import app.click.ClickListener;

/**
 * Acts as the ClickHandler of its own ClickListener, so row clicks land in onItemClick below.
 */
public class ItemMaterialTopicViewBindingImpl extends ItemMaterialTopicViewBinding implements ClickListener.ClickHandler {

    /**
     * Both tables are null, meaning all fifteen views are located by binding tag and none come
     * from included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LinearLayout topicLayout;
    @NonNull
    public final LinearLayout scoreLayout;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final ImageView trendIcon;
    @NonNull
    public final TextView descText;
    @NonNull
    public final Space spacer;
    @NonNull
    public final ImageView rankIcon;
    @NonNull
    public final TextView rankText;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final LinearLayout statsLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout playNumLayout;
    @NonNull
    public final TextView playNumLabel;
    @NonNull
    public final TextView playNumText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback;

    /**
     * mapBindings fills a fifteen-slot array keyed by binding tag. Slot numbers do not follow
     * field order; for example, scoreLayout sits in slot 10 while rankIcon sits in slot 2.
     */
    public ItemMaterialTopicViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Each view's tag is cleared after capture so it no longer holds the lookup tag, and 0
     * observed fields are passed to super, which leaves onFieldChange nothing to handle.
     */
    public ItemMaterialTopicViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.topicLayout = (LinearLayout) bindings[1];
        this.topicLayout.setTag(null);
        // Slots 10 to 14 hold the score-row views. Each cast must match the view type at its slot,
        // or it throws ClassCastException.
        this.scoreLayout = (LinearLayout) bindings[10];
        this.scoreLayout.setTag(null);
        this.scoreText = (TextView) bindings[11];
        this.scoreText.setTag(null);
        this.trendIcon = (ImageView) bindings[12];
        this.trendIcon.setTag(null);
        this.descText = (TextView) bindings[13];
        this.descText.setTag(null);
        this.spacer = (Space) bindings[14];
        this.spacer.setTag(null);
        this.rankIcon = (ImageView) bindings[2];
        this.rankIcon.setTag(null);
        this.rankText = (TextView) bindings[3];
        this.rankText.setTag(null);
        this.coverImage = (ImageView) bindings[4];
        this.coverImage.setTag(null);
        this.statsLayout = (LinearLayout) bindings[5];
        this.statsLayout.setTag(null);
        this.titleText = (TextView) bindings[6];
        this.titleText.setTag(null);
        this.playNumLayout = (LinearLayout) bindings[7];
        this.playNumLayout.setTag(null);
        this.playNumLabel = (TextView) bindings[8];
        this.playNumLabel.setTag(null);
        this.playNumText = (TextView) bindings[9];
        this.playNumText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickListener(this, 1);
        // Called last so the scheduled pass sees every view and mCallback assigned; it overwrites
        // the all-ones initial mask with 0x8.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both 0x9 and 0xa, so a full refresh recomputes the topic and
                // position views along with the fixed layout values.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag set by a setter or by invalidateAll is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // BindingIds.position is stored through setRank, so the list position, not topic.rank,
            // controls which medal shows and whether the rank text appears.
            if (BindingIds.data == variableId) {
                setTopicInfo((com.prilanor.android.common.bean.TopicInfo) variable);
            }
            else if (BindingIds.position == variableId) {
                setRank((java.lang.Integer) variable);
            }
            else if (BindingIds.viewModel == variableId) {
                setViewModel((com.prilanor.android.homemodule.ui.viewmodel.MaterialFgVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTopicInfo(@Nullable com.prilanor.android.common.bean.TopicInfo Topic) {
        // Marks bit 0x1. The topic's getters are read only in executeBindings and onItemClick, so
        // changes made inside the same TopicInfo object show up only once 0x1 or 0x8 is set again.
        this.mTopicInfo = Topic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.data);
        super.requestRebind();
    }
    @Override
    public void setRank(@Nullable java.lang.Integer Position) {
        // Bit 0x2 feeds the 0xa mask, which drives the medal choice and the swap between icon and
        // text visibility.
        this.mRank = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.position);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.prilanor.android.homemodule.ui.viewmodel.MaterialFgVM ViewModel) {
        // Bit 0x4 is not tested by executeBindings; the view model is used only when a click
        // arrives.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so there is never a field change to handle, and false
        // requests no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setter racing with this pass leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean topicScoreUpInt1 = false;
        int rankTextVisibility = 0;

        int rankIconVisibility = 0;

        java.lang.String topicPlayNum = null;
        Drawable trendIconDrawable = null;
        Drawable drawableRankIconDrawableRank_1 = null;
        int topicScoreUp = 0;
        java.lang.String topicCover = null;
        int topicRank = 0;
        java.lang.String topicScore = null;
        java.lang.String topicTitle = null;
        java.lang.String valueOfTopicRank = null;
        java.lang.String valueOfTopicScore = null;
        com.prilanor.android.common.bean.TopicInfo topic = mTopicInfo;
        java.lang.Integer position = mRank;
        boolean positionInt0Int0 = false;
        int positionInt0 = 0;
        boolean positionInt2 = false;
        boolean positionInt1Int1 = false;

        boolean topicScoreUpInt0 = false;
        Drawable drawableTrendIconDrawableTrend_down = null;
        Drawable drawableRankIconDrawableRank_3 = null;


        // With a null topic every getter is skipped, so scoreUp and rank stay 0: the trend falls
        // to trend_no and String.valueOf makes rankText read "0". Bits 0x8000 and 0x4000 route the
        // trend choice, and only 0x4000 is tested later.
        if ((dirtyFlags & 0x9L) != 0) {
            if (topic != null) {
                // read topic.playNum
                topicPlayNum = topic.getPlayNum();
                // read topic.cover
                topicCover = topic.getCover();
                // read topic.scoreUp
                topicScoreUp = topic.getScoreUp();
                // read topic.rank
                topicRank = topic.getRank();
                // read topic.title
                topicTitle = topic.getTitle();
                // read topic.score
                topicScore = topic.getScore();
            }

            // read topic.scoreUp == 1
            topicScoreUpInt1 = (topicScoreUp) == (1);

                // read String.valueOf(topic.rank)
                valueOfTopicRank = java.lang.String.valueOf(topicRank);
                // read String.valueOf(topic.score)
                valueOfTopicScore = java.lang.String.valueOf(topicScore);
            if((dirtyFlags & 0x9L) != 0) {
                if(topicScoreUpInt1) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // safeUnbox maps a null position to 0, so an unset position shows rank_1. Of the local
        // bits set here, only 0x100 (position is not 0) is tested later.
        if ((dirtyFlags & 0xaL) != 0) {
            // read position
            positionInt0 = ViewDataBinding.safeUnbox(position);

            // read position==0
            positionInt0Int0 = (positionInt0) == (0);
            // read position>2
            positionInt2 = (positionInt0) > (2);
            if((dirtyFlags & 0xaL) != 0) {
                if(positionInt0Int0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(positionInt2) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                }
            }

            // the first three positions show a medal image, later ones the rank number
            // read position>2?View.GONE:View.VISIBLE
            rankIconVisibility = ((positionInt2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read position>2?View.VISIBLE:View.GONE
            rankTextVisibility = ((positionInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Reached only when scoreUp is not 1. For example, scoreUp 0 gives trend_no, while scoreUp
        // 2 or -1 gives trend_down.
        if ((dirtyFlags & 0x4000L) != 0) {

                // read topic.scoreUp == 0
                topicScoreUpInt0 = (topicScoreUp) == (0);
            if((dirtyFlags & 0x4000L) != 0) {
                if(topicScoreUpInt0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read topic.scoreUp == 0?@drawable/trend_no:@drawable/trend_down
                drawableTrendIconDrawableTrend_down = ViewDataBinding.getDrawableFromResource(trendIcon, topicScoreUpInt0 ? R.drawable.trend_no : R.drawable.trend_down);
        }
        // Runs for every position other than 0: position 1 picks rank_2, and any other value,
        // including 2, 3 or -1, picks rank_3. For positions above 2 the icon is set GONE, so the
        // loaded rank_3 is not shown.
        if ((dirtyFlags & 0x100L) != 0) {

                // read position==1
                positionInt1Int1 = (positionInt0) == (1);
            if((dirtyFlags & 0x100L) != 0) {
                if(positionInt1Int1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read position==1?@drawable/rank_2:@drawable/rank_3
                drawableRankIconDrawableRank_3 = ViewDataBinding.getDrawableFromResource(rankIcon, positionInt1Int1 ? R.drawable.rank_2 : R.drawable.rank_3);
        }
        // Position 0 replaces the value with rank_1. When 0x100 was not set the fallback is null,
        // but then position is 0, so rank_1 is always used whenever this block runs.
        if ((dirtyFlags & 0xaL) != 0) {

                // read position==0?@drawable/rank_1:(position==1?@drawable/rank_2:@drawable/rank_3)
                drawableRankIconDrawableRank_1 = drawableRankIconDrawableRank_3;
                if (positionInt0Int0) {
                    drawableRankIconDrawableRank_1 = ViewDataBinding.getDrawableFromResource(rankIcon, R.drawable.rank_1);
                }
        }
        // Completes the trend choice: scoreUp 1 gives trend_up, and otherwise the drawable from
        // the 0x4000 block is used. Trace: scoreUp 1 gives trend_up, 0 gives trend_no, and 3 gives
        // trend_down.
        if ((dirtyFlags & 0x9L) != 0) {

                // read topic.scoreUp == 1?@drawable/trend_up:(topic.scoreUp == 0?@drawable/trend_no:@drawable/trend_down)
                trendIconDrawable = topicScoreUpInt1 ? ViewDataBinding.getDrawableFromResource(trendIcon, R.drawable.trend_up) : drawableTrendIconDrawableTrend_down;
        }
        // The constant sizes, paddings, margins and text sizes depend only on the full-refresh bit
        // and are skipped on ordinary topic or position updates; the click listener is attached
        // here as well.
        if ((dirtyFlags & 0x8L) != 0) {
            ClickBindingAdapter.setOnClick(this.container, mCallback);
            AutoLayout.setPaddingHorizontal(this.topicLayout, 24);
            AutoLayout.setPaddingVertical(this.topicLayout, 16);
            AutoLayout.setHeight(this.topicLayout, 172);
            AutoLayout.setPaddingHorizontal(this.scoreLayout, 10);
            AutoLayout.setTextSize(this.scoreText, 28);
            AutoLayout.setMarginStart(this.trendIcon, 13);
            AutoLayout.setSize(this.trendIcon, 12, 24);
            AutoLayout.setTextSize(this.descText, 24);
            AutoLayout.setHeight(this.spacer, 16);
            AutoLayout.setSize(this.rankIcon, 50, 58);
            AutoLayout.setTextSize(this.rankText, 32);
            AutoLayout.setSize(this.rankText, 50, 58);
            AutoLayout.setMarginStart(this.coverImage, 16);
            AutoLayout.setSize(this.coverImage, 140, 140);
            AutoLayout.setMarginStart(this.statsLayout, 16);
            AutoLayout.setMarginEnd(this.statsLayout, 10);
            AutoLayout.setWidth(this.titleText, 276);
            AutoLayout.setTextSize(this.titleText, 32);
            AutoLayout.setMarginTop(this.playNumLayout, 10);
            AutoLayout.setTextSize(this.playNumLabel, 24);
            AutoLayout.setMarginStart(this.playNumText, 8);
            AutoLayout.setTextSize(this.playNumText, 24);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Topic texts and images are pushed whenever the topic or a full refresh is flagged;
            // the cover load gets the place_214 drawable as its last argument.
            TextViewBindingAdapter.setText(this.scoreText, valueOfTopicScore);
            ImageBindings.loadDrawable(this.trendIcon, trendIconDrawable);
            TextViewBindingAdapter.setText(this.rankText, valueOfTopicRank);
            ImageBindings.loadImageSizedCornerDpWithError(this.coverImage, topicCover, 140, 140, 4, 5, ViewDataBinding.getDrawableFromResource(this.coverImage, R.drawable.place_214_214_4px));
            TextViewBindingAdapter.setText(this.titleText, topicTitle);
            TextViewBindingAdapter.setText(this.playNumText, topicPlayNum);
        }
        // Icon and text visibility are opposite: position 2 shows the medal icon and hides the
        // rank text, while position 3 does the reverse.
        if ((dirtyFlags & 0xaL) != 0) {
            this.rankIcon.setVisibility(rankIconVisibility);
            ImageBindings.loadDrawable(this.rankIcon, drawableRankIconDrawableRank_1);
            this.rankText.setVisibility(rankTextVisibility);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackId, android.view.View callbackArg_0) {

        // The topic and view model are read when the click happens, so the most recently set
        // values are used. callbackId is ignored because mCallback, with id 1, is the only
        // listener.
        com.prilanor.android.common.bean.TopicInfo topic = mTopicInfo;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.prilanor.android.homemodule.ui.viewmodel.MaterialFgVM viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a view model the click is dropped; with one, toTopicDetail receives the topic
        // even if it is null.
        if (viewModelJavaLangObjectNull) {



            viewModel.toTopicDetail(topic);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
