/*
 * Dialog fragment that collects a phone number and a verification code through PhoneVerifyVM. Each
 * edit of the phone field goes to onPhoneChanged. registerDataObservers ties the view model's
 * LiveData to the send-code button's text, enabled state and colour, and to focus on the code
 * field. The send-code click calls sendCode. The save click calls verify and, only if that accepts
 * the input, passes phone and code to PhoneVerifyCallback.onConfirm. Cancel calls onCancel. Views
 * used in the click handlers come from findCachedView, whose map is emptied in onDestroyView.
 */
package com.prilanor.android.common.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.prilanor.android.common.dialog.viewmodel.PhoneVerifyVM;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import res.R;

import app.util3.ViewExtensionsKt;

/**
 * 填写手机号验证弹窗
 */
public final class PhoneVerifyDialog extends BaseDialogFragment<PhoneVerifyVM> {

    /**
     * Combines two view-model values into the button's enabled state. It is enabled only when
     * countdownRunning is not true and sendCodeState is exactly 1. For example, running null with
     * state 1 enables the button, while running true with state 1 disables it. A null view model
     * or a null state disables it. Both the countdown observer and the state observer call this,
     * so a change in either value re-evaluates the button.
     */
    public final void tryChangeSendCodeEnable() {
        TextView tvSendCode = getRootView().findViewById(R.id.tvSendCode);
        Intrinsics.checkNotNullExpressionValue(tvSendCode, "rootView.tvSendCode");
        PhoneVerifyVM viewModel = getViewModel();
        LiveData<Boolean> countdownRunning = viewModel != null ? viewModel.getCountdownRunning() : null;
        Boolean running = countdownRunning != null ? countdownRunning.getValue() : null;
        boolean enabled = false;
        // areEqual against true treats a null or unset countdown value as not running.
        if (!Intrinsics.areEqual(running, true)) {
            PhoneVerifyVM vm = getViewModel();
            LiveData<Integer> sendCodeState = vm != null ? vm.getSendCodeState() : null;
            Integer state = sendCodeState != null ? sendCodeState.getValue() : null;
            enabled = state != null && state.intValue() == 1;
        }
        tvSendCode.setEnabled(enabled);
    }

    /**
     * Set by the host before showing. Every click handler checks it for null, so without a
     * callback the save and cancel clicks have no effect outside the view model.
     */
    @Nullable
    public PhoneVerifyCallback phoneVerifyCallback;

    @Nullable
    public final PhoneVerifyCallback getPhoneVerifyCallback() {
        return phoneVerifyCallback;
    }

    public final void setPhoneVerifyCallback(@Nullable PhoneVerifyCallback phoneVerifyCallback) {
        this.phoneVerifyCallback = phoneVerifyCallback;
    }

