/*
 * Dialog button handler that stops all proxying through the CharlesManager singleton; it holds no
 * state, so one static instance serves every dialog.
 */
package com.prilanor.android.common.charles;

import android.content.DialogInterface;

import httplog.CharlesManager;

/**
 * 停止代理
 */
public final class StopProxyClickListener implements DialogInterface.OnClickListener {
    public static final StopProxyClickListener instance = new StopProxyClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CharlesManager.Companion.getInstance().stopAll();
    }
}
