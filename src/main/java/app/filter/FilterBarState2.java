/*
 * Base for a filter bar button that cycles its key through an ordered list of type ids.
 * setStateTypes fills that list, and setTargetView picks the views to highlight and installs the
 * click handler. A click computes the next type, offers it to the interceptors, then tells the
 * filter context the key changed. updateViewState reads the key's current type back from the
 * context and restyles the views only when it differs from the cached stateType.
 */
package app.filter;

import android.view.View;
import android.widget.TextView;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.prilanor.android.lite.R;
import app.util3.ViewExtensionsKt;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

public abstract class FilterBarState2 extends BaseBarState {
    @NotNull
    public final View clickView;
    @NotNull
    public final TextView contentView;
    /**
     * Last type drawn by updateViewState. Integer.MIN_VALUE means nothing has been drawn, so the
     * next update repaints unless the current type is itself MIN_VALUE.
     */
    public Integer stateType;
    @NotNull
    public final ArrayList<View> viewList;


    @Override
    public void clearStatus() {
        // Resetting the cache forces the next updateViewState to redraw even if the context's type
        // is unchanged.
        this.stateType = Integer.MIN_VALUE;
    }

    @Override
    public void dealChildExtra(@NotNull String key, @Nullable Integer type, @Nullable String extra) {

    }

    public FilterBarState2(@NotNull String key, @NotNull FilterContext iFilterContext,
                           @NotNull View clickView, @NotNull TextView contentView) {
        super(key, iFilterContext);
        this.clickView = clickView;
        this.contentView = contentView;
        this.stateType = Integer.MIN_VALUE;
        this.viewList = new ArrayList<View>();
    }

    /**
     * Replaces the highlight list rather than appending, so calling this again does not double up
     * views.
     */
    public final void setTargetView(@NotNull List<View> viewList1) {
        Intrinsics.checkNotNullParameter(viewList1, "viewList1");
        this.viewList.clear();
        this.viewList.addAll(viewList1);
        ViewExtensionsKt.setSafeClickDefault(this.clickView, (Function1)(new Function1() {
            public Object invoke(Object view) {
                this.handleClick((View)view);
                return Unit.INSTANCE;
            }

            public final void handleClick(@Nullable View it) {
                // The next type is offered before the change notification, so listeners see
                // whatever state the interceptors left.
                FilterBarState2.refreshState(FilterBarState2.this);
                FilterBarState2.this.getIFilterContext().notifyFilterChange(FilterBarState2.this.getKey());
            }
        }));
    }

    @NotNull
    public final View getClickView() {
        return this.clickView;
    }

    @NotNull
    public final TextView getContentView() {
        return this.contentView;
    }

    @NotNull
    public final ArrayList<View> getViewList() {
        return this.viewList;
    }

    /**
     * Moves to the next type in the cycle (or the first one when nothing is selected)
     * and offers it to the interceptors until one of them handles it.
     */
    private final void selectNextState() {
        // Example with types [3, 5]: current 5 is at index 1 and (1+1)%2 gives index 0, so 3; no
        // current type also gives 3. With types [3] and current 3, newType stays null, so a click
        // offers null and can clear the key.
        Integer curType = getIFilterContext().getCurType(getKey());
        Integer newType = null;
        int curIdx = CollectionsKt.indexOf(this.getTypeArr(), curType);
        if (curIdx != -1) {
            if (this.getTypeArr().size() > 1) {
                int nextIdx = (curIdx + 1) % this.getTypeArr().size();
                newType = this.getTypeArr().get(nextIdx);
            }
        } else if (this.getTypeArr().size() >= 1) {
            newType = this.getTypeArr().get(0);
        }

        Iterator<Function4<Integer, String, String, String, Boolean>> iterator = this.getInterceptArr().iterator();

        // Interceptors run in list order, and the first that returns true stops the rest; if none
        // does, nothing here applies the type.
        boolean switchExecute;
        while(iterator.hasNext()) {
            switchExecute = iterator.next()
                    .invoke(newType, this.getKey(), null, null).booleanValue();
            if (switchExecute) {
                break;
            }
        }
    }

    public final void updateViewState() {
        Integer curType = getIFilterContext().getCurType(getKey());
        // Compared with equals, so a boxed Integer with the same value counts as unchanged.
        if (!Intrinsics.areEqual(curType, stateType)) {
            stateType = curType;
            // Any non-null type marks every target view selected; null deselects them all.
            boolean state = curType != null;
            Iterator<View> it = this.viewList.iterator();
            while (it.hasNext()) {
                View view = it.next();
                view.setSelected(state);
            }
            // Direction icons are drawn only for bars with two or more types: the first type shows
            // filter_down, any other shows filter_up, and no type shows filter_normal.
            if (getTypeArr().size() > 1) {
                if (state) {
                    int iconResId = Intrinsics.areEqual(curType, getTypeArr().get(0)) ? R.drawable.filter_down : R.drawable.filter_up;
                    setDrawable(contentView, iconResId);
                } else {
                    setDrawable(contentView, R.drawable.filter_normal);
                }
            }
        }

    }

    public final void setStateTypes(@NotNull List<Integer> stateTypeArr) {
        Intrinsics.checkNotNullParameter(stateTypeArr, "stateTypeArr");
        // Clears the old types first so the list holds exactly the given ones in order.
        clearType();
        getTypeArr().addAll(stateTypeArr);
    }

    /**
     * Static hop used by the click handler to reach the private selectNextState.
     */
    public static final void refreshState(FilterBarState2 barState2) {
        barState2.selectNextState();
    }
}
