/*
 * Opens the hall screen by its ARouter path through a MessageHost, with user 10001's session saved
 * and ShareAction.SHARED emptied before each test. It taps ivShare and waits until a
 * PosterShareDialog with a live Dialog is among the hall's fragments, then taps llShareLink. It
 * then checks the first ShareAction recorded: the WeChat platform, and a UMWeb whose URL carries
 * the user's invite code and whose title is the hall's.
 */
package share;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.login.UserSession;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prilanor.android.homemodule.dialog.PosterShareDialog;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.module_message.MessageHost;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A page's share poster (the hall's share button): the server's share info for the page, the
 * poster dialog, and its link shared to a WeChat friend through ShareManager and the Umeng
 * stand-in, carrying the user's invite code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class PosterShareTest {
    /**
     * Holds the server and the screen driver; stopped in tearDown.
     */
    private MessageHost h;

    @Before
    public void setUp() throws Exception {
        h = new MessageHost();
        // The session token comes from the host's own server, so the share-info request is made as
        // user 10001.
        UserSession.saveSession("10001", h.server.openSession("10001"));
        ShareAction.SHARED.clear();
    }

    @After
    public void tearDown() {
        h.stop();
    }

    @Test
    public void theHallsLinkIsSharedToAWeChatFriendWithTheInviteCode() throws Exception {
        ARouter.getInstance().build("/huguanhall/index").navigation();
        // next() hands back the activity that the navigation above started.
        Activity hall = h.next();
        h.host.tap(hall, "ivShare");
        // Tapping llShareLink needs the dialog's views to be shown, so the wait is for getDialog()
        // to be non-null and not just for the fragment to exist.
        h.waitFor(() -> {
            for (Fragment f : ((FragmentActivity) hall).getSupportFragmentManager().getFragments()) {
                if (f instanceof PosterShareDialog && ((DialogFragment) f).getDialog() != null) return true;
            }
            return false;
        });
        h.host.tap(hall, "llShareLink");

        h.waitFor(() -> !ShareAction.SHARED.isEmpty());
        ShareAction shared = ShareAction.SHARED.get(0);
        assertEquals(SHARE_MEDIA.WEIXIN, shared.getPlatform());
        UMWeb web = (UMWeb) shared.getMedia();
        // The invite code is built from the saved user id: 10001 gives A10001.
        assertEquals("https://h5.example/share/galdevia?inviteCode=A10001", web.getUrl());
        assertEquals("互关大厅", web.getTitle());
    }
}
