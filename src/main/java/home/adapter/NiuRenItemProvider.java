package home.adapter;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prilanor.android.homemodule.ui.bean.HomeTaskItem;

import app.mvvm.event.RecyclerExtensionsKt;
import app.util2.JumpUtil;
import com.prilanor.android.lite.R;
import app.util3.ViewExtensionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NiuRenItemProvider extends BaseItemProvider<HomeTaskItem> {
   public final Lazy highColor$delegate;

   @Override
   public int getLayoutId() {
      return R.layout.home_item_niuren_task;
   }

   @Override
   public int getItemViewType() {
      return 6;
   }

   public NiuRenItemProvider() {
      this.highColor$delegate = LazyKt.lazy(new Function0() {
         public final int resolveColor() {
            return ContextCompat.getColor(NiuRenItemProvider.this.getContext(), R.color.color_5657F0);
         }

         public Object invoke() {
            return this.resolveColor();
         }
      });
   }

   private final int getHighColor() {
      return ((Number)this.highColor$delegate.getValue()).intValue();
   }

   @Override
   public void convert(@NotNull BaseViewHolder helper, @NotNull HomeTaskItem item) {
      BaseViewHolder holder = helper.setText(R.id.tvFlag, item.getTaskIcon());
      int start = -1;
      if (item.getTaskHighContent() != null) {
         String taskTitle = item.getTaskTitle();
         if (taskTitle != null) {
            start = StringsKt.indexOf(taskTitle, item.getTaskHighContent(), 0, false);
         }
      }

      int part = R.id.tvTaskDesc;
      SpannableStringBuilder builder = new SpannableStringBuilder(item.getTaskTitle() != null ? item.getTaskTitle() : "");
      if (start != -1 && item.getTaskHighContent() != null) {
         builder.setSpan(new ForegroundColorSpan(this.getHighColor()), start, item.getTaskHighContent().length() + start, 33);
      }

      Unit unit = Unit.INSTANCE;
      holder.setText(part, builder).setText(R.id.tvActionState, item.getButtonName()).getView(R.id.tvActionState).setSelected(Intrinsics.areEqual(item.getButtonName(), "我发布"));
      helper.setText(R.id.tvMoneyEach, item.getTaskMoneyPer()).setText(R.id.tvLeftPerson, String.valueOf(item.getTaskRemainNum())).setText(R.id.tvEndTime, item.getTaskEndTime()).setText(R.id.tvNickName, item.getTaskUserNickname());
      RecyclerExtensionsKt.loadImageViewById(helper, R.id.ivAvatar, item.getTaskUserAvatar(), R.drawable.place_214_214_4px);
      helper.setText(R.id.tvCountState, "报名通过" + (item.getTaskApplyNum() != null ? item.getTaskApplyNum() : 0) + "人");
      this.handleProgressBar((ProgressBar)helper.getView(R.id.countProgress), item);
      View itemView = helper.itemView;
      ViewExtensionsKt.setSafeClickDefault(itemView, new Function1() {
         public Object invoke(Object view) {
            this.onClick((View)view);
            return Unit.INSTANCE;
         }

         public final void onClick(@Nullable View it) {
            JumpUtil.INSTANCE.jumpToParsing(NiuRenItemProvider.this.getContext(), item.getTaskUrl());
         }
      });
   }

   private final void handleProgressBar(ProgressBar progressBar, HomeTaskItem item) {
      Integer totalNum = item.getTaskTotalNum();
      double total = (double)(totalNum != null ? totalNum : 0) * 1.0D;
      Integer applyNum = item.getTaskApplyNum();
      double rate = (double)(applyNum != null ? applyNum : 0) * 1.0D;
      if (total <= 0.0D) {
         progressBar.setProgress(0);
      } else {
         int value = 21;
         int progress = (int)(21 * rate / total + 0.5F);
         // a single step is bumped to two so that a started task stays visible
         if (progress == 1) {
            value = 2;
         } else if (progress < 21) {
            value = progress;
         }

         progressBar.setProgress(value);
      }
   }
}
