/*
 * Shows a centered dialog that explains one permission. The dialog is built from a
 * QdPermissionConfig that Companion.newInstance puts in the fragment arguments and
 * afterInflateView reads back. Tapping the button sets isGoSetting and opens the app's system
 * details settings page. When the fragment resumes after that, onResume checks every permission in
 * the config and dismisses the dialog. If all are granted, an activity is available and the config
 * has a next config, it opens a new dialog for that config and the result passes through the
 * chain. Otherwise it reports straight to the callback.
 */
package com.prilanor.android.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.prilanor.android.common.dialog.bean.QdPermissionConfig;
import com.prilanor.android.uikit.dialog.QDBaseCenterDialog;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import res.R;

import app.util2.ToastUtil2;

import app.util3.ViewExtensionsKt;

/**
 * 权限请求窗口
 */
public final class QdPermissionRequestDialog extends QDBaseCenterDialog {
    /**
     * Bundle key that newInstance writes the config under and afterInflateView reads it from.
     */
    public static final String CONFIG_KEY = "config_key";
    @NotNull
    public static final Companion companion = new Companion(null);
    // 回调接口
    public @Nullable
    IRequestPermissionCallback callback;
    // 用于标记用户是否跳到设置界面
    public boolean isGoSetting;
    // 配置
    public @Nullable
    QdPermissionConfig config;
    /**
     * Lazily created map from view id to found view, used by _$_findCachedViewById and emptied in
     * onDestroyView.
     */
    public HashMap<Integer, View> viewCache;

    /**
     * Receives true when every requested permission ended up granted, and false when any is denied
     * or the config could not be loaded.
     */
    public interface IRequestPermissionCallback {
        void onPermissionResult(boolean z);
    }

    public final void setCallback(@Nullable IRequestPermissionCallback permissionResultListener) {
        this.callback = permissionResultListener;
    }

    public final void setGoSetting(boolean z) {
        this.isGoSetting = z;
    }

    @Override
    public void onDismiss(@NotNull DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
    }

