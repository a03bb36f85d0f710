/*
 * Screen that reads an "id" string extra from the launching intent and hands it to its view model,
 * defaulting to an empty string. The base MVVM activity gets the layout and view model class from
 * the overrides below.
 */
package com.prilanor.android.account.douyin;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.ibase.mvvm.BaseMvvmActivity;

import com.prilanor.android.lite.R;

import org.jetbrains.annotations.NotNull;

@Route(path = "/addDouyinUrl/index")
public final class BuChongDouYinUrlActivity extends BaseMvvmActivity<ViewDataBinding, BuChongDouYinUrlVm> {

    @Override
    public void afterOnCreate() {
        super.afterOnCreate();
        BuChongDouYinUrlVm vm = getViewModel();
        if (vm != null) {
            Intent intent = getIntent();
            // The empty default means the view model still gets a non-null id when the intent, its
            // extras or the key is absent.
            String douyin_id = "";
            if (intent != null) {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    douyin_id = extras.getString("id", "");
                    if (douyin_id == null) {
                        douyin_id = "";
                    }
                }
            }
            // The id is set only when the base class has a view model; otherwise it is dropped.
            vm.setId(douyin_id);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_bu_chong_dou_yin_url;
    }

    @NotNull
    @Override
    public Class<BuChongDouYinUrlVm> getViewModelClass() {
        return BuChongDouYinUrlVm.class;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The title is set in onStart, so it is applied again each time the screen becomes
        // visible.
        setPageTitle("补充链接");
    }
}
