/*
 * Reads the monitor ID, business type and business ID from the launching intent's extras, copies
 * them into the MonitorActVM's observable parameters and then asks the view model to load the
 * monitor configuration. The public fields keep the raw extra values and are also reachable
 * through the getters and setters. The action bar title is set from a string resource on each
 * start.
 */
package com.prilanor.android.homemodule.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.homemodule.databinding.ActStarRemindBinding;
import com.prilanor.android.homemodule.ui.viewmodel.MonitorActVM;
import com.prilanor.android.ibase.mvvm.BaseMvvmActivity;

import com.prilanor.android.lite.R;

/**
 * 描述：监听设置页
 */
@Route(path = "/bigGunRemind/index", extras = 10000)
public final class MonitorSettingActivity extends BaseMvvmActivity<ActStarRemindBinding, MonitorActVM> {

    public String monitorId = "";
    public String bizType = "";
    public String bizId = "";

    /**
     * 在ContentView加载之后调用--实例化工具类或者控件
     */
    @Override
    public void afterOnCreate() {
        super.afterOnCreate();
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Without extras, all three fields stay empty. With extras, a missing bizType defaults to
        // "1" and a missing ID defaults to empty.
        if (bundle != null) {
            //获取监听ID
            monitorId = bundle.getString("monitorId", "");
            //类型获取
            bizType = bundle.getString("bizType", "1");
            //bizId
            bizId = bundle.getString("bizId", "");
        }
        MonitorActVM viewModel = getViewModel();
        if (viewModel != null) {
            ObservableField<String> paramsMonitorId = viewModel.getParamsMonitorId();
            if (paramsMonitorId != null) {
                paramsMonitorId.set(monitorId);
            }
        }

        viewModel = getViewModel();
        if (viewModel != null) {
            ObservableField<Integer> paramsBizType = viewModel.getParamsBizType();
            if (paramsBizType != null) {
                // bizType must be empty or a decimal integer: no extras gives "" and so 1, while
                // extras with bizType "3" give 3.
                paramsBizType.set(bizType.length() > 0 ? Integer.parseInt(bizType) : 1);
            }
        }

        viewModel = getViewModel();
        if (viewModel != null) {
            ObservableField<String> paramsbizId = viewModel.getParamsbizId();
            if (paramsbizId != null) {
                paramsbizId.set(bizId);
            }
        }

        // The load is requested last, after all three parameters have been pushed into the view
        // model.
        viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.loadMonitorConfig();
        }
    }


    @Override
    public int getLayout() {
        //返回xml布局文件
        return R.layout.act_star_remind;
    }

    @Override
    public Class<MonitorActVM> getViewModelClass() {
        //返回ViewModel
        return MonitorActVM.class;
    }


    @Override
    public void onStart() {
        // The title is applied again on every start, not once in afterOnCreate.
        super.onStart();
        String title = getResources().getString(R.string.star_remind_title);
        setActionBarTitle(title);
    }

    public final String getMonitorId() {
        return monitorId;
    }

    public final void setMonitorId(String monitorId) {
        this.monitorId = monitorId;
    }

    public final String getBizType() {
        return bizType;
    }

    public final void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public final String getBizId() {
        return bizId;
    }

    public final void setBizId(String bizId) {
        this.bizId = bizId;
    }
}