    @Override
    public void onResume() {
        super.onResume();
        Context context = getContext();
        // Acts only after the settings button has set isGoSetting, so the resume when the dialog
        // first appears does nothing.
        if (context != null && this.isGoSetting) {
            // Config is assigned only in afterInflateView, so null here means it never loaded; the
            // caller gets false after a toast, and this branch leaves the dialog open.
            if (this.config == null) {
                ToastUtil2.instance.show("打开异常");
                IRequestPermissionCallback permissionResultListener = this.callback;
                if (permissionResultListener != null) {
                    permissionResultListener.onPermissionResult(false);
                }
            } else {
                Ref.BooleanRef booleanRef = new Ref.BooleanRef();
                booleanRef.element = true;
                QdPermissionConfig qdPermissionConfig = this.config;
                Intrinsics.checkNotNull(qdPermissionConfig);
                for (String str : qdPermissionConfig.getPermissions()) {
                    // Each permission's check is ANDed in; 0 is PackageManager.PERMISSION_GRANTED,
                    // so one denial makes the flag false, and an empty permission list leaves it
                    // true.
                    booleanRef.element = booleanRef.element && ContextCompat.checkSelfPermission(context, str) == 0;
                }
                // This dialog is dismissed before any follow-up dialog is shown.
                dismiss();
                FragmentActivity activity = getActivity();
                FragmentManager supportFragmentManager = activity != null ? activity.getSupportFragmentManager() : null;
                QdPermissionConfig qdPermissionConfig2 = this.config;
                Intrinsics.checkNotNull(qdPermissionConfig2);
                QdPermissionConfig nextConfig = qdPermissionConfig2.getNextConfig();
                // The chain stops here and reports directly when there is no activity, no next
                // config or a permission is still denied; with a next config but one denial, the
                // caller gets false and no further dialog opens.
                if (supportFragmentManager == null || nextConfig == null || !booleanRef.element) {
                    IRequestPermissionCallback permissionResultListener2 = this.callback;
                    if (permissionResultListener2 != null) {
                        permissionResultListener2.onPermissionResult(booleanRef.element);
                        return;
                    }
                    return;
                }
                // The follow-up dialog's callback ANDs its own result with this dialog's flag and
                // forwards it to this dialog's callback, so the original caller gets one final
                // result.
                companion.newInstance(new QdPermissionRequestDialog$onResume$1(booleanRef, this), nextConfig).show(supportFragmentManager, "next_tag");
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                Context context = getContext();
                if (context != null) {
                    Resources contextResources = context.getResources();
                    if (contextResources != null) {
                        DisplayMetrics displayMetrics = contextResources.getDisplayMetrics();
                        if (displayMetrics != null) {
                            float f = displayMetrics.density;
                            Resources resources = context.getResources();
                            // Width is the screen width minus 93dp rounded to pixels; at 1080 px
                            // and density 3 that is 1080 - (279 + 0.5) = 800.5, cast to 800.
                            attributes.width = (int) (((float) resources.getDisplayMetrics().widthPixels) - ((f * 93.0f) + 0.5f));
                        }
                    }
                } else {
                    // -1 is MATCH_PARENT and is used when there is no context to measure with; if
                    // the context exists but its resources or metrics are null, the width is left
                    // as it was.
                    attributes.width = -1;
                }
                window.setAttributes(attributes);
            }
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_permission_request;
    }

    @Nullable
    public final IRequestPermissionCallback getCallback() {
        return this.callback;
    }

    @Nullable
    public final QdPermissionConfig getConfig() {
        return this.config;
    }

    public final boolean isGoSetting() {
        return this.isGoSetting;
    }

    public final void setConfig(@Nullable QdPermissionConfig qdPermissionConfig) {
        this.config = qdPermissionConfig;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The config travels in the arguments Bundle as a Parcelable, while the callback is kept
         * only in a field of the new instance.
         */
        @NotNull
        public final QdPermissionRequestDialog newInstance(@Nullable IRequestPermissionCallback permissionResultListener, @NotNull QdPermissionConfig qdPermissionConfig) {
            QdPermissionRequestDialog qdPermissionRequestDialog = new QdPermissionRequestDialog();
            qdPermissionRequestDialog.setCallback(permissionResultListener);
            Bundle bundle = new Bundle();
            bundle.putParcelable(QdPermissionRequestDialog.CONFIG_KEY, qdPermissionConfig);
            Unit unit = Unit.INSTANCE;
            qdPermissionRequestDialog.setArguments(bundle);
            return qdPermissionRequestDialog;
        }
    }

    @Override
    public void afterInflateView(@NotNull View view) {
        Bundle arguments = getArguments();
        // A missing Bundle or config reports false and dismisses the dialog without filling the
        // views.
        QdPermissionConfig qdPermissionConfig = arguments != null ? (QdPermissionConfig) arguments.getParcelable(CONFIG_KEY) : null;
        if (qdPermissionConfig == null) {
            IRequestPermissionCallback permissionResultListener = this.callback;
            if (permissionResultListener != null) {
                permissionResultListener.onPermissionResult(false);
            }
            dismiss();
            return;
        }
        // Storing the config here is what lets onResume check its permissions again later.
        this.config = qdPermissionConfig;
        ImageView imageView = (ImageView) view.findViewById(R.id.ivTopImg);
        ImageView imageView2 = (ImageView) view.findViewById(R.id.imgDesc);
        TextView textView = (TextView) view.findViewById(R.id.tvDesc);
        View findViewById = view.findViewById(R.id.ivGoRequest);
        imageView.setImageResource(qdPermissionConfig.getTopImgRes());
        imageView2.setImageResource(qdPermissionConfig.getDescImgRes());
        textView.setText(qdPermissionConfig.getDesc());
        // 点击后标记已跳转，并打开本应用的详情设置页
        final class GoSettingClick extends Lambda implements Function1 {
            public final void invoke(@Nullable View clickedView) {
                // The flag is set before settings opens, so the onResume that follows the user's
                // return does the check.
                QdPermissionRequestDialog.this.setGoSetting(true);
                Context context = QdPermissionRequestDialog.this.getContext();
                if (context != null) {
                    // A package: URI makes the application details settings action open this app's
                    // own page.
                    Uri uri = Uri.parse("package:" + context.getPackageName());
                    context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri));
                }
            }

            @Override
            public Object invoke(Object o) {
                invoke((View) o);
                return Unit.INSTANCE;
            }

            public GoSettingClick() {
                super(1);
            }
        }
        ViewExtensionsKt.setSafeClickDefault(findViewById, new GoSettingClick());
    }

    /**
     * Looks the id up in the cache first, then falls back to findViewById on the root view and
     * caches what it finds; it returns null while the fragment has no view.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the cache so it does not hold views from the destroyed hierarchy.
        _$_clearFindViewByIdCache();
    }

    public void _$_clearFindViewByIdCache() {
        HashMap<Integer, View> hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
