package app.modes;

import meta.annotation.AllowedTargets;
import meta.annotation.AnnotationRetention;
import meta.annotation.AnnotationTarget;
import meta.annotation.RetentionHint;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 注解类型，用于标注字段和参数
 */
@RetentionHint(AnnotationRetention.SOURCE)
@AllowedTargets(allowedTargets = {AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER})
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD, ElementType.PARAMETER})
public @interface ModeDef {
}
