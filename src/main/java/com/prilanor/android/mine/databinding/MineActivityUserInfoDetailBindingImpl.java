/*
 * Binds a user-profile detail screen to a UserInfoDetailViewModel and a Context. It maps the
 * inflated view tree into typed fields, watches five observable values of the view model, and
 * writes their contents into texts, switches, images and visibilities. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes those
 * bits, recomputes only the expressions whose masks meet them, and writes the results to the
 * views. The first pass also applies fixed sizes, paddings and click listeners, and every click
 * reaches onItemClick, which calls the view-model method chosen by the listener's flag.
 */
package com.prilanor.android.mine.databinding;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilanor.android.mine.ui.bean.CommissionBean;
import com.prilanor.android.mine.ui.bean.CommissionRoleDetail;
import com.prilanor.android.mine.ui.bean.UserInfoBean;
import com.prilanor.android.mine.ui.viewmodel.UserInfoDetailViewModel;

import app.mine.BR;
import com.prilanor.android.lite.R;
import app.binding2.AutoLayout;
import app.binding2.ImageBindings;
import app.binding3.ClickBindingAdapter;
import listener.PositionClickListener;

/**
 * Serves as the callback for every PositionClickListener it creates, so all row clicks arrive in
 * onItemClick with an integer flag that identifies the listener.
 */
