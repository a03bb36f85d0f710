package com.prilanor.android.homemodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import app.base2.AppContext;
import app.login.UserSession;
import app.network.ApiClient;
import app.network.ApiUrls;
import app.util2.MmkvStore;
import backend.StandInServer;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.prilanor.android.homemodule.ui.activity.PublishManuscriptActivity;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.lite.R;
import com.tencent.mmkv.MMKV;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The manuscript publishing screen (/manuscript/publishManuscript): it opens with its form and asks
 * the stand-in server for the platform's notices and service rate, which it shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class PublishManuscriptTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.fromSeed().start(0);
        Application app = RuntimeEnvironment.getApplication();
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
    }

    @After
    public void tearDown() {
        server.stop();
        ARouter.getInstance().destroy();
        ApiClient.instance = null;
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theFormShowsThePlatformNoticesFromTheServer() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishManuscriptActivity.class);
        FragmentActivity activity = Robolectric.buildActivity(PublishManuscriptActivity.class, intent).setup().get();
        JsonObject info = server.state.getAsJsonObject("home").getAsJsonObject("manuscriptInfo");
        String warm = info.get("warmPrompt").getAsString();
        idleUntil(() -> {
            TextView v = activity.findViewById(R.id.tvWarmHint);
            return v != null && warm.contentEquals(v.getText());
        });
        assertTrue(server.log.contains("GET /app/v2/task/contribute/submitInfo"));
        assertEquals(warm, ((TextView) activity.findViewById(R.id.tvWarmHint)).getText().toString());
        assertEquals(info.get("importantNotice2").getAsString(),
                ((TextView) activity.findViewById(R.id.tvImportantHint)).getText().toString());
    }
}
