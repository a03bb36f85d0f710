/*
 * Badge delegate that only enforces a non-null context and ignores the count; BadgeHelper picks it
 * for XiaoMi devices.
 */
package app.badge;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class NoopBadgeDelegate implements IBadgeHelper {
    @Override
    public void setBadgeCount(@NotNull Context context, int count) {
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
