/*
 * Shows a native confirm dialog for the page's "native_ad_cars" call, optionally with an express
 * ad inside it, and reports the user's choice back through the bridge. When the request names an
 * ad id, execute loads the ad first and builds the dialog only once the ad view arrives; otherwise
 * it builds the dialog straight away. showAdConfirmDialog wires the right button to ConfirmAction,
 * the left button to DetailAction and dismissal to TimeOverAction. Each of these calls
 * sendAdValue, which writes a code into the request's own Data object and returns that object as
 * JSON.
 */
package telrorex;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;
import com.prilanor.android.uikit.dialog.QDCommonADDialog;

import app.util.Ad;
import ads.AdConfig;
import ads.AdsManager;
import com.prilanor.android.uikit.dialog.IAdDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.google.auto.service.AutoService;
import uikit.R;
import wendu.dsbridge.CompletionHandler;

/**
 * 自定义弹窗
 */
@AutoService({WebViewCommand.class})
public final class HunFenAlertCommand implements WebViewCommand {
    // Codes the page receives in Data.value. Confirm and detail match what ConfirmAction and
    // DetailAction send. Dismissal sends 3, which has no constant here.
    public static final int VALUE_CANCEL = 0;
    public static final int VALUE_CONFIRM = 1;
    public static final int VALUE_DETAIL = 2;
    @NotNull
    public static final Companion Companion = new Companion(null);

    @Override
    @Nullable
    public String toJsonString(@Nullable JsBean jsBean, @Nullable Data data) {
        return WebViewCommand.DefaultImpls.toJsonString(this, jsBean, data);
    }

    @Override
    public void execute(@Nullable JsBean jsBean, @NotNull final Context context, @NotNull final CompletionHandler<String> completionHandler) {
        // A null bean or null data returns without completing the handler, so the page gets no
        // reply to such a call.
        if (jsBean != null) {
            final Data data = jsBean.getData();
            if (data != null) {
                CharSequence id = data.getId();
                // Only an entry with an ad id loads an ad into the dialog
                if (id != null && id.length() != 0) {
                    AdsManager.Companion companion = AdsManager.Companion;
                    // The context is cast to LifecycleOwner, so this path needs a context that
                    // implements it or the cast throws. The ad slot is built from the request's
                    // type, id, click limit and channel id.
                    final Ad adSlot = companion.getLazyInstance().getAdSlot(context, new AdConfig(data.getType(), 4, data.getId(), 0, data.getClickLimit(), data.getChannelId(), 8, null), (LifecycleOwner) context);
                    // When no slot is available, the code falls through and shows the dialog
                    // without an ad rather than dropping the request.
                    if (adSlot != null) {
                        adSlot.loadExpressAd(282, new Function1<View, Unit>() {
                            @Override
                            public Unit invoke(View view) {
                                onAdViewReady(view);
                                return Unit.INSTANCE;
                            }

                            public void onAdViewReady(View it) {
                                HunFenAlertCommand.this.showAdConfirmDialog(context, data, completionHandler, adSlot, it);
                            }
                        });
                        // This return makes the dialog appear only from the load callback, once
                        // the ad view is delivered. Without it, a second dialog with no ad would
                        // also open.
                        return;
                    }
                }
                showAdConfirmDialog(context, data, completionHandler, null, null);
            }
        }
    }

