/*
 * Runs the app from its manifest launcher through the StartApp host against a server each test
 * starts from its seed state and stops afterwards. A test builds a host, launches, taps the
 * consent's agree or refuse button, and lets the host follow the screens the app opens. It then
 * checks the stored agreement flag, the server's request log, and what the main screen shows: the
 * tabs, or the review page when the server's config says so. A test may change the server's state
 * before launch to steer the app.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.util2.MmkvStore;
import backend.StandInServer;

import com.google.android.material.tabs.TabLayout;
import com.prilanor.android.common.view.web.NativeWebViewActivity;
import com.prilanor.android.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;

/** The app's start, from the manifest's launcher, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // A fresh server per test, so a change to its state, such as review mode, does not reach
        // the next test.
        server = StandInServer.fromSeed().start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static int id(Activity a, String name) {
        return a.getResources().getIdentifier(name, "id", a.getPackageName());
    }

    @Test
    public void consentLeadsToTheMainScreenWithItsFiveTabs() throws Exception {
        // With print off, the host prints nothing. host() also destroys the screens an earlier
        // test left standing.
        StartApp host = StartApp.host(server, false);
        Activity launcher = host.launch();
        assertTrue(host.texts(launcher).size() > 0);
        host.tap(launcher, "tvAgree");
        // follow() returns the last screen that did not finish, here expected to be the main
        // screen.
        Activity main = host.follow();

        // Agreeing is stored under is_agree_pri; the refusal test checks that the same key stays
        // false.
        assertTrue(MmkvStore.INSTANCE.getBoolean("is_agree_pri", false));
        // The app's init request reaches the server only after consent; the refusal test checks
        // that it never appears there.
        assertTrue(server.log.contains("GET /app/v2/common/init"));
        assertEquals("com.prilanor.android.ui.main.MainActivity", main.getClass().getName());
        // The main screen's own tab strip (the home page holds another view of that id).
        TabLayout tabs = ((MainActivity) main).getBinding().tabLayout;
        assertEquals(5, tabs.getTabCount());
        // Titles are looked up by resource name, so the check holds whatever the strings' text is.
        // Each must be among the screen's visible texts.
        for (String title : new String[]{"main_tab_home", "main_tab_fenyong", "main_tab_fans", "main_tab_niuren", "main_tab_mine"}) {
            String text = main.getString(main.getResources().getIdentifier(title, "string", main.getPackageName()));
            assertTrue(text, host.texts(main).contains(text));
        }
        ViewGroup review = main.findViewById(id(main, "examineContainer"));
        // Outside review mode the review container stays empty.
        assertEquals(0, review.getChildCount());
    }

    @Test
    public void refusedConsentClosesTheLauncherAndStartsNothing() throws Exception {
        StartApp host = StartApp.host(server, false);
        Activity launcher = host.launch();
        host.tap(launcher, "tvRefuse");
        // Gives the app time to close the launcher before the checks.
        host.idle(300);

        assertTrue(launcher.isFinishing());
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertFalse(MmkvStore.INSTANCE.getBoolean("is_agree_pri", false));
        assertFalse(server.log.contains("GET /app/v2/common/init"));
    }

    @Test
    public void reviewModeShowsTheReviewHomeInsteadOfTheTabs() throws Exception {
        // Set before launch, so the app's start already sees the server in review mode.
        server.state.getAsJsonObject("config").addProperty("isAndroidInReview", 1);
        StartApp host = StartApp.host(server, false);
        Activity launcher = host.launch();
        host.tap(launcher, "tvAgree");
        Activity main = host.follow();

        assertEquals("com.prilanor.android.ui.main.MainActivity", main.getClass().getName());
        // The main screen's own tab strip (the home page holds another view of that id).
        TabLayout tabs = ((MainActivity) main).getBinding().tabLayout;
        // In review mode the tab strip gets no tabs; the review container holds the review home
        // fragment instead.
        assertEquals(0, tabs.getTabCount());
        assertNotNull(((FragmentActivity) main).getSupportFragmentManager().findFragmentById(id(main, "examineContainer")));
        assertEquals("com.prilanor.android.ui.main.examine.ExamineMainFragment",
                ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(id(main, "examineContainer")).getClass().getName());
    }

    /** The consent's 《用户协议》 link goes out as a sampleapp:// link, which the app's own link entry opens. */
    @Test
    public void consentsAgreementLinkOpensThePlainWebPage() throws Exception {
        StartApp host = StartApp.host(server, false);
        Activity launcher = host.launch();
        TextView content = null;
        // Looks for the consent dialog's content view among the launcher's fragments. If none
        // holds it, content stays null and the next line fails.
        for (androidx.fragment.app.Fragment f : ((FragmentActivity) launcher).getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.getView().findViewById(id(launcher, "tvContent")) != null) {
                content = f.getView().findViewById(id(launcher, "tvContent"));
            }
        }
        // The first link span of the consent text is the agreement link.
        URLSpan link = ((Spanned) content.getText()).getSpans(0, content.length(), URLSpan.class)[0];
        link.onClick(content);

        // The system hands the link to the activity whose filter takes it.
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Resolving against the manifest's filters picks the activity that takes this link, as the
        // system would. The copy is made explicit so host.start can build that activity.
        ResolveInfo entry = launcher.getPackageManager().resolveActivity(view, 0);
        host.start(new Intent(view).setClassName(launcher, entry.activityInfo.name));
        // The link entry then routes on to the web page; next() waits up to 10 s for it.
        Activity page = host.next();
        assertEquals(NativeWebViewActivity.class, page.getClass());
        WebView web = page.findViewById(id(page, "web_view"));
        // The page address travels in the link's url query value.
        String url = Uri.parse(link.getURL()).getQueryParameter("url");
        assertTrue(url, url.startsWith(server.baseUrl() + "official/"));
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(web.getSettings().getUserAgentString().endsWith(" xiaoshijie"));
        // Each link of the consent (the third-party SDK list too) is a page the server holds.
        for (URLSpan each : ((Spanned) content.getText()).getSpans(0, content.length(), URLSpan.class)) {
            // Each link's target is fetched over plain HTTP and must answer 200. The target itself
            // is the failure message.
            String target = Uri.parse(each.getURL()).getQueryParameter("url");
            assertEquals(target, 200, ((HttpURLConnection) new URL(target).openConnection()).getResponseCode());
        }
    }
}
