/*
 * Collects a goods link, a reward per video and a video count, keeps a running total, and submits
 * in two rounds. submitTask with 1 comes first; its answer returns through
 * publishTaskTripleBeanData to showDialogByCode, and the confirm dialog then sends the same map
 * with 0. The goods come back from the link screen over LiveEventBus rather than as an activity
 * result. A coin shortfall leads to a recharge, after which the check round runs again, or to an
 * exchange started in the view model. preSubmit is reached only with the agreement ticked
 * (ivAgreement selected).
 */
package com.prilanor.android.homemodule.commerce.fm;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.homemodule.commerce.activity.GetTaskLinkActivity;
import com.prilanor.android.homemodule.commerce.viewmodel.CommerceVM;
import com.prilanor.android.homemodule.ui.bean.CommerceGoodsDetail;
import com.prilanor.android.homemodule.ui.bean.CommerceInfoBean;
import com.prilanor.android.homemodule.ui.bean.CommercePublishBean;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMFragment;
import com.prilanor.android.mine.PayDialogProvider;
import com.prilanor.android.uikit.dialog.QDCommonCenterDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

import app.commerce.CommerceDialogUtils;
import app.res.HomeGlobalObj;
import app.util2.JumpUtil;
import app.util2.ToastUtil2;
import app.util3.ViewExtensionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import res.R;

/**
 * 发布带货任务: the goods (its link checked on the goods-link screen), the reward per video and the
 * number of videos, the total with the service fee, the agreement, then the server's pre-check
 * (confirm, or buy/exchange the coins missing) and the publishing.
 */
