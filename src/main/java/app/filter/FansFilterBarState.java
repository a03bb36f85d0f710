/*
 * Drives a two-state filter button that opens a fans filter pop-up. The constructor creates the
 * pop view. Each click binds the pop view to the context, sets its index from the provider found
 * for that context, and posts true on a LiveEventBus channel named after the provider's tab key.
 * handleChildExtra turns a child's 0 or non-0 choice into one of the first two type ids and
 * selects it on the filter context. changeState then styles the click and text views by whether
 * the second id is current.
 */
package app.filter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.homemodule.ui.popup.FilterFansPopView;

import com.prilanor.android.lite.R;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public class FansFilterBarState extends ClickableFilterState {
    @NotNull
    public final Context context;
    @NotNull
    public final View clickView;
    @NotNull
    public final TextView contentView;
    /**
     * Created at most once by createPopView and reused across clicks.
     */
    public FilterFansPopView popView;
    public FansFilterBarState(@NotNull String key, @NotNull FilterContext iFilterContext,
                              @NotNull Context context, @NotNull View clickView, @NotNull TextView contentView) {
        super(key, iFilterContext, clickView);
        this.context = context;
        this.clickView = clickView;
        this.contentView = contentView;
        // The pop view is only made here; a click (onClickView) binds it and posts to the bus.
        createPopView();
    }

    /**
     * Creates the pop view lazily, so the constructor and every click share one instance.
     */
    private FilterFansPopView createPopView() {
        if (popView == null) {
            popView = new FilterFansPopView();
        }
        return popView;
    }

    @Override
    public void onClickView(@Nullable View view) {
        FilterFansPopView popView = createPopView();
        popView.bindContext(context);
        FilterProvider provider = FilterProviderKt.getFilterProvider(context);
        if (provider != null) {
            // The index is looked up by this filter context's key, so pop-ups for different
            // contexts keep separate positions.
            popView.setFilterIndex(provider.getFilterIndex(getFilterContext().getContextKey()));
        }
        LiveEventBus.get("home_filter_tab"+(provider!=null?provider.getTabKey():null)).post(true);
    }

    @Override
    public void handleChildExtra(@NotNull String key, @Nullable Integer type, @Nullable String extra) {
        // Needs at least two type ids because both branches index into the list. Example with type
        // ids [10, 20]: type 0 selects 10, and type 1 or null selects 20.
        if (Intrinsics.areEqual((Object)key, (Object)getKey()) && getTypeIds().size()>1) {
            // type 0 selects the first state, anything else the second
            int typeAfter = type != null && type.intValue() == 0 ? getTypeIds().get(0) : getTypeIds().get(1);
            getFilterContext().selectType(typeAfter, key, null, null);
        }
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    @NotNull
    public final View getClickView() {
        return this.clickView;
    }

    @NotNull
    public final TextView getContentView() {
        return this.contentView;
    }

    @Override
    public void changeState(@NotNull String key, @Nullable Integer type, @Nullable String extra) {
        // Other keys, and bars with fewer than two ids, leave the views untouched.
        if (Intrinsics.areEqual((Object)key, (Object)getKey()) && getTypeIds().size()>1) {
            // Only the second type id gets the active look; the first id or any other type shows
            // the unselected icon.
            if (Intrinsics.areEqual((Object)type, (Object)getTypeIds().get(1))) {
                this.clickView.setSelected(true);
                this.contentView.setSelected(true);
                int iconResId = R.drawable.home_filter_icon_select;
                setRightDrawable(this.contentView, iconResId);
            } else {
                this.clickView.setSelected(false);
                this.contentView.setSelected(false);
                int iconResId = R.drawable.home_filter_icon_none;
                setRightDrawable(this.contentView, iconResId);
            }
        }

    }
}
