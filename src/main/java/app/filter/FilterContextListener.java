package app.filter;

import vk.NotNull;

/**
 * Receives the FilterContext an object works against.
 */
public interface FilterContextListener {
    void bindContext(@NotNull FilterContext iFilterContext);
}
