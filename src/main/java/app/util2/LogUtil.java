/*
 * Offers static logging entry points whose bodies are all empty. Every call returns at once
 * without output or side effect, including the exception messages JumpUtil passes in from its
 * catch blocks.
 */
package app.util2;

/**
 * 日志工具类，各方法均为空实现，不输出任何日志
 */
public class LogUtil {
    public static final String TAG = "DemoApp";

    public static void logMessage(String content) {
    }

    /**
     * JumpUtil sends the messages of exceptions it catches here, and they are discarded.
     */
    public static void logTagged(String tag, String content) {
    }

    public static void logError(String message, String error, Throwable throwable) {
    }

    public static void logFormatted(String message, String content, Object... args) {
    }

    public static void logArgs(String message, Object... args) {
    }

    public static void logException(Throwable throwable) {
    }

    public static void logWarning(String content) {
    }

    public static void logWarningTagged(String tag, String content) {
    }

    public static void logDebugTagged(String tag, String content) {
    }

    public static void logInfoTagged(String tag, String content) {
    }

    public static void logErrorTagged(String tag, String content) {
    }

    public static void logVerboseTagged(String tag, String content) {
    }
}
