/*
 * Drives the expert-task publish screen through MessageHost. It routes to the screen, taps the
 * phone-change control, and fills the dialog's phone and code fields. After each step it polls the
 * server's recorded state or request log until that step has landed. setUp opens a session for
 * user 10001 on the host's server before any screen is routed to, and tearDown stops the host
 * after each test. The dialog helper finds the live dialog among the screen's fragments, and view
 * reads widgets from its Dialog, so both need that dialog to be showing.
 */
package com.prilanor.android.common.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.login.UserSession;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.lite.R;
import com.prilanor.android.module_message.MessageHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The phone check (PhoneVerifyDialogV260) where the app asks for it: the expert-task publish
 * screen's contact row takes another phone only after a code the server texted to it is checked;
 * a wrong code leaves the dialog up and the row as it was.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class PhoneVerifyDialogTest {
    /**
     * A fresh host is built for each test in setUp. It carries the server (h.server) and the
     * object that taps and idles the screens (h.host).
     */
    private MessageHost h;

    @Before
    public void setUp() throws Exception {
        h = new MessageHost();
        // The session is saved before any navigation, so the screen routed to later finds user
        // 10001 signed in.
        UserSession.saveSession("10001", h.server.openSession("10001"));
    }

    @After
    public void tearDown() {
        h.stop();
    }

    /**
     * Returns the first PhoneVerifyDialogV260 fragment whose Dialog exists and is showing, or null
     * otherwise; the last wait treats null as dismissed. getDialog() is checked before isShowing()
     * so that a fragment whose Dialog is not created yet, or is already gone, does not cause a
     * null dereference.
     */
    private static PhoneVerifyDialogV260 dialog(Activity screen) {
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (f instanceof PhoneVerifyDialogV260 && ((PhoneVerifyDialogV260) f).getDialog() != null
                    && ((PhoneVerifyDialogV260) f).getDialog().isShowing()) return (PhoneVerifyDialogV260) f;
        }
        return null;
    }

    /**
     * Looks the id up in the Dialog's window, not in the fragment's view, so it only works while
     * the dialog has a Dialog.
     */
    private static View view(PhoneVerifyDialogV260 dialog, int id) {
        return dialog.getDialog().findViewById(id);
    }

    @Test
    public void anotherContactPhoneIsTakenOnceItsCodeIsChecked() throws Exception {
        String phone = "13900000002";
        // The publish sheet's entry for expert tasks links here.
        ARouter.getInstance().build("/velmeRen/publish").navigation();
        // h.next() yields the activity the route started. tvPhone is searched inside
        // taskContactView so that the contact row's own phone is the one read.
        Activity screen = h.next();
        TextView shownPhone = screen.findViewById(R.id.taskContactView).findViewById(R.id.tvPhone);
        // Kept so the test can show that a wrong code leaves the row's phone unchanged.
        String before = shownPhone.getText().toString();

        h.host.tap(screen, "tvModifyPhone");
        // The dialog appears only after the tap has been handled, so the test polls instead of
        // reading it at once.
        h.waitFor(() -> dialog(screen) != null);
        PhoneVerifyDialogV260 dialog = dialog(screen);
        ((EditText) view(dialog, R.id.et_phone)).setText(phone);
        view(dialog, R.id.tvSendCode).performClick();
        // The code the server texted is stored in its smsCodes map, keyed by phone, so the wait
        // ends once the send request has put this phone's code there.
        h.waitFor(() -> h.server.state.has("smsCodes") && h.server.state.getAsJsonObject("smsCodes").has(phone));
        String code = h.server.state.getAsJsonObject("smsCodes").get(phone).getAsString();

        ((EditText) view(dialog, R.id.et_verify)).setText(code.equals("000000") ? "111111" : "000000");
        // The code just typed is chosen to differ from the real one: it is 000000 unless the real
        // code is 000000, in which case it is 111111.
        view(dialog, R.id.tvSave).performClick();
        // Seeing the verify request in the log only shows that it was sent.
        h.waitFor(() -> h.server.log.stream().anyMatch(l -> l.startsWith("POST /app/v2/common/verifySmsCode")));
        // The extra 800 ms idle lets the reply be handled before the dialog and row are checked.
        h.host.idle(800);
        assertTrue(dialog.getDialog().isShowing());
        assertEquals(before, shownPhone.getText().toString());

        ((EditText) view(dialog, R.id.et_verify)).setText(code);
        // The same dialog is used, now holding the texted code. The waits then expect the row to
        // show the new phone first and the dialog to close after.
        view(dialog, R.id.tvSave).performClick();
        // contentEquals is used because getText returns a CharSequence, not a String.
        h.waitFor(() -> phone.contentEquals(shownPhone.getText()));
        h.waitFor(() -> dialog(screen) == null);
    }
}
