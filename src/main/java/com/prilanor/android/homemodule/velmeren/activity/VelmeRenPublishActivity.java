/*
 * Drives a form screen for publishing or editing a task. Nine CattleTaskView sections are gathered
 * into one list, initialised, and filled from the view model's task info; later each one writes
 * its values into a single parameter map. Publishing runs a chain of local checks, uploads any
 * picked images, and then sends the map to the view model's preCheck. The coded result of preCheck
 * picks a confirm, recharge or coin-exchange dialog before publish is called. Live data observers
 * set up in registerDataObservers carry each answer back to the screen. The view model's
 * curMoneyNotFee is written by getPriceSum on every input change and read again by preSubmit for
 * the minimum-price check.
 */
package com.prilanor.android.homemodule.velmeren.activity;

import android.graphics.Rect;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import app.banner.BannerImageAdapter;
import com.privelia.banner.BannerView;
import com.prilanor.android.homemodule.velmeren.view.VelmeRenAddLinkView;
import com.prilanor.android.homemodule.velmeren.view.VelmeRenAddPicRecyclerView;
import com.prilanor.android.homemodule.velmeren.view.VelmeRenContactView;
import com.prilanor.android.homemodule.velmeren.view.VelmeRenDeadlineView;
import com.prilanor.android.homemodule.velmeren.view.VelmeRenFansSelectView;
import com.prilanor.android.homemodule.velmeren.view.VelmeRenPlatformSelectView;
import com.prilanor.android.homemodule.velmeren.view.VelmeRenTaskInputView;
import com.prilanor.android.homemodule.velmeren.view.VelmeRenTaskRequireEditText;
import com.prilanor.android.homemodule.velmeren.view.VelmeRenTypeView;
import com.prilanor.android.homemodule.velmeren.viewmodel.VelmeRenTaskPublishVM;
import com.prilanor.android.homemodule.ui.bean.BannerBean;
import com.prilanor.android.homemodule.ui.bean.BannerCoverBean;
import com.prilanor.android.homemodule.ui.bean.VelmeRenPreCheckResultBean;
import com.prilanor.android.homemodule.ui.bean.VelmeRenPublishResultBean;
import com.prilanor.android.homemodule.ui.bean.VelmeRenTaskInfoBean;
import com.prilanor.android.homemodule.ui.bean.MyPublishTaskInfoBean;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.uikit.common.QDActionBar;
import com.prilanor.android.uikit.dialog.QDCommonCenterDialog;
import com.prilanor.android.uikit.shape.ShapeTextView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import app.util2.JumpUtil;
import app.util2.StringUtils2;
import app.util2.ToastUtil2;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import res.R;

import app.util3.AppExtKt;
import app.util3.NumberUtils;
import app.util3.ViewExtensionsKt;

import app.task.CattleTaskView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import imageloader.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

import com.prilanor.android.mine.PayDialogProvider;

import velmeren.dialog.VelmeRenDialogUtils;

/**
 * 发布牛人任务页面
 */
@Route(extras = 10000, path = "/velmeRen/publish")
public final class VelmeRenPublishActivity extends JetPackBaseVMActivity<VelmeRenTaskPublishVM> {

    /**
     * Lazily built map from a view id to the view found for it. Only _$_findCachedViewById fills
     * and reads it, and _$_clearFindViewByIdCache empties it.
     */
    public HashMap cachedViews;

    /**
     * Ordered list of the form sections, filled once in afterOnCreate. Every loop over it (init,
     * showTaskInfo/setTaskData, isTaskReady and showTaskParams) uses this same order. If two
     * sections put the same key into the params map, the one later in the list wins.
     */
    public final Lazy taskViewList = LazyKt.lazy(new Function0<List<CattleTaskView<MyPublishTaskInfoBean>>>() {
        @Override
        public List<CattleTaskView<MyPublishTaskInfoBean>> invoke() {
            return new ArrayList<CattleTaskView<MyPublishTaskInfoBean>>();
        }
    });

    /**
     * Created on first use through getIPayDialogProvider, which only showCommonRechargeDialog
     * calls, so a screen that never recharges never builds it.
     */
    public final Lazy iPayDialogProvider = LazyKt.lazy(new Function0<PayDialogProvider>() {
        @Override
        public PayDialogProvider invoke() {
            return new PayDialogProvider();
        }
    });

    @Override
    public int getContentViewLayoutRes() {
        return R.layout.activity_cattle_people_publish;
    }

    @Nullable
    @Override
    public QDActionBar useQDActionBar() {
        return (QDActionBar) _$_findCachedViewById(R.id.qdActionBar);
    }

