/*
 * Adapts okdownload's speed-aware listener callbacks to the app's DownloadListener. infoReady
 * stores one percent of the total length in the shared unitSize holder, and progress divides the
 * current offset by it to report a percentage-like value. taskEnd reports failure for any cause
 * other than COMPLETED. Otherwise it reports success and then asks the shared helper to broadcast
 * a media scan for images, videos, or any file whose name ends in .mp4. Throwables inside taskEnd
 * and connectStart are logged and passed to onFail.
 */
package app.download2;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;

import android.net.Uri;

import app.util2.LogUtil;

import java.io.File;
import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;

import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadTaskListener extends DownloadListener4WithSpeed {
    /**
     * Download category passed in by DownloadUtils (1 image, 2 video, others generic); taskEnd
     * uses it to decide whether a finished file is media-scanned.
     */
    public final int type;
    /**
     * Mutable holder created per task by downloadFile at 0; infoReady writes the per-percent byte
     * count and progress reads it, so progress stays silent until info is ready.
     */
    public final Ref.LongRef unitSize;
    public final DownloadListener listener;

    public DownloadTaskListener(DownloadListener downloadListener, int type, Ref.LongRef unitSize) {
        super();
        this.listener = downloadListener;
        this.type = type;
        this.unitSize = unitSize;
    }

    @Override
    public void taskEnd(@NotNull DownloadTask task, @NotNull com.liulishuo.okdownload.core.cause.EndCause cause, @org.jetbrains.annotations.Nullable Exception realCause, @NotNull SpeedCalculator taskSpeed) {
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(taskSpeed, "taskSpeed");

        try {
            // Every end cause other than COMPLETED counts as failure, and realCause is forwarded
            // even when it is null.
            if (cause != com.liulishuo.okdownload.core.cause.EndCause.COMPLETED) {
                this.listener.onFail(realCause);
            } else {
                // Success is reported before the media scan, so an exception from the scan reaches
                // the catch and also calls onFail after onDownloadSuccess.
                this.listener.onDownloadSuccess(task.getFile());
                File file;
                String fileName;
                // Types 1 and 2 are always scanned; other types are scanned only when the file
                // name ends in .mp4, case-insensitively, so clip.MP4 is scanned and report.pdf
                // returns here.
                if (this.type != 1 && this.type != 2) {
                    file = task.getFile();
                    if (file == null) {
                        return;
                    }

                    fileName = file.getName();
                    if (fileName == null || !StringsKt.endsWith(fileName, ".mp4", true)) {
                        return;
                    }
                }

                DownloadUtils.Helper helper = DownloadUtils.helper;
                file = task.getFile();
                Uri uri = Uri.fromFile(file);
                Intrinsics.checkNotNullExpressionValue(uri, "Uri.fromFile(task.file)");
                // The scan broadcast lets the file show up in gallery-style apps.
                helper.scanMedia(uri);
            }
        } catch (Throwable throwable) {
            // Catches anything thrown by the listener callbacks or the scan, so a failure inside
            // taskEnd still reaches the caller as onFail.
            LogUtil.logTagged("DownLoadUtils_taskEnd", throwable.getMessage());
            this.listener.onFail(throwable);
        }

    }

    @Override
    public void taskStart(@NotNull DownloadTask task) {
        Intrinsics.checkNotNullParameter(task, "task");
    }

    @Override
    public void connectStart(@NotNull DownloadTask task, int blockIndex, @NotNull Map<String, List<String>> requestHeaderFields) {
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(requestHeaderFields, "requestHeaderFields");

        try {
            File file = task.getFile();
            com.liulishuo.okdownload.core.breakpoint.BreakpointInfo info = task.getInfo();
            if (file != null && file.exists() && info != null && info.getTotalLength() > 0L
                    && info.getTotalOffset() >= info.getTotalLength()) {
                // A fully downloaded file already on disk counts as success at connect time, so
                // onDownloadSuccess can fire again when the task ends.
                this.listener.onDownloadSuccess(task.getFile());
            }
        } catch (Throwable throwable) {
            this.listener.onFail(throwable);
            LogUtil.logTagged("DownLoadUtils_connectStart", throwable.getMessage());
        }

    }

    @Override
    public void progress(@NotNull DownloadTask task, long currentOffset, @NotNull SpeedCalculator taskSpeed) {
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(taskSpeed, "taskSpeed");
        // No percentage unit when the total length is unknown or below 100 bytes
        if (this.unitSize.element <= 0L) {
            return;
        }
        // Example: with unitSize 20,000, an offset of 500,000 bytes reports 25; integer division
        // truncates, so 519,999 also reports 25.
        this.listener.onProgress((int)(currentOffset / this.unitSize.element));
        LogUtil.logTagged("DownLoadUtils_progress", String.valueOf(currentOffset / this.unitSize.element));
    }

    @Override
    public void infoReady(@NotNull DownloadTask task, @NotNull com.liulishuo.okdownload.core.breakpoint.BreakpointInfo info, boolean fromBreakpoint, @NotNull com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend.Listener4SpeedModel model) {
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(model, "model");
        // Long division: a total of 2,000,000 bytes gives 20,000 bytes per percent, and any total
        // from 0 to 99 gives 0.
        this.unitSize.element = info.getTotalLength() / (long)100;
        LogUtil.logTagged("DownLoadUtils_infoReady", String.valueOf(info.getTotalLength()));
    }

    @Override
    public void progressBlock(@NotNull DownloadTask task, int blockIndex, long contentLength, @NotNull SpeedCalculator blockSpeed) {
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(blockSpeed, "blockSpeed");
        Thread thread = Thread.currentThread();
        Intrinsics.checkNotNullExpressionValue(thread, "Thread.currentThread()");
        // Only logs which thread delivers per-block progress; nothing is forwarded to the
        // listener.
        LogUtil.logTagged("DownLoadUtils_progressBlock", thread.getName());
    }

    @Override
    public void blockEnd(@NotNull DownloadTask task, int blockIndex, @org.jetbrains.annotations.Nullable com.liulishuo.okdownload.core.breakpoint.BlockInfo info, @NotNull SpeedCalculator blockSpeed) {
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(blockSpeed, "blockSpeed");
    }

    @Override
    public void connectEnd(@NotNull DownloadTask task, int blockIndex, int responseCode, @NotNull Map<String, List<String>> responseHeaderFields) {
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(responseHeaderFields, "responseHeaderFields");
    }
}
