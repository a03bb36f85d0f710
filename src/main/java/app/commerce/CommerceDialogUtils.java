/*
 * Opens the commerce-flow dialogs, each on its own fragment tag: phone verification, fans count
 * and works count entry, the contribution agreement, and the publish confirmation. Each public
 * method null-checks its arguments, builds or fetches a dialog, and attaches a small callback
 * object that forwards the dialog's events to the caller's Kotlin functions. The singleton keeps
 * no per-call state, so the methods can be called in any order. The $default helpers fill in
 * omitted optional arguments and then call the full method.
 */
package app.commerce;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.diversion.PhoneObject;

import com.prilanor.android.common.dialog.PhoneVerifyDialogV260;
import com.prilanor.android.homemodule.commerce.dialog.CommerceConfirmDialog;
import com.prilanor.android.homemodule.dialog.ContributionAgreementDialog;
import com.prilanor.android.homemodule.dialog.EditTextDialog;
import com.prilanor.android.homemodule.ui.bean.CommercePublishBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


import org.jetbrains.annotations.NotNull;

// 弹窗工具类
public final class CommerceDialogUtils {
   /**
    * Single shared instance, assigned in the static initializer at the end of the class.
    */
   @NotNull
   public static final CommerceDialogUtils instance;

   /**
    * Shows the phone verification dialog for the COMMERCE_TASK scene. After a successful check,
    * success receives the verified phone string and the dialog is dismissed; a failed check runs
    * error and leaves the dialog open (see PhoneVerifyCallback).
    */
   public final void verifyPhone(@NotNull FragmentActivity activity, @NotNull Function1<? super String, Unit> success, @NotNull Function0<Unit> error) {
      Intrinsics.checkNotNullParameter(activity, "$this$verifyPhone");
      Intrinsics.checkNotNullParameter(success, "success");
      Intrinsics.checkNotNullParameter(error, "error");
      PhoneVerifyDialogV260.Companion.newInstance(PhoneObject.PhoneSence.COMMERCE_TASK, new PhoneVerifyCallback(success, error)).show(activity.getSupportFragmentManager(), "commerce_phone_dialog");
   }

   /**
    * Asks for a required works count as an integer from 1 to 50, starting at 1. success gets the
    * confirmed value, while error and cancle forward the dialog's error and cancel events.
    */
   public final void showCommerceVideoRequireDialog(@NotNull FragmentManager manager, @NotNull Function1<? super Integer, Unit> success, @NotNull Function0<Unit> error, @NotNull Function0<Unit> cancle) {
      Intrinsics.checkNotNullParameter(manager, "$this$showCommerceVideoRequireDialog");
      Intrinsics.checkNotNullParameter(success, "success");
      Intrinsics.checkNotNullParameter(error, "error");
      Intrinsics.checkNotNullParameter(cancle, "cancle");
      // The callback needs the dialog itself so that onConfirm can dismiss it, which is why the
      // dialog is created before the callback.
      EditTextDialog dialog = new EditTextDialog();
      dialog.setCallback(new VideoRequireCallback(success, dialog, error, cancle));
      dialog.setTitle("请输入接单人作品数要求");
      // Keep the max and min values in step with the range tip text below, which states the same
      // 1-50 range.
      dialog.setMaxValue(50);
      dialog.setHint("请输入具体数值");
      dialog.setDefaultValue(1);
      dialog.setMinValue(1);
      dialog.setLowerBound(1);
      dialog.setRangeTip("数值在1-50之间");
      dialog.show(manager, "commerce_video_edit_dialog");
   }

   // Replaces the callbacks flagged in mask with no-op defaults.
   public static void showCommerceVideoRequireDialog$default(CommerceDialogUtils utils, FragmentManager manager, Function1 success, Function0 error, Function0 cancle, int mask, Object marker) {
      // Bit 2 stands for error and bit 4 for cancle; success has no bit and is always passed
      // through. Example: mask 6 replaces both, and mask 4 replaces only cancle.
      if ((mask & 2) != 0) {
         error = NoOpActionC.instance;
      }

      if ((mask & 4) != 0) {
         cancle = NoOpActionD.instance;
      }

      utils.showCommerceVideoRequireDialog(manager, success, error, cancle);
   }

