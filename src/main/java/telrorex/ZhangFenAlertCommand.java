/*
 * Handles the bridge command "native_ad_risefans" by showing one of three native dialogs, chosen
 * by the request's stateType, optionally with an express ad embedded. When the request carries an
 * ad id, execute first asks for an ad slot; if it gets one, the dialog is deferred until the ad
 * view has rendered, otherwise it is shown at once without an ad. Each dialog wires its buttons
 * and its dismissal to callback, which writes a result code into the shared Data and completes the
 * page's handler with it as JSON. On the ad path the Context passed in must also be a
 * LifecycleOwner.
 */
package telrorex;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;
import com.prilanor.android.uikit.dialog.QDCommonADDialog;
import com.prilanor.android.uikit.dialog.QDCommonADV2Dialog;
import com.prilanor.android.uikit.shape.ShapeTextView;

import ads.AdConfig;
import ads.AdsManager;
import com.prilanor.android.lite.R;
import app.util.Ad;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.auto.service.AutoService;
import com.prilanor.android.uikit.dialog.IAdDialog;
import wendu.dsbridge.CompletionHandler;

@AutoService(WebViewCommand.class)
public final class ZhangFenAlertCommand implements WebViewCommand {
    /**
     * Result codes written into Data.value by callback: left buttons send 1 in the confirm and
     * status dialogs, right buttons send 2 in those dialogs, the result dialog's only button sends
     * 1, and dismissal sends 3.
     */
    public static final int VALUE_CANCEL = 3;
    public static final int VALUE_CONFIRM = 2;
    public static final int VALUE_CONTENT_CLICK = 1;
    public static final int VALUE_EXTRA = 4;
    public static final int VALUE_NONE = 0;
    /**
     * Holds nothing but constructors; the result codes are static fields on the outer class.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    public ZhangFenAlertCommand() {
    }

    @Override
    public void execute(@Nullable JsBean jsBean, @NotNull Context context, @NotNull CompletionHandler<String> handler) {
        // A null bean, or a bean without data, shows no dialog and never completes the handler, so
        // the page gets no reply.
        if (jsBean != null) {
            Data data = jsBean.getData();
            if (data == null) {
                return;
            }
            // An ad is requested only for a non-empty id; an empty id or a null slot falls through
            // to the ad-less dialogs below.
            if (!(data.getId() == null || data.getId().length() == 0)) {
                // The cast requires the caller's Context to be a LifecycleOwner; any other Context
                // throws ClassCastException here.
                Ad slot = AdsManager.Companion.getLazyInstance().getAdSlot(context, new AdConfig(data.getType(), 4, data.getId(), 0, data.getClickLimit(), data.getChannelId()), (LifecycleOwner) context);
                if (slot != null) {
                    // The dialog is shown once the ad has rendered, with the rendered view embedded.
                    slot.loadExpressAd(data.getShowType() == 2 ? 315 : 282, new Function1<View, Unit>() {
                        @Override
                        public Unit invoke(@Nullable View view) {
                            // Same stateType routing as the fallback below, but passing the slot
                            // and rendered view so the dialog can embed the ad and bind it to its
                            // lifecycle.
                            int stateType = data.getStateType();
                            if (stateType != 0) {
                                if (stateType == 1 || stateType == 2) {
                                    showTaskResultDialog(context, data, handler, slot, view);
                                } else if (stateType == 3 || stateType == 4) {
                                    showStatusCommonDialog(context, data, handler, slot, view);
                                }
                            } else {
                                showTaskConfirmDialog(context, data, handler, slot, view);
                            }
                            return Unit.INSTANCE;
                        }
                    });
                    // Returning here keeps the fallback below from also showing an ad-less dialog.
                    return;
                }
            }
            // Routing example: stateType 0 opens the confirm dialog, 1 or 2 the result dialog, 3
            // or 4 the status dialog; any other value, such as 5, shows nothing and leaves the
            // handler uncompleted.
            int stateType = data.getStateType();
            if (stateType != 0) {
                if (stateType == 1 || stateType == 2) {
                    showTaskResultDialog(context, data, handler, null, null);
                } else if (stateType == 3 || stateType == 4) {
                    showStatusCommonDialog(context, data, handler, null, null);
                }
            } else {
                showTaskConfirmDialog(context, data, handler, null, null);
            }
        }
    }

    @Override
    @NotNull
    public String name() {
        return "native_ad_risefans";
    }

    @Override
    @Nullable
    public String toJsonString(@Nullable JsBean jsBean, @Nullable Data data) {
        return WebViewCommand.DefaultImpls.toJsonString(this, jsBean, data);
    }

    private final void showTaskConfirmDialog(Context context, Data data, CompletionHandler<String> completionHandler, Ad ad, View view) {
        int gravity;
        IAdDialog baseDialog;
        // Maps textAlign to an Android Gravity value: 1 gives CENTER (17), 2 gives RIGHT (5), and
        // every other value, such as 0 or 3, gives LEFT (3). The other two dialog builders repeat
        // the same mapping.
        int textAlign = data.getTextAlign();
        if (textAlign == 1) {
            gravity = 17;
        } else if (textAlign != 2) {
            gravity = 3;
        } else {
            gravity = 5;
        }
        // showType 2 uses the V2 dialog with the NOTICE background and a countdown; 0 uses the
        // plain dialog with its dismiss control shown immediately; any other value shows that
        // control only once time runs out. In every variant the right button reports 2.
        if (data.getShowType() == 2) {
            QDCommonADV2Dialog v2Dialog = QDCommonADV2Dialog.Companion2.newInstance(QDCommonADV2Dialog.BgType.NOTICE);
            IAdDialog.Companion.setRightClickListener$default(v2Dialog, "", null, new Function2<DialogFragment, View, Unit>() {
                @Override
                public Unit invoke(@NotNull DialogFragment dialogFragment, @NotNull View view) {
                    callback(completionHandler, data, 2);
                    return Unit.INSTANCE;
                }
            }, 2, null);
            v2Dialog.needCountDown(true);
            baseDialog = v2Dialog;
        } else {
            QDCommonADDialog adDialog = new QDCommonADDialog();
            if (data.getShowType() == 0) {
                adDialog.setShowDismiss(true);
                IAdDialog.Companion.setRightClickListener$default(adDialog, "", null, new Function2<DialogFragment, View, Unit>() {
                    @Override
                    public Unit invoke(@NotNull DialogFragment dialogFragment, @NotNull View view) {
                        callback(completionHandler, data, 2);
                        return Unit.INSTANCE;
                    }
                }, 2, null);
            } else {
                adDialog.timeOverShowDismiss(true);
                IAdDialog.Companion.setRightClickListener$default(adDialog, "", null, new Function2<DialogFragment, View, Unit>() {
                    @Override
                    public Unit invoke(@NotNull DialogFragment dialogFragment, @NotNull View view) {
                        callback(completionHandler, data, 2);
                        return Unit.INSTANCE;
                    }
                }, 2, null);
            }
            baseDialog = adDialog;
        }
        // The ad-view listener runs once the dialog's container exists: it makes the container
        // visible and adds the rendered ad view, then binds the ad to the dialog's lifecycle
        // owner; each step is skipped when there is no view or no ad.
        IAdDialog.Companion.setTitle$default(baseDialog.setAdViewCreatedListener(new Function2<ViewGroup, LifecycleOwner, Unit>() {
            @Override
            public Unit invoke(@NotNull ViewGroup container, @NotNull LifecycleOwner owner) {
                if (view != null) {
                    container.setVisibility(0);
                    container.addView(view);
                }
                if (ad != null) {
                    ad.bindExpressToLifeCycle(owner);
                }
                return Unit.INSTANCE;
            }
        }).setOnDismissListener(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Closing the dialog reports 3 to the page.
                callback(completionHandler, data, 3);
                return Unit.INSTANCE;
            }
        }).setRightAfterCountDownText(""), data.getTitle(), 0.0f, ContextCompat.getColor(context, R.color.color_141414), 0, null, 26, null).setContent(data.getContent(), data.getShowType() == 2 ? 15.0f : 14.0f, ContextCompat.getColor(context, R.color.color_5E5E5E), gravity).setLeftClickListener("", new Function1<TextView, Unit>() {
            @Override
            public Unit invoke(@NotNull TextView textView) {
                // The left button is hidden (8 is View.GONE) but still styled with white text
                // (-1), no stroke and a gradient that depends on showType; the cast assumes the
                // dialog supplies a ShapeTextView and throws otherwise.
                textView.setVisibility(8);
                textView.setTextColor(-1);
                ((ShapeTextView) textView).setStrokeWidth(0);
                if (data.getShowType() == 2) {
                    ((ShapeTextView) textView).setGradientColors(ContextCompat.getColor(context, R.color.color_5657F0), ContextCompat.getColor(context, R.color.color_A92FFF));
                } else {
                    ((ShapeTextView) textView).setGradientColors(ContextCompat.getColor(context, R.color.color_8B42FD), ContextCompat.getColor(context, R.color.color_5657F0));
                }
                return Unit.INSTANCE;
            }
        }, new Function2<DialogFragment, View, Unit>() {
            @Override
            public Unit invoke(@NotNull DialogFragment dialogFragment, @NotNull View view) {
                // A tap on the left button reports 1.
                callback(completionHandler, data, 1);
                return Unit.INSTANCE;
            }
        }).show(context, "taskConfirm");
    }

    private final void showTaskResultDialog(Context context, Data data, CompletionHandler<String> completionHandler, Ad ad, View view) {
        int gravity;
        int textAlign = data.getTextAlign();
        if (textAlign == 1) {
            gravity = 17;
        } else if (textAlign != 2) {
            gravity = 3;
        } else {
            gravity = 5;
        }
        // For showType 2 the result dialog is the V2 dialog, with the success background when
        // stateType is 1 and the failure background otherwise; any other showType gets the plain
        // dialog. Its only button listener is on the right and reports 1, whereas the confirm
        // dialog's right button reports 2.
        IAdDialog.Companion.setRightClickListener$default(IAdDialog.Companion.setTitle$default((data.getShowType() == 2 ? QDCommonADV2Dialog.Companion2.newInstance(data.getStateType() == 1 ? QDCommonADV2Dialog.BgType.ZHANGFEN_SUCCESS : QDCommonADV2Dialog.BgType.ZHANGFEN_FAIL) : new QDCommonADDialog()).setAdViewCreatedListener(new Function2<ViewGroup, LifecycleOwner, Unit>() {
            @Override
            public Unit invoke(@NotNull ViewGroup container, @NotNull LifecycleOwner owner) {
                if (view != null) {
                    container.setVisibility(0);
                    container.addView(view);
                }
                if (ad != null) {
                    ad.bindExpressToLifeCycle(owner);
                }
                return Unit.INSTANCE;
            }
        }).setOnDismissListener(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                callback(completionHandler, data, 3);
                return Unit.INSTANCE;
            }
        }).setShowDismiss(true).setRightAfterCountDownText(data.getStateType() == 1 ? "" : ""), data.getTitle(), 0.0f, ContextCompat.getColor(context, R.color.color_141414), 0, null, 26, null).setContent(data.getContent(), data.getShowType() == 2 ? 15.0f : 14.0f, ContextCompat.getColor(context, R.color.color_5E5E5E), gravity), "", null, new Function2<DialogFragment, View, Unit>() {
            @Override
            public Unit invoke(@NotNull DialogFragment dialogFragment, @NotNull View view) {
                callback(completionHandler, data, 1);
                return Unit.INSTANCE;
            }
        }, 2, null).show(context, "taskResult");
    }

    private final void showStatusCommonDialog(Context context, Data data, CompletionHandler<String> completionHandler, Ad ad, View view) {
        int gravity;
        int textAlign = data.getTextAlign();
        if (textAlign == 1) {
            gravity = 17;
        } else if (textAlign != 2) {
            gravity = 3;
        } else {
            gravity = 5;
        }
        // The status dialog always uses the plain dialog with no countdown and a fixed 14f content
        // size, whatever showType is, and shows its dismiss control from the start.
        QDCommonADDialog adDialog = new QDCommonADDialog();
        adDialog.setAdViewCreatedListener(new Function2<ViewGroup, LifecycleOwner, Unit>() {
            @Override
            public Unit invoke(@NotNull ViewGroup container, @NotNull LifecycleOwner owner) {
                if (view != null) {
                    container.setVisibility(0);
                    container.addView(view);
                }
                if (ad != null) {
                    ad.bindExpressToLifeCycle(owner);
                }
                return Unit.INSTANCE;
            }
        }).needCountDown(false).setOnDismissListener(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                callback(completionHandler, data, 3);
                return Unit.INSTANCE;
            }
        }).setShowDismiss(true);
        IAdDialog.Companion.setTitle$default(adDialog, data.getTitle(), 0.0f, ContextCompat.getColor(context, R.color.color_141414), 0, null, 26, null).setContent(data.getContent(), 14.0f, ContextCompat.getColor(context, R.color.color_5E5E5E), gravity);
        // Both buttons get listeners: the left reports 1 and the right reports 2, so the page can
        // tell them apart.
        IAdDialog.Companion.setLeftClickListener$default(adDialog, data.getStateType() == 3 ? "" : "", null, new Function2<DialogFragment, View, Unit>() {
            @Override
            public Unit invoke(@NotNull DialogFragment dialogFragment, @NotNull View view) {
                callback(completionHandler, data, 1);
                return Unit.INSTANCE;
            }
        }, 2, null);
        IAdDialog.Companion.setRightClickListener$default(adDialog, data.getStateType() == 3 ? "" : "", null, new Function2<DialogFragment, View, Unit>() {
            @Override
            public Unit invoke(@NotNull DialogFragment dialogFragment, @NotNull View view) {
                callback(completionHandler, data, 2);
                return Unit.INSTANCE;
            }
        }, 2, null);
        // Shown under the same fragment tag as the result dialog.
        adDialog.show(context, "taskResult");
    }

    // Reports the user's choice back to the page through the bridge.
    private final void callback(CompletionHandler<String> completionHandler, Data data, int value) {
        Gson gson = new Gson();
        // The code is written into the request's own Data before serialization, so the JSON
        // carries it; every listener shares that one Data object, so each call overwrites the
        // previous value.
        data.setValue(value);
        Unit unit = Unit.INSTANCE;
        // The reply wraps the Data in a new JsBean named after this command, so the page receives
        // the command name along with the updated fields.
        completionHandler.complete(gson.toJson(new JsBean("native_ad_risefans", data)));
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
