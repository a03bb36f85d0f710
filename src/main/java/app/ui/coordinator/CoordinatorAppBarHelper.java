/*
 * Wires scroll offset reporting from the AppBarLayout children of a CoordinatorLayout to a
 * listener, and does nothing for any other root view.
 */
package app.ui.coordinator;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import lg.e;

import og.a;

public class CoordinatorAppBarHelper {

    /**
     * Reports the offset state of every AppBarLayout inside a CoordinatorLayout to the listener.
     */
    public static void bindAppBarOffset(View topParentView, e lifecycleCreateDestroy, a appBarOffsetBarListener) {
        try {
            if (topParentView instanceof CoordinatorLayout) {
                // Runs once, before any listener is attached, and only when the root is a
                // CoordinatorLayout.
                lifecycleCreateDestroy.c().p(false);
                ViewGroup coordinatorLayout = (ViewGroup) topParentView;

                // Only direct children are scanned, last to first; each AppBarLayout found gets
                // its own listener.
                for (int i = coordinatorLayout.getChildCount() - 1; i >= 0; i--) {
                    View childView = coordinatorLayout.getChildAt(i);
                    if (childView instanceof AppBarLayout) {
                        ((AppBarLayout) childView).addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                            @Override
                            public void onOffsetChanged(AppBarLayout appBarLayout, int currentKey) {
                                int totalScrollRange = appBarLayout.getTotalScrollRange();
                                // The first flag is true at offset 0 or above, the second once the
                                // offset reaches the full scroll range. With a 300 px range,
                                // offset 0 gives (true, false) and -300 gives (false, true).
                                appBarOffsetBarListener.a(currentKey >= 0, totalScrollRange + currentKey <= 0);
                            }
                        });
                    }
                }
            }
        } catch (Throwable e) {
            // Any throwable raised while binding is printed and swallowed, so the caller never
            // sees a failure.
            e.printStackTrace();
        }
    }

}
