package tab;

import org.jetbrains.annotations.Nullable;

/** The title of the tab at each position, for tabs set up from a pager. */
public interface TabTitleProvider {

    @Nullable
    CharSequence getTitle(int index);
}
