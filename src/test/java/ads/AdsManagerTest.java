package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.prilanor.android.ads.ad.TopOnAd;
import com.prilanor.android.ibase.IBaseApp;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.base2.AppContext;
import app.util.Ad;
import kotlin.Unit;

/**
 * Ad slots as the app builds them: AdsManager.init (run at start, after the consent) sets up the
 * TopOn stand-in; a slot of its platform then loads through it, gets no fill, and the code's
 * fallback runs (the splash reports -1 so the splash screen closes).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class AdsManagerTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void initAds(List<String> initEvents) {
        AppContext.INSTANCE.init(RuntimeEnvironment.getApplication());
        AdsManager.Companion.getInstance().init(false, RuntimeEnvironment.getApplication(), new InitCallBack() {
            @Override
            public void onError(int platform, String message) {
                initEvents.add(platform + " " + message);
            }

            @Override
            public void onAdError(int platform, int code, String message) {
                initEvents.add(platform + " " + code);
            }
        });
        idle();
    }

    @Test
    public void aSplashSlotWithNoFillRunsTheFallback() {
        List<String> initEvents = new ArrayList<>();
        initAds(initEvents);
        assertEquals(1, initEvents.size());
        assertTrue(initEvents.get(0).startsWith("3 topon"));

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Ad ad = AdsManager.Companion.getInstance().getAdSlot(activity, new AdConfig(3, 3, "topon_splash", 3000, 0, 0), activity);
        assertTrue(ad instanceof TopOnAd);
        // GDT and Pangle are never set up here: their slots are absent, so callers skip the ad.
        assertEquals(null, AdsManager.Companion.getInstance().getAdSlot(activity, new AdConfig(1, 3, "tt", 3000, 0, 0), activity));

        List<Integer> codes = new ArrayList<>();
        ad.showSplash(new FrameLayout(activity), code -> {
            codes.add(code);
            return Unit.INSTANCE;
        });
        idle();
        assertEquals("[-1]", codes.toString());
    }
}
