/*
 * Exposes the adViewProviderCall property of a QdSusRequestDialog as a bound Kotlin mutable
 * property reference. Reads and writes go through the dialog's static accessor methods, with the
 * dialog passed in as the receiver.
 */
package dialog;

import com.prilanor.android.common.dialog.QdSusRequestDialog;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class AdViewProviderProperty extends MutablePropertyReference0Impl {
  @Override
  @Nullable
  public Object get() {
    return QdSusRequestDialog.accessGetAdViewProviderCall((QdSusRequestDialog)this.receiver);
  }

  @Override
  public void set(@Nullable Object value) {
    // The value is cast to Function2, so assigning a non-null value of any other type throws
    // ClassCastException.
    QdSusRequestDialog.accessSetAdViewProviderCall((QdSusRequestDialog)this.receiver, (Function2)value);
  }

  public AdViewProviderProperty(QdSusRequestDialog dialog) {
    super(dialog, QdSusRequestDialog.class, "adViewProviderCall", "getAdViewProviderCall()Lkotlin/jvm/functions/Function2;", 0);
  }
}
