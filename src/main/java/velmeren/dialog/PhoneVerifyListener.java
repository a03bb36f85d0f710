/*
 * Adapts Kotlin functions to the phone-verification dialog's callback: on success the verified
 * phone string goes to success and the dialog fragment is dismissed; on failure error runs with no
 * arguments and the dialog is left open. Code-sent and cancel events do nothing.
 */
package velmeren.dialog;

import androidx.fragment.app.DialogFragment;

import com.prilanor.android.common.dialog.PhoneVerifyDialogV260;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 简要描述
 * 校验手机号的回调
 */
public final class PhoneVerifyListener implements PhoneVerifyDialogV260.PhoneVerifyV260Callback {
    public final Function1 success;
    public final Function0 error;

    @Override
    public void onVerifySuccess(@NotNull String phone, @NotNull DialogFragment dialogFragment) {
        // success is invoked before the fragment is dismissed.
        this.success.invoke(phone);
        dialogFragment.dismiss();
    }

    @Override
    public void onVerifyFail(@NotNull String phone, @NotNull DialogFragment dialogFragment) {
        this.error.invoke();
    }

    @Override
    public void onCodeSent() {
    }

    @Override
    public void onCancel() {
    }

    public PhoneVerifyListener(Function1<? super String, Unit> success, Function0<Unit> error) {
        this.success = success;
        this.error = error;
    }
}
