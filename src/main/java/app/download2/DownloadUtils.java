/*
 * Downloads a URL into external storage with okdownload, behind an AspectJ around advice that
 * checks storage permissions. The public download builds a join point and a DownloadCall closure
 * and passes both, along with the method's PermissionRequest annotation, to
 * PermissionAspect.checkPermission. When the aspect proceeds, the closure calls the static
 * download, which runs downloadFile. downloadFile picks a directory from the type and URL and
 * names the file with buildFileName. If the target file already exists it reports success at once;
 * otherwise it enqueues the task with a DownloadTaskListener. One shared Helper is exposed as both
 * helper and INSTANCE.
 */
package app.download2;

import com.liulishuo.okdownload.DownloadTask;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.prilanor.android.ibase.IBaseApp;


import app.util2.HashUtils;
import app.util2.LogUtil;

import app.aop.login.PermissionAspect;

import java.io.File;
import java.lang.annotation.Annotation;

import kotlin.text.StringsKt;

import permissionrequest.PermissionRequest;

import org.aspectj.runtime.reflect.Factory;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DownloadUtils {
    /**
     * Type codes used by buildFileName, downloadFile and DownloadTaskListener; buildFileName has
     * no case for 4, so snapshots get the library's own file name.
     */
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_APK = 3;
    public static final int TYPE_IMAGE_SNAPSHOT = 4;
    @NotNull
    public static final Helper helper = new Helper((DefaultConstructorMarker) null);
    @NotNull
    public static final Helper INSTANCE = helper;

    // The companion's download as a static (callers write DownloadUtils.download(url, type, listener))
    public static final void download(@NotNull String url, int type, @NotNull DownloadListener downloadListener) {
        helper.download(url, type, downloadListener);
    }

    public static final class Helper {
        /**
         * Built once in the static initializer and reused by every download call to describe the
         * intercepted method.
         */
        public static org.aspectj.lang.JoinPoint.StaticPart downloadStaticPart;
        /**
         * Cached lazily by download after the first reflective lookup of its PermissionRequest
         * annotation.
         */
        public static Annotation downloadAnnotation;

        static {
            // Must run before any download call, because download reads downloadStaticPart when it
            // builds each join point.
            initStaticParts();
        }

        public Helper() {
        }

        public Helper(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Builds the join point description for the permission-checked download method
        public static void initStaticParts() {
            Factory factory = new Factory("DownLoadUtils.kt", Helper.class);
            downloadStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "download", "com.prilanor.android.ibase.uitls.download.DownLoadUtils$Companion",
                            "java.lang.String:int:com.prilanor.android.ibase.uitls.download.DownloadListener",
                            "url:type:downloadListener", "", "void"), 0);
        }

        public static void download$default(Helper helper, String url, int type, DownloadListener downloadListener, int defaultMask, Object marker) {
            // Bit 2 of the mask marks type as omitted, so it becomes -1, which falls through to
            // the "-1" name and the generic directory.
            if ((defaultMask & 2) != 0) {
                type = -1;
            }

            helper.download(url, type, downloadListener);
        }

        public static void downloadFile$default(Helper helper, String url, int type, DownloadListener downloadListener, int defaultMask, Object marker) {
            helper.downloadFile(url, (defaultMask & 2) != 0 ? -1 : type, downloadListener);
        }

        public final void scanMedia(@NotNull Uri uri) {
            Intrinsics.checkNotNullParameter(uri, "uri");
            // Asks the system media scanner to index the given file, sent through the application
            // instance.
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            intent.setData(uri);
            IBaseApp.Companion.getInstance().sendBroadcast(intent);
        }

        private final void downloadFile(String url, int type, DownloadListener downloadListener) {
            File file = null;
            // Types 1 and 2 and any URL ending in .mp4 go to DCIM/Camera; everything else goes to
            // DemoApp/file under external storage.
            if (type != 1 && type != 2) {
                if (StringsKt.endsWith(url, ".mp4", true)) {
                    File storageDir = Environment.getExternalStorageDirectory();
                    Intrinsics.checkNotNullExpressionValue(storageDir, "Environment.getExternalStorageDirectory()");
                    file = new File(storageDir.getPath() + "/DCIM/Camera/");
                } else {
                    File storageDir = Environment.getExternalStorageDirectory();
                    Intrinsics.checkNotNullExpressionValue(storageDir, "Environment.getExternalStorageDirectory()");
                    file = new File(storageDir.getPath() + "/DemoApp/file/");
                }
            } else {
                File storageDir = Environment.getExternalStorageDirectory();
                Intrinsics.checkNotNullExpressionValue(storageDir, "Environment.getExternalStorageDirectory()");
                file = new File(storageDir.getPath() + "/DCIM/Camera/");
            }

            // Creates the directory and any missing parents before okdownload writes into it.
            if (!file.exists()) {
                file.mkdirs();
            }

            DownloadTask.Builder builder = new DownloadTask.Builder(url, file);
            // "-1" means no name was chosen, so okdownload derives one; otherwise buildFileName is
            // called again, and for images the second call's timestamp is the one used.
            if (!Intrinsics.areEqual((Object) this.buildFileName(url, type), (Object) "-1")) {
                builder.setFilename(this.buildFileName(url, type));
            }

            // Progress callbacks are at most every 30 ms and arrive on the UI thread over a single
            // connection, and an already completed task passes without downloading again.
            builder.setMinIntervalMillisCallbackProcess(30).setPassIfAlreadyCompleted(true).setAutoCallbackToUIThread(true).setConnectionCount(1);
            DownloadTask downloadTask = builder.build();

            try {
                Intrinsics.checkNotNullExpressionValue(downloadTask, "downloadTask");
                File taskFile = downloadTask.getFile();
                // An existing file counts as done without a network call; since video and APK
                // names depend only on the URL hash, a repeated URL hits this branch.
                if (taskFile != null && taskFile.exists()) {
                    downloadListener.onDownloadSuccess(downloadTask.getFile());
                    return;
                }
            } catch (Throwable throwable) {
                LogUtil.logTagged("DownLoadUtils_download", throwable.getMessage());
                downloadListener.onFail(throwable);
                return;
            }

            // Fresh holder per task, shared only with this task's listener for progress scaling.
            Ref.LongRef unitSize = new Ref.LongRef();
            unitSize.element = 0L;
            downloadTask.enqueue(new DownloadTaskListener(downloadListener, type, unitSize));
        }

        @NotNull
        public final String buildFileName(@NotNull String url, int type) {
            Intrinsics.checkNotNullParameter(url, "url");
            String fileName = null;
            switch(type) {
                case 1:
                    // Image names add the current millis, so each call yields a new name; e.g. two
                    // downloads of one URL produce two PNG files.
                    fileName = HashUtils.hash(url) + "_" + System.currentTimeMillis() + ".png";
                    break;
                case 2:
                    fileName = HashUtils.hash(url) + ".mp4";
                    break;
                case 3:
                    fileName = HashUtils.hash(url) + ".apk";
                    break;
                default:
                    fileName = "-1";
            }

            return fileName;
        }

        @NotNull
        public final File getDownloadDir() {
            StringBuilder path = new StringBuilder();
            File dir = Environment.getExternalStorageDirectory();
            Intrinsics.checkNotNullExpressionValue(dir, "Environment.getExternalStorageDirectory()");
            // Same DemoApp/file directory that downloadFile uses for generic files, created if
            // missing.
            dir = this.ensureDir(path.append(dir.getPath()).append("/DemoApp/file/").toString());
            return dir;
        }

        @NotNull
        public final File ensureDir(@org.jetbrains.annotations.Nullable String path) {
            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            return dir;
        }

        /**
         * The generic cast is erased, so any Throwable, including checked ones, is thrown
         * unchanged without being declared; the return type lets callers write throw rethrow(t).
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
            throw (T) t;
        }
        /**
         * Entry point for DownloadCall.run once the aspect proceeds; it checks url and listener
         * for null before downloading.
         */
        public static final void download(Helper helper, String url, int type, DownloadListener downloadListener, org.aspectj.lang.JoinPoint joinPoint) {
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(downloadListener, "downloadListener");
            helper.downloadFile(url, type, downloadListener);
        }

        @PermissionRequest({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
        public final void download(@NotNull String url, int type, @NotNull DownloadListener downloadListener) {
            try {
                // Captures this and the boxed arguments so the aspect can inspect the intercepted
                // call.
                org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(downloadStaticPart, this, this, new Object[]{url, org.aspectj.runtime.internal.Conversions.intObject(type), downloadListener});
                PermissionAspect aroundAspect = PermissionAspect.aspectOf();
                // Order must match the indices DownloadCall.run reads: 0 helper, 1 url, 2 boxed
                // type, 3 listener, 4 join point.
                Object[] state = {this, url, org.aspectj.runtime.internal.Conversions.intObject(type), downloadListener, joinPoint};
                // Links the closure to a proceeding join point, so proceeding in the aspect runs
                // DownloadCall.run.
                org.aspectj.lang.ProceedingJoinPoint linkClosureAndJoinPoint = new DownloadCall(state).linkClosureAndJoinPoint(69648);
                Annotation annotation = Helper.downloadAnnotation;
                // The reflective lookup runs only while the cache is empty; later calls reuse the
                // stored annotation.
                if (annotation == null) {
                    annotation = Helper.class.getDeclaredMethod("download", String.class, int.class, DownloadListener.class).getAnnotation(PermissionRequest.class);
                    Helper.downloadAnnotation = annotation;
                }
                // The aspect gets the proceeding join point and the required permissions; the
                // download runs only through its proceed.
                aroundAspect.checkPermission(linkClosureAndJoinPoint, (PermissionRequest) annotation);
            } catch (Throwable throwable) {
                // Rethrows whatever the aspect or the reflection threw as is, rather than wrapping
                // it.
                throw rethrow(throwable);
            }
        }
    }
}
