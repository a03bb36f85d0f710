package app.badge;

import android.content.Context;

import vk.d_2;

import zh.k0_2;

/**
 * Checks the context argument but sets no badge; BadgeHelper picks it on Xiaomi devices.
 */
public final class NoopBadgeDelegate implements IBadgeHelper {
    @Override
    public void setBadgeCount(@d_2 Context context, int count) {
        k0_2.e(context, "context");
    }
}
