package com.prilanor.android.module_message.activity;

import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.ibase.mvvm.BaseListMvvmActivity;
import com.prilanor.android.module_message.databinding.MessageActivityMonitorBinding;
import com.prilanor.android.module_message.viewmodel.MonitorMessageViewModel;

import res.R;

@Route(path = "/message/monitor", extras = 10000)
public final class MonitorMessageActivity extends BaseListMvvmActivity<
  MessageActivityMonitorBinding, MonitorMessageViewModel> {
  @Override
  public int getLayout () {
    return R.layout.message_activity_monitor;
  }


  @Override
  public void onStart () {
    super.onStart();
    setActionBarTitle("监控消息");
    String readText = getString(R.string.message_str_read_all);
    setRightButton(readText, R.drawable.icon_clean_unread, view -> {
      MonitorMessageViewModel viewModel = (MonitorMessageViewModel) getViewModel();
      if (viewModel != null) {
        viewModel.showReadAllConfirm();
      }
    });
    MonitorMessageViewModel viewModel = getViewModel();
    if (viewModel != null) {
      LiveData<Boolean> d = viewModel.isShowClearButton();
      if (d != null) {
        d.observe(this, aBoolean -> setRightButtonVisible(aBoolean));
      }
    }
  }


  @Override
  public Class<MonitorMessageViewModel> getViewModelClass () {
    return MonitorMessageViewModel.class;
  }
}
