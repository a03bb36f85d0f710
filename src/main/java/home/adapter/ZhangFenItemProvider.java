package home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prilanor.android.homemodule.ui.bean.HomeTaskItem;
import com.prilanor.android.uikit.shape.ShapeTextView;

import app.mvvm.event.RecyclerExtensionsKt;
import app.util2.JumpUtil;
import com.prilanor.android.lite.R;
import app.login.UserSession;
import app.util3.ViewExtensionsKt;

import java.util.Arrays;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * [ZhangFenItemProvider] 绑定首页任务卡片。
 */
public final class ZhangFenItemProvider extends BaseItemProvider<HomeTaskItem> {
   @NotNull
   public final Lazy remarkSolidColor$delegate;

   @Override
   public int getLayoutId() {
      return R.layout.home_item_zhangfen_task;
   }

   @Override
   public int getItemViewType() {
      return 3;
   }

   public ZhangFenItemProvider() {
      this.remarkSolidColor$delegate = LazyKt.lazy(new Function0() {
         public Object invoke() {
            return this.resolveColors();
         }

         @NotNull
         public final Integer[] resolveColors() {
            return new Integer[]{ContextCompat.getColor(ZhangFenItemProvider.this.getContext(), R.color.color_FDB51F), ContextCompat.getColor(ZhangFenItemProvider.this.getContext(), R.color.color_5657F0)};
         }
      });
   }

   /**
    * 获取remarkSolidColor值。
    *
    * @return 返回remarkSolidColor的value值
    */
   @NotNull
   public final Integer[] getRemarkSolidColor() {
      return (Integer[])this.remarkSolidColor$delegate.getValue();
   }

   /**
    * 绑定任务卡片数据。
    *
    * @param helper 当前条目的ViewHolder
    * @param item 当前条目的首页任务数据
    */
   @Override
   public void convert(@NotNull BaseViewHolder helper, @NotNull HomeTaskItem item) {
      helper.setGone(R.id.tv_remark, TextUtils.isEmpty(item.getRemark())).setText(R.id.tv_has_apply, item.getTaskTag());
      if (Intrinsics.areEqual(item.getTaskTag(), "已报名")) {
         View remarkView = helper.getView(R.id.tv_remark);
         Integer[] colors = this.getRemarkSolidColor();
         ((ShapeTextView)remarkView).setShapeSolidColor(colors[0]);
      } else {
         View remarkView = helper.getView(R.id.tv_remark);
         Integer[] colors = this.getRemarkSolidColor();
         ((ShapeTextView)remarkView).setShapeSolidColor(colors[1]);
      }

      helper.setText(R.id.tv_remark, item.getRemark()).setText(R.id.tv_title, item.getTaskTitle());
      int textId = R.id.tv_process;
      StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
      String format = "已发放%.2f元";
      Object[] args = new Object[]{item.getSendMoney()};
      String text = String.format(format, Arrays.copyOf(args, args.length));
      helper.setText(textId, text);
      ProgressBar progressBar = (ProgressBar)helper.getView(R.id.progressbar);
      int sendProgress = item.getMoneySendProgress();
      // small non-zero progress is shown as at least 9
      int progress = 1 <= sendProgress && 8 >= sendProgress ? 9 : item.getMoneySendProgress();
      progressBar.setProgress(progress);
      textId = R.id.tv_reward;
      StringCompanionObject rewardCompanion = StringCompanionObject.INSTANCE;
      format = "%.2f";
      Object[] rewardArgs = new Object[]{item.getCustomerPrice()};
      text = String.format(format, Arrays.copyOf(rewardArgs, rewardArgs.length));
      helper.setText(textId, text).setText(R.id.tv_left, String.valueOf(item.getRemainCount()));
      RecyclerExtensionsKt.loadImageViewById(helper, R.id.ivAvatar, item.getWxAvatarUrl(), R.drawable.place_214_214_4px);
      helper.setText(R.id.tv_nick_name, item.getWxNickName()).setText(R.id.tv_deadline, item.getTaskEndTime()).setText(R.id.tv_label, item.getTaskIcon());
      View itemView = helper.itemView;
      ViewExtensionsKt.setSafeClickDefault(itemView, new Function1() {
         public Object invoke(Object view) {
            this.onClick((View)view);
            return Unit.INSTANCE;
         }

         public final void onClick(@Nullable View it) {
            if (UserSession.INSTANCE.isLoggedIn()) {
               JumpUtil.INSTANCE.jumpToParsing(ZhangFenItemProvider.this.getContext(), item.getLink());
            } else {
               JumpUtil.INSTANCE.navigate("/login/loginActivity");
            }
         }
      });
   }
}
