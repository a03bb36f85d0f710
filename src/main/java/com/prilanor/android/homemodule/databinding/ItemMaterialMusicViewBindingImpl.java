/*
 * Connects one music list row to its data: the setters store a MusicInfo, a rank or the
 * MaterialFgVM, set a bit in dirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits and updates only the affected views. Bit 1 is the music info, 2 the rank, 4
 * the view model, and 8 a full refresh that turns on every section. Music data fills the texts and
 * the cover, the rank chooses between a medal icon and a numeric label, and a tap on the row
 * reaches the view model through onItemClick. Every read and write of dirtyFlags is synchronized
 * on the binding.
 */
package com.prilanor.android.homemodule.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.listener.PositionClickListener;

import com.prilanor.android.common.bean.MusicInfo;
import com.prilanor.android.homemodule.ui.viewmodel.MaterialFgVM;

import com.prilanor.android.lite.R;
import app.res.TaskCodes;

import app.binding2.AutoLayout;
import app.binding2.ImageBindings;
import app.binding3.ClickBindingAdapter;

public class ItemMaterialMusicViewBindingImpl extends ItemMaterialMusicViewBinding implements PositionClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        viewIds = null;
    }

    @NonNull
    public final TextView authorText;

    /**
     * A single listener serves the whole row; its callback id 1 comes back as the position in
     * onItemClick, which ignores it.
     */
    @Nullable
    public final View.OnClickListener clickListener;

    @NonNull
    public final LinearLayout coverLayout;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final ImageView rankIcon;

    @NonNull
    public final RelativeLayout mediaLayout;

    @NonNull
    public final TextView rankText;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final Space spaceView;

    @NonNull
    public final LinearLayout tagLayout;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView useCountText;

    @NonNull
    public final ImageView videoPlayIcon;

    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows the value to the full-refresh bit.
     */
    public long dirtyFlags = -1L;

    public ItemMaterialMusicViewBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // Looks up the 15 views of the layout by binding index; the array slots are the indexes
        // that the other constructor reads.
        this(bindings, root,
                mapBindings(bindings, root, 15, includedLayouts, viewIds));
    }

    public ItemMaterialMusicViewBindingImpl(DataBindingComponent bindings, View root, Object[] bindingComponent) {
        super(bindings, root, 0);
        // Each view's tag is cleared as soon as the view is captured, so the tags carry no binding
        // data afterwards.
        rootLayout = (LinearLayout) bindingComponent[0];
        rootLayout.setTag((Object) null);
        coverLayout = (LinearLayout) bindingComponent[1];
        coverLayout.setTag((Object) null);
        authorText = (TextView) bindingComponent[10];
        authorText.setTag((Object) null);
        infoLayout = (LinearLayout) bindingComponent[11];
        infoLayout.setTag((Object) null);
        timeText = (TextView) bindingComponent[12];
        timeText.setTag((Object) null);
        useCountText = (TextView) bindingComponent[13];
        useCountText.setTag((Object) null);
        spaceView = (Space) bindingComponent[14];
        spaceView.setTag((Object) null);
        rankIcon = (ImageView) bindingComponent[2];
        rankIcon.setTag((Object) null);
        rankText = (TextView) bindingComponent[3];
        rankText.setTag((Object) null);
        mediaLayout = (RelativeLayout) bindingComponent[4];
        mediaLayout.setTag((Object) null);
        coverImage = (ImageView) bindingComponent[5];
        coverImage.setTag((Object) null);
        videoPlayIcon = (ImageView) bindingComponent[6];
        videoPlayIcon.setTag((Object) null);
        tagLayout = (LinearLayout) bindingComponent[7];
        tagLayout.setTag((Object) null);
        titleText = (TextView) bindingComponent[8];
        titleText.setTag((Object) null);
        durationText = (TextView) bindingComponent[9];
        durationText.setTag((Object) null);
        // Ties this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // The listener has to exist before invalidateAll, because the first binding pass attaches
        // it to the row.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit remains set, including the all-ones starting value.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is enough: every section in executeBindings tests a mask that contains 8
            // (9, 0xa or 8), so this bit refreshes everything.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int index, @Nullable Object value) {
        // Dispatches on the variable ids in TaskCodes; an unknown id returns false, and a value of
        // the wrong type throws ClassCastException at the cast.
        if (TaskCodes.item == index) {
            setMusicInfo((MusicInfo) value);
        } else if (TaskCodes.rank == index) {
            setRank((Integer) value);
        } else {
            if (TaskCodes.viewModel != index) {
                return false;
            }
            setViewModel((MaterialFgVM) value);
        }
        return true;
    }

    @Override
    public void setMusicInfo(@Nullable MusicInfo musicInfo) {
        this.mMusicInfo = musicInfo;
        synchronized (this) {
            // Bit 1 is picked up by the 9 mask in executeBindings, which refreshes the texts and
            // the cover.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(TaskCodes.item);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Reads the fields at tap time, so the most recently set values win; with no view model
        // the tap does nothing, and a null music info is passed on unchanged.
        MusicInfo musicInfo = this.mMusicInfo;
        MaterialFgVM viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.toMusicDetail(musicInfo);
        }
    }

    @Override
    public void setRank(@Nullable Integer rank) {
        this.mRank = rank;
        synchronized (this) {
            // Bit 2 falls inside the 0xa mask, which recomputes the rank visibility and the medal
            // drawable.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(TaskCodes.rank);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MaterialFgVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 4 appears in no mask below; the view model is read only when a tap arrives.
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(TaskCodes.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the bits under the lock means a setter called during this pass
            // sets bits for the next pass and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        MusicInfo musicInfo = this.mMusicInfo;
        Integer rankValue = this.mRank;
        String useCount;
        String rankString;
        String coverImage;
        String title;
        String author;
        if ((dirtyFlags & 9L) != 0L) {
            int rank;
            // A null item clears the texts and the cover, and the rank label becomes "0".
            if (musicInfo != null) {
                coverImage = musicInfo.getCoverImage();
                rank = musicInfo.getRank();
                title = musicInfo.getTitle();
                author = musicInfo.getAuthor();
                useCount = musicInfo.getUseCount();
            } else {
                useCount = null;
                coverImage = null;
                rank = 0;
                title = null;
                author = null;
            }
            // The label text comes from the item's own rank, while its visibility below comes from
            // the separate rank variable.
            rankString = String.valueOf(rank);
        } else {
            useCount = null;
            title = null;
            rankString = null;
            author = null;
            coverImage = null;
        }
        long rankDirty = dirtyFlags & 0xaL;
        int rankIndex;
        boolean isFirst;
        int rankIconVisibility;
        int rankTextVisibility;
        if (rankDirty != 0L) {
            // safeUnbox turns a null rank into 0, so an unset rank is handled as first place.
            rankIndex = ViewDataBinding.safeUnbox(rankValue);
            isFirst = rankIndex == 0;
            // Ranks 0, 1 and 2 count as the top three: rank 2 gives false here and rank 3 gives
            // true.
            boolean beyondTopThree = rankIndex > 2;
            if (rankDirty != 0L) {
                if (isFirst) {
                    // Bit 0x100 marks a rank that is not first; it is the only one of these bits
                    // read below, where it chooses between the second and third medal.
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            if ((dirtyFlags & 0xaL) != 0L) {
                if (beyondTopThree) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
                }
            }

            // the first three ranks show an icon, later ranks show the number as text
            rankIconVisibility = beyondTopThree ? View.GONE : View.VISIBLE;
            rankTextVisibility = beyondTopThree ? View.VISIBLE : View.GONE;
        } else {
            // These defaults are never applied, because the rank views are only touched when the
            // same 0xa mask is set.
            rankIndex = 0;
            rankIconVisibility = 0;
            isFirst = false;
            rankTextVisibility = 0;
        }
        long notFirstDirty = dirtyFlags & 0x100L;
        Drawable rankDrawable;
        if (notFirstDirty != 0L) {
            // Any non-first rank other than 1 gets the third medal, including ranks above 2, whose
            // icon is hidden anyway.
            boolean isSecond = rankIndex == 1;
            if (notFirstDirty != 0L) {
                dirtyFlags |= isSecond ? 128L : 64L;
            }
            rankDrawable = ViewDataBinding.getDrawableFromResource(rankIcon,
                    isSecond ? R.drawable.rank_2 : R.drawable.rank_3);
        } else {
            rankDrawable = null;
        }
        long rankBindDirty = dirtyFlags & 0xaL;
        if (rankBindDirty != 0L) {
            // Rank 0 overrides the choice with the first medal; worked through, rank 0 gives
            // rank_1, rank 1 gives rank_2 and rank 2 gives rank_3.
            if (isFirst) {
                rankDrawable = ViewDataBinding.getDrawableFromResource(rankIcon, R.drawable.rank_1);
            }
        } else {
            rankDrawable = null;
        }

        // Bit 8 only: the click listener, the scaled sizes, margins and text sizes, and the fixed
        // play icon are applied once per full refresh, not on each data change.
        if ((dirtyFlags & 8L) != 0L) {
            ClickBindingAdapter.setOnClick(rootLayout, clickListener);
            AutoLayout.setScaledLayoutHeight(coverLayout, 172);
            AutoLayout.setScaledPaddingLeft(coverLayout, 24);
            AutoLayout.setScaledTextSize(authorText, 24);
            AutoLayout.setScaledMarginTop(infoLayout, 10);
            AutoLayout.setScaledTextSize(timeText, 24);
            AutoLayout.setScaledTextSize(useCountText, 24);
            AutoLayout.setScaledLayoutHeight(spaceView, 16);
            AutoLayout.setLayoutSize(rankIcon, 50, 58);
            AutoLayout.setScaledTextSize(rankText, 32);
            AutoLayout.setLayoutSize(rankText, 50, 58);
            AutoLayout.setScaledMarginLeft(mediaLayout, 22);
            AutoLayout.setLayoutSize(mediaLayout, 140, 140);
            ImageBindings.loadImage(videoPlayIcon, ViewDataBinding.getDrawableFromResource(videoPlayIcon, R.drawable.video_play));
            AutoLayout.setLayoutSize(videoPlayIcon, 24, 27);
            AutoLayout.setScaledLayoutHeight(tagLayout, 140);
            AutoLayout.setScaledMarginLeft(tagLayout, 16);
            AutoLayout.setScaledMarginRight(tagLayout, 10);
            AutoLayout.setScaledTextSize(titleText, 32);
            AutoLayout.setScaledTextSize(durationText, 24);
        }
        if ((dirtyFlags & 9L) != 0) {
            TextViewBindingAdapter.setText(authorText, author);
            TextViewBindingAdapter.setText(useCountText, useCount);
            TextViewBindingAdapter.setText(rankText, rankString);
            // The cover loads from the item's image string into the fixed-size box, and the local
            // placeholder drawable is passed as the error image.
            ImageBindings.loadImageSizedCornerDpWithError(this.coverImage, coverImage, 140, 140, 4, 5,
                    ViewDataBinding.getDrawableFromResource(this.coverImage, R.drawable.place_214_214_4px));
            TextViewBindingAdapter.setText(titleText, title);
        }
        if (rankBindDirty != 0L) {
            // Icon visibility, icon drawable and label visibility are applied together, so the two
            // rank views always come from the same pass.
            this.rankIcon.setVisibility(rankIconVisibility);
            ImageBindings.loadImage(rankIcon, rankDrawable);
            this.rankText.setVisibility(rankTextVisibility);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; changes arrive only through
        // the setters.
        return false;
    }
}
