/*
 * Wraps RxPermissions runtime permission requests and reports results through PermissionCallback
 * or PermissionCompleteCallback. A granted result goes to onGranted, a denial that can still be
 * asked again goes to onDenied, and any other denial goes to onRefused. The request methods return
 * the subscription's Disposable, which lets the caller stop receiving results, or null when no
 * request was made.
 */
package app.util2;

import android.app.Activity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class PermissionUtil {
    /** 类型1：请求申请单个或多个权限. */
    public static Disposable requestPermissions(Activity host, PermissionCallback callback, String
            ... permissions) {
        // A null host returns null without calling the callback.
        if (host == null) {
            return null;
        }
        Disposable disposable;
        // requestEach emits one result per permission, so the callback runs once for each name; a
        // null callback means the results are ignored.
        disposable = new RxPermissions(host).requestEach(permissions)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // 申请权限成功
                            if (callback != null) {
                                callback.onGranted(permission.name);
                            }
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // 权限被拒绝
                            if (callback != null) {
                                callback.onDenied(permission.name);
                            }
                        } else {
                            // 申请权限失败
                            if (callback != null) {
                                callback.onRefused(permission.name);
                            }

                        }
                    }
                });
        return disposable;
    }

    /** 类型2：请求单个或多个权限，host 为空时直接回调失败. */
    public static Disposable requestPermissionsOrFail(Activity host, PermissionCallback callback, String
            ... permissions) {
        Disposable disposable = null;
        if (host != null) {
            // requestEachCombined emits one result for the whole set, which counts as granted only
            // if every permission is granted.
            disposable = new RxPermissions(host).requestEachCombined(permissions)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            if (permission.granted) {
                                // 申请权限成功
                                if (callback != null) {
                                    callback.onGranted(permission.name);
                                }
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                // 权限被拒绝
                                if (callback != null) {
                                    callback.onDenied(permission.name);
                                }
                            } else {
                                // 申请权限失败
                                if (callback != null) {
                                    callback.onRefused(permission.name);
                                }

                            }
                        }
                    });

        } else {
            // With no host, onRefused receives an empty name, so callback must be non-null in this
            // case.
            callback.onRefused("");
        }
        return disposable;
    }

    /** 判断是否拥有一个或多个权限 */
    public static boolean hasPermissions(Activity host, String... permissions) {
        // An empty list returns true. The loop stops at the first permission not granted, and each
        // check makes a new RxPermissions.
        boolean hasPermissions = true;
        for (String permission : permissions) {
            if (!new RxPermissions(host).isGranted(permission)) {
                hasPermissions = false;
                break;
            }
        }
        return hasPermissions;
    }

    // 这种方式是要等用户结果出来后才走的回调
    public static Disposable requestPermissionsGranted(Activity host, PermissionCompleteCallback
            callback, String... permissions) {
        // onComplete fires once the combined result arrives, whatever the outcome; with a null
        // host nothing is requested, the callback never runs and null is returned.
        Disposable disposable = null;
        if (host != null) {
            disposable = new RxPermissions(host).requestEachCombined(permissions)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            callback.onComplete();
                        }
                    });

        }
        return disposable;
    }

    /**
     * onRefused receives an empty string from requestPermissionsOrFail when there is no host.
     */
    public interface PermissionCallback {
        void onGranted(String permission);
        void onRefused(String permission);

        void onDenied(String permission);
    }

    /**
     * Carries no result data; only requestPermissionsGranted calls it.
     */
    public interface PermissionCompleteCallback {
        void onComplete();
    }
}
