/*
 * Supplies a fresh, empty ArrayMap from key string to UserLocalHead on each call, used as the
 * initializer of a Kotlin lazy holder for the cache key map.
 */
package app.diversion;

import android.util.ArrayMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class CacheKeyMapFactory extends Lambda<ArrayMap<String, UserLocalHead>> implements Function0<ArrayMap<String, UserLocalHead>> {

    public static final CacheKeyMapFactory INSTANCE = new CacheKeyMapFactory();

    public CacheKeyMapFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final ArrayMap<String, UserLocalHead> invoke() {
        return new ArrayMap<>();
    }
}
