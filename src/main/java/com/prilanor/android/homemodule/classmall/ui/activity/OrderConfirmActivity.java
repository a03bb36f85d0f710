/*
 * Loads the pre-order's courses into a list and submits the order: with 0 from the pay button,
 * then with 1 after a recharge or a cash exchange. The pre-order number from the intent is stored
 * in the view model first, and the list request and the submits shown here all read it back from
 * there. An exchange takes two steps: the rate arrives through initData and is handed to
 * getQbCoin, whose success flag triggers the resubmit. Each server answer lands in
 * submitOrderBean, where OrderConfirmActivity$h picks the dialog.
 */
package com.prilanor.android.homemodule.classmall.ui.activity;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.common.bean.ExchangeInitInfoCommon;
import com.prilanor.android.homemodule.classmall.viewmodel.OrderConfirmViewModel;
import com.prilanor.android.homemodule.ui.bean.ConfirmListBean;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.uikit.common.QDActionBar;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util2.ToastUtil2;
import app.util3.ViewExtensionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import res.R;

/**
 * 确认订单 (/classmall/orderConfirm, extra "preOrderNo"): the courses of the pre-order with their
 * price and length; pay submits the order. The server's answer (OrderConfirmActivity$h) opens the
 * bought course (1001), asks to confirm the coins (1002), offers a recharge (4002) or an exchange of
 * cash for coins (4003), or tells why the course can't be bought (4004, 4005).
 */
@Route(path = "/classmall/orderConfirm", extras = 10000)
public final class OrderConfirmActivity extends JetPackBaseVMActivity<OrderConfirmViewModel> {

    /**
     * The adapter is created once, on first use; afterOnCreate attaches it and the list observer
     * fills it.
     */
    private final Lazy<OrderConfirmActivity$mAdapter$2$1> mAdapter$delegate = LazyKt.lazy(OrderConfirmActivity$mAdapter$2.INSTANCE);

    private OrderConfirmActivity$mAdapter$2$1 getMAdapter() {
        return mAdapter$delegate.getValue();
    }

    @Override
    public int getContentViewLayoutRes() {
        return R.layout.act_order_confirm;
    }

    @Nullable
    @Override
    public QDActionBar useQDActionBar() {
        return findViewById(R.id.qdActionBar);
    }

    @NotNull
    @Override
    public String returnActionBarTitle() {
        return "确认订单";
    }

    @NotNull
    @Override
    public Class<OrderConfirmViewModel> getViewModelClass() {
        return OrderConfirmViewModel.class;
    }

    @Override
    public void afterOnCreate() {
        // A missing extra becomes an empty string, so the view model gets "" rather than null.
        String preOrderNo = getIntent().getStringExtra("preOrderNo");
        getViewModel().setPreOrderNo(preOrderNo != null ? preOrderNo : "");
        RecyclerView recycler = findViewById(R.id.recyclerView);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(getMAdapter());
        findViewById(R.id.tvService).setOnClickListener(OrderConfirmActivity$i.INSTANCE);
        // Pay sends the first submit with 0. Its answer comes back through submitOrderBean.
        ViewExtensionsKt.setSafeClickDefault(findViewById(R.id.tvSubmit), view -> {
            getViewModel().submit(getViewModel().getPreOrderNo(), 0);
            return Unit.INSTANCE;
        });
        // The list request reads the number stored by setPreOrderNo, so it has to run after that
        // call.
        getViewModel().getConfirmList(getViewModel().getPreOrderNo());
    }

    @Override
    public void registerDataObservers() {
        getViewModel().getConfirmListBean().observe(this, new Observer<ConfirmListBean>() {
            @Override
            public void onChanged(ConfirmListBean bean) {
                // A null bean hands the adapter a null list.
                getMAdapter().setList(bean != null ? bean.getList() : null);
            }
        });
        getViewModel().getSubmitOrderBean().observe(this, new OrderConfirmActivity$h(this));
        // The exchange rate for the coins lacking (code 4003): cash is exchanged for them.
        getViewModel().getInitData().observe(this, new Observer<Pair<ExchangeInitInfoCommon, String>>() {
            @Override
            public void onChanged(Pair<ExchangeInitInfoCommon, String> pair) {
                ExchangeInitInfoCommon info = pair.getFirst();
                // A null info or a null exchange part both give a null rate, and with it the
                // failure toast.
                String rate = info != null && info.getExchange() != null ? info.getExchange().getRate() : null;
                if (rate == null) {
                    ToastUtil2.instance.show("获取轻币兑换信息失败");
                    return;
                }
                // The rate text must parse as a number; Double.parseDouble throws on any other
                // text.
                getViewModel().getQbCoin(pair.getSecond(), Double.parseDouble(rate));
            }
        });
        // Coins in hand: the order is submitted again, confirmed.
        getViewModel().getSuccessGetCoinData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                // The Boolean is not read: any change, true or false, resubmits with 1.
                getViewModel().submit(getViewModel().getPreOrderNo(), 1);
            }
        });
    }
}
