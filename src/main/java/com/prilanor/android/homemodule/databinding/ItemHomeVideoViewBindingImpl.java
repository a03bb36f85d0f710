/*
 * Binds one ranked video card in the home list. The video, position and view-model setters store
 * their value, mark a bit in mDirtyFlags and ask for a rebind. executeBindings later reads and
 * clears those bits to decide which views to refresh. The video drives the cover, rank text and
 * like count. The position picks a medal drawable for the first three slots, or shows the rank
 * text instead. A click reaches onItemClick, which forwards to the view model when one is set.
 */
package com.prilanor.android.homemodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilanor.android.homemodule.ui.bean.VideoInfo;
import com.prilanor.android.homemodule.ui.viewmodel.HomeViewModel;

import com.prilanor.android.lite.R;
import resources.BindingIds;

import app.binding2.ImageBindings;
import app.binding2.AutoLayout;

import app.binding3.ClickBindingAdapter;

import app.click.ClickListener;

/**
 * Implements ClickHandler so the single ClickListener built in the constructor can call back into
 * onItemClick on this same binding.
 */
public class ItemHomeVideoViewBindingImpl extends ItemHomeVideoViewBinding implements ClickListener.ClickHandler {

    /**
     * Both tables are null because the layout has no included layouts and no views found by id
     * alone, so mapBindings locates all nine views by their binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RelativeLayout rankLayout;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final ImageView rankImage;
    @NonNull
    public final TextView rankText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView likeCountText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback;

    /**
     * mapBindings walks root and fills a nine-slot array indexed by each view's binding tag; the
     * next constructor casts those slots into the view fields.
     */
    public ItemHomeVideoViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Each view is taken from its slot and its tag is cleared, so the lookup tag no longer
     * occupies the view's tag, and setRootTag ties root to this binding. The super call passes 0
     * observed fields, which is why onFieldChange has nothing to handle.
     */
    public ItemHomeVideoViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.rankLayout = (RelativeLayout) bindings[1];
        this.rankLayout.setTag(null);
        this.coverImage = (ImageView) bindings[2];
        this.coverImage.setTag(null);
        this.playIcon = (ImageView) bindings[3];
        this.playIcon.setTag(null);
        this.infoLayout = (LinearLayout) bindings[4];
        this.infoLayout.setTag(null);
        this.rankImage = (ImageView) bindings[5];
        this.rankImage.setTag(null);
        this.rankText = (TextView) bindings[6];
        this.rankText.setTag(null);
        this.subtitleText = (TextView) bindings[7];
        this.subtitleText.setTag(null);
        this.likeCountText = (TextView) bindings[8];
        this.likeCountText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickListener(this, 1);
        // This must run after every field is assigned, since the rebind it schedules touches all
        // views and mCallback. It also replaces the field initializer's all-ones mask with just
        // 0x8.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // 0x8 is the full-refresh bit, and it lies in both masks 0x9 and 0xa, so the next pass
        // recomputes the video and position views as well as the fixed layout values.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one a setter set after the last pass, means executeBindings still
        // has work to do.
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
            // The data id goes to setVideoInfo and the position id to setPosition; any other id
            // returns false, reporting that this binding has no such variable.
            if (BindingIds.data == variableId) {
                // A value of the wrong type throws ClassCastException at this cast.
                setVideoInfo((com.prilanor.android.homemodule.ui.bean.VideoInfo) variable);
            }
            else if (BindingIds.position == variableId) {
                setPosition((java.lang.Integer) variable);
            }
            else if (BindingIds.viewModel == variableId) {
                setViewModel((com.prilanor.android.homemodule.ui.viewmodel.HomeViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVideoInfo(@Nullable com.prilanor.android.homemodule.ui.bean.VideoInfo Video) {
        // Stores the video, marks bit 0x1 under the lock, notifies data observers and schedules a
        // rebind; the views change only when executeBindings runs, not here.
        this.videoInfo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.data);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.position);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.prilanor.android.homemodule.ui.viewmodel.HomeViewModel ViewModel) {
        // Bit 0x4 is in no mask that executeBindings tests, so a new view model refreshes no
        // views; it is read only when a click arrives.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a field change to react to, so false is returned
        // and no rebind is requested.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // sets its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoRank = null;
        java.lang.String videoCover = null;
        java.lang.String videoLike_count = null;
        com.prilanor.android.homemodule.ui.bean.VideoInfo video = this.videoInfo;
        java.lang.Integer position = this.position;
        int positionInt0 = 0;
        android.graphics.drawable.Drawable drawableRankImageDrawableRank_1 = null;
        boolean positionInt0Int0 = false;
        int rankTextVisibility = 0;
        boolean positionInt2 = false;
        boolean positionInt1Int1 = false;
        boolean positionInt2Int2 = false;
        int rankImageVisibility = 0;
        android.graphics.drawable.Drawable drawableRankImageDrawableRank_3 = null;

        // 0x9 covers a new video or a full refresh. A null video leaves all three strings null, so
        // the cover load gets a null source and both texts are set to null.
        if ((dirtyFlags & 0x9L) != 0) {
            if (video != null) {
                // read video.rank
                videoRank = video.getRank();
                // read video.cover
                videoCover = video.getCover();
                // read video.like_count
                videoLike_count = video.getLike_count();
            }
        }
        // safeUnbox turns a null position into 0, so an unset position shows the first medal. Of
        // the local bits set in this method, only 0x40 (position is not 0) and 0x1000 (position is
        // neither 0 nor 1) are tested later.
        if ((dirtyFlags & 0xaL) != 0) {
            // read position
            positionInt0 = ViewDataBinding.safeUnbox(position);

            // read position==0
            positionInt0Int0 = (positionInt0) == (0);
            // read position>2
            positionInt2 = (positionInt0) > (2);
            if((dirtyFlags & 0xaL) != 0) {
                if(positionInt0Int0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(positionInt2) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }

            // the first three positions show a medal image, later ones the rank number
            // read position>2?View.VISIBLE:View.GONE
            rankTextVisibility = ((positionInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read position>2?View.GONE:View.VISIBLE
            rankImageVisibility = ((positionInt2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs only when position is not 0. For example, position 1 sets 0x2000 and leaves 0x1000
        // clear, so the rank_3 block below is skipped.
        if ((dirtyFlags & 0x40L) != 0) {
            // read position
            positionInt0 = ViewDataBinding.safeUnbox(position);

            // read position==1
            positionInt1Int1 = (positionInt0) == (1);
            if((dirtyFlags & 0x40L) != 0) {
                if(positionInt1Int1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // Reached for positions other than 0 and 1: position 2 yields rank_3, and any other value,
        // such as 3, 7 or -1, yields a null drawable. For positions above 2 the image is hidden
        // anyway.
        if ((dirtyFlags & 0x1000L) != 0) {
            // read position==2
            positionInt2Int2 = (positionInt0) == (2);
            if((dirtyFlags & 0x1000L) != 0) {
                if(positionInt2Int2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // read position==2?@drawable/rank_3:null
            drawableRankImageDrawableRank_3 = positionInt2Int2 ? ViewDataBinding.getDrawableFromResource(rankImage, R.drawable.rank_3) : null;
        }
        // For position 1, rank_2 replaces the null left by the skipped block. The else path runs
        // when 0x40 is unset, that is when position is 0 or was not flagged, and leaves the
        // drawable null.
        if ((dirtyFlags & 0x40L) != 0) {

                // read position==1?@drawable/rank_2:(position==2?@drawable/rank_3:null)
                if (positionInt1Int1) {
                    drawableRankImageDrawableRank_3 = ViewDataBinding.getDrawableFromResource(rankImage, R.drawable.rank_2);
                }
        }
        else {
            drawableRankImageDrawableRank_3 = null;
        }
        // Completes the chain: position 0 takes rank_1, and any other position takes the value
        // built above. Trace: 0 gives rank_1, 1 gives rank_2, 2 gives rank_3, and 5 gives null
        // with the image gone and the rank text shown.
        if ((dirtyFlags & 0xaL) != 0) {

                // read position==0?@drawable/rank_1:(position==1?@drawable/rank_2:(position==2?@drawable/rank_3:null))
                drawableRankImageDrawableRank_1 = positionInt0Int0 ? ViewDataBinding.getDrawableFromResource(rankImage, R.drawable.rank_1) : drawableRankImageDrawableRank_3;
        }
        // These constant sizes, margins and text sizes depend only on the full-refresh bit, so
        // they are applied after invalidateAll and skipped on ordinary video or position updates;
        // the click listener is attached here too.
        if ((dirtyFlags & 0x8L) != 0) {
            AutoLayout.setWidth(this.container, 200);
            AutoLayout.setMarginEnd(this.container, 8);
            ClickBindingAdapter.setOnClick(this.container, mCallback);
            AutoLayout.setSize(this.rankLayout, 200, 248);
            ImageBindings.loadDrawable(this.playIcon, ViewDataBinding.getDrawableFromResource(this.playIcon, R.drawable.video_play));
            AutoLayout.setSize(this.playIcon, 30, 34);
            AutoLayout.setMarginTop(this.infoLayout, 18);
            AutoLayout.setTextSize(this.rankText, 40);
            AutoLayout.setMarginStart(this.subtitleText, 8);
            AutoLayout.setTextSize(this.subtitleText, 20);
            AutoLayout.setMarginStart(this.likeCountText, 8);
            AutoLayout.setTextSize(this.likeCountText, 24);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Loads the cover from videoCover with the place_img drawable as the last argument.
            // The rank and like-count strings come straight from the video's getters.
            ImageBindings.loadImageSizedCornerDpWithError(this.coverImage, videoCover, 200, 248, 4, 5, ViewDataBinding.getDrawableFromResource(this.coverImage, R.drawable.place_img_200_248_8_px));
            TextViewBindingAdapter.setText(this.rankText, videoRank);
            TextViewBindingAdapter.setText(this.likeCountText, videoLike_count);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The two visibilities are opposite: position 2 shows the medal image and hides the
            // rank text, while position 3 does the reverse.
            this.rankImage.setVisibility(rankImageVisibility);
            ImageBindings.loadDrawable(this.rankImage, drawableRankImageDrawableRank_1);
            this.rankText.setVisibility(rankTextVisibility);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackId, android.view.View callbackArg_0) {

        // callbackId is not checked because mCallback, built with id 1, is the only listener. The
        // view model is read at click time, so the latest setViewModel applies, and a click with
        // no view model does nothing.
        com.prilanor.android.homemodule.ui.viewmodel.HomeViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // onVideoClick takes no argument, so the clicked card's video and position are not
            // handed over here.
            viewModel.onVideoClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
