/*
 * Adapts Kotlin functions to EditTextDialog's edit callback: a confirmed value goes to success and
 * then the dialog is dismissed, while error and cancel only run their functions. The dialog is
 * held only so it can be closed after a confirm.
 */
package velmeren.dialog;

import com.prilanor.android.homemodule.dialog.EditTextDialog;

import kotlin.Unit;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 简要描述
 * 编辑框弹窗的回调类
 */
public final class EditTextListener implements EditTextDialog.EditClickCallback {
   public final Function1 success;
   public final  EditTextDialog dialog;
   public final Function0 error;
   public final Function0 cancle;

    public EditTextListener(Function1<? super Integer, Unit> success, EditTextDialog dialog, Function0<Unit> error, Function0<Unit> cancle) {
        this.success = success;
        this.dialog = dialog;
        this.error = error;
        this.cancle = cancle;
    }

    @Override
    public void onConfirm(@Nullable Integer value) {
        // success runs before dismiss; a null value is passed through as is.
        this.success.invoke(value);
        this.dialog.dismiss();
    }

    @Override
    public void error() {
        this.error.invoke();
    }

    @Override
    public void onCancel() {
        this.cancle.invoke();
    }
}
