/*
 * Screen for switching between accounts, built on a refreshable MVVM base activity that supplies
 * the binding, view model and action bar. Whenever a particular login event is posted on the event
 * bus, the view model reloads its data with its flag set to true. Each time the screen becomes
 * visible it repaints the status bar and sets the title. It also keeps a lazily created cache of
 * views found by id.
 */
package com.prilanor.android.account.douyin.switch_account;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.account.databinding.AccountActivitySwitchDyAccountBinding;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;
import com.prilanor.android.ibase.mvvm.BaseRefreshMvvmActivity;

import com.prilanor.android.lite.R;

import java.util.HashMap;

/*
 * 抖音账号切换
 */
@Route(path = "/accountExchange/index", extras = 10000)
public final class DyAccountSwitchActivity extends BaseRefreshMvvmActivity<AccountActivitySwitchDyAccountBinding, DyAccountSwitchViewModel> {

    @Override
    public void afterOnCreate() {
        super.afterOnCreate();
        // The observer is tied to this activity's lifecycle. The boolean payload is never read, so
        // any post to this event triggers a reload.
        LiveEventBus.get(LiveDataBusEvent.login.INSTANCE.getDOUYIN_LOGIN(), boolean.class).observe(DyAccountSwitchActivity.this, isDYLogin -> {
            if (getViewModel() != null) {
                getViewModel().loadData(true);
            }
        });
    }


    @Override
    public int getLayout() {
        return R.layout.account_activity_switch_dy_account;
    }

    @Override
    public Class<DyAccountSwitchViewModel> getViewModelClass() {
        return DyAccountSwitchViewModel.class;
    }


    @Override
    public boolean isAddShareButton() {
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        AccountActivitySwitchDyAccountBinding binding = getBinding();
        if (binding != null) {
            View statusBar = binding.statusBar;
            // This runs in onStart rather than at creation, so the white background is applied
            // again each time the screen returns to the foreground.
            if (statusBar != null) statusBar.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.white));
        }
        setActionBarTitle("账号切换");
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * On the first call for an id, findViewById runs and its result is stored. Later calls return
     * the stored view. A stored null looks like a miss, so that id is looked up again next time.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    /**
     * Maps Integer view ids to views. It stays null until the first lookup.
     */
    public HashMap viewCache;

}
