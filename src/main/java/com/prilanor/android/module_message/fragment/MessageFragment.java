/*
 * A message index screen on a list MVVM base fragment bound to MessageIndexViewModel. After
 * creation it sizes a status-bar placeholder view and subscribes to a refresh event that makes the
 * view model reload over HTTP. A confirmation dialog lets the user ask the view model to clear
 * messages. A map caches looked-up child views until the view is destroyed.
 */
package com.prilanor.android.module_message.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.ibase.dialog.CommonDialogFragment;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;
import com.prilanor.android.ibase.mvvm.BaseListMvvmFragment;
import com.prilanor.android.module_message.databinding.MessageFragmentIndexBinding;
import com.prilanor.android.module_message.viewmodel.MessageIndexViewModel;

import kotlin.Deprecated;

import app.util2.ScreenUtils;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import res.R;

@Deprecated(message = "使用MessageFragmentV2")
public final class MessageFragment extends BaseListMvvmFragment<MessageFragmentIndexBinding, MessageIndexViewModel> {

    @Override
    public void afterOnCreate() {
        super.afterOnCreate();
        MessageFragmentIndexBinding binding = (MessageFragmentIndexBinding) getBinding();
        View statusBar = binding != null ? binding.statusBar : null;

        // The placeholder view takes the height of the status bar
        if (statusBar != null) {
            ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = ScreenUtils.getStatusBarHeight();
            }
            // Parameters are set back on the view so the changed height triggers a new layout
            // pass, since mutating the params object alone does not request one.
            statusBar.setLayoutParams(layoutParams);
        }

        // The observer is bound to this fragment's lifecycle, and the posted boolean is ignored,
        // so any post of this key reloads the data while the fragment is active.
        LiveEventBus
                .get(LiveDataBusEvent.Message.INSTANCE.getREFRESH_TAB_DATA(), boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public final void onChanged(Boolean it) {
                        MessageIndexViewModel viewModel = getViewModel();
                        if (viewModel != null) {
                            viewModel.httpLoadData();
                        }
                    }
                });
    }

    @Override
    public int getLayout() {
        return R.layout.message_fragment_index;
    }

    @Override
    @NotNull
    public Class<MessageIndexViewModel> getViewModelClass() {
        return MessageIndexViewModel.class;
    }

    /**
     * Only the OK button has a listener here, and it asks the view model to clear messages; the
     * layout type value is passed through as is.
     */
    public final void showReadAllConfirm() {
        new CommonDialogFragment.Builder(getActivity())
                .setLayoutType(2)
                .setContent("确认清除未读")
                .setOkButton("确认", new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        MessageIndexViewModel viewModel = getViewModel();
                        if (viewModel != null) {
                            viewModel.clearMessage();
                        }
                    }
                })
                .setCancelText("取消")
                .show2();
    }

    @Override
    public boolean isUseParentLife() {
        return false;
    }

    /**
     * Raw map from view id to View, created lazily on the first lookup.
     */
    public HashMap viewCache;

    public void clearViewCache() {
        HashMap map = this.viewCache;
        if (map != null) {
            map.clear();
        }
    }

    /**
     * Returns the cached view for an id, or on a miss searches the fragment's root view and caches
     * the result. With no root view yet, it returns null and caches nothing; a null result is
     * stored but is searched again on the next call.
     */
    public View findCachedView(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(viewId);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping cached views after the view is destroyed keeps a recreated view from being
        // served stale references.
        clearViewCache();
    }

}
