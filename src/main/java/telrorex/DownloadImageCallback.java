/*
 * Listens to an image download. Progress values are only logged under the tag
 * "DownloadImageCommand", success shows a toast without reading the file, and failure is left to
 * the listener interface's default handling.
 */
package telrorex;

import app.util2.LogUtil;
import app.util2.ToastUtil2;
import app.download2.DownloadListener;

import java.io.File;

import org.jetbrains.annotations.Nullable;

public final class DownloadImageCallback implements DownloadListener {

  /** 失败回调 */
  @Override
  public void onFail(@Nullable Throwable throwable) {
    DownloadListener.DefaultImpls.onFail(this, throwable);
  }

  /** 下载进度 */
  @Override
  public void onProgress(int progress) {
    LogUtil.logTagged("DownloadImageCommand", String.valueOf(progress));
  }

  /** 下载文件成功 */
  @Override
  public void onDownloadSuccess(@Nullable File file) {
    ToastUtil2.INSTANCE.showToast("图片已保存到相册");
  }
}
