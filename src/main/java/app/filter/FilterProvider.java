/*
 * Host-side source of a tab key, a per-context filter index, an anchor view and a filter reset.
 */
package app.filter;

import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FilterProvider {
    @NotNull
    String getTabKey();

    int getFilterIndex(@NotNull String contextKey);

    @Nullable
    View getAnchorView();

    void resetFilter(@NotNull String contextKey);

}
