/*
 * Lifecycle states kept in AudioPlayManager.mCurrentStatus and passed to
 * PlayListener.onStatusChanged.
 */
package audio;

public enum PlayStatus {
   IDEA,
   PREPARED,
   START,
   PAUSE,
   STOPPED,
   COMPLETED;
}
