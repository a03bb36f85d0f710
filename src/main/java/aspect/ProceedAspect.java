/*
 * Wraps an intercepted call. Because around returns void, the proceeded method's return value is
 * dropped.
 */
package aspect;

import org.aspectj.lang.ProceedingJoinPoint;

import org.jetbrains.annotations.NotNull;

public class ProceedAspect {
	// 执行被拦截的方法，异常只打印不抛出
	public final void around(@NotNull ProceedingJoinPoint joinPoint) {
		try {
			joinPoint.proceed();
		} catch (Throwable e1) {
			e1.printStackTrace();
		}
	}
}
