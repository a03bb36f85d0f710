/*
 * Contract for objects that hand out a non-null ScrollConflictContainer.
 */
package app.res;

import com.prilanor.android.common.widget.ScrollConflictContainer;

import org.jetbrains.annotations.NotNull;

public interface ScrollContainerProvider {

    @NotNull
    ScrollConflictContainer getScrollContainer();
}
