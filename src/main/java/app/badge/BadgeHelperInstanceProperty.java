/*
 * Property handle for the companion's instance property. get reads BadgeHelper's static field and
 * throws an uninitialized-property exception when it is null, while set writes the field without
 * any check, null included.
 */
package app.badge;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class BadgeHelperInstanceProperty extends MutablePropertyReference0Impl {
    @Override
    @org.jetbrains.annotations.Nullable
    public Object get() {
        BadgeHelper.Companion receiver = (BadgeHelper.Companion) this.receiver;
        BadgeHelper helper = BadgeHelper.getInstance();
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
        }
        return helper;
    }

    @Override
    public void set(@org.jetbrains.annotations.Nullable Object obj) {
        BadgeHelper.Companion receiver = (BadgeHelper.Companion) this.receiver;
        BadgeHelper.setInstance((BadgeHelper) obj);
    }

    public BadgeHelperInstanceProperty(BadgeHelper.Companion companion) {
        // Binds the companion as receiver and registers Companion as owner, with the property name
        // and its getter signature.
        super(companion, BadgeHelper.Companion.class, "instance", "getInstance()Lcom/prilanor/android/common/badge/BadgeHelper;", 0);
    }
}
