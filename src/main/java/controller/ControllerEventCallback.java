package controller;

/**
 * The player view's controls, handed to the player (LifeCycleTxVodPlayer): the view calls these
 * when the user plays, pauses, seeks or retries, and when playback begins.
 */
public interface ControllerEventCallback {
    void onPlayBegin();

    void pauseEvent();

    void playEvent();

    /** progress in seconds */
    void seekTo(int progress);

    void resetEvent();
}
