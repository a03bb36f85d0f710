/*
 * Holds one nullable text value that a filter state reads and writes.
 */
package app.filter;

import org.jetbrains.annotations.Nullable;

public interface ViewDataHolder {
    @Nullable
    String getViewData();

    void setViewData(@Nullable String data);
}
