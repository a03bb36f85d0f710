package app.goods.config;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.prilanor.android.goods";

  public static final String BUILD_TYPE = "release";

  @Deprecated
  public static final String APPLICATION_ID_LEGACY = "com.prilanor.android.goods";

  public static final String FLAVOR = "";

  public static final int VERSION_CODE = 1006;

  public static final String VERSION_NAME = "1.0.0.6";
}
