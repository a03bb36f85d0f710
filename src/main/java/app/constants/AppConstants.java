/*
 * Holds numeric result codes in the 4000, 6000 and 9000 ranges plus -1, and a key string for
 * passing toast parameters, all as compile-time constants that callers read directly.
 */
package app.constants;

import org.jetbrains.annotations.NotNull;

/**
 * 应用常量类
 * 集中管理应用中使用的各种常量
 */
public final class AppConstants {
    
    public static final int CODE_LOGIN_EXPIRED = 9000;
    
    public static final int CODE_TOKEN_INVALID = 9002;
    
    public static final int CODE_REQUEST_TIMEOUT = 6001;
    
    public static final int CODE_UNKNOWN = -1;
    
    public static final int CODE_NETWORK_ERROR = 6005;
    
    public static final int CODE_PARSE_ERROR = 6002;
    
    public static final int CODE_SERVER_ERROR = 6003;
    
    public static final int CODE_DATA_EMPTY = 6004;
    
    // Toast相关
    @NotNull
    public static final String TOAST_PARAMS_KEY = "toast_params";

    public static final int CODE_UPLOAD_FAILED = 4004;

    public static final int CODE_SERVICE_BUSY = 9001;

    /**
     * Single shared instance; every other member is static, so it carries no state.
     */
    @NotNull
    public static final AppConstants INSTANCE = new AppConstants();
}
