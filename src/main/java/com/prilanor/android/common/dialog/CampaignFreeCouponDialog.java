/*
 * Builds the dialog from a CampaignChargeBean found in its arguments under "key". afterInflateView
 * hides the count and wires the close icon. When the bean carries a fans-increase offer, it also
 * loads that offer's two pictures and makes the second one the action button. Every way of closing
 * goes through onDismiss, so the close listener hears of a button press as well as a tap on the
 * close icon. The window animation and the outside-tap flag are plain fields behind the base
 * dialog's getters and setters.
 */
package com.prilanor.android.common.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.prilanor.android.common.bean.CampaignChargeBean;
import com.prilanor.android.common.bean.ChargeBean;
import com.prilanor.android.common.bean.IconImageBean;
import com.prilanor.android.lite.R;
import com.prilanor.android.uikit.dialog.QDBaseCenterDialog;

import org.jetbrains.annotations.NotNull;

import java.io.Serializable;

import app.login.LoginCallback;
import app.login.LoginGate;
import app.util2.JumpUtil;
import com.prilanor.android.ibase.uitls.AppForegroundUtil;
import imageloader.ImageLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The free-coupon dialog of a campaign (home popup type 1): the offer's picture and its button,
 * which opens the offer's link once the user is signed in. Not cancelable
 * by a tap outside; closing it tells the close listener.
 */
public final class CampaignFreeCouponDialog extends QDBaseCenterDialog {

    public Function0<Unit> listener;
    public CampaignChargeBean campaignChargeBean;
    public boolean canceledOnTouchOutside;
    /**
     * Defaults to the scale-and-translate animation, and setWindowAnimationStyle replaces it.
     */
    public int windowAnimationStyle = R.style.scaleAndTransAnimation;

    @Override
    public int getWindowAnimationStyle() {
        return windowAnimationStyle;
    }

    @Override
    public void setWindowAnimationStyle(int style) {
        this.windowAnimationStyle = style;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return canceledOnTouchOutside;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean canceled) {
        this.canceledOnTouchOutside = canceled;
    }

    /**
     * Returns false whatever is set elsewhere, so anyone asking this dialog sees it as not
     * cancelable.
     */
    @Override
    public boolean isCancelable() {
        return false;
    }

    public final void setOnCloseListener(@NotNull Function0<Unit> listener) {
        this.listener = listener;
    }

    /**
     * The listener runs before the base dismissal, for the close icon and the action button alike,
     * since each of them calls dismiss().
     */
    @Override
    public void onDismiss(@NotNull DialogInterface dialog) {
        if (listener != null) listener.invoke();
        super.onDismiss(dialog);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_campaign;
    }

    @Override
    public void afterInflateView(@NotNull View rootView) {
        Bundle arguments = getArguments();
        // A missing bundle, a missing key or a value of another type all end in a null bean; then
        // only the close icon works and no picture is loaded.
        Serializable serializable = arguments != null ? arguments.getSerializable("key") : null;
        campaignChargeBean = serializable instanceof CampaignChargeBean ? (CampaignChargeBean) serializable : null;
        rootView.findViewById(R.id.tv_count).setVisibility(View.GONE);
        rootView.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        ChargeBean offer = campaignChargeBean != null ? campaignChargeBean.getFansInc() : null;
        if (offer != null) {
            ImageView contentView = rootView.findViewById(R.id.ivContent);
            IconImageBean text = offer.getTextImage();
            // A null text picture passes a null url, alongside the bundled content drawable.
            ImageLoader.load(contentView, text != null ? text.getUrl() : null,
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_campaign_content), requireContext());
            ImageView button = rootView.findViewById(R.id.iv_attention);
            IconImageBean click = offer.getClickImage();
            ImageLoader.load(button, click != null ? click.getUrl() : null,
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_campaign_button), requireContext());
            // The dialog is dismissed before the login check, so the jump after sign-in opens the
            // offer's content from the foreground activity instead of this dialog's context.
            button.setOnClickListener(v -> {
                dismiss();
                LoginGate.INSTANCE.runAfterLogin(new LoginCallback() {
                    @Override
                    public void onSuccess() {
                        JumpUtil.Companion.jumpToParsing(AppForegroundUtil.INSTANCE.getTopActivity(), offer.getContent());
                    }
                });
            });
        }
    }
}
