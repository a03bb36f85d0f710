package aspect;

import hj.e;

import vk.d_2;

public class ProceedAspect {
	// 执行被拦截的方法，异常只打印不抛出
	public final void around(@d_2 e joinPoint) {
		// Catches Throwable, so Errors are printed and swallowed too; the caller always sees a
		// normal return.
		try {
			joinPoint.proceed();
		} catch (Throwable e1) {
			e1.printStackTrace();
		}
	}
}
