/*
 * Dialog fragment that collects a phone number and a verification code through PhoneVerifyVMV260,
 * where the check of the code is asynchronous. Companion.newInstance stores the scene key in the
 * arguments and sets the callback, and afterLayoutInflate hands that key to the view model. Phone
 * edits go to afterPhoneInput. The send-code click calls sendVerifyCode, and a true result on the
 * send-code data notifies onCodeSent and focuses the code field. The save click only calls
 * verifyCode; the outcome arrives later as a pair on the verify data and is routed to
 * onVerifySuccess or onVerifyFail, together with the dialog so the host can dismiss it. Cancel
 * dismisses the dialog and then calls onCancel.
 */
package com.prilanor.android.common.dialog;

import app.diversion.PhoneObject;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.prilanor.android.common.dialog.viewmodel.PhoneVerifyVMV260;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import res.R;

import app.util3.ViewExtensionsKt;

/**
 * 填写手机号验证弹窗
 */
public final class PhoneVerifyDialogV260 extends BaseDialogFragment<PhoneVerifyVMV260> {

    /**
     * Enabled only when isWaitForVerifyCodeObs is not true and the button type is exactly 1. For
     * example, waiting null with type 1 enables it, while waiting true with any type disables it.
     * A null view model or a null type leaves it disabled.
     */
    public final void tryChangeSendCodeEnable() {
        TextView tvSendCode = getRootView().findViewById(R.id.tvSendCode);
        Intrinsics.checkNotNullExpressionValue(tvSendCode, "rootView.tvSendCode");
        PhoneVerifyVMV260 viewModel = getViewModel();
        LiveData<Boolean> countdownRunning = viewModel != null ? viewModel.isWaitForVerifyCodeObs() : null;
        Boolean running = countdownRunning != null ? countdownRunning.getValue() : null;
        boolean enabled = false;
        if (!Intrinsics.areEqual(running, true)) {
            PhoneVerifyVMV260 vm = getViewModel();
            LiveData<Integer> sendCodeState = vm != null ? vm.getButtonTypeObs() : null;
            Integer state = sendCodeState != null ? sendCodeState.getValue() : null;
            enabled = state != null && state.intValue() == 1;
        }
        tvSendCode.setEnabled(enabled);
    }

    @Nullable
    public PhoneVerifyV260Callback phoneVerifyCallback;

    @Nullable
    public final PhoneVerifyV260Callback getPhoneVerifyCallback() {
        return phoneVerifyCallback;
    }

    public final void setPhoneVerifyCallback(@Nullable PhoneVerifyV260Callback phoneVerifyCallback) {
        this.phoneVerifyCallback = phoneVerifyCallback;
    }

