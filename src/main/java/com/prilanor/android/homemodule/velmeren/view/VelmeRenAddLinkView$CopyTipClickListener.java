/*
 * Shows a fixed hint toast when tapped, telling the order taker that the links added here can be
 * copied quickly; one shared instance serves every tap.
 */
package com.prilanor.android.homemodule.velmeren.view;

import android.view.View;

import app.util2.ToastUtil2;

public final class VelmeRenAddLinkView$CopyTipClickListener implements View.OnClickListener {
    public static final VelmeRenAddLinkView$CopyTipClickListener INSTANCE = new VelmeRenAddLinkView$CopyTipClickListener();

    @Override
    public final void onClick(View view) {
        ToastUtil2.INSTANCE.showToast("接单人可快捷复制您添加的链接");
    }
}
