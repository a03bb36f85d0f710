/*
 * Passes a follow-up permission dialog's result back to the caller of the dialog that opened it,
 * combined with that earlier dialog's all-granted flag.
 */
package com.prilanor.android.common.dialog;

import kotlin.jvm.internal.Ref;

public final class QdPermissionRequestDialog$onResume$1 implements QdPermissionRequestDialog.IRequestPermissionCallback {
    public final Ref.BooleanRef allGranted;
    public final QdPermissionRequestDialog dialog;

    public QdPermissionRequestDialog$onResume$1(Ref.BooleanRef booleanRef, QdPermissionRequestDialog qdPermissionRequestDialog) {
        allGranted = booleanRef;
        dialog = qdPermissionRequestDialog;
    }

    // 下一个权限窗口的结果与当前结果一起回传
    @Override
    public void onPermissionResult(boolean z) {
        QdPermissionRequestDialog.IRequestPermissionCallback callback = dialog.getCallback();
        if (callback != null) {
            // The result is true only when the next dialog and the earlier dialog both found every
            // permission granted, so true with allGranted false reports false.
            callback.onPermissionResult(z && allGranted.element);
        }
    }
}