    /**
     * The scene must reach the view model before the user can press send. Without arguments, for
     * instance when the dialog is not made by newInstance, setSence receives null.
     */
    @Override
    public void afterLayoutInflate() {
        super.afterLayoutInflate();
        PhoneVerifyVMV260 vm = getViewModel();
        if (null != vm) {
            // The literal key must match SENCE_KEY, under which newInstance stores the value.
            vm.setSence(getArguments() != null ? getArguments().getString("sence_key") : null);
        }
        ((EditText) getRootView().findViewById(R.id.et_phone)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (null != s) {
                    final PhoneVerifyVMV260 viewModel = PhoneVerifyDialogV260.this.getViewModel();
                    if (null != viewModel) {
                        viewModel.afterPhoneInput(s.toString());
                    }
                }
            }
        });
    }

    /**
     * Same caching rules as the phone field lookups depend on: a null getView() returns null
     * uncached, and a stored null is searched again on the next call.
     */
    @Override
    public View findCachedView(int id) {
        if (null == viewCache) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (null == view) {
            View v = getView();
            if (null == v) {
                return null;
            }
            view = v.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        HashMap map = viewCache;
        if (map != null) {
            map.clear();
        }
    }

    /**
     * Raw map from Integer view id to View. It is created by the first findCachedView call and
     * emptied in onDestroyView.
     */
    public HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public int getRootViewLayout() {
        return R.layout.dialog_verify_phone;
    }

    @NotNull
    @Override
    public Class<PhoneVerifyVMV260> getViewModelClass() {
        return PhoneVerifyVMV260.class;
    }

    /**
     * Observers are skipped when there is no view model, but the click listeners are always
     * installed. All observers use the fragment as owner except the verify result, which uses the
     * view lifecycle.
     */
    @Override
    public void registerDataObservers() {
        super.registerDataObservers();
        // 观察者
        final PhoneVerifyVMV260 viewModel = getViewModel();
        if (null != viewModel) {
            viewModel.getVerifyButtonTextObs().observe(this, new Observer<String>() {
                @Override
                public final void onChanged(String it) {
                    TextView tvSendCode = getRootView().findViewById(R.id.tvSendCode);
                    Intrinsics.checkNotNullExpressionValue(tvSendCode, "rootView.tvSendCode");
                    tvSendCode.setText(it);
                }
            });
            viewModel.isWaitForVerifyCodeObs().observe(this, new Observer<Boolean>() {
                @Override
                public final void onChanged(Boolean it) {
                    tryChangeSendCodeEnable();
                }
            });
            // Refreshes the enabled state, then colours the button. Type 0 gives color_B8B9FF,
            // type 1 gives color_5657EF, and null or anything else, for example 3, gives
            // color_939393.
            viewModel.getButtonTypeObs().observe(this, new Observer<Integer>() {
                @Override
                public final void onChanged(Integer it) {
                    tryChangeSendCodeEnable();
                    // 按状态设置发送验证码按钮颜色
                    ((TextView) getRootView().findViewById(R.id.tvSendCode)).setTextColor(
                            it == null || it != 0
                                    ? it == null || it != 1
                                    ? ContextCompat.getColor(requireContext(), R.color.color_939393)
                                    : ContextCompat.getColor(requireContext(), R.color.color_5657EF)
                                    : ContextCompat.getColor(requireContext(), R.color.color_B8B9FF));
                }
            });
            // Each emission makes PhoneSyncObserverV260 send the current phone text to
            // afterPhoneInput again.
            viewModel.getFinishDownTimeData().observe(this, new PhoneSyncObserverV260<Boolean>(viewModel, this));
            // A null value makes the null check throw. True notifies onCodeSent before focusing
            // the code field; false does nothing.
            viewModel.getSendVerifyCodeData().observe(this, new Observer<Boolean>() {
                @Override
                public final void onChanged(Boolean it) {
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    if (it) {
                        PhoneVerifyV260Callback listener = PhoneVerifyDialogV260.this.getPhoneVerifyCallback();
                        if (listener != null) {
                            listener.onCodeSent();
                        }
                        ((EditText) getRootView().findViewById(R.id.et_verify)).requestFocus();
                    }
                }
            });
            // Bound to the view lifecycle, so this observer is removed when the view is destroyed.
            // The pair's first value is passed as the phone, and the second selects success or
            // failure.
            viewModel.getVerifyVerifyData().observe(getViewLifecycleOwner(), new Observer<Pair<String, Boolean>>() {
                @Override
                public final void onChanged(Pair<String, Boolean> result) {
                    if (result.getSecond().booleanValue()) {
                        PhoneVerifyV260Callback listener = PhoneVerifyDialogV260.this.getPhoneVerifyCallback();
                        if (listener != null) {
                            // The dialog is passed in so the callback decides whether to dismiss
                            // it. This observer never dismisses it.
                            listener.onVerifySuccess(result.getFirst(), PhoneVerifyDialogV260.this);
                        }
                    } else {
                        PhoneVerifyV260Callback listener = PhoneVerifyDialogV260.this.getPhoneVerifyCallback();
                        if (listener != null) {
                            listener.onVerifyFail(result.getFirst(), PhoneVerifyDialogV260.this);
                        }
                    }

                }
            });
        }
        // 点击事件
        TextView tvSendCode = getRootView().findViewById(R.id.tvSendCode);
        Intrinsics.checkNotNullExpressionValue(tvSendCode, "rootView.tvSendCode");
        ViewExtensionsKt.setSafeClickDefault(tvSendCode, new Function1<View, Unit>() {
            @Override
            public final Unit invoke(@Nullable View v) {
                PhoneVerifyVMV260 viewModel = PhoneVerifyDialogV260.this.getViewModel();
                if (null != viewModel) {
                    EditText et_phone = (EditText) findCachedView(R.id.et_phone);
                    Intrinsics.checkNotNullExpressionValue(et_phone, "et_phone");
                    viewModel.sendVerifyCode(et_phone.getText().toString());
                }
                return Unit.INSTANCE;
            }
        });
        TextView tvSave = getRootView().findViewById(R.id.tvSave);
        Intrinsics.checkNotNullExpressionValue(tvSave, "rootView.tvSave");
        // No local check happens here. The outcome comes only through the verify data observer
        // above, so a tap gives no immediate feedback from this handler.
        ViewExtensionsKt.setSafeClickDefault(tvSave, new Function1<View, Unit>() {
            @Override
            public final Unit invoke(@Nullable View v) {
                PhoneVerifyVMV260 viewModel = PhoneVerifyDialogV260.this.getViewModel();
                if (null != viewModel) {
                    EditText et_phone = (EditText) findCachedView(R.id.et_phone);
                    Intrinsics.checkNotNullExpressionValue(et_phone, "et_phone");
                    String phone = et_phone.getText().toString();
                    EditText et_verify = (EditText) findCachedView(R.id.et_verify);
                    Intrinsics.checkNotNullExpressionValue(et_verify, "et_verify");
                    String verify = et_verify.getText().toString();
                    viewModel.verifyCode(phone, verify);
                }
                return Unit.INSTANCE;
            }
        });
        TextView tvCancle = getRootView().findViewById(R.id.tvCancle);
        Intrinsics.checkNotNullExpressionValue(tvCancle, "rootView.tvCancle");
        // Unlike PhoneVerifyDialog, cancel dismisses first and then notifies the callback, so
        // onCancel runs with the dismissal already requested.
        ViewExtensionsKt.setSafeClickDefault(tvCancle, new Function1<View, Unit>() {
            @Override
            public final Unit invoke(@Nullable View v) {
                PhoneVerifyDialogV260.this.dismiss();
                PhoneVerifyV260Callback listener = PhoneVerifyDialogV260.this.getPhoneVerifyCallback();
                if (listener != null) {
                    listener.onCancel();
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * onVerifySuccess and onVerifyFail receive the phone from the verify result and this dialog.
     * onCodeSent fires when the send-code data is true. onCancel fires after the cancel button has
     * dismissed the dialog.
     */
    public static interface PhoneVerifyV260Callback {

        void onVerifySuccess(@NotNull String phone, @NotNull DialogFragment dialog);

        void onVerifyFail(@NotNull String phone, @NotNull DialogFragment dialog);

        void onCancel();

        void onCodeSent();
    }

    /**
     * Argument key under which newInstance stores the scene key; afterLayoutInflate reads it back.
     */
    public static final String SENCE_KEY = "sence_key";

    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final PhoneVerifyDialogV260 newInstance(@NotNull PhoneObject.PhoneSence sence, @NotNull PhoneVerifyV260Callback phoneVerifyCallback) {
            Intrinsics.checkNotNullParameter(sence, "sence");
            Intrinsics.checkNotNullParameter(phoneVerifyCallback, "phoneVerifyCallback");
            final PhoneVerifyDialogV260 dialog = new PhoneVerifyDialogV260();
            dialog.setPhoneVerifyCallback(phoneVerifyCallback);
            Bundle args = new Bundle();
            args.putString(PhoneVerifyDialogV260.SENCE_KEY, sence.getSceneKey());
            dialog.setArguments(args);
            return dialog;
        }

        /**
         * The static Companion field is built through this constructor, which only delegates to
         * the no-arg constructor.
         */
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
