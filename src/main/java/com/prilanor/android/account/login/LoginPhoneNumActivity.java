/*
 * Phone-number login screen that checks input, requests verification codes, logs in by phone and
 * code, and offers WeChat authorization. afterOnCreate calls initView to wire the clicks, and
 * registerDataObservers subscribes to the view model's LiveData and to LiveEventBus events. A code
 * request starts at the get-code button and passes checkVerifyCode before reaching the view model;
 * a true value from getGetVerifyCode then starts the 60-second countdown. The agreement flag lives
 * in the view model, while the countdown timer and a view lookup cache live here, and onDestroy
 * cancels the timer.
 */
package com.prilanor.android.account.login;

import android.os.CountDownTimer;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.account.bean.LoginBean;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.uikit.common.QDActionBar;
import com.prilanor.android.uikit.common.SafeAreaLayout;
import com.prilanor.android.uikit.dialog.QDBaseDialog;
import com.prilanor.android.uikit.dialog.QDCommonCenterDialog;
import com.prilanor.android.uikit.shape.ShapeTextView;

import kotlin.Unit;

import app.util3.ViewExtensionsKt;

import app.keyboard.KeyboardKt;

import com.prilanor.android.lite.R;

import app.util2.ToastUtil2;

import wx.auth.WeChatAuthorizationBean;

import java.util.Arrays;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

@Route(path = "/login/loginPhoneNum")
public final class LoginPhoneNumActivity extends JetPackBaseVMActivity<LoginPhoneVm> {
   /**
    * Pairs WeChat requests with their replies. The same literal is written out in
    * WeChatAuthDialogAction, in WeChatDeniedObserver and in the authorization observer below, so
    * every copy must change together.
    */
   @NotNull
   public static final String TRANSACTION_TAG = "transaction_LoginPhoneNumActivity";
   @NotNull
   public static final LoginPhoneNumActivity.Companion Companion = new LoginPhoneNumActivity.Companion(null);
   /**
    * Map from view id to view, created lazily and filled by _$_findCachedViewById.
    */
   public HashMap _$_findViewCache;
   /**
    * Holds at most one live countdown: timeCountDown cancels the old one before replacing it, and
    * onDestroy cancels it and clears the field.
    */
   public CountDownTimer countDownTimer;

   /**
    * Checks the login form in this order: agreement ticked, phone non-empty, phone exactly 11
    * characters, code non-empty. The first failing check shows its toast and returns false. For
    * example, "1380013800" has 10 characters and yields the wrong-number toast. The keyboard is
    * hidden only when the agreement is unticked or when every check passes.
    */
   private final boolean checkLogin() {
      if (!this.getViewModel().isUserAgreementSelect()) {
         ToastUtil2.Companion.show("请先阅读并勾选页面协议");
         KeyboardKt.hideSoftInput(this);
      } else {
         AppCompatEditText editText = (AppCompatEditText)this._$_findCachedViewById(R.id.etLoginPhone);
         Intrinsics.checkNotNullExpressionValue(editText, "etLoginPhone");
         Editable phone = editText.getText();
         // Set to 1 when the phone text is null or empty, and to 0 otherwise.
         byte phoneEmpty;
         if (phone != null && phone.length() != 0) {
            phoneEmpty = 0;
         } else {
            phoneEmpty = 1;
         }

         if (phoneEmpty != 0) {
            ToastUtil2.Companion.show("请输入手机号");
         } else {
            editText = (AppCompatEditText)this._$_findCachedViewById(R.id.etLoginPhone);
            Intrinsics.checkNotNullExpressionValue(editText, "etLoginPhone");
            phone = editText.getText();
            // Only the length is compared, so any 11 characters pass. A null text falls through to
            // the wrong-number toast.
            if (phone != null) {
               if (phone.length() == 11) {
                  editText = (AppCompatEditText)this._$_findCachedViewById(R.id.etVerifyCode);
                  Intrinsics.checkNotNullExpressionValue(editText, "etVerifyCode");
                  CharSequence verifyCode = editText.getText();
                  byte verifyCodeEmpty;
                  if (verifyCode != null && verifyCode.length() != 0) {
                     verifyCodeEmpty = 0;
                  } else {
                     verifyCodeEmpty = 1;
                  }

                  if (verifyCodeEmpty == 0) {
                     KeyboardKt.hideSoftInput(this);
                     return true;
                  }

                  ToastUtil2.Companion.show("请输入验证码");
                  return false;
               }
            }

            ToastUtil2.Companion.show("请输入正确的手机号");
         }

         return false;
      }

      return false;
   }

