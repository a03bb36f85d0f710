package com.prilanor.android.homemodule.training.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.prilanor.android.mine.PayDialogProvider;
import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.prilanor.android.homemodule.dialog.ContributionAgreementDialog;
import com.prilanor.android.homemodule.training.ui.dialog.ProfitAcquireConfirmDialog;
import com.prilanor.android.homemodule.training.viewmodel.TrainingClassViewModel;
import com.prilanor.android.homemodule.txplayer.LifeCycleTxVodPlayer;
import com.prilanor.android.homemodule.txplayer.view.ClassVideoPlayerView;
import com.prilanor.android.homemodule.ui.bean.TrainingClassBuyResultBean;
import com.prilanor.android.homemodule.ui.bean.TrainingClassDetailBean;
import com.prilanor.android.homemodule.view.ImageDetailRecycler;
import com.prilanor.android.ibase.base.BaseActivity;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMFragment;
import com.prilanor.android.ibase.view.DragFloatActionButton;
import com.prilanor.android.uikit.dialog.QDBaseDialog;
import com.prilanor.android.uikit.dialog.QDCommonCenterDialog;
import com.prilanor.android.uikit.shape.ShapeTextView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.rtmp.ui.TXCloudVideoView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util2.FloatWindowState;
import app.util2.JumpUtil;
import app.util2.ScreenUtils;
import app.util2.ToastUtil2;

import app.util3.NumberUtils;
import app.util3.ViewExtensionsKt;

import com.prilanor.android.lite.R;


import app.login.LoginGate;

import app.page.PageType;
import app.page.PosterShareExtKt;

import com.prilanor.android.homemodule.txplayer.view.UIEventCallBack;

import com.prilanor.android.homemodule.dialog.HomeDialogClickCallback;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * This is the detail page of a training class: a video player, a header above the image list, a
 * two-button bottom bar, and floating server and share buttons, all set from the detail status.
 * Purchase results from the view model open the matching dialog or retry.
 */
public final class TrainingClassDetailFragment extends JetPackBaseVMFragment<TrainingClassViewModel> {

   /**
    * This starts at 1, and setupFloatBtn updates the floating buttons only while it holds this
    * value.
    */
   private int mCurrentOrientation = 1;
   /**
    * Both delegates resolve on first use, so the provider and the link are obtained only when a
    * recharge or the server button needs them.
    */
   private final Lazy iPayDialogProvider$delegate = LazyKt.lazy(TrainingClassDetailFragment$iPayDialogProvider$2.INSTANCE);
   private final Lazy serverLink$delegate = LazyKt.lazy(TrainingClassDetailFragment$serverLink$2.INSTANCE);
   private ImageView shareBtn;
   private ImageView serverBtn;
   private LifeCycleTxVodPlayer videoPlayer;
   public HashMap viewCache;
   private View detailHead;

