package app.badge;

import zh.k0_2;
import zh.u0_2;

/**
 * Property view over the static BadgeHelper.instance; get and set use the static accessors and
 * read nothing from the receiver.
 */
public final class BadgeHelperInstanceProperty extends u0_2 {
    @Override
    @vk.e
    public Object get() {
        BadgeHelper.Companion receiver = (BadgeHelper.Companion) this.receiver;
        BadgeHelper helper = BadgeHelper.getInstance();
        if (helper == null) {
            k0_2.m("instance");
        }
        return helper;
    }

    @Override
    public void set(@vk.e Object obj) {
        BadgeHelper.Companion receiver = (BadgeHelper.Companion) this.receiver;
        // The cast throws ClassCastException for anything other than a BadgeHelper; null passes
        // through and clears the instance.
        BadgeHelper.setInstance((BadgeHelper) obj);
    }

    public BadgeHelperInstanceProperty(BadgeHelper.Companion companion) {
        super(companion, BadgeHelper.Companion.class, "instance", "getInstance()Lcom/prilanor/android/common/badge/BadgeHelper;", 0);
    }
}
