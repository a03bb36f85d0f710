package pay.aliscan;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.prilanor.android.pay.IPay;
import pay.PayResult;

import kotlin.Metadata;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(
   mv = {1, 4, 2},
   bv = {1, 0, 3},
   k = 1,
   d1 = {"\u0000,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010$\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u0000 \u000f2\u00020\u0001:\u0001\u000fB\u001b\u0012\u0014\u0010\u0002\u001a\u0010\u0012\u0004\u0012\u00020\u0004\u0012\u0004\u0012\u00020\u0004\u0018\u00010\u0003\u00a2\u0006\u0002\u0010\u0005J$\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u000b2\b\u0010\f\u001a\u0004\u0018\u00010\u00042\b\u0010\r\u001a\u0004\u0018\u00010\u000eH\u0016R\u001f\u0010\u0002\u001a\u0010\u0012\u0004\u0012\u00020\u0004\u0012\u0004\u0012\u00020\u0004\u0018\u00010\u0003\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0006\u0010\u0007\u00a8\u0006\u0010"},
   d2 = {"Lcom/prilanor/android/pay/aliscan/AliScanPay;", "Lcom/prilanor/android/pay/IPay;", "extras", "", "", "(Ljava/util/Map;)V", "getExtras", "()Ljava/util/Map;", "pay", "", "activity", "Landroid/app/Activity;", "payInfo", "payResultCallback", "Lcom/prilanor/android/pay/PayResult;", "Companion", "paymodule_release"}
)
public final class AliScanPay implements IPay {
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
         if (this.extras == null || (payMoney = this.extras.get("pay_money")) == null) {
            payMoney = "";
         }

         String payChannel;
         if (this.extras == null || (payChannel = this.extras.get("pay_channel")) == null) {
            payChannel = "";
         }

         String orderId = UUID.randomUUID().toString();

         String payCoin;
         if (this.extras == null || (payCoin = this.extras.get("pay_coin")) == null) {
            payCoin = "";
         }

         String productId;
         if (this.extras == null || (productId = this.extras.get("product_id")) == null) {
            productId = "";
         }

         payCallbacks.put(orderId, payResultCallback);
         AliScanDialog dialog = AliScanDialog.Companion.execute(payMoney, orderId, payChannel, payCoin, productId, payInfo);
         dialog.setPayResultCallback(payResultCallback);
         dialog.show(activity, "show_ali_scan_tag");
      } else if (payResultCallback != null) {
         // The third argument of onError keeps its default value (mask 4)
         PayResult.DefaultImpls.onError$default(payResultCallback, -1, "当前activity 没有继承FragmentActivity 不能弹出支付宝收款弹窗", null, 4, null);
      }
   }

   public static final void setPayCallbacks(@NotNull HashMap<String, PayResult> callbacks) {
      payCallbacks = callbacks;
   }

   public static final HashMap<String, PayResult> getPayCallbacks() {
      return payCallbacks;
   }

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
