package com.prilanor.android.ui.splash;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.network.ApiUrls;
import app.util2.MmkvStore;

import com.prilanor.android.common.bean.UrlList;
import com.prilanor.android.databinding.DialogPermissionTipBinding;
import com.prilanor.android.lite.R;


import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 权限申请通告弹窗
 */
public final class PermissionDialogFragment extends androidx.fragment.app.DialogFragment {
    @Nullable
    public android.view.View mView;
    @Nullable
    public java.lang.ref.WeakReference<android.app.Activity> mWeakActivity;
    @Nullable
    public java.lang.ref.WeakReference<androidx.fragment.app.DialogFragment> mWeakDialogFragment;
    @Nullable
    public android.view.Window mWindow;
    public int mWidth;
    public int mHeight;
    @Nullable
    public com.prilanor.android.ui.splash.PermissionDialogFragment.OnBtnClick listener;
    @Nullable
    public com.prilanor.android.databinding.DialogPermissionTipBinding contentView;
    public java.util.HashMap _$_findViewCache;
    @NotNull
    public static final com.prilanor.android.ui.splash.PermissionDialogFragment.Companion Companion = new Companion();
    
    @Nullable
    public final android.view.View getMView() {
        return mView;
    }
    
    public final void setMView(@Nullable
    android.view.View view) {
        this.mView = view;
    }
    
    @Nullable
    public final java.lang.ref.WeakReference<androidx.fragment.app.DialogFragment> getMWeakDialogFragment() {
        return mWeakDialogFragment;
    }
    
    public final void setMWeakDialogFragment(@Nullable
    java.lang.ref.WeakReference<androidx.fragment.app.DialogFragment> fragmentRef) {
        this.mWeakDialogFragment = fragmentRef;
    }
    
    public final int getMHeight() {
        return mHeight;
    }
    
    public final void setMHeight(int height) {
        this.mHeight = height;
    }
    
    public final int getMWidth() {
        return mWidth;
    }
    
    public final void setMWidth(int width) {
        this.mWidth = width;
    }
    
    @Nullable
    public final com.prilanor.android.databinding.DialogPermissionTipBinding getContentView() {
        return contentView;
    }
    
