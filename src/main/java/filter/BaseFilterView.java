package filter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import org.jetbrains.annotations.Nullable;

/**
 * The bottom pick dialog with one wheel that the filter bars are built on (FilterBarView): the
 * option picker under the names its subclasses and callers use (confirm button, divider, wheel,
 * content background); the item confirmed goes to the item-select listener.
 */
public class BaseFilterView extends OptionPicker {

    protected TextView confirmView;
    protected View dividerView;
    protected WheelView wheelView;
    @Nullable
    private OnItemSelectListener onItemSelectListener;

    public BaseFilterView(Activity activity) {
        super(activity);
        initViews();
    }

    public BaseFilterView(Activity activity, int style) {
        super(activity, style);
        initViews();
    }

    private void initViews() {
        confirmView = okView;
        dividerView = topLineView;
        wheelView = wheelLayout.getWheelView();
        setOnOptionPickedListener((position, item) -> {
            if (onItemSelectListener != null) onItemSelectListener.onItemSelected(position, item);
        });
    }

    public void setContentBackground(int resId) {
        setBackgroundResource(resId);
    }

    public void setOnItemSelectListener(@Nullable OnItemSelectListener listener) {
        this.onItemSelectListener = listener;
    }

    /** The item confirmed, with its place in the list. */
    public interface OnItemSelectListener {
        void onItemSelected(int index, Object item);
    }
}
