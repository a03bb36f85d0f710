/*
 * Binds the user-header layout of the mine screen to three variables: a MineHeaderBean for wallet
 * text, a Sign for the sign-in control, and a MineViewModel whose five observables drive name,
 * tag, avatar and visibility. Setters and observable callbacks only OR bits into mDirtyFlags and
 * ask for a rebind, then executeBindings snapshots those bits and refreshes just the views whose
 * mask matches. Bit 0x100 is set by invalidateAll and is part of every mask, so the first pass
 * fills every view and attaches the click listeners. Each click listener carries a numeric id that
 * onItemClick maps to a view-model call.
 */
package com.prilanor.android.mine.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.prilanor.android.mine.ui.bean.CommissionBean;
import com.prilanor.android.mine.ui.bean.CommissionRoleDetail;
import com.prilanor.android.mine.ui.bean.MineHeaderBean;
import com.prilanor.android.mine.ui.bean.Sign;
import com.prilanor.android.mine.ui.bean.UserInfoBean;
import com.prilanor.android.mine.ui.bean.Wallet;
import com.prilanor.android.mine.ui.viewmodel.MineViewModel;
import com.prilanor.android.uikit.shape.ShapeTextView;

import app.binding2.AutoLayout;
import app.binding2.ImageBindings;
import app.binding3.ClickBindingAdapter;
import listener.PositionClickListener;
import app.mine.BR;
import com.prilanor.android.lite.R;

/**
 * Takes ten click listeners as PositionClickListener instances built with this object as callback,
 * so every click on a bound view funnels into onItemClick with the id chosen in the constructor.
 */
