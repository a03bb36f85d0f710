/*
 * Listener for player control events: enabled state, toggle state and release.
 */
package ibase;

public interface PlayerControlListener {
  void onSetEnabled(boolean enabled);

  void onToggle(boolean toggled);

  void onRelease();
}
