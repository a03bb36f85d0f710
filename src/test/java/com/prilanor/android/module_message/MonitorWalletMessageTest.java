package com.prilanor.android.module_message;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.module_message.bean.MessageItemBean;
import com.prilanor.android.module_message.viewmodel.MonitorMessageViewModel;
import com.prilanor.android.module_message.viewmodel.WalletMessageViewModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The monitor and wallet message lists, through the view models their screens bind: the user's
 * messages of the kind, one read, one deleted, all read; the server's state follows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class MonitorWalletMessageTest {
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
    public void monitorListReadsAndDeletes() throws Exception {
        MonitorMessageViewModel vm = new MonitorMessageViewModel();
        vm.afterOnCreate();
        h.waitFor(() -> vm.getListObs().size() == 2);
        assertEquals("[m1:0, m2:1]", ids(vm.getListObs()).toString());

        vm.readItem("m1");
        h.waitFor(() -> vm.getListObs().get(0).isRead() == 1);
        assertEquals(1, item("m1").get("isRead").getAsInt());

        vm.delMessage("m2");
        h.waitFor(() -> vm.getListObs().size() == 1);
        assertEquals(null, item("m2"));
    }

    @Test
    public void walletListClearsItsUnread() throws Exception {
        WalletMessageViewModel vm = new WalletMessageViewModel();
        vm.afterOnCreate();
        h.waitFor(() -> vm.getListObs().size() == 1);
        assertEquals("[w1:0]", ids(vm.getListObs()).toString());

        vm.clearMessage();
        h.waitFor(() -> vm.getListObs().get(0).isRead() == 1);
        assertEquals(1, item("w1").get("isRead").getAsInt());
        // The monitor kind's unread is left alone.
        assertEquals(0, item("m1").get("isRead").getAsInt());
    }
}
