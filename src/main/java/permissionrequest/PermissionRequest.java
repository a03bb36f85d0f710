package permissionrequest;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept at runtime so the permissions and both tip texts can be read from the method reflectively.
 * value has no default and must always be given.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PermissionRequest {
    // 权限请求
    //Permission request
    String[] value();

    // 权限拒绝时的提示信息
    //Prompt message when permission denied
    String permissionDeniedTip() default "请开启权限";

    // 权限拒绝且永远不再询问的提示信息
    // Prompt message when permission denied and never ask again
    String permissionDeniedWithNeverAskTip() default "请在设置中开启权限";
}
