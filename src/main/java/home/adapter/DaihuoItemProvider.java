/*
 * Binds one task card of view type 5 in a multi-type list. The card shows a goods block, the task
 * text, a progress bar and the publisher, and the whole card is a single click target. convert
 * fills every view from one HomeTaskItem and calls handleProgressBar for the bar. Each optional
 * goods figure (fee, rate, sales, price) shows its views only when the goods object exists and the
 * figure is a non-empty string; otherwise those views are hidden, so a recycled row never keeps an
 * old value. A click opens the task link for a logged-in user and otherwise goes to the login
 * route.
 */
package home.adapter;

import android.view.View;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prilanor.android.homemodule.ui.bean.HomeTaskDaiHuoGoodsItem;
import com.prilanor.android.homemodule.ui.bean.HomeTaskItem;

import app.mvvm.event.RecyclerExtensionsKt;
import app.login.UserSession;
import app.res.R;
import app.util2.JumpUtil;
import app.util3.ViewExtensionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;

/**
 * 代货任务
 */
public final class DaihuoItemProvider extends BaseItemProvider<HomeTaskItem> {

    /**
     * The two colour values are resolved only on the first call of getRemarkSolidColor and are
     * then reused for the life of the provider.
     */
    public final Lazy remarkSolidColor = LazyKt.lazy(new Function0<Integer[]>() {
        @Override
        public Integer[] invoke() {
            return new Integer[]{ContextCompat.getColor(DaihuoItemProvider.this.getContext(), R.color.color_B8B9FF),
                    ContextCompat.getColor(DaihuoItemProvider.this.getContext(), R.color.color_5657F0)};
        }
    });

    public final Integer[] getRemarkSolidColor() {
        return (Integer[]) this.remarkSolidColor.getValue();
    }

    @Override
    public int getItemViewType() {
        // The adapter matches each item's type against this value to pick this provider, so items
        // meant for this card must report 5.
        return 5;
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_item_daihuo_task;
    }

