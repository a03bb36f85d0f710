/*
 * Click listener that stores a fixed position and forwards each click, with that position and the
 * clicked view, to a ClickHandler.
 */
package app.click;

import android.view.View;

/**
 * 点击事件
 */
public final class ClickListener implements View.OnClickListener {

    public final ClickHandler listener;
    public final int position;

    public ClickListener (ClickHandler listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The handler is not null-checked, so it must be set.
        listener.onItemClick(position, v);
    }

    /**
     * 用户点击事件回调
     */
    public interface ClickHandler {
        void  onItemClick(int index, View view);
    }
}
