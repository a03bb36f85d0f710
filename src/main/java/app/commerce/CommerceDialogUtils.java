package app.commerce;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.diversion.PhoneObject;

import com.prilanor.android.common.dialog.PhoneVerifyDialogV260;
import com.prilanor.android.homemodule.commerce.dialog.CommerceConfirmDialog;
import com.prilanor.android.homemodule.dialog.ContributionAgreementDialog;
import com.prilanor.android.homemodule.dialog.EditTextDialog;
import com.prilanor.android.homemodule.ui.bean.CommercePublishBean;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import listener.ClickListener;

import org.jetbrains.annotations.NotNull;

// 弹窗工具类
@Metadata(
    mv = {1, 4, 2},
    bv = {1, 0, 3},
    k = 1,
    d1 = {"\0B\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u000e\n\0\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J.\u0010\u0003\u001a\u00020\u0004*\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u00072\f\u0010\b\u001a\b\u0012\u0004\u0012\u00020\u00040\t2\f\u0010\n\u001a\b\u0012\u0004\u0012\u00020\u00040\tJ@\u0010\u000b\u001a\u00020\u0004*\u00020\f2\u0014\u0010\r\u001a\u0010\u0012\u0006\u0012\u0004\u0018\u00010\u000f\u0012\u0004\u0012\u00020\u00040\u000e2\u000e\b\u0002\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\u00040\t2\u000e\b\u0002\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u00040\tJ@\u0010\u0012\u001a\u00020\u0004*\u00020\f2\u0014\u0010\r\u001a\u0010\u0012\u0006\u0012\u0004\u0018\u00010\u000f\u0012\u0004\u0012\u00020\u00040\u000e2\u000e\b\u0002\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\u00040\t2\u000e\b\u0002\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u00040\tJ0\u0010\u0013\u001a\u00020\u0004*\u00020\u00052\f\u0010\b\u001a\b\u0012\u0004\u0012\u00020\u00040\t2\f\u0010\n\u001a\b\u0012\u0004\u0012\u00020\u00040\t2\b\b\u0002\u0010\u0014\u001a\u00020\u0015J,\u0010\u0016\u001a\u00020\u0004*\u00020\u00052\u0012\u0010\r\u001a\u000e\u0012\u0004\u0012\u00020\u0017\u0012\u0004\u0012\u00020\u00040\u000e2\f\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\u00040\t\u00a8\u0006\u0018"},
    d2 = {"Lcom/prilanor/android/homemodule/commerce/utils/CommerceDialogUtils;", "", "()V", "showCommerceConfirmDialog", "", "Landroidx/fragment/app/FragmentActivity;", "publishBean", "Lcom/prilanor/android/homemodule/ui/bean/CommercePublishBean;", "leftClick", "Lkotlin/Function0;", "rightClick", "showCommerceFansRequireDialog", "Landroidx/fragment/app/FragmentManager;", "success", "Lkotlin/Function1;", "", "error", "cancle", "showCommerceVideoRequireDialog", "showContributionAgreement", "showButton", "", "verifyPhone", "", "homeModule_release"}
)
public final class CommerceDialogUtils {
   @NotNull
   public static final CommerceDialogUtils instance;

   public final void verifyPhone(@NotNull FragmentActivity $this$verifyPhone, @NotNull Function1<? super String, Unit> success, @NotNull Function0<Unit> error) {
      Intrinsics.checkNotNullParameter($this$verifyPhone, "$this$verifyPhone");
      Intrinsics.checkNotNullParameter(success, "success");
      Intrinsics.checkNotNullParameter(error, "error");
      PhoneVerifyDialogV260.Companion.newInstance(PhoneObject.PhoneSence.COMMERCE_TASK, (PhoneVerifyDialogV260.PhoneVerifyV260Callback)(new PhoneVerifyCallback(success, error))).show($this$verifyPhone.getSupportFragmentManager(), "commerce_phone_dialog");
   }

   public final void showCommerceVideoRequireDialog(@NotNull FragmentManager $this$showCommerceVideoRequireDialog, @NotNull Function1<? super Integer, Unit> success, @NotNull Function0<Unit> error, @NotNull Function0<Unit> cancle) {
      Intrinsics.checkNotNullParameter($this$showCommerceVideoRequireDialog, "$this$showCommerceVideoRequireDialog");
      Intrinsics.checkNotNullParameter(success, "success");
      Intrinsics.checkNotNullParameter(error, "error");
      Intrinsics.checkNotNullParameter(cancle, "cancle");
      EditTextDialog dialog = new EditTextDialog();
      dialog.setCallback((EditTextDialog.Callback)(new VideoRequireCallback(success, dialog, error, cancle)));
      dialog.setTitle("请输入接单人作品数要求");
      dialog.setMaxValue(50);
      dialog.setHint("请输入具体数值");
      dialog.setDefaultValue(1);
      dialog.setMinValue(1);
      dialog.setLowerBound(1);
      dialog.setRangeTip("数值在1-50之间");
      dialog.show($this$showCommerceVideoRequireDialog, "commerce_video_edit_dialog");
   }

