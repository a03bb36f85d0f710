/*
 * Payment strategy that needs a FragmentActivity. It reads pay_money, pay_channel, pay_coin and
 * product_id from the extras map. It creates a random UUID order id, registers the callback under
 * that id in a static map, and shows a scan dialog built from these values. In any other activity
 * it only reports error -1 through the callback, if one is given. The static map is shared by
 * every instance and can be replaced through the static or companion setters.
 */
package pay.aliscan;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.prilanor.android.pay.aliscan.AliScanDialog;
import pay.PayStrategy;
import pay.PayResult;


import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AliScanPay implements PayStrategy {
   // Pending pay callbacks keyed by order id
   @NotNull
   public static HashMap<String, PayResult> payCallbacks = new HashMap<>();
   @NotNull
   public static final Companion Companion = new Companion();
   @Nullable
   public final Map<String, String> extras;

   @Nullable
   public final Map<String, String> getExtras() {
      return this.extras;
   }

   public AliScanPay(@Nullable Map<String, String> extras) {
      this.extras = extras;
   }

   @Override
   public void pay(@NotNull Activity activity, @Nullable String payInfo, @Nullable final PayResult payResultCallback) {
      if (activity instanceof FragmentActivity) {
         String payMoney;
         // A missing extras map or key falls back to an empty string, so the dialog gets no null
         // for these four values.
         if (this.extras == null || (payMoney = this.extras.get("pay_money")) == null) {
            payMoney = "";
         }

         String payChannel;
         if (this.extras == null || (payChannel = this.extras.get("pay_channel")) == null) {
            payChannel = "";
         }

         // A new random UUID on each call keys the callback map, so repeated payments do not
         // overwrite each other's entry.
         String orderId = UUID.randomUUID().toString();

         String payCoin;
         if (this.extras == null || (payCoin = this.extras.get("pay_coin")) == null) {
            payCoin = "";
         }

         String productId;
         if (this.extras == null || (productId = this.extras.get("product_id")) == null) {
            productId = "";
         }

         // The entry is stored even when the callback is null, and the same callback is also set
         // directly on the dialog.
         payCallbacks.put(orderId, payResultCallback);
         AliScanDialog dialog = AliScanDialog.Companion.newInstance(payMoney, orderId, payChannel, payCoin, productId, payInfo);
         dialog.setPayResultCallback(payResultCallback);
         dialog.show(activity, "show_ali_scan_tag");
      } else if (payResultCallback != null) {
         // The third argument of onError keeps its default value (mask 4)
         PayResult.PayResultDefaults.onError$default(payResultCallback, -1, "当前activity 没有继承FragmentActivity 不能弹出支付宝收款弹窗", null, 4, null);
      }
   }

   public static final void setPayCallbacks(@NotNull HashMap<String, PayResult> callbacks) {
      payCallbacks = callbacks;
   }

   public static final HashMap<String, PayResult> getPayCallbacks() {
      return payCallbacks;
   }

   /**
    * The companion accessors read and write the same static field as the outer static methods.
    */
   public static final class Companion {

      @NotNull
      public final HashMap<String, PayResult> getPayCallbacks() {
         return AliScanPay.payCallbacks;
      }

      public final void setPayCallbacks(@NotNull HashMap<String, PayResult> callbacks) {
         AliScanPay.payCallbacks = callbacks;
      }
   }
}
