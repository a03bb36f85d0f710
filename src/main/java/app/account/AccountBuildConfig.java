package app.account;

public final class AccountBuildConfig {
  /**
   * Compile-time constants are inlined into callers; code reading them must be recompiled after a
   * change.
   */
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.prilanor.android.account";

  /**
   * @deprecated For the library package name use LIBRARY_PACKAGE_NAME
   */
  @Deprecated
  public static final String APPLICATION_ID = "com.prilanor.android.account";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "";

  public static final int VERSION_CODE = 1006;

  public static final String VERSION_NAME = "1.0.0.6";
}
