package com.prilanor.android.common.view.web;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.base2.AppContext;
import app.login.UserSession;
import app.network.ApiClient;
import app.network.ApiUrls;
import app.util2.JumpUtil;
import app.util2.MmkvStore;
import backend.StandInServer;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.prilanor.android.common.bean.JsBean;
import com.tencent.mmkv.MMKV;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import photopicker2.PhotoPicker;
import start.StartApp;
import telrorex.WebViewCommandsManager;

/**
 * The app against the stand-in server for the web tests: ARouter started, the app pointed at the
 * server through its own setting, the JS commands loaded (as CustomApplication loads them), the
 * seeded user 10001 signed in when asked, and the pages opened as a link opens them
 * (JumpUtil.jumpToParsing). A page's script is stood in for by calls on the DSBridge's bridge object
 * with the message bridge.js sends.
 */
public final class WebHost {
    public final StandInServer server;
    public final StartApp host;
    public final Application app;

    public WebHost(boolean signedIn) throws Exception {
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
        if (signedIn) UserSession.saveSession("10001", server.openSession("10001"));
        // As CustomApplication sets them up.
        WebViewCommandsManager.Companion.loadCommands();
        PhotoPicker.INSTANCE.init(app);
        host = StartApp.host(server, false);
    }

    public void stop() {
        server.stop();
        ARouter.getInstance().destroy();
        ApiClient.instance = null;
        UserSession.clearSession();
    }

    /** The last page opened, driven as the system drives it (another app coming in front...). */
    public ActivityController<WebViewActivity> page;

    /** Opens the server's page at path (relative to its base) in the web screen, as a link does. */
    public WebViewActivity open(String path) throws Exception {
        JumpUtil.companion.jumpToParsing(app, server.baseUrl() + path);
        Intent[] next = new Intent[1];
        host.waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        page = Robolectric.buildActivity(WebViewActivity.class, next[0]).setup();
        host.idle(200);
        return page.get();
    }

    /** The page's script calls the app: {type, data} to prilanorH5toApp, answered to callback appcb1. */
    public String call(WebViewActivity page, String type, String data) throws Exception {
        String ret = page.getWebView().new Bridge().call("prilanorH5toApp",
                "{\"data\":{\"type\":\"" + type + "\",\"data\":" + data + "},\"_dscbstub\":\"appcb1\"}");
        host.idle(100);
        return ret;
    }

    /** The text of the app's last answer to the page's callback, or null when it has none. */
    public String reply(WebViewActivity page) {
        String script = shadowOf(page.getWebView().getSystemWebView()).getLastEvaluatedJavascript();
        String head = "try{window.appcb1(";
        if (script == null || !script.startsWith(head)) return null;
        return new Gson().fromJson(script.substring(head.length(), script.indexOf(");")), String.class);
    }

    /** The last message the app sent the page on its own (qingdouAppToH5), as the page reads it. */
    public JsBean sent(WebViewActivity page) throws Exception {
        String script = shadowOf(page.getWebView().getSystemWebView()).getLastEvaluatedJavascript();
        String head = "window._handleMessageFromNative(";
        if (script == null || !script.startsWith(head)) return null;
        String data = new JSONObject(script.substring(head.length(), script.length() - 1)).getString("data");
        return new Gson().fromJson(new JSONArray(data).getString(0), JsBean.class);
    }

    /** The dialog of the given type the page shows, once it shows. */
    public <T extends Fragment> T shown(WebViewActivity page, Class<T> type) throws Exception {
        Object[] found = new Object[1];
        host.waitFor(() -> {
            for (Fragment f : page.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null) found[0] = f;
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** The next screen the app asked for, started as the system would. */
    public Activity next() throws Exception {
        return host.next();
    }
}
