package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's key-value settings store keeps what it is given, and answers the default for what it is not. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MmkvStoreTest {

    @Test
    public void storesAndReadsBackSettings() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        MmkvStore.mmkv = MMKV.defaultMMKV();
        MmkvStore store = MmkvStore.instance;
        store.putDouble("ratio", 0.5);
        MmkvStore.mmkv.encode("is_agree_pri", true);
        assertTrue(store.getBoolean("is_agree_pri", false));
        assertEquals(0.5, store.getDouble("ratio", 0), 0);
        assertEquals(7, store.getInt("never_set", 7));
    }
}
