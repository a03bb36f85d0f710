package torvalor;

import android.util.Log;

/**
 * Sends each log call to TorvaLorLogger when the LogAdaptor class can be loaded. Otherwise it
 * falls back to android.util.Log.
 */
public class LogDelegate {

    // 共享实例
    // Shared instance
    public static final LogDelegate instance = new LogDelegate();

    public boolean logAdaptorAvailable;

    /**
     * The class lookup runs once per instance and its result is cached. Every later call on this
     * instance takes the same branch.
     */
    public LogDelegate() {
        // 检查 LogAdaptor 类是否可用
        // Check if the LogAdaptor class is available
        try {
            // Only whether the lookup throws matters. TorvaLorLogger is used only in branches
            // guarded by this flag.
            Class.forName("com.huawei.appgallery.log.LogAdaptor");
            this.logAdaptorAvailable = true;  // LogAdaptor is available
        } catch (ClassNotFoundException e) {
            this.logAdaptorAvailable = false;  // LogAdaptor is not available
        }
    }

    public void logError(String tag, String message) {
        if (logAdaptorAvailable) {
            // 使用 LogAdaptor 来记录错误日志
            // Use LogAdaptor to log error
            TorvaLorLogger.instance.e(tag, message);
        } else {
            // 使用默认的日志输出
            // Use default logging
            Log.e(tag, message);
        }
    }

    public void logErrorWithThrowable(String tag, String message, Throwable throwable) {
        if (logAdaptorAvailable) {
            // 使用 LogAdaptor 来记录错误日志，包括异常堆栈
            // Use LogAdaptor to log error with exception stack trace
            TorvaLorLogger.instance.e(tag, message, throwable);
        } else {
            // 使用默认的日志输出，包括异常堆栈
            // Use default logging with exception stack trace
            Log.e(tag, message, throwable);
        }
    }

    public void logInfo(String tag, String message) {
        if (logAdaptorAvailable) {
            // 使用 LogAdaptor 来记录信息日志
            // Use LogAdaptor to log info
            TorvaLorLogger.instance.i(tag, message);
        } else {
            // 使用默认的日志输出
            // Use default logging
            Log.i(tag, message);
        }
    }

    public void logWarn(String tag, String message) {
        if (logAdaptorAvailable) {
            // 使用 LogAdaptor 来记录警告日志
            // Use LogAdaptor to log warning
            TorvaLorLogger.instance.w(tag, message);
        } else {
            // 使用默认的日志输出
            // Use default logging
            Log.w(tag, message);
        }
    }
}
