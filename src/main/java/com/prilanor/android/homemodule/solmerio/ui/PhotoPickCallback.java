/*
 * Handles the photo picker's result by sending the first picked photo, as a Parcelable under
 * file_key, to the crop route. A cancel, a null list or an empty list leads nowhere.
 */
package com.prilanor.android.homemodule.solmerio.ui;

import android.os.Bundle;

import com.prilanor.android.photopicker.PhotoResult;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.Nullable;

import photopicker2.PhotoCallback;

import app.util2.JumpUtil;

public final class PhotoPickCallback  implements PhotoCallback {

    @Override
    public void onCancel() {

    }

    @Override
    public void onResult(@Nullable List<PhotoResult> data) {
        PhotoResult photoResult;
        if (data != null) {
            // Only index 0 is read, so with three photos picked, the second and third are dropped.
            photoResult = (PhotoResult) CollectionsKt.getOrNull(data, 0);
            if (photoResult != null) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("file_key", photoResult);
                JumpUtil.companion.navigate("/solmerio/crop", bundle);
            }
        }
    }
}