    // Builds and shows the dialog. Title and content come from data, and the content alignment
    // comes from textAlign. The optional ad view and ad are attached only when the dialog creates
    // its ad container.
    private final void showAdConfirmDialog(final Context context, final Data data, final CompletionHandler<String> completionHandler, final Ad ad, final View view) {
        String str = "";
        int textAlign = data.getTextAlign();
        // Gravity: 1 -> CENTER (17), 2 -> RIGHT (5), otherwise LEFT (3)
        int i = textAlign != 1 ? textAlign != 2 ? 3 : 5 : 17;
        QDCommonADDialog adViewCreatedListener = new QDCommonADDialog().setAdViewCreatedListener(new Function2<ViewGroup, LifecycleOwner, Unit>() {
            @Override
            public Unit invoke(ViewGroup viewGroup, LifecycleOwner lifecycleOwner) {
                onAdViewCreated(viewGroup, lifecycleOwner);
                return Unit.INSTANCE;
            }

            // Runs when the dialog's ad container exists. The view is added and the ad is bound to
            // the dialog's lifecycle, each only if it was supplied, so the path with no ad leaves
            // the container empty.
            public final void onAdViewCreated(@NotNull ViewGroup viewGroup, @NotNull LifecycleOwner lifecycleOwner) {
                if (view != null) {
                    viewGroup.addView(view);
                }
                if (ad != null) {
                    ad.bindExpressToLifeCycle(lifecycleOwner);
                }
            }
        }).needCountDown(false);
        int stateType = data.getStateType();
        // The close control is shown only when stateType is 1; for 0, 2 or any other value it is
        // hidden. The dismiss listener reports 3 through TimeOverAction. The title uses a fixed
        // dark colour, and the content uses size 14, a grey colour and the gravity computed above.
        QDCommonADDialog contentDialog = ((QDCommonADDialog) IAdDialog.Companion.setTitle$default(adViewCreatedListener.setShowDismiss(stateType != 0 && stateType == 1).setOnDismissListener(new TimeOverAction(completionHandler, data)), data.getTitle(), 0.0f, ContextCompat.getColor(context, R.color.color_141414), 0, null, 26, null)).setContent(data.getContent(), 14.0f, ContextCompat.getColor(context, R.color.color_5E5E5E), i);

        int stateType1 = data.getStateType();
        String confirmText = stateType1 != 0 ? stateType1 != 1 ? stateType1 != 2 ? str : "" : "" : str;
        // Right button: a click reports 1 through ConfirmAction.
        IAdDialog confirmDialog = IAdDialog.Companion.setRightClickListener$default(contentDialog, confirmText, null, new ConfirmAction(completionHandler, data), 2, null);

        // Next the left button is configured from stateType. A click on it reports 2 through
        // DetailAction, and the finished dialog is then shown on context.
        int stateType2 = data.getStateType();
        if (stateType2 != 0) {
            if (stateType2 == 1 || stateType2 == 2) {
                str = "";
            }
        } else {
            str = "";
        }

        ((QDCommonADDialog) IAdDialog.Companion.setLeftClickListener$default(confirmDialog, str, null, new DetailAction(completionHandler, data), 2, null)).show(context, "");
    }

    // Mutates the caller's Data in place before serializing, so the one object shared by the three
    // actions carries whichever code was sent last. The reply type is always "native_ad_cars",
    // whatever type the request had.
    private final void sendAdValue(CompletionHandler<String> completionHandler, Data data, int i) {
        Gson gson = new Gson();
        data.setValue(i);
        completionHandler.complete(gson.toJson(new JsBean("native_ad_cars", data)));
    }

    @Override
    @NotNull
    public String name() {
        return "native_ad_cars";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    // Dismiss callback that reports code 3 to the page.
    final class TimeOverAction extends Lambda<Unit> implements Function0<Unit> {
        final Data data;
        final CompletionHandler<String> handler;

        public TimeOverAction(CompletionHandler<String> handler, Data data) {
            // Arity 0 matches the Function0 it implements.
            super(0);
            this.handler = handler;
            this.data = data;
        }

        @Override
        public Unit invoke() {
            onTimeOver();
            return Unit.INSTANCE;
        }

        public void onTimeOver() {
            sendAdValue(handler, data, 3);
        }
    }

    // Right-button callback that reports VALUE_CONFIRM (1). The dialog and the clicked view are
    // ignored.
    final class ConfirmAction extends Lambda<Unit> implements Function2<DialogFragment, View, Unit> {
        final Data data;
        final CompletionHandler<String> handler;

        ConfirmAction(CompletionHandler<String> handler, Data data) {
            // Arity 2 matches the dialog and view parameters of invoke.
            super(2);
            this.handler = handler;
            this.data = data;
        }

        @Override
        public Unit invoke(DialogFragment dialogFragment, View view) {
            onButtonClick(dialogFragment, view);
            return Unit.INSTANCE;
        }

        public final void onButtonClick(@NotNull DialogFragment dialogFragment, @NotNull View view) {
            sendAdValue(handler, data, 1);
        }
    }

    // Left-button callback that reports VALUE_DETAIL (2). The dialog and the clicked view are
    // ignored.
    final class DetailAction extends Lambda<Unit> implements Function2<DialogFragment, View, Unit> {
        final Data data;
        final CompletionHandler<String> handler;

        DetailAction(CompletionHandler<String> handler, Data data) {
            super(2);
            this.handler = handler;
            this.data = data;
        }

        @Override
        public Unit invoke(DialogFragment dialogFragment, View view) {
            onButtonClick(dialogFragment, view);
            return Unit.INSTANCE;
        }

        public final void onButtonClick(@NotNull DialogFragment dialogFragment, @NotNull View view) {
            sendAdValue(handler, data, 2);
        }
    }
}
