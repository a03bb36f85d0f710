/*
 * Builds a QDCommonCenterDialog from Java through the Kotlin $default bridges and shows it through
 * a ContextWrapper around the activity. The test then taps its right button and checks that the
 * listener was called once with the dialog itself, and that the dialog was removed from the
 * fragment manager.
 */
package com.prilanor.android.uikit.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.ContextWrapper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The common centre dialog, built the way the Java screens build it (the default-argument bridges,
 * shown through a context): a button runs its listener with the dialog, then closes the dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QDCommonCenterDialogTest {

    @Test
    public void theRightButtonRunsItsListenerAndClosesTheDialog() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final List<DialogFragment> clickedWith = new ArrayList<>();
        // Records the fragment it receives. It returns Unit.INSTANCE because a Kotlin Function2
        // must return a value.
        Function2<DialogFragment, View, Unit> listener = (fragment, view) -> {
            clickedWith.add(fragment);
            return Unit.INSTANCE;
        };
        // In each $default call the int is a bit mask of the parameters left at their defaults. 30
        // (binary 11110) keeps only the title set, and 3 (binary 11) defaults the first two
        // parameters and passes the listener. The trailing null is the unused marker argument.
        QDCommonCenterDialog dialog = QDCommonCenterDialog.setRightClickListener$default(
                QDCommonCenterDialog.setTitle$default(new QDCommonCenterDialog(), "标题", 0f, 0, 0, null, 30, null),
                null, null, listener, 3, null);

        // Mask 2 defaults the second parameter. The ContextWrapper checks that show reaches the
        // activity's fragment manager through a wrapped context.
        QDBaseDialog.show$default(dialog, new ContextWrapper(activity), null, 2, null);
        ShadowLooper.idleMainLooper();
        assertSame(dialog, activity.getSupportFragmentManager().findFragmentByTag("QDCommonCenterDialog"));

        TextView right = dialog.rootView.findViewById(R.id.tvRight);
        TextView left = dialog.rootView.findViewById(R.id.tvLeft);
        assertEquals("确定", right.getText().toString());
        // Only the right button was configured, and the left one is expected to be hidden.
        assertEquals(View.GONE, left.getVisibility());
        right.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(1, clickedWith.size());
        assertSame(dialog, clickedWith.get(0));
        // Both checks follow the idle after the click, once the dismissal has been carried out.
        assertFalse(dialog.isAdded());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("QDCommonCenterDialog"));
    }
}
