/*
 * Drives a user-info settings screen. After the base activity creates the binding and the view
 * model, afterOnCreate does five things: it restores the personal-recommendation switch from
 * MmkvStore; it blocks avatar and nickname clicks for logged-in users; it reloads user info when a
 * phone-binding, login-callback or account-switch event arrives on the event bus; and it wires the
 * show-phone and show-wx switches to the view model. The checkUse flag is shared between
 * afterOnCreate and the recommendation listener. Views looked up by id are kept in a cache that is
 * created lazily.
 */
package com.prilanor.android.mine;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;
import com.prilanor.android.ibase.mvvm.BaseMvvmActivity;
import com.prilanor.android.mine.databinding.MineActivityUserInfoDetailBinding;
import com.prilanor.android.mine.ui.bean.UserInfoBean;
import com.prilanor.android.mine.ui.viewmodel.UserInfoDetailViewModel;

import app.mine.BR;
import com.prilanor.android.lite.R;
import app.router2.SessionState;
import app.util2.MmkvStore;
import app.util2.ToastUtil2;
import app.util3.ViewExtensionsKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Ref;

import java.util.HashMap;

@Route(path = "/my/userInfoActivity", extras = 10000)
public final class UserInfoDetailActivity extends BaseMvvmActivity<MineActivityUserInfoDetailBinding, UserInfoDetailViewModel> {

    /**
     * 标记为必须首次进来的时候
     */
    public boolean checkUse;

    /**
     * Created lazily by _$_findCachedViewById and null until the first lookup; maps a view id to
     * the view found for it.
     */
    public HashMap<Integer, View> findViewCache;

