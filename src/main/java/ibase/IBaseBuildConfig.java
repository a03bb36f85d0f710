/*
 * Fixed build constants for the library: release build type, debugging off, empty flavor, version
 * code 1006 named 1.0.0.6.
 */
package ibase;

public final class IBaseBuildConfig {
    public static final boolean DEBUG_ENABLED = false;
    public static final String LIBRARY_PACKAGE = "com.example.android.ibase";
    /**
     * Holds the same value as LIBRARY_PACKAGE.
     */
    @Deprecated
    public static final String LIBRARY_PACKAGE_DEPRECATED = "com.example.android.ibase";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1006;
    public static final String VERSION_NAME = "1.0.0.6";
}
