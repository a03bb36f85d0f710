// Stand-in for AndroidPicker's OptionPicker (com.github.gzuliyujiang.wheelpicker): a bottom dialog
// with one option wheel; selection changes and the confirmed choice go to their listeners.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.View;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;

import java.util.List;

public class OptionPicker extends ModalDialog {
    protected OptionWheelLayout wheelLayout;
    private OnOptionPickedListener onOptionPickedListener;
    private OnOptionSelectedListener onOptionSelectedListener;

    public OptionPicker(Activity activity) {
        super(activity);
    }

    public OptionPicker(Activity activity, int themeResId) {
        super(activity, themeResId);
    }

    @Override
    protected View createBodyView() {
        wheelLayout = new OptionWheelLayout(activity);
        wheelLayout.getWheelView().setOnWheelSelectedListener((view, position) -> {
            if (onOptionSelectedListener != null) onOptionSelectedListener.onOptionSelected(position, view.getCurrentItem());
        });
        return wheelLayout;
    }

    @Override
    protected void onOk() {
        if (onOptionPickedListener != null) {
            onOptionPickedListener.onOptionPicked(wheelLayout.getWheelView().getCurrentPosition(), wheelLayout.getWheelView().getCurrentItem());
        }
    }

    /**
     * Goes straight to wheelLayout, which exists only after createBodyView, so earlier calls to
     * this or setDefaultPosition throw here; AndroidPicker's OptionPicker stores them until
     * initialised.
     */
    public void setData(List<?> data) {
        wheelLayout.setData(data);
    }

    public void setDefaultPosition(int position) {
        wheelLayout.setDefaultPosition(position);
    }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        this.onOptionPickedListener = listener;
    }

    public void setOnOptionSelectedListener(OnOptionSelectedListener listener) {
        this.onOptionSelectedListener = listener;
    }

    public OptionWheelLayout getWheelLayout() {
        return wheelLayout;
    }
}
