/*
 * Screen that embeds a FenYongFragment in flContainer beneath the layout's own QDActionBar.
 * afterOnCreate paints both that bar and the status-bar area color_F5F7F9. registerDataObservers
 * wires the tvClearMessage text to a confirmation dialog, and confirming calls readAll on the
 * FenYongVm the base class provides. Views are fetched through a lazily filled id-to-view cache.
 */
package com.prilanor.android.module_message.activity;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.ibase.dialog.CommonDialogFragment;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.module_message.fragment.FenYongFragment;
import com.prilanor.android.module_message.viewmodel.FenYongVm;
import com.prilanor.android.uikit.common.QDActionBar;
import com.prilanor.android.uikit.common.SafeAreaLayout;

import app.util3.ViewExtensionsKt;

import kotlin.Unit;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.prilanor.android.lite.R;

/**
 * 分佣消息
 */
@Route(path = "/message/fenyong")
public final class FenYongMessageActivity extends JetPackBaseVMActivity<FenYongVm> {
    private HashMap<Integer, View> viewCache;

    @Override
    public int getContentViewLayoutRes() {
        return R.layout.message_act_fenyong;
    }

    @Nullable
    @Override
    public QDActionBar useQDActionBar() {
        // Hands the layout's own bar to the base class, which also titles it through
        // returnActionBarTitle.
        return findCachedView(R.id.qdActionBar);
    }

    @Override
    public void afterOnCreate() {
        SafeAreaLayout safeAreaLayout = findCachedView(R.id.slContainer);
        safeAreaLayout.setStatusBarBackgroundColor(ContextCompat.getColor(this, R.color.color_F5F7F9));
        QDActionBar qdActionBar = findCachedView(R.id.qdActionBar);
        // The inner action_bar view has its own background, so it is painted separately to match
        // the status-bar area.
        View actionBar = qdActionBar.findViewById(R.id.action_bar);
        actionBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_F5F7F9));
        // commitNow attaches the fragment synchronously, before afterOnCreate returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainer,new FenYongFragment()).commitNow();
    }
    @Override
    public void registerDataObservers() {
        {
            TextView textView = findCachedView(R.id.tvClearMessage);
            // setSafeClickDefault takes a Kotlin function, so the Java lambda must return
            // Unit.INSTANCE.
            ViewExtensionsKt.setSafeClickDefault(textView, (it) -> {
                showReadAllConfirm();
                return Unit.INSTANCE;
            });
        }

    }

    public final void showReadAllConfirm() {
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder(this);
        // readAll runs only when the OK button is pressed. The cancel button has no listener here.
        builder.setLayoutType(2)
                .setContent("确认清除未读")
                .setOkButton("确认", new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        getViewModel().readAll();
                    }
                })
                .setCancelText("取消").show();
    }


    @NotNull
    @Override
    public Class<FenYongVm> getViewModelClass() {
        return FenYongVm.class;
    }

    @NotNull
    @Override
    public String returnActionBarTitle() {
        return "分佣消息";
    }

    // Looks a view up once and reuses it on later calls.
    @SuppressWarnings("unchecked")
    private <T extends View> T findCachedView(int id) {
        // Same lazy cache as in CommonMessageActivity. A view that was not found is stored as
        // null, so it is looked up again on the next call.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return (T) view;
    }

}
