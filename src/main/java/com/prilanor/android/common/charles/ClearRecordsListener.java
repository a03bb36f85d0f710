/*
 * Dialog click listener that clears every captured record through the CharlesManager singleton,
 * whichever button or dialog triggers it.
 */
package com.prilanor.android.common.charles;

import android.content.DialogInterface;

import httplog.CharlesManager;

public final class ClearRecordsListener implements DialogInterface.OnClickListener {
    public static final ClearRecordsListener instance = new ClearRecordsListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CharlesManager.Companion.getInstance().clearRecords();
    }
}
