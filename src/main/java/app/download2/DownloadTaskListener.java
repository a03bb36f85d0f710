package app.download2;

import a9.g_2;
import a9.l_2;

import android.net.Uri;

import app.util2.LogUtil;

import java.io.File;
import java.util.List;
import java.util.Map;

import ji.b0_2;

import m9.e;

import vk.d_2;

import zh.j1_2;
import zh.k0_2;

public final class DownloadTaskListener extends e {
    public final int type;
    /**
     * This holder is written when the task info is ready and read on every progress update.
     */
    public final j1_2.g_2 unitSize;
    public final DownloadListener listener;

    public DownloadTaskListener(DownloadListener downloadListener, int type, j1_2.g_2 unitSize) {
        super();
        this.listener = downloadListener;
        this.type = type;
        this.unitSize = unitSize;
    }

    @Override
    public void a(@d_2 g_2 task, @d_2 f9.a cause, @vk.e Exception realCause, @d_2 l_2 taskSpeed) {
        k0_2.e(task, "task");
        k0_2.e(cause, "cause");
        k0_2.e(taskSpeed, "taskSpeed");

        try {
            if (cause != f9.a.COMPLETED) {
                // realCause can be null and is passed on as it is.
                this.listener.onFail(realCause);
            } else {
                this.listener.onDownloadSuccess(task.h());
                File file;
                String fileName;
                // Images and videos are always media-scanned; other types only when the file name
                // ends in .mp4.
                if (this.type != 1 && this.type != 2) {
                    file = task.h();
                    if (file == null) {
                        return;
                    }

                    fileName = file.getName();
                    if (fileName == null || !b0_2.b(fileName, ".mp4", true)) {
                        return;
                    }
                }

                DownloadUtils.Helper helper = DownloadUtils.helper;
                file = task.h();
                Uri uri = Uri.fromFile(file);
                k0_2.d(uri, "Uri.fromFile(task.file)");
                helper.scanMedia(uri);
            }
        } catch (Throwable throwable) {
            // A throw from the listener's own success callback also lands here, so onFail can
            // follow onDownloadSuccess.
            LogUtil.logTagged("DownLoadUtils_taskEnd", throwable.getMessage());
            this.listener.onFail(throwable);
        }

    }

    @Override
    public void a(@d_2 g_2 task) {
        k0_2.e(task, "task");
    }

    @Override
    public void b(@d_2 g_2 task, int blockIndex, @d_2 Map<String, List<String>> requestHeaderFields) {
        k0_2.e(task, "task");
        k0_2.e(requestHeaderFields, "requestHeaderFields");

        try {
            File file = task.h();
            if (file != null && file.exists()) {
                // A file already on disk counts as success at connect time, so onDownloadSuccess
                // can fire again when the task ends.
                this.listener.onDownloadSuccess(task.h());
            }
        } catch (Throwable throwable) {
            this.listener.onFail(throwable);
            LogUtil.logTagged("DownLoadUtils_connectStart", throwable.getMessage());
        }

    }

    @Override
    public void a(@d_2 g_2 task, long currentOffset, @d_2 l_2 taskSpeed) {
        k0_2.e(task, "task");
        k0_2.e(taskSpeed, "taskSpeed");
        // No percentage unit when the total length is unknown or below 100 bytes
        if (this.unitSize.n <= 0L) {
            return;
        }
        // Percent done, so offset 2,500 with a unit of 50 reports 50.
        this.listener.onProgress((int)(currentOffset / this.unitSize.n));
        LogUtil.logTagged("DownLoadUtils_progress", String.valueOf(currentOffset / this.unitSize.n));
    }

    @Override
    public void a(@d_2 g_2 task, @d_2 e9.c info, boolean fromBreakpoint, @d_2 n9.c.b model) {
        k0_2.e(task, "task");
        k0_2.e(info, "info");
        k0_2.e(model, "model");
        // One percent of the total length in bytes, so 5,000 bytes gives 50 and 99 bytes gives 0.
        this.unitSize.n = info.h() / (long)100;
        LogUtil.logTagged("DownLoadUtils_infoReady", String.valueOf(info.h()));
    }

    @Override
    public void a(@d_2 g_2 task, int blockIndex, long contentLength, @d_2 l_2 blockSpeed) {
        k0_2.e(task, "task");
        k0_2.e(blockSpeed, "blockSpeed");
        Thread thread = Thread.currentThread();
        k0_2.d(thread, "Thread.currentThread()");
        LogUtil.logTagged("DownLoadUtils_progressBlock", thread.getName());
    }

    @Override
    public void a(@d_2 g_2 task, int blockIndex, @vk.e e9.a info, @d_2 l_2 blockSpeed) {
        k0_2.e(task, "task");
        k0_2.e(blockSpeed, "blockSpeed");
    }

    @Override
    public void a(@d_2 g_2 task, int blockIndex, int responseCode, @d_2 Map<String, List<String>> responseHeaderFields) {
        k0_2.e(task, "task");
        k0_2.e(responseHeaderFields, "responseHeaderFields");
    }
}