   // Shows the buttons when the flag is set in mask.
   public static void showContributionAgreement$default(CommerceDialogUtils utils, FragmentActivity activity, Function0 leftClick, Function0 rightClick, boolean showButton, int mask, Object marker) {
      // Example: mask 4 with showButton false still shows the buttons; any mask without bit 4
      // keeps the caller's value.
      if ((mask & 4) != 0) {
         showButton = true;
      }

      utils.showContributionAgreement(activity, leftClick, rightClick, showButton);
   }

   /**
    * Loads the agreement dialog with the qdTaskGoodsAgreement key and hides its buttons when
    * showButton is false. Disagree runs leftClick and agree runs rightClick.
    */
   public final void showContributionAgreement(@NotNull FragmentActivity activity, @NotNull Function0<Unit> leftClick, @NotNull Function0<Unit> rightClick, boolean showButton) {
      Intrinsics.checkNotNullParameter(activity, "$this$showContributionAgreement");
      Intrinsics.checkNotNullParameter(leftClick, "leftClick");
      Intrinsics.checkNotNullParameter(rightClick, "rightClick");
      ContributionAgreementDialog dialog = ContributionAgreementDialog.Companion.newInstance("qdTaskGoodsAgreement");
      dialog.setShowButton(showButton);
      dialog.setHomeDialogClickCallback(new ContributionAgreementCallback(leftClick, rightClick));
      dialog.show(activity.getSupportFragmentManager(), "contribution_agreement_dialog");
   }

   /**
    * Builds the publish confirmation from the bean's confirm content, important notice and video
    * count, then wires the left and right buttons to leftClick and rightClick.
    */
   public final void showCommerceConfirmDialog(@NotNull FragmentActivity activity, @NotNull CommercePublishBean publishBean, @NotNull Function0<Unit> leftClick, @NotNull Function0<Unit> rightClick) {
      Intrinsics.checkNotNullParameter(activity, "$this$showCommerceConfirmDialog");
      Intrinsics.checkNotNullParameter(publishBean, "publishBean");
      Intrinsics.checkNotNullParameter(leftClick, "leftClick");
      Intrinsics.checkNotNullParameter(rightClick, "rightClick");
      CommerceConfirmDialog.Companion companion = CommerceConfirmDialog.Companion;
      String confirmContentValue = publishBean.getConfirmContent();
      String confirmContent;
      // A null field becomes an empty string, so newInstance always receives non-null text.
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
      // A count of 12 becomes "12"; a null count becomes empty text rather than the word "null".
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
      dialog.setItemClickListener(new CommerceConfirmListener(leftClick, rightClick));
      dialog.show(activity.getSupportFragmentManager(), "commerce_confirm_dialog");
   }

   // Replaces the callbacks flagged in mask with no-op defaults.
   public static void showCommerceFansRequireDialog$default(CommerceDialogUtils utils, FragmentManager manager, Function1 success, Function0 error, Function0 cancle, int mask, Object marker) {
      if ((mask & 2) != 0) {
         error = NoOpActionA.instance;
      }

      if ((mask & 4) != 0) {
         cancle = NoOpActionB.instance;
      }

      utils.showCommerceFansRequireDialog(manager, success, error, cancle);
   }

   /**
    * Follows the same flow as the works-count dialog, but with a range of 1 to 10000 and its own
    * callback class and fragment tag.
    */
   public final void showCommerceFansRequireDialog(@NotNull FragmentManager manager, @NotNull Function1<? super Integer, Unit> success, @NotNull Function0<Unit> error, @NotNull Function0<Unit> cancle) {
      Intrinsics.checkNotNullParameter(manager, "$this$showCommerceFansRequireDialog");
      Intrinsics.checkNotNullParameter(success, "success");
      Intrinsics.checkNotNullParameter(error, "error");
      Intrinsics.checkNotNullParameter(cancle, "cancle");
      EditTextDialog dialog = new EditTextDialog();
      dialog.setCallback(new FansRequireCallback(success, dialog, error, cancle));
      dialog.setTitle("请输入接单人粉丝数要求");
      dialog.setMaxValue(10000);
      dialog.setHint("请输入具体数值");
      dialog.setDefaultValue(1);
      dialog.setMinValue(1);
      dialog.setLowerBound(1);
      dialog.setRangeTip("数值在1-10000之间");
      dialog.show(manager, "commerce_fans_eidit_dialog");
   }

   static {
      instance = new CommerceDialogUtils();
   }
}
