package app.build2;

/**
 * 构建常量。
 */
public final class AppBuildConfig {
    /** 启用调试功能的标志。 */
    public static final boolean DEBUG = false;

    /** 应用程序ID（包名），用于唯一标识应用。 */
    public static final String APPLICATION_ID = "com.prilanor.android.share";

    /**
     * 已弃用的应用程序ID常量。
     * 请使用 {@link #APPLICATION_ID}。
     */
    @Deprecated
    public static final String APPLICATION_ID_LEGACY = "com.prilanor.android.share";

    /** 构建类型（如 debug 或 release）。 */
    public static final String BUILD_TYPE = "release";

    /** 构建变体（产品版本）。 */
    public static final String FLAVOR = "";

    /** 应用程序的版本号。 */
    public static final int VERSION_CODE = 1006;

    /** 应用程序的版本名称字符串。 */
    public static final String VERSION_NAME = "1.0.0.6";
}
