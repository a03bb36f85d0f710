package app.mvvm.event;

import org.jetbrains.annotations.NotNull;

/**
 * Event names for refresh and load-more states:
 * {@link #finishRefreshEvent}, {@link #loadMoreFailEvent},
 * {@link #loadMoreCompleteEvent}, {@link #loadMoreEndEvent}.
 */
public final class JetPackBaseEvent {

    /**
     * This is the same string as RefreshEvent.finishRefreshEvent, so either constant matches the
     * same event type.
     */
    @NotNull
    public static final String finishRefreshEvent = "finishRefresh";

    /**
     * The load-more strings differ from each other, so each outcome can be told apart.
     */
    @NotNull
    public static final String loadMoreFailEvent = "loadMoreFail";

    @NotNull
    public static final String loadMoreCompleteEvent = "loadMoreComplete";

    @NotNull
    public static final String loadMoreEndEvent = "loadMoreEnd";

    @NotNull
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {}
    }
}
