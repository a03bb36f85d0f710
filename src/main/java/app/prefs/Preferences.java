/*
 * Contract for a key-value store addressed by string names, with typed put and get pairs for
 * primitives, strings, Parcelables and arbitrary objects. The primitive and string getters take a
 * fallback value. The Parcelable and object getters take the expected class instead and are
 * declared nullable. remove and removeAll delete entries by name.
 */
package app.prefs;

import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Preferences {

    boolean contains(@NotNull String name);

    void putBoolean(@NotNull String name, boolean value);

    void putDouble(@NotNull String name, double value);

    void putFloat(@NotNull String name, float value);

    void putInt(@NotNull String name, int value);

    void putLong(@NotNull String name, long value);

    void putString(@NotNull String name, @NotNull String value);

    void putParcelable(@NotNull String name, @NotNull Parcelable value);

    void putObject(@NotNull String name, @NotNull Object value);

    @NotNull String getString(@NotNull String name, @NotNull String dftValue);

    long getLong(@NotNull String name, long dftValue);

    @Nullable
    <T extends Parcelable> T getParcelable(@NotNull String name, @NotNull Class<T> clazz);

    @Nullable
    <T> T getObject(@NotNull String name, @NotNull Class<T> clazz);

    boolean getBoolean(@NotNull String name, boolean dftValue);

    double getDouble(@NotNull String name, double dftValue);

    float getFloat(@NotNull String name, float dftValue);

    int getInt(@NotNull String name, int dftValue);

    // Removes
    void remove(@NotNull String name);

    /**
     * Varargs, so several names can be removed in one call.
     */
    void removeAll(@NotNull String... names);
}
