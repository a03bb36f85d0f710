/*
 * Login screen offering one-click login through the GY SDK, WeChat login, and links to the user
 * and privacy agreements. On creation it starts the SDK and a pre-login, then wires click
 * listeners that reach its private methods through static bridge methods. WeChat codes and login
 * results arrive as LiveEventBus events, and a successful login forwards to the route requested
 * before login and closes the screen. The view model holds the agreement checkbox flag and the
 * WeChat code, and reports accounts with a pending logoff, which are shown in a dialog.
 */
package com.prilanor.android.account.login;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.g.gysdk.GYManager;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.account.bean.LoginBean;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.uikit.common.QDActionBar;
import com.prilanor.android.uikit.dialog.QDBaseDialog;
import com.prilanor.android.uikit.dialog.QDCommonCenterDialog;

import account.R;
import app.login.LoginGate;
import app.util3.ViewExtensionsKt;
import app.util2.AppUtils;
import app.util2.JumpUtil;
import app.util2.ToastUtil2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Route(path = "/login/loginActivity")
public final class LoginQdNewActivity extends JetPackBaseVMActivity<LoginQdVm> {
   /**
    * View lookup cache keyed by boxed view id, created lazily by _$_findCachedViewById and emptied
    * by _$_clearFindViewByIdCache.
    */
   public HashMap _$_findViewCache;

   private final void gyLogin() {
      // Hides the loading indicator shown by OneClickLoginListener before opening the number-login
      // route; this screen itself stays open.
      this.dismissLoading();
      JumpUtil.companion.jumpToParsing(this, "/login/loginGyNum");
   }

   private final void initGy() {
      GYManager.getInstance().setDebug(false);
      GYManager.getInstance().init(this.getApplicationContext(), new InitGyCallBack());
      // OneClickLoginListener later checks isPreLoginResultValid and retries with a timeout of
      // 5000 when it finds no valid result; here the outcome is only logged by PreLoginCallBack.
      GYManager.getInstance().ePreLogin(8000, new PreLoginCallBack());
      String channel = AppUtils.INSTANCE.getChannelName();
      GYManager.getInstance().setChannel(channel);
   }

   // Continues to the route that was requested before login, if any.
   private final void jumpToTarget() {
      Intent intent = this.getIntent();
      Bundle extras;
      String path;
      if (intent != null && (extras = intent.getExtras()) != null) {
         // The default "" makes a missing key behave like an empty path, and a missing intent or
         // missing extras give null; all of these skip the jump.
         path = extras.getString("ARouter_path", "");
      } else {
         path = null;
      }

      if (path != null && path.length() > 0) {
         JumpUtil.Companion jump = JumpUtil.companion;
         Intent currentIntent = this.getIntent();
         // The whole extras bundle, including ARouter_path itself, is passed on to the target
         // route.
         jump.openUrlWithBundle(path, currentIntent.getExtras());
      }

   }

   private final void toggleIvSelect() {
      // XOR with true flips the flag, so true becomes false and false becomes true.
      this.getViewModel().setUserAgreementSelect(this.getViewModel().isUserAgreementSelect() ^ true);
      View view = this._$_findCachedViewById(R.id.ivSelectIcon);
      AppCompatImageView iconView = (AppCompatImageView)view;
      int iconRes;
      // The icon follows the flag that was just stored: login_select_icon when selected,
      // login_select_icon_no otherwise.
      if (this.getViewModel().isUserAgreementSelect()) {
         iconRes = R.drawable.login_select_icon;
      } else {
         iconRes = R.drawable.login_select_icon_no;
      }

      iconView.setImageResource(iconRes);
   }

   /**
    * Each static bridge forwards to a private method of the given activity, so the listener
    * classes can call it.
    */
   public static final void gyLoginFromCallback(LoginQdNewActivity activity) {
      activity.gyLogin();
   }

   public static final void jumpToTargetFromCallback(LoginQdNewActivity activity) {
      activity.jumpToTarget();
   }

   public static final void toggleIvSelectFromCallback(LoginQdNewActivity activity) {
      activity.toggleIvSelect();
   }

   @Override
   public void afterOnCreate() {
      // LoginGate callbacks are cleared before the base setup runs, and cleared again in
      // onBackPressed.
      LoginGate.INSTANCE.clearCallbacks();
      super.afterOnCreate();
      this.initGy();
      // One-click and WeChat login use Function1 listeners through setSafeClickDefault, while the
      // checkbox icon and its label both call toggleIvSelect.
      ViewExtensionsKt.setSafeClickDefault(this._$_findCachedViewById(R.id.tvOneClickLogin), new OneClickLoginListener(this));
      ViewExtensionsKt.setSafeClickDefault(this._$_findCachedViewById(R.id.ivWeChatLogin), new WeChatLoginListener(this));
      this._$_findCachedViewById(R.id.ivSelectIcon).setOnClickListener(new IvSelectIconClickListener(this));
      this._$_findCachedViewById(R.id.tvSelectIcon).setOnClickListener(new IvSelectClickListener(this));
      this._$_findCachedViewById(R.id.tvUserAgreement).setOnClickListener(UserAgreementClickListener.INSTANCE);
      this._$_findCachedViewById(R.id.tvPrivacy).setOnClickListener(PrivacyAgreementClickListener.INSTANCE);
   }

