package com.prilanor.android.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.base2.AppContext;
import app.login.UserSession;
import app.network.ApiClient;
import app.network.ApiUrls;
import app.util2.MmkvStore;

import backend.StandInServer;

import com.prilanor.android.common.pay.PayChannelCache;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.mine.dialog.PayBottomDialog;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The coin purchase sheet other parts open through PayDialogProvider.showQbDialog: it shows the
 * amount and the server's pay channels, and starts no payment before the agreement is accepted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class PaySheetTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        IBaseApp app = (IBaseApp) RuntimeEnvironment.getApplication();
        AppContext.INSTANCE.init(app);
        MMKV.initialize(app);
        MmkvStore.mmkv = MMKV.defaultMMKV();
        server = StandInServer.fromSeed().start(0);
        ApiUrls.setUrls(server.baseUrl(), server.baseUrl());
        ApiClient.instance = null;
        UserSession.saveSession("10001", server.openSession("10001"));
        PayChannelCache.INSTANCE.setChannels(null);
    }

    @After
    public void tearDown() {
        server.stop();
        ApiClient.instance = null;
        UserSession.clearSession();
    }

    @Test
    public void sheetShowsAmountAndChannelsAndWaitsForTheAgreement() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AtomicBoolean paid = new AtomicBoolean();
        AtomicBoolean failed = new AtomicBoolean();
        new PayDialogProvider().showQbDialog(activity, "60", "6",
                () -> { paid.set(true); return Unit.INSTANCE; },
                code -> { failed.set(true); return Unit.INSTANCE; });

        PayBottomDialog sheet = null;
        RecyclerView channels = null;
        for (int i = 0; i < 300 && (channels == null || channels.getAdapter() == null
                || channels.getAdapter().getItemCount() == 0); i++) {
            ShadowLooper.idleMainLooper();
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof PayBottomDialog) sheet = (PayBottomDialog) f;
            }
            if (sheet != null && sheet.getDialog() != null) {
                channels = sheet.getDialog().findViewById(R.id.rvPay);
            }
            Thread.sleep(10);
        }
        assertNotNull(sheet);
        assertTrue(channels.getAdapter().getItemCount() > 0);
        String title = ((TextView) sheet.getDialog().findViewById(R.id.tvTitle)).getText().toString();
        assertTrue(title, title.contains("60") && title.contains("6"));
        assertFalse(sheet.isAgreePay());

        channels.measure(0, 0);
        channels.layout(0, 0, 1000, 1000);
        channels.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请先阅读并同意协议", ShadowToast.getTextOfLatestToast());
        assertFalse(paid.get());
    }
}
