package home.adapter;

import android.view.View;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prilanor.android.homemodule.ui.bean.HomeTaskItem;

import app.mvvm.event.RecyclerExtensionsKt;
import app.util2.JumpUtil;
import com.prilanor.android.lite.R;
import app.util3.ViewExtensionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TouGaoItemProvider extends BaseItemProvider<HomeTaskItem> {
   @Override
   public int getLayoutId() {
      return R.layout.home_item_tougao;
   }

   @Override
   public int getItemViewType() {
      return 2;
   }

   @Override
   public void convert(@NotNull BaseViewHolder helper, @NotNull HomeTaskItem item) {
      BaseViewHolder holder = helper.setText(R.id.tvFlag, item.getTaskIcon()).setText(R.id.tvTaskDesc, item.getTaskTitle()).setText(R.id.tvActionState, item.getUserJoinedButton());
      String moneyMax = item.getTaskMoneyMax();
      holder.setText(R.id.tvMoneyEach, moneyMax).setText(R.id.tvLeftPerson, String.valueOf(item.getRemainApplyCount())).setText(R.id.tvEndTime, item.getTaskEndTimeDate()).setText(R.id.tvNickName, item.getNickname());
      RecyclerExtensionsKt.loadImageViewById(helper, R.id.ivAvatar, item.getAvatar(), R.drawable.place_214_214_4px);
      helper.setText(R.id.tvCountState, "已报名" + (item.getHasApplyCount() != null ? item.getHasApplyCount() : 0) + "人");
      this.handleProgressBar((ProgressBar)helper.getView(R.id.countProgress), item);
      View itemView = helper.itemView;
      ViewExtensionsKt.setSafeClickDefault(itemView, new Function1() {
         public Object invoke(Object view) {
            this.onClick((View)view);
            return Unit.INSTANCE;
         }

         /**
          *     跳转到投稿任务链接
          */
         public final void onClick(@Nullable View it) {
            JumpUtil.INSTANCE.jumpToParsing(TouGaoItemProvider.this.getContext(), item.getLink());
         }
      });
   }

   /**
    *     处理进度条
    */
   private final void handleProgressBar(ProgressBar progressBar, HomeTaskItem item) {
      Integer totalNum = item.getTotalApplyCount();
      double totalApplyCount = (double)(totalNum != null ? totalNum : 0) * 1.0D;
      Integer hasNum = item.getHasApplyCount();
      double hasApplyCount = (double)(hasNum != null ? hasNum : 0) * 1.0D;
      if (totalApplyCount <= 0.0D) {
         progressBar.setProgress(0);
      } else {
         int value = 21;
         int progress = (int)(21 * hasApplyCount / totalApplyCount + 0.5F);
         if (progress == 1) {
            value = 2;
         } else if (progress < 21) {
            value = progress;
         }

         progressBar.setProgress(value);
      }
   }
}