   /**
    * Runs the same phone checks as checkLogin but skips the agreement check and does not hide the
    * keyboard, so a code can be requested while the agreement is still unticked.
    */
   private final boolean checkVerifyCode() {
      AppCompatEditText editText = (AppCompatEditText)this._$_findCachedViewById(R.id.etLoginPhone);
      Intrinsics.checkNotNullExpressionValue(editText, "etLoginPhone");
      Editable phone = editText.getText();
      byte phoneEmpty;
      if (phone != null && phone.length() != 0) {
         phoneEmpty = 0;
      } else {
         phoneEmpty = 1;
      }

      if (phoneEmpty != 0) {
         ToastUtil2.Companion.show("请输入手机号");
      } else {
         editText = (AppCompatEditText)this._$_findCachedViewById(R.id.etLoginPhone);
         Intrinsics.checkNotNullExpressionValue(editText, "etLoginPhone");
         phone = editText.getText();
         if (phone != null && phone.length() == 11) {
            return true;
         }

         ToastUtil2.Companion.show("请输入正确的手机号");
      }

      return false;
   }

   /**
    * Drives the resend countdown on the get-code button: 60000 ms in total, with one tick every
    * 1000 ms.
    */
   private final void timeCountDown() {
      // Cancelling first keeps two timers from writing to the same button when codes are requested
      // twice in a row.
      CountDownTimer timer = this.countDownTimer;
      if (timer != null) {
         timer.cancel();
      }

      this.countDownTimer = new CountDownTimer((long)60000, 1000L) {
         // Restores the button's label, enabled state and accent color so that a new code can be
         // requested.
         @Override
         public void onFinish() {
            AppCompatTextView view = (AppCompatTextView)LoginPhoneNumActivity.this._$_findCachedViewById(R.id.getVerifyCode);
            Intrinsics.checkNotNullExpressionValue(view, "getVerifyCode");
            view.setText("获取验证码");
            view = (AppCompatTextView)LoginPhoneNumActivity.this._$_findCachedViewById(R.id.getVerifyCode);
            Intrinsics.checkNotNullExpressionValue(view, "getVerifyCode");
            view.setEnabled(true);
            ((AppCompatTextView)LoginPhoneNumActivity.this._$_findCachedViewById(R.id.getVerifyCode)).setTextColor(LoginPhoneNumActivity.this.getResources().getColor(R.color.color_5C5DF1));
         }

         @Override
         public void onTick(long millisUntilFinished) {
            AppCompatTextView view = (AppCompatTextView)LoginPhoneNumActivity.this._$_findCachedViewById(R.id.getVerifyCode);
            Intrinsics.checkNotNullExpressionValue(view, "getVerifyCode");
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            // Whole seconds left, by integer division: for example, 59400 ms gives "59s后重发".
            String text = String.format("%ds后重发", Arrays.copyOf(new Object[]{millisUntilFinished / (long)1000}, 1));
            Intrinsics.checkNotNullExpressionValue(text, "java.lang.String.format(format, *args)");
            view.setText(text);
            ((AppCompatTextView)LoginPhoneNumActivity.this._$_findCachedViewById(R.id.getVerifyCode)).setTextColor(LoginPhoneNumActivity.this.getResources().getColor(R.color.color_96989A));
            // The button is disabled again on every tick, so it cannot be tapped until onFinish
            // re-enables it.
            AppCompatTextView disabledView = (AppCompatTextView)LoginPhoneNumActivity.this._$_findCachedViewById(R.id.getVerifyCode);
            Intrinsics.checkNotNullExpressionValue(disabledView, "getVerifyCode");
            disabledView.setEnabled(false);
         }
      }.start();
   }

