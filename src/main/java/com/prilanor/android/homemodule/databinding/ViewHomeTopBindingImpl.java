/*
 * Binds a home-screen header to three variables: a logged-in flag, a HomeUserInfo and a
 * HomeTopView. The first two choose the avatar, the arrow icon and the nickname text, and the
 * third receives six view clicks. Setters set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock and updates only the
 * views whose inputs changed. Listeners and fixed sizes are applied only on a full rebind, which
 * the constructor requests, and each click goes through onItemClick to whatever HomeTopView is
 * current at that moment.
 */
package com.prilanor.android.homemodule.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilanor.android.homemodule.ui.bean.HomeUserInfo;
import com.prilanor.android.homemodule.view.HomeTopView;
import com.prilanor.android.uikit.common.RedPointTextView;
import com.prilanor.android.uikit.shape.ShapeLinearLayout;

import home.BR;
import home.R;

import app.binding2.ImageBindings;
import app.binding2.AutoLayout;

import app.binding3.ClickBindingAdapter;

import app.click.ClickListener;

/**
 * Each ClickListener built in the constructor calls back into onItemClick with its own source id,
 * so this class is both the binding and the click dispatcher.
 */
public class ViewHomeTopBindingImpl extends ViewHomeTopBinding implements ClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expression; each value is the view's slot in the
        // array that mapBindings fills, matching the casts of bindings[7] and bindings[8] in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llRightContainer, 7);
        sViewsWithIds.put(R.id.tvJK1, 8);
    }
    // bits 0x1 loggedIn, 0x2 userInfo, 0x4 topView, 0x8 full rebind; higher bits mark the branches taken in executeBindings
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final FrameLayout containerFrame;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback2;

    public ViewHomeTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy into an array of 9 slots, one per view this
        // binding knows, before the three-argument constructor casts them to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ViewHomeTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (LinearLayoutCompat) bindings[7]
            , (ShapeLinearLayout) bindings[4]
            , (RedPointTextView) bindings[8]
            , (TextView) bindings[2]
            );
        // Clearing the tags that mapBindings used to locate these views leaves the tags free for
        // other uses.
        this.avatarImage.setTag(null);
        this.rightImage.setTag(null);
        this.arrowImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerFrame = (FrameLayout) bindings[6];
        this.containerFrame.setTag(null);
        this.shapeLayout.setTag(null);
        this.nicknameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Each id from 1 to 6 must match a case in onItemClick; the order in which the listeners
        // are created does not matter.
        mCallback5 = new ClickListener(this, 5);
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        mCallback6 = new ClickListener(this, 6);
        mCallback2 = new ClickListener(this, 2);
        // Replaces the initial all-ones flags with the full-rebind bit, so the first
        // executeBindings also attaches listeners and sizes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any partial bits, since a full rebind
                // recomputes every view anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // sIncludes is null, so there are no child bindings to check and this binding's own
            // flags are the whole answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller knows the value was
        // not applied; a value of the wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.loggedIn == variableId) {
            setLoggedIn((Boolean) variable);
        }
        else if (BR.userInfo == variableId) {
            setUserInfo((HomeUserInfo) variable);
        }
        else if (BR.topView == variableId) {
            setTopView((HomeTopView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoggedIn(@Nullable Boolean loggedIn) {
        // The field is written before the dirty bit, so the pass that requestRebind schedules sees
        // the new value; several setters called before that pass OR their bits together and are
        // handled at once.
        this.mLoggedIn = loggedIn;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loggedIn);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable HomeUserInfo userInfo) {
        this.mUserInfo = userInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }
    @Override
    public void setTopView(@Nullable HomeTopView topView) {
        // The 0x4 bit is never tested in executeBindings, so this only changes which object
        // receives clicks, since onItemClick reads mTopView at click time.
        this.mTopView = topView;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.topView);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags inside the lock lets a setter called during this pass mark
        // a new pass instead of having its bit lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean loggedIn = mLoggedIn;
        HomeUserInfo userInfo = mUserInfo;
        // Mask 0xb covers loggedIn, userInfo and full rebind, the inputs of the arrow icon and the
        // nickname.
        long loggedInDirty = dirtyFlags & 0xbL;
        int hasUserInfo = 0;
        boolean loggedInValue;
        if (loggedInDirty != 0L) {
            // A null Boolean unboxes to false, so an unset login state shows the logged-out
            // header.
            loggedInValue = ViewDataBinding.safeUnbox(loggedIn);
            if (loggedInDirty != 0L) {
                if (loggedInValue) {
                    // 0x200 and 0x800 mark the logged-in branch for the arrow and the nickname;
                    // 0x100 and 0x400 mark the logged-out branch.
                    dirtyFlags = dirtyFlags | 0x200L | 0x800L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100L | 0x400L;
                }
            }
        } else {
            loggedInValue = false;
        }
        // Mask 0xa covers userInfo and full rebind, the only inputs of the avatar.
        long userInfoDirty = dirtyFlags & 0xaL;
        int userInfoNull;
        if (userInfoDirty != 0L) {
            if (userInfo == null) {
                userInfoNull = 1;
            } else {
                userInfoNull = 0;
            }
            if (userInfoDirty != 0L) {
                if (userInfoNull != 0) {
                    // 0x2000 selects the default logo as avatar, and 0x1000 selects the user's own
                    // avatar.
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            userInfoNull = 0;
        }
        Drawable arrowDrawable;
        Object userAvatar;
        // hasUserInfo is computed only in the logged-in branch, so it stays 0 on a logged-out
        // pass.
        if ((dirtyFlags & 0x1a00L) != 0L) {
            if ((dirtyFlags & 0xa00L) != 0L) {
                if (userInfo != null) {
                    hasUserInfo = 1;
                }
                if ((dirtyFlags & 0x200L) != 0L) {
                    dirtyFlags |= hasUserInfo != 0 ? 0x20L : 0x10L;
                }
                if ((dirtyFlags & 0x800L) != 0L) {
                    if (hasUserInfo != 0) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // Example: loggedIn true with a non-null userInfo gives account_switch, while
                // loggedIn true with a null userInfo gives arrow_right_96_96.
                if ((0x200L & dirtyFlags) != 0L) {
                    arrowDrawable = ViewDataBinding.getDrawableFromResource(this.arrowImage,
                            hasUserInfo != 0 ? R.drawable.account_switch : R.drawable.arrow_right_96_96);
                } else {
                    arrowDrawable = null;
                }
            } else {
                arrowDrawable = null;
            }
            // getAvatar is called only when userInfo or a full rebind is dirty and userInfo is
            // non-null.
            userAvatar = (dirtyFlags & 0x1000L) != 0L && userInfo != null ? userInfo.getAvatar() : null;
        } else {
            arrowDrawable = null;
            userAvatar = null;
        }
        long textDirty = 0xbL & dirtyFlags;
        if (textDirty != 0L) {
            // A logged-out pass always shows arrow_right_96_96, whatever the logged-in branch
            // computed.
            if (!loggedInValue) {
                arrowDrawable = ViewDataBinding.getDrawableFromResource(this.arrowImage, R.drawable.arrow_right_96_96);
            }
        } else {
            arrowDrawable = null;
        }
        long avatarDirty = 0xaL & dirtyFlags;
        // The avatar depends only on userInfo: null gives dy_logo, otherwise the user's avatar
        // object, so changing loggedIn alone does not reload the image.
        Object avatarSource = avatarDirty != 0L
                ? userInfoNull != 0 ? ViewDataBinding.getDrawableFromResource(this.avatarImage, R.drawable.dy_logo) : userAvatar
                : null;
        // The real nickname is read only when logged in with a user present, which is what bit
        // 0x80 records.
        String userNickName = (dirtyFlags & 0x80L) != 0L && userInfo != null ? userInfo.getNickName() : null;
        if ((0x800L & dirtyFlags) != 0L) {
            // Logged in with no user falls back to the home_login_no string.
            if (hasUserInfo == 0) {
                userNickName = this.nicknameText.getResources().getString(R.string.home_login_no);
            }
        } else {
            userNickName = null;
        }
        // Trace: loggedIn true with a userInfo shows that user's nickname, and loggedIn false
        // shows home_login_no whatever userInfo holds.
        String nickName = textDirty != 0L
                ? loggedInValue ? userNickName : this.nicknameText.getResources().getString(R.string.home_login_no)
                : null;
        // Listeners and AutoLayout sizes do not depend on any variable, so they are applied only
        // on a full rebind, normally the first pass.
        if ((dirtyFlags & 0x8L) != 0L) {
            ClickBindingAdapter.setOnClick(this.avatarImage, mCallback1);
            AutoLayout.setSize(this.avatarImage, 64, 64);
            ClickBindingAdapter.setOnClick(this.rightImage, mCallback5);
            ClickBindingAdapter.setOnClick(this.arrowImage, mCallback3);
            AutoLayout.setPadding(this.arrowImage, 8);
            AutoLayout.setSize(this.arrowImage, 48, 48);
            ClickBindingAdapter.setOnClick(this.containerFrame, mCallback6);
            ClickBindingAdapter.setOnClick(this.shapeLayout, mCallback4);
            ClickBindingAdapter.setOnClick(this.nicknameText, mCallback2);
            AutoLayout.setTextSize(this.nicknameText, 32);
        }
        if (avatarDirty != 0L) {
            ImageView avatarImage = this.avatarImage;
            // The sizes and numbers go unchanged to ImageBindings, and place_img_circle is passed
            // as the drawable for a failed load.
            ImageBindings.loadImageSizedCornerDpWithError(avatarImage, avatarSource, 64, 64, 32, 5,
                    ViewDataBinding.getDrawableFromResource(avatarImage, R.drawable.place_img_circle));
        }
        if (textDirty != 0L) {
            // Arrow and nickname are written together because both come from the same 0xb inputs.
            ImageViewBindingAdapter.setImageDrawable(this.arrowImage, arrowDrawable);
            TextViewBindingAdapter.setText(this.nicknameText, nickName);
        }
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // The avatar (1) and the nickname (2) both lead to onUserInfoClick, and each other id maps
        // to one view. A null mTopView makes any click a no-op.
        switch(sourceId) {
            case 1: {
                HomeTopView topView = mTopView;
                boolean topViewNotNull = topView != null;
                if (topViewNotNull) {
                    topView.onUserInfoClick();
                }
                break;
            }
            case 2: {
                HomeTopView topView = mTopView;
                boolean topViewNotNull = topView != null;
                if (topViewNotNull) {
                    topView.onUserInfoClick();
                }
                break;
            }
            case 3: {
                HomeTopView topView = mTopView;
                boolean topViewNotNull = topView != null;
                if (topViewNotNull) {
                    topView.onArrowClick();
                }
                break;
            }
            case 4: {
                HomeTopView topView = mTopView;
                boolean topViewNotNull = topView != null;
                if (topViewNotNull) {
                    topView.onShapeLayoutClick();
                }
                break;
            }
            case 5: {
                HomeTopView topView = mTopView;
                boolean topViewNotNull = topView != null;
                if (topViewNotNull) {
                    topView.onRightImageClick();
                }
                break;
            }
            case 6: {
                HomeTopView topView = mTopView;
                boolean topViewNotNull = topView != null;
                if (topViewNotNull) {
                    topView.onContainerClick();
                }
                break;
            }
            default:
                break;
        }
    }
}
