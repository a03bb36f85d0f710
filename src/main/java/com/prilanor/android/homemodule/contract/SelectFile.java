/*
 * Activity-result contract that opens the system content picker for any MIME type and returns the
 * Uri of the chosen item; the input Uri is never used to build the intent.
 */
package com.prilanor.android.homemodule.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SelectFile extends ActivityResultContract<Uri, Uri> {
    @Override
    @CallSuper
    @NonNull
    public Intent createIntent(@NonNull Context context, @NonNull Uri input) {
        return new Intent(Intent.ACTION_GET_CONTENT).setType("*/*");
    }

    /**
     * 解析返回结果
     *
     * @return uri
     */
    @Override
    @Nullable
    public final Uri parseResult(int resultCode, @Nullable Intent intent) {
        // A cancelled pick, any result code other than RESULT_OK, or a missing intent all give
        // null; otherwise the picked item's Uri is returned.
        return (intent == null || resultCode != Activity.RESULT_OK) ? null : intent.getData();
    }

    @Override
    @Nullable
    public final SynchronousResult<Uri> getSynchronousResult(@NonNull Context context, @NonNull Uri input) {
        // Returning null means there is no shortcut result, so the picker is always launched.
        return null;
    }
}
