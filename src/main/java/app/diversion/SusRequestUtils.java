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

import kotlin.Metadata;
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
@Metadata(bv = {1, 0, 3}, d1 = "\u00002\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J*\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\b\u0010\u0007\u001a\u0004\u0018\u00010\b2\u0006\u0010\t\u001a\u00020\n2\b\b\u0002\u0010\u000b\u001a\u00020\fJ\"\u0010\r\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0012\u0010\u000e\u001a\u000e\u0012\u0004\u0012\u00020\f\u0012\u0004\u0012\u00020\u00040\u000f\u00a8\u0006\u0010", d2 = {"Lcom/prilanor/android/common/utils/SusRequestUtils;", "", "()V", "requestSus", "", "context", "Landroid/content/Context;", "data", "Lcom/prilanor/android/common/bean/JsBean;", "callback", "Lcom/prilanor/android/ibase/IRequestSusCallback;", "isImgType", "", "tryRequestSus", "func", "Lkotlin/Function1;", "common_release"}, k = 1, mv = {1, 4, 2})
public final class SusRequestUtils {
  @NotNull
  public static final SusRequestUtils INSTANCE = new SusRequestUtils();

  private SusRequestUtils() {}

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
      Ad ad = AdsManager.Companion.getLazyInstance().getAdSlot(context, new AdConfig(data.getData().getType(), 4, data.getData().getId(), 0, data.getData().getClickLimit(), data.getData().getChannelId(), 8, (DefaultConstructorMarker) null), (LifecycleOwner) context);
      int width = ScreenUtils.pxToDp(ScreenUtils.instance(context).getScreenWidth()) - 93;
      if (ad != null) {
        ad.render(width, (Function1) (new SusDialogRenderer(dialog, ad, context)));
      } else {
        dialog.showDialog(context, "sus_dialog");
      }
    } else {
      dialog.showDialog(context, "sus_dialog");
    }

  }
}
