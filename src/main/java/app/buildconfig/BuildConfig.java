package app.buildconfig;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.prilanor.android.resource";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1006;
  public static final String VERSION_NAME = "1.0.0.6";
  @Deprecated
  public static final String APPLICATION_ID_LEGACY = "com.prilanor.android.resource";
}
