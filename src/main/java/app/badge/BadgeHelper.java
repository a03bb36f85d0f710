package app.badge;

import android.content.Context;

import com.prilanor.android.common.thirdpush.BrandUtil;

import kotlin.Unit;
import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.JvmStatic;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(bv = {1, 0, 3}, d1 = "\u0000 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\b\n\u0002\b\u0002\u0018\u0000 \u000b2\u00020\u0001:\u0001\u000bB\u0007\b\u0012\u00a2\u0006\u0002\u0010\u0002J\n\u0010\u0004\u001a\u0004\u0018\u00010\u0001H\u0002J\u0018\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\nH\u0016R\u0010\u0010\u0003\u001a\u0004\u0018\u00010\u0001X\u0082\u000e\u00a2\u0006\u0002\n\u0000\u00a8\u0006\f", d2 = {"Lcom/prilanor/android/common/badge/BadgeHelper;", "Lcom/prilanor/android/common/badge/IBadgeHelper;", "()V", "iBadgeHelper", "findBadge", "setBadgeCount", "", "context", "Landroid/content/Context;", "count", "", "Companion", "common_release"}, k = 1, mv = {1, 4, 2})
public final class BadgeHelper implements IBadgeHelper {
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
        if (this.iBadgeHelper == null) {
            this.iBadgeHelper = findBadge();
        }
        IBadgeHelper current = this.iBadgeHelper;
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
