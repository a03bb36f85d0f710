/*
 * Sends the phone field's current text to PhoneVerifyVMV260.afterPhoneInput whenever the observed
 * Boolean emits. PhoneVerifyDialogV260 registers it on the view model's finish-down-time data, so
 * the phone is checked again when that fires, not only when the user types.
 */
package com.prilanor.android.common.dialog;

import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.prilanor.android.common.dialog.viewmodel.PhoneVerifyVMV260;

import kotlin.jvm.internal.Intrinsics;

import res.R;

public final class PhoneSyncObserverV260<T> implements Observer<Boolean> {

    @Override
    public final void onChanged(Boolean hide) {
        PhoneVerifyVMV260 vm = viewModel;
        EditText et_phone = (EditText) dialog.getRootView().findViewById(R.id.et_phone);
        Intrinsics.checkNotNullExpressionValue(et_phone, "rootView.et_phone");
        vm.afterPhoneInput(et_phone.getText().toString());
    }

    public PhoneSyncObserverV260(PhoneVerifyVMV260 vm, PhoneVerifyDialogV260 dlg) {
        this.viewModel = vm;
        this.dialog = dlg;
    }

    public final PhoneVerifyVMV260 viewModel;
    public final PhoneVerifyDialogV260 dialog;
}
