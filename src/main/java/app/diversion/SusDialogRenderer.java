package app.diversion;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.prilanor.android.common.dialog.QdSusRequestDialog;

import app.util.Ad;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>", "", "rendResult", "Landroid/view/View;", "invoke"}, k = 3, mv = {1, 4, 2})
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