   /**
    * Flips the agreement flag in the view model, then reads the flag back to pick the ticked or
    * unticked icon. Both the icon and its label text call this.
    */
   private final void toggleIvSelect() {
      this.getViewModel().setUserAgreementSelect(!this.getViewModel().isUserAgreementSelect());
      ((AppCompatImageView)this._$_findCachedViewById(R.id.ivSelectIcon)).setImageResource(this.getViewModel().isUserAgreementSelect() ? R.drawable.ic_login_select_blue : R.drawable.login_select_icon_no);
   }

   private final void initView() {
      this.setLightStatusBar(true);
      int color = ContextCompat.getColor(this.getBaseContext(), R.color.color_white);
      ((SafeAreaLayout)this._$_findCachedViewById(R.id.alContainer)).setBackgroundColor(color);
      ((SafeAreaLayout)this._$_findCachedViewById(R.id.alContainer)).setStatusBarBackgroundColor(color);
      ((AppCompatImageView)this._$_findCachedViewById(R.id.ivBack)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            LoginPhoneNumActivity.this.finish();
         }
      });
      ((AppCompatImageView)this._$_findCachedViewById(R.id.ivSelectIcon)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            LoginPhoneNumActivity.this.toggleIvSelect();
         }
      });
      ((TextView)this._$_findCachedViewById(R.id.tvSelectIcon)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            LoginPhoneNumActivity.this.toggleIvSelect();
         }
      });
      // Login button: LoginClickAction runs checkLogin and, if it passes, sends the phone and code
      // texts to httPhoneLogin, with null for the last two arguments.
      ShapeTextView loginView = (ShapeTextView)this._$_findCachedViewById(R.id.tvLogin);
      Intrinsics.checkNotNullExpressionValue(loginView, "tvLogin");
      final class LoginClickAction extends Lambda implements Function1 {
         public final void handleClick(@Nullable View view) {
            if (LoginPhoneNumActivity.this.checkLogin()) {
               LoginPhoneVm vm = LoginPhoneNumActivity.this.getViewModel();
               AppCompatEditText editText = (AppCompatEditText)LoginPhoneNumActivity.this._$_findCachedViewById(R.id.etLoginPhone);
               Intrinsics.checkNotNullExpressionValue(editText, "etLoginPhone");
               // String.valueOf turns a null text into "null" instead of failing, but checkLogin
               // has already ruled out null and empty fields.
               String phone = String.valueOf(editText.getText());
               editText = (AppCompatEditText)LoginPhoneNumActivity.this._$_findCachedViewById(R.id.etVerifyCode);
               Intrinsics.checkNotNullExpressionValue(editText, "etVerifyCode");
               vm.httPhoneLogin(phone, String.valueOf(editText.getText()), null, null);
            }

         }

         @Override
         public Object invoke(Object view) {
            this.handleClick((View)view);
            return Unit.INSTANCE;
         }

         public LoginClickAction() {
            super(1);
         }
      }
      ViewExtensionsKt.setSafeClickDefault(loginView, new LoginClickAction());
      // Get-code button: VerifyCodeClickAction asks the view model for a code only after
      // checkVerifyCode passes. The countdown starts later, from the getGetVerifyCode observer,
      // not here.
      AppCompatTextView verifyCodeView = (AppCompatTextView)this._$_findCachedViewById(R.id.getVerifyCode);
      Intrinsics.checkNotNullExpressionValue(verifyCodeView, "getVerifyCode");
      final class VerifyCodeClickAction extends Lambda implements Function1 {
         public final void handleClick(@Nullable View view) {
            if (LoginPhoneNumActivity.this.checkVerifyCode()) {
               LoginQdVm vm = LoginPhoneNumActivity.this.getViewModel();
               AppCompatEditText editText = (AppCompatEditText)LoginPhoneNumActivity.this._$_findCachedViewById(R.id.etLoginPhone);
               Intrinsics.checkNotNullExpressionValue(editText, "etLoginPhone");
               vm.getVerifyCode(String.valueOf(editText.getText()));
            }

         }

         @Override
         public Object invoke(Object view) {
            this.handleClick((View)view);
            return Unit.INSTANCE;
         }

         public VerifyCodeClickAction() {
            super(1);
         }
      }
      ViewExtensionsKt.setSafeClickDefault(verifyCodeView, new VerifyCodeClickAction());
      ((TextView)this._$_findCachedViewById(R.id.tvUserAgreement)).setOnClickListener(LoginPhoneNumActivity$UserAgreementClickListener.INSTANCE);
      ((TextView)this._$_findCachedViewById(R.id.tvPrivacy)).setOnClickListener(LoginPhoneNumActivity$PrivacyClickListener.INSTANCE);
      ((AppCompatImageView)this._$_findCachedViewById(R.id.ivBack)).setOnClickListener(new View.OnClickListener() {
         // Replaces the ivBack listener set earlier in this method, so a back tap goes through
         // onBackPressed rather than calling finish directly.
         @Override
         public final void onClick(View view) {
            LoginPhoneNumActivity.this.onBackPressed();
         }
      });
   }

   @Override
   public int getContentViewLayoutRes() {
      return R.layout.activity_qd_login_phone;
   }

   @Override
   public void afterOnCreate() {
      // All click wiring happens in initView.
      this.initView();
   }

   @Override
   @NotNull
   public Class<LoginPhoneVm> getViewModelClass() {
      return LoginPhoneVm.class;
   }

   @Override
   public void registerDataObservers() {
      // Handles WeChat authorization results, using only those tagged with this screen's
      // transaction. The code is stored in the view model and read back from it, then sent to
      // wxLogin together with the phone field's current text, which is not checked here and may be
      // empty.
      LiveEventBus.get(LiveDataBusEvent.login.INSTANCE.getWECHAT_AUTHORIZATION(), WeChatAuthorizationBean.class).observe(this, new Observer<WeChatAuthorizationBean>() {
         @Override
         public final void onChanged(WeChatAuthorizationBean bean) {
            if (Intrinsics.areEqual((Object)"transaction_LoginPhoneNumActivity", (Object)bean.getTransaction())) {
               LoginPhoneNumActivity.this.getViewModel().setWeiXinCode(bean.getCode());
               LoginQdVm vm = LoginPhoneNumActivity.this.getViewModel();
               String code = LoginPhoneNumActivity.this.getViewModel().getWeiXinCode();
               AppCompatEditText editText = (AppCompatEditText)LoginPhoneNumActivity.this._$_findCachedViewById(R.id.etLoginPhone);
               Intrinsics.checkNotNullExpressionValue(editText, "etLoginPhone");
               vm.wxLogin(code, String.valueOf(editText.getText()));
            }

         }
      });
      // Denied authorizations for this screen produce a toast through the shared
      // WeChatDeniedObserver.
      LiveEventBus.get(LiveDataBusEvent.login.INSTANCE.getWECHAT_LOGIN_ERR_AUTH_DENIED(), WeChatAuthorizationBean.class).observe(this, LoginPhoneNumActivity$WeChatDeniedObserver.INSTANCE);
      // Any LOGIN_SUCCESS event closes the screen; the Boolean value itself is never inspected.
      LiveEventBus.get(LiveDataBusEvent.login.INSTANCE.getLOGIN_SUCCESS(), Boolean.TYPE).observe(this, new Observer<Boolean>() {
         @Override
         public final void onChanged(Boolean success) {
            LoginPhoneNumActivity.this.finish();
         }
      });
      // Every emission opens the WeChat authorization dialog, whatever the Boolean holds. Its left
      // button gets no action here, and its right button runs WeChatAuthDialogAction.
      this.getViewModel().getWeiXinAuthorization().observe(this, new Observer<Boolean>() {
         @Override
         public final void onChanged(Boolean needAuthorization) {
            QDBaseDialog.show$default(QDCommonCenterDialog.setRightClickListener$default(QDCommonCenterDialog.setLeftClickListener$default(QDCommonCenterDialog.setContent$default(new QDCommonCenterDialog(), "为方便登录，请您授权微信\n后续手机号和微信均可登录", 0.0F, 0, 0, 14, null), "暂不登录", null, null, 6, null), "授权微信", null, LoginPhoneNumActivity$WeChatAuthDialogAction.INSTANCE, 2, null), LoginPhoneNumActivity.this, null, 2, null);
         }
      });
      // When the view model reports an account with a pending cancellation request, shows a dialog
      // titled with that notice and with the bean's logoff text as content.
      this.getViewModel().getShowLogoffInfoDialogData().observe(this, new Observer<LoginBean>() {
         @Override
         public final void onChanged(final LoginBean loginBean) {
            final class GiveUpLogoffAction extends Lambda implements Function2 {
               /**
                * Giving up the cancellation first completes the login with the same bean through
                * handleSucLogin, then asks the view model to withdraw the request.
                */
               public final void handleConfirm(@NotNull DialogFragment fragment, @NotNull View view) {
                  Intrinsics.checkNotNullParameter(fragment, "<anonymous parameter 0>");
                  Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                  ToastUtil2.Companion.show("注销已撤销，账号可正常使用");
                  LoginQdVm vm = LoginPhoneNumActivity.this.getViewModel();
                  LoginBean bean = loginBean;
                  Intrinsics.checkNotNullExpressionValue(bean, "loginBean");
                  vm.handleSucLogin(bean);
                  LoginPhoneNumActivity.this.getViewModel().giveUpLogoffAccount();
               }

               @Override
               public Object invoke(Object fragment, Object view) {
                  this.handleConfirm((DialogFragment)fragment, (View)view);
                  return Unit.INSTANCE;
               }

               public GiveUpLogoffAction() {
                  super(2);
               }
            }
            // The left "了解" button is given no action, and only the right button runs
            // GiveUpLogoffAction.
            QDBaseDialog.show$default(QDCommonCenterDialog.setRightClickListener$default(QDCommonCenterDialog.setLeftClickListener$default(QDCommonCenterDialog.setContent$default(QDCommonCenterDialog.setTitle$default(new QDCommonCenterDialog(), "您的账号已提交注销申请", 0.0F, 0, 0, null, 30, null), loginBean.getLogoffInfo(), 0.0F, 0, 0, 14, null), "了解", null, null, 6, null), "放弃注销", null, new GiveUpLogoffAction(), 2, null), LoginPhoneNumActivity.this, null, 2, null);
         }
      });
      // A true value means a code request succeeded, and it starts the countdown. A false value
      // does nothing, and a null value fails the not-null check with an exception.
      this.getViewModel().getGetVerifyCode().observe(this, new Observer<Boolean>() {
         @Override
         public final void onChanged(Boolean verifyCodeSuccess) {
            Intrinsics.checkNotNullExpressionValue(verifyCodeSuccess, "verifyCodeSuccess");
            if (verifyCodeSuccess.booleanValue()) {
               LoginPhoneNumActivity.this.timeCountDown();
            }

         }
      });
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Cancels the timer after the base teardown so no further tick touches the destroyed views,
      // then drops the reference.
      CountDownTimer timer = this.countDownTimer;
      if (timer != null) {
         timer.cancel();
      }

      this.countDownTimer = null;
   }

   /**
    * Base-class hooks: loading view on, no server button, empty title and no QDActionBar.
    */
   @Override
   public boolean haveLoadingView() {
      return true;
   }

   @Override
   public boolean isAddServerButton() {
      return false;
   }

   @Override
   @NotNull
   public String returnActionBarTitle() {
      return "";
   }

   @Override
   @Nullable
   public QDActionBar useQDActionBar() {
      return null;
   }

   /**
    * Empties the cache so that later lookups go back to findViewById.
    */
   public void _$_clearFindViewByIdCache() {
      if (this._$_findViewCache != null) {
         this._$_findViewCache.clear();
      }

   }

   /**
    * Looks a view up once and caches it by id. A null result is stored too, but a null entry reads
    * as a miss, so findViewById runs again on the next call.
    */
   public View _$_findCachedViewById(int id) {
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View cached = (View)this._$_findViewCache.get(id);
      View view = cached;
      if (cached == null) {
         view = this.findViewById(id);
         this._$_findViewCache.put(id, view);
      }

      return view;
   }

   /**
    * Has no members beyond its constructors; the marker overload only delegates to the no-argument
    * one.
    */
   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
