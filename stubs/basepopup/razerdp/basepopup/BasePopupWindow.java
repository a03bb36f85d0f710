// Stand-in for BasePopup's BasePopupWindow (razerdp.basepopup): a popup over
// android.widget.PopupWindow holding a content view, placed by a gravity at an anchor view or at
// screen coordinates.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public class BasePopupWindow {
    /** How the gravity is read against the anchor: ALIGN_TO_ANCHOR_SIDE lines up the named edges. */
    public enum GravityMode {
        /**
         * BasePopup's GravityMode also has RELATIVE_TO_ANCHOR, which this stub lacks. Here a null
         * mode, set by the one-argument setPopupGravity, places the popup outside the anchor's
         * edges instead.
         */
        ALIGN_TO_ANCHOR_SIDE
    }

    private final Context context;
    private final PopupWindow popupWindow;
    private View contentView;
    private int popupGravity = Gravity.NO_GRAVITY;
    private GravityMode gravityMode;

    public BasePopupWindow(Context context) {
        this.context = context;
        popupWindow = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The background is fully transparent, so nothing behind the popup is dimmed. BasePopup by
        // default draws a translucent dark mask behind its popups.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
    }

    public void setContentView(int layoutId) {
        setContentView(LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false));
    }

    public void setContentView(View view) {
        contentView = view;
        popupWindow.setContentView(view);
    }

    public <T extends View> T findViewById(int id) {
        return contentView == null ? null : contentView.<T>findViewById(id);
    }

    public BasePopupWindow setPopupGravity(int gravity) {
        this.popupGravity = gravity;
        this.gravityMode = null;
        return this;
    }

    public BasePopupWindow setPopupGravity(GravityMode mode, int gravity) {
        this.popupGravity = gravity;
        this.gravityMode = mode;
        return this;
    }

    /** Shows the popup beside the anchor as the gravity says (below it when no vertical gravity). */
    public void showPopupWindow(View anchor) {
        int[] size = measure();
        int[] loc = new int[2];
        anchor.getLocationOnScreen(loc);
        boolean align = gravityMode == GravityMode.ALIGN_TO_ANCHOR_SIDE;
        int h = Gravity.getAbsoluteGravity(popupGravity, anchor.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        int v = popupGravity & Gravity.VERTICAL_GRAVITY_MASK;
        int x;
        if (h == Gravity.RIGHT) {
            x = align ? loc[0] + anchor.getWidth() - size[0] : loc[0] + anchor.getWidth();
        } else if (h == Gravity.LEFT) {
            x = align ? loc[0] : loc[0] - size[0];
        } else {
            x = loc[0] + (anchor.getWidth() - size[0]) / 2;
        }
        int y;
        if (v == Gravity.TOP) {
            y = align ? loc[1] : loc[1] - size[1];
        } else if (v == Gravity.CENTER_VERTICAL) {
            y = loc[1] + (anchor.getHeight() - size[1]) / 2;
        } else if (v == Gravity.BOTTOM && align) {
            y = loc[1] + anchor.getHeight() - size[1];
        } else {
            y = loc[1] + anchor.getHeight();
        }
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }

    /** Shows the popup at screen point (x, y); with a TOP gravity the popup ends at y instead. */
    public void showPopupWindow(int x, int y) {
        View parent = context instanceof Activity ? ((Activity) context).getWindow().getDecorView() : contentView;
        if (parent == null) return;
        int[] size = measure();
        int v = popupGravity & Gravity.VERTICAL_GRAVITY_MASK;
        popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, x, v == Gravity.TOP ? y - size[1] : y);
    }

    private int[] measure() {
        if (contentView == null) return new int[]{0, 0};
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return new int[]{contentView.getMeasuredWidth(), contentView.getMeasuredHeight()};
    }
}
