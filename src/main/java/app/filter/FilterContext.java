/*
 * Contract for a node in a tree of filter contexts that maps string keys to a current integer type
 * plus optional extra text. Contexts link through attachParent and registerChild. Values change
 * through selectType, addKey and removeKey, and notifyFilterChange announces a change. A context
 * serializes to a flattened string and restores from one. input, recoverInfo, putMapInfo and
 * getMapInfo are optional; their defaults in DefaultImpls only reject a null key.
 */
package app.filter;

import java.util.Map;

import org.json.JSONException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public interface FilterContext {
    /**
     * from and extra may be null; FansFilterBarState passes both as null.
     */
    void selectType(@Nullable Integer type, @NotNull String key, @Nullable String from, @Nullable String extra);

    void addKey(@NotNull String key, int type, @Nullable String extra);

    void attachParent(@NotNull FilterContext parentContext);

    void registerChild(@Nullable FilterContext childContext);

    void applyInput(@NotNull String flattenObj);

    @NotNull
    Map<String, FilterContext> getChildList();

    @Nullable
    FilterContext getParentContext();

    @Nullable
    FilterContext getChildContext(@NotNull String childKey);

    /**
     * Null means the key has no type selected; bar states show that as the unselected look.
     */
    @Nullable
    Integer getCurType(@NotNull String key);

    void removeKey(@NotNull String key);

    void notifyFilterChange(@NotNull String key);

    @NotNull
    String getContextKey();

    /**
     * Declared to throw JSONException because the flattened form is built with org.json.
     */
    @NotNull
    String getFlattenInfo() throws JSONException;

    default void input(@NotNull String key, @Nullable String extra) {
        DefaultImpls.input(this, key, extra);
    }

    /**
     * Restores one key's value; by default nothing beyond the key check.
     */
    default void recoverInfo(@NotNull String key, @Nullable String extra) {
        DefaultImpls.recoverInfo(this, key, extra);
    }

    /**
     * Stores one key's value for getMapInfo; by default nothing beyond the key check.
     */
    default void putMapInfo(@NotNull String key, @Nullable String value) {
        DefaultImpls.putMapInfo(this, key, value);
    }

    @Nullable
    Map<String, String> getFeedBackMap();

    @Nullable
    default String getMapInfo(@NotNull String key) {
        return DefaultImpls.getMapInfo(this, key);
    }

    /**
     * Default implementations of the optional methods.
     */
    final class DefaultImpls {
        @Nullable
        public static String getMapInfo(@NotNull FilterContext filterContext, @NotNull String key) {
            Intrinsics.checkNotNullParameter(key, "key");
            return null;
        }

        public static void input(@NotNull FilterContext filterContext, @NotNull String key, @Nullable String extra) {
            Intrinsics.checkNotNullParameter(key, "key");
        }

        public static void recoverInfo(@NotNull FilterContext filterContext, @NotNull String key, @Nullable String extra) {
            Intrinsics.checkNotNullParameter(key, "key");
        }

        public static void putMapInfo(@NotNull FilterContext filterContext, @NotNull String key, @Nullable String value) {
            Intrinsics.checkNotNullParameter(key, "key");
        }
    }
}
