/*
 * Mutable key/value pair for one HTTP header line, as held in RequestRecord's header list; equals
 * is not overridden, so list removal matches by identity.
 */
package httplog;

import org.jetbrains.annotations.NotNull;

public final class Header {
    @NotNull
    public String key;
    @NotNull
    public String value;

    public final void setKey(@NotNull String key) {
        this.key = key;
    }

    @NotNull
    public final String getKey() {
        return this.key;
    }

    public final void setValue(@NotNull String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }

    public Header(@NotNull String key, @NotNull String value) {
        this.key = key;
        this.value = value;
    }
}
