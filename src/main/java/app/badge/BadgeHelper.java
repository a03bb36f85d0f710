/*
 * Process-wide badge setter. Companion.getInstance lazily creates one shared BadgeHelper under a
 * lock on the class, and setBadgeCount forwards each count to a delegate chosen by phone brand on
 * first use. The static instance field is the shared state read by getInstance, getBadgeHelper and
 * the companion. The iBadgeHelper field caches the chosen delegate for each helper.
 */
package app.badge;

import android.content.Context;

import com.prilanor.android.common.thirdpush.BrandUtil;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.JvmStatic;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BadgeHelper implements IBadgeHelper {
    /**
     * Stays null until setBadgeCount resolves it; on brands where findBadge returns null it stays
     * null, so the brand check runs again on every call.
     */
    public IBadgeHelper iBadgeHelper;
    public static BadgeHelper instance;

    @NotNull
    public static final Companion Companion = new Companion(null);

    public BadgeHelper() {
    }

    // Picks the brand specific badge implementation, or null when the brand is unsupported
    private final IBadgeHelper findBadge() {
        if (BrandUtil.isBrandHuawei()) {
            return new HuaweiBadgeDelegate();
        }
        if (BrandUtil.isBrandXiaoMi()) {
            return new NoopBadgeDelegate();
        }
        return null;
    }

    public static final BadgeHelper getInstance() {
        return instance;
    }

    public static final void setInstance(BadgeHelper badgeHelper) {
        instance = badgeHelper;
    }

    @Override
    public void setBadgeCount(@NotNull Context context, int count) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Because the lookup is lazy, the brand test happens on the first badge update rather than
        // at construction.
        if (this.iBadgeHelper == null) {
            this.iBadgeHelper = findBadge();
        }
        IBadgeHelper current = this.iBadgeHelper;
        // With no delegate for this brand, the count is dropped silently.
        if (current != null) {
            current.setBadgeCount(context, count);
        }
    }

    public BadgeHelper(DefaultConstructorMarker marker) {
        this();
    }

    @JvmStatic
    @NotNull
    public static final BadgeHelper getBadgeHelper() {
        return Companion.getInstance();
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public static final BadgeHelper getHelper(Companion companion) {
            return BadgeHelper.getInstance();
        }

        public static final void setInstance(Companion companion, BadgeHelper badgeHelper) {
            BadgeHelper.setInstance(badgeHelper);
        }

        @JvmStatic
        @NotNull
        public final BadgeHelper getInstance() {
            // The check and the creation happen under the class lock, so concurrent first callers
            // end up sharing one helper.
            synchronized (BadgeHelper.class) {
                if (getHelper(BadgeHelper.Companion) == null) {
                    BadgeHelper.setInstance(new BadgeHelper(null));
                }
                Unit unit = Unit.INSTANCE;
            }
            BadgeHelper instance = BadgeHelper.getInstance();
            if (instance == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
            }
            return instance;
        }
    }
}
