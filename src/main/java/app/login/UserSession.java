package app.login;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;

import kotlin.Unit;

import app.util2.JumpUtil;
import app.util2.MmkvStore;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;

/**
 * 全局登录会话管理类。
 * <p>负责存储和管理当前登录用户的基本信息（userId、token），并提供登录态校验、自动加载与持久化能力。</p>
 *
 * <p>说明：</p>
 * <ul>
 *   <li>内存中缓存 userId/token，优先读取内存缓存，必要时回退到 {@link MmkvStore}；</li>
 *   <li>{@link #runIfLoggedIn(Function0)} 仅在登录态下执行闭包，否则唤起登录页；</li>
 *   <li>{@link #logout()} 清理登录态并发出登出事件，驱动全局状态更新。</li>
 * </ul>
 */
public final class UserSession {
    /**
     * 全局单例实例。
     */
    public static final UserSession INSTANCE = new UserSession();

    /**
     * 用户当前登录 Token（内存缓存）。
     */
    public static String token = "";

    /**
     * 当前登录的 UserId（内存缓存）。
     */
    public static String userId = "";

    /**
     * 当前登录用户的头像（内存缓存）。
     */
    @NotNull
    public static String userAvatar = "";

    /**
     * Memory only; nothing here writes the avatar to storage.
     */
    public static void setUserAvatar(@NotNull String userAvatar) {
        UserSession.userAvatar = userAvatar;
    }

    /**
     * Memory only; logout and clearSession leave the name unchanged.
     */
    public static void setUserName(@NotNull String userName) {
        UserSession.userName = userName;
    }

    /**
     * 当前登录用户的名称（内存缓存）。
     */
    @NotNull
    public static String userName = "";

    /**
     * 获取当前用户头像地址。
     * <p>若内存中为空，自动从 {@link MmkvStore} 读取持久化头像地址。</p>
     *
     * @return 用户头像地址（可能为空字符串）
     */
    @NotNull
    public static String getUserAvatar() {
        // Empty counts as unset, so an avatar cleared to empty is reread from storage on every
        // call.
        if (userAvatar == null || userAvatar.length() == 0) {
            userAvatar = MmkvStore.INSTANCE.getString("login_userAvatar", "");
        }
        return userAvatar;
    }

    /**
     * 获取当前登录用户的 UserId。
     * <p>若内存中为空，自动从 {@link MmkvStore} 读取持久化 ID。</p>
     *
     * @return 当前登录 UserId（可能为空字符串）
     */
    @NotNull
    public static String getUserId() {
        // Because empty falls back to storage, clearing memory alone never logs out; storage must
        // be cleared too.
        if (userId == null || userId.length() == 0) {
            userId = MmkvStore.INSTANCE.getString("login_userId", "");
        }
        return userId;
    }

    /**
     * 获取当前登录用户的名称。
     * <p>若内存中为空，自动从 {@link MmkvStore} 读取持久化名称。</p>
     *
     * @return 用户名称（可能为空字符串）
     */
    @NotNull
    public static String getUserName() {
        // Same empty-means-reload rule as the other getters.
        if (userName == null || userName.length() == 0) {
            userName = MmkvStore.INSTANCE.getString("login_userName", "");
        }
        return userName;
    }

    /**
     * 从本地持久化存储加载基础登录信息。
     * <p>当前仅加载 userId 与 token；用户名可在后续需要使用 {@link #getUserName()} 读取。</p>
     */
    public void init() {
        loadFromStorage();
    }

    public void loadFromStorage() {
        // Overwrites memory even with empty values; the avatar and name are read lazily instead.
        setUserId(MmkvStore.INSTANCE.getString("login_userId", ""));
        setToken(MmkvStore.INSTANCE.getString("login_token", ""));
    }

    /**
     * 判断当前是否已登录。
     * <p>以 userId 非空作为登录态判定依据。</p>
     *
     * @return true 表示已登录，false 表示未登录
     */
    public static boolean isLoggedIn() {
        // Only userId decides the login state; an empty token with a stored userId still counts as
        // logged in.
        return getUserId().length() > 0;
    }

    /**
     * 执行登出：清理内存与持久化登录态，并广播消息刷新与退出登录事件。
     * <ul>
     *   <li>调用 {@link #saveSession(String, String)} 清空内存；</li>
     *   <li>向 {@link MmkvStore} 写入空值以清除持久化登录态；</li>
     *   <li>通过 LiveEventBus 发出消息刷新与登录退出事件。</li>
     * </ul>
     */
    public static void logout() {
        // Memory is cleared first, but getters would reload the old values until the writes below
        // run.
        saveSession("", "");
        // Without these writes, the next getUserId would restore the old id from storage.
        MmkvStore.INSTANCE.putString("login_userId", "");
        MmkvStore.INSTANCE.putString("login_token", "");

        // Posted with 0 so message views refresh their counts after the user leaves.
        LiveEventBus.get(LiveDataBusEvent.Message.INSTANCE.getREFRESH_ALL_MESSAGE(), int.class)
                .post(0);
        // Posted last, after the state is empty, so listeners already see the user as logged out.
        LiveEventBus.get(LiveDataBusEvent.login.INSTANCE.getQUIT_LOGIN(), boolean.class)
                .post(true);
    }

    /**
     * 当已登录时执行给定代码块。
     * <p>当未登录时将触发登录页跳转。</p>
     *
     * @param elseAction 当用户已登录时要执行的动作（Kotlin 函数型）
     * @return 当前是否处于登录态
     */
    public boolean runIfLoggedIn(@NotNull Function0<Unit> elseAction) {
        // Despite its name, elseAction runs only in the logged-in branch.
        boolean loged = isLoggedIn();
        if (loged) {
            elseAction.invoke();
        } else {
            // The action is not queued; the caller must run it again after login.
            JumpUtil.Companion.openUrl("/login/loginActivity");
        }
        return loged;
    }

    /**
     * 获取当前登录 Token。
     * <p>若内存为空则回退读取 {@link MmkvStore}。</p>
     *
     * @return 当前 Token（可能为空字符串）
     */
    @NotNull
    public static String getToken() {
        // Reloads from storage whenever the cached token is empty.
        if (token == null || token.length() == 0) {
            token = MmkvStore.INSTANCE.getString("login_token", "");
        }
        return token;
    }

    /**
     * 设置 Token 到内存缓存。
     */
    private static void setToken(String token) {
        // Instance syntax here still writes the shared static field.
        UserSession.token = token;
    }

    /**
     * 设置 userId 到内存缓存。
     */
    private static void setUserId(String userId) {
        // Writes the shared static field.
        UserSession.userId = userId;
    }

    /**
     * 保存会话信息（仅内存）。
     *
     * @param userId 用户标识
     * @param token  当前会话令牌
     */
    public static void saveSession(@NotNull String userId, @NotNull String token) {
        // Memory only; storage keeps whatever was saved before.
        setUserId(userId);
        setToken(token);
    }

    /**
     * 清空会话信息，恢复未登录状态。
     */
    public static void clearSession() {
        // Clears the same state as logout but posts no events.
        saveSession("", "");
        // Storage is cleared too, so getters cannot reload the old session.
        MmkvStore.INSTANCE.putString("login_userId", "");
        MmkvStore.INSTANCE.putString("login_token", "");

    }


}
