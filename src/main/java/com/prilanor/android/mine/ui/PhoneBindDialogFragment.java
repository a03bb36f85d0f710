/*
 * A dialog fragment for binding a phone number, backed by BindPhoneViewModel and the
 * mine_dialog_bind_phone layout. onViewCreated takes weak references to the activity and the
 * fragment, passes the "type" argument (0 if absent) to the view model, and observes its
 * change-bind LiveData; each result opens a confirm dialog whose confirm button asks the view
 * model to change the binding with that result. onStart sizes the dialog window to wrap its
 * content and centres it, recording the screen size in pixels. onDestroy clears both weak
 * references, and onDestroyView empties the cache of looked-up views.
 */
package com.prilanor.android.mine.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.prilanor.android.ibase.dialog.NewCommonDialogFragment;
import com.prilanor.android.ibase.mvvm.BaseDialogMvvmFragment;
import com.prilanor.android.mine.databinding.MineDialogBindPhoneBinding;
import com.prilanor.android.mine.ui.bean.BindPhoneResultBean;
import com.prilanor.android.mine.ui.viewmodel.BindPhoneViewModel;


import java.lang.ref.WeakReference;
import java.util.HashMap;

import com.prilanor.android.lite.R;

import org.jetbrains.annotations.Nullable;

public final class PhoneBindDialogFragment extends BaseDialogMvvmFragment<MineDialogBindPhoneBinding, BindPhoneViewModel> {
    /**
     * Screen height in pixels, taken from the display metrics on each onStart.
     */
    public int mHeight;
    /**
     * The dialog's window, refreshed on each onStart; null when the fragment has no dialog.
     */
    @Nullable
    public android.view.Window mWindow;
    /**
     * Screen width in pixels, taken from the display metrics on each onStart.
     */
    public int mWidth;
    @Nullable
    public java.lang.ref.WeakReference<android.app.Activity> mWeakActivity;
    @Nullable
    public java.lang.ref.WeakReference<androidx.fragment.app.DialogFragment> mWeakDialogFragment;
    /**
     * Lazily created by _$_findCachedViewById, mapping view ids to views of the current view
     * hierarchy.
     */
    public java.util.HashMap _$_findViewCache;
    
    public final int getMHeight() {
        return mHeight;
    }
    
    public final void setMHeight(int height) {
        mHeight = height;
    }
    
    @Nullable
    public final android.view.Window getMWindow() {
        return mWindow;
    }
    
    public final void setMWindow(@Nullable
    android.view.Window window) {
        this.mWindow = window;
    }
    
    public final int getMWidth() {
        return mWidth;
    }
    
    public final void setMWidth(int width) {
        mWidth = width;
    }
    
    @Nullable
    public final java.lang.ref.WeakReference<android.app.Activity> getMWeakActivity() {
        return mWeakActivity;
    }
    
    public final void setMWeakActivity(@Nullable
    java.lang.ref.WeakReference<android.app.Activity> weakActivity) {
        this.mWeakActivity = weakActivity;
    }
    
    @Nullable
    public final java.lang.ref.WeakReference<androidx.fragment.app.DialogFragment> getMWeakDialogFragment() {
        return mWeakDialogFragment;
    }
    
    public final void setMWeakDialogFragment(@Nullable
    java.lang.ref.WeakReference<androidx.fragment.app.DialogFragment> weakDialogFragment) {
        this.mWeakDialogFragment = weakDialogFragment;
    }
    
    @Override()
    public void onCreate(@Nullable
    android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL, combined with the given theme.
        setStyle(0, R.style.AppCompatDialogFragment);
    }
    
    @Override()
    public void onDestroy() {
        super.onDestroy();
        WeakReference<Activity> weakActivity = this.mWeakActivity;
        if (weakActivity != null) {
            // Clearing before dropping the field makes any other holder of the same reference also
            // see null.
            weakActivity.clear();
        }
        this.mWeakActivity = null;
        WeakReference<DialogFragment> weakDialogFragment = this.mWeakDialogFragment;
        if (weakDialogFragment != null) {
            weakDialogFragment.clear();
        }
        this.mWeakDialogFragment = null;
    }
    
    @Override()
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        this.mWindow = dialog != null ? dialog.getWindow() : null;
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        mWidth = displayMetrics.widthPixels;
        mHeight = displayMetrics.heightPixels;
        Window layoutWindow = this.mWindow;
        if (layoutWindow != null) {
            // -2 is WRAP_CONTENT for both width and height, so the window sizes to the layout
            // rather than filling the screen.
            layoutWindow.setLayout(-2, -2);
        }
        Window gravityWindow = this.mWindow;
        if (gravityWindow != null) {
            // 17 is Gravity.CENTER, placing the wrapped window in the middle of the screen.
            gravityWindow.setGravity(17);
        }
    }
    
    @Override()
    public void onViewCreated(@org.jetbrains.annotations.NotNull
    android.view.View view, @Nullable
    android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mWeakActivity = new WeakReference<>(getActivity());
        mWeakDialogFragment = new WeakReference<>(this);
        BindPhoneViewModel viewModel = getViewModel();
        if (viewModel != null) {
            Bundle arguments = getArguments();
            // Without arguments, or without a "type" entry, the view model receives 0.
            viewModel.setType(arguments != null ? arguments.getInt("type", 0) : 0);
        }
        BindPhoneViewModel resultViewModel = getViewModel();
        if (resultViewModel != null) {
            LiveData bindResult = resultViewModel.getChangeBindData();
            if (bindResult != null) {
                // ask the user to confirm rebinding before sending it
                bindResult.observe(this, new Observer<BindPhoneResultBean>() {
                    @Override
                    public final void onChanged(BindPhoneResultBean result) {
                        // The message is the result's article text followed by a newline and a
                        // fixed question; the dialog has fixed cancel and confirm labels.
                        new NewCommonDialogFragment.Builder().setContent(result.getArticle() + "\n\u786e\u5b9a\u6362\u7ed1?")
                                .setCancelText("\u53d6\u6d88").setConfirmText("\u786e\u5b9a").setConfirmClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View clicked) {
                                // The view model is fetched again at click time rather than
                                // captured, and nothing is sent if it is null by then.
                                BindPhoneViewModel confirmViewModel = PhoneBindDialogFragment.this.getViewModel();
                                if (confirmViewModel != null) {
                                    confirmViewModel.changeBindPhone(result);
                                }
                            }
                        }).show(PhoneBindDialogFragment.this.getActivity());
                    }
                });
            }
        }
    }
    
    @java.lang.Override()
    public int getLayout() {
        return R.layout.mine_dialog_bind_phone;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.Class<com.prilanor.android.mine.ui.viewmodel.BindPhoneViewModel> getViewModelClass() {
        return BindPhoneViewModel.class;
    }
    
    @Override()
    public boolean isUseParentLife() {
        return false;
    }
    
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        // A miss stores whatever findViewById returned, null included; a stored null fails this
        // check, so the next call looks the id up again.
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            View root = getView();
            // Before a view exists, or after it is destroyed, this returns null without caching
            // anything.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }
    
    @Override()
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache keeps views from a destroyed hierarchy from being returned after the
        // view is created again.
        _$_clearFindViewByIdCache();
    }
    
    public void _$_clearFindViewByIdCache() {
        HashMap cache = _$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }
    
    public PhoneBindDialogFragment() {
        super();
    }
}
