/*
 * Forwards the phone field's current text to PhoneVerifyVM.onPhoneChanged whenever the observed
 * Boolean emits. PhoneVerifyDialog registers it on the view model's phone check trigger, so the
 * phone is checked again without the user typing.
 */
package com.prilanor.android.common.dialog;

import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.prilanor.android.common.dialog.viewmodel.PhoneVerifyVM;

import kotlin.jvm.internal.Intrinsics;

import res.R;

public final class PhoneSyncObserver<T> implements Observer<Boolean> {

    @Override
    public final void onChanged(Boolean hide) {
        PhoneVerifyVM vm = viewModel;
        EditText et_phone = (EditText) dialog.getRootView().findViewById(R.id.et_phone);
        Intrinsics.checkNotNullExpressionValue(et_phone, "rootView.et_phone");
        vm.onPhoneChanged(et_phone.getText().toString());
    }

    public PhoneSyncObserver(PhoneVerifyVM vm, PhoneVerifyDialog dlg) {
        this.viewModel = vm;
        this.dialog = dlg;
    }

    public final PhoneVerifyVM viewModel;
    public final PhoneVerifyDialog dialog;
}
