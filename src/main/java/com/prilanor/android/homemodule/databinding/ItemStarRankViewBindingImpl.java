/*
 * Binds one ranking row. The rank entry fills the avatar, nickname, counters, onboard-times text,
 * VIP badge and rank number, while the list position decides whether the row shows a medal icon or
 * the numeric rank. Each setter sets a dirty bit and requests a rebind. executeBindings reads and
 * clears the bits under the lock, computes values from the current variables and writes only the
 * views whose inputs changed. Taps on the root layout reach onItemClick, which hands the row's
 * entry to the view model; no observable fields are tracked, so updates come only through setters
 * or invalidateAll.
 */
package com.prilanor.android.homemodule.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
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

import app.binding2.AutoLayout;
import app.binding2.ImageBindings;
import app.databinding.listener.PositionClickListener;
import app.binding3.ClickBindingAdapter;
import com.prilanor.android.lite.R;
import app.res.TaskCodes;

import com.prilanor.android.common.bean.StarRankBean;
import com.prilanor.android.homemodule.ui.viewmodel.StarRankFgVM;

public class ItemStarRankViewBindingImpl extends ItemStarRankViewBinding implements PositionClickListener.ClickCallback {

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
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout rankContainer;
    @NonNull
    public final TextView followerLabel;
    @NonNull
    public final TextView followerCountText;
    @NonNull
    public final TextView favoritedLabel;
    @NonNull
    public final TextView favoritedCountText;
    @NonNull
    public final TextView fansIncrText;
    @NonNull
    public final TextView onboardTimesText;
    @NonNull
    public final Space spaceView;
    @NonNull
    public final TextView rankText;
    @NonNull
    public final ImageView rankIcon;
    @NonNull
    public final RelativeLayout rankBadge;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView vipIcon;
    @NonNull
    public final LinearLayout infoContainer;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final LinearLayout rankLayout;
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public ItemStarRankViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots, indices 0 to 16, matching the casts in the three-argument constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    @Override
    public void setRankBean(@Nullable StarRankBean rankBean) {
        this.mRankBean = rankBean;
        synchronized (this) {
            // Bit 0x1 marks the rank entry; together with the full-rebind bit 0x8 it forms mask
            // 0x9, which gates every value taken from the entry.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(TaskCodes.data);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock so that a setter running during this
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StarRankBean bindingVariable = mRankBean;
        Integer rankIndex = mRankIndex;
        String avatar;
        String nickname;
        String onbillbaordTimes;
        int followerVisibility;
        Drawable vipDrawable;
        int onboardTimesVisibility;
        String followerCount;
        String rankString;
        String totalFavorited;
        String fansIncr;
        int favoritedVisibility;
        int vipVisibility;

        if ((dirtyFlags & 0x9L) != 0) {
            int rank;
            int identityType;
            // A null entry yields null texts, rank 0 and identity type 0, so the row shows "0" as
            // its rank, hides the VIP badge and hides the follower, favorited and onboard-times
            // views.
            if (bindingVariable != null) {
                avatar = bindingVariable.getAvatar();
                nickname = bindingVariable.getNickname();
                followerCount = bindingVariable.getFollowerCount();
                rank = bindingVariable.getRank();
                totalFavorited = bindingVariable.getTotalFavorited();
                identityType = bindingVariable.getIdentityType();
                fansIncr = bindingVariable.getFans_incr();
                onbillbaordTimes = bindingVariable.getOnbillbaord_times();
            } else {
                onbillbaordTimes = null;
                avatar = null;
                nickname = null;
                identityType = 0;
                followerCount = null;
                rank = 0;
                totalFavorited = null;
                fansIncr = null;
            }
            // TextUtils.isEmpty treats null and "" alike; for example, followerCount "" makes
            // followerLabel and followerCountText GONE (8), while "12" keeps both VISIBLE (0).
            boolean followerCountEmpty = TextUtils.isEmpty(followerCount);
            rankString = String.valueOf(rank);
            boolean totalFavoritedEmpty = TextUtils.isEmpty(totalFavorited);
            boolean noIdentity = identityType == 0;
            boolean yellowVip = identityType == 1;
            boolean onbillbaordTimesEmpty = TextUtils.isEmpty(onbillbaordTimes);
            // These bits record which branch each test took; they live only in the local copy and
            // are never written back to mDirtyFlags.
            dirtyFlags |= followerCountEmpty ? 0x20L : 0x10L;
            dirtyFlags |= totalFavoritedEmpty ? 0x20000L : 0x10000L;
            dirtyFlags |= noIdentity ? 0x200L : 0x100L;
            dirtyFlags |= yellowVip ? 0x8000L : 0x4000L;
            dirtyFlags |= onbillbaordTimesEmpty ? 0x80000L : 0x40000L;

            followerVisibility = followerCountEmpty ? 8 : 0;
            favoritedVisibility = totalFavoritedEmpty ? 8 : 0;
            // Identity type 0 hides the badge, type 1 picks vip_yellow and any other type picks
            // vip_blue.
            vipVisibility = noIdentity ? 8 : 0;
            vipDrawable = ViewDataBinding.getDrawableFromResource(vipIcon,
                    yellowVip ? R.drawable.vip_yellow : R.drawable.vip_blue);
            onboardTimesVisibility = onbillbaordTimesEmpty ? 8 : 0;
        } else {
            onbillbaordTimes = null;
            avatar = null;
            nickname = null;
            vipDrawable = null;
            onboardTimesVisibility = 0;
            followerVisibility = 0;
            followerCount = null;
            rankString = null;
            totalFavorited = null;
            fansIncr = null;
            favoritedVisibility = 0;
            vipVisibility = 0;
        }

        int rankIndexValue;
        boolean firstPlace;
        int rankTextVisibility;
        int rankIconVisibility;
        // Mask 0xa covers the list position (0x2) and a full rebind (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns a null position into 0, so an unset position is drawn as first
            // place.
            rankIndexValue = ViewDataBinding.safeUnbox(rankIndex);
            firstPlace = rankIndexValue == 0;
            // Positions 0, 1 and 2 are the top three; position 3 or higher shows the numeric rank
            // instead.
            boolean pastTopThree = rankIndexValue > 2;
            dirtyFlags |= firstPlace ? 0x2000L : 0x1000L;
            dirtyFlags |= pastTopThree ? (0x80L | 0x200000L) : (0x40L | 0x100000L);
            // the top three show a medal icon, the rest show their rank number
            rankTextVisibility = pastTopThree ? 0 : 8;
            rankIconVisibility = pastTopThree ? 8 : 0;
        } else {
            rankIndexValue = 0;
            rankIconVisibility = 0;
            rankTextVisibility = 0;
            firstPlace = false;
        }

        Drawable rankDrawable;
        // flag 0x1000 is set when the item is not in first place
        if ((dirtyFlags & 0x1000L) != 0) {
            // For example, position 1 loads rank_2 and position 2 loads rank_3; positions above 2
            // also load rank_3 here, but their icon is GONE.
            boolean secondPlace = rankIndexValue == 1;
            dirtyFlags |= secondPlace ? 0x800L : 0x400L;
            rankDrawable = ViewDataBinding.getDrawableFromResource(rankIcon,
                    secondPlace ? R.drawable.rank_2 : R.drawable.rank_3);
        } else {
            rankDrawable = null;
        }
        long rankIndexDirty = dirtyFlags & 0xaL;
        if (rankIndexDirty != 0) {
            // Position 0 skips the block above because 0x1000 stays unset, and gets rank_1 here;
            // when neither the position nor a full rebind is pending, the drawable stays null and
            // is not applied.
            if (firstPlace) {
                rankDrawable = ViewDataBinding.getDrawableFromResource(rankIcon, R.drawable.rank_1);
            }
        } else {
            rankDrawable = null;
        }

        // The fixed dimensions, the minimum width of rankText and the click listener depend on no
        // variable, so they are applied only when invalidateAll has set bit 0x8.
        if ((dirtyFlags & 0x8L) != 0) {
            ClickBindingAdapter.setOnClick(this.rootLayout, clickListener);
            AutoLayout.setScaledLayoutHeight(this.rankContainer, 172);
            AutoLayout.setScaledPaddingLeft(this.rankContainer, 20);
            AutoLayout.setScaledPaddingRight(this.rankContainer, 16);
            AutoLayout.setScaledTextSize(this.followerLabel, 24);
            AutoLayout.setScaledPaddingRight(this.followerCountText, 50);
            AutoLayout.setScaledMarginRight(this.followerCountText, 8);
            AutoLayout.setScaledTextSize(this.followerCountText, 24);
            AutoLayout.setScaledTextSize(this.favoritedLabel, 24);
            AutoLayout.setScaledMarginRight(this.favoritedCountText, 8);
            AutoLayout.setScaledTextSize(this.favoritedCountText, 24);
            AutoLayout.setScaledTextSize(this.fansIncrText, 32);
            AutoLayout.setScaledMarginTop(this.onboardTimesText, 12);
            AutoLayout.setScaledPaddingBottom(this.onboardTimesText, 4);
            AutoLayout.setScaledPaddingLeft(this.onboardTimesText, 12);
            AutoLayout.setScaledPaddingRight(this.onboardTimesText, 12);
            AutoLayout.setScaledPaddingTop(this.onboardTimesText, 4);
            AutoLayout.setScaledTextSize(this.onboardTimesText, 22);
            AutoLayout.setScaledLayoutHeight(this.spaceView, 20);
            this.rankText.setMinWidth(64);
            AutoLayout.setScaledTextSize(this.rankText, 28);
            AutoLayout.setLayoutSize(this.rankText, 64, 64);
            AutoLayout.setScaledMarginLeft(this.rankBadge, 20);
            AutoLayout.setLayoutSize(this.rankBadge, 112, 112);
            AutoLayout.setLayoutSize(this.avatarImage, 112, 112);
            AutoLayout.setLayoutSize(this.vipIcon, 26, 26);
            AutoLayout.setScaledMarginLeft(this.infoContainer, 28);
            AutoLayout.setScaledTextSize(this.nicknameText, 28);
            AutoLayout.setScaledMarginTop(this.rankLayout, 12);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.followerLabel.setVisibility(followerVisibility);
            TextViewBindingAdapter.setText(this.followerCountText, followerCount);
            this.followerCountText.setVisibility(followerVisibility);
            this.favoritedLabel.setVisibility(favoritedVisibility);
            this.favoritedCountText.setVisibility(favoritedVisibility);
            TextViewBindingAdapter.setText(this.favoritedCountText, totalFavorited);
            TextViewBindingAdapter.setText(this.fansIncrText, fansIncr);
            this.onboardTimesText.setVisibility(onboardTimesVisibility);
            TextViewBindingAdapter.setText(this.onboardTimesText, onbillbaordTimes);
            // The number shown comes from the entry's getRank(), while its visibility comes from
            // the list position, so the two inputs are independent.
            TextViewBindingAdapter.setText(this.rankText, rankString);
            // The avatar string is loaded with place_img_circle as the drawable argument; an empty
            // entry passes a null avatar through unchanged.
            ImageBindings.loadImageSizedWithError(this.avatarImage, avatar, 56, 5,
                    ViewDataBinding.getDrawableFromResource(this.avatarImage, R.drawable.place_img_circle));
            this.vipIcon.setVisibility(vipVisibility);
            ImageBindings.loadImage(this.vipIcon, vipDrawable);
            TextViewBindingAdapter.setText(this.nicknameText, nickname);
        }
        // The visibility and medal drawable are written only under mask 0xa, the same mask used to
        // compute them.
        if (rankIndexDirty != 0) {
            this.rankText.setVisibility(rankTextVisibility);
            this.rankIcon.setVisibility(rankIconVisibility);
            ImageBindings.loadImage(this.rankIcon, rankDrawable);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces all pending bits with 0x8, which the 0x9 and 0xa masks and the
                // fixed-size block all test.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (TaskCodes.data == variableId) {
            setRankBean((StarRankBean) variable);
        } else if (TaskCodes.position == variableId) {
            setRankIndex((Integer) variable);
        } else {
            if (TaskCodes.viewModel != variableId) {
                return false;
            }
            setViewModel((StarRankFgVM) variable);
        }
        return true;
    }

