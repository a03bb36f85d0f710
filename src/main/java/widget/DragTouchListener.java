package widget;

import android.view.MotionEvent;
import android.view.View;

import com.prilanor.android.ibase.IBaseApp;

import app.util2.ScreenUtils;

import org.jetbrains.annotations.Nullable;

/**
 * Drags the view it is attached to vertically, following the finger's raw screen Y.
 */
public final class DragTouchListener implements View.OnTouchListener {
	/**
	 * Raw Y of the last handled touch, in screen pixels.
	 */
	public int lastY;

	/**
	 * @return false, not consume;  true,  consume now
	 */
	@Override
	public boolean onTouch(@Nullable View v, @Nullable MotionEvent event) {
		Integer action;
		if (event != null) {
			action = event.getAction();
		} else {
			action = null;
		}
		if (action != null && action == MotionEvent.ACTION_DOWN) {  // get location when press
			lastY = (int) event.getRawY();
		} else if (action != null && action == MotionEvent.ACTION_MOVE) { // offset when move
			int top;
			if (v != null) {
				top = v.getTop();
			} else {
				top = 0;
			}
			int bottom;
			if (v != null) {
				bottom = v.getBottom();
			} else {
				bottom = 0;
			}
			// Moves are clamped so the view's top stays at or below 0 and its bottom at or above the
			// screen height.
			int screenHeight = ScreenUtils.instance(IBaseApp.Companion.getInstance()).getScreenHeight();
			// Example: lastY 300 and raw Y 320 give dy 20, moving the view 20 px down.
			float dy = event.getRawY() - lastY;
			if (top + dy < 0) {
				dy = -top;
			}
			// 不能超过屏高
			if (bottom + dy > screenHeight) {
				dy = screenHeight - bottom;
			}
			float rawY;
			if (event != null) {
				rawY = event.getRawY();
			} else {
				rawY = 0F;
			}
			// Saving the current Y makes the next move offset only by its new delta.
			lastY = (int) rawY;

			if (v != null) {
				v.offsetTopAndBottom((int) dy);
			}
		}
		return true;      // 消费事件，后续的 MOVE 事件才会到达
	}
}
