/*
 * Handles the finishRefresh and autoRefresh event names for MVVM activities and fragments, and
 * forwards them only to screens that are refresh screens. The two handleEvent overloads run the
 * base handler, then pick a branch by exact string match. The public haveMore and delayed fields
 * are set before an event arrives and supply the arguments those branches pass on.
 */
package app.mvvm.event;

import com.prilanor.android.ibase.mvvm.BaseMvvmActivity;
import com.prilanor.android.ibase.mvvm.BaseMvvmFragment;
import com.prilanor.android.ibase.mvvm.BaseRefreshMvvmActivity;
import com.prilanor.android.ibase.mvvm.BaseRefreshMvvmFragment;

import kotlin.Deprecated;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 该类针对 {@link BaseRefreshMvvmActivity} 和 {@link BaseRefreshMvvmFragment} 处理结束刷新和自动刷新的事件
 */
@Deprecated(message = "废弃")
public class RefreshEvent extends ViewEventHandler {

    @NotNull
    public static final String finishRefreshEvent = "finishRefresh";
    @NotNull
    public static final String autoRefreshEvent = "autoRefresh";
    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * Passed to resetRefreshLayout when a refresh finishes. It is false by default, and subclasses
     * read it through getHaveMore.
     */
    public boolean haveMore;

    /**
     * Handed unchanged to autoRefresh on the autoRefresh event; it stays 400 unless setDelayed
     * changes it.
     */
    public int delayed = 400;

    public final void setDelayed(int delayed) {
        this.delayed = delayed;
    }

    public final void setHaveMore(boolean haveMore) {
        this.haveMore = haveMore;
    }

    public final int getDelayed() {
        return delayed;
    }

    public final boolean getHaveMore() {
        return haveMore;
    }

    @Override
    public void handleEvent(
            @NotNull BaseMvvmActivity<?, ?> baseMvvmActivity,
            @NotNull String type
    ) {
        super.handleEvent(baseMvvmActivity, type);
        // Calling equals on the constant works for any type string. A name that matches neither
        // constant does nothing here beyond the base handling.
        if (finishRefreshEvent.equals(type)) {
            finishRefresh(baseMvvmActivity);
        } else if (autoRefreshEvent.equals(type)) {
            autoRefresh(baseMvvmActivity, delayed);
        }
    }

    @Override
    public void handleEvent(
            @NotNull BaseMvvmFragment<?, ?> baseMvvmFragment,
            @NotNull String type
    ) {
        super.handleEvent(baseMvvmFragment, type);
        if (finishRefreshEvent.equals(type)) {
            finishRefresh(baseMvvmFragment);
        } else if (autoRefreshEvent.equals(type)) {
            autoRefresh(baseMvvmFragment, delayed);
        }
    }

    public final void autoRefresh(
            @Nullable BaseMvvmFragment<?, ?> mvvmFragment,
            int delayed
    ) {
        // A fragment that is not a BaseRefreshMvvmFragment, or null, is skipped, so autoRefresh
        // has no effect on a plain screen.
        if (mvvmFragment instanceof BaseRefreshMvvmFragment) {
            ((BaseRefreshMvvmFragment) mvvmFragment).autoRefresh(delayed);
        }
    }

    public final void autoRefresh(
            @Nullable BaseMvvmActivity<?, ?> mvvmActivity,
            int delayed
    ) {
        if (mvvmActivity instanceof BaseRefreshMvvmActivity) {
            ((BaseRefreshMvvmActivity) mvvmActivity).autoRefresh(delayed);
        }
    }

    public final void finishRefresh(@Nullable BaseMvvmFragment<?, ?> baseMvvmFragment) {
        // Only refresh fragments are reset, and they get the current haveMore value, not one
        // captured earlier.
        if (baseMvvmFragment instanceof BaseRefreshMvvmFragment) {
            ((BaseRefreshMvvmFragment) baseMvvmFragment).resetRefreshLayout(haveMore);
        }
    }

    public final void finishRefresh(@Nullable BaseMvvmActivity<?, ?> baseMvvmActivity) {
        if (baseMvvmActivity instanceof BaseRefreshMvvmActivity) {
            ((BaseRefreshMvvmActivity) baseMvvmActivity).resetRefreshLayout(haveMore);
        }
    }

    public static final class Companion {
        public Companion() {}
    }
}
