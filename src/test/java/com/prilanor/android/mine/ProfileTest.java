/*
 * Drives the profile screen through the object set up before each test. Each test opens the
 * profile from the tab's header and waits for the seeded user id A10001 to appear. It then acts on
 * the profile's views and checks the result in the server's user record and on screen. codeFor and
 * codeSentTo both read the server state's smsCodes object, so every test first waits on
 * codeSentTo, which tolerates a missing object, before calling codeFor, which assumes the entry
 * exists. A bound phone is changed over two screens in order, the old phone's check and then the
 * new phone's binding; an empty phone opens a bind dialog instead.
 */
package com.prilanor.android.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.prilanor.android.mine.ui.PhoneBindDialogFragment;
import com.prilanor.android.mine.ui.activity.BindingNewPhoneActivity;
import com.prilanor.android.mine.ui.activity.VerifyOldPhoneActivity;
import com.prilanor.android.uikit.dialog.QDCommonEtDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The profile (/my/userInfoActivity, UserInfoDetailActivity) from the Mine tab's header: the user
 * from the server and its privacy switches, which the server keeps; the WeChat id typed in the
 * WeChat row's dialog, which the server keeps; the bound phone changed with
 * the old and the new phone's texted codes; a phone bound where none is.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Rebuilt in setUp and stopped in tearDown for every test.
     */
    private MineHost h;

    @Before
    public void setUp() throws Exception {
        h = new MineHost();
        h.openTabLoggedIn();
    }

    @After
    public void tearDown() {
        h.stop();
    }

    /**
     * Waits until A10001 shows among the profile's texts, so callers find the views filled with
     * the loaded user before they click anything.
     */
    private Activity openProfile() throws Exception {
        h.tap("创作...");
        Activity profile = MineHost.is(UserInfoDetailActivity.class, h.next());
        h.waitFor(profile, () -> h.host.texts(profile).contains("A10001"));
        return profile;
    }

    /**
     * Reads the code the server recorded for the phone; if none was sent, get returns null and
     * getAsString throws, so call it only once codeSentTo is true.
     */
    private String codeFor(String phone) {
        return h.server.state.getAsJsonObject("smsCodes").get(phone).getAsString();
    }

    /**
     * Returns false rather than throwing while the state has no smsCodes object yet, which is why
     * the waits poll this and not codeFor.
     */
    private boolean codeSentTo(String phone) {
        return h.server.state.getAsJsonObject("smsCodes") != null && h.server.state.getAsJsonObject("smsCodes").has(phone);
    }

    @Test
    public void theHeaderOpensTheProfileWhoseSwitchesTheServerKeeps() throws Exception {
        Activity profile = openProfile();
        SwitchCompat phone = profile.findViewById(R.id.scShowPhone);
        // One click turns the switch on; the wait checks has first because isOpenPhone may be
        // absent from the user record before any change.
        phone.performClick();
        h.waitFor(profile, () -> h.user().has("isOpenPhone") && h.user().get("isOpenPhone").getAsInt() == 1);
    }

    @Test
    public void theWeChatRowKeepsTheTypedIdAndTheWeChatSwitchThenTurnsOn() throws Exception {
        Activity profile = openProfile();
        // Without a WeChat id the WeChat switch goes back off and nothing is sent.
        SwitchCompat wx = profile.findViewById(R.id.scShowWx);
        wx.performClick();
        assertEquals("请先填写微信号", ShadowToast.getTextOfLatestToast());
        assertFalse(wx.isChecked());
        h.host.idle(300);
        // The check follows an idle pause, so a request sent by the refused click would already
        // have reached the server's record.
        assertFalse(h.user().has("isOpenWx") && h.user().get("isOpenWx").getAsInt() == 1);
        h.host.tap(profile, "tvWxLabel");
        View dialog = h.dialog(profile, QDCommonEtDialog.class);
        ((EditText) dialog.findViewById(R.id.etContent)).setText(" wx_10001 ");
        // The id was typed with spaces around it, and both the shown text and the stored wxId are
        // expected as wx_10001, so the save trims it.
        dialog.findViewById(R.id.tvRight).performClick();
        h.waitFor(profile, () -> "wx_10001".equals(MineHost.text(profile, R.id.thirdTextView)));
        assertEquals("wx_10001", h.user().get("wxId").getAsString());
        // With wxId now set, the same click that was refused above is expected to stay on and
        // reach the server.
        wx.performClick();
        h.waitFor(profile, () -> h.user().has("isOpenWx") && h.user().get("isOpenWx").getAsInt() == 1);
    }

    @Test
    public void theBoundPhoneIsChangedWithTheOldAndTheNewPhonesCodes() throws Exception {
        Activity profile = openProfile();
        h.host.tap(profile, "tvPhoneLabel");
        Activity old = MineHost.is(VerifyOldPhoneActivity.class, h.next());
        // The old-phone field arrives filled with the seeded user's number.
        assertEquals("13800000001", MineHost.text(old, R.id.etPhone));
        h.host.tap(old, "getVerifyCode");
        h.waitFor(old, () -> codeSentTo("13800000001"));
        ((EditText) old.findViewById(R.id.etVerifyCode)).setText(codeFor("13800000001"));
        h.host.tap(old, "next");

        Activity fresh = MineHost.is(BindingNewPhoneActivity.class, h.next());
        // Moving to the new-phone step is expected to finish the old-phone screen.
        assertTrue(old.isFinishing());
        ((EditText) fresh.findViewById(R.id.etPhone)).setText("13900000003");
        h.host.tap(fresh, "getVerifyCode");
        h.waitFor(fresh, () -> codeSentTo("13900000003"));
        ((EditText) fresh.findViewById(R.id.etVerifyCode)).setText(codeFor("13900000003"));
        h.host.tap(fresh, "next");
        // The change counts as done once the server's phone reads the new number, and only then is
        // the screen expected to finish.
        h.waitFor(fresh, () -> "13900000003".equals(h.user().get("phone").getAsString()));
        h.waitFor(fresh, fresh::isFinishing);
    }

    @Test
    public void aPhoneIsBoundWhereNoneIsWithItsTextedCode() throws Exception {
        // Blanking the phone in the server's record before the profile loads makes the phone row
        // open the bind dialog rather than the change screens.
        h.user().addProperty("phone", "");
        Activity profile = openProfile();
        h.host.tap(profile, "tvPhoneLabel");
        View dialog = h.dialog(profile, PhoneBindDialogFragment.class);
        ((EditText) dialog.findViewById(R.id.phoneEdit)).setText("13900000002");
        h.tapText(dialog, "获取验证码");
        h.waitFor(profile, () -> codeSentTo("13900000002"));

        // A wrong code binds nothing.
        String code = codeFor("13900000002");
        ((EditText) dialog.findViewById(R.id.titleView)).setText("000000".equals(code) ? "000001" : "000000");
        // The code typed just before is 000000, or 000001 when the server's code is 000000 itself,
        // so it differs from the real one in either case; the code field is the one with id
        // titleView.
        dialog.findViewById(R.id.submitButton).performClick();
        h.host.idle(500);
        // There is no change to wait for here, so the test idles 500 ms and then requires the
        // phone to still be the empty string.
        assertEquals("", h.user().get("phone").getAsString());

        ((EditText) dialog.findViewById(R.id.titleView)).setText(code);
        // The same dialog is submitted again, now with the server's code.
        dialog.findViewById(R.id.submitButton).performClick();
        h.waitFor(profile, () -> "13900000002".equals(h.user().get("phone").getAsString()));
        // The profile asks for the user again and shows the phone.
        h.waitFor(profile, () -> h.host.texts(profile).stream().anyMatch(t -> t.contains("139")));
    }
}
