package com.prilanor.android.homemodule.selfbuy.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.homemodule.selfbuy.view.ShareArticleView;
import com.prilanor.android.homemodule.selfbuy.view.ShareBottomView;
import com.prilanor.android.homemodule.selfbuy.view.ShareFriendCommentView;
import com.prilanor.android.homemodule.selfbuy.view.SharePicSelectContainerView;
import com.prilanor.android.homemodule.selfbuy.vm.SelfBuyShareGoodsVM;
import com.prilanor.android.homemodule.ui.bean.selfbuy.SelfBuyGoodsShareBean;
import com.prilanor.android.share.bean.ImageShareData;
import com.prilanor.android.share.bean.ShareConfig;
import com.prilanor.android.share.bean.ShareData;
import com.prilanor.android.uikit.common.QDActionBar;
import com.prilanor.android.uikit.common.SafeAreaLayout;
import com.prilanor.android.uikit.shape.ShapeLinearLayout;

import kotlin.Unit;

import app.util2.JumpUtil;

import java.util.ArrayList;
import java.util.HashMap;

import com.prilanor.android.lite.R;

import app.util3.ViewExtensionsKt;

import share.ShareChannel;
import share.ShareManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * @describe 自购-分享宝贝
 */
@Route(path = "/selfbuy/goodsShare",
        extras = 10000)
public final class SelfBuyShareGoodsActivity extends com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity<com.prilanor.android.homemodule.selfbuy.vm.SelfBuyShareGoodsVM> {
    public java.util.HashMap _$_findViewCache;

    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public java.lang.String returnActionBarTitle() {
        return "\u5206\u4eab\u5546\u54c1";
    }

    @java.lang.Override()
    @org.jetbrains.annotations.Nullable()
    public com.prilanor.android.uikit.common.QDActionBar useQDActionBar() {
        return (QDActionBar) _$_findCachedViewById(R.id.qdActionBar);
    }

    @java.lang.Override()
    public int getContentViewLayoutRes() {
        return R.layout.act_self_buy_share_goods;
    }

    @java.lang.Override()
    public void afterOnCreate() {
        Intent intent = getIntent();
        getViewModel().setItemId(intent.getStringExtra("item_id_key"));
        getViewModel().setHc(intent.getStringExtra("hc_key"));
        ((SafeAreaLayout) _$_findCachedViewById(R.id.slLayout)).setStatusBarBackgroundColor(0);
        getViewModel().onRefresh();
    }

    @java.lang.Override()
    public void registerDataObservers() {
        SelfBuyShareGoodsVM vm = getViewModel();
        vm.getErrorGoodsDetailData().observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean isError) {
                FrameLayout layout = (FrameLayout) SelfBuyShareGoodsActivity.this._$_findCachedViewById(R.id.llShareContainer);
                ViewExtensionsKt.setVisible(layout, false);
                FrameLayout layout1 = (FrameLayout) SelfBuyShareGoodsActivity.this._$_findCachedViewById(R.id.flErrorContainer);
                ViewExtensionsKt.setVisible(layout1, true);
                SelfBuyShareGoodsActivity.this.getSupportFragmentManager().beginTransaction()
                        .replace(R.id.flErrorContainer, new SelfBuyGoodsDetailErrorFragment()).commitNow();
            }
        });
        vm.getShareData().observe(this, new Observer<SelfBuyGoodsShareBean>() {
            @Override
            public final void onChanged(final SelfBuyGoodsShareBean bean) {
                FrameLayout layout = (FrameLayout) SelfBuyShareGoodsActivity.this._$_findCachedViewById(R.id.llShareContainer);
                ViewExtensionsKt.setVisible(layout, true);
                FrameLayout layout1 = (FrameLayout) SelfBuyShareGoodsActivity.this._$_findCachedViewById(R.id.flErrorContainer);
                ViewExtensionsKt.setVisible(layout1, false);
                ((ShareArticleView) SelfBuyShareGoodsActivity.this._$_findCachedViewById(R.id.shareArticleView))
                        .setData(bean);
                ((ShareFriendCommentView) SelfBuyShareGoodsActivity.this._$_findCachedViewById(R.id.shareFriendCommentView))
                        .setData(bean);
                TextView view = (TextView) SelfBuyShareGoodsActivity.this._$_findCachedViewById(R.id.tvPriceTitle);
                view.setText(bean.getFaqTitle());
                ShapeLinearLayout layout2 = (ShapeLinearLayout) SelfBuyShareGoodsActivity.this._$_findCachedViewById(R.id.llGoShareDetail);
                ViewExtensionsKt.setOnClick(layout2, new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View clicked) {
                        JumpUtil.INSTANCE.openLink(SelfBuyShareGoodsActivity.this, bean.getFaqLink());
                        return Unit.INSTANCE;
                    }
                });
                ((ShareBottomView) SelfBuyShareGoodsActivity.this._$_findCachedViewById(R.id.shareBottomView))
                        .setShareFriendFunc(new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                share(bean.getQrCodeImage(), ShareChannel.WX_TIME_LINE.getPlatformName());
                                return Unit.INSTANCE;
                            }
                        });
                ((ShareBottomView) SelfBuyShareGoodsActivity.this._$_findCachedViewById(R.id.shareBottomView))
                        .setShareWxFunc(new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                share(bean.getQrCodeImage(), ShareChannel.WX_CHAT.getPlatformName());
                                return Unit.INSTANCE;
                            }
                        });
                ((ShareBottomView) SelfBuyShareGoodsActivity.this._$_findCachedViewById(R.id.shareBottomView))
                        .setSharePhoneFunc(new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                ((SharePicSelectContainerView) SelfBuyShareGoodsActivity.this._$_findCachedViewById(R.id.sharePicSelectContainer))
                                        .save(LifecycleOwnerKt.getLifecycleScope(SelfBuyShareGoodsActivity.this));
                                return Unit.INSTANCE;
                            }
                        });
                SharePicSelectContainerView picSelectView = (SharePicSelectContainerView) SelfBuyShareGoodsActivity.this._$_findCachedViewById(R.id.sharePicSelectContainer);
                // 二维码图片在前，其后是商品图片
                ArrayList<String> list = new ArrayList<>();
                list.add(bean.getQrCodeImage());
                if (bean.getAuctionImages() != null) {
                    list.addAll(bean.getAuctionImages());
                }
                picSelectView.setData(list);
            }
        });
    }

    @java.lang.Override()
    public void handleViewModelAction(@org.jetbrains.annotations.NotNull()
    java.lang.String type, @org.jetbrains.annotations.Nullable()
    android.os.Bundle params) {
        super.handleViewModelAction(type, params);
        switch (type) {
            case "finishRefresh":
                // 刷新结束时无需额外处理
                break;
        }
    }

    @java.lang.Override()
    @org.jetbrains.annotations.Nullable()
    public java.lang.Class<com.prilanor.android.homemodule.selfbuy.vm.SelfBuyShareGoodsVM> getViewModelClass() {
        return SelfBuyShareGoodsVM.class;
    }

    private final void share(java.lang.String qrCodeLink, java.lang.String platFormDesc) {
        if (qrCodeLink != null) {
            ShareManager.shareWithConfig$default(ShareManager.instance, this,
                    new ShareConfig(platFormDesc,
                    new ShareData(4, null, null, new ImageShareData(qrCodeLink, null), null)), null, 4, null);
        }
    }

    public void _$_clearFindViewByIdCache() {
        java.util.HashMap map = _$_findViewCache;
        if (map != null) {
            map.clear();
        }
    }

    public android.view.View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }
}
