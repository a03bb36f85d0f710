/*
 * Checks that the official accounts screen lists the nicknames of the server's officials array, in
 * the same order. It also checks that the share button fills the view model's WeChat share info
 * from share card 7. The expected values come from the server state. The test waits until the
 * share info has an image before comparing the title and the tag, which holds the card's
 * miniAppPath.
 */
package com.prilanor.android.homemodule.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prilanor.android.common.bean.Official;
import com.prilanor.android.homemodule.ui.activity.OfficialActivity;
import com.prilanor.android.ibase.IBaseApp;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import wx.auth.ShareInfo;

/**
 * The official accounts from the home tool menu (behind the login gate): the server's accounts,
 * and the share button, which makes the page's poster with the server's share card (type 7) and
 * hands it to WeChat (where the served SDK ends, no WeChat app being installed).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class OfficialTest {
    private ToolsHost tools;

    @Before
    public void setUp() throws Exception {
        tools = new ToolsHost();
    }

    @After
    public void tearDown() {
        tools.stop();
    }

    @Test
    public void theServersAccountsShowAndTheirCardIsShared() throws Exception {
        Activity screen = tools.openTool("官方账号", "13800000051");
        assertEquals(OfficialActivity.class, screen.getClass());
        View page = screen.getWindow().getDecorView();
        List<String> accounts = new ArrayList<>();
        for (JsonElement e : tools.server.state.getAsJsonObject("tools").getAsJsonArray("officials")) {
            accounts.add(e.getAsJsonObject().get("nickname").getAsString());
        }
        // The count is waited for first and the nicknames compared in order, so a missing, extra
        // or reordered account fails.
        tools.waitFor(() -> ToolsHost.rows(page, Official.class).size() == accounts.size());
        assertEquals(accounts, ToolsHost.rows(page, Official.class).stream().map(Official::getNickname).collect(Collectors.toList()));

        tools.tap(screen, "officialButton");
        // The share info is taken once, right after the tap, and then polled. The view model must
        // therefore fill this same instance rather than replace it.
        ShareInfo shared = ((OfficialActivity) screen).getViewModel().getWeiXinShareBean();
        JsonObject card = tools.server.state.getAsJsonObject("tools").getAsJsonObject("shareCards").getAsJsonObject("7");
        tools.waitFor(() -> shared.getImage() != null);
        assertEquals(card.get("title").getAsString(), shared.getTitle());
        assertEquals(card.get("miniAppPath").getAsString(), shared.getTag());
        assertNotNull(shared.getImage());
    }
}
