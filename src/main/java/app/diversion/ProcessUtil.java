package app.diversion;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

/**
 * Which process the code runs in: the Application does its set-up in the main process only.
 */
public final class ProcessUtil {

    /** True when this process is the app's main process (the one named after the package). */
    public static boolean isMainProcess(Context context) {
        int pid = Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == pid) {
                return context.getPackageName().equals(info.processName);
            }
        }
        return false;
    }
}
