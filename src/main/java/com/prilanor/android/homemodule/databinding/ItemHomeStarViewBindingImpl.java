/*
 * Binds one ranked user row: the four setters store the user info, the index value, the row
 * position and the view model, and each one sets its own bit in mDirtyFlags and asks for a rebind.
 * executeBindings then copies and clears those bits under the lock. It recomputes texts, drawables
 * and visibilities only for the groups whose inputs changed, and pushes them into the ten views.
 * The first pass after invalidateAll is marked by bit 0x10, and it also wires the row click and
 * applies fixed scaled sizes. A click travels through PositionClickListener into onItemClick,
 * which forwards it to the view model when one is set.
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
 * Implementing PositionClickListener.ClickCallback lets the single clickListener built in the
 * constructor send row clicks back to onItemClick on this instance.
 */
public class ItemHomeStarViewBindingImpl extends ItemHomeStarViewBinding implements PositionClickListener.ClickCallback {

    /**
     * Both static tables are null because the layout has no included layouts and no views kept
     * only by id, so mapBindings fills just the tagged views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout starRoot;
    @NonNull
    public final android.widget.LinearLayout starContent;
    @NonNull
    public final android.widget.ImageView rankIcon;
    @NonNull
    public final android.widget.RelativeLayout avatarLayout;
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final android.widget.ImageView vipIcon;
    @NonNull
    public final android.widget.TextView nicknameText;
    @NonNull
    public final android.widget.TextView fansText;
    @NonNull
    public final android.widget.TextView descText;
    @NonNull
    public final android.view.View divider;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    // dirty flags: 0x1 hotUserInfo, 0x2 index, 0x4 position, 0x8 viewModel, 0x10 initial bind
    public long mDirtyFlags = -1L;

    /**
     * The count 10 sizes the array that mapBindings returns, with one slot per view field; slot 0
     * is the root and the second constructor reads slots 1 to 9 in order.
     */
    public ItemHomeStarViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemHomeStarViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are tracked, which is why onFieldChange never has anything
        // to react to.
        super(bindingComponent, root, 0);

        this.starRoot = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once its reference is stored, because mapBindings used that
        // tag to locate it and it is not needed afterwards.
        this.starRoot.setTag(null);
        this.starContent = (android.widget.LinearLayout) bindings[1];
        this.starContent.setTag(null);
        this.rankIcon = (android.widget.ImageView) bindings[2];
        this.rankIcon.setTag(null);
        this.avatarLayout = (android.widget.RelativeLayout) bindings[3];
        this.avatarLayout.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[4];
        this.avatarImage.setTag(null);
        this.vipIcon = (android.widget.ImageView) bindings[5];
        this.vipIcon.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[6];
        this.nicknameText.setTag(null);
        this.fansText = (android.widget.TextView) bindings[7];
        this.fansText.setTag(null);
        this.descText = (android.widget.TextView) bindings[8];
        this.descText.setTag(null);
        this.divider = (android.view.View) bindings[9];
        this.divider.setTag(null);