    /**
     * The watcher sends the full phone text to the view model after every edit. The two empty
     * overrides are required by TextWatcher.
     */
    @Override
    public void afterLayoutInflate() {
        super.afterLayoutInflate();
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
                    final PhoneVerifyVM viewModel = PhoneVerifyDialog.this.getViewModel();
                    if (null != viewModel) {
                        viewModel.onPhoneChanged(s.toString());
                    }
                }
            }
        });
    }

    /**
     * Looks up a view by id and caches it. The map is created lazily. On a miss, the view is
     * searched in getView(). If the fragment has no view yet, or no longer has one, it returns
     * null without caching anything. A lookup that finds nothing stores null, and the next call
     * searches again because a null hit counts as a miss.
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
     * Raw map from Integer view id to View. It is null until the first lookup.
     */
    public HashMap viewCache;

    /**
     * Clearing after the view is destroyed stops findCachedView from returning views of the old
     * hierarchy when the view is recreated.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * The layout must contain et_phone, et_verify, tvSendCode, tvSave and tvCancle. Each lookup
     * here is followed by a null check that throws if the id is missing.
     */
    @Override
    public int getRootViewLayout() {
        return R.layout.dialog_verify_phone;
    }

    @NotNull
    @Override
    public Class<PhoneVerifyVM> getViewModelClass() {
        return PhoneVerifyVM.class;
    }

    /**
     * Observers use the fragment itself as lifecycle owner. If there is no view model, no
     * observers are added, but the three click listeners are still installed.
     */
    @Override
    public void registerDataObservers() {
        super.registerDataObservers();
        // 观察者
        final PhoneVerifyVM viewModel = getViewModel();
        if (null != viewModel) {
            // Any emission, true or false, moves focus to the code field.
            viewModel.getFocusVerifyCode().observe(this, new Observer<Boolean>() {
                @Override
                public final void onChanged(Boolean it) {
                    ((EditText) getRootView().findViewById(R.id.et_verify)).requestFocus();
                }
            });
            viewModel.getSendCodeText().observe(this, new Observer<String>() {
                @Override
                public final void onChanged(String it) {
                    TextView tvSendCode = getRootView().findViewById(R.id.tvSendCode);
                    Intrinsics.checkNotNullExpressionValue(tvSendCode, "rootView.tvSendCode");
                    tvSendCode.setText(it);
                }
            });
            viewModel.getCountdownRunning().observe(this, new Observer<Boolean>() {
                @Override
                public final void onChanged(Boolean it) {
                    tryChangeSendCodeEnable();
                }
            });
            // Refreshes the enabled state first, then picks the text colour from the state. 0
            // gives color_B8B9FF, 1 gives color_5657EF, and null or any other value gives
            // color_939393. For example, state 2 falls through both tests to color_939393.
            viewModel.getSendCodeState().observe(this, new Observer<Integer>() {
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
            // When this trigger emits, the current phone text is sent to onPhoneChanged again.
            viewModel.getPhoneCheckTrigger().observe(this, new PhoneSyncObserver<Boolean>(viewModel, this));
        }
        // 点击事件
        TextView tvSendCode = getRootView().findViewById(R.id.tvSendCode);
        Intrinsics.checkNotNullExpressionValue(tvSendCode, "rootView.tvSendCode");
        // The phone is read at click time from the cached field, not from the last value the
        // watcher sent.
        ViewExtensionsKt.setSafeClickDefault(tvSendCode, new Function1<View, Unit>() {
            @Override
            public final Unit invoke(@Nullable View v) {
                PhoneVerifyVM viewModel = PhoneVerifyDialog.this.getViewModel();
                if (null != viewModel) {
                    EditText et_phone = (EditText) findCachedView(R.id.et_phone);
                    Intrinsics.checkNotNullExpressionValue(et_phone, "et_phone");
                    viewModel.sendCode(et_phone.getText().toString());
                }
                return Unit.INSTANCE;
            }
        });
        TextView tvSave = getRootView().findViewById(R.id.tvSave);
        Intrinsics.checkNotNullExpressionValue(tvSave, "rootView.tvSave");
        // Save asks the view model to verify synchronously. A false result ends the click without
        // notifying the callback, and the dialog stays open.
        ViewExtensionsKt.setSafeClickDefault(tvSave, new Function1<View, Unit>() {
            @Override
            public final Unit invoke(@Nullable View v) {
                PhoneVerifyVM viewModel = PhoneVerifyDialog.this.getViewModel();
                if (null != viewModel) {
                    EditText et_phone = (EditText) findCachedView(R.id.et_phone);
                    Intrinsics.checkNotNullExpressionValue(et_phone, "et_phone");
                    String phone = et_phone.getText().toString();
                    EditText et_verify = (EditText) findCachedView(R.id.et_verify);
                    Intrinsics.checkNotNullExpressionValue(et_verify, "et_verify");
                    String verify = et_verify.getText().toString();
                    if (!viewModel.verify(phone, verify)) {
                        return Unit.INSTANCE;
                    }
                    // Phone and code are read again from the fields before onConfirm. The dialog
                    // is not dismissed here; that is left to the callback.
                    PhoneVerifyCallback phoneVerifyCallback = PhoneVerifyDialog.this.getPhoneVerifyCallback();
                    if (null != phoneVerifyCallback) {
                        et_phone = (EditText) findCachedView(R.id.et_phone);
                        Intrinsics.checkNotNullExpressionValue(et_phone, "et_phone");
                        phone = et_phone.getText().toString();
                        et_verify = (EditText) findCachedView(R.id.et_verify);
                        Intrinsics.checkNotNullExpressionValue(et_verify, "et_verify");
                        phoneVerifyCallback.onConfirm(phone, et_verify.getText().toString());
                    }
                }
                return Unit.INSTANCE;
            }
        });
        TextView tvCancle = getRootView().findViewById(R.id.tvCancle);
        Intrinsics.checkNotNullExpressionValue(tvCancle, "rootView.tvCancle");
        // Cancel only notifies the callback and does not dismiss the dialog itself.
        ViewExtensionsKt.setSafeClickDefault(tvCancle, new Function1<View, Unit>() {
            @Override
            public final Unit invoke(@Nullable View v) {
                PhoneVerifyCallback phoneVerifyCallback = PhoneVerifyDialog.this.getPhoneVerifyCallback();
                if (null != phoneVerifyCallback) {
                    phoneVerifyCallback.onCancel();
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * onConfirm receives the phone and code only after PhoneVerifyVM.verify has returned true.
     * onCancel fires on the cancel button.
     */
    public static interface PhoneVerifyCallback {
        void onCancel();

        void onConfirm(@NotNull String phone, @NotNull String verifycode);
    }
}
