package app.filter;

import org.jetbrains.annotations.NotNull;

/**
 * A bar state that opens a child filter context (a filter pop): the child is linked with the bar's
 * context both ways.
 */
public interface IChildState {
    void addChildContext(@NotNull FilterContext childContext);
}
