package dialog;

import vk.d_2;

/**
 * One callback per dialog outcome; only failure carries a String.
 */
public interface DialogCallback {
  void onCancel();

  void onConfirm();

  void onFailed(@d_2 String pro);
}