public class MineActivityUserInfoDetailBindingImpl extends MineActivityUserInfoDetailBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Describes the single include: the view at tag slot 1 (llContent) includes layout_action_bar,
     * and its child binding is placed at index 43 of the bindings array that mapBindings fills.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding tag, placed at array indexes 44 to 50 so the
     * constructor can take them from the same bindings array as the tagged views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 51 is the length of the bindings array: the lower indexes hold tagged views, 43 holds
        // the included binding, and 44 to 50 hold the id-only views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(51);
        sIncludes.setIncludes(1, 
            new String[] {"layout_action_bar"},
            new int[] {43},
            new int[] {R.layout.layout_action_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_status_bar, 44);
        sViewsWithIds.put(R.id.llInvite, 45);
        sViewsWithIds.put(R.id.tvCopyId, 46);
        sViewsWithIds.put(R.id.tv_bind_phone_text, 47);
        sViewsWithIds.put(R.id.tvWxTitle, 48);
        sViewsWithIds.put(R.id.tv_bind_douyin_text, 49);
        sViewsWithIds.put(R.id.switch_view, 50);
    }
    // bit set of bindings that still have to be evaluated
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final android.widget.LinearLayout llContent;
    /**
     * Child binding for the included action bar. invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings all call it without a null check, so the include must
     * exist in the layout.
     */
    @Nullable
    public final com.prilanor.android.ibase.databinding.LayoutActionBarBinding actionBar;
    @NonNull
    public final android.view.View divider1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rowAvatar;
    /**
     * Shows the commission role name taken from getRoleDetail().getName(), not a fixed label.
     */
    @NonNull
    public final android.widget.TextView tvAvatarLabel;
    @NonNull
    public final android.view.View divider2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rowNickname;
    /**
     * Visibility depends on getPhoneBound(): visible only while the phone is unbound.
     */
    @NonNull
    public final android.widget.TextView tvNicknameValue;
    /**
     * Visible only while the phone is bound, the inverse of tvNicknameValue.
     */
    @NonNull
    public final android.widget.ImageView ivNicknameArrow;
    @NonNull
    public final android.view.View divider3;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rowGender;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rowBirthday;
    @NonNull
    public final android.widget.TextView tvBirthdayLabel;
    @NonNull
    public final android.view.View divider4;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rowPhone;
    @NonNull
    public final android.view.View divider5;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rowAddress;
    @NonNull
    public final android.widget.TextView tvAddressLabel;
    @NonNull
    public final android.view.View divider6;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rowIdCard;
    /**
     * Hidden (GONE) once getDouyinAuthorized() reads true, and visible otherwise.
     */
    @NonNull
    public final android.widget.TextView tvIdCardValue;
    /**
     * Shows douyinAuthText: the count-formatted string when authorized, a fixed literal when not.
     */
    @NonNull
    public final android.widget.TextView tvInviteValue;
    @NonNull
    public final android.widget.TextView tvWxAuthLabel;
    @NonNull
    public final android.view.View divider7;
    @NonNull
    public final android.widget.TextView tvDouyinAuthLabel;
    @NonNull
    public final android.view.View divider8;
    @NonNull
    public final android.widget.LinearLayout llStatusBar;
    @NonNull
    public final android.widget.TextView tvStatusLabel;
    @NonNull
    public final android.view.View divider9;
    @NonNull
    public final android.widget.TextView tvPhoneLabel;
    @NonNull
    public final android.widget.TextView tvWxLabel;
    @NonNull
    public final android.view.View divider10;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rowWechatBind;
    @NonNull
    public final android.view.View divider11;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rowDouyinBind;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mClickAvatarAndroidViewViewOnClickListener;
    /**
     * Each listener field holds a PositionClickListener whose flag selects a case in onItemClick.
     * The constructor creates each one once, and only the first binding pass, or a later full
     * invalidation, attaches them to views.
     */
    @Nullable
    public final android.view.View.OnClickListener mClickStatusAndroidViewViewOnClickListener;
    @Nullable
    public final android.view.View.OnClickListener mClickBirthdayAndroidViewViewOnClickListener;
    @Nullable
    public final android.view.View.OnClickListener mClickNicknameAndroidViewViewOnClickListener;
    @Nullable
    public final android.view.View.OnClickListener mClickPhoneAndroidViewViewOnClickListener;
    @Nullable
    public final android.view.View.OnClickListener mClickIdCardAndroidViewViewOnClickListener;
    @Nullable
    public final android.view.View.OnClickListener mClickAddressAndroidViewViewOnClickListener;
    @Nullable
    public final android.view.View.OnClickListener mClickWxBindAndroidViewViewOnClickListener;
    @Nullable
    public final android.view.View.OnClickListener mClickWxAuthAndroidViewViewOnClickListener;
    @Nullable
    public final android.view.View.OnClickListener mClickGenderAndroidViewViewOnClickListener;
    @Nullable
    public final android.view.View.OnClickListener mClickDouyinBindAndroidViewViewOnClickListener;
    @Nullable
    public final android.view.View.OnClickListener mClickDouyinAuthAndroidViewViewOnClickListener;

    /**
     * Inflation entry point. It builds the bindings array from the root using the include and id
     * tables above, then passes it to the array constructor.
     */
    public MineActivityUserInfoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * Takes each view from the bindings array by index. These indexes must stay in step with
     * sIncludes, sViewsWithIds and the layout's tags, or a cast fails or the wrong view is picked.
     */
    public MineActivityUserInfoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 tells the base class how many observable slots to keep: the local field ids 0 to 4
        // used by updateRegistration and onFieldChange. The remaining arguments fill the view
        // fields held by the base class.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[45]
            , (android.view.View) bindings[44]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[22]
            , (androidx.appcompat.widget.SwitchCompat) bindings[29]
            , (androidx.appcompat.widget.SwitchCompat) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[47]
            , (com.prilanor.android.uikit.shape.ShapeTextView) bindings[46]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[48]
            );
        // Clearing the tags removes the binding tags that mapBindings used to find these views, so
        // they do not remain as view tags.
        this.titleView.setTag(null);
        this.avatarView.setTag(null);
        this.nicknameView.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.llContent = (android.widget.LinearLayout) bindings[1];
        this.llContent.setTag(null);
        this.actionBar = (com.prilanor.android.ibase.databinding.LayoutActionBarBinding) bindings[43];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.actionBar);
        this.divider1 = (android.view.View) bindings[11];
        this.divider1.setTag(null);
        this.rowAvatar = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.rowAvatar.setTag(null);
        this.tvAvatarLabel = (android.widget.TextView) bindings[13];
        this.tvAvatarLabel.setTag(null);
        this.divider2 = (android.view.View) bindings[14];
        this.divider2.setTag(null);
        this.rowNickname = (androidx.constraintlayout.widget.ConstraintLayout) bindings[15];
        this.rowNickname.setTag(null);
        this.tvNicknameValue = (android.widget.TextView) bindings[16];
        this.tvNicknameValue.setTag(null);
        this.ivNicknameArrow = (android.widget.ImageView) bindings[18];
        this.ivNicknameArrow.setTag(null);
        this.divider3 = (android.view.View) bindings[19];
        this.divider3.setTag(null);
        this.rowGender = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.rowGender.setTag(null);
        this.rowBirthday = (androidx.constraintlayout.widget.ConstraintLayout) bindings[20];
        this.rowBirthday.setTag(null);
        this.tvBirthdayLabel = (android.widget.TextView) bindings[21];
        this.tvBirthdayLabel.setTag(null);
        this.divider4 = (android.view.View) bindings[23];
        this.divider4.setTag(null);
        this.rowPhone = (androidx.constraintlayout.widget.ConstraintLayout) bindings[24];
        this.rowPhone.setTag(null);
        this.divider5 = (android.view.View) bindings[26];
        this.divider5.setTag(null);
        this.rowAddress = (androidx.constraintlayout.widget.ConstraintLayout) bindings[27];
        this.rowAddress.setTag(null);
        this.tvAddressLabel = (android.widget.TextView) bindings[28];
        this.tvAddressLabel.setTag(null);
        this.divider6 = (android.view.View) bindings[30];
        this.divider6.setTag(null);
        this.rowIdCard = (androidx.constraintlayout.widget.ConstraintLayout) bindings[31];
        this.rowIdCard.setTag(null);
        this.tvIdCardValue = (android.widget.TextView) bindings[32];
        this.tvIdCardValue.setTag(null);
        this.tvInviteValue = (android.widget.TextView) bindings[33];
        this.tvInviteValue.setTag(null);
        this.tvWxAuthLabel = (android.widget.TextView) bindings[34];
        this.tvWxAuthLabel.setTag(null);
        this.divider7 = (android.view.View) bindings[35];
        this.divider7.setTag(null);
        this.tvDouyinAuthLabel = (android.widget.TextView) bindings[36];
        this.tvDouyinAuthLabel.setTag(null);
        this.divider8 = (android.view.View) bindings[37];
        this.divider8.setTag(null);
        this.llStatusBar = (android.widget.LinearLayout) bindings[38];
        this.llStatusBar.setTag(null);
        this.tvStatusLabel = (android.widget.TextView) bindings[39];
        this.tvStatusLabel.setTag(null);
        this.divider9 = (android.view.View) bindings[40];
        this.divider9.setTag(null);
        this.tvPhoneLabel = (android.widget.TextView) bindings[41];
        this.tvPhoneLabel.setTag(null);
        this.tvWxLabel = (android.widget.TextView) bindings[42];
        this.tvWxLabel.setTag(null);
        this.divider10 = (android.view.View) bindings[5];
        this.divider10.setTag(null);
        this.rowWechatBind = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.rowWechatBind.setTag(null);
        this.divider11 = (android.view.View) bindings[8];
        this.divider11.setTag(null);
        this.rowDouyinBind = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.rowDouyinBind.setTag(null);
        this.valueView.setTag(null);
        this.arrowView.setTag(null);
        this.firstSwitch.setTag(null);
        this.secondSwitch.setTag(null);
        this.thirdTextView.setTag(null);
        // Marks the root as belonging to this binding, so the binding can later be found from the
        // view.
        setRootTag(root);
        // listeners
        mClickAvatarAndroidViewViewOnClickListener = new PositionClickListener(this, 2);
        // Flags run from 1 to 12, one per listener. Each flag must match a case in onItemClick,
        // because a flag with no matching case makes the click do nothing.
        mClickStatusAndroidViewViewOnClickListener = new PositionClickListener(this, 10);
        mClickBirthdayAndroidViewViewOnClickListener = new PositionClickListener(this, 5);
        mClickNicknameAndroidViewViewOnClickListener = new PositionClickListener(this, 3);
        mClickPhoneAndroidViewViewOnClickListener = new PositionClickListener(this, 11);
        mClickIdCardAndroidViewViewOnClickListener = new PositionClickListener(this, 7);
        mClickAddressAndroidViewViewOnClickListener = new PositionClickListener(this, 6);
        mClickWxBindAndroidViewViewOnClickListener = new PositionClickListener(this, 12);
        mClickWxAuthAndroidViewViewOnClickListener = new PositionClickListener(this, 8);
        mClickGenderAndroidViewViewOnClickListener = new PositionClickListener(this, 4);
        mClickDouyinBindAndroidViewViewOnClickListener = new PositionClickListener(this, 1);
        mClickDouyinAuthAndroidViewViewOnClickListener = new PositionClickListener(this, 9);
        // Schedules the first full pass, the one that applies the fixed layout values and attaches
        // the listeners.
        invalidateAll();
    }

    /**
     * Sets only bit 0x80 instead of every bit. Every mask tested in executeBindings contains 0x80,
     * so this alone recomputes every expression. The assignment replaces pending bits rather than
     * merging them, and 0x80 covers all of them anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The action bar keeps its dirty bits in its own binding, so it has to be invalidated
        // separately.
        actionBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit of this binding is set, or while the included
     * action bar still has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a value by its BR id. It returns false for ids this layout does not declare, so a
     * caller can tell the value was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.context == variableId) {
            setContext((android.content.Context) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.prilanor.android.mine.ui.viewmodel.UserInfoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 marks the context. Only mask 0xf2 contains it, so a new context recomputes just the
     * getDouyinAuthorized branch and its text, which takes its format string from the context.
     */
    @Override
    public void setContext(@Nullable android.content.Context Context) {
        this.context = Context;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }
    /**
     * Bit 0x40 marks the view model. Every data mask contains it, so replacing the view model
     * re-reads all five observables and moves the registrations to the new ones.
     */
    @Override
    public void setViewModel(@Nullable com.prilanor.android.mine.ui.viewmodel.UserInfoDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included action bar too, so both bindings follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.actionBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from observable slot n, as registered by updateRegistration(n, ...), to its
     * handler. Returning true makes the base class schedule a rebind. Slots: 0 getCommission, 1
     * getDouyinAuthorized, 2 getPhoneBound, 3 getRoleHidden, 4 getUserInfo. Any other slot returns
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCommissionChanged((androidx.databinding.ObservableField<com.prilanor.android.mine.ui.bean.CommissionBean>) object, fieldId);
            case 1 :
                return onBoolChanged1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onBoolChanged2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onBoolChanged3((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onUserInfoChanged((androidx.databinding.ObservableField<com.prilanor.android.mine.ui.bean.UserInfoBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the whole-value change that an ObservableField reports when set. Any
     * other field id returns false and schedules nothing. Bit 0x1 is part of mask 0xc1 only.
     */
    private boolean onCommissionChanged(androidx.databinding.ObservableField<com.prilanor.android.mine.ui.bean.CommissionBean> ViewModelCommission, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 belongs to both mask 0xf2 and mask 0xc2, so one toggle updates both the text and the
     * hint visibility tied to getDouyinAuthorized.
     */
    private boolean onBoolChanged1(androidx.databinding.ObservableBoolean ViewModelDouyinAuthorized, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 belongs to masks 0xd4 and 0xc4, which cover the phone text and the two
     * phone-dependent visibilities.
     */
    private boolean onBoolChanged2(androidx.databinding.ObservableBoolean ViewModelPhoneBound, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 belongs only to mask 0xc8, the role visibility shared by three views.
     */
    private boolean onBoolChanged3(androidx.databinding.ObservableBoolean ViewModelRoleHidden, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 belongs to masks 0xd0, 0xd4 and 0xf2, because the user info supplies the switches
     * and name, the phone number, and the count in the authorized text.
     */
    private boolean onUserInfoChanged(androidx.databinding.ObservableField<com.prilanor.android.mine.ui.bean.UserInfoBean> ViewModelUserInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three phases. First it reads values for each dirty mask and records which branch of
     * each condition was taken as extra bits above 0xff. Next it reads the values that only a
     * taken branch needs. Last it writes each group of views whose mask is dirty.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works with a single context and a single view model.
        Context context = this.context;
        UserInfoDetailViewModel viewModel = this.viewModel;
        java.lang.String viewModelCommissionInviteCode = null;
        java.lang.String viewModelCommissionRoleDetailName = null;
        java.lang.String viewModelCommissionRoleDetailIcon = null;
        boolean viewModelDouyinAuthorizedGet = false;
        boolean viewModelPhoneBoundGet = false;
        // 0 equals View.VISIBLE, so this hint stays visible unless the authorized branch below
        // sets GONE.
        int douyinAuthHintVisibility = 0;
        int phoneArrowVisibility = 0;
        int phoneHintVisibility = 0;
        int roleVisibility = 0;
        ObservableField<UserInfoBean> viewModelUserInfo = null;
        UserInfoBean viewModelUserInfoGet = null;
        boolean userInfoOpenWx = false;
        boolean userInfoOpenPhone = false;
        java.lang.String userInfoWxId = null;
        java.lang.String userInfoName = null;
        java.lang.String userInfoAvatarUrl = null;
        java.lang.String douyinAccountCountFormat = null;
        java.lang.String douyinAuthText = null;
        java.lang.String userInfoPhone = null;
        java.lang.String phoneText = null;

        // 0xff covers the eight source bits 0x1 to 0x80. Branch bits above that are added only
        // inside this block.
        if ((dirtyFlags & 0xffL) != 0) {

            // Mask 0xc1 is commission (0x1), view model (0x40) and full invalidation (0x80). A
            // null at any step leaves the invite code, role name and icon null, and the setters
            // below then write those nulls.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel.getCommission()
                    ObservableField<CommissionBean> viewModelCommission = null;
                    if (viewModel != null) {
                        viewModelCommission = viewModel.getCommission();
                    }
                    // Registering on every pass moves the listener to the current observable, so a
                    // new view model's commission is watched and the old one is dropped. Passing
                    // null removes the registration for slot 0.
                    updateRegistration(0, viewModelCommission);

                    CommissionBean viewModelCommissionGet = null;
                    if (viewModelCommission != null) {
                        viewModelCommissionGet = viewModelCommission.get();
                    }

                    CommissionRoleDetail viewModelCommissionRoleDetail = null;
                    if (viewModelCommissionGet != null) {
                        viewModelCommissionRoleDetail = viewModelCommissionGet.getRoleDetail();
                        viewModelCommissionInviteCode = viewModelCommissionGet.getInviteCode();
                    }

                    if (viewModelCommissionRoleDetail != null) {
                        viewModelCommissionRoleDetailName = viewModelCommissionRoleDetail.getName();
                        viewModelCommissionRoleDetailIcon = viewModelCommissionRoleDetail.getIcon();
                    }
            }
            // Mask 0xf2 also contains context (0x20) and user info (0x10), because the resulting
            // text depends on both.
            if ((dirtyFlags & 0xf2L) != 0) {

                    // read viewModel.getDouyinAuthorized()
                    ObservableBoolean viewModelDouyinAuthorized = null;
                    if (viewModel != null) {
                        viewModelDouyinAuthorized = viewModel.getDouyinAuthorized();
                    }
                    updateRegistration(1, viewModelDouyinAuthorized);

                    if (viewModelDouyinAuthorized != null) {
                        viewModelDouyinAuthorizedGet = viewModelDouyinAuthorized.get();
                    }
                // Records the branch. 0x2000 means authorized, and that bit later triggers reading
                // the format string and the account count. 0x1000 marks the other branch.
                if((dirtyFlags & 0xf2L) != 0) {
                    if(viewModelDouyinAuthorizedGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // A second pair of branch bits for the narrower mask 0xc2, which drives only the
                // hint visibility.
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelDouyinAuthorizedGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                    // Worked case: authorized true with bit 0x2 dirty gives GONE. False leaves 0,
                    // which is VISIBLE.
                    if ((dirtyFlags & 0xc2L) != 0 && viewModelDouyinAuthorizedGet) {
                        douyinAuthHintVisibility = android.view.View.GONE;
                    }
            }
            // Mask 0xd4 contains user info (0x10) because the bound branch shows the phone number
            // taken from it.
            if ((dirtyFlags & 0xd4L) != 0) {

                    // read viewModel.getPhoneBound()
                    ObservableBoolean viewModelPhoneBound = null;
                    if (viewModel != null) {
                        viewModelPhoneBound = viewModel.getPhoneBound();
                    }
                    updateRegistration(2, viewModelPhoneBound);

                    if (viewModelPhoneBound != null) {
                        viewModelPhoneBoundGet = viewModelPhoneBound.get();
                    }
                // Branch bits for the visibility mask 0xc4. The values actually written are
                // computed just below.
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelPhoneBoundGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                // 0x20000 (bound) is what allows the later block to call returnPhone(). When
                // unbound, 0x10000 is set instead and the phone number is never read.
                if((dirtyFlags & 0xd4L) != 0) {
                    if(viewModelPhoneBoundGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // The two visibilities are always opposites: bound gives the arrow VISIBLE and the
                // hint GONE, unbound gives the reverse.
                if ((dirtyFlags & 0xc4L) != 0) {
                    phoneArrowVisibility = viewModelPhoneBoundGet ? android.view.View.VISIBLE : android.view.View.GONE;
                    phoneHintVisibility = viewModelPhoneBoundGet ? android.view.View.GONE : android.view.View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel.getRoleHidden()
                    ObservableBoolean viewModelRoleHidden = null;
                    if (viewModel != null) {
                        viewModelRoleHidden = viewModel.getRoleHidden();
                    }
                    updateRegistration(3, viewModelRoleHidden);

                    boolean viewModelRoleHiddenGet = false;
                    if (viewModelRoleHidden != null) {
                        viewModelRoleHiddenGet = viewModelRoleHidden.get();
                    }
                // Branch bits for the role mask. The visibility itself is derived straight from
                // the boolean.
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelRoleHiddenGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // True gives GONE. A missing view model or observable reads as false, so the
                    // role views stay visible.
                    roleVisibility = viewModelRoleHiddenGet ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Reads the user info for the switches, name, avatar and wx id. It also leaves
            // viewModelUserInfo and its value in locals that later blocks can reuse.
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel.getUserInfo()
                    if (viewModel != null) {
                        viewModelUserInfo = viewModel.getUserInfo();
                    }
                    updateRegistration(4, viewModelUserInfo);

                    if (viewModelUserInfo != null) {
                        viewModelUserInfoGet = viewModelUserInfo.get();
                    }

                    // Both flags arrive as ints and default to 0 when there is no user info, which
                    // counts as off.
                    int userInfoIsOpenWx = 0;
                    int userInfoIsOpenPhone = 0;
                    if (viewModelUserInfoGet != null) {
                        userInfoIsOpenWx = viewModelUserInfoGet.isOpenWx();
                        userInfoIsOpenPhone = viewModelUserInfoGet.isOpenPhone();
                        userInfoWxId = viewModelUserInfoGet.returnWxId();
                        userInfoName = viewModelUserInfoGet.returnName();
                        userInfoAvatarUrl = viewModelUserInfoGet.returnAvatarUrl();
                    }

                    // Only exactly 1 counts as on. For example, isOpenWx() returning 1 turns
                    // secondSwitch on, while 2 or -1 leaves it off.
                    userInfoOpenWx = userInfoIsOpenWx == 1;
                    userInfoOpenPhone = userInfoIsOpenPhone == 1;
                if((dirtyFlags & 0xd0L) != 0) {
                    if(userInfoOpenWx) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(userInfoOpenPhone) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }

        // Runs only on the authorized branch. The format string comes from the context, so a
        // context must be set before an authorized state is bound; without one the format stays
        // null.
        if ((dirtyFlags & 0x2000L) != 0) {

                // read context.getString(oauth_douyin_account_count_format)
                if (context != null) {
                    douyinAccountCountFormat = context.getString(R.string.oauth_douyin_account_count_format);
                }
        }
        // Reached when the authorized branch (0x2000) or the bound-phone branch (0x20000) is
        // taken. The user info is read again because the 0xd0 block may have been skipped. For
        // example, when only getPhoneBound changed, the dirty bits are 0x4, mask 0xd0 fails, and
        // viewModelUserInfoGet is still null at this point.
        if ((dirtyFlags & 0x22000L) != 0) {

                // read viewModel.getUserInfo()
                if (viewModel != null) {
                    viewModelUserInfo = viewModel.getUserInfo();
                }
                // Uses the same slot 4 as the earlier read, so both reads keep a single
                // registration for the user info field.
                updateRegistration(4, viewModelUserInfo);

                if (viewModelUserInfo != null) {
                    viewModelUserInfoGet = viewModelUserInfo.get();
                }

                if ((dirtyFlags & 0x2000L) != 0) {
                    int userInfoAuthDouyinCount = 0;
                    if (viewModelUserInfoGet != null) {
                        userInfoAuthDouyinCount = viewModelUserInfoGet.getAuthDouyinCount();
                    }
                    // Worked case: with getAuthDouyinCount() returning 3, the format resource is
                    // applied to 3. A missing user info formats 0.
                    douyinAuthText = String.format(douyinAccountCountFormat, Integer.valueOf(userInfoAuthDouyinCount));
                }
                // Reads the phone number only on the bound branch. A null user info leaves it
                // null.
                if ((dirtyFlags & 0x20000L) != 0 && viewModelUserInfoGet != null) {
                    userInfoPhone = viewModelUserInfoGet.returnPhone();
                }
        }
        // When not authorized, the text is a fixed literal instead of the formatted count. When
        // mask 0xf2 is not dirty the value is set to null, but it is not written either, because
        // the setter below tests the same mask.
        if ((dirtyFlags & 0xf2L) != 0) {
                if (!viewModelDouyinAuthorizedGet) {
                    douyinAuthText = "\u7acb\u5373\u6388\u6743";
                }
        }
        else {
                douyinAuthText = null;
        }
        // Bound shows the phone number read earlier, which is null when user info is missing.
        // Unbound shows a fixed literal. The result is written to titleView.
        if ((dirtyFlags & 0xd4L) != 0) {
                phoneText = viewModelPhoneBoundGet ? userInfoPhone : "\u7acb\u5373\u7ed1\u5b9a";

            TextViewBindingAdapter.setText(this.titleView, phoneText);
        }
        // Bit 0x80 comes only from invalidateAll, so these fixed sizes, paddings and listeners are
        // applied on the first pass and on later full invalidations, never on ordinary data
        // changes.
        if ((dirtyFlags & 0x80L) != 0) {
            // one-time sizes, paddings and click listeners

            AutoLayout.setTextSize(this.titleView, 28);
            AutoLayout.setHeight(this.actionBar.getRoot(), 88);
            AutoLayout.setHeight(this.divider1, 1);
            // The flag inside each listener decides which view-model method a tap calls, whichever
            // view the listener is attached to.
            ClickBindingAdapter.setOnClick(this.rowAvatar, mClickAvatarAndroidViewViewOnClickListener);
            AutoLayout.setHeight(this.rowAvatar, 128);
            AutoLayout.setPaddingLeft(this.rowAvatar, 24);
            AutoLayout.setPaddingRight(this.rowAvatar, 24);
            AutoLayout.setTextSize(this.tvAvatarLabel, 28);
            AutoLayout.setHeight(this.divider2, 1);
            ClickBindingAdapter.setOnClick(this.rowNickname, mClickNicknameAndroidViewViewOnClickListener);
            AutoLayout.setHeight(this.rowNickname, 128);
            AutoLayout.setPaddingLeft(this.rowNickname, 24);
            AutoLayout.setPaddingRight(this.rowNickname, 24);
            AutoLayout.setTextSize(this.tvNicknameValue, 24);
            AutoLayout.setSize(this.ivNicknameArrow, 16, 20);
            AutoLayout.setHeight(this.divider3, 1);
            AutoLayout.setPaddingLeft(this.rowGender, 24);
            AutoLayout.setPaddingRight(this.rowGender, 24);
            AutoLayout.setHeight(this.rowBirthday, 128);
            AutoLayout.setPaddingLeft(this.rowBirthday, 24);
            AutoLayout.setPaddingRight(this.rowBirthday, 24);
            // tvBirthdayLabel receives the listener with flag 4.
            ClickBindingAdapter.setOnClick(this.tvBirthdayLabel, mClickGenderAndroidViewViewOnClickListener);
            AutoLayout.setHeight(this.divider4, 1);
            AutoLayout.setHeight(this.rowPhone, 128);
            AutoLayout.setPaddingLeft(this.rowPhone, 24);
            AutoLayout.setPaddingRight(this.rowPhone, 24);
            // rowPhone receives the listener with flag 5.
            ClickBindingAdapter.setOnClick(this.rowPhone, mClickBirthdayAndroidViewViewOnClickListener);
            AutoLayout.setHeight(this.divider5, 1);
            AutoLayout.setHeight(this.rowAddress, 128);
            AutoLayout.setPaddingLeft(this.rowAddress, 24);
            AutoLayout.setPaddingRight(this.rowAddress, 24);
            ClickBindingAdapter.setOnClick(this.tvAddressLabel, mClickAddressAndroidViewViewOnClickListener);
            AutoLayout.setHeight(this.divider6, 1);
            ClickBindingAdapter.setOnClick(this.rowIdCard, mClickIdCardAndroidViewViewOnClickListener);
            AutoLayout.setHeight(this.rowIdCard, 128);
            AutoLayout.setPaddingLeft(this.rowIdCard, 24);
            AutoLayout.setPaddingRight(this.rowIdCard, 24);
            AutoLayout.setTextSize(this.tvIdCardValue, 24);
            AutoLayout.setTextSize(this.tvInviteValue, 28);
            ClickBindingAdapter.setOnClick(this.tvWxAuthLabel, mClickWxAuthAndroidViewViewOnClickListener);
            AutoLayout.setHeight(this.tvWxAuthLabel, 128);
            AutoLayout.setPaddingLeft(this.tvWxAuthLabel, 24);
            AutoLayout.setPaddingRight(this.tvWxAuthLabel, 24);
            AutoLayout.setHeight(this.divider7, 1);
            ClickBindingAdapter.setOnClick(this.tvDouyinAuthLabel, mClickDouyinAuthAndroidViewViewOnClickListener);
            AutoLayout.setHeight(this.tvDouyinAuthLabel, 128);
            AutoLayout.setPaddingLeft(this.tvDouyinAuthLabel, 24);
            AutoLayout.setPaddingRight(this.tvDouyinAuthLabel, 24);
            AutoLayout.setHeight(this.divider8, 1);
            AutoLayout.setHeight(this.llStatusBar, 128);
            AutoLayout.setPaddingLeft(this.llStatusBar, 24);
            AutoLayout.setPaddingRight(this.llStatusBar, 24);
            ClickBindingAdapter.setOnClick(this.tvStatusLabel, mClickStatusAndroidViewViewOnClickListener);
            AutoLayout.setHeight(this.tvStatusLabel, 128);
            AutoLayout.setPaddingLeft(this.tvStatusLabel, 24);
            AutoLayout.setPaddingRight(this.tvStatusLabel, 24);
            AutoLayout.setHeight(this.divider9, 1);
            ClickBindingAdapter.setOnClick(this.tvPhoneLabel, mClickPhoneAndroidViewViewOnClickListener);
            AutoLayout.setHeight(this.tvPhoneLabel, 128);
            AutoLayout.setPaddingLeft(this.tvPhoneLabel, 24);
            AutoLayout.setPaddingRight(this.tvPhoneLabel, 24);
            ClickBindingAdapter.setOnClick(this.tvWxLabel, mClickWxBindAndroidViewViewOnClickListener);
            AutoLayout.setHeight(this.tvWxLabel, 128);
            AutoLayout.setMarginTop(this.tvWxLabel, 16);
            AutoLayout.setPaddingLeft(this.tvWxLabel, 24);
            AutoLayout.setPaddingRight(this.tvWxLabel, 24);
            AutoLayout.setHeight(this.divider10, 1);
            AutoLayout.setHeight(this.rowWechatBind, 128);
            AutoLayout.setPaddingLeft(this.rowWechatBind, 24);
            AutoLayout.setPaddingRight(this.rowWechatBind, 24);
            AutoLayout.setHeight(this.divider11, 1);
            ClickBindingAdapter.setOnClick(this.rowDouyinBind, mClickDouyinBindAndroidViewViewOnClickListener);
            AutoLayout.setHeight(this.rowDouyinBind, 128);
            AutoLayout.setPaddingLeft(this.rowDouyinBind, 24);
            AutoLayout.setPaddingRight(this.rowDouyinBind, 24);
            AutoLayout.setTextSize(this.valueView, 28);
            AutoLayout.setTextSize(this.thirdTextView, 28);
        }
        // User info group: avatar image with a placeholder drawable, name text, both switches and
        // the wx id text. With no user info it passes a null url and null texts, and leaves both
        // switches unchecked.
        if ((dirtyFlags & 0xd0L) != 0) {

            // The placeholder drawable is looked up from resources each time this group is
            // written.
            ImageBindings.loadImageCornerWithError(this.avatarView, userInfoAvatarUrl, 52, 5, ViewDataBinding.getDrawableFromResource(this.avatarView, R.drawable.place_img_circle));
            TextViewBindingAdapter.setText(this.valueView, userInfoName);
            // firstSwitch follows isOpenPhone() and secondSwitch follows isOpenWx(), each counting
            // as on only when the int is exactly 1.
            CompoundButtonBindingAdapter.setChecked(this.firstSwitch, userInfoOpenPhone);
            CompoundButtonBindingAdapter.setChecked(this.secondSwitch, userInfoOpenWx);
            TextViewBindingAdapter.setText(this.thirdTextView, userInfoWxId);
        }
        // Commission group: the invite code goes into nicknameView, the role name into
        // tvAvatarLabel, and the role icon through ImageBindings.loadIcon into arrowView.
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.nicknameView, viewModelCommissionInviteCode);
            TextViewBindingAdapter.setText(this.tvAvatarLabel, viewModelCommissionRoleDetailName);
            ImageBindings.loadIcon(this.arrowView, viewModelCommissionRoleDetailIcon);
        }
        // One visibility goes to three views, so the role row, its divider and the role icon
        // appear and disappear together.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.rowAvatar.setVisibility(roleVisibility);
            this.divider2.setVisibility(roleVisibility);
            this.arrowView.setVisibility(roleVisibility);
        }
        // Written only when the phone-bound state, the view model or a full invalidation is dirty,
        // so a user-info change alone leaves these visibilities as they are.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.tvNicknameValue.setVisibility(phoneHintVisibility);
            this.ivNicknameArrow.setVisibility(phoneArrowVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Uses the default VISIBLE unless the authorized branch set GONE in this pass.
            this.tvIdCardValue.setVisibility(douyinAuthHintVisibility);
        }
        if ((dirtyFlags & 0xf2L) != 0) {

            // Writes either the formatted count or the fixed literal chosen above.
            TextViewBindingAdapter.setText(this.tvInviteValue, douyinAuthText);
        }
        // Lets the included action bar run its own pending bindings as part of this pass.
        executeBindingsOn(actionBar);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int flag, android.view.View _internalCallbackViewView) {
        // Flag to method: 1 onDouyinBindClick, 2 onAvatarClick, 3 onNicknameClick, 4
        // onGenderClick, 5 onBirthdayClick, 6 onAddressClick, 7 onIdCardClick, 8 onWxAuthClick, 9
        // onDouyinAuthClick, 10 onStatusClick, 11 onPhoneClick, 12 onWxBindClick. A tap with no
        // view model set, or with any other flag, does nothing.
        switch(flag) {
            // Fired by taps on rowDouyinBind. The clicked view is not passed on: each case only
            // null-checks the view model field and calls a no-argument method.
            case 1: {
                // viewModel.onDouyinBindClick
                com.prilanor.android.mine.ui.viewmodel.UserInfoDetailViewModel viewModel__internalCallbackViewView__m_viewModelJavaLangObjectNullViewModel = null;
                // viewModel!=null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel__internalCallbackViewView__m_viewModelJavaLangObjectNullViewModel = viewModel;


                    viewModel__internalCallbackViewView__m_viewModelJavaLangObjectNullViewModel.onDouyinBindClick();
                }
                break;
            }
            // Fired by taps on rowAvatar, which is GONE while getRoleHidden() is true, so this row
            // takes no taps while hidden.
            case 2: {
                // viewModel.onAvatarClick
                com.prilanor.android.mine.ui.viewmodel.UserInfoDetailViewModel viewModel__internalCallbackViewView__m_viewModelJavaLangObjectNullViewModel = null;
                // viewModel!=null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel__internalCallbackViewView__m_viewModelJavaLangObjectNullViewModel = viewModel;


                    viewModel__internalCallbackViewView__m_viewModelJavaLangObjectNullViewModel.onAvatarClick();
                }
                break;
            }
            // Fired by taps on rowNickname.
            case 3: {
                // viewModel.onNicknameClick
                com.prilanor.android.mine.ui.viewmodel.UserInfoDetailViewModel viewModel__internalCallbackViewView__m_viewModelJavaLangObjectNullViewModel = null;
                // viewModel!=null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel__internalCallbackViewView__m_viewModelJavaLangObjectNullViewModel = viewModel;


                    viewModel__internalCallbackViewView__m_viewModelJavaLangObjectNullViewModel.onNicknameClick();
                }
                break;
            }
            // Fired by taps on tvBirthdayLabel, the view that the first pass attaches the flag-4
            // listener to.
            case 4: {
                // viewModel.onGenderClick
                com.prilanor.android.mine.ui.viewmodel.UserInfoDetailViewModel viewModel__internalCallbackViewView__m_viewModelJavaLangObjectNullViewModel = null;
                // viewModel!=null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel__internalCallbackViewView__m_viewModelJavaLangObjectNullViewModel = viewModel;


                    viewModel__internalCallbackViewView__m_viewModelJavaLangObjectNullViewModel.onGenderClick();
                }
                break;
            }
            // Fired by taps on rowPhone, the view that the first pass attaches the flag-5 listener
            // to.
            case 5: {
                // viewModel.onBirthdayClick
                com.prilanor.android.mine.ui.viewmodel.UserInfoDetailViewModel viewModel__internalCallbackViewView__m_viewModelJavaLangObjectNullViewModel = null;
                // viewModel!=null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel__internalCallbackViewView__m_viewModelJavaLangObjectNullViewModel = viewModel;


                    viewModel__internalCallbackViewView__m_viewModelJavaLangObjectNullViewModel.onBirthdayClick();
                }
                break;
            }
            // Fired by taps on tvAddressLabel.
            case 6: {
                // viewModel.onAddressClick
                com.prilanor.android.mine.ui.viewmodel.UserInfoDetailViewModel viewModel__internalCallbackViewView__m_viewModelJavaLangObjectNullViewModel = null;
                // viewModel!=null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel__internalCallbackViewView__m_viewModelJavaLangObjectNullViewModel = viewModel;


                    viewModel__internalCallbackViewView__m_viewModelJavaLangObjectNullViewModel.onAddressClick();
                }
                break;
            }
            // Fired by taps on rowIdCard.
            case 7: {
                // viewModel.onIdCardClick
                com.prilanor.android.mine.ui.viewmodel.UserInfoDetailViewModel viewModel__internalCallbackViewView__m_viewModelJavaLangObjectNullViewModel = null;
                // viewModel!=null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel__internalCallbackViewView__m_viewModelJavaLangObjectNullViewModel = viewModel;


                    viewModel__internalCallbackViewView__m_viewModelJavaLangObjectNullViewModel.onIdCardClick();
                }
                break;
            }
            // Fired by taps on tvWxAuthLabel.
            case 8: {
                // viewModel.onWxAuthClick
                com.prilanor.android.mine.ui.viewmodel.UserInfoDetailViewModel viewModel__internalCallbackViewView__m_viewModelJavaLangObjectNullViewModel = null;
                // viewModel!=null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel__internalCallbackViewView__m_viewModelJavaLangObjectNullViewModel = viewModel;


                    viewModel__internalCallbackViewView__m_viewModelJavaLangObjectNullViewModel.onWxAuthClick();
                }
                break;
            }
            // Fired by taps on tvDouyinAuthLabel.
            case 9: {
                // viewModel.onDouyinAuthClick
                com.prilanor.android.mine.ui.viewmodel.UserInfoDetailViewModel viewModel__internalCallbackViewView__m_viewModelJavaLangObjectNullViewModel = null;
                // viewModel!=null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel__internalCallbackViewView__m_viewModelJavaLangObjectNullViewModel = viewModel;


                    viewModel__internalCallbackViewView__m_viewModelJavaLangObjectNullViewModel.onDouyinAuthClick();
                }
                break;
            }
            // Fired by taps on tvStatusLabel.
            case 10: {
                // viewModel.onStatusClick
                com.prilanor.android.mine.ui.viewmodel.UserInfoDetailViewModel viewModel__internalCallbackViewView__m_viewModelJavaLangObjectNullViewModel = null;
                // viewModel!=null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel__internalCallbackViewView__m_viewModelJavaLangObjectNullViewModel = viewModel;


                    viewModel__internalCallbackViewView__m_viewModelJavaLangObjectNullViewModel.onStatusClick();
                }
                break;
            }
            // Fired by taps on tvPhoneLabel.
            case 11: {
                // viewModel.onPhoneClick
                com.prilanor.android.mine.ui.viewmodel.UserInfoDetailViewModel viewModel__internalCallbackViewView__m_viewModelJavaLangObjectNullViewModel = null;
                // viewModel!=null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel__internalCallbackViewView__m_viewModelJavaLangObjectNullViewModel = viewModel;


                    viewModel__internalCallbackViewView__m_viewModelJavaLangObjectNullViewModel.onPhoneClick();
                }
                break;
            }
            // Fired by taps on tvWxLabel.
            case 12: {
                // viewModel.onWxBindClick
                com.prilanor.android.mine.ui.viewmodel.UserInfoDetailViewModel viewModel__internalCallbackViewView__m_viewModelJavaLangObjectNullViewModel = null;
                // viewModel!=null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel__internalCallbackViewView__m_viewModelJavaLangObjectNullViewModel = viewModel;


                    viewModel__internalCallbackViewView__m_viewModelJavaLangObjectNullViewModel.onWxBindClick();
                }
                break;
            }
        }
    }


}
