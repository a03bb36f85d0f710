/*
 * Callback contract for one download: success with the resulting file, progress as an int, and
 * failure, whose default delegates to DefaultImpls and does nothing.
 */
package app.download2;


import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DownloadListener {
    void onDownloadSuccess(@Nullable File file);

    void onProgress(int progress);

    default void onFail(@Nullable Throwable exception) { DefaultImpls.onFail(this, exception); }

    public static final class DefaultImpls {
        public static void onFail(@NotNull DownloadListener $this, @Nullable Throwable exception) {
        }
    }
}
