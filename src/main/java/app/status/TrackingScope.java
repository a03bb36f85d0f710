/*
 * Four tracking scopes: current activity, foreground, background and all time.
 */
package app.status;

public enum TrackingScope {
    CURRENT_ACTIVITY,
    FOREGROUND,
    BACKGROUND,
    ALL_TIME,
}