    @java.lang.Override()
    public void onCreate(@Nullable
    android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppCompatDialogFragment);
        setCancelable(false);
    }
    
    @java.lang.Override()
    @Nullable
    public android.view.View onCreateView(@NotNull
    android.view.LayoutInflater inflater, @Nullable
    android.view.ViewGroup container, @Nullable
    android.os.Bundle savedInstanceState) {
        // Reuse the root view built on an earlier call
        View cachedView = this.mView;
        if (cachedView != null) {
            return cachedView;
        }
        this.contentView = DataBindingUtil.inflate(inflater, R.layout.dialog_permission_tip, container, false);
        UrlList urlList = MmkvStore.Companion.getObject("init_url", UrlList.class);
        if (urlList == null) {
            urlList = new UrlList(ApiUrls.Companion.getBaseUrl() + "official/fast-privacy-agreement",
                    ApiUrls.Companion.getBaseUrl() + "official/fast-user-agreement",
                    ApiUrls.Companion.getBaseUrl() + "official/help-center");
        }
        DialogPermissionTipBinding binding = this.contentView;
        if (binding != null) {
            TextView contentText = binding.tvContent;
            if (contentText != null) {
                String format = getString(R.string.permission_pricacy_text);
                String text = String.format(format,
                        "sampleapp://web/nativeWebActivity?url=" + URLEncoder.encode(urlList.getProtocolUrl()),
                        "sampleapp://web/nativeWebActivity?url=" + URLEncoder.encode(urlList.getPrivacyUrl()),
                        "sampleapp://web/nativeWebActivity?url="
                                + URLEncoder.encode(ApiUrls.Companion.getBaseUrl() + "official/sdk"));
                contentText.setText(Html.fromHtml(text));
                contentText.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
        DialogPermissionTipBinding agreeBinding = this.contentView;
        if (agreeBinding != null) {
            TextView agreeButton = agreeBinding.tvAgree;
            if (agreeButton != null) {
                agreeButton.setOnClickListener(clicked -> {
                    OnBtnClick btnClick = getListener();
                    if (btnClick != null) {
                        btnClick.onAgreeClick(PermissionDialogFragment.this);
                    }
                });
            }
        }
        DialogPermissionTipBinding refuseBinding = this.contentView;
        if (refuseBinding != null) {
            TextView refuseButton = refuseBinding.tvRefuse;
            if (refuseButton != null) {
                refuseButton.setOnClickListener(clicked -> {
                    OnBtnClick btnClick = getListener();
                    if (btnClick != null) {
                        btnClick.onRefuseClick(PermissionDialogFragment.this);
                    }
                });
            }
        }
        DialogPermissionTipBinding dismissBinding = this.contentView;
        if (dismissBinding != null) {
            TextView dismissButton = dismissBinding.tvDismiss;
            if (dismissButton != null) {
                dismissButton.setOnClickListener(clicked -> {
                    OnBtnClick btnClick = getListener();
                    if (btnClick != null) {
                        btnClick.onDismissRequested();
                    }
                });
            }
        }
        DialogPermissionTipBinding rootBinding = this.contentView;
        View root;
        if (rootBinding != null) {
            root = rootBinding.getRoot();
        } else {
            root = null;
        }
        this.mView = root;
        return root;
    }
    
    @java.lang.Override()
    public void onDestroy() {
        super.onDestroy();
        WeakReference<Activity> activityRef = this.mWeakActivity;
        if (activityRef != null) {
            activityRef.clear();
        }
        this.mWeakActivity = null;
        WeakReference<DialogFragment> fragmentRef = this.mWeakDialogFragment;
        if (fragmentRef != null) {
            fragmentRef.clear();
        }
        this.mWeakDialogFragment = null;
    }
    
    @java.lang.Override()
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        this.mWindow = dialog != null ? dialog.getWindow() : null;
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        mWidth = displayMetrics.widthPixels;
        mHeight = displayMetrics.heightPixels;
        Window window = this.mWindow;
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        Window centeredWindow = this.mWindow;
        if (centeredWindow != null) {
            centeredWindow.setGravity(Gravity.CENTER);
        }
    }
    
    @java.lang.Override()
    public void onViewCreated(@NotNull
    android.view.View view, @Nullable
    android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mWeakActivity = new WeakReference<>(getActivity());
        mWeakDialogFragment = new WeakReference<>(this);
    }
    
    @Nullable
    public final com.prilanor.android.ui.splash.PermissionDialogFragment.OnBtnClick getListener() {
        return listener;
    }
    
    public final void setListener(@Nullable
    com.prilanor.android.ui.splash.PermissionDialogFragment.OnBtnClick listener) {
        this.listener = listener;
    }
    
    @Nullable
    public final java.lang.ref.WeakReference<android.app.Activity> getMWeakActivity() {
        return mWeakActivity;
    }
    
    public final void setMWeakActivity(@Nullable
    java.lang.ref.WeakReference<android.app.Activity> activityRef) {
        this.mWeakActivity = activityRef;
    }
    
    @Nullable
    public final android.view.Window getMWindow() {
        return mWindow;
    }
    
    public final void setMWindow(@Nullable
    android.view.Window window) {
        this.mWindow = window;
    }
    
    public final void setContentView(@Nullable
    com.prilanor.android.databinding.DialogPermissionTipBinding binding) {
        this.contentView = binding;
    }
    
    @java.lang.Override()
    public void show(@NotNull
    androidx.fragment.app.FragmentManager manager, @Nullable
    java.lang.String tag) {
        super.show(manager, tag);
    }
    
    public PermissionDialogFragment() {
        super();
    }
    
    @java.lang.Override()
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
    
    public android.view.View _$_findCachedViewById(int id) {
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
    
    public static final class Companion {
        
        @NotNull
        public final com.prilanor.android.ui.splash.PermissionDialogFragment newInstance(@NotNull
        com.prilanor.android.ui.splash.PermissionDialogFragment.OnBtnClick listener) {
            PermissionDialogFragment fragment = new PermissionDialogFragment();
            fragment.setListener(listener);
            return fragment;
        }
        
        public Companion() {
            super();
        }
    }
    
    public static abstract interface OnBtnClick {
        
        public abstract void onAgreeClick(@NotNull
        androidx.fragment.app.DialogFragment view);
        
        public abstract void onRefuseClick(@NotNull
        androidx.fragment.app.DialogFragment dialog);
        
        public abstract void onDismissRequested();
    }
}
