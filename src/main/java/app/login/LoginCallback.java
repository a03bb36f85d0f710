package app.login;

/**
 * 登录成功后的回调接口。
 * <p>当用户完成登录后，业务侧可通过该回调执行下一步操作。</p>
 */
public interface LoginCallback {
    /**
     * 当用户登录成功后触发。
     */
    void onSuccess();
}
