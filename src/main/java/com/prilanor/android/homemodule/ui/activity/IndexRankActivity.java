/*
 * Hosts the data ranking screen: the layout's container is filled with an IndexRankFragment, and a
 * sticky ad-config event on key "8" may show an ad slot. The activity holds no data of its own, so
 * it uses the empty view model and registers no observers.
 */
package com.prilanor.android.homemodule.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.ads.model.OutAdConfig;
import com.prilanor.android.homemodule.IndexRankFragment;
import com.prilanor.android.ibase.mvvm.EmptyJetPackViewModel;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.uikit.common.QDActionBar;

import ads.AdConfig;
import ads.AdsManager;

import app.util.Ad;

import com.prilanor.android.lite.R;

/**
 * 描述：榜单主页
 */
@Route(path = "/dataRank/index")
public final class IndexRankActivity extends JetPackBaseVMActivity<EmptyJetPackViewModel> {
    @Override
    public int getContentViewLayoutRes() {
        return R.layout.act_index_rank;
    }

    @Override
    public QDActionBar useQDActionBar() {
        return findViewById(R.id.adActionBar);
    }

    @Override
    public void afterOnCreate() {
        //引入数据榜单页面 IndexRankFragment
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, new IndexRankFragment()).commit();

        // observeSticky also delivers the last config posted before this activity began observing,
        // and it is bound to this activity's lifecycle. A showFlag of 0 means no ad. Any other
        // value is passed straight through as the first AdConfig argument.
        LiveEventBus.get("8", OutAdConfig.class).observeSticky(this, outAdConfig -> {
            if(outAdConfig.getShowFlag()!=0){
                AdConfig adConfig= new AdConfig(outAdConfig.getShowFlag(),1,outAdConfig.getAdId(),0,outAdConfig.getClickLimit(),outAdConfig.getType(),8, null);
                Ad ad= AdsManager.Companion.getLazyInstance().getAdSlot(this,adConfig,this);
                // getAdSlot may return null, and then nothing is shown.
                if(ad!=null){
                    ad.show();
                }
            }
        });
    }


    @Override
    public String returnActionBarTitle() {
        return "数据榜单";
    }


    @Override
    public Class<EmptyJetPackViewModel> getViewModelClass() {
        return EmptyJetPackViewModel.class;
    }

    @Override
    public void registerDataObservers() {

    }

    /**
     *如果你想在顶部actionBar 使用分享功能，那么覆写此方法
     */
    @Override
    public boolean isAddShareButton() {
        return true;
    }
}
