/*
 * Tab entry pairing a fixed key with a title that can be replaced later; the constructor and
 * setter both reject null through Kotlin's parameter check, which throws NullPointerException.
 */
package app.res;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tab项，包含名称和键
 */
public final class TabItem {
    /**
     * TaskTabs keys its tabIndexMap on these values.
     */
    @NotNull
    public final String key;

    @NotNull
    public String title;

    public TabItem(@NotNull String title, @NotNull String key) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(key, "key");
        this.title = title;
        this.key = key;
    }

    @NotNull
    public final String getKey() {
        return this.key;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(@NotNull String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}
