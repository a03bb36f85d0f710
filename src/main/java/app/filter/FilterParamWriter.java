/*
 * Writes one filter value, given as text, into a request parameter map.
 */
package app.filter;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FilterParamWriter {
    void putParam(@NotNull Map<String, String> map, @NotNull String key, @Nullable String type);
}
