package app.filter2;

import android.app.Activity;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prilanor.android.lite.R;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;

/**
 * Applies this screen's colours, background, title style and wheel indicator on top of
 * BaseFilterView. Both constructors repeat the same styling, so a change to one must be made in
 * the other.
 */
public final class FilterBarView extends OptionPicker {

    public FilterBarView(Activity activity) {
        super(activity);

        // Runs after super(), because the cancel, confirm, divider, title and wheel views it
        // styles are used straight away and must already be set by the base constructor.
        cancelView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_5E5E5E));
        okView.setTextColor(ContextCompat.getColor(getContext(), R.color.confirm_tv_color));
        topLineView.setBackgroundResource(R.color.filter_divide_color);

        setBackgroundResource(R.drawable.bg_ffffff_12_top);

        getWheelLayout().setTextColor(ContextCompat.getColor(getContext(), R.color.single_tv_unselect_color));
        getWheelLayout().setSelectedTextColor(ContextCompat.getColor(getContext(), R.color.single_tv_select_color));

        TextView textView = titleView;
        textView.setTextSize(16f);
        TextView textView1 = titleView;
        textView1.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.title_tv_color));

        // The selection indicator takes the divider colour, so the two lines match.
        getWheelLayout().setIndicatorEnabled(true);
        getWheelLayout().setIndicatorColor(ContextCompat.getColor(getContext(), R.color.filter_divide_color));
        getWheelLayout().setIndicatorSize(2f);
    }

    /**
     * Same styling as the one-argument constructor; only the style passed to the base class
     * differs.
     */
    public FilterBarView(Activity activity, int style) {
        super(activity, style);

        cancelView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_5E5E5E));
        okView.setTextColor(ContextCompat.getColor(getContext(), R.color.confirm_tv_color));
        topLineView.setBackgroundResource(R.color.filter_divide_color);

        setBackgroundResource(R.drawable.bg_ffffff_12_top);

        getWheelLayout().setTextColor(ContextCompat.getColor(getContext(), R.color.single_tv_unselect_color));
        getWheelLayout().setSelectedTextColor(ContextCompat.getColor(getContext(), R.color.single_tv_select_color));

        TextView textView = this.titleView;
        textView.setTextSize(16f);
        TextView textView1 = this.titleView;
        textView1.setTypeface(Typeface.DEFAULT_BOLD);
        this.titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.title_tv_color));

        getWheelLayout().setIndicatorEnabled(true);
        getWheelLayout().setIndicatorColor(ContextCompat.getColor(getContext(), R.color.filter_divide_color));
        getWheelLayout().setIndicatorSize(2f);
    }
}
