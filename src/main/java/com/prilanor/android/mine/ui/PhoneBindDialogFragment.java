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

import kotlin.Metadata;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import com.prilanor.android.lite.R;

import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0X\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\u0005\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u001f\u001a\u00020\u0006H\u0016J\u000e\u0010 \u001a\b\u0012\u0004\u0012\u00020\u00030!H\u0016J\b\u0010\"\u001a\u00020#H\u0016J\u0012\u0010$\u001a\u00020%2\b\u0010&\u001a\u0004\u0018\u00010'H\u0016J\b\u0010(\u001a\u00020%H\u0016J\b\u0010)\u001a\u00020%H\u0016J\u001a\u0010*\u001a\u00020%2\u0006\u0010+\u001a\u00020,2\b\u0010&\u001a\u0004\u0018\u00010'H\u0016R\u001a\u0010\u0005\u001a\u00020\u0006X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0007\u0010\b\"\u0004\b\t\u0010\nR\"\u0010\u000b\u001a\n\u0012\u0004\u0012\u00020\r\u0018\u00010\fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000e\u0010\u000f\"\u0004\b\u0010\u0010\u0011R\"\u0010\u0012\u001a\n\u0012\u0004\u0012\u00020\u0013\u0018\u00010\fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0014\u0010\u000f\"\u0004\b\u0015\u0010\u0011R\u001a\u0010\u0016\u001a\u00020\u0006X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0017\u0010\b\"\u0004\b\u0018\u0010\nR\u001c\u0010\u0019\u001a\u0004\u0018\u00010\u001aX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001b\u0010\u001c\"\u0004\b\u001d\u0010\u001e\u00a8\u0006-", d2 = {"Lcom/prilanor/android/mine/ui/PhoneBindDialogFragment;", "Lcom/prilanor/android/ibase/mvvm/BaseDialogMvvmFragment;", "Lcom/prilanor/android/mine/databinding/MineDialogBindPhoneBinding;", "Lcom/prilanor/android/mine/ui/viewmodel/BindPhoneViewModel;", "()V", "mHeight", "", "getMHeight", "()I", "setMHeight", "(I)V", "mWeakActivity", "Ljava/lang/ref/WeakReference;", "Landroid/app/Activity;", "getMWeakActivity", "()Ljava/lang/ref/WeakReference;", "setMWeakActivity", "(Ljava/lang/ref/WeakReference;)V", "mWeakDialogFragment", "Landroidx/fragment/app/DialogFragment;", "getMWeakDialogFragment", "setMWeakDialogFragment", "mWidth", "getMWidth", "setMWidth", "mWindow", "Landroid/view/Window;", "getMWindow", "()Landroid/view/Window;", "setMWindow", "(Landroid/view/Window;)V", "getLayout", "getViewModelClass", "Ljava/lang/Class;", "isUseParentLife", "", "onCreate", "", "savedInstanceState", "Landroid/os/Bundle;", "onDestroy", "onStart", "onViewCreated", "view", "Landroid/view/View;", "mine_release"}, k = 1, mv = {1, 4, 2})
public final class PhoneBindDialogFragment extends BaseDialogMvvmFragment<MineDialogBindPhoneBinding, BindPhoneViewModel> {
    public int mHeight;
    @Nullable
    public android.view.Window mWindow;
    public int mWidth;
    @Nullable
    public java.lang.ref.WeakReference<android.app.Activity> mWeakActivity;
    @Nullable
    public java.lang.ref.WeakReference<androidx.fragment.app.DialogFragment> mWeakDialogFragment;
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
        setStyle(0, R.style.AppCompatDialogFragment);
    }
    
    @Override()
    public void onDestroy() {
        super.onDestroy();
        WeakReference<Activity> weakActivity = this.mWeakActivity;
        if (weakActivity != null) {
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
            layoutWindow.setLayout(-2, -2);
        }
        Window gravityWindow = this.mWindow;
        if (gravityWindow != null) {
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
                        new NewCommonDialogFragment.Builder().setContent(result.getArticle() + "\n\u786e\u5b9a\u6362\u7ed1?")
                                .setCancelText("\u53d6\u6d88").setConfirmText("\u786e\u5b9a").setConfirmClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View clicked) {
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
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            View root = getView();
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
