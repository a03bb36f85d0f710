package app.res;

import com.prilanor.android.common.widget.ScrollConflictContainer;

import vk.d_2;

public interface ScrollContainerProvider {

    @d_2
    ScrollConflictContainer getScrollContainer();
}
