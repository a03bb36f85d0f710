/*
 * Checks a chain of permission configs and, if anything is missing, shows the request dialog
 * starting at the first config that still lacks a permission. Levels are visited in order through
 * getNextConfig. The callback gets true directly only when every permission in every level is
 * already granted.
 */
package app.diversion;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.prilanor.android.common.dialog.QdPermissionRequestDialog;
import com.prilanor.android.common.dialog.bean.QdPermissionConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PermissionRequester {
  @NotNull
  public static final PermissionRequester INSTANCE = new PermissionRequester();

  private PermissionRequester() {}

  public final void requestPermissions(@NotNull FragmentActivity fmActivity, @NotNull QdPermissionConfig config, @Nullable
      QdPermissionRequestDialog.IRequestPermissionCallback callback) {
    QdPermissionConfig currentLevel = config;
    boolean allGranted = true;

    // 逐级检查权限配置链，停在第一个存在未授予权限的配置上
    while (currentLevel != null) {
      // A level with no permissions counts as fully granted, and the walk moves on to the next
      // one.
      for (String permission : currentLevel.getPermissions()) {
        if (!allGranted
            || ContextCompat.checkSelfPermission(fmActivity, permission) != PackageManager.PERMISSION_GRANTED) {
          allGranted = false;
          break;
        }
      }
      if (!allGranted) {
        break;
      }
      currentLevel = currentLevel.getNextConfig();
    }

    if (allGranted) {
      if (callback != null) {
        callback.onPermissionResult(allGranted);
      }
    } else {
      // When the loop breaks, currentLevel is the level it stopped on, so the dialog starts there
      // rather than at the head of the chain.
      QdPermissionRequestDialog.companion.newInstance(callback, currentLevel != null ? currentLevel : config).show(fmActivity.getSupportFragmentManager(), "request_tag");
    }

  }
}
