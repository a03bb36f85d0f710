/*
 * Entry activity with no layout that reads a "code" and a "refresh" extra and passes both to
 * DouYinVm.httpDouYin. Absent values default to "" and "0". The view model comes from
 * ViewModelProvider with a shared factory, so it is scoped to this activity.
 */
package com.prilanor.android.account.douyin;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.ibase.mvvm.CustomViewModelFactory;

import org.jetbrains.annotations.Nullable;

@Route(path = "/login/douyinActivity")
public final class DouYinActivity extends AppCompatActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is fetched before the extras are read, because httpDouYin needs both
        // values in a single call.
        DouYinVm vm = new ViewModelProvider(this, CustomViewModelFactory.getInstance()).get(DouYinVm.class);
        Intent intent = getIntent();
        String code = "";
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                code = extras.getString("code", "");
                if (code == null) {
                    code = "";
                }
            }
        }

        Intent intent1 = getIntent();
        // "0" is the fallback when the intent, extras or key is missing, so httpDouYin always gets
        // a non-null refresh value.
        String refresh = "0";
        if (intent1 != null) {
            Bundle extras = intent1.getExtras();
            if (extras != null) {
                refresh = extras.getString("refresh","0");
                if (refresh == null) {
                    refresh = "0";
                }
            }
        }
        // Authorization is requested only on the first creation; the view model keeps it across recreation.
        if (savedInstanceState == null) {
            vm.httpDouYin(code, refresh);
        }

    }
}
