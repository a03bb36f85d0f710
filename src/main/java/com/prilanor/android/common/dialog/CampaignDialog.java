/*
 * Shows a centered campaign dialog built from a CampaignChargeBean passed in the arguments under
 * ARG_KEY. afterInflateView reads that bean and wires the close icon to dismiss. Only when the
 * bean has a fansInc entry does it also wire the attention image to AttentionClickListener, load
 * the content and button images with local placeholders, and start a countdown to the next local
 * midnight, shown in tv_count as hh:mm:ss. The countdown restarts itself at each midnight and is
 * cancelled in onDestroyView. onDismiss invokes the listener from setOnCloseListener before the
 * base handling.
 */
package com.prilanor.android.common.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prilanor.android.common.bean.CampaignChargeBean;
import com.prilanor.android.common.bean.ChargeBean;
import com.prilanor.android.common.bean.IconImageBean;
import com.prilanor.android.uikit.dialog.QDBaseCenterDialog;

import com.prilanor.android.lite.R;

import imageloader.ImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util2.Logger;

import app.util3.Duration;
import app.util3.NumberUtils;
import app.util3.TimeUtils;
import app.util3.ViewExtensionsKt;

import java.io.Serializable;
import java.util.Calendar;
import java.util.HashMap;

/**
 * <pre>
 *   desc   : 活动弹窗
 * </pre>
 */

public final class CampaignDialog extends QDBaseCenterDialog {
   @NotNull
   public static final CampaignDialog.Companion Companion = new CampaignDialog.Companion(null);
   /**
    * Close callback set through setOnCloseListener. While it is null, onDismiss calls nothing.
    */
   public Function0<Unit> listener;
   /**
    * Read from the arguments in afterInflateView. It is null when the argument is missing or holds
    * another type.
    */
   public CampaignChargeBean campaignChargeBean;
   public boolean canceledOnTouchOutside;
   public int windowAnimationStyle = R.style.scaleAndTransAnimation;
   /**
    * At most one timer runs at a time, because startCountDown cancels the previous one before
    * creating a new one.
    */
   public CountDownTimer countDownTimer;
   /**
    * Created lazily by findCachedView and emptied in onDestroyView, so cached views do not outlive
    * the view they came from.
    */
   public HashMap _$_findViewCache;
   @NotNull
   public static final String ARG_KEY = "key";

   @Override
   public int getWindowAnimationStyle() {
      return this.windowAnimationStyle;
   }

   @Override
   public void setWindowAnimationStyle(int style) {
      this.windowAnimationStyle = style;
   }

   @Override
   public boolean isCanceledOnTouchOutside() {
      return this.canceledOnTouchOutside;
   }

   @Override
   public void setCanceledOnTouchOutside(boolean canceled) {
      this.canceledOnTouchOutside = canceled;
   }

   @Override
   public boolean isCancelable() {
      // Always reports false. In the code shown, the dialog closes through the close icon or the
      // attention click, and both call dismiss.
      return false;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      CountDownTimer timer = this.countDownTimer;
      // Cancelling here stops ticks and the midnight restart from looking up tv_count after the
      // view is gone.
      if (timer != null) {
         timer.cancel();
      }

      this._$_clearFindViewByIdCache();
   }

   public View findCachedView(int id) {
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      // Keys are boxed ids. A null lookup, whether the id was never cached or was cached as null,
      // falls through to a fresh findViewById.
      View view = (View)this._$_findViewCache.get(id);
      if (view == null) {
         View fragmentView = this.getView();
         if (fragmentView == null) {
            // Before the fragment view exists, or after it is destroyed, there is nothing to
            // search, so nothing is cached.
            return null;
         }
         view = fragmentView.findViewById(id);
         this._$_findViewCache.put(id, view);
      }

      return view;
   }

