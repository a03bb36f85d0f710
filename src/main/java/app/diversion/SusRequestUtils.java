/*
 * Asks for the sus permission through QdSusRequestDialog, optionally with an express ad rendered
 * inside it. tryRequestSus skips the dialog when the permission is already held. requestSus either
 * shows the dialog directly or leaves that to SusDialogRenderer once the ad render returns a view.
 */
package app.diversion;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;
import com.prilanor.android.common.dialog.QdSusRequestDialog;

import ads.AdConfig;
import ads.AdsManager;

import app.util.Ad;

import ibase.VisibilityListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util2.ScreenUtils;

import util.ContextStateUtils;

/**
 * sus 请求工具类
 */
public final class SusRequestUtils {
  @NotNull
  public static final SusRequestUtils INSTANCE = new SusRequestUtils();

  private SusRequestUtils() {}

  /**
   * func can run more than once, once per visibility change the dialog reports, rather than a
   * single time with a final result.
   */
  public final void tryRequestSus(@NotNull final Context context, @NotNull final Function1<? super Boolean, Unit> func) {
    if (ContextStateUtils.hasSusPermission(context)) {
      func.invoke(true);
    } else {
      QdSusRequestDialog.Companion.newInstance(new VisibilityListener() {
        @Override
        public void onVisibilityChanged(boolean isVisible) {
          func.invoke(isVisible);
        }
      }, null).showDialog(context, null);
    }

  }

  public static void requestSus(@NotNull Context context, @Nullable JsBean data, @NotNull VisibilityListener callback) {
    requestSus(context, data, callback, false);
  }

  public static void requestSus(@NotNull Context context, @Nullable JsBean data, @NotNull VisibilityListener callback, boolean isImgType) {
    final QdSusRequestDialog dialog = QdSusRequestDialog.Companion.newInstance(callback, Boolean.valueOf(isImgType));
    boolean idEmpty;
    // idEmpty ends up true when data, its Data or its id is null, or when the id is empty. Only a
    // non-empty id leads to an ad request.
    checkId: {
      CharSequence id;
      if (data != null) {
        Data beanData = data.getData();
        if (beanData != null) {
          id = (CharSequence) beanData.getId();
          if (id != null && id.length() != 0) {
            idEmpty = false;
            break checkId;
          }
        }
      }

      idEmpty = true;
    }

    if (!idEmpty) {
      // context must also be a LifecycleOwner, or this cast throws ClassCastException.
      Ad ad = AdsManager.Companion.getLazyInstance().getAdSlot(context, new AdConfig(data.getData().getType(), 4, data.getData().getId(), 0, data.getData().getClickLimit(), data.getData().getChannelId(), 8, (DefaultConstructorMarker) null), (LifecycleOwner) context);
      // The render width in dp is the screen width converted to dp, minus 93; for example, a
      // converted width of 360 gives 267.
      int width = ScreenUtils.pxToDp(ScreenUtils.instance(context).getScreenWidth()) - 93;
      if (ad != null) {
        ad.loadExpressAd(width, (Function1) (new SusDialogRenderer(dialog, ad, context)));
      } else {
        dialog.showDialog(context, "sus_dialog");
      }
    } else {
      dialog.showDialog(context, "sus_dialog");
    }

  }
}
