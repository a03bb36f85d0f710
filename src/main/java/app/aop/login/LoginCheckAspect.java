/*
 * AspectJ around-advice that gates methods carrying the LoginCheck annotation on the user's login
 * state. When UserSession reports a login, the join point goes to the around method inherited from
 * ProceedAspect. Otherwise it is not handed on, and JumpUtil opens the login route in the
 * foreground top activity instead. The aspect is a singleton built in the static initializer, and
 * any failure there is kept so getInstance can report it.
 */
package app.aop.login;

import aspect.ProceedAspect;

import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

import app.login.UserSession;

import org.aspectj.lang.NoAspectBoundException;

import permissionrequest.RuntimeMarker;

import com.prilanor.android.ibase.uitls.AppForegroundUtil;
import app.util2.JumpUtil;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

@Aspect
public final class LoginCheckAspect extends ProceedAspect {
    public static LoginCheckAspect instance = null;
    /**
     * Stays null unless initInstance threw during class loading; getInstance passes it on as the
     * cause.
     */
    public static Throwable initError;

    static {
        try {
            initInstance();
        } catch (Throwable th) {
            initError = th;
        }
    }

    /**
     * Each call replaces instance with a fresh aspect.
     */
    public static void initInstance() {
        instance = new LoginCheckAspect();
    }

    public static LoginCheckAspect getInstance() {
        if (instance == null) {
            // Reached only when static setup failed, so the exception carries that original error
            // as its cause.
            throw new NoAspectBoundException("com.prilanor.android.aop.check.LoginCheckAspect", initError);
        } else {
            return instance;
        }
    }

    public static boolean isBound() {
        return instance != null;
    }

    @Around("execution(@com.qindou.android.annotation.aspectj.check.LoginCheck * *(..)) && @annotation(checkLogin)")
    public final void checkLoginAdvice(@NotNull org.aspectj.lang.ProceedingJoinPoint joinPoint, @NotNull RuntimeMarker checkLogin) {
        Intrinsics.checkNotNullParameter(joinPoint, "joinPoint");
        Intrinsics.checkNotNullParameter(checkLogin, "checkLogin");
        // Anything thrown below, proceed included, is printed and then passed on to the caller.
        try {
            boolean loggedIn = UserSession.INSTANCE.isLoggedIn();
            if (loggedIn) {
                around(joinPoint);
            } else {
                JumpUtil.Companion companion = JumpUtil.companion;
                AppForegroundUtil foreground = AppForegroundUtil.INSTANCE;
                Intrinsics.checkNotNullExpressionValue(foreground, "Foreground.get()");
                companion.openUrlInContext(foreground.getTopActivity(), "/login/loginActivity");
            }
        } catch (Throwable th) {
            th.printStackTrace();
            // Unchecked throwables go out unchanged; checked ones are wrapped in RuntimeException
            // because the advice declares no throws clause.
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            }
            if (th instanceof Error) {
                throw (Error) th;
            }
            throw new RuntimeException(th);
        }
    }
}
