/*
 * Observes the submit-order result for OrderConfirmActivity and acts on its code. Code 1001 opens
 * the returned page and finishes the activity. Codes 1002 and 4002 to 4005 each show a
 * QDCommonCenterDialog that carries the result's message, using the activity's fragment manager.
 * The right-button listeners get this observer, and some also get the result, so they can reach
 * the activity through its field. A null result, a null code or any other code changes nothing.
 */
package com.prilanor.android.homemodule.classmall.ui.activity;

import androidx.lifecycle.Observer;

import com.prilanor.android.homemodule.ui.bean.SubmitOrderBean;
import com.prilanor.android.uikit.dialog.QDCommonCenterDialog;


import app.util2.JumpUtil;

import org.jetbrains.annotations.Nullable;

public final class OrderConfirmActivity$h<T> implements Observer<SubmitOrderBean> {
    public OrderConfirmActivity$h( OrderConfirmActivity activity) {
        this.activity = activity;
    }

    // The dialog is built through Kotlin default-argument bridges; the int mask marks the arguments left at their defaults.
    @Override
    public final void onChanged(@Nullable SubmitOrderBean it) {
        if (it != null) {


            // The code is read again before each test, so a null code fails every comparison and
            // falls through with no effect.
            Integer code = it.getCode();
            CharSequence message;
            if (code != null && code == 1001) {
                message = it.getData();
                // For code 1001 with null or empty data the method returns early, so no page
                // opens, no dialog shows and the activity stays.
                if (message == null || message.length() == 0) {
                    return;
                }
                JumpUtil.INSTANCE.openPage(activity, it.getData());
                activity.finish();
                return;
            }
             code = it.getCode();
            if (code != null && code == 1002) {
                // Code 1002 is the only case that sets a dialog title; its right-button listener
                // is built from this observer alone.
                QDCommonCenterDialog.setRightClickListener$default(QDCommonCenterDialog.setLeftClickListener$default(QDCommonCenterDialog.setContent$default(QDCommonCenterDialog.setTitle$default(new QDCommonCenterDialog(), "确定购买", 0.0F, 0, 0, null, 30, null), it.getMessage(), 16.0F, (int)4286743170L, 0, 8, null), "取消", null, null, 6, null), "确定", null, new OrderConfirmActivity$h$a(this), 2, null).show(activity.getSupportFragmentManager(), "show_change_coin");
            } else {
             code = it.getCode();
                if (code != null && code == 4002) {
                    // Codes 4002 and 4003 share a text size and color and differ in the
                    // right-button label, the listener and the show tag; both listeners receive
                    // the result and this observer.
                    QDCommonCenterDialog.setRightClickListener$default(QDCommonCenterDialog.setLeftClickListener$default(QDCommonCenterDialog.setContent$default(new QDCommonCenterDialog(), it.getMessage(), 16.0F, (int)4286743170L, 0, 8, null), "我再想想", null, null, 6, null), "充值", null, new OrderConfirmActivity$h$b(it, this), 2, null).show(activity.getSupportFragmentManager(), "show_pay");
                } else {
                 code = it.getCode();
                    if (code != null && code == 4003) {
                        QDCommonCenterDialog.setRightClickListener$default(QDCommonCenterDialog.setLeftClickListener$default(QDCommonCenterDialog.setContent$default(new QDCommonCenterDialog(), it.getMessage(), 16.0F, (int)4286743170L, 0, 8, null), "我再想想", null, null, 6, null), "兑换", null, new OrderConfirmActivity$h$c(it, this), 2, null).show(activity.getSupportFragmentManager(), "show_change_coin");
                    } else {
                     code = it.getCode();
                        if (code != null && code == 4004) {
                            // Codes 4004 and 4005 use text size 17 and a different color, and put
                            // a contact-service callback on the left button.
                            QDCommonCenterDialog.setRightClickListener$default(QDCommonCenterDialog.setLeftClickListener$default(QDCommonCenterDialog.setContent$default(new QDCommonCenterDialog(), it.getMessage(), 17.0F, (int)4281282351L, 0, 8, null), "联系客服", null, OrderConfirmActivity$h$f.INSTANCE, 2, null), "重新选课", null, new OrderConfirmActivity$h$d(this), 2, null).show(activity.getSupportFragmentManager(), "show_change_coin");
                        } else {
                         code = it.getCode();
                            if (code != null && code == 4005) {
                                // Here the right button is OrderConfirmActivity$h$e, which opens
                                // the result's data page and then finishes the activity.
                                QDCommonCenterDialog.setRightClickListener$default(QDCommonCenterDialog.setLeftClickListener$default(QDCommonCenterDialog.setContent$default(new QDCommonCenterDialog(), it.getMessage(), 17.0F, (int)4281282351L, 0, 8, null), "联系客服", null, OrderConfirmActivity$h$g.INSTANCE, 2, null), "重新选课", null, new OrderConfirmActivity$h$e(it, this), 2, null).show(activity.getSupportFragmentManager(), "show_change_coin");
                            }
                        }
                    }
                }
            }

        }
    }
    /**
     * OrderConfirmActivity$h$e reads this activity to open a page and to finish it; the dialogs
     * also get their fragment manager from it.
     */
    public final OrderConfirmActivity activity;
}