   @Override
   public int getContentViewLayoutRes() {
      return R.layout.activity_qd_login;
   }

   @Override
   @Nullable
   public QDActionBar useQDActionBar() {
      View view = this._$_findCachedViewById(R.id.adActionBar);
      return (QDActionBar)view;
   }

   @Override
   public void onActionBarArrowsLis() {
      // The action bar arrow does not go back; it opens phone-number login and closes this screen.
      JumpUtil.companion.jumpToParsing(this, "/login/loginPhoneNum");
      this.finish();
   }

   @Override
   @NotNull
   public Class<LoginQdVm> getViewModelClass() {
      return LoginQdVm.class;
   }

   @Override
   public void registerDataObservers() {
      LiveEventBus.get(LiveDataBusEvent.login.INSTANCE.getWECHAT_LOGIN(), String.class).observe(this, new Observer<String>() {
         @Override
         public final void onChanged(String it) {
            // The string from the WECHAT_LOGIN event is stored as the WeiXin code, then read back
            // and passed to wxLogin with null as the second argument.
            LoginQdNewActivity.this.getViewModel().setWeiXinCode(it.toString());
            LoginQdNewActivity.this.getViewModel().wxLogin(LoginQdNewActivity.this.getViewModel().getWeiXinCode(), null);
         }
      });
      LiveEventBus.get(LiveDataBusEvent.login.INSTANCE.getLOGIN_SUCCESS(), Boolean.TYPE).observe(this, new Observer<Boolean>() {
         @Override
         public final void onChanged(Boolean success) {
            // The Boolean value is not checked, so any LOGIN_SUCCESS event forwards to the target
            // route and finishes this screen.
            Log.d("^", "LoginQdNewActivity LOGIN_SUCCESS");
            LoginQdNewActivity.jumpToTargetFromCallback(LoginQdNewActivity.this);
            LoginQdNewActivity.this.finish();
         }
      });
      this.getViewModel().getShowLogoffInfoDialogData().observe(this, new Observer<LoginBean>() {
         @Override
         public final void onChanged(final LoginBean t) {
            // The account has a pending logoff request; giving it up restores the login.
            QDBaseDialog dialog = QDCommonCenterDialog.setRightClickListener$default(QDCommonCenterDialog.setLeftClickListener$default(QDCommonCenterDialog.setContent$default(QDCommonCenterDialog.setTitle$default(new QDCommonCenterDialog(), "您的账号已提交注销申请", 0.0F, 0, 0, null, 30, null), t.getLogoffInfo(), 0.0F, 0, 0, 14, null), "了解", null, null, 6, null), "放弃注销", null, new Function2() {
               // Right-button handler: it completes the login with the bean the dialog was built
               // from, then calls giveUpLogoffAccount. The left button gets no listener.
               public final void onGiveUpLogoffClick(@NotNull DialogFragment fragment, @NotNull View view) {
                  ToastUtil2.INSTANCE.showToast("注销已撤销，账号可正常使用");
                  LoginQdVm viewModel = LoginQdNewActivity.this.getViewModel();
                  LoginBean bean = t;
                  viewModel.handleSucLogin(bean);
                  LoginQdNewActivity.this.getViewModel().giveUpLogoffAccount();
               }

               @Override
               public Object invoke(Object fragment, Object view) {
                  this.onGiveUpLogoffClick((DialogFragment)fragment, (View)view);
                  return Unit.INSTANCE;
               }
            }, 2, null);
            QDBaseDialog.show$default(dialog, LoginQdNewActivity.this, null, 2, null);
         }
      });
   }

   @Override
   public void onBackPressed() {
      // Clearing here too means no LoginGate callbacks remain when the user leaves with the back
      // button.
      LoginGate.INSTANCE.clearCallbacks();
      super.onBackPressed();
   }

   @Override
   @NotNull
   public String returnActionBarTitle() {
      // An empty string gives the action bar no title.
      return "";
   }

   public void _$_clearFindViewByIdCache() {
      // Before the first lookup the cache is still null, so clearing does nothing.
      if (this._$_findViewCache != null) {
         this._$_findViewCache.clear();
      }

   }

   public View _$_findCachedViewById(int id) {
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      // An id absent from the layout stores null, and the next get returns null again, so
      // findViewById is repeated on every call for that id instead of being cached.
      View cached = (View)this._$_findViewCache.get(id);
      View view = cached;
      if (cached == null) {
         view = this.findViewById(id);
         this._$_findViewCache.put(id, view);
      }

      return view;
   }
}
