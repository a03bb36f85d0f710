/*
 * Supplies a fresh, empty LinkedList of UserLocalHead each time it is invoked, so that a Kotlin
 * lazy holder can create the cache key list on first access.
 */
package app.diversion;

import java.util.LinkedList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class CacheKeyListFactory extends Lambda<LinkedList<UserLocalHead>> implements Function0<LinkedList<UserLocalHead>> {

    public static final CacheKeyListFactory INSTANCE = new CacheKeyListFactory();

    public CacheKeyListFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final LinkedList<UserLocalHead> invoke() {
        return new LinkedList<>();
    }
}
