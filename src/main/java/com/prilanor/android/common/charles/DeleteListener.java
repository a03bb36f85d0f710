/*
 * Dialog listener bound to one whitelist entry. Pressing its button asks CharlesManager to remove
 * that entry, and showDeleteDialog creates a new instance for each dialog.
 */
package com.prilanor.android.common.charles;

import android.content.DialogInterface;

import httplog.CharlesManager;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteListener implements DialogInterface.OnClickListener {

    /**
     * The entry passed to removeFromWhiteList, fixed when the listener is built.
     */
    public final String url;

    public DeleteListener(final String url) {
        this.url = url;
    }

    @Override
    public final void onClick(@NotNull final DialogInterface dialogInterface, final int n) {
        Intrinsics.checkNotNullParameter(dialogInterface, "<anonymous parameter 0>");
        CharlesManager.Companion.getInstance().removeFromWhiteList(url);
    }
}