    @Override
    public void afterOnCreate() {
        super.afterOnCreate();

        // getBinding may return null, so every binding access below is guarded; setting
        // BR.activity lets the layout reference this activity.
        MineActivityUserInfoDetailBinding binding = getBinding();
        if (binding != null) {
            binding.setVariable(BR.activity, this);
        }

        // checkUse is true only around the initial setChecked; while it is true, the
        // recommendation listener skips saving and toasting.
        checkUse = true;
        MineActivityUserInfoDetailBinding binding2 = getBinding();
        if (binding2 != null && binding2.thirdSwitch != null) {
            // The switch starts from the stored person_rec value, and is off when nothing has been
            // saved.
            binding2.thirdSwitch.setChecked(MmkvStore.INSTANCE.getBoolean("person_rec", false));
        }
        checkUse = false;
        MineActivityUserInfoDetailBinding binding3 = getBinding();
        if (binding3 != null && binding3.thirdSwitch != null) {
            binding3.thirdSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // A user toggle saves the new state under person_rec and shows an on or off toast.
                if (!isCheckUse()) {
                    MmkvStore.INSTANCE.putBoolean("person_rec", isChecked);
                    ToastUtil2.INSTANCE.show(isChecked ? "已开启" : "已关闭");
                }
            });
        }

        // 点击头像、昵称时提示暂不可修改
        if (SessionState.INSTANCE.isLoggedIn()) {
            // The avatar and nickname blockers are attached only while a session is logged in;
            // otherwise these views keep whatever click handling they already had.
            MineActivityUserInfoDetailBinding binding4 = getBinding();
            if (binding4 != null && binding4.avatarView != null) {
                ViewExtensionsKt.setSafeClickDefault(binding4.avatarView, AvatarEditBlocker.INSTANCE);
            }
            MineActivityUserInfoDetailBinding binding5 = getBinding();
            if (binding5 != null && binding5.valueView != null) {
                ViewExtensionsKt.setSafeClickDefault(binding5.valueView, NicknameEditBlocker.INSTANCE);
            }
        }

        //手机号绑定成功
        LiveEventBus.get("bind_phone_success", String.class).observe(this, s -> {
            // Each of the three observers does the same thing: it reloads user info through the
            // view model, and it is tied to this activity's lifecycle.
            UserInfoDetailViewModel model = getViewModel();
            if (model != null) {
                model.refreshUserInfo();
            }
        });
        // 抖音登录回调
        LiveEventBus.get(LiveDataBusEvent.login.INSTANCE.getDOUYIN_LOGIN(), boolean.class).observe(this, aBoolean -> {
            UserInfoDetailViewModel model = getViewModel();
            if (model != null) {
                model.refreshUserInfo();
            }
        });
        //切换抖音账号
        LiveEventBus.get(LiveDataBusEvent.HOME.INSTANCE.getSWITCH_DY_ACCOUNT(), boolean.class).observe(this, aBoolean -> {
            UserInfoDetailViewModel model = getViewModel();
            if (model != null) {
                model.refreshUserInfo();
            }
        });
        ((SwitchCompat) _$_findCachedViewById(R.id.scShowPhone)).setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Turning the switch on without a phone number (null view model field, null bean, null
            // phone or empty string) is refused: a toast asks the user to bind a phone, and the
            // switch is set back to off.
            if (isChecked) {
                UserInfoDetailViewModel model = getViewModel();
                UserInfoBean bean = null;
                if (model != null) {
                    ObservableField<UserInfoBean> field = model.getUserInfo();
                    if (field != null) {
                        bean = field.get();
                    }
                }
                String phone = null;
                if (bean != null) {
                    phone = bean.getPhone();
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil2.INSTANCE.show("请先绑定手机号");
                    SwitchCompat scShowPhone = (SwitchCompat) _$_findCachedViewById(R.id.scShowPhone);
                    // setChecked(false) changes the state, so this listener runs again with
                    // isChecked false and calls setShowPhone(false) before the outer call returns.
                    scShowPhone.setChecked(false);
                    return;
                }
            }
            UserInfoDetailViewModel model2 = getViewModel();
            if (model2 != null) {
                model2.setShowPhone(isChecked);
            }
        });
        // 回退开关时不再提交设置
        final Ref.BooleanRef flag = new Ref.BooleanRef();
        // flag starts true, so the first change is submitted; a Ref holder is used because the
        // lambda cannot reassign a captured local.
        flag.element = true;
        ((SwitchCompat) _$_findCachedViewById(R.id.scShowWx)).setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                UserInfoDetailViewModel model3 = getViewModel();
                CharSequence charSequence = null;
                if (model3 != null) {
                    ObservableField<UserInfoBean> field2 = model3.getUserInfo();
                    if (field2 != null) {
                        UserInfoBean bean2 = field2.get();
                        if (bean2 != null) {
                            charSequence = bean2.getWxId();
                        }
                    }
                }
                // A null or empty wx ID counts as missing, the same test TextUtils.isEmpty applies
                // to the phone.
                boolean z = charSequence == null || charSequence.length() == 0;
                if (z) {
                    ToastUtil2.INSTANCE.show("请先填写微信号");
                    SwitchCompat scShowWx = (SwitchCompat) _$_findCachedViewById(R.id.scShowWx);
                    // As with the phone switch, this re-enters the listener with isChecked false.
                    scShowWx.setChecked(false);
                    return;
                }
            }
            // setShowWx runs only while flag.element is true; when it is false, one change is
            // skipped and the flag is reset to true.
            if (flag.element) {
                UserInfoDetailViewModel model4 = getViewModel();
                if (model4 != null) {
                    model4.setShowWx(isChecked);
                }
            } else {
                flag.element = true;
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.mine_activity_user_info_detail;
    }

    @NotNull
    @Override
    public Class<UserInfoDetailViewModel> getViewModelClass() {
        return UserInfoDetailViewModel.class;
    }

    public final boolean isCheckUse() {
        return checkUse;
    }

    /**
     * Setting this true makes the recommendation listener ignore toggles until it is set false
     * again.
     */
    public final void setCheckUse(boolean suppressListener) {
        checkUse = suppressListener;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the title follows the launching intent's title extra and falls
        // back to the default text when the extra is absent.
        String stringExtra = getIntent().getStringExtra("title");
        if (stringExtra == null) { 
            stringExtra = "设置";
        }
        setPageTitle(stringExtra);
    }

    public void _$_clearFindViewByIdCache() {
        // Dropping the entries makes the next lookup of each id call findViewById again.
        HashMap<Integer, View> map = findViewCache;
        if (map != null) {
            map.clear();
        }
    }

    public View _$_findCachedViewById(int i) {
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        // A null result is stored too, but get then returns null again, so a missing view is
        // looked up afresh on every call and only found views are effectively cached.
        View view = findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            findViewCache.put(i, view);
        }
        return view;
    }
}
