/*
 * Runs a method annotated with @PermissionRequest only after every permission it lists is granted.
 * checkPermission wraps each such method and hands the join point to the inherited around() once
 * the grant is confirmed. With a foreground activity, it asks through RxPermissions. With none, it
 * only checks the grants that already exist. A denial shows the annotation's tip and does not run
 * the method.
 */
package app.aop.login;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import aspect.ProceedAspect;

import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.ibase.uitls.AppForegroundUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

import org.jetbrains.annotations.NotNull;

import app.util2.ToastUtil2;
import permissionrequest.PermissionRequest;

/**
 * 运行时权限：@PermissionRequest 标注的方法在权限都授予后才执行，被拒绝时提示
 */
@Aspect
public final class PermissionAspect extends ProceedAspect {

    /**
     * Created eagerly. aspectOf returns this same instance to every woven call site.
     */
    private static final PermissionAspect instance = new PermissionAspect();

    public static PermissionAspect aspectOf() {
        return instance;
    }

    @Around("execution(@permissionrequest.PermissionRequest * *(..)) && @annotation(request)")
    public final void checkPermission(@NotNull final ProceedingJoinPoint joinPoint, @NotNull final PermissionRequest request) {
        // Requesting needs an activity, so the topmost one decides which path is taken.
        Activity activity = AppForegroundUtil.INSTANCE.getTopActivity();
        if (activity == null) {
            // No screen to ask on: run only when every permission is already granted.
            for (String permission : request.value()) {
                if (ContextCompat.checkSelfPermission(IBaseApp.getInstance(), permission) != PackageManager.PERMISSION_GRANTED) {
                    ToastUtil2.show(request.permissionDeniedTip());
                    return;
                }
            }
            around(joinPoint);
            return;
        }
        // requestEachCombined emits one merged result for all the listed permissions, which is
        // granted only when each of them is.
        new RxPermissions(activity).requestEachCombined(request.value()).subscribe(permission -> {
            if (permission.granted) {
                around(joinPoint);
            } else if (permission.shouldShowRequestPermissionRationale) {
                // At least one permission was refused but can still be asked for again, so the
                // ordinary denied tip is shown.
                ToastUtil2.show(request.permissionDeniedTip());
            } else {
                // At least one permission was refused with "never ask again", so a separate tip is
                // used.
                ToastUtil2.show(request.permissionDeniedWithNeverAskTip());
            }
        });
    }
}
