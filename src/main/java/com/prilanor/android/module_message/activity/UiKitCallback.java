/*
 * Callback given to the UI kit that ignores success and shows any failure as a short toast.
 */
package com.prilanor.android.module_message.activity;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import org.jetbrains.annotations.NotNull;

public final class UiKitCallback implements IUIKitCallBack {
    @Override
    public void onSuccess(@NotNull Object data) {
    }

    @Override
    public void onError(@NotNull String module, int errCode, @NotNull String errMsg) {
        // Example: module "profile", code 100 and message "x" give the toast "profile, Error code
        // = 100, desc = x".
        ToastUtil.toastShortMessage(module + ", Error code = " + errCode + ", desc = " + errMsg);
    }

}
