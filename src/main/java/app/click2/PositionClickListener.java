package app.click2;

import android.view.View;

/**
 * A click listener designed to hold the position bound to the view
 */
public final class PositionClickListener implements View.OnClickListener {
    public final Callback callback;
    public final int position;

    /**
     * The position is fixed here, so a rebound view needs a new listener to report its current
     * position.
     */
    public PositionClickListener(Callback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override public void onClick(View view) {
        callback.onItemClick(position, view);
    }

    public interface Callback {
        void onItemClick(int position, View view);
    }
}
