/*
 * Contract every badge delegate implements: apply a count using a non-null Android context.
 */
package app.badge;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface IBadgeHelper {
    void setBadgeCount(@NotNull Context context, int count);
}