   private final void addServerButton() {
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
      // This is Gravity.BOTTOM | Gravity.END, which puts the button in the lower trailing corner,
      // 50dp above the bottom.
      params.gravity = 8388693;
      params.bottomMargin = NumberUtils.dpToPx(50);
      params.rightMargin = FloatWindowState.Companion.getRightMargin();
      ImageView button = new DragFloatActionButton(this.requireContext());
      this.serverBtn = button;
      if (button != null) {
         button.setImageResource(R.drawable.btn_server_new_year);
      }

      button = this.serverBtn;
      if (button != null) {
         button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               JumpUtil.Companion.jumpToParsing(TrainingClassDetailFragment.this.requireContext(), TrainingClassDetailFragment.this.getServerLink());
            }
         });
      }

      ((FrameLayout)this.getRootView().findViewById(R.id.flRoot)).addView(this.serverBtn, params);
   }

   private final void addShareButton() {
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ScreenUtils.dp2px(60.0F), ScreenUtils.dp2px(60.0F));
      params.gravity = 8388693;
      // At 130dp from the bottom, the share button sits above the server button at 50dp. It uses
      // the same right margin plus 3dp.
      params.bottomMargin = NumberUtils.dpToPx(130);
      params.rightMargin = FloatWindowState.Companion.getRightMargin() + ScreenUtils.dp2px(3.0F);
      this.shareBtn = new DragFloatActionButton(this.requireContext());
      // The icon is loaded as a GIF so it animates, and the Glide request follows this fragment's
      // lifecycle.
      RequestBuilder<GifDrawable> request = Glide.with(this).asGif().load(Integer.valueOf(R.drawable.btn_share));
      ImageView shareView = this.shareBtn;
      Intrinsics.checkNotNull(shareView);
      request.into(shareView);
      ImageView button = this.shareBtn;
      if (button != null) {
         button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               // Sharing requires login; without it, the login route opens instead.
               if (LoginGate.INSTANCE.isLoggedIn()) {
                  TrainingClassDetailFragment.this.share();
               } else {
                  JumpUtil.Companion.openUrl("/login/loginActivity");
               }

            }
         });
      }

      ((FrameLayout)this.getRootView().findViewById(R.id.flRoot)).addView(this.shareBtn, params);
   }

   private final void setupDetailRecycler() {
      ((ImageDetailRecycler)this.getRootView().findViewById(R.id.detailRecycler)).setMOnErrorClick(new TrainingClassDetailFragment.RetryLoadAction());
      // The header is inflated without a parent because the recycler adds it as a header view.
      View header = this.getLayoutInflater().inflate(R.layout.home_class_detail_header, null);
      this.detailHead = header;
      if (header != null) {
         TextView originPrice = (TextView)header.findViewById(R.id.tvOriginPrice);
         if (originPrice != null) {
            TextPaint paint = originPrice.getPaint();
            if (paint != null) {
               // strike-through and anti-alias
               paint.setFlags(17);
            }
         }
      }

      ImageDetailRecycler recycler = (ImageDetailRecycler)this.getRootView().findViewById(R.id.detailRecycler);
      View head = this.detailHead;
      // This is non-null here because inflate either returns a view or throws.
      Intrinsics.checkNotNull(head);
      recycler.addHeader(head);
   }

   private final void setupPlayer() {
      ClassVideoPlayerView playerView = (ClassVideoPlayerView)this.getRootView().findViewById(R.id.videoPlayerView);
      playerView.isShowFullScreen(false);
      playerView.setupPlayControl(2, 0);
      // The player is bound to the view lifecycle, so it follows the fragment's view rather than
      // the fragment itself.
      LifecycleOwner owner = this.getViewLifecycleOwner();
      Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
      Context context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      LifeCycleTxVodPlayer player = new LifeCycleTxVodPlayer(owner, context);
      player.setVodListener(playerView);
      Intrinsics.checkNotNullExpressionValue(playerView, "it");
      // The video surface is looked up through the player view's own cache.
      player.setMVideoView((TXCloudVideoView)playerView.findViewById(R.id.videoView));
      this.videoPlayer = player;
      // Controller events go from the view to the player, and playback events come back through
      // setVodListener.
      playerView.setControllerEventCallback(player);
      playerView.setUiEventCallBack(new UIEventCallBack() {
         @Override
         public void onFullScreenClick() {
         }

         @Override
         public void onProgress(int progress) {
         }

         @Override
         public void onControlVisibilityChanged(boolean visible) {
         }

         @Override
         public void onPlayEnd() {
         }

         @Override
         public void onRetryClick() {
            // A retry from the player reloads the whole detail, not only the video.
            TrainingClassViewModel model = TrainingClassDetailFragment.this.getViewModel();
            if (model != null) {
               // The mask 1 makes loadDetail use its own default for the first argument, so the
               // false written here has no effect. The same holds for every loadDetail$default
               // call in this class.
               model.getDetail(false);
            }

         }

         @Override
         public void onShareClick() {
            TrainingClassDetailFragment.this.share();
         }

         @Override
         public void onBuyClick() {
         }
      });
   }

   private final void share() {
      FragmentActivity activity = this.getActivity();
      // Sharing does nothing when the host activity is not a BaseActivity.
      BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity)activity : null;
      if (baseActivity != null) {
         PosterShareExtKt.sharePoster(baseActivity, PageType.TRAINING_CLASS_DETAIL, null);
      }
   }

   private final void showAgreementDialog() {
      // Confirming the agreement starts a purchase; cancelling does nothing.
      ContributionAgreementDialog dialog = ContributionAgreementDialog.Companion.newInstance("prilanor_training");
      dialog.setShowButton(true);
      dialog.setHomeDialogClickCallback(new HomeDialogClickCallback() {
         @Override
         public void onAgreeClick(@Nullable View view) {
            TrainingClassViewModel model = TrainingClassDetailFragment.this.getViewModel();
            if (model != null) {
               // The mask 2 keeps the 1 given as the first argument and lets the second argument
               // take its default, so the false is ignored.
               model.buy(1, true);
            }

         }

         @Override
         public void onDisagreeClick(@Nullable View view) {
         }
      });
      dialog.show(this.getChildFragmentManager(), "agreement");
   }

   private final SpannableString changTVSize(String value) {
      SpannableString spannable = new SpannableString(value);
      RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.83F);
      // This shrinks the last three characters to 83% of the text size. For fee "5", the text
      // "佣金：5 轻币起" has length 8, so the span covers indices 5 to 8, the three characters after the
      // space. The value needs at least three characters or setSpan throws; the only caller
      // appends a fixed four-character suffix.
      spannable.setSpan(sizeSpan, value.length() - 3, value.length(), 33);
      return spannable;
   }

   @Override
   public void registerDataObservers() {
      TrainingClassViewModel model = this.getViewModel();
      if (model != null) {
         LiveData data = model.getDetailData();
         if (data != null) {
            data.observe(this, new Observer<TrainingClassDetailBean>() {
               // finishRefresh runs before the null check, so the pull-to-refresh indicator stops
               // whether the load succeeded or failed.
               @Override
               public final void onChanged(@Nullable TrainingClassDetailBean bean) {
                  ((MySmartRefreshLayout)TrainingClassDetailFragment.this.getRootView().findViewById(R.id.refreshLayout)).finishRefresh();
                  List images = null;
                  if (bean != null) {
                     View header = TrainingClassDetailFragment.this.detailHead;
                     if (header != null) {
                        TextView titleView = (TextView)header.findViewById(R.id.tvTitle);
                        Intrinsics.checkNotNullExpressionValue(titleView, "this.tvTitle");
                        titleView.setText(bean.getTitle());
                        TextView priceView = (TextView)header.findViewById(R.id.tvPrice);
                        Intrinsics.checkNotNullExpressionValue(priceView, "this.tvPrice");
                        priceView.setText(bean.getPrice());
                        TextView originPriceView = (TextView)header.findViewById(R.id.tvOriginPrice);
                        Intrinsics.checkNotNullExpressionValue(originPriceView, "this.tvOriginPrice");
                        originPriceView.setText(bean.getMarketPrice() + "轻币");
                        TextView tipView = (TextView)header.findViewById(R.id.tvDetailTip);
                        Intrinsics.checkNotNullExpressionValue(tipView, "this.tvDetailTip");
                        tipView.setText(bean.getTipsSimple());
                        TextView commissionView = (ShapeTextView)header.findViewById(R.id.tvCommission);
                        Intrinsics.checkNotNullExpressionValue(commissionView, "this.tvCommission");
                        commissionView.setText(TrainingClassDetailFragment.this.changTVSize("佣金：" + bean.getFee() + " 轻币起"));
                        TextView joinNumView = (TextView)header.findViewById(R.id.tvJoinNum);
                        Intrinsics.checkNotNullExpressionValue(joinNumView, "this.tvJoinNum");
                        String joinNum = bean.getJoinNum();
                        // A missing join count is displayed as "0".
                        joinNumView.setText(joinNum == null ? "0" : joinNum);
                     }

                     TrainingClassDetailFragment.this.setResourceToPlayer(bean);
                     TrainingClassDetailFragment.this.setUpBottomBtn(bean.getTrainingStatus(), bean.getFee());
                     TrainingClassDetailFragment.this.setupFloatBtn(bean.getTrainingStatus());
                     ImageDetailRecycler recycler = (ImageDetailRecycler)TrainingClassDetailFragment.this.getRootView().findViewById(R.id.detailRecycler);
                     String detailImage = bean.getDetailImage();
                     if (detailImage != null) {
                        // Kotlin split with limit 0 keeps empty pieces, so "a;b" gives two entries
                        // and "a;b;" gives three, the last one empty. A null detailImage leaves
                        // images null, and that null is passed on as is.
                        List parts = StringsKt.split(detailImage, new String[]{";"}, false, 0);
                        if (parts != null) {
                           images = CollectionsKt.toMutableList((Collection)parts);
                        }
                     }

                     recycler.setImages(images);
                  } else {
                     TrainingClassDetailFragment fragment = TrainingClassDetailFragment.this;
                     LifeCycleTxVodPlayer player = fragment.videoPlayer;
                     // A null detail shows the player error only when nothing has been loaded yet.
                     // A failed refresh therefore leaves a video that is already playing
                     // untouched.
                     if (player != null && !player.getMHasLoadedResource()) {
                        ((ClassVideoPlayerView)fragment.getRootView().findViewById(R.id.videoPlayerView)).showError();
                     }

                     ((ImageDetailRecycler)fragment.getRootView().findViewById(R.id.detailRecycler)).setImages(null);
                  }

               }
            });
         }
      }

      TrainingClassViewModel buyModel = this.getViewModel();
      if (buyModel != null) {
         LiveData data = buyModel.getBuyProcessData();
         if (data != null) {
            data.observe(this, new Observer<Triple<Integer, String, TrainingClassBuyResultBean>>() {
               @Override
               public final void onChanged(Triple<Integer, String, TrainingClassBuyResultBean> result) {
                  // Code 1003 opens the purchase confirmation dialog with the server message.
                  // Codes 40001 to 40004 each retry or open their own dialog. Any other code only
                  // shows the second element as a toast.
                  int code = result.getFirst().intValue();
                  String msg = null;
                  if (code != 1003) {
                     switch (code) {
                     case 40001: {
                        ToastUtil2.Companion.showToast(result.getSecond());
                        TrainingClassViewModel model = TrainingClassDetailFragment.this.getViewModel();
                        if (model != null) {
                           // rebuy(true) follows the toast straight away, with no user action in
                           // between.
                           model.rebuy(true);
                        }
                        break;
                     }
                     case 40002:
                        // Both of these dialogs return without showing anything when the third
                        // element is null.
                        TrainingClassDetailFragment.this.showChargeConfirmDialog(result.getThird());
                        break;
                     case 40003:
                        TrainingClassDetailFragment.this.showExchangeCoinDialog(result.getThird());
                        break;
                     case 40004: {
                        TrainingClassDetailFragment fragment = TrainingClassDetailFragment.this;
                        if (result != null) {
                           TrainingClassBuyResultBean bean = result.getThird();
                           if (bean != null) {
                              msg = bean.getMsg();
                           }
                        }
                        // A null message falls back to the default text inside
                        // showPriceChangedDialog.
                        fragment.showPriceChangedDialog(msg);
                        break;
                     }
                     default:
                        ToastUtil2.Companion.showToast(result.getSecond());
                        break;
                     }
                  } else {
                     TrainingClassBuyResultBean bean = result.getThird();
                     TrainingClassDetailFragment.this.showConfirmDialog(bean != null ? bean.getMsg() : msg);
                  }

               }
            });
         }
      }

   }

   @Override
   public void afterOnCreateView() {
      // Order matters here. The observer reads serverBtn, shareBtn, videoPlayer and detailHead and
      // skips whatever is still null, so all of them must exist before detail data arrives.
      this.addServerButton();
      this.addShareButton();
      this.setupPlayer();
      this.setupDetailRecycler();
      ((MySmartRefreshLayout)this.getRootView().findViewById(R.id.refreshLayout)).setOnRefreshListener(new OnRefreshListener() {
         @Override
         public final void onRefresh(@NotNull RefreshLayout it) {
            Intrinsics.checkNotNullParameter(it, "it");
            TrainingClassViewModel model = TrainingClassDetailFragment.this.getViewModel();
            if (model != null) {
               model.getDetail(false);
            }

         }
      });
   }

   @Override
   public int getRootViewLayout() {
      return R.layout.fragment_training_class_detail;
   }

   @Override
   @NotNull
   public Class<TrainingClassViewModel> getViewModelClass() {
      return TrainingClassViewModel.class;
   }

   @Override
   public void lazyRequestData() {
      super.lazyRequestData();
      TrainingClassViewModel model = this.getViewModel();
      if (model != null) {
         model.getDetail(false);
      }

   }

   private final void setUpBottomBtn(int trainingStatus, String fee) {
      final View root = this.getRootView();
      switch(trainingStatus) {
      case 0:
         TextView leftView = (ShapeTextView)root.findViewById(R.id.tvLeft);
         Intrinsics.checkNotNullExpressionValue(leftView, "tvLeft");
         // Each status sets tvLeft back to visible because status 4 hides it and the same views
         // are reused on every reload. A status outside 0 to 4 changes nothing, so the buttons
         // keep their previous state.
         leftView.setVisibility(0);
         leftView = (ShapeTextView)root.findViewById(R.id.tvLeft);
         Intrinsics.checkNotNullExpressionValue(leftView, "tvLeft");
         leftView.setText("咨询老师");
         leftView = (ShapeTextView)root.findViewById(R.id.tvLeft);
         Intrinsics.checkNotNullExpressionValue(leftView, "tvLeft");
         leftView.setSelected(false);
         TextView rightView = (ShapeTextView)root.findViewById(R.id.tvRight);
         Intrinsics.checkNotNullExpressionValue(rightView, "tvRight");
         rightView.setText("立即购买");
         ((ShapeTextView)root.findViewById(R.id.tvLeft)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               ImageView button = TrainingClassDetailFragment.this.serverBtn;
               if (button != null) {
                  // This still works while serverBtn is hidden for status 0, because performClick
                  // runs the listener regardless of visibility.
                  button.performClick();
               }

            }
         });
         ShapeTextView buyView = (ShapeTextView)root.findViewById(R.id.tvRight);
         Intrinsics.checkNotNullExpressionValue(buyView, "tvRight");
         ViewExtensionsKt.setSafeClickDefault(buyView, new TrainingClassDetailFragment.BuyAction());
         break;
      case 1:
         TextView acquireView = (ShapeTextView)root.findViewById(R.id.tvLeft);
         Intrinsics.checkNotNullExpressionValue(acquireView, "tvLeft");
         acquireView.setVisibility(0);
         acquireView = (ShapeTextView)root.findViewById(R.id.tvLeft);
         Intrinsics.checkNotNullExpressionValue(acquireView, "tvLeft");
         acquireView.setText("提前获取权益");
         acquireView = (ShapeTextView)root.findViewById(R.id.tvLeft);
         Intrinsics.checkNotNullExpressionValue(acquireView, "tvLeft");
         acquireView.setSelected(false);
         TextView inviteTextView = (ShapeTextView)root.findViewById(R.id.tvRight);
         Intrinsics.checkNotNullExpressionValue(inviteTextView, "tvRight");
         inviteTextView.setText("邀人入营可得" + fee + "轻币起");
         ((ShapeTextView)root.findViewById(R.id.tvLeft)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               ProfitAcquireConfirmDialog dialog = new ProfitAcquireConfirmDialog();
               TrainingClassViewModel model = TrainingClassDetailFragment.this.getViewModel();
               dialog.setProfitListAndCallBack(model != null ? model.getProfitList() : null, new TrainingClassDetailFragment.ProfitAcquireConfirmAction());
               Context context = TrainingClassDetailFragment.this.requireContext();
               Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
               dialog.show(context, "ProfitAcquire");
            }
         });
         ShapeTextView acquireShareView = (ShapeTextView)root.findViewById(R.id.tvRight);
         Intrinsics.checkNotNullExpressionValue(acquireShareView, "tvRight");
         ViewExtensionsKt.setSafeClickDefault(acquireShareView, new TrainingClassDetailFragment.AcquireShareAction());
         break;
      case 2:
         TextView acquiringView = (ShapeTextView)root.findViewById(R.id.tvLeft);
         Intrinsics.checkNotNullExpressionValue(acquiringView, "tvLeft");
         acquiringView.setVisibility(0);
         acquiringView = (ShapeTextView)root.findViewById(R.id.tvLeft);
         Intrinsics.checkNotNullExpressionValue(acquiringView, "tvLeft");
         acquiringView.setText("获取权益中");
         acquiringView = (ShapeTextView)root.findViewById(R.id.tvLeft);
         Intrinsics.checkNotNullExpressionValue(acquiringView, "tvLeft");
         // Status 2 is the only one that leaves the left button selected.
         acquiringView.setSelected(true);
         TextView inviteView = (ShapeTextView)root.findViewById(R.id.tvRight);
         Intrinsics.checkNotNullExpressionValue(inviteView, "tvRight");
         // The empty listener set next replaces the one from any earlier status, so the left
         // button does nothing in this state.
         inviteView.setText("邀人入营可得" + fee + "轻币起");
         ((ShapeTextView)root.findViewById(R.id.tvLeft)).setOnClickListener(view -> {
         });
         ShapeTextView inviteShareView = (ShapeTextView)root.findViewById(R.id.tvRight);
         Intrinsics.checkNotNullExpressionValue(inviteShareView, "tvRight");
         ViewExtensionsKt.setSafeClickDefault(inviteShareView, new TrainingClassDetailFragment.InviteShareAction());
         break;
      case 3:
         TextView refundView = (ShapeTextView)root.findViewById(R.id.tvLeft);
         Intrinsics.checkNotNullExpressionValue(refundView, "tvLeft");
         refundView.setVisibility(0);
         refundView = (ShapeTextView)root.findViewById(R.id.tvLeft);
         Intrinsics.checkNotNullExpressionValue(refundView, "tvLeft");
         refundView.setText("查看退款进度");
         refundView = (ShapeTextView)root.findViewById(R.id.tvLeft);
         Intrinsics.checkNotNullExpressionValue(refundView, "tvLeft");
         refundView.setSelected(false);
         TextView cancelView = (ShapeTextView)root.findViewById(R.id.tvRight);
         Intrinsics.checkNotNullExpressionValue(cancelView, "tvRight");
         cancelView.setText("取消退款");
         ((ShapeTextView)root.findViewById(R.id.tvLeft)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               JumpUtil.Companion jumpUtil = JumpUtil.Companion;
               Context context = TrainingClassDetailFragment.this.requireContext();
               Bundle bundle = new Bundle();
               TrainingClassViewModel model = TrainingClassDetailFragment.this.getViewModel();
               bundle.putString("refundNo", model != null ? model.getRefundNo() : null);
               jumpUtil.openUrlInContextWithBundle(context, "/training/classRefundStatus", bundle);
            }
         });
         ShapeTextView cancelRefundView = (ShapeTextView)root.findViewById(R.id.tvRight);
         Intrinsics.checkNotNullExpressionValue(cancelRefundView, "tvRight");
         ViewExtensionsKt.setSafeClickDefault(cancelRefundView, new TrainingClassDetailFragment.CancelRefundAction());
         break;
      case 4:
         TextView hiddenView = (ShapeTextView)root.findViewById(R.id.tvLeft);
         Intrinsics.checkNotNullExpressionValue(hiddenView, "tvLeft");
         hiddenView.setVisibility(8);
         TextView inviteOnlyView = (ShapeTextView)root.findViewById(R.id.tvRight);
         Intrinsics.checkNotNullExpressionValue(inviteOnlyView, "tvRight");
         inviteOnlyView.setText("邀人入营可得" + fee + "轻币起");
         ShapeTextView inviteButton = (ShapeTextView)root.findViewById(R.id.tvRight);
         Intrinsics.checkNotNullExpressionValue(inviteButton, "tvRight");
         ViewExtensionsKt.setSafeClickDefault(inviteButton, new TrainingClassDetailFragment.InviteAction());
      }

   }

   private final void setupFloatBtn(int trainingStatus) {
      // The floating buttons change only while mCurrentOrientation is 1, which is its initial
      // value.
      if (this.mCurrentOrientation == 1) {
         ImageView share = this.shareBtn;
         if (share != null) {
            share.setVisibility(0);
         }

         ImageView server;
         switch(trainingStatus) {
         // Status 0 hides the server button, but the bottom-left button still reaches it through
         // performClick.
         case 0:
            server = this.serverBtn;
            if (server != null) {
               server.setVisibility(8);
            }
            break;
         // Statuses 1, 2 and 4 share one icon, while status 3 switches back to btn_server. Either
         // call replaces the icon set in addServerButton.
         case 1:
         case 2:
         case 4:
            server = this.serverBtn;
            if (server != null) {
               server.setVisibility(0);
            }

            server = this.serverBtn;
            if (server != null) {
               server.setImageResource(R.drawable.btn_server_advanced_class);
            }
            break;
         case 3:
            server = this.serverBtn;
            if (server != null) {
               server.setVisibility(0);
            }

            server = this.serverBtn;
            if (server != null) {
               server.setImageResource(R.drawable.btn_server);
            }
         }
      }

   }

   private final void setResourceToPlayer(TrainingClassDetailBean bean) {
      LifeCycleTxVodPlayer player = this.videoPlayer;
      // reload only when nothing is loaded yet or the video changed
      if (player != null && (!player.getMHasLoadedResource() || !Intrinsics.areEqual(bean.getVideoUrl(), player.getMFileId()))) {
         // An empty or null URL stops any current playback and shows the error state instead of
         // starting the player.
         if (TextUtils.isEmpty(bean.getVideoUrl())) {
            LifeCycleTxVodPlayer current = this.videoPlayer;
            if (current != null) {
               current.stopPlay(true);
            }

            ((ClassVideoPlayerView)this.getRootView().findViewById(R.id.videoPlayerView)).showError();
         } else {
            ((ClassVideoPlayerView)this.getRootView().findViewById(R.id.videoPlayerView)).setCover(bean.getCoverImage(), 0);
            ((ClassVideoPlayerView)this.getRootView().findViewById(R.id.videoPlayerView)).showLoading();
            String videoUrl = bean.getVideoUrl();
            // This check cannot fail here, because TextUtils.isEmpty returned false, so the URL is
            // non-null.
            Intrinsics.checkNotNull(videoUrl);
            player.loadVideo(videoUrl, 0);
         }
      }

   }

   private final PayDialogProvider getIPayDialogProvider() {
      return (PayDialogProvider)this.iPayDialogProvider$delegate.getValue();
   }

   private final String getServerLink() {
      return (String)this.serverLink$delegate.getValue();
   }

   private final void showConfirmDialog(String msg) {
      // In each $default builder call, the trailing number marks which arguments take their
      // defaults. 30 keeps only the title text, 14 keeps only the content text, 6 leaves the left
      // button without a click action, and 2 keeps the right button's action. A null msg shows an
      // empty body.
      QDBaseDialog dialog = QDCommonCenterDialog.setRightClickListener$default(QDCommonCenterDialog.setLeftClickListener$default(QDCommonCenterDialog.setContent$default(QDCommonCenterDialog.setTitle$default(new QDCommonCenterDialog(), "确定购买", 0.0F, 0, 0, null, 30, null), msg != null ? msg : "", 0.0F, 0, 0, 14, null), "我再想想", null, null, 6, null), "确定", null, new TrainingClassDetailFragment.BuyConfirmAction(), 2, null);
      Context context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      dialog.show(context, "buyConfirm");
   }

   private final void showPriceChangedDialog(String msg) {
      QDBaseDialog dialog = QDCommonCenterDialog.setRightClickListener$default(QDCommonCenterDialog.setLeftClickListener$default(QDCommonCenterDialog.setContent$default(new QDCommonCenterDialog(), msg == null ? "服务价格已变更，请刷新后重新购买" : msg, 0.0F, 0, 0, 14, null), "联系客服", null, new TrainingClassDetailFragment.ContactServiceAction(), 2, null), "重新购买", null, new TrainingClassDetailFragment.RepurchaseAction(), 2, null);
      Context context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      dialog.show(context, "priceChanged");
   }

   private final void showChargeConfirmDialog(TrainingClassBuyResultBean result) {
      // A null result shows no dialog.
      if (result != null) {
         QDBaseDialog dialog = QDCommonCenterDialog.setRightClickListener$default(QDCommonCenterDialog.setLeftClickListener$default(QDCommonCenterDialog.setContent$default(new QDCommonCenterDialog(), result.getMsg(), 0.0F, 0, 0, 14, null), "我再想想", null, null, 6, null), "充值", null, new TrainingClassDetailFragment.RechargeConfirmAction(result), 2, null);
         Context context = this.requireContext();
         Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
         dialog.show(context, "chargeConfirm");
      }

   }

   private final void showExchangeCoinDialog(TrainingClassBuyResultBean result) {
      if (result != null) {
         QDBaseDialog dialog = QDCommonCenterDialog.setRightClickListener$default(QDCommonCenterDialog.setLeftClickListener$default(QDCommonCenterDialog.setContent$default(new QDCommonCenterDialog(), result.getMsg(), 0.0F, 0, 0, 14, null), "我再想想", null, null, 6, null), "兑换", null, new TrainingClassDetailFragment.ExchangeConfirmAction(result), 2, null);
         Context context = this.requireContext();
         Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
         dialog.show(context, "exchangeCoin");
      }

   }

   private final void showCommonRechargeDialog(String coin, String money) {
      this.getIPayDialogProvider().showQbDialog(this.requireActivity(), coin, money, new TrainingClassDetailFragment.RechargeRetryAction(), new TrainingClassDetailFragment.RechargeFailAction());
   }

   private final void showChargeErrorDialog(String title, String content) {
      QDBaseDialog dialog = QDCommonCenterDialog.setRightClickListener$default(QDCommonCenterDialog.setLeftClickListener$default(QDCommonCenterDialog.setContent$default(QDCommonCenterDialog.setTitle$default(new QDCommonCenterDialog(), title, 0.0F, 0, 0, null, 30, null), content, 0.0F, 0, 0, 14, null), "联系客服", null, new TrainingClassDetailFragment.ContactServiceAction(), 2, null), "确定", null, null, 6, null);
      Context context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      dialog.show(context, "chargeError");
   }

   public void clearViewCache() {
      HashMap map = this.viewCache;
      if (map != null) {
         map.clear();
      }

   }

   public View findCachedView(int id) {
      // The cache is created on first use and cleared in onDestroyView, so views from a destroyed
      // hierarchy are not returned.
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(id);
      // A null lookup is stored but repeated on the next call, because a stored null reads the
      // same as a missing entry.
      if (view == null) {
         View root = this.getView();
         if (root == null) {
            // Before the view exists, or after it is destroyed, nothing is cached and null is
            // returned.
            return null;
         }

         view = root.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   private final class RetryLoadAction extends Lambda<Unit> implements Function0<Unit> {
      RetryLoadAction() {
         super(0);
      }

      @Override
      public Unit invoke() {
         TrainingClassViewModel model = TrainingClassDetailFragment.this.getViewModel();
         if (model != null) {
            model.getDetail(false);
         }
         return Unit.INSTANCE;
      }
   }

   private final class BuyAction extends Lambda<Unit> implements Function1<View, Unit> {
      BuyAction() {
         super(1);
      }

      @Override
      public Unit invoke(@Nullable View view) {
         TrainingClassDetailFragment.this.showAgreementDialog();
         return Unit.INSTANCE;
      }
   }

   private final class AcquireShareAction extends Lambda<Unit> implements Function1<View, Unit> {
      AcquireShareAction() {
         super(1);
      }

      @Override
      public Unit invoke(@Nullable View view) {
         TrainingClassDetailFragment.this.share();
         return Unit.INSTANCE;
      }
   }

   private final class ProfitAcquireConfirmAction extends Lambda<Unit> implements Function0<Unit> {
      ProfitAcquireConfirmAction() {
         super(0);
      }

      @Override
      public Unit invoke() {
         TrainingClassViewModel model = TrainingClassDetailFragment.this.getViewModel();
         if (model != null) {
            model.applyProfit();
         }
         return Unit.INSTANCE;
      }
   }

   private final class InviteShareAction extends Lambda<Unit> implements Function1<View, Unit> {
      InviteShareAction() {
         super(1);
      }

      @Override
      public Unit invoke(@Nullable View view) {
         TrainingClassDetailFragment.this.share();
         return Unit.INSTANCE;
      }
   }

   private final class CancelRefundAction extends Lambda<Unit> implements Function1<View, Unit> {
      CancelRefundAction() {
         super(1);
      }

      @Override
      public Unit invoke(@Nullable View view) {
         TrainingClassViewModel model = TrainingClassDetailFragment.this.getViewModel();
         if (model != null) {
            model.cancelRefund();
         }
         return Unit.INSTANCE;
      }
   }

   private final class InviteAction extends Lambda<Unit> implements Function1<View, Unit> {
      InviteAction() {
         super(1);
      }

      @Override
      public Unit invoke(@Nullable View view) {
         TrainingClassDetailFragment.this.share();
         return Unit.INSTANCE;
      }
   }

   private final class BuyConfirmAction extends Lambda<Unit> implements Function2<DialogFragment, View, Unit> {
      BuyConfirmAction() {
         super(2);
      }

      @Override
      public Unit invoke(@NotNull DialogFragment dialog, @NotNull View view) {
         TrainingClassViewModel model = TrainingClassDetailFragment.this.getViewModel();
         if (model != null) {
            // This is the same purchase call as the one made after the agreement dialog, except
            // that the first argument is 0.
            model.buy(0, true);
         }
         return Unit.INSTANCE;
      }
   }

   private final class ContactServiceAction extends Lambda<Unit> implements Function2<DialogFragment, View, Unit> {
      ContactServiceAction() {
         super(2);
      }

      @Override
      public Unit invoke(@NotNull DialogFragment dialog, @NotNull View view) {
         // Contacting service reuses the server button's click, so it works even while that button
         // is hidden.
         ImageView button = TrainingClassDetailFragment.this.serverBtn;
         if (button != null) {
            button.performClick();
         }
         return Unit.INSTANCE;
      }
   }

   private final class RepurchaseAction extends Lambda<Unit> implements Function2<DialogFragment, View, Unit> {
      RepurchaseAction() {
         super(2);
      }

      @Override
      public Unit invoke(@NotNull DialogFragment dialog, @NotNull View view) {
         TrainingClassViewModel model = TrainingClassDetailFragment.this.getViewModel();
         if (model != null) {
            model.rebuy(true);
         }
         return Unit.INSTANCE;
      }
   }

   private final class RechargeConfirmAction extends Lambda<Unit> implements Function2<DialogFragment, View, Unit> {
      private final TrainingClassBuyResultBean result;

      RechargeConfirmAction(TrainingClassBuyResultBean result) {
         super(2);
         this.result = result;
      }

      @Override
      public Unit invoke(@NotNull DialogFragment dialog, @NotNull View view) {
         String needChargeCoin = this.result.getNeedChargeCoin();
         // Missing amounts are passed on as empty strings.
         String coin = needChargeCoin == null ? "" : needChargeCoin;
         String needChargeMoney = this.result.getNeedChargeMoney();
         TrainingClassDetailFragment.this.showCommonRechargeDialog(coin, needChargeMoney != null ? needChargeMoney : "");
         return Unit.INSTANCE;
      }
   }

   private final class ExchangeConfirmAction extends Lambda<Unit> implements Function2<DialogFragment, View, Unit> {
      private final TrainingClassBuyResultBean result;

      ExchangeConfirmAction(TrainingClassBuyResultBean result) {
         super(2);
         this.result = result;
      }

      @Override
      public Unit invoke(@NotNull DialogFragment dialog, @NotNull View view) {
         TrainingClassViewModel model = TrainingClassDetailFragment.this.getViewModel();
         if (model != null) {
            // This passes whatever getNeedExchange returns, unlike the fixed true used by the
            // other rebuy calls.
            model.rebuy(this.result.getNeedExchange());
         }
         return Unit.INSTANCE;
      }
   }

   private final class RechargeRetryAction extends Lambda<Unit> implements Function0<Unit> {
      RechargeRetryAction() {
         super(0);
      }

      @Override
      public Unit invoke() {
         TrainingClassViewModel model = TrainingClassDetailFragment.this.getViewModel();
         if (model != null) {
            // The retry callback of the recharge dialog repeats the purchase with the same
            // arguments used after the agreement dialog.
            model.buy(1, true);
         }
         return Unit.INSTANCE;
      }
   }

   private final class RechargeFailAction extends Lambda<Unit> implements Function1<Integer, Unit> {
      RechargeFailAction() {
         super(1);
      }

      @Override
      public Unit invoke(Integer code) {
         // 6001: the user cancelled the payment
         if (code.intValue() == 6001) {
            TrainingClassDetailFragment.this.showChargeErrorDialog("您已经取消充值", "若有疑问请点击下发按钮\n联系专业客服");
         } else {
            // Any code other than 6001 gets the generic failure text.
            TrainingClassDetailFragment.this.showChargeErrorDialog("充值失败", "请点击下方咨询客服");
         }
         return Unit.INSTANCE;
      }
   }
}