public class ViewMineUserBindingImpl extends ViewMineUserBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView signIcon;
    @NonNull
    public final TextView signText;
    @NonNull
    public final LinearLayout scoreLayout;
    @NonNull
    public final TextView scoreValue;
    @NonNull
    public final View scoreDivider;
    @NonNull
    public final LinearLayout amountLayout;
    @NonNull
    public final TextView amountValue;
    @NonNull
    public final View amountDivider;
    @NonNull
    public final ImageView vipIcon;
    @NonNull
    public final LinearLayout coinLayout;
    @NonNull
    public final TextView coinValue;
    // listeners
    @Nullable
    public final View.OnClickListener levelClickListener;
    @Nullable
    public final View.OnClickListener signClickListener;
    @Nullable
    public final View.OnClickListener amountClickListener;
    @Nullable
    public final View.OnClickListener balanceClickListener;
    @Nullable
    public final View.OnClickListener avatarClickListener;
    @Nullable
    public final View.OnClickListener loginClickListener;
    @Nullable
    public final View.OnClickListener inviteClickListener;
    @Nullable
    public final View.OnClickListener coinClickListener;
    @Nullable
    public final View.OnClickListener scoreClickListener;
    @Nullable
    public final View.OnClickListener scoreLayoutClickListener;

    /**
     * The layout holds 22 views, so mapBindings returns a 22-slot array that the second
     * constructor reads by fixed index.
     */
    public ViewMineUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed to super is the number of observable slots, ids 0 to 4, which match the cases
     * in onFieldChange and the updateRegistration calls in executeBindings.
     */
    public ViewMineUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (ImageView) bindings[3]
            , (ImageView) bindings[7]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[5]
            , (ImageView) bindings[4]
            , (TextView) bindings[6]
            , (ShapeTextView) bindings[10]
            );
        // Clearing each view's tag removes the binding tag mapBindings used to locate the view,
        // leaving the tag free for other use.
        this.avatarView.setTag(null);
        this.levelIcon.setTag(null);
        this.nameView.setTag(null);
        this.statsLayout.setTag(null);
        this.actionLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.signIcon = (ImageView) bindings[12];
        this.signIcon.setTag(null);
        this.signText = (TextView) bindings[13];
        this.signText.setTag(null);
        this.scoreLayout = (LinearLayout) bindings[14];
        this.scoreLayout.setTag(null);
        this.scoreValue = (TextView) bindings[15];
        this.scoreValue.setTag(null);
        this.scoreDivider = (View) bindings[16];
        this.scoreDivider.setTag(null);
        this.amountLayout = (LinearLayout) bindings[17];
        this.amountLayout.setTag(null);
        this.amountValue = (TextView) bindings[18];
        this.amountValue.setTag(null);
        this.amountDivider = (View) bindings[19];
        this.amountDivider.setTag(null);
        this.vipIcon = (ImageView) bindings[2];
        this.vipIcon.setTag(null);
        this.coinLayout = (LinearLayout) bindings[20];
        this.coinLayout.setTag(null);
        this.coinValue = (TextView) bindings[21];
        this.coinValue.setTag(null);
        this.countView.setTag(null);
        this.chevronView.setTag(null);
        this.tagView.setTag(null);
        this.signButton.setTag(null);
        // Tags the root so the binding can later be recovered from the root view.
        setRootTag(root);
        // listeners
        levelClickListener = new PositionClickListener(this, 5);
        signClickListener = new PositionClickListener(this, 1);
        scoreClickListener = new PositionClickListener(this, 9);
        balanceClickListener = new PositionClickListener(this, 6);
        avatarClickListener = new PositionClickListener(this, 2);
        loginClickListener = new PositionClickListener(this, 7);
        inviteClickListener = new PositionClickListener(this, 3);
        coinClickListener = new PositionClickListener(this, 10);
        amountClickListener = new PositionClickListener(this, 4);
        scoreLayoutClickListener = new PositionClickListener(this, 8);
        // Runs last so all view and listener fields are assigned before the first bind is
        // scheduled; it replaces the all-ones initial value of mDirtyFlags with just 0x100.
        invalidateAll();
    }

    /**
     * Setting rather than OR-ing 0x100 drops any pending bits, which is fine because 0x100 is
     * inside every mask checked in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns false for an id that is not header, sign or viewModel, so the caller can tell the
     * variable was not applied; a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.header == variableId) {
            setHeader((MineHeaderBean) variable);
        }
        else if (BR.sign == variableId) {
            setSign((Sign) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, marks its own bit (header 0x20, sign 0x40, viewModel 0x80),
     * notifies observers of the binding and requests a rebind; the view model's observables are
     * only subscribed later, inside executeBindings.
     */
    @Override
    public void setHeader(@Nullable MineHeaderBean Header) {
        this.header = Header;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.header);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MineViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setSign(@Nullable Sign Sign) {
        this.sign = Sign;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.sign);
        super.requestRebind();
    }

    /**
     * Called by the registered listeners with the slot id: 0 commission, 1 loginState, 2 the same
     * loginState used for visibility, 3 hideRole, 4 userInfo. Returning true tells the base class
     * to schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCommissionBean((ObservableField<CommissionBean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoginState((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelVisibleState((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelHideRole((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelUserInfo((ObservableField<UserInfoBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change, reported as BR._all, marks bit 0x1; any other property id returns
     * false and leaves the views as they are. The four handlers below follow the same rule with
     * bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeViewModelCommissionBean(ObservableField<CommissionBean> ViewModelCommissionBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginState(ObservableField<Boolean> ViewModelLoginState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleState(ObservableField<Boolean> ViewModelVisibleState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHideRole(ObservableBoolean ViewModelHideRole, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserInfo(ObservableField<UserInfoBean> ViewModelUserInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the variables once into locals, computes only the values whose mask intersects the
     * snapshot, then writes to views in a second phase using the same masks.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a change that arrives while views are being
        // written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String amount = null;
        java.lang.String coin = null;
        java.lang.String score = null;
        MineHeaderBean header = this.header;
        Sign sign = this.sign;
        MineViewModel viewModel = this.viewModel;
        int signStatus = 0;
        java.lang.String signHasStatusText = null;
        Drawable signBackground = null;
        Wallet headerWallet = null;
        int signShowFlag = 0;
        Drawable signIconDrawable = null;
        int signTextColor = 0;

        // 0x120 is header or full invalidation; a null header or wallet leaves coin, score and
        // amount null, and those nulls are then written to the three value TextViews.
        if ((dirtyFlags & 0x120L) != 0) {
            if (header != null) {
                // read header.wallet
                headerWallet = header.getWallet();
            }

            if ((headerWallet) != null) {
                // read header.wallet.coin
                coin = headerWallet.getCoin();
                // read header.wallet.score
                score = headerWallet.getScore();
                // read header.wallet.amount
                amount = headerWallet.getAmount();
            }
        }
        // 0x140 is sign or full invalidation. A null sign leaves status and flag at 0, so both
        // tests are false. Example: signStatus 1 picks mine_sign_has for icon and text,
        // color_BEC0C2 and the corner_f4f5f8_30px background on statsLayout; any other value picks
        // mine_sign_no, color_FEB41F and corner_ffbd37_30px. showFlag 1 gives VISIBLE, anything
        // else GONE, and signShowFlag is reused to hold that visibility.
        if ((dirtyFlags & 0x140L) != 0) {
            if (sign != null) {
                // read sign.signStatus
                signStatus = sign.getSignStatus();
                // read sign.showFlag
                signShowFlag = sign.getShowFlag();
            }


            // read sign.signStatus==1
            boolean signStatusEq1 = (signStatus) == (1);
            // read sign.showFlag==1
            boolean signShowFlagEq1 = (signShowFlag) == (1);
            if((dirtyFlags & 0x140L) != 0) {
                if(signStatusEq1) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x140L) != 0) {
                if(signShowFlagEq1) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                // read sign.signStatus==(1) ? @drawable/mine_sign_has:@drawable/mine_sign_no
                signIconDrawable = getDrawableFromResource(signIcon, signStatusEq1 ? R.drawable.mine_sign_has : R.drawable.mine_sign_no);
                // read sign.signStatus==(1) ? @color/color_BEC0C2:@color/color_FEB41F
                signTextColor = getColorFromResource(signText, signStatusEq1 ? R.color.color_BEC0C2 : R.color.color_FEB41F);
                // read sign.signStatus==(1) ? @string/mine_sign_has:@string/mine_sign_no
                signHasStatusText = signStatusEq1 ? signText.getResources().getString(R.string.mine_sign_has) : signText.getResources().getString(R.string.mine_sign_no);
                // read sign.signStatus==(1) ? @drawable/corner_f4f5f8_30px:@drawable/corner_ffbd37_30px
                signBackground = getDrawableFromResource(statsLayout, signStatusEq1 ? R.drawable.corner_f4f5f8_30px : R.drawable.corner_ffbd37_30px);
                // read sign.showFlag==1 ? View.VISIBLE : View.GONE
                signShowFlag = signShowFlagEq1 ? View.VISIBLE : View.GONE;
        }
        // These locals keep their defaults when the matching mask is clear, but the write phase
        // below checks the same masks, so a default is never written in place of a value that was
        // skipped.
        CommissionBean viewModelCommissionBeanGet = null;
        ObservableBoolean viewModelHideRole = null;
        boolean viewModelHideRoleGet = false;
        java.lang.String viewModelCommissionBeanRoleDetailName = null;
        java.lang.String viewModelCommissionBeanRoleDetailIcon = null;
        java.lang.Boolean viewModelLoginStateGet = null;
        boolean viewModelLoginStateValue = false;
        ObservableField<UserInfoBean> viewModelUserInfo = null;
        ObservableField<Boolean> viewModelVisibleState = null;
        UserInfoBean viewModelUserInfoGet = null;
        ObservableField<CommissionBean> viewModelCommissionBean = null;
        CommissionRoleDetail viewModelCommissionBeanRoleDetail = null;
        ObservableField<Boolean> viewModelLoginState = null;
        java.lang.String viewModelCommissionBeanInviteCode = null;
        boolean viewModelVisibleStateGet = false;
        int avatarVisibility = 0;
        int actionVisibility = 0;
        int vipVisibility = 0;
        int roleVisibility = 0;
        java.lang.String viewModelUserText = null;
        java.lang.String viewModelUserInfoAvatarUrl = null;

        // 0x19f covers full invalidation, viewModel and all five observable bits, and excludes
        // header and sign, which were handled above.
        if ((dirtyFlags & 0x19fL) != 0) {


            // 0x181 is full invalidation, a new viewModel, or commission changing.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.commission
                        viewModelCommissionBean = viewModel.getCommission();
                    }
                    // Re-registers slot 0 on every pass so a replaced view model or a new
                    // commission field is observed; registering null stops observing the old
                    // field.
                    updateRegistration(0, viewModelCommissionBean);
                if (viewModelCommissionBean != null) {
                    // read viewModel.commission.get()
                    viewModelCommissionBeanGet = viewModelCommissionBean.get();
                }

                if (viewModelCommissionBeanGet != null) {
                    // read viewModel.commission.get().roleDetail
                    viewModelCommissionBeanRoleDetail = viewModelCommissionBeanGet.getRoleDetail();
                    // read viewModel.commission.get().inviteCode
                    viewModelCommissionBeanInviteCode = viewModelCommissionBeanGet.getInviteCode();
                }

                if (viewModelCommissionBeanRoleDetail != null) {
                    // read viewModel.commission.get().roleDetail.name
                    viewModelCommissionBeanRoleDetailName = viewModelCommissionBeanRoleDetail.getName();
                    // read viewModel.commission.get().roleDetail.icon
                    viewModelCommissionBeanRoleDetailIcon = viewModelCommissionBeanRoleDetail.getIcon();
                }
            }
            // 0x192 adds loginState and userInfo; both are read here because countView text
            // depends on both.
            if ((dirtyFlags & 0x192L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loginState
                        viewModelLoginState = viewModel.getLoginState();
                        // read viewModel.userInfo
                        viewModelUserInfo = viewModel.getUserInfo();
                    }
                    // Slot 1 and slot 2 are both registered to the field returned by
                    // getLoginState, so that field marks both 0x2 and 0x4, refreshing countView
                    // text and the visibility group separately.
                    updateRegistration(1, viewModelLoginState);
                    updateRegistration(4, viewModelUserInfo);
                if (viewModelLoginState != null) {
                    // read viewModel.loginState.get()
                    viewModelLoginStateGet = viewModelLoginState.get();
                }
                if (viewModelUserInfo != null) {
                    // read viewModel.userInfo.get()
                    viewModelUserInfoGet = viewModelUserInfo.get();
                }
                // safeUnbox turns a null Boolean into false, so getUserText receives false when
                // loginState or its value is null.
                viewModelLoginStateValue = safeUnbox(viewModelLoginStateGet);
                    if (viewModel != null) {
                        // read viewModel.getUserText(viewModel.userInfo.get(), viewModel.loginState.get())
                        viewModelUserText = viewModel.getUserText(viewModelUserInfoGet, viewModelLoginStateValue);
                    }


                // The avatar URL is only needed when userInfo changed (0x190), not when just
                // loginState changed.
                if ((dirtyFlags & 0x190L) != 0) {

                        if (viewModelUserInfoGet != null) {
                            // read viewModel.userInfo.get().returnAvatarUrl()
                            viewModelUserInfoAvatarUrl = viewModelUserInfoGet.returnAvatarUrl();
                        }
                }
            }
            // 0x184 drives three visibilities from the login state; a null view model or value
            // counts as false.
            if ((dirtyFlags & 0x184L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loginState
                        viewModelVisibleState = viewModel.getLoginState();
                    }
                    updateRegistration(2, viewModelVisibleState);
                // read viewModel.loginState.get()
                viewModelVisibleStateGet = safeUnbox(viewModelVisibleState != null ? viewModelVisibleState.get() : null);


                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelVisibleStateGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                }

                // Example: logged in (true) gives avatar VISIBLE, actionLayout VISIBLE and vipIcon
                // INVISIBLE; false gives avatar INVISIBLE, actionLayout GONE and vipIcon VISIBLE.
                avatarVisibility = viewModelVisibleStateGet ? View.VISIBLE : View.INVISIBLE;
                actionVisibility = viewModelVisibleStateGet ? View.VISIBLE : View.GONE;
                vipVisibility = viewModelVisibleStateGet ? View.INVISIBLE : View.VISIBLE;
            }
            // 0x188 is hideRole; true hides chevronView and tagView with GONE, false or a null
            // observable shows them.
            if ((dirtyFlags & 0x188L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hideRole
                        viewModelHideRole = viewModel.getHideRole();
                    }
                    updateRegistration(3, viewModelHideRole);
                if (viewModelHideRole != null) {
                    // read viewModel.hideRole.get()
                    viewModelHideRoleGet = viewModelHideRole.get();
                }


                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelHideRoleGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read viewModel.hideRole.get() ? View.GONE : View.VISIBLE
                roleVisibility = viewModelHideRoleGet ? View.GONE : View.VISIBLE;
            }
        }

        // static setup, only applied after invalidateAll
        if ((dirtyFlags & 0x100L) != 0) {
            // Listeners are attached only in the 0x100 pass since they never change. Wiring by id:
            // avatarView 2, levelIcon 5, statsLayout 7, contentLayout 1, scoreLayout 8,
            // amountLayout 9, coinLayout 10, countView 3, tagView 4, signButton 6.
            ClickBindingAdapter.setOnClick(this.avatarView, avatarClickListener);
            ClickBindingAdapter.setOnClick(this.levelIcon, levelClickListener);
            ClickBindingAdapter.setOnClick(this.statsLayout, loginClickListener);
            // Sizes, margins and text size passed to AutoLayout are fixed, so like the listeners
            // they are applied once on full invalidation.
            AutoLayout.setLayoutSize(this.statsLayout, 156, 60);
            ClickBindingAdapter.setOnClick(this.contentLayout, signClickListener);
            AutoLayout.setScaledMarginBottom(this.contentLayout, 56);
            AutoLayout.setLayoutSize(this.signIcon, 34, 34);
            AutoLayout.setScaledMarginLeft(this.signText, 6);
            AutoLayout.setScaledTextSize(this.signText, 28);
            ClickBindingAdapter.setOnClick(this.scoreLayout, scoreLayoutClickListener);
            AutoLayout.setScaledMarginBottom(this.scoreDivider, 14);
            AutoLayout.setScaledMarginTop(this.scoreDivider, 14);
            ClickBindingAdapter.setOnClick(this.amountLayout, scoreClickListener);
            AutoLayout.setScaledMarginBottom(this.amountDivider, 14);
            AutoLayout.setScaledMarginTop(this.amountDivider, 14);
            ClickBindingAdapter.setOnClick(this.coinLayout, coinClickListener);
            ClickBindingAdapter.setOnClick(this.countView, inviteClickListener);
            ClickBindingAdapter.setOnClick(this.tagView, amountClickListener);
            ClickBindingAdapter.setOnClick(this.signButton, balanceClickListener);
        }
        // Applies the login-driven visibilities computed under the same 0x184 mask.
        if ((dirtyFlags & 0x184L) != 0) {
            this.avatarView.setVisibility(avatarVisibility);
            this.actionLayout.setVisibility(actionVisibility);
            this.vipIcon.setVisibility(vipVisibility);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // Reloads the avatar whenever userInfo or the view model changes; a null URL is passed
            // on unchanged, and place_img_circle is the error drawable handed to the loader.
            ImageBindings.loadImageCornerWithError(this.avatarView, viewModelUserInfoAvatarUrl, 28, 5, getDrawableFromResource(this.avatarView, R.drawable.place_img_circle));
        }
        // nameView shows the commission invite code, while chevronView and tagView show the role
        // icon and role name; all three become null when commission or its role detail is missing.
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, viewModelCommissionBeanInviteCode);
            ImageBindings.loadImage(this.chevronView, viewModelCommissionBeanRoleDetailIcon);
            TextViewBindingAdapter.setText(this.tagView, viewModelCommissionBeanRoleDetailName);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            ViewBindingAdapter.setBackground(this.statsLayout, signBackground);
            // statsLayout takes both the sign background and the showFlag visibility, so a hidden
            // sign block hides the whole statsLayout.
            this.statsLayout.setVisibility(signShowFlag);
            ImageBindings.loadDrawable(this.signIcon, signIconDrawable);
            TextViewBindingAdapter.setText(this.signText, signHasStatusText);
            this.signText.setTextColor(signTextColor);
        }
        // Writes the wallet strings only when header or full invalidation is dirty.
        if ((dirtyFlags & 0x120L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreValue, score);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountValue, amount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinValue, coin);
        }
        // countView text comes from getUserText and is refreshed on loginState, userInfo or
        // viewModel change.
        if ((dirtyFlags & 0x192L) != 0) {
            TextViewBindingAdapter.setText(this.countView, viewModelUserText);
        }
        // Both role views share one visibility value so they appear and disappear together.
        if ((dirtyFlags & 0x188L) != 0) {
            this.chevronView.setVisibility(roleVisibility);
            this.tagView.setVisibility(roleVisibility);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int id, View view) {
        // Each case reads the view model once and does nothing if it is null, so clicks before
        // setViewModel are ignored. An id outside 1 to 10 falls through the switch silently.
        switch(id) {
            // Id 1 comes from the contentLayout listener.
            case 1: {
                MineViewModel viewModel = this.viewModel;

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onHeaderClick();
                }
                break;
            }
            // Id 2 comes from avatarView; ids 3 and 5 (countView and levelIcon) make the same
            // onUserClick call.
            case 2: {
                MineViewModel viewModel = this.viewModel;

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onUserClick();
                }
                break;
            }
            case 3: {
                MineViewModel viewModel = this.viewModel;

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onUserClick();
                }
                break;
            }
            // Id 4 comes from tagView, the view that shows the role name.
            case 4: {
                MineViewModel viewModel = this.viewModel;

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRoleClick();
                }
                break;
            }
            case 5: {
                MineViewModel viewModel = this.viewModel;

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onUserClick();
                }
                break;
            }
            // Id 6 comes from signButton.
            case 6: {
                MineViewModel viewModel = this.viewModel;

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onActionClick();
                }
                break;
            }
            // Id 7 comes from statsLayout, the view whose background and visibility follow the
            // Sign variable.
            case 7: {
                MineViewModel viewModel = this.viewModel;

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSignClick();
                }
                break;
            }
            // Ids 8, 9 and 10 come from scoreLayout, amountLayout and coinLayout and call
            // onWalletClick with 1, 2 and 3 respectively.
            case 8: {
                MineViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onWalletClick(1);
                }
                break;
            }
            case 9: {
                MineViewModel viewModel = this.viewModel;

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onWalletClick(2);
                }
                break;
            }
            case 10: {
                MineViewModel viewModel = this.viewModel;

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onWalletClick(3);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
