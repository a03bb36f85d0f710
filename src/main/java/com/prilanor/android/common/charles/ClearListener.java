/*
 * Dialog listener that asks CharlesManager to empty the whitelist when its button is pressed. It
 * keeps no state, so one shared INSTANCE serves every dialog.
 */
package com.prilanor.android.common.charles;

import android.content.DialogInterface;

import httplog.CharlesManager;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ClearListener implements DialogInterface.OnClickListener {
    public static final ClearListener INSTANCE = new ClearListener();

    @Override
    public final void onClick(@NotNull final DialogInterface dialogInterface, final int n) {
        // The index n of the pressed button is ignored.
        Intrinsics.checkNotNullParameter(dialogInterface, "<anonymous parameter 0>");
        CharlesManager.Companion.getInstance().clearWhiteList();
    }
}
