/*
 * Account screen whose data, refresh handling and share button come from the base refresh
 * activity. It listens on two channels. A login event on LiveEventBus reloads the view model's
 * data. The view model's cancel-auth LiveData opens a confirmation dialog, and confirming it sends
 * the emitted string back to cancelAuth. Both observers are bound to this activity's lifecycle.
 */
package com.prilanor.android.account.douyin.account;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.account.databinding.AccountActivityDyAccountBinding;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;
import com.prilanor.android.ibase.mvvm.BaseRefreshMvvmActivity;
import com.prilanor.android.uikit.dialog.QDCountDownCenterDialog;

import com.prilanor.android.lite.R;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Route(path = "/myDouyin/index", extras = 10000)
public final class DyAccountActivity extends BaseRefreshMvvmActivity<AccountActivityDyAccountBinding, DyAccountViewModel> {

    @Override
    public int getLayout() {
        return R.layout.account_activity_dy_account;
    }

    @NotNull
    @Override
    public Class<DyAccountViewModel> getViewModelClass() {
        return DyAccountViewModel.class;
    }

    @Override
    public boolean isAddShareButton() {
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        setPageTitle("我的抖音账号");
    }

    @Override
    public void afterOnCreate() {
        super.afterOnCreate();
        // Each post to the login key reloads with true, whatever boolean is posted.
        LiveEventBus.get(LiveDataBusEvent.login.INSTANCE.getDOUYIN_LOGIN(), boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean b) {
                DyAccountViewModel vm = getViewModel();
                if (vm != null) vm.loadData(true);
            }
        });

        DyAccountViewModel vm = getViewModel();
        if (vm != null) {
            // Each string emitted here opens a new dialog, so repeated emissions stack dialogs.
            LiveData<String> liveData = vm.getCancelAuthDialogEvent();
            if (liveData != null) {
                liveData.observe(this, new Observer<String>() {
                    @Override
                    public final void onChanged(String it) {
                        // Confirm action: dismiss the dialog and cancel the authorization
                        final class UnbindConfirmListener extends Lambda implements Function2 {
                            /**
                             * The listener captures `it` from the enclosing onChanged, so
                             * confirming cancels the value that opened this particular dialog.
                             */
                            public final void confirmUnbind(@NotNull DialogFragment dialogFragment, @NotNull View view) {
                                Intrinsics.checkNotNullParameter(dialogFragment, "dialogFragment");
                                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                                dialogFragment.dismiss();
                                // The view model is looked up again at click time, and cancelAuth
                                // is skipped if it is null.
                                DyAccountViewModel vm = DyAccountActivity.this.getViewModel();
                                if (vm != null) vm.cancelAuth(it);
                            }

                            @Override
                            public Object invoke(Object dialogFragment, Object view) {
                                confirmUnbind((DialogFragment)dialogFragment, (View)view);
                                return Unit.INSTANCE;
                            }

                            public UnbindConfirmListener() {
                                super(2);
                            }
                        }

                        QDCountDownCenterDialog dialog = QDCountDownCenterDialog.Companion.newInstance(3);
                        // Each setter returns a dialog, which is reassigned so the calls chain on
                        // one instance.
                        dialog = dialog.setTitle("确定解绑/取消授权", 17f, 0xff2f2f2f, 17, null);
                        dialog = dialog.setContent("如您参与了互关车、投稿、订阅等一切与授权相关的任务，都将被终止资格不利于您，请谨慎选择", 15f, ContextCompat.getColor(DyAccountActivity.this, R.color.color_5E5E5E), 17);
                        // The left button only closes the dialog through the shared dismiss action
                        // and triggers no view model call.
                        dialog = dialog.setLeftClickListener("取消", null, DismissDialogAction.INSTANCE);
                        dialog = dialog.setRightClickListener("确定", null, new UnbindConfirmListener());
                        // The fragment manager owns the dialog under this tag after show.
                        dialog.show(getSupportFragmentManager(), "authConfirmDialog");
                    }
                });
            }

        }

    }

}
