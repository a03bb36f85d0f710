/*
 * Login gate. runAfterLogin runs an action at once when UserSession has a non-empty userId.
 * Otherwise it queues the action in a shared static list and opens the login route on the top
 * activity. notifyAllCallbacks later runs that list in insertion order and then clears it.
 */
package app.login;

import com.prilanor.android.ibase.uitls.AppForegroundUtil;
import app.util2.JumpUtil;
import app.util2.Logger;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 登录流程拦截与事件通知中心。
 * <ul>
 *   <li>提供待执行回调队列，保证未登录时动作不丢失；</li>
 *   <li>集中跳转登录页与登录态检测，简化调用侧。</li>
 * </ul>
 */
public final class LoginGate {
    /**
     * 单例实例。
     */
    public static final LoginGate INSTANCE = new LoginGate();
    /**
     * Alias of the same instance, not a second object.
     */
    public static final LoginGate Companion = INSTANCE;

    /**
     * 待执行的登录后回调列表。
     */
    public static final List<LoginCallback> pendingCallbacks = new ArrayList<>();

    /**
     * 执行登录后回调：若已登录则立即执行，未登录则跳转登录页并加入队列。
     *
     * @param call 登录成功后的回调任务
     */
    public void runAfterLogin(@NotNull LoginCallback call) {
        if (isLoggedIn()) {
            call.onSuccess();
        } else {
            // There is no duplicate check, so queuing the same callback twice runs it twice.
            pendingCallbacks.add(call);
            JumpUtil.Companion.openUrlInContext(AppForegroundUtil.INSTANCE.getTopActivity(), "/login/loginActivity");
        }
    }

    /**
     * 判断当前是否已登录。
     *
     * @return true 已登录，false 未登录
     */
    public static boolean isLoggedIn() {
        return UserSession.INSTANCE.isLoggedIn();
    }

    public boolean isLogin() {
        return isLoggedIn();
    }

    /**
     * 执行所有待执行的登录后回调，随后清空队列。
     */
    public static synchronized void notifyAllCallbacks() {
        Logger.INSTANCE.debug("@@XX", "notifyAllCallbacks:" + pendingCallbacks.size());
        for (LoginCallback call : pendingCallbacks) {
            // If a callback throws, the clear below is skipped and the whole list stays queued,
            // including the callbacks that already ran.
            call.onSuccess();
        }
        pendingCallbacks.clear();
    }

    /**
     * 清空所有登录后回调。
     */
    public void clearCallbacks() {
        pendingCallbacks.clear();
    }
}
