package com.prilanor.android.module_search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.text.SpannableStringBuilder;

import com.google.gson.JsonArray;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.module_message.MessageHost;
import com.prilanor.android.module_search.activity.collect.CollectUserViewModel;
import com.prilanor.android.module_search.bean.SearchAuthorItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Adding an influencer by link, through the view model the collect screen binds: the typed link
 * finds the influencer, and "collect" adds them to the user's influencers on the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class CollectUserTest {
    private MessageHost h;

    @Before
    public void setUp() throws Exception {
        h = new MessageHost();
        h.logIn();
    }

    @After
    public void tearDown() {
        h.stop();
    }

    private JsonArray collected() {
        JsonArray a = h.server.user("10001").getAsJsonArray("collected");
        return a == null ? new JsonArray() : a;
    }

    @Test
    public void aLinkFindsTheInfluencerAndCollectAddsThem() throws Exception {
        CollectUserViewModel vm = new CollectUserViewModel();
        vm.afterTextInput(new SpannableStringBuilder("看看这个 https://v.douyin.example/fitness03 吧"));
        vm.onConfirmClick();
        h.waitFor(() -> vm.getUserObs().get() != null);
        SearchAuthorItem user = vm.getUserObs().get();
        assertEquals("健身教练阿强", user.getNickname());
        assertFalse(vm.getIsCollectObs().get());

        vm.onCollectClick(user.getSecUid());
        h.waitFor(() -> vm.getIsCollectObs().get());
        assertEquals("[\"sec-a3\"]", collected().toString());
    }
}
