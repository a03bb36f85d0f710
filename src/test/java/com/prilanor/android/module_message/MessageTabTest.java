package com.prilanor.android.module_message;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.module_message.bean.MessageItemBean;
import com.prilanor.android.module_message.viewmodel.MessageIndexViewModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The messages tab (MessageFragment, hosted by the main screen), through the view model it binds:
 * its header and the user's task messages; "clear" marks them all read on the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class MessageTabTest {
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

    private JsonObject item(String id) {
        for (JsonElement e : h.server.state.getAsJsonObject("messages").getAsJsonArray("items")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private static List<String> ids(List<MessageItemBean> list) {
        List<String> out = new ArrayList<>();
        for (MessageItemBean b : list) out.add(b.getId() + ":" + b.isRead());
        return out;
    }

    @Test
    public void listsTheMessagesAndClearsThem() throws Exception {
        MessageIndexViewModel vm = new MessageIndexViewModel();
        vm.httpLoadData();
        h.waitFor(() -> vm.getListObs().size() == 2);
        assertEquals("[t1:0, t2:1]", ids(vm.getListObs()).toString());
        // The header row first, then the two messages.
        assertEquals(3, vm.getMergeList().size());

        vm.clearMessage();
        h.waitFor(() -> vm.getListObs().get(0).isRead() == 1);
        assertEquals(1, item("t1").get("isRead").getAsInt());
    }
}
