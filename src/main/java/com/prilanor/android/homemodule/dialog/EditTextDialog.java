package com.prilanor.android.homemodule.dialog;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.prilanor.android.homemodule.viewmodel.EditTextDialogVM;

import app.util3.InputLimitsKt;

import kotlin.Unit;

import res.R;

public final class EditTextDialog extends com.prilanor.android.homemodule.dialog.SimpleDialogFragment<com.prilanor.android.homemodule.viewmodel.EditTextDialogVM> {
    public final int simpleColor = Color.parseColor("#ff000000");
    public final int redColor = Color.parseColor("#ffff5455");
    public boolean isHint = true;
    public int maxAmount = 1;
    public int minAmount = 1;
    @org.jetbrains.annotations.Nullable()
    public java.lang.Integer money;
    @org.jetbrains.annotations.Nullable()
    public com.prilanor.android.homemodule.dialog.EditTextDialog.EditClickCallback editClickCallback;
    @org.jetbrains.annotations.Nullable()
    public java.lang.Integer bonce = 1;
    @org.jetbrains.annotations.NotNull()
    public java.lang.String title = "";
    @org.jetbrains.annotations.NotNull()
    public java.lang.String tvInputHintString = "";
    @org.jetbrains.annotations.NotNull()
    public java.lang.String tvHintString = "";

    public EditTextDialog() {
        super();
        addContainerRes(R.layout.dialog_item_edit);
    }

    public final int getSimpleColor() {
        return simpleColor;
    }

    public final int getRedColor() {
        return redColor;
    }

    public final boolean isHint() {
        return isHint;
    }

    public final void setHint(boolean isHint) {
        this.isHint = isHint;
    }

    public final int getMaxAmount() {
        return maxAmount;
    }

    public final void setMaxAmount(int maxAmount) {
        this.maxAmount = maxAmount;
    }

    public final int getMinAmount() {
        return minAmount;
    }

    public final void setMinAmount(int minAmount) {
        this.minAmount = minAmount;
    }

    @org.jetbrains.annotations.Nullable()
    public final java.lang.Integer getMoney() {
        return money;
    }

    public final void setMoney(@org.jetbrains.annotations.Nullable()
    java.lang.Integer money) {
        this.money = money;
    }

    @org.jetbrains.annotations.Nullable()
    public final com.prilanor.android.homemodule.dialog.EditTextDialog.EditClickCallback getEditClickCallback() {
        return editClickCallback;
    }

    public final void setEditClickCallback(@org.jetbrains.annotations.Nullable()
    com.prilanor.android.homemodule.dialog.EditTextDialog.EditClickCallback editClickCallback) {
        this.editClickCallback = editClickCallback;
    }

    @org.jetbrains.annotations.Nullable()
    public final java.lang.Integer getBonce() {
        return bonce;
    }

    public final void setBonce(@org.jetbrains.annotations.Nullable()
    java.lang.Integer bonce) {
        this.bonce = bonce;
    }

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getTitle() {
        return title;
    }

    public final void setTitle(@org.jetbrains.annotations.NotNull()
    java.lang.String title) {
        this.title = title;
    }

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getTvInputHintString() {
        return tvInputHintString;
    }

    public final void setTvInputHintString(@org.jetbrains.annotations.NotNull()
    java.lang.String tvInputHintString) {
        this.tvInputHintString = tvInputHintString;
    }

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getTvHintString() {
        return tvHintString;
    }

    public final void setTvHintString(@org.jetbrains.annotations.NotNull()
    java.lang.String tvHintString) {
        this.tvHintString = tvHintString;
    }

    @java.lang.Override()
    public void afterOnCreateView() {
        super.afterOnCreateView();
        // the confirm button decides itself whether the dialog stays open
        setRightClickDismissEnable(false);
    }

    @java.lang.Override()
    @org.jetbrains.annotations.Nullable()
    public java.lang.String getTitleString() {
        return title;
    }

    @java.lang.Override()
    public void afterCreateContentView() {
        super.afterCreateContentView();
        TextView rootHint = (TextView) getRootView().findViewById(R.id.tvHint);
        rootHint.setText(tvHintString);
        setDialogClickListener(new SimpleDialogFragment.DialogClickListener() {
            @java.lang.Override()
            public void onRightClick(@org.jetbrains.annotations.Nullable() View view) {
                // the hint turns red while the entered amount is not accepted
                int color = isHint() ? getRedColor() : getSimpleColor();
                View contentView = getContentView();
                if (contentView != null) {
                    TextView hintView = (TextView) contentView.findViewById(R.id.tvHint);
                    if (hintView != null) {
                        hintView.setTextColor(color);
                    }
                }
                EditClickCallback callback = getEditClickCallback();
                if (callback != null) {
                    if (!isHint()) {
                        callback.onConfirm(getMoney());
                    } else {
                        callback.error();
                    }
                }
            }

            @java.lang.Override()
            public void onLeftClick(@org.jetbrains.annotations.Nullable() View view) {
                EditClickCallback callback = getEditClickCallback();
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
        View contentView = getContentView();
        if (contentView != null) {
            TextView hintView = (TextView) contentView.findViewById(R.id.tvHint);
            EditText etContent = (EditText) contentView.findViewById(R.id.etContent);
            InputLimitsKt.qdAddAmountListener(etContent, maxAmount, minAmount, bonce, amount -> {
                setHint(true);
                setMoney(amount);
                return Unit.INSTANCE;
            }, amount -> {
                hintView.setTextColor(getSimpleColor());
                setHint(false);
                setMoney(amount);
                return Unit.INSTANCE;
            }, amount -> true);
            if (money != null) {
                etContent.setText(String.valueOf(money));
            }
            etContent.setHint(tvInputHintString);
        }
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.Class<com.prilanor.android.homemodule.viewmodel.EditTextDialogVM> getViewModelClass() {
        return EditTextDialogVM.class;
    }

    // The names the callers (the commerce and hire dialogs) use for the setters above.
    public final void setCallback(@org.jetbrains.annotations.Nullable() EditClickCallback callback) { setEditClickCallback(callback); }
    public final void setMaxValue(int value) { setMaxAmount(value); }
    public final void setMinValue(int value) { setMinAmount(value); }
    public final void setStep(int value) { setBonce(value); }
    public final void setLowerBound(int value) { setMinAmount(value); }
    public final void setInitialValue(@org.jetbrains.annotations.Nullable() java.lang.Integer value) { setMoney(value); }
    public final void setDefaultValue(@org.jetbrains.annotations.Nullable() java.lang.Integer value) { setMoney(value); }
    public final void setHint(@org.jetbrains.annotations.NotNull() java.lang.String hint) { setTvInputHintString(hint); }
    public final void setDescription(@org.jetbrains.annotations.NotNull() java.lang.String text) { setTvHintString(text); }
    public final void setRangeTip(@org.jetbrains.annotations.NotNull() java.lang.String text) { setTvHintString(text); }

    public interface Callback extends EditClickCallback {
    }

    public interface EditTextCallback extends EditClickCallback {
    }

    public static abstract interface EditClickCallback {

        public abstract void onConfirm(@org.jetbrains.annotations.Nullable()
        java.lang.Integer money);

        public abstract void onCancel();

        public abstract void error();
    }
}
