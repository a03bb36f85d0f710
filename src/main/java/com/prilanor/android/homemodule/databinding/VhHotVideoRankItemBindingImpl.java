/*
 * Fills one row of the hot video ranking list from a HotVideoItem and the row's position, and
 * sends a row click to HotVideoRankViewModel with the item's link. The item, position and
 * view-model setters set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits. It refreshes the cover, counters and title under the item or full-rebind bit,
 * and the rank number, badge image and their visibility under the position or full-rebind bit.
 * Fixed sizing and the click listener are applied only on a full rebind.
 */
package com.prilanor.android.homemodule.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding2.AutoLayout;
import app.binding2.ImageBindings;
import app.binding3.ClickBindingAdapter;
import app.databinding.listener.PositionClickListener;
import com.prilanor.android.lite.R;
import app.res.TaskCodes;

import com.prilanor.android.homemodule.ui.bean.HotVideoItem;
import com.prilanor.android.homemodule.ui.viewmodel.HotVideoRankViewModel;

/**
 * Implements ClickCallback so that mCallback3 calls back into onItemClick.
 */
public class VhHotVideoRankItemBindingImpl extends VhHotVideoRankItemBinding implements PositionClickListener.ClickCallback  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // 0x1: item changed, 0x2: position changed, 0x8: viewModel changed, 0x10: full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Looked up by index 4 only to be sized on a full rebind.
     */
    @NonNull
    public final ConstraintLayout layoutCard;
    /**
     * Despite its name, this view shows the formatted duration rather than the rank. It also gets
     * fixed minimum dimensions.
     */
    @NonNull
    public final TextView textBadge;
    /**
     * Only receives a text size here; no text is bound to it.
     */
    @NonNull
    public final TextView mboundView9;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback3;

    public VhHotVideoRankItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 16 tagged views (indices 0 to 15) of the root and delegates to the array
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    @Override
    public void setItem(@Nullable com.prilanor.android.homemodule.ui.bean.HotVideoItem Item) {
        // The views do not change here. Bit 0x1 and the rebind request make the new item appear on
        // the next executeBindings pass.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(TaskCodes.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps bits set by a concurrent setter for
        // the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HotVideoItem item = mItem;
        Integer position = mPosition;
        // 0x11 is the item bit plus the full-rebind bit 0x10. Item text is refreshed after setItem
        // or invalidateAll but not after setPosition or setViewModel alone.
        long itemDirtyFlags = dirtyFlags & 0x11L;
        String itemTitleOrDefault;
        String itemGetShareCount;
        String itemGetHotScore;
        String itemGetLikeCount;
        String itemGetCommentCount;
        int titleTextColor;
        String itemGetCover;
        String itemGetFormatDurationString;
        if (itemDirtyFlags != 0) {
            String itemGetTitle;
            String itemGetFormatDuration;
            if (item != null) {
                itemTitleOrDefault = item.getItemTitleOrDefault();
                itemGetShareCount = item.getShare_count();
                itemGetHotScore = item.getHot_score();
                itemGetLikeCount = item.getLike_count();
                itemGetTitle = item.getTitle();
                itemGetCover = item.getCover();
                itemGetFormatDuration = item.getFormatDuration();
                itemGetCommentCount = item.getComment_count();
            } else {
                itemGetCommentCount = null;
                itemTitleOrDefault = null;
                itemGetShareCount = null;
                itemGetHotScore = null;
                itemGetLikeCount = null;
                itemGetTitle = null;
                itemGetCover = null;
                itemGetFormatDuration = null;
            }
            // TextUtils.isEmpty treats null and "" alike, so a missing item also takes the
            // grey-title branch.
            boolean titleEmpty = TextUtils.isEmpty(itemGetTitle);
            itemGetFormatDurationString = String.valueOf(itemGetFormatDuration);
            if (itemDirtyFlags != 0) {
                if (titleEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // grey title colour when the video has no own title
            titleTextColor = titleEmpty ? getColorFromResource(this.textVideoTitle, R.color.color_96989A)
                    : getColorFromResource(this.textVideoTitle, R.color.color_141414);
        } else {
            itemGetCommentCount = null;
            itemTitleOrDefault = null;
            itemGetShareCount = null;
            titleTextColor = 0;
            itemGetFormatDurationString = null;
            itemGetCover = null;
            itemGetHotScore = null;
            itemGetLikeCount = null;
        }
        // 0x12 is the position bit 0x2 plus the full-rebind bit. The rank views are refreshed only
        // under this mask.
        long positionDirtyFlags = dirtyFlags & 0x12L;
        int positionValue;
        boolean isFirstPosition;
        int rankBadgeVisibility;
        String rankStr;
        int rankTextVisibility;
        if (positionDirtyFlags != 0) {
            // safeUnbox turns a null position into 0, so a row with no position is ranked as
            // first.
            positionValue = ViewDataBinding.safeUnbox(position);
            isFirstPosition = positionValue == 0;
            // Positions are zero-based. Position 0 shows rank "1" and position 4 shows rank "5".
            int rank = positionValue + 1;
            // the top three get a badge image, the rest a plain rank number
            boolean beyondTopThree = positionValue > 2;
            if (positionDirtyFlags != 0) {
                // A non-first position sets the local bit 0x800. That bit decides below whether a
                // second- or third-place badge drawable is fetched.
                if (isFirstPosition) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (beyondTopThree) {
                    dirtyFlags |= 0x400L | 0x4000L;
                } else {
                    dirtyFlags |= 0x200L | 0x2000L;
                }
            }
            rankStr = String.valueOf(rank);
            // Positions 0 to 2 show the badge image and make the number INVISIBLE, so it keeps its
            // space. Later positions make the badge GONE and show the number.
            rankBadgeVisibility = beyondTopThree ? View.GONE : View.VISIBLE;
            rankTextVisibility = beyondTopThree ? View.VISIBLE : View.INVISIBLE;
        } else {
            // These defaults never reach a view, because the rank views are only touched under the
            // same 0x12 mask.
            positionValue = 0;
            rankBadgeVisibility = 0;
            isFirstPosition = false;
            rankStr = null;
            rankTextVisibility = 0;
        }
        // 0x800 is set only for a non-first position, so this picks rank_2 when the position is 1
        // and rank_3 otherwise. For example, position 2 gets rank_3. Position 7 also gets rank_3,
        // but the badge view it loads into is GONE.
        long secondOrThirdDirtyFlags = dirtyFlags & 0x800L;
        Drawable secondOrThirdBadge;
        if (secondOrThirdDirtyFlags != 0) {
            boolean isSecondPosition = positionValue == 1;
            if (secondOrThirdDirtyFlags != 0) {
                dirtyFlags |= isSecondPosition ? 0x40L : 0x20L;
            }
            secondOrThirdBadge = getDrawableFromResource(this.imageRankBadge,
                    isSecondPosition ? R.drawable.rank_2 : R.drawable.rank_3);
        } else {
            secondOrThirdBadge = null;
        }
        long badgeDirtyFlags = dirtyFlags & 0x12L;
        // Traces: position 0 has isFirstPosition true and gets rank_1. Position 1 takes
        // secondOrThirdBadge, which is rank_2. When the position is not dirty the result is null
        // and is never applied.
        Drawable badgeVisibleDrawable = badgeDirtyFlags != 0
                ? isFirstPosition ? getDrawableFromResource(this.imageRankBadge, R.drawable.rank_1) : secondOrThirdBadge
                : null;
        if ((dirtyFlags & 0x11L) != 0) {
            // The cover URL is loaded with the numeric arguments as written and place_216_286_8px
            // as the error drawable.
            ImageBindings.loadImageCornerWithError(this.imageCover, itemGetCover, 0x4, 0x5, getDrawableFromResource(this.imageCover, R.drawable.place_216_286_8px));
            TextViewBindingAdapter.setText(this.textBadge, itemGetFormatDurationString);
            TextViewBindingAdapter.setText(this.textLikeCount, itemGetLikeCount);
            TextViewBindingAdapter.setText(this.textCommentCount, itemGetCommentCount);
            TextViewBindingAdapter.setText(this.textHotScore, itemGetHotScore);
            TextViewBindingAdapter.setText(this.textVideoTitle, itemTitleOrDefault);
            // The colour is set every time the title is set. A recycled row whose new item has a
            // title therefore returns from the grey colour to the regular one.
            this.textVideoTitle.setTextColor(titleTextColor);
            TextViewBindingAdapter.setText(this.textShareCount, itemGetShareCount);
        }
        if (badgeDirtyFlags != 0) {
            this.imageRankBadge.setVisibility(rankBadgeVisibility);
            ImageBindings.loadImage(this.imageRankBadge, badgeVisibleDrawable);
            TextViewBindingAdapter.setText(this.textRank, rankStr);
            // Visibility is set in the same pass as the text, so a row that moves in or out of the
            // top three switches between badge and number together.
            this.textRank.setVisibility(rankTextVisibility);
        }
        // Full rebind only: sizes, margins, padding, text sizes and the row click listener.
        if ((dirtyFlags & 0x10L) != 0) {
            AutoLayout.setLayoutSize(this.imageRankBadge, 0x32, 0x3a);
            AutoLayout.setScaledLayoutHeight(this.textRank, 0x3a);
            AutoLayout.setScaledTextSize(this.textRank, 0x20);
            ClickBindingAdapter.setOnClick(this.mboundView0, this.mCallback3);
            AutoLayout.setScaledLayoutHeight(this.mboundView0, 0x110);
            AutoLayout.setScaledMarginTop(this.mboundView0, 0x18);
            AutoLayout.setScaledPaddingBottom(this.mboundView0, 0x10);
            AutoLayout.setScaledPaddingTop(this.mboundView0, 0x10);
            AutoLayout.setScaledPaddingRight(this.mboundView0, 0x10);
            AutoLayout.setLayoutSize(this.layoutCard, 0xb4, 0xf0);
            AutoLayout.setScaledMargin(this.textBadge, 0x10);
            // These two calls take raw pixel values directly on the TextView instead of going
            // through AutoLayout like the calls around them.
            this.textBadge.setMinHeight(32);
            this.textBadge.setMinWidth(56);
            AutoLayout.setScaledTextSize(this.textBadge, 0x18);
            AutoLayout.setScaledTextSize(this.mboundView9, 0x18);
            AutoLayout.setScaledMarginLeft(this.textLikeCount, 0x4);
            AutoLayout.setScaledTextSize(this.textLikeCount, 0x18);
            AutoLayout.setScaledTextSize(this.textTitleOne, 0x18);
            AutoLayout.setScaledMarginLeft(this.textCommentCount, 0x4);
            AutoLayout.setScaledTextSize(this.textCommentCount, 0x18);
            AutoLayout.setScaledTextSize(this.textTitleTwo, 0x18);
            AutoLayout.setScaledMarginTop(this.textHotScore, 0x6);
            AutoLayout.setScaledTextSize(this.textHotScore, 0x1c);
            AutoLayout.setScaledMarginLeft(this.textVideoTitle, 0x10);
            AutoLayout.setScaledTextSize(this.textVideoTitle, 0x1c);
            AutoLayout.setScaledMarginLeft(this.textShareCount, 0x4);
            AutoLayout.setScaledTextSize(this.textShareCount, 0x18);
            AutoLayout.setScaledTextSize(this.textDuration, 0x18);
            AutoLayout.setScaledLayoutWidth(this.layoutRoot, 0x60);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set. It starts true because mDirtyFlags begins at -1L.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only 0x10. Both 0x11 and 0x12 include that bit, so a full rebind rebuilds
                // the item and rank views as well as the layout.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts the item, position, context and viewModel ids and returns false for anything
        // else. A wrongly typed value fails its cast.
        boolean variableSet = true;
        if (TaskCodes.item == variableId) {
            setItem((com.prilanor.android.homemodule.ui.bean.HotVideoItem) variable);
        }
        else if (TaskCodes.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (TaskCodes.context == variableId) {
            setContext((android.content.Context) variable);
        }
        else if (TaskCodes.viewModel == variableId) {
            setViewModel((com.prilanor.android.homemodule.ui.viewmodel.HotVideoRankViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public VhHotVideoRankItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its twelve views in parameter order, not index order. For example,
        // imageCover is bindings[5] and layoutRoot is bindings[1].
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (RelativeLayout) bindings[1]
            );
        this.imageCover.setTag(null);
        this.imageRankBadge.setTag(null);
        this.textRank.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.layoutCard = (ConstraintLayout) bindings[4];
        this.layoutCard.setTag(null);
        this.textBadge = (TextView) bindings[6];
        this.textBadge.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textLikeCount.setTag(null);
        this.textTitleOne.setTag(null);
        this.textCommentCount.setTag(null);
        this.textTitleTwo.setTag(null);
        this.textHotScore.setTag(null);
        this.textVideoTitle.setTag(null);
        this.textShareCount.setTag(null);
        this.textDuration.setTag(null);
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new PositionClickListener(this, 1);
        // Runs last, so the first pass applies layout, item and rank bindings only after every
        // field is set.
        invalidateAll();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        // Unlike setContext, this marks bit 0x2 and rebinds, because the rank number and badge
        // depend on the position.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(TaskCodes.position);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable android.content.Context Context) {
        // Only stores the context. It sets no dirty bit and requests no rebind, and
        // executeBindings never reads it.
        this.mContext = Context;
    }
    @Override
    public void setViewModel(@Nullable com.prilanor.android.homemodule.ui.viewmodel.HotVideoRankViewModel ViewModel) {
        // Bit 0x8 falls in neither the 0x11 nor the 0x12 mask, so no view update follows from it.
        // The view model is used only when onItemClick reads it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(TaskCodes.viewModel);
        super.requestRebind();
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // With a single callback, sourceId is never checked. The item and view model are read at
        // the moment of the click.
        com.prilanor.android.homemodule.ui.bean.HotVideoItem item = mItem;
        com.prilanor.android.homemodule.ui.viewmodel.HotVideoRankViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // item != null
        boolean itemJavaLangObjectNull = (item) != (null);
        // The click does nothing unless both are set. The link is passed exactly as getLink
        // returns it.
        if ((viewModelJavaLangObjectNull) && (itemJavaLangObjectNull)) {
            viewModel.onItemClick(item.getLink());
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the local field count passed to the superclass is 0, so no observed fields
        // exist.
        return false;
    }
}
