package app.filter2;

import android.app.Activity;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.res.ResourceIds;

import filter.BaseFilterView;

/**
 * Applies this screen's colours, background, title style and wheel indicator on top of
 * BaseFilterView. Both constructors repeat the same styling, so a change to one must be made in
 * the other.
 */
public final class FilterBarView extends BaseFilterView {

    public FilterBarView(Activity activity) {
        super(activity);

        // Runs after super(), because the cancel, confirm, divider, title and wheel views it
        // styles are used straight away and must already be set by the base constructor.
        cancelView.setTextColor(ContextCompat.getColor(getContext(), ResourceIds.ColorIds.color_5E5E5E));
        confirmView.setTextColor(ContextCompat.getColor(getContext(), ResourceIds.ColorIds.confirm_tv_color));
        dividerView.setBackgroundResource(ResourceIds.ColorIds.filter_divide_color);

        setContentBackground(ResourceIds.DrawableIds.bg_ffffff_12_top);

        wheelView.setTextColor(ContextCompat.getColor(getContext(), ResourceIds.ColorIds.single_tv_unselect_color));
        wheelView.setSelectedTextColor(ContextCompat.getColor(getContext(), ResourceIds.ColorIds.single_tv_select_color));

        TextView textView = titleView;
        textView.setTextSize(16f);
        TextView textView1 = titleView;
        textView1.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setTextColor(ContextCompat.getColor(getContext(), ResourceIds.ColorIds.title_tv_color));

        // The selection indicator takes the divider colour, so the two lines match.
        wheelView.setIndicatorEnabled(true);
        wheelView.setIndicatorColor(ContextCompat.getColor(getContext(), ResourceIds.ColorIds.filter_divide_color));
        wheelView.setIndicatorSize(2f);
    }

    /**
     * Same styling as the one-argument constructor; only the style passed to the base class
     * differs.
     */
    public FilterBarView(Activity activity, int style) {
        super(activity, style);

        cancelView.setTextColor(ContextCompat.getColor(getContext(), ResourceIds.ColorIds.color_5E5E5E));
        confirmView.setTextColor(ContextCompat.getColor(getContext(), ResourceIds.ColorIds.confirm_tv_color));
        dividerView.setBackgroundResource(ResourceIds.ColorIds.filter_divide_color);

        setContentBackground(ResourceIds.DrawableIds.bg_ffffff_12_top);

        wheelView.setTextColor(ContextCompat.getColor(getContext(), ResourceIds.ColorIds.single_tv_unselect_color));
        wheelView.setSelectedTextColor(ContextCompat.getColor(getContext(), ResourceIds.ColorIds.single_tv_select_color));

        TextView textView = this.titleView;
        textView.setTextSize(16f);
        TextView textView1 = this.titleView;
        textView1.setTypeface(Typeface.DEFAULT_BOLD);
        this.titleView.setTextColor(ContextCompat.getColor(getContext(), ResourceIds.ColorIds.title_tv_color));

        wheelView.setIndicatorEnabled(true);
        wheelView.setIndicatorColor(ContextCompat.getColor(getContext(), ResourceIds.ColorIds.filter_divide_color));
        wheelView.setIndicatorSize(2f);
    }
}
