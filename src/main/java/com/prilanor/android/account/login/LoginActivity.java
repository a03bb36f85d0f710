/*
 * Login screen, marked deprecated, driven by three observers registered once after creation. A
 * string code from one login event is passed to the view model's httpLogin. A login-success event
 * navigates to a route carried in the launching intent. Logoff data from the view model opens a
 * dialog offering to abandon a pending account deletion. Leaving through the action bar arrow or
 * the system back button clears the LoginGate callbacks before the base class handles the exit.
 */
package com.prilanor.android.account.login;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.account.bean.LoginBean;
import com.prilanor.android.ibase.dialog.NewCommonDialogFragment;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;
import com.prilanor.android.ibase.mvvm.BaseMvvmActivity;

import com.prilanor.android.lite.R;

import kotlin.Deprecated;

import app.util2.ToastUtil2;
import app.util2.JumpUtil;

import java.util.HashMap;

import app.login.LoginGate;

@Deprecated(message = "废弃")
public final class LoginActivity extends BaseMvvmActivity<ViewDataBinding, LoginVm> {
    @Override
    public void onActionBarArrowsLis() {
        // The gate is cleared first, so that happens before the base class acts on the arrow.
        LoginGate.INSTANCE.clearCallbacks();
        super.onActionBarArrowsLis();
    }

    @Override
    public void afterOnCreate() {
        super.afterOnCreate();
        initLiveData();
    }

    private void initLiveData() {
        LiveEventBus.get(LiveDataBusEvent.login.INSTANCE.getWECHAT_LOGIN(), String.class).observe(this, code -> {
            // The payload is already a String, so toString passes the same code through unchanged.
            if (getViewModel() != null) getViewModel().httpLogin(code.toString());
        });
        LiveEventBus.get(LiveDataBusEvent.login.INSTANCE.getLOGIN_SUCCESS(), boolean.class).observe(LoginActivity.this, isSucceed -> jumpToTarget());
        LoginVm loginVm = getViewModel();
        // The dialog observer is attached only if this LiveData already exists when the activity
        // is created. If it is null then, the dialog never appears.
        if (loginVm != null && loginVm.getShowLogoffInfoDialogData() != null) {
            loginVm.getShowLogoffInfoDialogData().observe(LoginActivity.this, (LoginBean loginBean) -> new NewCommonDialogFragment.Builder(LoginActivity.this)
                    .setTitle("您的账号已提交注销申请")
                    .setContent(loginBean.getLogoffInfo())
                    .setCancelText("了解")
                    .setConfirmText("放弃注销")
                    .setConfirmClickListener(v -> {
                        ToastUtil2.Companion.showToast("已取消注销账号");
                        // The confirm button first finishes the login with the returned bean, then
                        // asks to give up the logoff. Only the confirm button is given a listener.
                        if (getViewModel() != null) getViewModel().handleSucLogin(loginBean);
                        if (getViewModel() != null) getViewModel().giveUpLogoffAccount();
                    })
                    .show()
            );
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    public Class<LoginVm> getViewModelClass() {
        return LoginVm.class;
    }

    @Override
    public boolean isAddShareButton() {
        return false;
    }

    public final void jumpToTarget() {
        // An empty default means missing extras or a missing key leave navigation off. For
        // example, extras holding ARouter_path "/a/b" open that path and pass the whole bundle
        // along.
        String jumpPath = "";
        if (getIntent() != null && getIntent().getExtras() != null) {
            jumpPath = getIntent().getExtras().getString("ARouter_path", "");
        }
        if (!TextUtils.isEmpty(jumpPath)) {
            JumpUtil.Companion.openUrlWithBundle(jumpPath, getIntent().getExtras());
        }
    }

    @Override
    public void onBackPressed() {
        // This matches the arrow handler, so both exit routes clear the gate.
        LoginGate.INSTANCE.clearCallbacks();
        super.onBackPressed();
    }

    public void _$_clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    /**
     * The same lazy id-to-view cache as in the account switch screen. A null result is stored and
     * looked up again on the next call.
     */
    public View _$_findCachedViewById(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    public HashMap viewCache;
}
