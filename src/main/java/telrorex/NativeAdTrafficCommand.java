/*
 * Bridge command native_ad_traffic, which shows a task dialog, optionally with a native express
 * ad, and reports the user's choice back to the web page. execute first asks AdsManager for an ad
 * slot keyed by the data's id. If a slot is found, it loads an ad, and AdButtonClickHandler opens
 * the dialog once a view arrives; otherwise the dialog opens at once without an ad. The data's
 * state type picks the notice dialog (0) or the confirm dialog (1 or 2). Every button and dismiss
 * callback goes through sendTrafficValue, which writes a code into the same Data and completes the
 * bridge handler.
 */
package telrorex;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;
import com.prilanor.android.uikit.dialog.QDCommonADDialog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ads.AdConfig;
import ads.AdsManager;
import app.util.Ad;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import com.google.auto.service.AutoService;
import com.prilanor.android.lite.R;
import com.prilanor.android.uikit.dialog.IAdDialog;
import wendu.dsbridge.CompletionHandler;

@AutoService(WebViewCommand.class)
public final class NativeAdTrafficCommand implements WebViewCommand {
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * These state-type values double as the reply codes: buttons send 1 or 2, and dismissal sends
     * TYPE_REFUSE + 1 = 3.
     */
    public static final int TYPE_BIND = 1;
    public static final int TYPE_NOTICE = 0;
    public static final int TYPE_REFUSE = 2;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public void execute(@Nullable JsBean bean, @NotNull Context context, @NotNull CompletionHandler<String> handler) {
        Data data;
        // A missing bean or missing data returns without completing the handler, so the page gets
        // no reply.
        if (bean == null || (data = bean.getData()) == null) {
            return;
        }
        CharSequence id = data.getId();
        // A null or empty id skips the ad lookup and falls through to a plain dialog.
        if (id != null && id.length() != 0) {
            // The cast requires context to be a LifecycleOwner, such as an activity, whenever an
            // id is present; otherwise ClassCastException is thrown before any dialog opens.
            Ad adSlot = AdsManager.Companion.getInstance().getAdSlot(context, new AdConfig(data.getType(), 4, data.getId(), 0, data.getClickLimit(), data.getChannelId(), 8, null), (LifecycleOwner) context);
            if (adSlot != null) {
                // The early return leaves opening the dialog to AdButtonClickHandler; if
                // loadExpressAd never invokes it, no dialog is shown on this path.
                adSlot.loadExpressAd(282, new AdButtonClickHandler(data, adSlot, this, context, handler));
                return;
            }
        }
        // Without an ad slot, mask 24 (8 | 0x10) makes the $default helpers pass a null ad and
        // view. A state type outside 0 to 2 opens nothing and leaves the handler uncompleted.
        int stateType = data.getStateType();
        if (stateType == TYPE_NOTICE) {
            showNoticeDialog$default(this, context, data, handler, null, null, 24, null);
        } else if (stateType == TYPE_BIND || stateType == TYPE_REFUSE) {
            showConfirmDialog$default(this, context, data, handler, null, null, 24, null);
        }
    }

    @Override
    @NotNull
    public String name() {
        return "native_ad_traffic";
    }

    @Override
    @Nullable
    public String toJsonString(@Nullable JsBean bean, @Nullable Data data) {
        return WebViewCommand.DefaultImpls.toJsonString(this, bean, data);
    }

