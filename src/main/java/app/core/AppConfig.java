/*
 * Build constants for the app: package name, version code and name, flavor and build type.
 */
package app.core;

/**
* 应用基本配置，打包时自动替换生成
*/
public final class AppConfig {

    /**
     * This is a compile-time constant, so code guarded by it is left out of the build while it is
     * false.
     */
    public final static boolean DEBUG = false;
    
    /** 包名 */
    public final static String PACKAGE_NAME = "com.example.android.lite";
    
    /** 版本号 */
    public final static int VERSION_CODE = 1006;
    
    /** 版本名称 */
    public final static String VERSION_NAME = "1.0.0.6";
    
    /** flavor */
    public final static String FLAVOR = "";
    
    /** 构造类型 debug-release */
    public final static String BUILD_TYPE = "release";
}
