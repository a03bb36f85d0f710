package com.prilanor.android.module_message;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base2.AppContext;
import app.login.UserSession;
import app.network.ApiClient;
import app.network.ApiUrls;
import app.util2.JumpUtil;
import app.util2.MmkvStore;
import backend.StandInServer;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prilanor.android.lite.R;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.mmkv.MMKV;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import start.StartApp;

/**
 * The app against the stand-in server for the message and search tests: ARouter started, the app
 * pointed at the server through its own setting, and the seeded user (phone 13800000001) logged in
 * through the app's phone login screen.
 */
public final class MessageHost {
    public final StandInServer server;
    public final StartApp host;
    public final Application app;

    public MessageHost() throws Exception {
        server = StandInServer.fromSeed().start(0);
        app = RuntimeEnvironment.getApplication();
        AppContext.INSTANCE.init(app);
        MMKV.initialize(app);
        MmkvStore.mmkv = MMKV.defaultMMKV();
        ARouter.openDebug();
        try {
            ARouter.getInstance().destroy();
        } catch (InitException notStartedYet) {
            // nothing to stop
        }
        ARouter.init(app);
        ApiUrls.setUrls(server.baseUrl(), server.baseUrl());
        ApiClient.instance = null;
        UserSession.clearSession();
        host = StartApp.host(server, false);
    }

    public void stop() {
        server.stop();
        ARouter.getInstance().destroy();
        ApiClient.instance = null;
        UserSession.clearSession();
    }

    public void waitFor(BooleanSupplier done) throws InterruptedException {
        long until = System.currentTimeMillis() + 10_000;
        boolean ok;
        while (!(ok = done.getAsBoolean()) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", ok);
    }

    /** The next screen the app asked for, started as the system would. */
    public Activity next() throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return host.start(next[0]);
    }

    private static void type(Activity screen, String idName, String text) {
        int id = screen.getResources().getIdentifier(idName, "id", screen.getPackageName());
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Logs the seeded user in through the login screens, then drops the screens they left. */
    public void logIn() throws Exception {
        String phone = "13800000001";
        ARouter.getInstance().build("/login/loginActivity").navigation();
        Activity oneClick = next();
        host.tap(oneClick, "tvOneClickLogin");
        Activity screen = next();
        type(screen, "etLoginPhone", phone);
        host.tap(screen, "getVerifyCode");
        waitFor(() -> server.state.has("smsCodes") && server.state.getAsJsonObject("smsCodes").has(phone));
        type(screen, "etVerifyCode", server.state.getAsJsonObject("smsCodes").get(phone).getAsString());
        host.tap(screen, "ivSelectIcon");
        host.tap(screen, "tvLogin");
        waitFor(UserSession::isLoggedIn);
        host.idle(300);
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens the login left behind
        }
    }

    /**
     * Follows the link of the server's Mine menu entry with this title, as a tap on it in the Mine
     * tab does (MineViewModel.onItemClickRes), and starts the screen it opens.
     */
    public Activity openMenu(String title) throws Exception {
        for (JsonElement r : server.state.getAsJsonObject("mine").getAsJsonArray("resources")) {
            for (JsonElement n : r.getAsJsonObject().getAsJsonArray("niches")) {
                JsonObject niche = n.getAsJsonObject();
                if (niche.get("title").getAsString().equals(title)) {
                    JumpUtil.jumpToParsing(app, niche.get("content").getAsString());
                    return next();
                }
            }
        }
        throw new AssertionError("no menu " + title);
    }

    /**
     * The other side (an IM user of their own app) sends a text to the seeded user 10001: the IM
     * service delivers it as it would from their device.
     */
    public void receiveIm(String peer, String text) {
        V2TIMManager.getInstance().login(peer, "sig-" + peer, null);
        V2TIMManager.getMessageManager().sendMessage(
                V2TIMManager.getMessageManager().createTextMessage(text), "10001", null, 0, false, null, null);
        V2TIMManager.getInstance().logout(null);
    }

    /**
     * The row of the conversation with peer in the message centre's list, once it shows (the list
     * is laid out at a phone's size: the test window leaves it no height below the message kinds).
     */
    public View conversationRow(Activity centre, String peer) throws InterruptedException {
        RecyclerView list = centre.findViewById(R.id.rvConversation);
        View[] row = new View[1];
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                View r = list.getChildAt(i);
                TextView name = r.findViewById(R.id.tvName);
                // (the list's load-more footer has no name)
                if (name != null && peer.contentEquals(name.getText())) row[0] = r;
            }
            return row[0] != null;
        });
        return row[0];
    }

    /** The server's message of the given id, or null. */
    public JsonObject message(String id) {
        for (JsonElement e : server.state.getAsJsonObject("messages").getAsJsonArray("items")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** Whether the view or one inside it shows exactly the given text. */
    public static boolean holds(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (holds(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Whether some visible text of the screen contains the given text. */
    public boolean shows(Activity screen, String text) {
        for (String t : host.texts(screen)) {
            if (t.contains(text)) return true;
        }
        return false;
    }
}
