/*
 * Extends RefreshEvent with the finishLoadMore event for list and load-more screens, passing the
 * inherited haveMore flag to each of the screen's types that matches. Each handleEvent runs the
 * refresh handling first and then checks its own event name, so one handler serves all three
 * events.
 */
package app.mvvm.event;

import com.prilanor.android.ibase.mvvm.BaseListMvvmActivity;
import com.prilanor.android.ibase.mvvm.BaseListMvvmFragment;
import com.prilanor.android.ibase.mvvm.BaseLoadMoreMvvmActivity;
import com.prilanor.android.ibase.mvvm.BaseLoadMoreMvvmFragment;
import com.prilanor.android.ibase.mvvm.BaseMvvmActivity;
import com.prilanor.android.ibase.mvvm.BaseMvvmFragment;

import kotlin.Deprecated;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 废弃
 *
 * See {@link RefreshEvent}.
 */
@Deprecated(message = "废弃")
public class ListLoadMoreEvent extends RefreshEvent {

    @NotNull
    public static final String finishLoadMoreEvent = "finishLoadMore";
    @NotNull
    public static final Companion Companion = new Companion();

    @Override
    public void handleEvent(
            @NotNull BaseMvvmActivity<?, ?> baseMvvmActivity,
            @NotNull String type
    ) {
        // The finishLoadMore name differs from finishRefresh and autoRefresh, so the refresh
        // branches and this branch never both act on one type.
        super.handleEvent(baseMvvmActivity, type);
        if (finishLoadMoreEvent.equals(type)) {
            finishLoadMore(baseMvvmActivity);
        }
    }

    @Override
    public void handleEvent(
            @NotNull BaseMvvmFragment<?, ?> baseMvvmFragment,
            @NotNull String type
    ) {
        super.handleEvent(baseMvvmFragment, type);
        if (finishLoadMoreEvent.equals(type)) {
            finishLoadMore(baseMvvmFragment);
        }
    }

    /**
     * The two checks are separate ifs, not else-if. A fragment that is both a list and a load-more
     * fragment gets finishLoadMore and resetRefreshLayout with the same haveMore value, while null
     * matches neither and is ignored.
     */
    public final void finishLoadMore(@Nullable BaseMvvmFragment<?, ?> baseMvvmFragment) {
        if (baseMvvmFragment instanceof BaseListMvvmFragment) {
            ((BaseListMvvmFragment) baseMvvmFragment).finishLoadMore(getHaveMore());
        }
        if (baseMvvmFragment instanceof BaseLoadMoreMvvmFragment) {
            ((BaseLoadMoreMvvmFragment) baseMvvmFragment).resetRefreshLayout(getHaveMore());
        }
    }

    /**
     * Does the same two checks for activities. Call setHaveMore before the event is handled,
     * because both calls read haveMore at that moment.
     */
    public final void finishLoadMore(@Nullable BaseMvvmActivity<?, ?> baseMvvmActivity) {
        if (baseMvvmActivity instanceof BaseListMvvmActivity) {
            ((BaseListMvvmActivity) baseMvvmActivity).finishLoadMore(getHaveMore());
        }
        if (baseMvvmActivity instanceof BaseLoadMoreMvvmActivity) {
            ((BaseLoadMoreMvvmActivity) baseMvvmActivity).resetRefreshLayout(getHaveMore());
        }
    }

    public static final class Companion {
        public Companion() {}
    }
}
