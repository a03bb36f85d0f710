/*
 * Shows a toast for every share event: start, cancel, success and failure. The channel and error
 * arguments are not used.
 */
package share;

import app.util2.ToastUtil2;

import org.jetbrains.annotations.Nullable;

/**
 * Abstract with all methods implemented, so subclasses override only the events they need.
 */
public abstract class DefaultShareCallback implements ShareCallback {
    @Override
    public void onStart(@Nullable ShareChannel channel) {
        ToastUtil2.instance.show("开始分享");
    }

    @Override
    public void onCancel(@Nullable ShareChannel channel) {
        ToastUtil2.instance.show("取消分享");
    }

    @Override
    public void onResult(@Nullable ShareChannel channel) {
        ToastUtil2.instance.show("分享成功");
    }

    @Override
    public void onError(@Nullable ShareChannel channel, @Nullable Throwable error) {
        ToastUtil2.instance.show("分享失败");
    }
}
