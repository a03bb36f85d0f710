/*
 * Click listener bound to one list position when it is created. Each click hands that position and
 * the clicked view to the callback, so an item that moves needs a new listener.
 */
package app.databinding.listener;

import android.view.View;

/**
* 布局列表条目事件注册
*/
public final class PositionClickListener implements View.OnClickListener {

    public final int position;
    public final ClickCallback callback;

    public PositionClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }

    public interface ClickCallback {
        void onItemClick(int position, View view);
    }
}
