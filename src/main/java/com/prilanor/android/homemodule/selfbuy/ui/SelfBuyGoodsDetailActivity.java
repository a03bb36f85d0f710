/*
 * Hosts the self-buy goods detail screen at its route. It reads the item id, hc code and invite
 * code from the launch intent and hands them to a SelfBuyGoodsDetailFragment placed in the
 * container. It uses an empty view model, no data observers, no action bar and an empty title.
 */
package com.prilanor.android.homemodule.selfbuy.ui;

import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.ibase.mvvm.EmptyJetPackViewModel;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.uikit.common.QDActionBar;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import res.R;

@Route(
        path = "/selfbuy/goodsDetail"
)
public final class SelfBuyGoodsDetailActivity extends JetPackBaseVMActivity<EmptyJetPackViewModel> {
    @Override
    public int getContentViewLayoutRes() {
        return R.layout.act_self_buy_goods_detail;
    }

    @Override
    public void afterOnCreate() {
        String id = getIntent().getStringExtra("item_id_key");
        Intent intent = getIntent();
        String hcCode = intent != null ? intent.getStringExtra("hc_key") : null;
        String inviteCode = intent != null ? intent.getStringExtra("share_invite_code_key") : null;
        // commitNow runs the replace synchronously, so the fragment is attached before
        // afterOnCreate returns. Any extra that is absent from the intent reaches newInstance as
        // null.
        getSupportFragmentManager().beginTransaction().
                replace(R.id.flContainer, SelfBuyGoodsDetailFragment.Companion
                        .newInstance(id, hcCode, inviteCode)).commitNow();
    }

    @Nullable
    @Override
    public Class<EmptyJetPackViewModel> getViewModelClass() {
        return EmptyJetPackViewModel.class;
    }

    @Override
    public void registerDataObservers() {

    }

    @Nullable
    @Override
    public QDActionBar useQDActionBar() {
        return null;
    }

    @NotNull
    @Override
    public String returnActionBarTitle() {
        return "";
    }

}
