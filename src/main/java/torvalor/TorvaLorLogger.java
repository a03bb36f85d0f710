package torvalor;

import com.huawei.appgallery.log.LogAdaptor;

/**
 * LogAdaptor subclass that tags every entry "TorvaLorKit". LogDelegate routes through its
 * shared instance.
 */
public class TorvaLorLogger extends LogAdaptor {
    // 共享的 Logger 实例
    // Shared instance of TorvaLorLogger
    public static final TorvaLorLogger instance = new TorvaLorLogger();

    public TorvaLorLogger() {
        // 调用父类构造函数，传递日志标签和日志级别
        // Call the superclass constructor with log tag and log level
        super("TorvaLorKit", 1);
    }
}