    public ItemStarRankViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this row observes nothing, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rankContainer = (android.widget.LinearLayout) bindings[1];
        this.rankContainer.setTag(null);
        this.followerLabel = (android.widget.TextView) bindings[10];
        this.followerLabel.setTag(null);
        this.followerCountText = (android.widget.TextView) bindings[11];
        this.followerCountText.setTag(null);
        this.favoritedLabel = (android.widget.TextView) bindings[12];
        this.favoritedLabel.setTag(null);
        this.favoritedCountText = (android.widget.TextView) bindings[13];
        this.favoritedCountText.setTag(null);
        this.fansIncrText = (android.widget.TextView) bindings[14];
        this.fansIncrText.setTag(null);
        this.onboardTimesText = (android.widget.TextView) bindings[15];
        this.onboardTimesText.setTag(null);
        this.spaceView = (android.widget.Space) bindings[16];
        this.spaceView.setTag(null);
        this.rankText = (android.widget.TextView) bindings[2];
        this.rankText.setTag(null);
        this.rankIcon = (android.widget.ImageView) bindings[3];
        this.rankIcon.setTag(null);
        this.rankBadge = (android.widget.RelativeLayout) bindings[4];
        this.rankBadge.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[5];
        this.avatarImage.setTag(null);
        this.vipIcon = (android.widget.ImageView) bindings[6];
        this.vipIcon.setTag(null);
        this.infoContainer = (android.widget.LinearLayout) bindings[7];
        this.infoContainer.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[8];
        this.nicknameText.setTag(null);
        this.rankLayout = (android.widget.LinearLayout) bindings[9];
        this.rankLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        // Overwrites the all-ones initial flags with 0x8 so that the first pass applies every view
        // value.
        invalidateAll();
    }

    @Override
    public void setRankIndex(@Nullable Integer rankIndex) {
        this.mRankIndex = rankIndex;
        synchronized (this) {
            // Bit 0x2 marks the position, which is read through mask 0xa for the medal or the rank
            // text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(TaskCodes.position);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable StarRankFgVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // The view model is read only in onItemClick, so bit 0x4 schedules a rebind without
            // changing any view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(TaskCodes.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // The entry is passed as is, so a row without an entry hands null to the view model;
        // nothing happens when no view model is bound.
        com.prilanor.android.common.bean.StarRankBean bindingVariable = mRankBean;
        com.prilanor.android.homemodule.ui.viewmodel.StarRankFgVM viewModel = mViewModel;

        if (viewModel != null) {
            viewModel.onItemClick(bindingVariable);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so every change notification is ignored.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
