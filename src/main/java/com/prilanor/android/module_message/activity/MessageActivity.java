package com.prilanor.android.module_message.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.ibase.mvvm.EmptyJetPackViewModel;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.module_message.fragment.MessageFragmentV2;
import com.prilanor.android.uikit.common.QDActionBar;

import res.R;

@Route(path = "/message/guide", extras = 10000)
public final class MessageActivity extends JetPackBaseVMActivity<EmptyJetPackViewModel> {
  @Override
  public int getContentViewLayoutRes () {
    return R.layout.act_message;
  }


  @Override
  public void afterOnCreate () {
    getSupportFragmentManager()
      .beginTransaction()
      .replace(R.id.flContainer, MessageFragmentV2.Companion.newInstance())
      .commitNow();

  }


  @Override
  public void registerDataObservers () {

  }


  @Override
  public String returnActionBarTitle () {
    return "";
  }


  @Override
  public QDActionBar useQDActionBar () {
    return null;
  }


  @Override public Class<EmptyJetPackViewModel> getViewModelClass () {
    return EmptyJetPackViewModel.class;
  }


}