    private final void showNoticeDialog(Context context, Data data, CompletionHandler<String> handler, Ad ad, View view) {
        // The alignment codes match android.view.Gravity: 1 gives 17 (CENTER), 2 gives 5 (RIGHT),
        // and any other value keeps 3 (LEFT).
        int textAlign = data.getTextAlign();
        int i = 3;
        if (textAlign == 1) {
            i = 17;
        } else if (textAlign == 2) {
            i = 5;
        }
        QDCommonADDialog qDCommonADDialog = new QDCommonADDialog();
        // showType 0 gives a single right button with the dismiss control turned on. Any other
        // showType adds a give-up left button and does not turn the dismiss control on here.
        if (data.getShowType() == 0) {
            qDCommonADDialog.setShowDismiss(true);
            final class NoticeConfirmAction extends Lambda implements Function2 {
                public NoticeConfirmAction() {
                    super(2);
                }

                public final void onAction(@NotNull DialogFragment dialogFragment, @NotNull View view) {
                    // In the single-button layout, the right button reports TYPE_BIND (1).
                    access$sendTrafficValue(NativeAdTrafficCommand.this, handler, data, TYPE_BIND);
                }

                @Override
                public Object invoke(Object dialogFragment, Object view) {
                    onAction((DialogFragment) dialogFragment, (View) view);
                    return Unit.INSTANCE;
                }
            }
            IAdDialog.Companion.setRightClickListener$default(qDCommonADDialog, "请阅读通知", null, new NoticeConfirmAction(), 2, null);
        } else {
            final class GiveUpAction extends Lambda implements Function2 {
                public GiveUpAction() {
                    super(2);
                }

                public final void onAction(@NotNull DialogFragment dialogFragment, @NotNull View view) {
                    // The give-up left button reports TYPE_BIND (1), the same code as the
                    // single-button layout's right button.
                    access$sendTrafficValue(NativeAdTrafficCommand.this, handler, data, TYPE_BIND);
                }

                @Override
                public Object invoke(Object dialogFragment, Object view) {
                    onAction((DialogFragment) dialogFragment, (View) view);
                    return Unit.INSTANCE;
                }
            }
            qDCommonADDialog.setLeftClickListener("放弃任务", HideTextViewAction.INSTANCE, new GiveUpAction());
            final class NoticeReadAction extends Lambda implements Function2 {
                public NoticeReadAction() {
                    super(2);
                }

                public final void onAction(@NotNull DialogFragment dialogFragment, @NotNull View view) {
                    // In the two-button layout, the right button reports TYPE_REFUSE (2).
                    access$sendTrafficValue(NativeAdTrafficCommand.this, handler, data, TYPE_REFUSE);
                }

                @Override
                public Object invoke(Object dialogFragment, Object view) {
                    onAction((DialogFragment) dialogFragment, (View) view);
                    return Unit.INSTANCE;
                }
            }
            IAdDialog.Companion.setRightClickListener$default(qDCommonADDialog, "请阅读通知", null, new NoticeReadAction(), 2, null);
        }
        // Dismissal reports 3. The chain below attaches the ad container, installs this dismiss
        // callback and sets the countdown label. It then sets the title in color_141414 and the
        // content at size 14 in color_5E5E5E with the computed alignment, and shows the dialog
        // under the tag taskConfirm.
        final class NoticeDismissAction extends Lambda implements Function0 {
            public NoticeDismissAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                invokeAction();
                return Unit.INSTANCE;
            }

            public final void invokeAction() {
                access$sendTrafficValue(NativeAdTrafficCommand.this, handler, data, TYPE_REFUSE + 1);
            }
        }
        ((QDCommonADDialog) IAdDialog.Companion.setTitle$default(qDCommonADDialog.setAdViewCreatedListener(new AdDialogContainerAttacher(view, ad)).setOnDismissListener(new NoticeDismissAction()).setRightAfterCountDownText("接新单"), data.getTitle(), 0.0f, ContextCompat.getColor(context, R.color.color_141414), 0, null, 26, null))
                .setContent(data.getContent(), 14.0f, ContextCompat.getColor(context, R.color.color_5E5E5E), i)
                .show(context, "taskConfirm");
    }

    /**
     * Uses the same alignment mapping as showNoticeDialog, but always builds a two-button dialog
     * with the dismiss control on: the left button reports 1, the right button reports 2, and
     * dismissal reports 3.
     */
    private final void showConfirmDialog(Context context, Data data, CompletionHandler<String> handler, Ad ad, View view) {
        int textAlign = data.getTextAlign();
        int i = 3;
        if (textAlign == 1) {
            i = 17;
        } else if (textAlign == 2) {
            i = 5;
        }
        final class NewOrderAction extends Lambda implements Function2 {
            public NewOrderAction() {
                super(2);
            }

            public final void onAction(@NotNull DialogFragment dialogFragment, @NotNull View view) {
                access$sendTrafficValue(NativeAdTrafficCommand.this, handler, data, TYPE_BIND);
            }

            @Override
            public Object invoke(Object dialogFragment, Object view) {
                onAction((DialogFragment) dialogFragment, (View) view);
                return Unit.INSTANCE;
            }
        }
        final class ConfirmDismissAction extends Lambda implements Function0 {
            public ConfirmDismissAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                invokeAction();
                return Unit.INSTANCE;
            }

            public final void invokeAction() {
                access$sendTrafficValue(NativeAdTrafficCommand.this, handler, data, TYPE_REFUSE + 1);
            }
        }
        // In the chain below, the right button's post-countdown text depends on the state type:
        // one label for 1 and another for 2. The left button is styled by
        // StyledTextViewInitializer, and the dialog is shown under the tag commonAd.
        final class ReminderReadAction extends Lambda implements Function2 {
            public ReminderReadAction() {
                super(2);
            }

            public final void onAction(@NotNull DialogFragment dialogFragment, @NotNull View view) {
                access$sendTrafficValue(NativeAdTrafficCommand.this, handler, data, TYPE_REFUSE);
            }

            @Override
            public Object invoke(Object dialogFragment, Object view) {
                onAction((DialogFragment) dialogFragment, (View) view);
                return Unit.INSTANCE;
            }
        }
        ((QDCommonADDialog) IAdDialog.Companion.setTitle$default(IAdDialog.Companion.setRightClickListener$default(new QDCommonADDialog().setAdViewCreatedListener(new AdContainerAttacher(view, ad)).setShowDismiss(true).setOnDismissListener(new ConfirmDismissAction())
                .setRightAfterCountDownText(data.getStateType() == TYPE_BIND ? "立即绑定" : "重新接单")
                .setLeftClickListener("接新单", new StyledTextViewInitializer(context), new NewOrderAction()), "请阅读提醒", null,
                new ReminderReadAction(), 2, null), data.getTitle(), 0.0f, ContextCompat.getColor(context, R.color.color_141414), 0, null, 26, null))
                .setContent(data.getContent(), 14.0f, ContextCompat.getColor(context, R.color.color_5E5E5E), i)
                .show(context, "commonAd");
    }

    /**
     * This mutates the caller's Data in place, and every callback of one dialog shares that Data.
     * A later callback therefore overwrites the earlier code before the whole Data is serialized
     * again under native_ad_traffic.
     */
    private final void sendTrafficValue(CompletionHandler<String> handler, Data data, int i) {
        Gson gson = new Gson();
        data.setValue(Integer.valueOf(i));
        Unit unit = Unit.INSTANCE;
        handler.complete(gson.toJson(new JsBean("native_ad_traffic", data)));
    }

    // Static bridges through which the lambda classes of this package reach the private members.
    public static final void access$sendTrafficValue(NativeAdTrafficCommand command, CompletionHandler handler, Data data, int value) {
        command.sendTrafficValue(handler, data, value);
    }

    /**
     * Lets AdButtonClickHandler open the notice dialog with the ad and view it received.
     */
    public static final void access$showNoticeDialog(NativeAdTrafficCommand command, Context context, Data data, CompletionHandler handler, Ad ad, View view) {
        command.showNoticeDialog(context, data, handler, ad, view);
    }

    public static final void access$showConfirmDialog(NativeAdTrafficCommand command, Context context, Data data, CompletionHandler handler, Ad ad, View view) {
        command.showConfirmDialog(context, data, handler, ad, view);
    }

    // Bits 8 and 0x10 of the mask leave the ad and the rendered view unset.
    public static void showNoticeDialog$default(NativeAdTrafficCommand command, Context context, Data data, CompletionHandler handler, Ad ad, View view, int mask, Object marker) {
        // For example, execute passes 24 = 8 | 0x10, so both the ad and the view become null
        // whatever was passed in; a mask of 0 keeps them.
        command.showNoticeDialog(context, data, handler, (mask & 8) != 0 ? null : ad, (mask & 0x10) != 0 ? null : view);
    }

    public static void showConfirmDialog$default(NativeAdTrafficCommand command, Context context, Data data, CompletionHandler handler, Ad ad, View view, int mask, Object marker) {
        command.showConfirmDialog(context, data, handler, (mask & 8) != 0 ? null : ad, (mask & 0x10) != 0 ? null : view);
    }
}
