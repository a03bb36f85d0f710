package app.badge;

import android.content.Context;

import vk.d_2;

/**
 * Implemented by the brand delegates and by BadgeHelper, which forwards to one of them.
 */
public interface IBadgeHelper {
    void setBadgeCount(@d_2 Context context, int count);
}
