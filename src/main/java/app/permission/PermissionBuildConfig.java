package app.permission;

/**
 * 构建常量。
 */
public final class PermissionBuildConfig {
    /** 启用调试功能的标志。 */
    public static final boolean DEBUG = false;

    /** 库包名，用于标识本库所属的包空间。 */
    public static final String LIBRARY_PACKAGE_NAME = "com.tbruyelle.rxpermissions";

    /** 构建类型（如 debug 或 release）。 */
    public static final String BUILD_TYPE = "release";

    /** 构建变体（产品版本）。 */
    public static final String FLAVOR = "";

    /** 版本号。 */
    public static final int VERSION_CODE = 12;

    /** 版本后缀。 */
    public static final String VERSION_SUFFIX = "";
}
