package app.aop.login;

import aspect.ProceedAspect;

import ij.e;
import ij.f_2;

import app.login.UserSession;

import org.aspectj.lang.NoAspectBoundException;

import permissionrequest.RuntimeMarker;

import util.ForegroundTracker;
import app.util2.JumpUtil;

import vk.d_2;

import zh.k0_2;

@f_2
public final class LoginCheckAspect extends ProceedAspect {
    public static LoginCheckAspect instance = null;
    public static Throwable initError;

    static {
        // A failure is stored in initError instead of thrown, so getInstance can report it as the
        // cause.
        try {
            initInstance();
        } catch (Throwable th) {
            initError = th;
        }
    }

    public static void initInstance() {
        instance = new LoginCheckAspect();
    }

    public static LoginCheckAspect getInstance() {
        if (instance == null) {
            throw new NoAspectBoundException("com.prilanor.android.aop.check.LoginCheckAspect", initError);
        } else {
            return instance;
        }
    }

    public static boolean isBound() {
        return instance != null;
    }

    @e("execution(@com.qindou.android.annotation.aspectj.check.LoginCheck * *(..)) && @annotation(checkLogin)")
    public final void checkLoginAdvice(@d_2 hj.e joinPoint, @d_2 RuntimeMarker checkLogin) {
        k0_2.e(joinPoint, "joinPoint");
        k0_2.e(checkLogin, "checkLogin");
        // Anything thrown below, proceed included, is only printed and never reaches the caller.
        try {
            boolean loggedIn = UserSession.INSTANCE.isLoggedIn();
            if (loggedIn) {
                proceed(joinPoint);
            } else {
                JumpUtil.Companion companion = JumpUtil.companion;
                ForegroundTracker foreground = ForegroundTracker.requireInstance();
                k0_2.d(foreground, "Foreground.get()");
                companion.openUrlInContext(foreground.getTopActivity(), "/login/loginActivity");
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
