package dialog;

import com.prilanor.android.common.dialog.QdSusRequestDialog;

import vk.e;

import yh.p_2;

import zh.u0_2;

public final class AdViewProviderProperty extends u0_2 {
  @Override
  @e
  public Object get() {
    // Reads and writes go through the dialog's static access helpers instead of touching the
    // field.
    return QdSusRequestDialog.accessGetAdViewProviderCall((QdSusRequestDialog)this.receiver);
  }

  @Override
  public void set(@e Object value) {
    // A value that is not a p_2 fails this cast with ClassCastException.
    QdSusRequestDialog.accessSetAdViewProviderCall((QdSusRequestDialog)this.receiver, (p_2)value);
  }

  public AdViewProviderProperty(QdSusRequestDialog dialog) {
    super(dialog, QdSusRequestDialog.class, "adViewProviderCall", "getAdViewProviderCall()Lkotlin/jvm/functions/Function2;", 0);
  }
}
