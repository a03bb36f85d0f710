/*
 * Supplies a new empty ArrayMap from user id to UserLocalInfo on each call, serving as the lazy
 * initializer of the in-memory user info cache.
 */
package app.diversion;

import android.util.ArrayMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class UserInfoMapFactory extends Lambda<ArrayMap<String, UserLocalInfo>> implements Function0<ArrayMap<String, UserLocalInfo>> {

    public static final UserInfoMapFactory INSTANCE = new UserInfoMapFactory();

    public UserInfoMapFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final ArrayMap<String, UserLocalInfo> invoke() {
        return new ArrayMap<>();
    }
}