   public void _$_clearFindViewByIdCache() {
      HashMap cache = this._$_findViewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   public final void setOnCloseListener(@NotNull Function0<Unit> listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.listener = listener;
   }

   @Override
   public void onDismiss(@NotNull DialogInterface dialog) {
      Intrinsics.checkNotNullParameter(dialog, "dialog");
      // The callback runs before super.onDismiss on every dismissal path, including the attention
      // click.
      Function0<Unit> closeListener = this.listener;
      if (closeListener != null) {
         closeListener.invoke();
      }

      super.onDismiss(dialog);
   }

   @Override
   public int getLayoutRes() {
      return R.layout.dialog_campaign;
   }

   @Override
   public void afterInflateView(@NotNull View rootView) {
      Intrinsics.checkNotNullParameter(rootView, "rootView");
      Bundle arguments = this.getArguments();
      Serializable serializable;
      if (arguments != null) {
         serializable = arguments.getSerializable("key");
      } else {
         serializable = null;
      }

      // Any other serializable type is discarded. The dialog then has only a working close icon:
      // no attention handler, no loaded images and no countdown.
      if (!(serializable instanceof CampaignChargeBean)) {
         serializable = null;
      }

      this.campaignChargeBean = (CampaignChargeBean)serializable;
      ImageView closeView = (ImageView)rootView.findViewById(R.id.iv_close);
      Intrinsics.checkNotNullExpressionValue(closeView, "rootView.iv_close");
      ViewExtensionsKt.onClick(closeView, new Function1<View, Unit>() {
         @Override
         public Unit invoke(@Nullable View view) {
            CampaignDialog.this.dismiss();
            return Unit.INSTANCE;
         }
      });
      CampaignChargeBean chargeBean = this.campaignChargeBean;
      if (chargeBean != null) {
         ChargeBean fansInc = chargeBean.getFansInc();
         if (fansInc != null) {
            ImageView attentionView = (ImageView)rootView.findViewById(R.id.iv_attention);
            Intrinsics.checkNotNullExpressionValue(attentionView, "rootView.iv_attention");
            ViewExtensionsKt.onClick(attentionView, new AttentionClickListener(fansInc, this, rootView));

            Drawable drawable = ContextCompat.getDrawable(this.requireContext(), R.drawable.ic_campaign_content);
            ImageView contentView = (ImageView)rootView.findViewById(R.id.ivContent);
            IconImageBean imageBean = fansInc.getTextImage();
            // A missing text image passes a null url to the loader, together with the placeholder
            // drawable.
            ImageLoader.load(contentView, imageBean != null ? imageBean.getUrl() : null, drawable, this.requireContext());
            drawable = ContextCompat.getDrawable(this.requireContext(), R.drawable.ic_campaign_button);
            // This is the same iv_attention view that received the click handler above.
            ImageView buttonView = (ImageView)rootView.findViewById(R.id.iv_attention);
            imageBean = fansInc.getClickImage();
            ImageLoader.load(buttonView, imageBean != null ? imageBean.getUrl() : null, drawable, this.requireContext());
            this.startCountDown(this.getCountDown());
         }
      }

   }

   private final long getCountDown() {
      Calendar now = Calendar.getInstance();
      Intrinsics.checkNotNullExpressionValue(now, "Calendar.getInstance()");
      // Midnight is found by moving to tomorrow and zeroing HOUR_OF_DAY (11), MINUTE (12), SECOND
      // (13) and MILLISECOND (14). For example, at 23:59:30.000 the result is 30000 ms, and at
      // exactly 00:00:00.000 it is a full 86400000 ms.
      long currentms = now.getTimeInMillis();
      now.add(Calendar.DATE, 1);
      now.set(11, 0);
      now.set(12, 0);
      now.set(13, 0);
      now.set(14, 0);
      long available = now.getTimeInMillis() - currentms;
      Log.d("JZVD", "当前时间距离24点还剩多少毫秒 " + available);
      return available;
   }

   public final void startCountDown(long countdown) {
      // A zero or negative length shows 00:00:00 and starts no timer.
      if (countdown <= 0L) {
         TextView countView = (TextView)this.getRootView().findViewById(R.id.tv_count);
         Intrinsics.checkNotNullExpressionValue(countView, "rootView.tv_count");
         countView.setText("00:00:00");
      } else {
         CountDownTimer timer = this.countDownTimer;
         if (timer != null) {
            timer.cancel();
         }

         // The timer ticks every 1000 ms for a total of countdown ms.
         timer = new CountDownTimer(countdown, 1000L) {
            @Override
            public void onFinish() {
               Logger.INSTANCE.debug("@@XX", "倒计时结束 发送刷新事件");
               // Chains a new countdown to the following midnight, so the display keeps running
               // from day to day while the dialog's view exists.
               CampaignDialog.this.startCountDown(CampaignDialog.this.getCountDown());
            }

            @Override
            public void onTick(long millisUntilFinished) {
               // Converts to whole seconds, truncating the remainder. For example, 3661999 ms
               // becomes 3661, which TimeUtils.toDuration turns into the Duration whose parts are
               // shown.
               long currentms = millisUntilFinished / 1000L;
               Duration duration = TimeUtils.toDuration(currentms);
               int hours = duration.getHours();
               int minutes = duration.getMinutes();
               int seconds = duration.getSeconds();
               TextView countView = (TextView)CampaignDialog.this.getRootView().findViewById(R.id.tv_count);
               Intrinsics.checkNotNullExpressionValue(countView, "rootView.tv_count");
               // Each part is padded by NumberUtils.toTwoDigitString, giving the same hh:mm:ss
               // form used for the zero case.
               countView.setText(NumberUtils.toTwoDigitString(hours) + ":" + NumberUtils.toTwoDigitString(minutes) + ":" + NumberUtils.toTwoDigitString(seconds));
            }
         };
         this.countDownTimer = timer;
         if (timer != null) {
            timer.start();
         }
      }

   }

   public static final class Companion {
      public Companion() {
      }

      /**
       * Takes the marker only to delegate to the no-argument constructor. The Companion field
       * passes null for it.
       */
      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
