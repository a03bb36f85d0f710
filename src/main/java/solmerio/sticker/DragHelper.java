/*
 * Lets a child view be dragged within its parent by adding touch movement to its translation,
 * keeping vertical movement within bounds. goMove must see every event of a gesture in order: down
 * stores the start point and resets both flags, the first move hit-tests the child, and later
 * moves translate it.
 */
package solmerio.sticker;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DragHelper {
    /**
     * Set by the posted runnable, so both stay 0 until it runs; until then maxY uses a parent
     * height of 0.
     */
    public int parentWidth;
    public int parentHeight;
    /**
     * Set when the first move lies outside the child; later moves are then ignored until the next
     * down or up.
     */
    public boolean isFirstStart;
    public boolean isCancelDrag;
    public float beforeX;
    public float beforeY;

    public final void goMove(@Nullable MotionEvent event, @NotNull View childView) {
        Integer action;
        if (event != null) {
            action = Integer.valueOf(event.getAction());
        } else {
            action = null;
        }

        if (action != null && action.intValue() == 0) {
            this.beforeX = event.getX();
            this.beforeY = event.getY();
            this.isFirstStart = false;
            this.isCancelDrag = false;
        } else {
            // Codes are MotionEvent's: 0 down, 1 up, 2 move. A null event or any non-move action
            // stops here; up also clears both flags.
            if (action == null || action.intValue() != 2) {
                if (action != null && action.intValue() == 1) {
                    this.isCancelDrag = false;
                    this.isFirstStart = false;
                }

                return;
            }

            if (this.isFirstStart) {
                return;
            }

            // 第一次移动时判断触点是否在子 View 内，不在则本次不拖动
            if (!this.isCancelDrag) {
                // The hit rect is the child's layout box shifted by its translation, which is
                // where it is drawn in the parent.
                int left = (int) ((float) childView.getLeft() + childView.getTranslationX());
                int top = (int) ((float) childView.getTop() + childView.getTranslationY());
                this.isFirstStart = !(new Rect(left, top, left + childView.getWidth(), top + childView.getHeight())).contains((int) event.getX(), (int) event.getY());
                this.isCancelDrag = true;
            } else {
                // 纵向位移限制在 [minY, maxY] 之间
                int halfHeight = childView.getHeight() / 2;
                // Example: parent height 1000, top 100, bottom 300 and height 200 give halfHeight
                // 100, maxY 800 and minY -200.
                float maxY = (float) this.parentHeight - (float) childView.getBottom() + (float) halfHeight;
                float minY = (float) -childView.getTop() - (float) halfHeight;
                // Example: translationX 50, previous x 200 and current x 230 give dx 30 and
                // targetX 80; X is never clamped.
                float dx = event.getX() - this.beforeX;
                float targetY = childView.getTranslationY() + (event.getY() - this.beforeY);
                float targetX = childView.getTranslationX() + dx;
                float clampedY;
                if (targetY < minY) {
                    clampedY = minY;
                } else if (targetY > maxY) {
                    clampedY = maxY;
                } else {
                    clampedY = targetY;
                }

                childView.setTranslationX(targetX);
                childView.setTranslationY(clampedY);
            }

            this.beforeX = event.getX();
            this.beforeY = event.getY();
        }

    }

    public final void goScale() {
    }

    public final void goFlip() {
    }

    public DragHelper(@NotNull final View parentView) {
        parentView.post(new Runnable() {
            @Override
            public final void run() {
                DragHelper.this.parentWidth = parentView.getWidth();
                DragHelper.this.parentHeight = parentView.getHeight();
            }
        });
    }
}
