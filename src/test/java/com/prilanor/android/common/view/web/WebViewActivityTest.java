/*
 * Opens the web screen with no user signed in: by the login screen's agreement link (an ARouter
 * route, then a tap) or by WebHost.open. It checks the URL the inner WebView loaded, the close
 * button, and the report_visit and web_go_back commands. It also checks how the client handles a
 * link with tel: in its query. web_go_back closes the screen only when the WebView's shadow
 * reports no history to go back to.
 */
package com.prilanor.android.common.view.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.lite.R;
import com.prilanor.android.uikit.common.QDActionBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The web screen (/web/webviewActivity) as the login screen's agreement link opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class WebViewActivityTest {
    private WebHost web;

    @Before
    public void setUp() throws Exception {
        web = new WebHost(false);
    }

    @After
    public void tearDown() {
        web.stop();
    }

    @Test
    public void agreementLinkOpensTheServersPageWhoseCallsReachTheApp() throws Exception {
        // The route only queues the login activity; web.next starts it as the system would, so the
        // tap has a live screen to act on.
        ARouter.getInstance().build("/login/loginActivity").navigation();
        Activity login = web.next();
        web.host.tap(login, "tvUserAgreement");
        WebViewActivity page = (WebViewActivity) web.next();

        String url = shadowOf(page.getWebView().getSystemWebView()).getLastLoadedUrl();
        // The agreement link gets system parameters appended after "?", time among them, so only
        // the start and the time key are checked.
        assertTrue(url, url.startsWith(web.server.baseUrl() + "official/fast-user-agreement?"));
        assertTrue(url, url.contains("time="));
        QDActionBar bar = page.findViewById(R.id.qdActionBar);
        assertEquals(View.VISIBLE, bar.getIvClose().getVisibility());

        // The page's script reports the visit under the agreement's key ...
        web.call(page, "report_visit", "{\"id\":\"fast-user-agreement\"}");
        // "reports" is absent from the server state until the first report arrives, so has() is
        // checked before the state is read.
        web.host.waitFor(() -> web.server.state.has("reports")
                && web.server.state.get("reports").toString().contains("fast-user-agreement"));
        // ... and its 返回 goes back in the web view: with no page behind, the screen closes.
        web.call(page, "web_go_back", "{}");
        assertTrue(page.isFinishing());
    }

    @Test
    public void linkAskingForNoSystemParamsLoadsAsGivenAndBackWalksThePageHistoryFirst() throws Exception {
        WebViewActivity page = web.open("official/help-center?isAddSystemParams=false");
        WebView inner = page.getWebView().getSystemWebView();
        // With isAddSystemParams=false, the URL is loaded exactly as given, with nothing appended.
        assertEquals(web.server.baseUrl() + "official/help-center?isAddSystemParams=false", shadowOf(inner).getLastLoadedUrl());

        // Gives the shadow WebView a page behind the current one, so web_go_back steps back once
        // inside the page instead of finishing the screen.
        shadowOf(inner).pushEntryToHistory(web.server.baseUrl() + "official/fast-user-agreement");
        shadowOf(inner).setCanGoBack(true);
        web.call(page, "web_go_back", "{}");
        assertEquals(1, shadowOf(inner).getGoBackInvocations());
        assertFalse(page.isFinishing());
    }

    @Test
    public void aLinkWithTelInItsQueryOpensInThePageInsteadOfTheDialer() throws Exception {
        WebViewActivity page = web.open("official/help-center?isAddSystemParams=false");
        String link = web.server.baseUrl() + "official/help-center?contact=tel:4001234567";
        // Calls the client directly with a link whose tel: sits only in the query. It must load in
        // the WebView, and any intent that was started must not be a dial intent.
        page.getBridgeWebViewClient().shouldOverrideUrlLoading(page.getWebView(), link);
        assertEquals(link, shadowOf(page.getWebView().getSystemWebView()).getLastLoadedUrl());
        Intent started = shadowOf(page).getNextStartedActivity();
        assertTrue(started == null || !Intent.ACTION_DIAL.equals(started.getAction()));
    }
}
