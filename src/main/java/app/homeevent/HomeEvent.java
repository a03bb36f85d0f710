/*
 * Extends the list load-more event handling: the base class processes each type first, and
 * "data_load_over" then calls HomeFragment.loadFinish. Fragments of other classes ignore that
 * type, and types other than DATA_LOAD_OVER are left to the base class alone.
 */
package app.homeevent;

import com.prilanor.android.homemodule.HomeFragment;
import com.prilanor.android.ibase.mvvm.BaseMvvmFragment;

import app.mvvm.event.ListLoadMoreEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * 首页数据加载完成事件处理
 */
public final class HomeEvent extends ListLoadMoreEvent {
    @NotNull
    public static final String DATA_LOAD_OVER = "data_load_over";
    @NotNull
    public static final HomeEvent.Companion Companion = new HomeEvent.Companion((DefaultConstructorMarker)null);

    /**
     * Does nothing unless the fragment is a HomeFragment.
     */
    private final void loadFinish(BaseMvvmFragment<?, ?> baseMvvmFragment) {
        if (baseMvvmFragment instanceof HomeFragment) {
            ((HomeFragment)baseMvvmFragment).loadFinish();
        }

    }

    @Override
    public void handleEvent(@NotNull BaseMvvmFragment<?, ?> baseMvvmFragment, @NotNull String type) {
        Intrinsics.checkNotNullParameter(baseMvvmFragment, "baseMvvmFragment");
        Intrinsics.checkNotNullParameter(type, "type");
        super.handleEvent(baseMvvmFragment, type);
        // The hashCode comparison is a cheap check before equals. If the literal is changed, the
        // constant has to change with it, or the branch can never match.
        if(type.hashCode() == 2072063544 && type.equals("data_load_over")) {
            this.loadFinish(baseMvvmFragment);
        }

    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
