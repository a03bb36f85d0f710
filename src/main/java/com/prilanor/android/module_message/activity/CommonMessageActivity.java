/*
 * Hosts one message list chosen by the launching intent. afterOnCreate tints the status-bar area,
 * then places a CommonSingleMessageFragment for the given type and title into flContainer, but
 * only when a "message_type_key" extra is present. The layout and ViewModel class are handed to
 * JetPackBaseVMActivity through the overridden getters. No action bar or data observers are set up
 * here. onDestroy releases ForegroundTracker before the base teardown runs.
 */
package com.prilanor.android.module_message.activity;

import app.diversion.ForegroundTracker;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.module_message.fragment.CommonSingleMessageFragment;
import com.prilanor.android.module_message.viewmodel.CommonActMessageVM;
import com.prilanor.android.uikit.common.QDActionBar;
import com.prilanor.android.uikit.common.SafeAreaLayout;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.prilanor.android.lite.R;

@Route(path = "/message/common")
public final class CommonMessageActivity extends JetPackBaseVMActivity<CommonActMessageVM> {
    /**
     * Created lazily by findCachedView on its first call.
     */
    private HashMap<Integer, View> viewCache;

    @Override
    public int getContentViewLayoutRes() {
        return R.layout.act_common_message;
    }

    @Override
    public void afterOnCreate() {
        SafeAreaLayout safeAreaLayout = findCachedView(R.id.llContainer);
        safeAreaLayout.setStatusBarBackgroundColor(ContextCompat.getColor(this, R.color.color_f5f5f9));

        Intent intent = getIntent();
        if (intent != null) {
            // The type arrives as a string and is parsed with Integer.parseInt below. A
            // non-numeric value such as "abc" throws NumberFormatException and ends afterOnCreate.
            // With no extra at all, the container is left empty.
            String messageType = intent.getStringExtra("message_type_key");
            if (messageType != null) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                int flContainer = R.id.flContainer;
                CommonSingleMessageFragment.Companion companion = CommonSingleMessageFragment.Companion;
                int messageTypeInt = Integer.parseInt(messageType);
                Intent intent1 = getIntent();
                String messageTitle = intent1.getStringExtra("message_title");
                // A missing title falls back to the fixed default text.
                if (messageTitle == null) {
                    messageTitle = "消息";
                }
                CommonSingleMessageFragment reusedFragment = companion.newInstance(messageTypeInt, messageTitle);
                // replace removes any fragment already in flContainer. commitNow applies the
                // change synchronously, so the fragment is attached before afterOnCreate returns.
                transaction.replace(flContainer, reusedFragment).commitNow();
            }
        }
    }

    @Nullable
    @Override
    public Class<CommonActMessageVM> getViewModelClass() {
        return CommonActMessageVM.class;
    }

    @Override
    public void onDestroy() {
        // Released before super.onDestroy, so the tracker is let go while the activity is still
        // being torn down.
        ForegroundTracker.INSTANCE.release();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @NotNull
    @Override
    public String returnActionBarTitle() {
        return "";
    }

    @Nullable
    @Override
    public QDActionBar useQDActionBar() {
        return null;
    }

    @Override
    public void registerDataObservers() {

    }

    // Looks a view up once and reuses it on later calls.
    @SuppressWarnings("unchecked")
    private <T extends View> T findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // A view that was never found is stored as null, so it reads as a miss and is looked up
        // again on the next call. The unchecked cast means a wrong target type surfaces as a
        // ClassCastException at the caller's assignment.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return (T) view;
    }

}