    @Override
    public void onActionBarArrowsLis() {
        // The arrow does not close the screen at once: tryBackAct first asks whether to drop the
        // edits, and only its confirm button runs the inherited handler.
        tryBackAct(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // The qualified super call reaches the base handler from inside the anonymous
                // function, skipping this override so the discard dialog is not shown a second
                // time.
                VelmeRenPublishActivity.super.onActionBarArrowsLis();
                return Unit.INSTANCE;
            }

        });
    }

    @Override
    public void afterOnCreate() {
        // Builds the advanced-option label from two quickBuildSpan pieces: the first is coloured,
        // the second is sized 12 in dip units (the true flag of AbsoluteSizeSpan).
        SpannableStringBuilder span = new SpannableStringBuilder();
        span.append(AppExtKt.quickBuildSpan("", new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_ff2f2f2f))))
                .append(AppExtKt.quickBuildSpan("", new AbsoluteSizeSpan(12, true)));
        TextView tvAdvancedOption = (TextView) _$_findCachedViewById(R.id.tvAdvancedOption);
        Intrinsics.checkNotNullExpressionValue(tvAdvancedOption, "tvAdvancedOption");
        tvAdvancedOption.setText(span);

        ((TextView) _$_findCachedViewById(R.id.tvAddPic)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Clicking this label only shows a hint toast about pictures appearing in the task
                // requirement, with a maximum of eight; the label itself picks nothing.
                ToastUtil2.companion.showToast("图片会在任务要求中显示，最多添加8张图片");
            }

        });

        // Every loop over the list uses the registration order below. A new section must be added
        // here, or it will never be initialised, filled, checked for readiness or asked for its
        // params.
        List<CattleTaskView<MyPublishTaskInfoBean>> viewList = this.getTaskViewList();
        VelmeRenTypeView taskTypeView = (VelmeRenTypeView) _$_findCachedViewById(R.id.taskTypeView);
        Intrinsics.checkNotNullExpressionValue(taskTypeView, "taskTypeView");
        viewList.add(taskTypeView);

        viewList = this.getTaskViewList();
        VelmeRenPlatformSelectView taskPlatformView = (VelmeRenPlatformSelectView) _$_findCachedViewById(R.id.taskPlatformView);
        Intrinsics.checkNotNullExpressionValue(taskPlatformView, "taskPlatformView");
        viewList.add(taskPlatformView);

        viewList = this.getTaskViewList();
        VelmeRenTaskInputView taskRequireView = (VelmeRenTaskInputView) _$_findCachedViewById(R.id.taskRequireView);
        Intrinsics.checkNotNullExpressionValue(taskRequireView, "taskRequireView");
        viewList.add(taskRequireView);

        viewList = this.getTaskViewList();
        VelmeRenDeadlineView taskDeadlineView = (VelmeRenDeadlineView) _$_findCachedViewById(R.id.taskDeadlineView);
        Intrinsics.checkNotNullExpressionValue(taskDeadlineView, "taskDeadlineView");
        viewList.add(taskDeadlineView);

        viewList = this.getTaskViewList();
        VelmeRenFansSelectView fansSelectView = (VelmeRenFansSelectView) _$_findCachedViewById(R.id.fansSelectView);
        Intrinsics.checkNotNullExpressionValue(fansSelectView, "fansSelectView");
        viewList.add(fansSelectView);

        viewList = this.getTaskViewList();
        VelmeRenTaskRequireEditText taskRequireEditText = (VelmeRenTaskRequireEditText) _$_findCachedViewById(R.id.taskRequireEditText);
        Intrinsics.checkNotNullExpressionValue(taskRequireEditText, "taskRequireEditText");
        viewList.add(taskRequireEditText);

        viewList = this.getTaskViewList();
        VelmeRenContactView taskContactView = (VelmeRenContactView) _$_findCachedViewById(R.id.taskContactView);
        Intrinsics.checkNotNullExpressionValue(taskContactView, "taskContactView");
        viewList.add(taskContactView);

        viewList = this.getTaskViewList();
        VelmeRenAddPicRecyclerView addPicView = (VelmeRenAddPicRecyclerView) _$_findCachedViewById(R.id.addPicView);
        Intrinsics.checkNotNullExpressionValue(addPicView, "addPicView");
        viewList.add(addPicView);

        viewList = this.getTaskViewList();
        VelmeRenAddLinkView addLinkView = (VelmeRenAddLinkView) _$_findCachedViewById(R.id.addLinkView);
        Intrinsics.checkNotNullExpressionValue(addLinkView, "addLinkView");
        viewList.add(addLinkView);

        ((VelmeRenTaskInputView) _$_findCachedViewById(R.id.taskRequireView)).setInputChangeListener(new Function2<String, String, Unit>() {
            @Override
            public Unit invoke(@NotNull String quotaText, @NotNull String priceText) {
                Intrinsics.checkNotNullParameter(quotaText, "quota");
                Intrinsics.checkNotNullParameter(priceText, "price");
                TextView tvTotalCost = (TextView) VelmeRenPublishActivity.this._$_findCachedViewById(R.id.tvTotalCost);
                Intrinsics.checkNotNullExpressionValue(tvTotalCost, "tvTotalCost");
                // The listener supplies quota first, but getPriceSum takes price first and quota
                // second, so the arguments are swapped here on purpose.
                tvTotalCost.setText(VelmeRenPublishActivity.this.getPriceSum(priceText, quotaText));
                return Unit.INSTANCE;
            }

        });

        // Sections are initialised only after all nine are in the list and the input listener on
        // taskRequireView is attached.
        Iterator<CattleTaskView<MyPublishTaskInfoBean>> iterator = getTaskViewList().iterator();

        while (iterator.hasNext()) {
            (iterator.next()).init();
        }

        // Sets up the agreement text and the tick icon before the publish button can be used.
        initAgreement();

        ShapeTextView tvPublish = (ShapeTextView) _$_findCachedViewById(R.id.tvPublish);
        Intrinsics.checkNotNullExpressionValue(tvPublish, "tvPublish");
        // Publishing needs the agreement tick. If ivSelectStatus is not selected, the agreement
        // dialog opens with needSubmit true, so accepting it both ticks the box and carries on
        // into preSubmit. If it is already selected, preSubmit runs at once.
        ViewExtensionsKt.setSafeClickDefault(tvPublish, new Function1<View, Unit>() {
            @Override
            public Unit invoke(@Nullable View it) {
                ImageView ivSelectStatus = (ImageView) VelmeRenPublishActivity.this._$_findCachedViewById(R.id.ivSelectStatus);
                Intrinsics.checkNotNullExpressionValue(ivSelectStatus, "ivSelectStatus");
                if (!ivSelectStatus.isSelected()) {
                    VelmeRenPublishActivity.this.clickAgreement(true);
                } else {
                    VelmeRenPublishActivity.this.preSubmit();
                }
                return Unit.INSTANCE;
            }

        });

        // A non-empty taskId extra loads that task for editing. A missing or empty extra is passed
        // as null, so the view model gets one value for "no task" rather than both null and an
        // empty string. The answer arrives through getTaskInfoData, observed in
        // registerDataObservers.
        String taskId = getIntent().getStringExtra("taskId");
        VelmeRenTaskPublishVM viewModel = getViewModel();
        if (taskId != null && taskId.length() != 0) {
            viewModel.getTaskInfo(taskId);
        } else {
            viewModel.getTaskInfo(null);
        }

    }

    @NotNull
    @Override
    public Class<VelmeRenTaskPublishVM> getViewModelClass() {
        return VelmeRenTaskPublishVM.class;
    }

    @Override
    public void registerDataObservers() {
        // Runs each time the view model posts task info. The banner is set up first. Then every
        // section receives the whole bean through showTaskInfo and its getMyPublishTaskInfo part
        // through setTaskData. The notice text and the fee rule come last.
        getViewModel().getTaskInfoData().observe(this, new Observer<VelmeRenTaskInfoBean>() {
            @Override
            public final void onChanged(VelmeRenTaskInfoBean taskInfoBean) {
                VelmeRenPublishActivity.this.setupBanner(taskInfoBean.getBannerList());
                Iterator iterator = VelmeRenPublishActivity.this.getTaskViewList().iterator();
                while (iterator.hasNext()) {
                    CattleTaskView taskView = (CattleTaskView) iterator.next();
                    Intrinsics.checkNotNullExpressionValue(taskInfoBean, "taskInfoBean");
                    taskView.showTaskInfo(taskInfoBean);
                    taskView.setTaskData(taskInfoBean.getMyPublishTaskInfo());
                }

                TextView tvTaskNotice = (TextView) VelmeRenPublishActivity.this._$_findCachedViewById(R.id.tvTaskNotice);
                Intrinsics.checkNotNullExpressionValue(tvTaskNotice, "tvTaskNotice");
                tvTaskNotice.setText(taskInfoBean.getTaskDescription());
                // setupServiceFee reads this value as ten-thousandths and turns it into a percent
                // label.
                VelmeRenPublishActivity.this.setupServiceFee(taskInfoBean.getServiceFee());
            }

        });
        // The triple carries the (code, message) pair, the pre-check result bean, and the params
        // map that was sent, so the recharge and exchange dialogs can retry with the same params.
        getViewModel().getPublishTaskTripleBeanData().observe(this, new Observer<Triple<Pair<Integer, String>, VelmeRenPreCheckResultBean, ? extends Map<String, Object>>>() {
            @Override
            public final void onChanged(Triple<Pair<Integer, String>, VelmeRenPreCheckResultBean, ? extends Map<String, Object>> it) {
                // The code is unboxed from the pair's Number and sent to showDialogByCode together
                // with the message, the result bean and the original params.
                VelmeRenPublishActivity.this.showDialogByCode(((Number) it.getFirst().getFirst()).intValue(), it.getFirst().getSecond(), it.getSecond(), it.getThird());
            }

        });
        // A successful publish result opens the success dialog with its notice and task link.
        getViewModel().getPublishResultData().observe(this, new Observer<VelmeRenPublishResultBean>() {
            @Override
            public final void onChanged(VelmeRenPublishResultBean it) {
                VelmeRenPublishActivity activity = VelmeRenPublishActivity.this;
                Intrinsics.checkNotNullExpressionValue(it, "");
                activity.showPublishSuccessDialog(it);
            }

        });
        // Second half of the picture path in preSubmit. Once uploadPic posts the uploaded URLs,
        // Gson turns the list into a JSON array string under taskImage and the normal pre-check
        // continues. For example, two URLs u1 and u2 become the string ["u1","u2"].
        getViewModel().getUploadedPicData().observe(this, new Observer<List<String>>() {
            @Override
            public final void onChanged(List<String> picUrlList) {
                VelmeRenPublishActivity.this.dismissLoading();
                VelmeRenPublishActivity.this.preCheck(MapsKt.hashMapOf(new Pair[]{TuplesKt.to("taskImage", new Gson().toJson(picUrlList))}));
            }

        });
    }

    @Override
    public boolean dispatchTouchEvent(@Nullable MotionEvent ev) {
        View v;
        // Action 0 is MotionEvent.ACTION_DOWN. Only the start of a touch is examined, so moves and
        // lifts never hide the keyboard.
        if (ev != null && ev.getAction() == 0) {
            v = this.getCurrentFocus();
            if (v != null) {
                Intrinsics.checkNotNullExpressionValue(v, "");
                // Only a focused EditText tagged et_rect_tag can qualify. A tap outside it clears
                // its focus and hides the soft keyboard.
                if (this.isHideEditText(v, ev)) {
                    v.clearFocus();
                    InputMethodManager imm = null;
                    // "input_method" is the value of Context.INPUT_METHOD_SERVICE. The instanceof
                    // test turns any other type, or null, into null so the cast below cannot fail.
                    Object systemService = this.getSystemService("input_method");
                    if (!(systemService instanceof InputMethodManager)) {
                        systemService = null;
                    }

                    imm = (InputMethodManager) systemService;
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }

                }
            }
        }

        // The event is always passed on, so the tap that hid the keyboard still reaches the view
        // under the finger.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        // The back key follows the same discard-confirmation path as the action bar arrow.
        tryBackAct(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                VelmeRenPublishActivity.super.onBackPressed();
                return Unit.INSTANCE;
            }

        });
    }

    /**
     * Shown for pre-check code 40002. The left button only dismisses. The right button dismisses
     * and asks the view model to exchange needExchange, reusing the params of the failed
     * pre-check.
     */
    private final void showExchangeCoinDialog(final String contentStr, final String needExchange, final Map<String, Object> params) {
        showDialogDefaults(this,
                null,
                contentStr,
                "", "",
                new Function2() {
                    @Override
                    public Object invoke(Object o1, Object o2) {
                        DialogFragment receiver = (DialogFragment) o1;
                        View view = (View) o2;
                        Intrinsics.checkNotNullParameter(receiver, "$receiver");
                        Intrinsics.checkNotNullParameter(view, "");
                        receiver.dismiss();
                        return Unit.INSTANCE;
                    }
                },
                new Function2() {
                    @Override
                    public Object invoke(Object o1, Object o2) {
                        DialogFragment receiver = (DialogFragment) o1;
                        View view = (View) o2;
                        Intrinsics.checkNotNullParameter(receiver, "$receiver");
                        Intrinsics.checkNotNullParameter(view, "");
                        receiver.dismiss();
                        VelmeRenTaskPublishVM viewModel = VelmeRenPublishActivity.this.getViewModel();
                        viewModel.tryStartExchangeCoin(needExchange, params);
                        return Unit.INSTANCE;
                    }

                }, 0, 64, null);
    }

    private final void showErrorToast(String msg) {
        // A null message becomes empty toast text instead of passing null to the toast helper.
        ToastUtil2.companion.showToast(msg != null ? msg : "");
    }

    /**
     * Both buttons leave this screen and call finish before dismiss. The left one reopens the
     * publish route as a fresh page; the right one opens the task link from the result.
     */
    private final void showPublishSuccessDialog(final VelmeRenPublishResultBean result) {
        showDialogDefaults(this,
                "",
                result.getImportantNotice(),
                "",
                "",
                new Function2() {
                    @Override
                    public Object invoke(Object o1, Object o2) {
                        DialogFragment receiver = (DialogFragment) o1;
                        View view = (View) o2;
                        Intrinsics.checkNotNullParameter(receiver, "$receiver");
                        Intrinsics.checkNotNullParameter(view, "");
                        JumpUtil.companion.jumpByPath(VelmeRenPublishActivity.this, "/velmeRen/publish");
                        VelmeRenPublishActivity.this.finish();
                        receiver.dismiss();
                        return Unit.INSTANCE;
                    }

                },
                new Function2() {
                    @Override
                    public Object invoke(Object o1, Object o2) {
                        DialogFragment receiver = (DialogFragment) o1;
                        View view = (View) o2;
                        Intrinsics.checkNotNullParameter(receiver, "$receiver");
                        Intrinsics.checkNotNullParameter(view, "");
                        JumpUtil.companion.jumpByUrl(VelmeRenPublishActivity.this, result.getTaskLink());
                        VelmeRenPublishActivity.this.finish();
                        receiver.dismiss();
                        return Unit.INSTANCE;
                    }

                }, 0, 64, null);
    }

    /**
     * Dispatches the pre-check result: 1001 asks for confirmation, 40001 offers a recharge, and
     * 40002 offers a coin exchange. Any other code, or one of these three without a result bean,
     * only shows msg as a toast. For example, code 40001 with a bean and a null msg opens the
     * recharge dialog with empty content text.
     */
    private final void showDialogByCode(int code, String msg, VelmeRenPreCheckResultBean checkResult, Map<String, Object> params) {
        switch (code) {
            case 1001:
                if (checkResult != null) {
                    showConfirmDialog(checkResult);
                } else {
                    showErrorToast(msg);
                }
                break;
            case 40001:
                if (checkResult != null) {
                    showRechargeDialog(msg != null ? msg : "", checkResult.getNeedChargeCoin(), checkResult.getNeedChargeMoney(), params);
                } else {
                    showErrorToast(msg);
                }
                break;
            case 40002:
                if (checkResult != null) {
                    showExchangeCoinDialog(msg != null ? msg : "", checkResult.getNeedExchange(), params);
                } else {
                    showErrorToast(msg);
                }
                break;
            default:
                showErrorToast(msg);
        }
    }

    /**
     * First step of a two-step recharge. This dialog explains the shortfall, and its right button
     * opens the shared pay dialog with the coin and money amounts taken from the pre-check bean.
     */
    private final void showRechargeDialog(final String content, final String needChargeCoin, final String needChargeMoney, final Map<String, Object> params) {
        showDialogDefaults(this,
                null,
                content,
                "",
                "",
                new Function2() {
                    @Override
                    public Object invoke(Object o1, Object o2) {
                        DialogFragment receiver = (DialogFragment) o1;
                        View view = (View) o2;
                        Intrinsics.checkNotNullParameter(receiver, "$receiver");
                        Intrinsics.checkNotNullParameter(view, "");
                        receiver.dismiss();
                        return Unit.INSTANCE;
                    }

                },
                new Function2() {
                    @Override
                    public Object invoke(Object o1, Object o2) {
                        DialogFragment receiver = (DialogFragment) o1;
                        View view = (View) o2;
                        Intrinsics.checkNotNullParameter(receiver, "$receiver");
                        Intrinsics.checkNotNullParameter(view, "");
                        receiver.dismiss();
                        VelmeRenPublishActivity.this.showCommonRechargeDialog(needChargeCoin, needChargeMoney, params);
                        return Unit.INSTANCE;
                    }

                }, 0, 64, null);
    }

    private final void showCommonRechargeDialog(String needChargeCoin, String needChargeMoney, final Map<String, Object> params) {
        // When payment succeeds, the pre-check runs again with the same params, so the flow
        // resumes where it stopped without collecting values from the sections again.
        getIPayDialogProvider().showQbDialog(this, needChargeCoin, needChargeMoney, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                VelmeRenPublishActivity.this.getViewModel().preCheck(params);
                return Unit.INSTANCE;
            }

        }, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer result) {
                // 6001: 取消支付
                if (result.intValue() == 6001) {
                    // The cancel dialog offers customer service or close.
                    VelmeRenPublishActivity.this.cancelPay();
                } else {
                    // Any code other than 6001 gets the failure dialog instead of the cancel one.
                    VelmeRenPublishActivity.this.failPay();
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Agreement row: the fixed prefix followed by a coloured span, with taps on the text and on
     * the tick icon both wired to the agreement dialog.
     */
    private final void initAgreement() {
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        spannable.append("我已阅读并同意")
                .append(AppExtKt.quickBuildSpan("", new ForegroundColorSpan(this.getResources().getColor(R.color.tv_action_color))));
        TextView tvReadAgreement = (TextView) _$_findCachedViewById(R.id.tvReadAgreement);
        Intrinsics.checkNotNullExpressionValue(tvReadAgreement, "tvReadAgreement");
        tvReadAgreement.setText(spannable);
        tvReadAgreement = (TextView) _$_findCachedViewById(R.id.tvReadAgreement);
        Intrinsics.checkNotNullExpressionValue(tvReadAgreement, "tvReadAgreement");
        // LinkMovementMethod lets clickable spans inside this text receive taps; the text view
        // also gets its own click listener below.
        tvReadAgreement.setMovementMethod(new LinkMovementMethod());
        tvReadAgreement = (TextView) _$_findCachedViewById(R.id.tvReadAgreement);
        Intrinsics.checkNotNullExpressionValue(tvReadAgreement, "tvReadAgreement");
        // Tapping either the text or the tick icon opens the agreement dialog without submitting.
        // The tick's selected state is changed only by that dialog's two callbacks.
        ViewExtensionsKt.setSafeClickDefault(tvReadAgreement, new Function1<View, Unit>() {
            @Override
            public Unit invoke(@Nullable View it) {
                VelmeRenPublishActivity.this.clickAgreement(false);
                return Unit.INSTANCE;
            }

        });
        ImageView ivSelectStatus = (ImageView) _$_findCachedViewById(R.id.ivSelectStatus);
        Intrinsics.checkNotNullExpressionValue(ivSelectStatus, "ivSelectStatus");
        ViewExtensionsKt.setSafeClickDefault(ivSelectStatus, new Function1<View, Unit>() {
            @Override
            public Unit invoke(@Nullable View it) {
                VelmeRenPublishActivity.this.clickAgreement(false);
                return Unit.INSTANCE;
            }

        });
    }


    /**
     * Opens the contribution agreement. The first callback clears the tick; the second one sets it
     * and, when needSubmit is true, resumes preSubmit.
     */
    private final void clickAgreement(final boolean needSubmit) {
        VelmeRenDialogUtils.showContributionAgreement$default(VelmeRenDialogUtils.INSTANCE, this, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                ImageView ivSelectStatus = (ImageView) VelmeRenPublishActivity.this._$_findCachedViewById(R.id.ivSelectStatus);
                Intrinsics.checkNotNullExpressionValue(ivSelectStatus, "ivSelectStatus");
                ivSelectStatus.setSelected(false);
                return Unit.INSTANCE;
            }

        }, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                ImageView ivSelectStatus = (ImageView) VelmeRenPublishActivity.this._$_findCachedViewById(R.id.ivSelectStatus);
                Intrinsics.checkNotNullExpressionValue(ivSelectStatus, "ivSelectStatus");
                ivSelectStatus.setSelected(true);
                // needSubmit is true only when the call came from the publish button with the tick
                // unset.
                if (needSubmit) {
                    VelmeRenPublishActivity.this.preSubmit();
                }
                return Unit.INSTANCE;
            }

        }, false, 4, null);
    }

    /**
     * fee 以万分之一为单位，转成百分比文本展示
     */
    private final void setupServiceFee(int fee) {
        // Turns ten-thousandths into a percent without trailing zeros: 500 gives 5%, 505 gives
        // 5.05%, 550 gives 5.5%, and 555 gives 5.55%.
        String feePercent;
        // A remainder of zero means a whole percent, so no decimal part is printed.
        if (fee % 100 == 0) {
            StringBuilder builder = new StringBuilder();
            builder.append(fee / 100).append("%");
            feePercent = builder.toString();
        } else if (1 <= fee % 100 && 9 >= fee % 100) {
            // Remainders 1 to 9 need the leading zero; for example, 505 must print 5.05% and not
            // 5.5%.
            feePercent = fee / 100 + ".0" + fee % 100 + "%";
        } else if ((fee % 100) % 10 == 0) {
            // Remainders that are multiples of ten drop the trailing zero: 550 gives 5 and 50/10 =
            // 5, so 5.5%.
            feePercent = fee / 100 + "." + (fee % 100) / 10 + "%";
        } else {
            // Any other remainder from 11 to 99 prints both digits as they are: 555 gives 5.55%.
            feePercent = fee / 100 + "." + fee % 100 + "%";
        }

        int redColor = ContextCompat.getColor(this, R.color.color_ffff5455);
        int descriptionColor = ContextCompat.getColor(this, R.color.tv_fee_color);
        TextView tvRule = (TextView) this._$_findCachedViewById(R.id.tvRule);
        Intrinsics.checkNotNullExpressionValue(tvRule, "tvRule");
        SpannableString serviceFeeDescription = new SpannableString("");
        serviceFeeDescription.setSpan(new ForegroundColorSpan(descriptionColor), 0, serviceFeeDescription.length(), 33);
        SpannableStringBuilder span = new SpannableStringBuilder(serviceFeeDescription);
        SpannableString feeText = new SpannableString(feePercent);
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the suffix appended after feeText on the
        // next line stays out of the red colour.
        feeText.setSpan(new ForegroundColorSpan(redColor), 0, feeText.length(), 33);
        tvRule.setText(span.append(feeText).append("服务费，有人报名后收取"));
    }

    /**
     * Returns true only for an EditText tagged et_rect_tag whose rectangle does not contain the
     * touch point. The rectangle is built from the view's getLocationOnScreen position plus its
     * width and height. Untagged fields and any other view give false, so they keep focus.
     */
    private final boolean isHideEditText(View view, MotionEvent event) {
        boolean isOutside = false;
        if (view instanceof EditText) {
            EditText editText = (EditText) view;
            if (Intrinsics.areEqual(editText.getTag(), (Object) "et_rect_tag")) {
                int[] leftTop = new int[]{0, 0};
                view.getLocationOnScreen(leftTop);
                Rect rect = new Rect(leftTop[0], leftTop[1], leftTop[0] + editText.getWidth(), leftTop[1] + editText.getHeight());
                isOutside = !rect.contains((int) event.getX(), (int) event.getY());
            }
        }

        return isOutside;
    }

    private final void setupBanner(List<BannerBean> bannerList) {
        // A null or empty list hides the banner. Otherwise the banner is shown and gets a new
        // adapter on every task info update.
        if (!(bannerList == null || bannerList.isEmpty())) {
            FrameLayout banner = (BannerView) _$_findCachedViewById(R.id.banner);
            Intrinsics.checkNotNullExpressionValue(banner, "banner");
            banner.setVisibility(View.VISIBLE);
            ((BannerView) _$_findCachedViewById(R.id.banner)).setAdapter(new BannerImageAdapter<BannerBean>(bannerList) {
                @Override
                public void bindImage(@Nullable ImageView imageView, @Nullable BannerBean data) {
                    BannerCoverBean coverImage;
                    String url;
                    // When the item or its cover is missing, a null URL is still passed to the
                    // loader instead of skipping the load.
                    if (data != null && (coverImage = data.getCoverImage()) != null) {
                        url = coverImage.getUrl();
                    } else {
                        url = null;
                    }
                    // NumberUtils.dpToPx(8) converts 8dp to pixels before passing it to the
                    // loader.
                    ImageLoader.loadImage(imageView, url, -1, -1, NumberUtils.dpToPx(8), 5, VelmeRenPublishActivity.this);
                }


                @Override
                public void onItemClicked(int position, @Nullable BannerBean data) {
                    // Only a non-empty content string is opened, through JumpUtil.jumpByUrl;
                    // tapping an item without content does nothing.
                    boolean isEmpty = true;
                    CharSequence content = data != null ? data.getContent() : null;
                    if (content != null && content.length() != 0) {
                        isEmpty = false;
                    }

                    if (!isEmpty) {
                        JumpUtil.companion.jumpByUrl(VelmeRenPublishActivity.this, data != null ? data.getContent() : null);
                    }

                }
            });
        } else {
            FrameLayout banner = (BannerView) _$_findCachedViewById(R.id.banner);
            Intrinsics.checkNotNullExpressionValue(banner, "banner");
            banner.setVisibility(View.GONE);
        }

    }

    /**
     * The requirement text must be non-empty. It fails the second test when neither StringUtils2
     * helper finds its kind of character in it. Each failure shows its own toast and returns
     * false.
     */
    private final boolean checkTaskRequire() {
        VelmeRenTaskRequireEditText taskRequireEditText = (VelmeRenTaskRequireEditText) this._$_findCachedViewById(R.id.taskRequireEditText);
        Intrinsics.checkNotNullExpressionValue(taskRequireEditText, "taskRequireEditText");
        EditText etTaskRequire = (EditText) taskRequireEditText._$_findCachedViewById(R.id.etTaskRequire);
        Intrinsics.checkNotNullExpressionValue(etTaskRequire, "taskRequireEditText.etTaskRequire");
        String taskRequire = etTaskRequire.getText().toString();
        boolean isEmpty = true;
        if (!(taskRequire == null || taskRequire.length() == 0)) {
            isEmpty = false;
        }

        if (isEmpty) {
            ToastUtil2.companion.showToast("请填写任务要求");
            return false;
        } else if (!StringUtils2.INSTANCE.isContainChinese(taskRequire) && !StringUtils2.INSTANCE.isContainEnChar(taskRequire)) {
            ToastUtil2.companion.showToast("任务要求需要包含中英文，请修改");
            return false;
        } else {
            return true;
        }
    }

    /**
     * ORs isTaskReady over every section, so the result is true as soon as any one section returns
     * true, and all sections are still visited. preSubmit treats true as required input missing.
     */
    private final boolean checkHasEmpty() {
        Iterator<CattleTaskView<MyPublishTaskInfoBean>> iterator = getTaskViewList().iterator();

        boolean hasEmpty;
        CattleTaskView taskView;
        for (hasEmpty = false; iterator.hasNext(); hasEmpty = hasEmpty | taskView.isTaskReady()) {
            taskView = (CattleTaskView) iterator.next();
        }

        return hasEmpty;
    }

    /**
     * Delegates to addLinkView.checkData. A false result also shows the toast here, so callers
     * only need the boolean.
     */
    private final boolean checkLinks() {
        boolean linksValid = ((VelmeRenAddLinkView) _$_findCachedViewById(R.id.addLinkView)).checkData();
        if (!linksValid) {
            ToastUtil2.companion.showToast("请删除为空的链接、简介输入框");
        }

        return linksValid;
    }

    /**
     * Checks run in this order: view model pre-info loaded, requirement text, links, minimum
     * total, section readiness. Each failure shows feedback and stops. Only after all of them pass
     * does it either upload pictures or go straight to preCheck.
     */
    private final void preSubmit() {
        if (!getViewModel().isInitPreInfo()) {
            ToastUtil2.companion.showToast("");
        } else if (this.checkTaskRequire()) {
            if (this.checkLinks()) {
                // allMinMoney comes from the latest task info and is in hundredths. curMoneyNotFee
                // was stored by getPriceSum on the last quota or price change.
                VelmeRenTaskInfoBean taskInfoBean = (VelmeRenTaskInfoBean) getViewModel().getTaskInfoData().getValue();
                Integer allMinMoney = taskInfoBean != null ? taskInfoBean.getAllMinMoney() : null;
                BigDecimal money = getViewModel().getCurMoneyNotFee();
                // If either value is missing, for instance after getPriceSum has stored null, the
                // toast in the else branch shows and nothing is sent.
                if (allMinMoney != null && money != null) {
                    // Converts hundredths to whole units: 1234 gives 12.34. The setScale applies
                    // only to the divisor. The division is exact because an integer divided by 100
                    // always terminates.
                    BigDecimal minMoney = new BigDecimal(allMinMoney.intValue()).divide(new BigDecimal("100").setScale(2, RoundingMode.HALF_UP));
                    if (money.compareTo(minMoney) < 0) {
                        // toPlainString avoids exponent notation. For example, 10000 divided this
                        // way can carry a negative scale (1E+2), which prints here as 100.
                        String minMoneyText = minMoney.toPlainString();
                        Intrinsics.checkNotNullExpressionValue(minMoneyText, "minMoney.toPlainString()");
                        this.showMinPriceDialog(minMoneyText);
                    } else if (this.checkHasEmpty()) {
                        ToastUtil2.companion.showToast("必填内容不能为空");
                    } else {
                        Collection picPathList = ((VelmeRenAddPicRecyclerView) this._$_findCachedViewById(R.id.addPicView)).getAddedPicPathList();
                        // With pictures, the upload runs first and the pre-check continues in the
                        // getUploadedPicData observer. Without pictures, taskImage is the empty
                        // JSON array string.
                        if (!(picPathList == null || picPathList.isEmpty())) {
                            VelmeRenTaskPublishVM viewModel = getViewModel();
                            List<String> addedPicPathList = ((VelmeRenAddPicRecyclerView) this._$_findCachedViewById(R.id.addPicView)).getAddedPicPathList();
                            Intrinsics.checkNotNull(addedPicPathList);
                            viewModel.uploadPic(addedPicPathList);
                        } else {
                            HashMap paramsHashMap = MapsKt.hashMapOf(new Pair[]{TuplesKt.to("taskImage", "[]")});
                            this.preCheck(paramsHashMap);
                        }
                    }
                } else {
                    ToastUtil2.companion.showToast("");
                }
            }
        }
    }


    /**
     * 收集各任务视图的参数后发起预检
     */
    private final void preCheck(HashMap<String, Object> paramsHashMap) {
        // Each section adds its own values to the map, which already holds taskImage. The filled
        // map then goes to the view model, and the answer returns through
        // getPublishTaskTripleBeanData.
        Iterator<CattleTaskView<MyPublishTaskInfoBean>> iterator = getTaskViewList().iterator();
        while (iterator.hasNext()) {
            (iterator.next()).showTaskParams(paramsHashMap);
        }
        getViewModel().preCheck(paramsHashMap);
    }


    //取消支付
    private final void cancelPay() {
        // Cancel dialog: the left button dismisses and opens customer service; the right button
        // only dismisses.
        showDialogDefaults(this,
                "您已取消充值",
                "若有疑问请点击下方按钮，\n联系专业客服",
                "",
                "",
                new Function2() {

                    @Override
                    public Object invoke(Object o1, Object o2) {
                        DialogFragment receiver = (DialogFragment) o1;
                        View view = (View) o2;
                        Intrinsics.checkNotNullParameter(receiver, "$receiver");
                        Intrinsics.checkNotNullParameter(view, "");
                        receiver.dismiss();
                        JumpUtil.companion.jumpToCustomerService();
                        return Unit.INSTANCE;
                    }

                },
                new Function2() {

                    @Override
                    public Object invoke(Object o1, Object o2) {
                        DialogFragment receiver = (DialogFragment) o1;
                        View view = (View) o2;
                        Intrinsics.checkNotNullParameter(receiver, "$receiver");
                        Intrinsics.checkNotNullParameter(view, "");
                        receiver.dismiss();
                        return Unit.INSTANCE;
                    }
                },
                0, 64, null);
    }

    //支付失败
    private final void failPay() {
        // Same two-button layout as cancelPay, with the failure message: the left button opens
        // customer service, the right button closes.
        showDialogDefaults(this,
                "",
                "请点击下方咨询客服",
                "",
                "",
                new Function2() {

                    @Override
                    public Object invoke(Object o1, Object o2) {
                        DialogFragment receiver = (DialogFragment) o1;
                        View view = (View) o2;
                        Intrinsics.checkNotNullParameter(receiver, "$receiver");
                        Intrinsics.checkNotNullParameter(view, "");
                        receiver.dismiss();
                        JumpUtil.companion.jumpToCustomerService();
                        return Unit.INSTANCE;
                    }

                },
                new Function2() {

                    @Override
                    public Object invoke(Object o1, Object o2) {
                        DialogFragment receiver = (DialogFragment) o1;
                        View view = (View) o2;
                        Intrinsics.checkNotNullParameter(receiver, "$receiver");
                        Intrinsics.checkNotNullParameter(view, "");
                        receiver.dismiss();
                        return Unit.INSTANCE;
                    }
                },
                0, 64, null);
    }

    /**
     * Shown for code 1001. The left button only dismisses. The right button calls publish with the
     * task token from the pre-check bean, and the result arrives through getPublishResultData.
     */
    private final void showConfirmDialog(final VelmeRenPreCheckResultBean checkResult) {
        showDialogDefaults(this,
                "",
                checkResult.getConfirmContent(),
                "",
                "",
                new Function2() {

                    @Override
                    public Object invoke(Object o1, Object o2) {
                        DialogFragment receiver = (DialogFragment) o1;
                        View view = (View) o2;
                        Intrinsics.checkNotNullParameter(receiver, "$receiver");
                        Intrinsics.checkNotNullParameter(view, "");
                        receiver.dismiss();
                        return Unit.INSTANCE;
                    }

                },
                new Function2() {

                    @Override
                    public Object invoke(Object o1, Object o2) {
                        DialogFragment receiver = (DialogFragment) o1;
                        View view = (View) o2;
                        Intrinsics.checkNotNullParameter(receiver, "$receiver");
                        Intrinsics.checkNotNullParameter(view, "");
                        VelmeRenTaskPublishVM viewModel = VelmeRenPublishActivity.this.getViewModel();
                        String taskToken = checkResult.getTaskToken();
                        viewModel.publish(taskToken);
                        return Unit.INSTANCE;
                    }

                }, 0, 64, null);
    }


    /**
     * Both buttons only dismiss. The message shows the minimum already converted to units, for
     * example 12.34.
     */
    private final void showMinPriceDialog(String minPrice) {
        showDialogDefaults(this,
                "",
                "" + minPrice + "\n请调整后再发布～",
                "",
                "",
                new Function2() {

                    @Override
                    public Object invoke(Object o1, Object o2) {
                        DialogFragment receiver = (DialogFragment) o1;
                        View view = (View) o2;
                        Intrinsics.checkNotNullParameter(receiver, "$receiver");
                        Intrinsics.checkNotNullParameter(view, "");
                        receiver.dismiss();
                        return Unit.INSTANCE;
                    }

                },
                new Function2() {

                    @Override
                    public Object invoke(Object o1, Object o2) {
                        DialogFragment receiver = (DialogFragment) o1;
                        View view = (View) o2;
                        Intrinsics.checkNotNullParameter(receiver, "$receiver");
                        Intrinsics.checkNotNullParameter(view, "");
                        receiver.dismiss();
                        return Unit.INSTANCE;
                    }
                },
                0, 64, null);


    }

    /**
     * Sets the dialog gravity: when bit 64 of mask is set, gravity becomes 17, which is
     * Gravity.CENTER. Every call in this class passes 64, so the gravity value 0 they pass is
     * always replaced.
     */
    public static void showDialogDefaults(VelmeRenPublishActivity activity,
                                          String title,
                                          String content,
                                          String leftBtn,
                                          String rightBtn,
                                          Function2 leftClick, Function2 rightClick, int gravity, int mask, Object marker) {
        // 未指定 gravity 时默认居中
        if ((mask & 64) != 0) {
            gravity = 17;
        }

        activity.showDialog(title, content, leftBtn, rightBtn, leftClick, rightClick, gravity);
    }


    /**
     * Builds a QDCommonCenterDialog. A title is set only when non-empty, then the content with the
     * given gravity, then two buttons whose listeners pass the dialog and the clicked view on to
     * the caller's callbacks.
     */
    private final void showDialog(String title,
                                  String content,
                                  String leftBtn,
                                  String rightBtn,
                                  final Function2<? super DialogFragment, ? super View, Unit> leftClick,
                                  final Function2<? super DialogFragment, ? super View, Unit> rightClick,
                                  int gravity) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        QDCommonCenterDialog commonDialog;
        if (title == null || title.length() == 0) {
            commonDialog = new QDCommonCenterDialog();
        } else {
            commonDialog = QDCommonCenterDialog.setTitle$default(new QDCommonCenterDialog(), title, 0.0F, 0, 0, null, 30, null);
        }
        commonDialog = QDCommonCenterDialog.setContent$default(commonDialog, content, 0.0F, 0, gravity, 6, null);
        commonDialog = QDCommonCenterDialog.setLeftClickListener$default(commonDialog, leftBtn, null, new Function2() {
            @Override
            public Object invoke(Object o1, Object o2) {
                DialogFragment dialogFragment = (DialogFragment) o1;
                View view = (View) o2;
                Intrinsics.checkNotNullParameter(dialogFragment, "dialogFragment");
                Intrinsics.checkNotNullParameter(view, "view");
                leftClick.invoke(dialogFragment, view);
                return Unit.INSTANCE;
            }
        }, 2, null);
        commonDialog = QDCommonCenterDialog.setRightClickListener$default(commonDialog, rightBtn, null, new Function2() {
            @Override
            public Object invoke(Object o1, Object o2) {
                DialogFragment dialogFragment = (DialogFragment) o1;
                View view = (View) o2;
                Intrinsics.checkNotNullParameter(dialogFragment, "dialogFragment");
                Intrinsics.checkNotNullParameter(view, "view");
                rightClick.invoke(dialogFragment, view);
                return Unit.INSTANCE;
            }
        }, 2, null);
        // Each call creates and shows a new dialog instance under this fragment tag.
        commonDialog.show(fragmentManager, "cattle_people_common_dialog");
    }


    /**
     * Unit price times quota, plus the service fee. Example: price 1.5, quota 10 and fee 600 give
     * 15.0; adding 15.0 × 0.06 gives 15.900, which rounds to 15.90. Empty inputs count as 0. Text
     * that is not a number makes the BigDecimal constructor throw.
     */
    private final String getPriceSum(String priceText, String quotaText) {
        String finalResult;
        if (getViewModel().isInitPreInfo()) {
            BigDecimal moneyNotFee = new BigDecimal(priceText == null || priceText.length() == 0 ? "0" : priceText)
                    .multiply(new BigDecimal(quotaText == null || quotaText.length() == 0 ? "0" : quotaText));
            // Stored before the fee is added; preSubmit compares this fee-free amount with
            // allMinMoney.
            getViewModel().setCurMoneyNotFee(moneyNotFee);
            // 总费用 = 原价 + 原价 * 服务费率（万分比）
            String totalCost = moneyNotFee.multiply(new BigDecimal(getViewModel().getMServiceFee()).divide(new BigDecimal(10000))).add(moneyNotFee).setScale(2, RoundingMode.UP).toString();
            // Scale 2 with RoundingMode.UP always rounds any further fraction away from zero, so
            // 15.901 becomes 15.91.
            Intrinsics.checkNotNullExpressionValue(totalCost, "moneyNotFee.multiply(Big…undingMode.UP).toString()");
            finalResult = totalCost + "";
        } else {
            // Before pre-info is loaded, the label stays empty and the stored amount is cleared to
            // null.
            getViewModel().setCurMoneyNotFee((BigDecimal) null);
            finalResult = "";
        }

        return finalResult;
    }

    /**
     * 弹出放弃编辑的确认框，确认后执行 func
     */
    private final void tryBackAct(final Function0<Unit> func) {
        // Leave-confirmation dialog. The left button has no handler of its own; the right one runs
        // func, the real back or arrow action, and then dismisses.
        QDCommonCenterDialog commonDialog = QDCommonCenterDialog.setTitle$default(new QDCommonCenterDialog(), "", 0.0F, 0, 0, null, 30, null);
        commonDialog = QDCommonCenterDialog.setContent$default(commonDialog, "编辑内容将不保存", 0.0F, 0, 0, 14, null);
        commonDialog = QDCommonCenterDialog.setLeftClickListener$default(commonDialog, "", null, null, 6, null);
        commonDialog = QDCommonCenterDialog.setRightClickListener$default(commonDialog, "", null, new Function2() {
            @Override
            public Object invoke(Object o1, Object o2) {
                DialogFragment dialogFragment = (DialogFragment) o1;
                View view = (View) o2;
                Intrinsics.checkNotNullParameter(dialogFragment, "dialogFragment");
                Intrinsics.checkNotNullParameter(view, "view");
                func.invoke();
                dialogFragment.dismiss();
                return Unit.INSTANCE;
            }
        }, 2, null);
        // Shown with the activity itself rather than a FragmentManager, under tag finish_tag.
        commonDialog.show(this, "finish_tag");
    }

    private final PayDialogProvider getIPayDialogProvider() {
        // The cast matches the type made by the lazy initialiser of iPayDialogProvider.
        return (PayDialogProvider) this.iPayDialogProvider.getValue();
    }

    private final List<CattleTaskView<MyPublishTaskInfoBean>> getTaskViewList() {
        // The cast matches the ArrayList made by the lazy initialiser of taskViewList.
        return (List) this.taskViewList.getValue();
    }

    @NotNull
    @Override
    public String returnActionBarTitle() {
        return "发布牛人任务";
    }

    /**
     * Returns the cached view for viewId, calling findViewById and caching the result on first
     * use. A null result is stored too, but get then returns null again, so the lookup repeats on
     * the next call.
     */
    public View _$_findCachedViewById(int viewId) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }

        Object view = this.cachedViews.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this.cachedViews.put(viewId, view);
        }

        return (View) view;
    }

    /**
     * Empties the cache so later lookups call findViewById again, which matters if the content
     * view is replaced.
     */
    public void _$_clearFindViewByIdCache() {
        HashMap map = this.cachedViews;
        if (map != null) {
            map.clear();
        }

    }

}
