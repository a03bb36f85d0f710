package app.diversion;

import com.tencent.mmkv.MMKV;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

/**
 * Keeps a filter pop's last confirmed choices per filter key (e.g. "tougao"), so the filter bar can
 * put them back when the pop is first shown.
 */
public final class ConfigKeyResolver {

    @NotNull
    public static final ConfigKeyResolver INSTANCE = new ConfigKeyResolver();

    private static final String PREFIX = "filter_config_";

    private ConfigKeyResolver() {
    }

    public void save(@NotNull String key, @NotNull JSONObject config) {
        MMKV.defaultMMKV().encode(PREFIX + key, config.toString());
    }

    /** The saved choices as flat JSON text, or null when none were saved. */
    @Nullable
    public String resolve(@NotNull String key) {
        return MMKV.defaultMMKV().decodeString(PREFIX + key, null);
    }
}
