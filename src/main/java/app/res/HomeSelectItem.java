/*
 * Selectable item with a non-null title, nullable value, icon and key, and a select action.
 */
package app.res;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface HomeSelectItem {

    @NotNull
    String getTitle();

    @Nullable
    String getValue();

    @Nullable
    String getIcon();

    @Nullable
    String getKey();

    void select();
}
