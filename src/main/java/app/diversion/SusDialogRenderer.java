/*
 * Receives the view produced by an express ad render and shows the sus dialog with it. The dialog
 * is first given a container binder and then shown. The binder later places the view in the
 * container and ties the ad to the dialog's lifecycle owner.
 */
package app.diversion;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.prilanor.android.common.dialog.QdSusRequestDialog;

import app.util.Ad;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SusDialogRenderer extends Lambda implements Function1 {
  public final QdSusRequestDialog $dialog;
  public final Context $context;
  public final Ad $ad;

  public SusDialogRenderer(QdSusRequestDialog qdSusRequestDialog, Ad ad, Context context) {
    super(1);
    this.$dialog = qdSusRequestDialog;
    this.$ad = ad;
    this.$context = context;
  }

  public final void a(@Nullable View rendResult) {
    // 弹窗容器就绪后放入渲染结果并绑定生命周期
    final class ViewAttacher extends Lambda implements Function2 {
      /**
       * A null render result still binds the ad to the lifecycle; only the addView is skipped.
       */
      public final void a(@NotNull ViewGroup container, @NotNull LifecycleOwner lifecycleOwner) {
        if (rendResult != null) {
          container.addView(rendResult);
        }

        SusDialogRenderer.this.$ad.bindExpressToLifeCycle(lifecycleOwner);
      }

      @Override
      public Object invoke(Object o, Object o1) {
        a((ViewGroup) o, (LifecycleOwner) o1);
        return Unit.INSTANCE;
      }

      public ViewAttacher() {
        super(2);
      }
    }
    $dialog.setContainerBinder(new ViewAttacher());
    $dialog.showDialog($context, "sus_dialog");
  }

  @Override
  public Object invoke(Object view) {
    this.a((View) view);
    return Unit.INSTANCE;
  }
}
