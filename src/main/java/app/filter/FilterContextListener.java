/*
 * Lets an object be handed the filter context it works with.
 */
package app.filter;

import org.jetbrains.annotations.NotNull;

public interface FilterContextListener {
    void bindContext(@NotNull FilterContext iFilterContext);
}
