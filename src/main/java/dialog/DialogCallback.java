/*
 * Callback contract for a dialog's outcome: cancelled, confirmed, or failed with a non-null string
 * argument.
 */
package dialog;

import org.jetbrains.annotations.NotNull;

public interface DialogCallback {
  void onCancel();

  void onConfirm();

  void onFailed(@NotNull String pro);
}
