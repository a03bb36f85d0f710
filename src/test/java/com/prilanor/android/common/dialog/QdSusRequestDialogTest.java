/*
 * Shows QdSusRequestDialog on a bare FragmentActivity and checks both of its exits. The open
 * button starts the overlay-permission settings, and the caller hears true once the activity
 * resumes with the permission granted. The close button makes the caller hear false. Either way,
 * the dialog leaves the fragment manager. ShadowSettings.setCanDrawOverlays decides what the
 * dialog sees as granted, and the answers list records each callback value, so its size proves the
 * callback ran exactly once.
 */
package com.prilanor.android.common.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;

import res.R;

/** The overlay-permission request: "open" goes to the overlay settings, coming back tells the caller. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QdSusRequestDialogTest {

    /**
     * JUnit creates a new test object for each test method, so each test starts with an empty
     * list.
     */
    private final List<Boolean> answers = new ArrayList<>();

    /**
     * imgType picks the description block: true shows llTypeTwoDesc and hides llTypeOneDesc, while
     * false shows llTypeOneDesc. Idling the main looper runs the show transaction, so rootView
     * exists by the time the caller reads it.
     */
    private QdSusRequestDialog show(ActivityController<FragmentActivity> controller, boolean imgType) {
        QdSusRequestDialog dialog = QdSusRequestDialog.Companion.newInstance(answers::add, imgType);
        dialog.showDialog(controller.get(), null);
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void grantingInTheSettingsAnswersTrue() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        // Refused at first, so that granting it later, before the resume, is what turns the answer
        // to true.
        ShadowSettings.setCanDrawOverlays(false);
        QdSusRequestDialog dialog = show(controller, true);
        assertEquals(View.VISIBLE, dialog.rootView.findViewById(R.id.llTypeTwoDesc).getVisibility());
        assertEquals(View.GONE, dialog.rootView.findViewById(R.id.llTypeOneDesc).getVisibility());

        dialog.rootView.findViewById(R.id.ivGoRequestSus).performClick();
        // The click starts an activity rather than changing the dialog, and Robolectric records
        // that start, so the test checks the intent.
        Intent settings = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());

        // Granting before the pause and resume stands for the user coming back from settings. The
        // resume is the point at which the dialog checks again and answers.
        ShadowSettings.setCanDrawOverlays(true);
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, answers.size());
        assertTrue(answers.get(0));
        assertFalse(dialog.isAdded());
    }

    @Test
    public void closingAnswersFalse() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        QdSusRequestDialog dialog = show(controller, false);
        assertEquals(View.VISIBLE, dialog.rootView.findViewById(R.id.llTypeOneDesc).getVisibility());
        // Closing answers without any visit to settings.
        dialog.rootView.findViewById(R.id.ivCloseSus).performClick();
        // Idling lets the dismissal finish before isAdded is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, answers.size());
        assertFalse(answers.get(0));
        assertFalse(dialog.isAdded());
    }
}
