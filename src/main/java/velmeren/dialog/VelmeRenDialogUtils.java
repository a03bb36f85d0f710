/*
 * Builds and shows three dialogs from Kotlin callbacks: phone verification, the contribution
 * agreement and a numeric fans-requirement input. Each method wires one of the listener adapters
 * in this package to its dialog and shows it on the activity's or the given fragment manager under
 * a fixed tag. The $default variants replace chosen arguments with defaults, depending on bits of
 * mask, before delegating.
 */
package velmeren.dialog;

import app.diversion.PhoneObject;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.prilanor.android.common.dialog.PhoneVerifyDialogV260;
import com.prilanor.android.homemodule.dialog.ContributionAgreementDialog;
import com.prilanor.android.homemodule.dialog.EditTextDialog;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 简要描述
 * dialog工具类
 */
public final class VelmeRenDialogUtils {
    @NotNull
    public static final VelmeRenDialogUtils INSTANCE = new VelmeRenDialogUtils();

    /**
     * 校验手机号
     */
    public final void verifyPhone(@NotNull FragmentActivity activity, @NotNull Function1<? super String, Unit> success, @NotNull Function0<Unit> error) {
        // The scene is fixed; PhoneVerifyListener dismisses the dialog on success only.
        PhoneVerifyDialogV260.Companion.newInstance(PhoneObject.PhoneSence.CATTLE_PEOPLE_TASK, new PhoneVerifyListener(success, error)).show(activity.getSupportFragmentManager(), "cattle_people_phone_dialog");
    }

    public final void showContributionAgreement(@NotNull FragmentActivity activity, @NotNull Function0<Unit> leftClick, @NotNull Function0<Unit> rightClick, boolean showButton) {
        ContributionAgreementDialog dialog = ContributionAgreementDialog.Companion.newInstance("prilanor_hire");
        dialog.setShowButton(showButton);
        // leftClick runs on disagree and rightClick on agree.
        dialog.setHomeDialogClickCallback(new ContributionAgreementListener(leftClick, rightClick));
        dialog.show(activity.getSupportFragmentManager(), "cattle_people_agreement_dialog");
    }

    /**
     * 展示编辑框
     */
    public final void showHireFansRequireDialog(@NotNull FragmentManager manager, @Nullable Integer simpleMoney, @NotNull Function1<? super Integer, Unit> success, @NotNull Function0<Unit> error, @NotNull Function0<Unit> cancle) {
        EditTextDialog dialog = new EditTextDialog();
        // The listener gets the dialog itself so it can dismiss it after a confirm.
        dialog.setEditClickCallback(new EditTextListener(success, dialog, error, cancle));
        dialog.setTitle("请输入报名者粉丝数要求");
        // The bounds 10 and 10000000 match the range stated in the hint text; simpleMoney,
        // possibly null, goes to setMoney.
        dialog.setMaxAmount(10000000);
        dialog.setMoney(simpleMoney);
        dialog.setTvInputHintString("请输入报名者粉丝数");
        dialog.setMinAmount(10);
        dialog.setBonce(10);
        dialog.setTvHintString("数值在10-1000万之间，且为10的倍数");
        dialog.show(manager, "cattle_people_fans_edit_dialog");
    }

    // 默认参数版本：mask 中对应位为 1 时使用默认值
    public static void showContributionAgreement$default(VelmeRenDialogUtils utils, FragmentActivity activity, Function0 leftClick, Function0 rightClick, boolean showButton, int mask, Object marker) {
        // With bit 4 set in mask, showButton becomes true whatever value was passed; otherwise the
        // caller's value is used.
        if ((mask & 4) != 0) {
            showButton = true;
        }

        utils.showContributionAgreement(activity, leftClick, rightClick, showButton);
    }

    // 默认参数版本：mask 中对应位为 1 时使用默认值
    public static void showHireFansRequireDialog$default(VelmeRenDialogUtils utils, FragmentManager manager, Integer simpleMoney, Function1 success, Function0 error, Function0 cancle, int mask, Object marker) {
        // Example: mask 13 (1+4+8) sets simpleMoney to null and error and cancle to the shared
        // no-op actions, while manager and success are always used as passed.
        if ((mask & 1) != 0) {
            simpleMoney = null;
        }

        if ((mask & 4) != 0) {
            error = NoOpErrorAction.INSTANCE;
        }

        if ((mask & 8) != 0) {
            cancle = NoOpCancelAction.INSTANCE;
        }

        utils.showHireFansRequireDialog(manager, simpleMoney, success, error, cancle);
    }
}
