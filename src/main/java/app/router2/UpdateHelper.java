/*
 * Decides when an app update prompt may appear again, using three entries in MmkvStore.storage: a
 * shown flag, the time of the last showing, and a comma-separated list of showing times. Each
 * writer feeds one check. markUpdateShown sets the flag read by isUpdateShown, saveShowedTimestamp
 * sets the time read by isOver48Hours, and appendUpdateTimestamp extends the list read by
 * isOverMonthlyLimit. isAppInstalled separately looks up a package among the installed apps.
 */
package app.router2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.util2.Logger;
import app.util2.MmkvStore;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 封装应用更新相关的工具函数
 */
public final class UpdateHelper {

    @NotNull
    public static final java.lang.String UPDATE_TIMESTAMPS_KEY = "update_timestamps_614";
    @NotNull
    public static final java.lang.String UPDATE_SHOWED_FLAG_KEY = "update_showed_flag_614";
    @NotNull
    public static final java.lang.String SHOWED_TIMESTAMP_KEY = "showed_timestamp_614";

    @NotNull
    public static final app.router2.UpdateHelper INSTANCE = new app.router2.UpdateHelper();

    public final boolean isUpdateShown() {
        boolean shown = MmkvStore.storage.getBoolean(UPDATE_SHOWED_FLAG_KEY, false);
        Logger.INSTANCE.log("@@XX", "getHasShowedFlag:" + shown);
        return shown;
    }

    /**
     * With no saved time, the default 0 makes the gap equal to the whole current time in ms, so
     * the check returns true. After a save at time t, it turns true once now exceeds t +
     * 172800000.
     */
    public final boolean isOver48Hours() {
        long shownAt = MmkvStore.storage.getLong(SHOWED_TIMESTAMP_KEY, 0L);
        // 48 小时
        boolean over = System.currentTimeMillis() - shownAt > 172800000;
        Logger.INSTANCE.log("@@XX", "isOver48H:" + over);
        return over;
    }

    public final boolean isOverMonthlyLimit() {
        CharSequence timestamps = MmkvStore.storage.getString(UPDATE_TIMESTAMPS_KEY, "");
        if (timestamps.length() == 0) {
            return false;
        }
        // Each part must parse as a long. A part that fails to parse counts as 0, which is never
        // above the threshold, so it is dropped.
        List<String> parts = StringsKt.split(timestamps, new String[]{","}, false, 0);
        // 30 天前
        long threshold = System.currentTimeMillis() - 2592000000L;
        ArrayList<String> recent = new ArrayList<>();
        for (String part : parts) {
            Long value = StringsKt.toLongOrNull(part);
            if ((value != null ? value.longValue() : 0L) > threshold) {
                recent.add(part);
            }
        }
        // More than four recent entries trips the limit: five showings inside the last 30 days
        // return true, and four return false. Older entries stay in the stored string and are only
        // skipped here.
        Logger.INSTANCE.log("@@XX", "isOverCount:" + (recent.size() > 4));
        return recent.size() > 4;
    }

    /**
     * 置好标识
     */
    public final void markUpdateShown() {
        Logger.INSTANCE.log("@@XX", "putHasShowedFlag");
        MmkvStore.storage.putBoolean(UPDATE_SHOWED_FLAG_KEY, true);
    }

    public final void appendUpdateTimestamp() {
        String timestamps = MmkvStore.storage.getString(UPDATE_TIMESTAMPS_KEY, "");
        // The first timestamp is written without a comma and later ones with one, so the list goes
        // from t1 to t1,t2 and splits cleanly.
        String updated = timestamps + (timestamps.length() == 0
                ? String.valueOf(System.currentTimeMillis())
                : "," + System.currentTimeMillis());
        MmkvStore.storage.putString(UPDATE_TIMESTAMPS_KEY, updated);
    }

    /**
     * 保存展示更新的时间戳
     */
    public final void saveShowedTimestamp() {
        Logger.INSTANCE.log("@@XX", "putTimestamp");
        MmkvStore.storage.putLong(SHOWED_TIMESTAMP_KEY, System.currentTimeMillis());
    }

    /**
     * 检测当前应用包名 是否存在手机
     * @param context [Context]
     * @param appPackage [String] 包名
     * @return [Boolean] 是否存在
     */
    public final boolean isAppInstalled(@NotNull
    Context context, @Nullable
    java.lang.String appPackage) {
        Logger.INSTANCE.log("@@XX", "checkIsInstalled:" + appPackage);
        if (appPackage == null || appPackage.length() == 0) {
            return false;
        }
        // The app's own package name returns false even though that app is installed.
        if (appPackage.equals(context.getPackageName())) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        // Flag 0 requests basic package info only, and the loop compares packageName against each
        // entry in order.
        List<PackageInfo> installedPackages = packageManager.getInstalledPackages(0);
        if (installedPackages != null) {
            int size = installedPackages.size();
            for (int i = 0; i < size; i++) {
                if (appPackage.equals(installedPackages.get(i).packageName)) {
                    return true;
                }
            }
        }
        return false;
    }
}
