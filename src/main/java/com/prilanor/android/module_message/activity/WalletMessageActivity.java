package com.prilanor.android.module_message.activity;

import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.ibase.mvvm.BaseListMvvmActivity;
import com.prilanor.android.module_message.databinding.MessageActivityWalletBinding;
import com.prilanor.android.module_message.viewmodel.WalletMessageViewModel;

import res.R;

@Route(path = "/message/wallet", extras = 10000)
public final class WalletMessageActivity extends BaseListMvvmActivity<MessageActivityWalletBinding,
  WalletMessageViewModel> {

  @Override
  public int getLayout () {
    return R.layout.message_activity_wallet;
  }


  @Override
  public void onStart () {
    super.onStart();
    setActionBarTitle("钱包消息");
    String readText = getString(R.string.message_str_read_all);
    setRightButton(readText, R.drawable.icon_clean_unread, view -> {
      WalletMessageViewModel rd = getViewModel();
      if (rd != null) {
        rd.showReadAllConfirm();
      }
    });
    WalletMessageViewModel rd = getViewModel();
    if (rd != null) {
      LiveData<Boolean> liveData = rd.isShowClearButton();
      if (liveData != null) {
        liveData.observe(this, aBoolean -> setRightButtonVisible(aBoolean));
      }
    }

  }


  @Override
  public Class<WalletMessageViewModel> getViewModelClass () {
    return WalletMessageViewModel.class;
  }
}
