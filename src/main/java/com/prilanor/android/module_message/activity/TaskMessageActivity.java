package com.prilanor.android.module_message.activity;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.ibase.dialog.CommonDialogFragment;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.module_message.fragment.TaskMessageFragment;
import com.prilanor.android.module_message.viewmodel.TaskMessageActVM;
import com.prilanor.android.uikit.common.QDActionBar;
import com.prilanor.android.uikit.common.SafeAreaLayout;

import app.util3.ViewExtensionsKt;

import kotlin.Unit;

import res.R;

@Route(path = "/message/task", extras = 10000)
public final class TaskMessageActivity extends JetPackBaseVMActivity<TaskMessageActVM> {

  @Override
  public int getContentViewLayoutRes () {
    return R.layout.message_act_task;
  }


  @Override
  public QDActionBar useQDActionBar () {
    return findViewById(R.id.qdActionBar);
  }


  @Override
  public void afterOnCreate () {
    ((SafeAreaLayout) findViewById(R.id.slContainer))
      .setStatusBarBackgroundColor(ContextCompat.getColor(this, R.color.color_F5F7F9));
    getSupportFragmentManager()
      .beginTransaction()
      .replace(R.id.flContainer, new TaskMessageFragment())
      .commitNow();
  }


  @Override
  public void registerDataObservers () {
    TextView tvClearMessage = findViewById(R.id.tvClearMessage);

    ViewExtensionsKt.onClick(tvClearMessage, view -> {
      showReadAllConfirm();
      return Unit.INSTANCE;
    });
  }


  public final void showReadAllConfirm () {
    // 清除未读消息
    new CommonDialogFragment.Builder(this)
      .setLayoutType(2)
      .setContent("确认清除未读")
      .setOkButton("确认", view -> getViewModel().clearMessage())
      .setCancelText("取消")
      .show();
  }


  @Override public Class<TaskMessageActVM> getViewModelClass () {
    return TaskMessageActVM.class;
  }


  @Override public String returnActionBarTitle () {
    return "任务消息";
  }


}
