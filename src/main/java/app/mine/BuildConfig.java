package app.mine;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.prilanor.android.mine";
    @Deprecated
    public static final String APPLICATION_ID_LEGACY = "com.prilanor.android.mine";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1006;
    public static final String VERSION_NAME = "1.0.0.6";
}
