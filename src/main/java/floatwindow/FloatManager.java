/*
 * Keeps one process-wide registry of float windows keyed by tag, and routes create, find, remove
 * and visibility calls to the window stored under a tag. Every lookup first maps a null tag to
 * DEFAULT_TAG, so all callers that pass no tag address the same entry. createFloat writes the
 * normalized tag back into the config before checking for a duplicate, and stores a window only
 * after its init() succeeds. The visibility methods return Unit.INSTANCE when a window was found
 * and null when none is registered under the tag.
 */
package floatwindow;

import android.content.Context;
import android.view.View;

import com.lzf.easyfloat.data.FloatConfig;
import app.floating.FloatCallbacks;
import app.floating.FloatEventListener;
import app.floating2.FloatLog;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FloatManager {
    public static final String DEFAULT_TAG = "default";
    @NotNull
    public static final FloatManager INSTANCE = new FloatManager();
    /**
     * Static, so every FloatManager shares this one map. ConcurrentHashMap rejects null keys,
     * which is why each access goes through normalizeTag first.
     */
    @NotNull
    public static final ConcurrentHashMap<String, FloatWindow> floatMap = new ConcurrentHashMap<>();

    @NotNull
    public final ConcurrentHashMap<String, FloatWindow> getFloatMap() {
        return floatMap;
    }

    /**
     * Only unmaps the entry and returns it, or returns null if nothing is stored under the
     * normalized tag; the window object itself is not touched here.
     */
    @Nullable
    public final FloatWindow removeFloat(@Nullable String tag) { return floatMap.remove(normalizeTag(tag)); }


    // 实例化浮窗
    public final void createFloat(@NotNull Context context, @NotNull FloatConfig config) {
        // isTagExists also rewrites a null tag in the config to DEFAULT_TAG, so the put below uses
        // the normalized key.
        if (!isTagExists(config)) {
            FloatWindow floatWindow = new FloatWindow(context, config);
            // A window whose init() returns false is dropped and never registered, so later
            // findFloat calls with this tag return null.
            if (floatWindow.init()) {
                Map<String, FloatWindow> floatMap = FloatManager.floatMap;
                String tag = config.getTag();
                floatMap.put(tag, floatWindow);
            }
        } else {
            // On a duplicate tag no window is created; the failure goes to whichever of the two
            // result callbacks is present, plus a log warning.
            FloatEventListener floatListener = config.getFloatListener();
            if (floatListener != null) {
                floatListener.onResult(false, "Tag exception. You need to set different EasyFloat tag.", null);
            }

            FloatCallbacks callbacks = config.getCallbacks();
            if (callbacks != null) {
                FloatCallbacks.Builder builder = callbacks.getBuilder();
                if (builder != null) {
                    Function3<Boolean, String, View, Unit> resultCallback = builder.getResultCallback();
                    if (resultCallback != null) {
                        resultCallback.invoke(false, "Tag exception. You need to set different EasyFloat tag.", null);
                    }
                }
            }
            FloatLog.instance.warn("Tag exception. You need to set different EasyFloat tag.");
        }
    }

    // 设置浮窗显示或隐藏，通过tag确定目标
    public static Unit setVisibility$default(FloatManager manager, String tag, boolean visible, int mask, Object ignored) {
        // Bit 1 of mask stands for an omitted tag and bit 2 for an omitted visible; e.g. mask 3
        // calls setVisibility(null, false), hiding the window under DEFAULT_TAG.
        return manager.setVisibility((mask & 1) != 0 ? null : tag, (mask & 2) != 0 ? false : visible);
    }

    @Nullable
    public final Unit setVisibility(@Nullable String tag, boolean visible) {
        FloatWindow findFloat = this.findFloat(tag);
        Unit result = null;
        if (findFloat != null) {
            if (visible) {
                findFloat.show(visible);
            } else {
                findFloat.hide();
            }
            result = Unit.INSTANCE;
        }
        return result;
    }

    // 设置浮窗可见性，通过tag确定目标
    public static Unit setVisibilityWithTag(FloatManager manager, boolean visible, String tag, boolean flag, int mask, Object ignored) {
        // Bit 2 replaces tag with null, and so with DEFAULT_TAG. Bit 1 is not checked, so visible
        // is always used as passed.
        if ((mask & 2) != 0) {
            tag = null;
        }

        // With bit 4 set, flag becomes the target window's config.isDefaultVisible(), falling back
        // to true when there is no window or no config.
        if ((mask & 4) != 0) {
            FloatWindow floatWindow = manager.findFloat(tag);
            if (floatWindow != null) {
                FloatConfig config = floatWindow.getConfig();
                if (config != null) {
                    flag = config.isDefaultVisible();
                } else {
                    flag = true;
                }
            } else {
                flag = true;
            }
        }

        return manager.setVisibilityWithTag(visible, tag, flag);
    }

    @Nullable
    public final Unit setVisibilityWithTag(boolean visible, @Nullable String tag, boolean flag) {
        FloatWindow findFloat = this.findFloat(tag);
        Unit result = null;
        if (findFloat != null) {
            // 0 and 8 are View.VISIBLE and View.GONE.
            findFloat.setVisibility(visible ? 0 : 8, flag);
            result = Unit.INSTANCE;
        }
        return result;
    }

    private final boolean isTagExists(FloatConfig config) {
        config.setTag(normalizeTag(config.getTag()));
        Map<String, FloatWindow> map = floatMap;
        String tag = config.getTag();
        return map.containsKey(tag);
    }

    @Nullable
    public final FloatWindow findFloat(@Nullable String tag) {
        return floatMap.get(normalizeTag(tag));
    }

    private final String normalizeTag(String tag) {
        return tag == null ? DEFAULT_TAG : tag;
    }
}