   // Replaces the callbacks flagged in mask with no-op defaults.
   public static void showCommerceVideoRequireDialog$default(CommerceDialogUtils utils, FragmentManager manager, Function1 success, Function0 error, Function0 cancle, int mask, Object marker) {
      if ((mask & 2) != 0) {
         error = (Function0)NoOpActionC.instance;
      }

      if ((mask & 4) != 0) {
         cancle = (Function0)NoOpActionD.instance;
      }

      utils.showCommerceVideoRequireDialog(manager, success, error, cancle);
   }

   // Shows the buttons when the flag is set in mask.
   public static void showContributionAgreement$default(CommerceDialogUtils utils, FragmentActivity activity, Function0 leftClick, Function0 rightClick, boolean showButton, int mask, Object marker) {
      if ((mask & 4) != 0) {
         showButton = true;
      }

      utils.showContributionAgreement(activity, leftClick, rightClick, showButton);
   }

   public final void showContributionAgreement(@NotNull FragmentActivity $this$showContributionAgreement, @NotNull Function0<Unit> leftClick, @NotNull Function0<Unit> rightClick, boolean showButton) {
      Intrinsics.checkNotNullParameter($this$showContributionAgreement, "$this$showContributionAgreement");
      Intrinsics.checkNotNullParameter(leftClick, "leftClick");
      Intrinsics.checkNotNullParameter(rightClick, "rightClick");
      ContributionAgreementDialog dialog = ContributionAgreementDialog.Companion.newInstance("qdTaskGoodsAgreement");
      dialog.setShowButton(showButton);
      dialog.setClickCallback((ClickListener)(new ContributionAgreementCallback(leftClick, rightClick)));
      dialog.show($this$showContributionAgreement.getSupportFragmentManager(), "contribution_agreement_dialog");
   }

   public final void showCommerceConfirmDialog(@NotNull FragmentActivity $this$showCommerceConfirmDialog, @NotNull CommercePublishBean publishBean, @NotNull Function0<Unit> leftClick, @NotNull Function0<Unit> rightClick) {
      Intrinsics.checkNotNullParameter($this$showCommerceConfirmDialog, "$this$showCommerceConfirmDialog");
      Intrinsics.checkNotNullParameter(publishBean, "publishBean");
      Intrinsics.checkNotNullParameter(leftClick, "leftClick");
      Intrinsics.checkNotNullParameter(rightClick, "rightClick");
      CommerceConfirmDialog.Companion companion = CommerceConfirmDialog.Companion;
      String confirmContentValue = publishBean.getConfirmContent();
      String confirmContent;
      if (confirmContentValue != null) {
         confirmContent = confirmContentValue;
      } else {
         confirmContent = "";
      }

      String importantNoticeValue = publishBean.getImportantNotice();
      String importantNotice;
      if (importantNoticeValue != null) {
         importantNotice = importantNoticeValue;
      } else {
         importantNotice = "";
      }

      Long videoCount = publishBean.getVideoCount();
      String videoCountText;
      if (videoCount != null) {
         String countValue = String.valueOf(videoCount);
         if (countValue != null) {
            videoCountText = countValue;
         } else {
            videoCountText = "";
         }
      } else {
         videoCountText = "";
      }

      CommerceConfirmDialog dialog = companion.newInstance(confirmContent, importantNotice, videoCountText);
      dialog.setItemClickListener((ClickListener)(new CommerceConfirmListener(leftClick, rightClick)));
      dialog.show($this$showCommerceConfirmDialog.getSupportFragmentManager(), "commerce_confirm_dialog");
   }

   // Replaces the callbacks flagged in mask with no-op defaults.
   public static void showCommerceFansRequireDialog$default(CommerceDialogUtils utils, FragmentManager manager, Function1 success, Function0 error, Function0 cancle, int mask, Object marker) {
      if ((mask & 2) != 0) {
         error = (Function0)NoOpActionA.instance;
      }

      if ((mask & 4) != 0) {
         cancle = (Function0)NoOpActionB.instance;
      }

      utils.showCommerceFansRequireDialog(manager, success, error, cancle);
   }

   public final void showCommerceFansRequireDialog(@NotNull FragmentManager $this$showCommerceFansRequireDialog, @NotNull Function1<? super Integer, Unit> success, @NotNull Function0<Unit> error, @NotNull Function0<Unit> cancle) {
      Intrinsics.checkNotNullParameter($this$showCommerceFansRequireDialog, "$this$showCommerceFansRequireDialog");
      Intrinsics.checkNotNullParameter(success, "success");
      Intrinsics.checkNotNullParameter(error, "error");
      Intrinsics.checkNotNullParameter(cancle, "cancle");
      EditTextDialog dialog = new EditTextDialog();
      dialog.setCallback((EditTextDialog.Callback)(new FansRequireCallback(success, dialog, error, cancle)));
      dialog.setTitle("请输入接单人粉丝数要求");
      dialog.setMaxValue(10000);
      dialog.setHint("请输入具体数值");
      dialog.setDefaultValue(1);
      dialog.setMinValue(1);
      dialog.setLowerBound(1);
      dialog.setRangeTip("数值在1-10000之间");
      dialog.show($this$showCommerceFansRequireDialog, "commerce_fans_eidit_dialog");
   }

   static {
      CommerceDialogUtils utils = new CommerceDialogUtils();
      instance = utils;
   }
}
