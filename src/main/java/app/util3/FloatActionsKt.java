/*
 * Turns action descriptions into UI behaviour. A type string with content either opens a link or
 * does nothing. An ActionItem can show a toast, jump to a link and open a centre dialog whose
 * buttons send their own ActionItem back through the same handler, so dialogs can chain.
 * showBackFloat builds a floating view whose click brings the app's first task to the front, and
 * isScreenOrientationPortrait reads the current orientation.
 */
package app.util3;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.DialogFragment;

import com.prilanor.android.common.bean.ActionItem;
import com.prilanor.android.common.bean.ButtonBean;
import com.prilanor.android.common.bean.LinkBean;
import com.prilanor.android.common.bean.ToastBean;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.uikit.dialog.QDCommonCenterDialog;

import app.base2.ReportHelper;
import app.base2.ReportMixin;
import app.util2.JumpUtil;
import app.util2.ToastUtil2;

import kotlin.Unit;

import java.util.Collection;

import com.lzf.easyfloat.EasyFloat;

import com.lzf.easyfloat.interfaces.FloatCallbacks;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FloatActionsKt {
   @NotNull
   public static final String ALERT_TYPE = "alert";
   @NotNull
   public static final String LINK_TYPE = "link";

   /**
    * Configuration orientation 1 is ORIENTATION_PORTRAIT, so landscape (2) and undefined (0) both
    * return false.
    */
   public static final boolean isScreenOrientationPortrait(@NotNull Context context) {
      Intrinsics.checkNotNullParameter(context, "$this$isScreenOrientationPortrait");
      Resources resources = context.getResources();
      Intrinsics.checkNotNullExpressionValue(resources, "resources");
      boolean portrait;
      if(resources.getConfiguration().orientation == 1) {
         portrait = true;
      } else {
         portrait = false;
      }

      return portrait;
   }

   /**
    * Only a non-null "link" type with non-empty content has an effect. It reports a click with
    * code 20000, passing the context as ReportMixin when it implements that type and null
    * otherwise, and then hands the content to JumpUtil for parsing. A null type, empty content or
    * "alert" does nothing.
    */
   public static final void dealAction(@NotNull Context context, @Nullable String actionType, @Nullable String content) {
      Intrinsics.checkNotNullParameter(context, "$this$dealAction");
      if(actionType != null) {
         // The case is picked by hash, and each case re-checks with equals because different
         // strings can share a hash; an unknown type matches no case.
         switch(actionType.hashCode()) {
         case 3321850:
            if(actionType.equals("link") && content != null && content.length() != 0) {
               ReportHelper.instance.reportClick(!(context instanceof ReportMixin)?null:(ReportMixin)context, 20000, content);
               JumpUtil.Companion.jumpToParsing(context, content);
            }
            break;
         case 92899676:
            // alert actions are not handled here
            if(actionType.equals("alert")) {
               ;
            }
         }
      }

   }

   /**
    * Default-argument bridge: bit 8 of mask belongs to the fourth parameter, so mask 8 replaces
    * extra with null and mask 0 forwards the given Bundle.
    */
   public static void linkCommonHandler(Context context, String actionType, String content, Bundle extra, int mask, Object unused) {
      linkCommonHandler(context, actionType, content, (mask & 8) != 0 ? null : extra);
   }

   /**
    * Uses the same dispatch as dealAction but sends no click report: a "link" with non-empty
    * content is opened through JumpUtil, and other types do nothing.
    */
   public static final void linkCommonHandler(@NotNull Context context, @Nullable String actionType, @Nullable String content, @Nullable Bundle extra) {
      Intrinsics.checkNotNullParameter(context, "context");
      if(actionType != null) {
         switch(actionType.hashCode()) {
         case 3321850:
            if(actionType.equals("link") && content != null && content.length() != 0) {
               JumpUtil.Companion.jumpToParsing(context, content);
            }
            break;
         case 92899676:
            // alert actions are not handled here
            if(actionType.equals("alert")) {
               ;
            }
         }
      }

   }

   /**
    * Does nothing unless both item and context are non-null. Otherwise it runs three independent
    * steps in order, and one item can trigger all of them: a toast when the toast text is
    * non-empty, a jump when the link content is non-empty, and a dialog when an alert bean is
    * present.
    */
   public static final void dealAbstractCommonAction(@Nullable ActionItem item, @Nullable Context context) {
      if(context != null && item != null) {
         ToastBean toastBean = item.getToastBean();
         CharSequence toastContent;
         if(toastBean == null) {
            toastContent = null;
         } else {
            toastContent = toastBean.getContent();
         }

         // Missing or empty text skips the toast, so an item that carries only a link shows no
         // toast.
         if(toastContent != null && toastContent.length() != 0) {
            ToastUtil2 toast = ToastUtil2.INSTANCE;
            ToastBean currentToastBean = item.getToastBean();
            toast.showToast(currentToastBean != null ? currentToastBean.getContent() : null);
         }

         LinkBean linkBean = item.getLinkBean();
         CharSequence linkContent;
         if(linkBean == null) {
            linkContent = null;
         } else {
            linkContent = linkBean.getContent();
         }

         // This path uses jumpToTarget, whereas the string-typed handlers above use jumpToParsing.
         if(linkContent != null && linkContent.length() != 0) {
            JumpUtil.Companion jump = JumpUtil.Companion;
            LinkBean currentLinkBean = item.getLinkBean();
            jump.jumpToTarget(context, currentLinkBean != null ? currentLinkBean.getContent() : null);
         }

         // A new dialog is built on each call. Each optional part below is added only when its
         // text is non-empty, yet show still runs, so an alert with no title, content or button
         // text still opens a bare dialog.
         if(item.getAlertBean() != null) {
            QDCommonCenterDialog dialog = new QDCommonCenterDialog();
            CharSequence alertTitle = item.getAlertBean().getAlertTitle();
            if(alertTitle != null && alertTitle.length() != 0) {
               // Mask 30 (bits 2, 4, 8 and 16) marks the four arguments after the title as
               // defaulted, so 0.0F, 0, 0 and null here are placeholders.
               QDCommonCenterDialog.setTitle$default(dialog, item.getAlertBean().getAlertTitle(), 0.0F, 0, 0, null, 30, null);
            }

            CharSequence alertContent = item.getAlertBean().getAlertContent();
            if(alertContent != null && alertContent.length() != 0) {
               // Mask 14 likewise leaves the three arguments after the content at their defaults.
               QDCommonCenterDialog.setContent$default(dialog, item.getAlertBean().getAlertContent(), 0.0F, 0, 0, 14, null);
            }

            ButtonBean leftButton = item.getAlertBean().getLeftButtonBean();
            ButtonBean rightButton = item.getAlertBean().getRightButtonBean();
            CharSequence leftText;
            if(leftButton == null) {
               leftText = null;
            } else {
               leftText = leftButton.getTextContent();
            }

            if(leftText != null && leftText.length() != 0) {
               // The click first runs the left button's own action bean through
               // dealAbstractButtonAction, which re-enters dealAbstractCommonAction and may toast,
               // jump or open another dialog, and then dismisses this dialog. The class captures
               // leftButton and context from the enclosing call.
               final class LeftButtonAction extends Lambda implements Function2 {
                  public final void invoke(@NotNull DialogFragment fragment, @NotNull View view) {
                     Intrinsics.checkNotNullParameter(fragment, "dialog");
                     Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                     FloatActionsKt.dealAbstractButtonAction(leftButton, context);
                     fragment.dismiss();
                  }

                  public LeftButtonAction() {
                     super(2);
                  }

                  @Override
                  public Object invoke(Object first, Object second) {
                     invoke((DialogFragment) first, (View) second);
                     return Unit.INSTANCE;
                  }
               }
               // Mask 2 leaves the second argument at its default, so the null passed there is a
               // placeholder.
               QDCommonCenterDialog.setLeftClickListener$default(dialog, leftButton != null ? leftButton.getTextContent() : null, null, new LeftButtonAction(), 2, null);
            }

            // Comparing with areEqual treats a null isShowClose as false, so the close image
            // appears only for an explicit true.
            if(Intrinsics.areEqual(item.getAlertBean().isShowClose(), Boolean.valueOf(true))) {
               dialog.setCloseImageShow();
            }

            CharSequence rightText;
            if(rightButton != null) {
               rightText = rightButton.getTextContent();
            } else {
               rightText = null;
            }

            if(rightText != null && rightText.length() != 0) {
               // Mirrors the left button: the right button's action bean is handled first, and
               // then the dialog is dismissed.
               final class RightButtonAction extends Lambda implements Function2 {
                  public final void invoke(@NotNull DialogFragment fragment, @NotNull View view) {
                     Intrinsics.checkNotNullParameter(fragment, "dialog");
                     Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                     FloatActionsKt.dealAbstractButtonAction(rightButton, context);
                     fragment.dismiss();
                  }

                  public RightButtonAction() {
                     super(2);
                  }

                  @Override
                  public Object invoke(Object first, Object second) {
                     invoke((DialogFragment) first, (View) second);
                     return Unit.INSTANCE;
                  }
               }
               QDCommonCenterDialog.setRightClickListener$default(dialog, rightButton != null ? rightButton.getTextContent() : null, null, new RightButtonAction(), 2, null);
            }

            // The dialog is shown with the caller's context under the tag "common_action_alert".
            dialog.show(context, "common_action_alert");
         }
      }

   }

   /**
    * A null bean or context does nothing. Otherwise the button's action bean goes through
    * dealAbstractCommonAction, which itself ignores a null bean.
    */
   public static final void dealAbstractButtonAction(@Nullable ButtonBean bean, @Nullable Context context) {
      if(context != null && bean != null) {
         dealAbstractCommonAction(bean.getActionBean(), context);
      }

   }

   /**
    * Default-argument bridge: bit 2 of mask marks func as omitted, so mask 2 shows the float with
    * only the defaults set below.
    */
   public static void showBackFloat(Context context, int layoutId, Function1 func, int mask, Object unused) {
      showBackFloat(context, layoutId, (mask & 2) != 0 ? null : func);
   }

   /**
    * The float is built on the application context from IBaseApp, while the click handler uses the
    * given context to reach the ActivityManager. Order matters: defaults are set first, func may
    * then override any of them on the same builder, and show runs last so those overrides take
    * effect.
    */
   public static final void showBackFloat(@NotNull final Context context, @LayoutRes int layoutId, @Nullable Function1<? super EasyFloat.Builder, Unit> func) {
      Intrinsics.checkNotNullParameter(context, "$this$showBackFloat");
      // Passed to registerCallback; through the builder's show slot it installs a handler that
      // receives the float's view and attaches the click listener to that view.
      final class CallbacksSetup extends Lambda implements Function1 {
         public final void invoke(@NotNull FloatCallbacks.Builder receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            final class BackViewSetup extends Lambda implements Function1 {
               public final void invoke(@NotNull View it) {
                  Intrinsics.checkNotNullParameter(it, "it");
                  it.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public final void onClick(View view) {
                        // bring the app's first task back to the front
                        Object systemService = context.getSystemService("activity");
                        // A getSystemService result that is not an ActivityManager becomes null,
                        // and the click then does nothing.
                        ActivityManager manager = (ActivityManager) (!(systemService instanceof ActivityManager) ? null : systemService);
                        if(manager != null) {
                           Collection<ActivityManager.AppTask> appTasks = manager.getAppTasks();
                           // The emptiness check guards get(0), so with no app tasks the click is
                           // ignored.
                           if(appTasks != null && !appTasks.isEmpty()) {
                              manager.getAppTasks().get(0).moveToFront();
                           }
                        }
                     }
                  });
               }

               public BackViewSetup() {
                  super(1);
               }

               @Override
               public Object invoke(Object value) {
                  invoke((View) value);
                  return Unit.INSTANCE;
               }
            }
            receiver.show(new BackViewSetup());
         }

         public CallbacksSetup() {
            super(1);
         }

         @Override
         public Object invoke(Object value) {
            invoke((FloatCallbacks.Builder) value);
            return Unit.INSTANCE;
         }
      }
      EasyFloat.Builder builder = EasyFloat.with(IBaseApp.Companion.getContext());
      builder = builder.setLayout(layoutId).registerCallback(new CallbacksSetup()).setShowPattern(com.lzf.easyfloat.enums.ShowPattern.BACKGROUND).setSidePattern(com.lzf.easyfloat.enums.SidePattern.LEFT);
      // 8388627 is Gravity.START (8388611) plus CENTER_VERTICAL (16), which puts the float at the
      // vertical middle of the start edge; the float also gets the fixed tag "showBackEasyFloat".
      builder = builder.setGravity(8388627).setTag("showBackEasyFloat");
      if(func != null) {
         // func receives the builder after every default is set, so any setting it makes wins.
         func.invoke(builder);
      }

      builder.show();
   }
}