public final class CommerceFragment extends JetPackBaseVMFragment<CommerceVM> {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public CommerceFragment newInstance() {
            return new CommerceFragment();
        }
    }

    /**
     * Created only when a recharge dialog is first needed.
     */
    private final Lazy<PayDialogProvider> iPayDialogProvider = LazyKt.lazy(CommerceFragment$k.INSTANCE);

    /** The goods the link screen handed back (with the link and the commission rate given). */
    private CommerceGoodsDetail goodsDetail;

    @Override
    public int getRootViewLayout() {
        return R.layout.fm_commerce;
    }

    @Override
    public Class<CommerceVM> getViewModelClass() {
        return CommerceVM.class;
    }

    @Override
    public void afterOnCreateView() {
        // The link screen's result arrives on the event bus observed in registerDataObservers.
        ViewExtensionsKt.setSafeClickDefault(getRootView().findViewById(R.id.llGoods), v -> {
            openGoodsLink();
            return Unit.INSTANCE;
        });
        // One watcher serves both inputs, so an edit to either one recomputes the total.
        TextWatcher totalWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateTotal();
            }
        };
        ((EditText) getRootView().findViewById(R.id.etMoneyPer)).addTextChangedListener(totalWatcher);
        ((EditText) getRootView().findViewById(R.id.etApplyLimit)).addTextChangedListener(totalWatcher);
        ViewExtensionsKt.setSafeClickDefault(getRootView().findViewById(R.id.tvAgreement), v -> {
            showAgreement(false);
            return Unit.INSTANCE;
        });
        ViewExtensionsKt.setSafeClickDefault(getRootView().findViewById(R.id.tvPublish), v -> {
            // Unticked: the agreement dialog opens, and accepting it both ticks it and submits.
            // Ticked: the checks run at once.
            if (!getRootView().findViewById(R.id.ivAgreement).isSelected()) {
                showAgreement(true);
            } else {
                preSubmit();
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void lazyRequestData() {
        super.lazyRequestData();
        // Config is fetched when the page is first shown; its observer fills the fee line and
        // recomputes the total.
        getViewModel().getConfigInfo();
    }

    @Override
    public void registerDataObservers() {
        getViewModel().getCommerceInfoBeanData().observe(this, info -> {
            TextView tvFee = getRootView().findViewById(R.id.tvFee);
            // A fee of 5 shows as 含5%服务费; a missing info or fee clears the text.
            tvFee.setText(info == null || info.getFee() == null ? "" : "含" + info.getFee() + "%服务费");
            updateTotal();
        });
        // The triple holds (code, message), the publish bean and the submitted map; they are
        // unpacked here into the dialog choice.
        getViewModel().getPublishTaskTripleBeanData().observe(this, triple ->
                showDialogByCode(triple.getFirst().getFirst(), triple.getFirst().getSecond(), triple.getSecond(), triple.getThird()));
        // Each delivered detail replaces the earlier one; preSubmit reads its url and goodsFee.
        LiveEventBus.get(LiveDataBusEvent.Commerce.GET_GOODS_DETAIL, CommerceGoodsDetail.class).observe(this, detail -> {
            goodsDetail = detail;
            ((TextView) getRootView().findViewById(R.id.tvGoods)).setText(detail.getProductTitle());
        });
    }

    /** The goods-link screen, with the strategy link, the goods link so far and the two notices. */
    private void openGoodsLink() {
        CommerceInfoBean info = getViewModel().getCommerceInfoBeanData().getValue();
        Bundle bundle = new Bundle();
        // Any of these may be null if the config or the goods have not arrived yet; the bundle
        // then holds null for that key.
        bundle.putString(GetTaskLinkActivity.JUMP_LINK_KEY, info == null ? null : info.getStrategyLink());
        bundle.putString(GetTaskLinkActivity.GOODS_URL_KEY, goodsDetail == null ? null : goodsDetail.getUrl());
        bundle.putString(GetTaskLinkActivity.ADD_NOTICE_KEY, info == null ? null : info.getAddNotice());
        bundle.putString(GetTaskLinkActivity.FEE_NOTICE_KEY, info == null ? null : info.getFeeNotice());
        JumpUtil.companion.jump(requireContext(), "/commerce/getTaskLink", bundle);
    }

    private String text(int id) {
        // Trimmed so that spaces around a number don't stop amount from parsing it.
        return ((EditText) getRootView().findViewById(id)).getText().toString().trim();
    }

    private static BigDecimal amount(String s) {
        try {
            // Empty or unparsable text counts as zero, so a half-typed value such as "." gives a
            // zero total instead of throwing.
            return s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** Total = reward per video x videos, times the rate (1 + fee%). */
    private void updateTotal() {
        CommerceVM vm = getViewModel();
        // Example: 2.5 per video and 4 videos give 10.0, stored as "10.00".
        BigDecimal notFee = amount(text(R.id.etMoneyPer)).multiply(amount(text(R.id.etApplyLimit)));
        // The fee-free amount rounds half up to cents, unlike the total below, which rounds away
        // from zero.
        vm.setCurMoneyNotFee(notFee.setScale(2, RoundingMode.HALF_UP).toPlainString());
        // An empty rate counts as 1, meaning no fee. With rate 1.06, 10.00 becomes 10.6000 and is
        // shown as 10.60; 3.333 × 1.06 = 3.53298 rounds up to 3.54.
        BigDecimal rate = vm.getRate().isEmpty() ? BigDecimal.ONE : new BigDecimal(vm.getRate());
        vm.setCurMoney(notFee.multiply(rate).setScale(2, RoundingMode.UP).toPlainString());
        ((TextView) getRootView().findViewById(R.id.tvTotal)).setText(vm.getCurMoney());
    }

    private void showAgreement(boolean needSubmit) {
        // The first callback unticks the agreement. The second ticks it and, when reached from
        // publish, goes straight on to preSubmit.
        CommerceDialogUtils.showContributionAgreement$default(CommerceDialogUtils.instance, requireActivity(), () -> {
            getRootView().findViewById(R.id.ivAgreement).setSelected(false);
            return Unit.INSTANCE;
        }, () -> {
            getRootView().findViewById(R.id.ivAgreement).setSelected(true);
            if (needSubmit) {
                preSubmit();
            }
            return Unit.INSTANCE;
        }, false, 4, null);
    }

    private void preSubmit() {
        // Without a goods url nothing is sent.
        if (goodsDetail == null || goodsDetail.getUrl() == null) {
            ToastUtil2.showToast("请添加带货商品");
            return;
        }
        // Compared as BigDecimal, so 5 and 5.00 count alike; an empty or bad field counts as zero
        // here.
        if (amount(text(R.id.etMoneyPer)).compareTo(new BigDecimal(HomeGlobalObj.Commerce.DEFAULT_MIN_PRICE)) < 0) {
            ToastUtil2.showToast("单个视频佣金不能低于" + HomeGlobalObj.Commerce.DEFAULT_MIN_PRICE + "元");
            return;
        }
        // A count below DEFAULT_APPLY_COUNT stops the submit; an empty field counts as zero.
        if (amount(text(R.id.etApplyLimit)).compareTo(new BigDecimal(HomeGlobalObj.Commerce.DEFAULT_APPLY_COUNT)) < 0) {
            ToastUtil2.showToast("请填写视频数量");
            return;
        }
        // The trimmed field text is sent, not the parsed amount, so the server gets what the user
        // typed.
        Map<String, Object> map = new HashMap<>();
        map.put(HomeGlobalObj.Commerce.KEY_TASK_LINK, goodsDetail.getUrl());
        map.put("goodsFee", goodsDetail.getGoodsFee() == null ? "" : goodsDetail.getGoodsFee());
        map.put(HomeGlobalObj.Commerce.KEY_TASK_MONEY_PER, text(R.id.etMoneyPer));
        map.put(HomeGlobalObj.Commerce.KEY_TASK_APPLY_LIMIT, text(R.id.etApplyLimit));
        // 1 asks for the check round; the confirm dialog later sends this same map with 0.
        getViewModel().submitTask(1, map);
    }

    /** The submission's answer: 1001 confirms (pre-check) or tells of the published task; 40001/40002 lack coins. */
    private void showDialogByCode(int code, String msg, CommercePublishBean bean, Map<String, Object> map) {
        if (code == 1001 && bean != null) {
            // equals avoids unboxing a missing key. A null value, or a value of another type such
            // as Long or String, counts as not a check and shows the published dialog.
            if (Integer.valueOf(1).equals(map.get("preCheck"))) {
                showConfirmDialog(bean, map);
            } else {
                showDialog("发布成功", bean.getImportantNotice(), Gravity.CENTER, "继续发布", CommerceFragment$b0.INSTANCE, "查看任务", new CommerceFragment$c0(bean));
            }
        } else if (code == 40001 && bean != null) {
            // The right button dismisses this dialog, then opens the recharge for the coins and
            // money the bean reports as missing, keeping the map for the resubmit.
            showDialog(null, msg, Gravity.CENTER, "取消", CommerceFragment$v.INSTANCE, "去充值", (d, v) -> {
                ((DialogFragment) d).dismiss();
                showRecharge(bean.getNeedChargeCoin(), bean.getNeedChargeMoney(), map);
                return Unit.INSTANCE;
            });
        } else if (code == 40002 && bean != null) {
            showDialog(null, msg, Gravity.CENTER, "取消", CommerceFragment$z.INSTANCE, "去兑换", (d, v) -> {
                ((DialogFragment) d).dismiss();
                // The exchange runs in the view model with the amount to exchange and the
                // submitted map.
                getViewModel().tryStartExcangeCoin(bean.getNeedExchange(), map);
                return Unit.INSTANCE;
            });
        } else {
            // Any other code, and a known code that arrives without a bean, only toasts the
            // server's message.
            ToastUtil2.showToast(msg);
        }
    }

    private void showConfirmDialog(CommercePublishBean bean, Map<String, Object> map) {
        // The second callback publishes by sending the same map with 0; its answer comes back to
        // showDialogByCode through the same observer.
        CommerceDialogUtils.instance.showCommerceConfirmDialog(requireActivity(), bean, CommerceFragment$d0.INSTANCE, () -> {
            getViewModel().submitTask(0, map);
            return Unit.INSTANCE;
        });
    }

    private void showRecharge(String coin, String money, Map<String, Object> map) {
        iPayDialogProvider.getValue().showQbDialog(requireActivity(), coin == null ? "" : coin, money == null ? "" : money, () -> {
            // After a paid recharge the check round runs again with the same map, so the cost is
            // checked again before publishing.
            getViewModel().submitTask(1, map);
            return Unit.INSTANCE;
        }, result -> {
            // 6001: the payment was cancelled
            if (result == 6001) {
                showDialog("您已取消充值", "若有疑问请点击下方按钮，\n联系专业客服", Gravity.CENTER, "联系客服", CommerceFragment$e.INSTANCE, "我知道了", CommerceFragment$f.INSTANCE);
            } else {
                showDialog("充值失败", "请点击下方咨询客服", Gravity.CENTER, "联系客服", CommerceFragment$i.INSTANCE, "我知道了", CommerceFragment$j.INSTANCE);
            }
            return Unit.INSTANCE;
        });
    }

    private void showDialog(String title, String content, int gravity, String leftText, Function2 onLeftClick, String rightText, Function2 onRightClick) {
        QDCommonCenterDialog dialog = new QDCommonCenterDialog();
        // A null or empty title leaves the dialog without one.
        if (title != null && title.length() != 0) {
            dialog = QDCommonCenterDialog.setTitle$default(dialog, title, 0.0F, 0, 0, null, 30, null);
        }
        dialog = QDCommonCenterDialog.setContent$default(dialog, content, 0.0F, 0, gravity, 6, null);
        dialog = QDCommonCenterDialog.setLeftClickListener$default(dialog, leftText, null,
                new CommerceFragment$t(title, content, gravity, leftText, onLeftClick, rightText, onRightClick), 2, null);
        dialog = QDCommonCenterDialog.setRightClickListener$default(dialog, rightText, null,
                new CommerceFragment$u(title, content, gravity, leftText, onLeftClick, rightText, onRightClick), 2, null);
        // Shown with the child fragment manager, so the dialog is tied to this fragment.
        dialog.show(getChildFragmentManager(), "commerce_common_dialog");
    }
}