    @Override
    public void convert(BaseViewHolder helper, final HomeTaskItem item) {
        // getGoods is read again before each block, and every block checks it for null on its own;
        // a missing goods object hides all four optional figures and blanks the title and image.
        HomeTaskDaiHuoGoodsItem goods = item.getGoods();
        helper.setText(R.id.goods_title, goods != null ? goods.getTitle() : null);
        HomeTaskDaiHuoGoodsItem imageGoods = item.getGoods();
        RecyclerExtensionsKt.loadImageViewById(helper, R.id.commodityPic, imageGoods != null ? imageGoods.getImage() : null, R.drawable.place_214_214_4px);
        HomeTaskDaiHuoGoodsItem feeGoods = item.getGoods();
        CharSequence cosFee;
        // The fee is shown only when it is non-null and non-empty; in that case the label and the
        // value are both made visible, and in the else branch both are hidden.
        if (feeGoods != null && (cosFee = feeGoods.getCosFee()) != null && cosFee.length() > 0) {
            helper.setVisible(R.id.label_estimates_made, true);
            helper.setVisible(R.id.tv_estimates_made, true);
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            String string = getContext().getResources().getString(R.string.label_rmb_string_format);
            // The fee is the single argument of the shared currency format resource. The price
            // block below uses the same resource.
            String format3 = String.format(string, Arrays.copyOf(new Object[]{item.getGoods().getCosFee()}, 1));
            helper.setText(R.id.tv_estimates_made, format3);
        } else {
            helper.setVisible(R.id.label_estimates_made, false);
            helper.setVisible(R.id.tv_estimates_made, false);
        }
        HomeTaskDaiHuoGoodsItem rateGoods = item.getGoods();
        CharSequence cosRate;
        if (rateGoods != null && (cosRate = rateGoods.getCosRate()) != null && cosRate.length() > 0) {
            helper.setVisible(R.id.tv_commission_rate, true);
            helper.setVisible(R.id.label_commission_rate, true);
            helper.setText(R.id.tv_commission_rate, item.getGoods().getCosRate());
        } else {
            helper.setVisible(R.id.tv_commission_rate, false);
            helper.setVisible(R.id.label_commission_rate, false);
        }
        HomeTaskDaiHuoGoodsItem salesGoods = item.getGoods();
        CharSequence sales;
        if (salesGoods != null && (sales = salesGoods.getSales()) != null && sales.length() > 0) {
            helper.setVisible(R.id.tv_sold_out, true);
            // The sales text gets a fixed prefix and is shown as given, with no number formatting.
            helper.setText(R.id.tv_sold_out, "已售：" + item.getGoods().getSales());
        } else {
            helper.setVisible(R.id.tv_sold_out, false);
        }
        HomeTaskDaiHuoGoodsItem priceGoods = item.getGoods();
        CharSequence price;
        if (priceGoods != null && (price = priceGoods.getPrice()) != null && price.length() > 0) {
            helper.setVisible(R.id.tv_show_price, true);
            StringCompanionObject stringCompanionObject2 = StringCompanionObject.INSTANCE;
            String string2 = getContext().getResources().getString(R.string.label_rmb_string_format);
            String format4 = String.format(string2, Arrays.copyOf(new Object[]{item.getGoods().getPrice()}, 1));
            // The formatted price gets its own prefix, so it reads as the prefix followed by the
            // currency-formatted value.
            helper.setText(R.id.tv_show_price, "售价：" + format4);
        } else {
            helper.setVisible(R.id.tv_show_price, false);
        }
        helper.setText(R.id.tv_remark, item.getButtonName());
        helper.setText(R.id.tv_title, item.getTaskTitle());
        // A null sign-up count is shown as 0 rather than failing when it is unboxed.
        helper.setText(R.id.tv_process, "已报名" + (item.getTaskVideoNum() != null ? item.getTaskVideoNum().intValue() : 0) + "条");
        handleProgressBar((ProgressBar) helper.getView(R.id.progressbar), item);
        helper.setText(R.id.tv_price, item.getTaskMoneyPer());
        helper.setText(R.id.tv_left, String.valueOf(item.getTaskRemainNum()));
        helper.setText(R.id.tv_nick_name, item.getTaskUserNickname());
        helper.setText(R.id.tv_deadline, String.valueOf(item.getTaskEndTime()));
        RecyclerExtensionsKt.loadImageViewById(helper, R.id.ivAvatar, item.getTaskUserAvatar(), R.drawable.place_214_214_4px);
        helper.setText(R.id.tv_label, item.getTaskIcon());
        View itemView = helper.itemView;
        // The click handler captures this row's item, so each rebind replaces the listener with
        // one tied to the current item.
        ViewExtensionsKt.setSafeClickDefault(itemView, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                invoke2(view);
                return Unit.INSTANCE;
            }

            public final void invoke2(View it2) {
                // The session check runs at click time, not at bind time, so logging in while the
                // list is open takes effect without a rebind.
                if (UserSession.INSTANCE.isLoggedIn()) {
                    JumpUtil.Companion.openLink(DaihuoItemProvider.this.getContext(), item.getTaskUrl());
                } else {
                    JumpUtil.Companion.navigate("/login/loginActivity");
                }
            }
        });
    }

    /**
     * Maps sign-ups against the total onto a scale of 0 to 21 and sets that value on the bar.
     */
    private final void handleProgressBar(ProgressBar progressBar, HomeTaskItem homeTaskItem) {
        Integer totalNum = homeTaskItem.getTaskTotalNum();
        double taskTotalNum = (totalNum != null ? totalNum.intValue() : 0) * 1.0d;
        Integer videoNum = homeTaskItem.getTaskVideoNum();
        double taskVideoNum = (videoNum != null ? videoNum.intValue() : 0) * 1.0d;
        // A missing or zero total would divide by zero below, so the bar is set to 0 and the
        // method returns.
        if (taskTotalNum <= 0.0d) {
            progressBar.setProgress(0);
            return;
        }
        // Progress is scaled to 21 steps; a single step is shown as two
        int progress = (int) (((21 * taskVideoNum) / taskTotalNum) + 0.5f);
        // For example, 3 of 10 gives 21*3/10 + 0.5 = 6.8, truncated to 6. One of 30 gives 0.7 +
        // 0.5 = 1.2, so 1, which is raised to 2. Sign-ups above the total give more than 21 and
        // are capped at 21.
        int i = progress == 1 ? 2 : progress < 21 ? progress : 21;
        progressBar.setProgress(i);
    }
}
