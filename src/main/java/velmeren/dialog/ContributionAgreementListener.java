/*
 * Adapts two Kotlin no-argument functions to the agreement dialog's click callback: a disagree
 * click runs leftClick and an agree click runs rightClick, ignoring the clicked view.
 */
package velmeren.dialog;

import android.view.View;

import kotlin.Unit;

import org.jetbrains.annotations.Nullable;

import com.prilanor.android.homemodule.dialog.HomeDialogClickCallback;

import kotlin.jvm.functions.Function0;

/**
 * 简要描述
 * 贡献协议弹窗的单击事件类
 */
public final class ContributionAgreementListener implements HomeDialogClickCallback {
    public final Function0 leftClick;
    public final Function0 rightClick;

    public ContributionAgreementListener(Function0<Unit> leftClick, Function0 rightClick) {
        this.leftClick = leftClick;
        this.rightClick = rightClick;
    }

    /**
     * Neither handler dismisses the dialog from here.
     */
    @Override
    public void onDisagreeClick(@Nullable View v) {
        this.leftClick.invoke();
    }

    @Override
    public void onAgreeClick(@Nullable View v) {
        this.rightClick.invoke();
    }
}
