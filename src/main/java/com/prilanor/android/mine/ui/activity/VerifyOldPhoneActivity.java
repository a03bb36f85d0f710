/*
 * Runs the step that checks the user's currently bound phone number with an SMS code before that
 * number can be changed. afterOnCreate reads the number from the launching intent into the view
 * model and closes the screen if the number is empty. Otherwise it wires three clicks: request a
 * code, submit the typed code, and go back. Each code request and submission passes the scene
 * constant CHANGE_OLD_PHONE_TASK. When the view model's getVerifyCode LiveData emits true, a
 * shared countDownTimer locks the resend button for the countdown. That timer is replaced on each
 * new request and cancelled in onDestroy.
 */
package com.prilanor.android.mine.ui.activity;

import app.diversion.PhoneObject;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.mine.ui.viewmodel.VerifyOldPhoneModel;
import com.prilanor.android.uikit.common.QDActionBar;
import com.prilanor.android.uikit.shape.ShapeTextView;

import com.prilanor.android.lite.R;
import app.util2.ToastUtil2;
import app.util3.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Arrays;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Route(path = "/my/verifyOldPhone", extras = 10000)
public final class VerifyOldPhoneActivity
  extends JetPackBaseVMActivity<VerifyOldPhoneModel>
{
  @Nullable
  public CountDownTimer countDownTimer;
  /**
   * Maps view ids to views for _$_findCachedViewById. It is created on first lookup and emptied by
   * _$_clearFindViewByIdCache.
   */
  public HashMap viewCache;
  
  /**
   * Returns true only when the etPhone text is exactly 11 characters long. Null or empty text
   * shows the "enter phone number" toast, and any other length shows the "enter a correct number"
   * toast. For example, the 10-character "1380013800" returns false.
   */
  private final boolean checkVerifyCode()
  {
    boolean bool;
    if (((AppCompatTextView)_$_findCachedViewById(R.id.etPhone)).getText() != null) {
      if (((AppCompatTextView)_$_findCachedViewById(R.id.etPhone)).getText().length() == 0) {
        bool = true;
      } else {
        bool = false;
      }
    } else {
      bool = true;
    }
    if (bool) {
      ToastUtil2.Companion.show("请输入手机号");
    } else {
      if ((((AppCompatTextView)_$_findCachedViewById(R.id.etPhone)).getText() != null) && (((AppCompatTextView)_$_findCachedViewById(R.id.etPhone)).getText().length() == 11)) {
        return true;
      }
      ToastUtil2.Companion.show("请输入正确的手机号");
    }
    return false;
  }
  
  private final void timeCountDown()
  {
    // Cancelling the previous timer first stops two timers from writing to the same button when a
    // second request succeeds during a countdown.
    CountDownTimer localCountDownTimer = countDownTimer;
    if (localCountDownTimer != null) {
      localCountDownTimer.cancel();
    }
    // 60 second resend countdown, ticking once per second
    countDownTimer = new CountDownTimer(60000L, 1000L)
    {
      @Override
      public void onFinish()
      {
        AppCompatTextView localAppCompatTextView = (AppCompatTextView)_$_findCachedViewById(R.id.getVerifyCode);
        localAppCompatTextView.setText("获取验证码");
        // When the countdown ends, the button is re-enabled and its accent colour is restored, so
        // the user can request another code.
        localAppCompatTextView = (AppCompatTextView)_$_findCachedViewById(R.id.getVerifyCode);
        localAppCompatTextView.setEnabled(true);
        ((AppCompatTextView)_$_findCachedViewById(R.id.getVerifyCode)).setTextColor(getResources().getColor(R.color.color_5657EF));
      }
      
      @Override
      public void onTick(long paramAnonymousLong)
      {
        AppCompatTextView localAppCompatTextView = (AppCompatTextView)_$_findCachedViewById(R.id.getVerifyCode);
        // Integer division truncates the remaining milliseconds. For example, 59400 ms left gives
        // 59 seconds in the label.
        String str = String.format("%ds后重发", Arrays.copyOf(new Object[] { Long.valueOf(paramAnonymousLong / 1000) }, 1));
        localAppCompatTextView.setText(str);
        ((AppCompatTextView)_$_findCachedViewById(R.id.getVerifyCode)).setTextColor(getResources().getColor(R.color.color_96989A));
        localAppCompatTextView = (AppCompatTextView)_$_findCachedViewById(R.id.getVerifyCode);
        // The button is disabled again on every tick, so it stays unclickable for the whole
        // countdown.
        localAppCompatTextView.setEnabled(false);
      }
    }.start();
  }
  
  @Override
  public int getContentViewLayoutRes()
  {
    return R.layout.act_verify_old_phone;
  }
  
  @Override
  public void afterOnCreate()
  {
    Object localObject2 = getViewModel();
    Object localObject1 = getIntent();
    if (localObject1 != null)
    {
      localObject1 = ((Intent)localObject1).getExtras();
      if (localObject1 != null) {
        // A missing key yields "", and missing extras or a missing intent yield null. Both cases
        // become "" when the number is stored, so the view model never holds null.
        localObject1 = ((Bundle)localObject1).getString("phone_number", "");
      } else {
        localObject1 = null;
      }
    }
    else
    {
      localObject1 = null;
    }
    String str = (String)localObject1;
    ((VerifyOldPhoneModel)localObject2).setPhoneNumber(str != null ? str : "");
    // This guard ends the screen before any listener is attached, so no code request can be sent
    // without a bound number.
    if (TextUtils.isEmpty(getViewModel().getPhoneNumber()))
    {
      ToastUtil2.Companion.show("请先绑定手机号！");
      finish();
      return;
    }
    localObject1 = (AppCompatTextView)_$_findCachedViewById(R.id.etPhone);
    ((AppCompatTextView)localObject1).setText(getViewModel().getPhoneNumber());
    localObject1 = (AppCompatTextView)_$_findCachedViewById(R.id.getVerifyCode);
    // setSafeClickDefault takes a Kotlin Function1, which is why the click handlers below
    // implement Function1<View, Unit> and return Unit.INSTANCE.
    ViewExtensionsKt.setSafeClickDefault((View)localObject1, new SendCodeListener());
    localObject1 = (AppCompatEditText)_$_findCachedViewById(R.id.etVerifyCode);
    // The "next" button is only enabled while a verification code has been typed in
    ((AppCompatEditText)localObject1).addTextChangedListener(new TextWatcher()
    {
      @Override
      public void afterTextChanged(@Nullable Editable paramAnonymousEditable)
      {
        boolean bool;
        ShapeTextView localShapeTextView;
        // A null Editable, or a non-empty one, skips the early return and ends in the enabled
        // state. Only an empty string disables the button.
        if (paramAnonymousEditable != null)
        {
          if (paramAnonymousEditable.toString() != null) {
            if (paramAnonymousEditable.toString().length() == 0) {
              bool = true;
            } else {
              bool = false;
            }
          } else {
            bool = false;
          }
          if (bool)
          {
            localShapeTextView = (ShapeTextView)_$_findCachedViewById(R.id.next);
            if (localShapeTextView != null) {
              localShapeTextView.setEnabled(false);
            }
            // The disabled state uses the lighter colour B8B9FF, and the enabled state further
            // down uses 5657F0.
            int j = ContextCompat.getColor(VerifyOldPhoneActivity.this, R.color.color_B8B9FF);
            localShapeTextView = (ShapeTextView)_$_findCachedViewById(R.id.next);
            if (localShapeTextView != null) {
              localShapeTextView.setShapeSolidColor(j);
            }
            return;
          }
        }
        localShapeTextView = (ShapeTextView)_$_findCachedViewById(R.id.next);
        if (localShapeTextView != null) {
          localShapeTextView.setEnabled(true);
        }
        int i = ContextCompat.getColor(VerifyOldPhoneActivity.this, R.color.color_5657F0);
        localShapeTextView = (ShapeTextView)_$_findCachedViewById(R.id.next);
        if (localShapeTextView != null) {
          localShapeTextView.setShapeSolidColor(i);
        }
      }
      
      @Override
      public void beforeTextChanged(@Nullable CharSequence paramAnonymousCharSequence, int paramAnonymousInt1, int paramAnonymousInt2, int paramAnonymousInt3) {}
      
      @Override
      public void onTextChanged(@Nullable CharSequence paramAnonymousCharSequence, int paramAnonymousInt1, int paramAnonymousInt2, int paramAnonymousInt3) {}
    });
    // The next and ivBack lookups are null-checked before click handlers are attached, so a layout
    // without those views does not crash here.
    localObject1 = (ShapeTextView)_$_findCachedViewById(R.id.next);
    if (localObject1 != null) {
      ViewExtensionsKt.setSafeClickDefault((View)localObject1, new VerifyCodeListener());
    }
    localObject1 = (AppCompatImageView)_$_findCachedViewById(R.id.ivBack);
    if (localObject1 != null) {
      ViewExtensionsKt.setSafeClickDefault((View)localObject1, new BackListener());
    }
  }
  
  @Override
  @NotNull
  public Class<VerifyOldPhoneModel> getViewModelClass()
  {
    return VerifyOldPhoneModel.class;
  }
  
  @Override
  public void registerDataObservers()
  {
    // Only a true emission starts the countdown, and a false value leaves the button untouched.
    // The LiveData is bound to this activity's lifecycle.
    getViewModel().getGetVerifyCode().observe(this, new Observer<Boolean>()
    {
      @Override
      public final void onChanged(Boolean paramAnonymousBoolean)
      {
        if (paramAnonymousBoolean.booleanValue()) {
          VerifyOldPhoneActivity.this.timeCountDown();
        }
      }
    });
  }
  
  @Nullable
  public final CountDownTimer getCountDownTimer()
  {
    return countDownTimer;
  }
  
  @Override
  public void onDestroy()
  {
    // Cancelling here stops any further onTick or onFinish callbacks from touching views after the
    // activity is destroyed. Clearing the field drops the reference.
    super.onDestroy();
    Object localObject = countDownTimer;
    if (localObject != null) {
      ((CountDownTimer)localObject).cancel();
    }
    countDownTimer = null;
  }
  
  public final void setCountDownTimer(@Nullable CountDownTimer paramCountDownTimer)
  {
    countDownTimer = paramCountDownTimer;
  }
  
  @Override
  @NotNull
  public String returnActionBarTitle()
  {
    // The empty title and the null action bar below mean this screen relies on its own ivBack view
    // for back navigation.
    return "";
  }
  
  @Override
  @Nullable
  public QDActionBar useQDActionBar()
  {
    return null;
  }
  
  public void _$_clearFindViewByIdCache()
  {
    HashMap localHashMap = viewCache;
    if (localHashMap != null) {
      localHashMap.clear();
    }
  }
  
  /**
   * On the first lookup of an id, the method calls findViewById and stores the result. A stored
   * null is not a hit, because get also returns null, so an absent view is searched for again on
   * each call.
   */
  public View _$_findCachedViewById(int paramInt)
  {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    View localView2 = (View)viewCache.get(Integer.valueOf(paramInt));
    View localView1 = localView2;
    if (localView2 == null)
    {
      localView2 = findViewById(paramInt);
      localView1 = localView2;
      viewCache.put(Integer.valueOf(paramInt), localView2);
    }
    return localView1;
  }
  
  @Override
  public boolean haveLoadingView()
  {
    return true;
  }
  
  // Requests a verification code for the bound phone number
  private final class SendCodeListener implements Function1<View, Unit>
  {
    @Override
    public Unit invoke(@Nullable View view)
    {
      // The request uses the number held in the view model, not the etPhone text.
      getViewModel().getVerifyCode(getViewModel().getPhoneNumber(), PhoneObject.PhoneSence.CHANGE_OLD_PHONE_TASK);
      return Unit.INSTANCE;
    }
  }
  
  // Submits the typed verification code for the bound phone number
  private final class VerifyCodeListener implements Function1<View, Unit>
  {
    @Override
    public Unit invoke(@Nullable View view)
    {
      AppCompatEditText localAppCompatEditText = (AppCompatEditText)_$_findCachedViewById(R.id.etVerifyCode);
      // String.valueOf turns the Editable into a String. A null Editable would become the text
      // "null".
      String str = String.valueOf(localAppCompatEditText.getText());
      // This call passes the same scene constant as SendCodeListener.
      getViewModel().verifyOldPhone(getViewModel().getPhoneNumber(), str, PhoneObject.PhoneSence.CHANGE_OLD_PHONE_TASK);
      return Unit.INSTANCE;
    }
  }
  
  private final class BackListener implements Function1<View, Unit>
  {
    @Override
    public Unit invoke(@Nullable View view)
    {
      // Closing the screen leads to onDestroy, which cancels any running countdown.
      finish();
      return Unit.INSTANCE;
    }
  }
}
