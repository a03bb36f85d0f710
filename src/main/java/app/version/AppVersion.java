/*
 * Holds the application version as a compile-time string constant.
 */
package app.version;

public class AppVersion {
    public static final String VERSION = "1.0.1";
}
