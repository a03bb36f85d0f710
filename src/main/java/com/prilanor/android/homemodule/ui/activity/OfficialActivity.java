/*
 * Shows the official-account page and may show an ad slot when a sticky ad-config event arrives on
 * key "8". openShare renders the page's title layout into an image and stores it on the view
 * model's WeiXin share info. It then hands that info to WeiXinUtils for sharing. The image step
 * runs first so that the shared info carries the rendered picture.
 */
package com.prilanor.android.homemodule.ui.activity;

import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.ads.model.OutAdConfig;
import com.prilanor.android.homemodule.databinding.ActOfficialBinding;
import com.prilanor.android.homemodule.ui.viewmodel.OfficialVM;
import com.prilanor.android.ibase.mvvm.BaseMvvmActivity;
import com.prilanor.android.wx.WeiXinUtils;

import ads.AdConfig;
import ads.AdsManager;

import app.util.Ad;

import com.prilanor.android.lite.R;

import wx.auth.ShareInfo;

import app.util2.ScreenUtils;
import app.util2.ShareImageUtils;

@Route(path = "/officialAccount/index", extras = 10000)
public final class OfficialActivity extends BaseMvvmActivity<ActOfficialBinding, OfficialVM> {


    /**
     * 在ContentView加载之后调用--实例化工具类或者控件
     */
    @Override
    public void afterOnCreate() {
        super.afterOnCreate();
        LiveEventBus.get("8", OutAdConfig.class).observeSticky(this, outAdConfig -> {
            if(outAdConfig.getShowFlag()!=0){
                // A showFlag of 1 maps to position 1 and any other non-zero value maps to 2; for
                // example, 2 or -1 both give 2.
                int position=outAdConfig.getShowFlag()==1?1:2;
                AdConfig adConfig= new AdConfig(position,1,outAdConfig.getAdId(),0,outAdConfig.getClickLimit(),outAdConfig.getType(),8, null);
                Ad ad= AdsManager.Companion.getLazyInstance().getAdSlot(OfficialActivity.this,adConfig,OfficialActivity.this);
                if(ad!=null){
                    ad.show();
                }
            }

        });
    }


    @Override
    public int getLayout() {
        //返回xml布局文件
        return R.layout.act_official;
    }

    @Override
    public Class<OfficialVM> getViewModelClass() {
        //返回ViewModel
        return OfficialVM.class;
    }


    public final void openShare() {
        // 先生成分享图片，再通过微信分享
        OfficialVM viewModel = getViewModel();
        if (viewModel != null) {
            ShareInfo shareBean = viewModel.getWeiXinShareBean();
            if (shareBean != null) {
                ShareImageUtils.Companion companion = ShareImageUtils.Companion;
                ActOfficialBinding binding = getBinding();
                // With no binding, the title layout passed to createShareImage is null.
                RelativeLayout titleLayout = binding != null ? binding.titleLayout : null;
                ScreenUtils sUtil= ScreenUtils.getInstance(this);
                // The screen width from ScreenUtils is passed as both the second and the third
                // argument.
                shareBean.setImage(companion.createShareImage(titleLayout, sUtil.getWidth(), ScreenUtils.getInstance(this).getWidth(), true));
            }
        }

        viewModel = getViewModel();
        // Sharing runs only if the view model exists and still returns share info.
        if (viewModel != null) {
            ShareInfo shareBean2 = viewModel.getWeiXinShareBean();
            if (shareBean2 != null) {
                WeiXinUtils.Companion.share(shareBean2);
            }
        }
    }

    @Override
    public boolean isAddShareButton() {
        return true;
    }
}
