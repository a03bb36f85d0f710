/*
 * Listener called with a boolean whenever visibility changes.
 */
package ibase;

public interface VisibilityListener {
  void onVisibilityChanged(boolean v);
}
