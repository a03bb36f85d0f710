/*
 * Receives position and range changes and resets from a view.
 */
package app.callback;

public interface ViewCallback {
    void onPositionChanged(int position);

    void onRangeChanged(int start, int range);

    void onReset();
}