        // Attaches this binding to the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // listeners
        this.clickListener = new PositionClickListener(this, 1);
        // Called last, after every view and the click listener are assigned, because the rebind it
        // schedules runs executeBindings, which uses all of them.
        invalidateAll();
    }

    /**
     * Invalidates any flags that are currently set. This allows all BR values to be dirty
     * simultaneously.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so only the initial-bind bit 0x10 is set; the 0x11,
                // 0x16 and 0x14 masks in executeBindings all include it, so every group is
                // recomputed on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set by invalidateAll or a setter counts; the bits above 0x10 are only ever
            // set on the local copy inside executeBindings, so they cannot keep this true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps the shared TaskCodes ids onto this row's setters: ITEM carries the user info and
        // COUNT carries index. An id not listed returns false, so a caller can offer variables
        // this layout does not use; a value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (TaskCodes.ITEM == variableId) {
            setHotUserInfo((com.prilanor.android.homemodule.ui.bean.HotUserInfo) variable);
        }
        else if (TaskCodes.COUNT == variableId) {
            setIndex((java.lang.Integer) variable);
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
    public void setHotUserInfo(@Nullable com.prilanor.android.homemodule.ui.bean.HotUserInfo HotUserInfo) {
        // Each setter stores the value first, then sets its dirty bit under the lock, notifies
        // observers and schedules a rebind; the views change only in executeBindings, so several
        // setters in a row lead to one binding pass.
        this.hotUserInfo = HotUserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(TaskCodes.ITEM);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        // index is only compared with position: when index minus 1 equals position, the divider is
        // hidden.
        this.index = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(TaskCodes.COUNT);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // position drives the rank icon on its own, and the divider together with index.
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

    /**
     * No observable fields are registered, so a field change never requests a rebind from here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the same lock the setters use, so a setter
        // running during this pass sets a bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass works on one set of values even if a
        // setter runs meanwhile.
        com.prilanor.android.homemodule.ui.bean.HotUserInfo hotUserInfo = this.hotUserInfo;
        java.lang.Integer index = this.index;
        java.lang.Integer position = this.position;
        java.lang.String hotUserInfoAvatar = null;
        java.lang.String hotUserInfoNickname = null;
        java.lang.String hotUserInfoGetfansIncr = null;
        int hotUserInfoIdentityType = 0;
        boolean hotUserInfoIdentityTypeInt0 = false;
        boolean hotUserInfoIdentityTypeInt1 = false;
        int vipIconVisibility = 0;
        android.graphics.drawable.Drawable vipIconVipYellowVipBlue = null;
        int indexSafeUnbox = 0;
        int positionSafeUnbox = 0;
        boolean indexInt1PositionEquals = false;
        int dividerVisibility = 0;
        boolean positionInt0 = false;
        boolean positionInt1 = false;
        android.graphics.drawable.Drawable rankIconRank2Rank3 = null;
        android.graphics.drawable.Drawable rankIconRankRank1 = null;

        // Mask 0x11 is the hotUserInfo bit or the initial bind. With hotUserInfo null, the texts
        // and avatar stay null and identityType stays 0, so the VIP icon is hidden.
        if ((dirtyFlags & 0x11L) != 0) {

                if (hotUserInfo != null) {
                    // read hotUserInfo.avatar
                    hotUserInfoAvatar = hotUserInfo.getAvatar();
                    // read hotUserInfo.nickname
                    hotUserInfoNickname = hotUserInfo.getNickname();
                    // read hotUserInfo.fansIncr
                    hotUserInfoGetfansIncr = hotUserInfo.getfansIncr();
                    // read hotUserInfo.identityType
                    hotUserInfoIdentityType = hotUserInfo.getIdentityType();
                }

                // read hotUserInfo.identityType == 0
                hotUserInfoIdentityTypeInt0 = (hotUserInfoIdentityType) == (0);
                // read hotUserInfo.identityType == 1
                hotUserInfoIdentityTypeInt1 = (hotUserInfoIdentityType) == (1);
            // Bits from 0x20 upward record which branch of each test was taken; they live only in
            // the local copy and disappear when the method returns.
            if((dirtyFlags & 0x11L) != 0) {
                if(hotUserInfoIdentityTypeInt0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(hotUserInfoIdentityTypeInt1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read hotUserInfo.identityType == 0 ? View.GONE : View.VISIBLE
                vipIconVisibility = ((hotUserInfoIdentityTypeInt0) ? (8) : (0));
                // read hotUserInfo.identityType == 1 ? @drawable/vip_yellow : @drawable/vip_blue
                vipIconVipYellowVipBlue = getDrawableFromResource(vipIcon, ((hotUserInfoIdentityTypeInt1) ? (R.drawable.vip_yellow) : (R.drawable.vip_blue)));
        }
        // Mask 0x16 covers index, position and the initial bind. safeUnbox turns null into 0, so
        // index 5 with position 4 gives 5 - 1 == 4 and hides the divider, while a null index gives
        // -1 and keeps it visible for any position from 0 up.
        if ((dirtyFlags & 0x16L) != 0) {

                // read index
                indexSafeUnbox = safeUnbox(index);
                // read position
                positionSafeUnbox = safeUnbox(position);
                // read index - 1 == position
                indexInt1PositionEquals = ((indexSafeUnbox) - (1)) == (positionSafeUnbox);
            if((dirtyFlags & 0x16L) != 0) {
                if(indexInt1PositionEquals) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read index - 1 == position ? View.GONE : View.VISIBLE
                dividerVisibility = ((indexInt1PositionEquals) ? (8) : (0));
            // Mask 0x14 leaves out index, so a change to index alone updates the divider but not
            // the rank icon.
            if ((dirtyFlags & 0x14L) != 0) {
                    // read position == 0
                    positionInt0 = (positionSafeUnbox) == (0);
                if((dirtyFlags & 0x14L) != 0) {
                    if(positionInt0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
        }
        // 0x2000 was set above only when position is not 0, so the rank_2 or rank_3 drawable is
        // looked up only when it can be used.
        if ((dirtyFlags & 0x2000L) != 0) {

                // read position == 1
                positionInt1 = (positionSafeUnbox) == (1);
            if((dirtyFlags & 0x2000L) != 0) {
                if(positionInt1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read position == 1 ? @drawable/rank_2 : @drawable/rank_3
                rankIconRank2Rank3 = getDrawableFromResource(rankIcon, ((positionInt1) ? (R.drawable.rank_2) : (R.drawable.rank_3)));
        }
        // Position 0 picks rank_1, 1 picks rank_2, and any other value, such as 7, picks rank_3; a
        // null position unboxes to 0 and shows rank_1.
        if ((dirtyFlags & 0x14L) != 0) {

                // read position == 0 ? @drawable/rank_1 : rank2Rank3
                rankIconRankRank1 = ((positionInt0) ? (getDrawableFromResource(rankIcon, R.drawable.rank_1)) : (rankIconRank2Rank3));
        }
        // Runs only on the first pass after invalidateAll: it attaches clickListener to the row
        // and hands fixed design sizes to AutoLayout, and later passes never change them again.
        if ((dirtyFlags & 0x10L) != 0) {

                ClickBindingAdapter.setOnClick(this.starRoot, clickListener);
                AutoLayout.setScaledLayoutHeight(this.starContent, 124);
                AutoLayout.setScaledMarginLeft(this.avatarLayout, 8);
                AutoLayout.setLayoutSize(this.avatarLayout, 80, 80);
                AutoLayout.setLayoutSize(this.avatarImage, 80, 80);
                AutoLayout.setLayoutSize(this.vipIcon, 26, 26);
                AutoLayout.setScaledMarginLeft(this.nicknameText, 16);
                AutoLayout.setScaledTextSize(this.nicknameText, 32);
                AutoLayout.setScaledTextSize(this.fansText, 32);
                AutoLayout.setScaledTextSize(this.descText, 20);
                AutoLayout.setScaledMarginLeft(this.divider, 68);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // Runs whenever position changed, even if the chosen drawable is the same as
                // before.
                ImageBindings.loadImage(this.rankIcon, rankIconRankRank1);
        }
        if ((dirtyFlags & 0x11L) != 0) {
                // The avatar URL is loaded at 80 by 80, with the place_img_circle drawable as the
                // last argument; that drawable is looked up again on every pass through this
                // block.
                ImageBindings.loadImageSizedCornerDpWithError(this.avatarImage, hotUserInfoAvatar,  80,  80,  32,  5, getDrawableFromResource(avatarImage, R.drawable.place_img_circle));
                this.vipIcon.setVisibility(vipIconVisibility);
                ImageBindings.loadImage(this.vipIcon, vipIconVipYellowVipBlue);
                // A null nickname or fans value, as when no user info is set, is passed to the
                // adapter as is.
                TextViewBindingAdapter.setText(this.nicknameText, hotUserInfoNickname);
                TextViewBindingAdapter.setText(this.fansText, hotUserInfoGetfansIncr);
        }
        if ((dirtyFlags & 0x16L) != 0) {
                // Applied on any change to index or position, using the visibility worked out in
                // the 0x16 block.
                this.divider.setVisibility(dividerVisibility);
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



        // The clicked position and view are not used; the view model is read once into a local, so
        // a concurrent setViewModel cannot null it between the check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {





            // Every row makes the same call with no arguments, so the clicked row is not passed
            // on; with no view model set, the click does nothing.
            viewModel.onStarClick();
        }
    }
}
