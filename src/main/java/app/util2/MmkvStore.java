/*
 * Stores and reads app preferences through the Preferences interface, backed by the default MMKV
 * instance in the static mmkv field. Primitives and strings map straight to MMKV encode and decode
 * calls. Arbitrary objects are saved as Gson JSON strings and rebuilt by getObject, while
 * Parcelables use MMKV's own parcelable encoding. The instance, INSTANCE, storage and Companion
 * fields all hold one shared object, and the only state is mmkv.
 */
package app.util2;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import app.prefs.Preferences;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * 本地数据存储
 */
public final class MmkvStore implements Preferences {
    @NotNull
    public static final MmkvStore instance = new MmkvStore();
    @NotNull
    public static final MmkvStore INSTANCE = instance;
    @NotNull
    public static final MmkvStore storage = instance;
    @NotNull
    public static final MmkvStore Companion = instance;
    /**
     * Obtained once when the class loads, so MMKV.initialize must already have run. When this is
     * null, put and remove calls skip silently, while the getters and contains throw a
     * NullPointerException from Intrinsics.checkNotNull.
     */
    public static MMKV mmkv = MMKV.defaultMMKV();


    /**
     * Serialises obj with a new Gson into a JSON string under key, and getObject reverses this.
     * Because the value is stored as a string, getString on the same key returns the raw JSON.
     */
    @Override
    public void putObject(@NotNull String key, @NotNull Object obj) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(obj, "obj");
        if (mmkv != null) {
            mmkv.encode(key, new Gson().toJson(obj));
        }
    }

    @Override
    public void putDouble(@NotNull String key, double value) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (mmkv != null) {
            mmkv.encode(key, value);
        }
    }

    /**
     * Returns defValue when key is absent; decodeBool's result is boxed into prefValue and unboxed
     * again on return.
     */
    @Override
    public boolean getBoolean(@NotNull String key, boolean defValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Object prefValue = null;
        if (mmkv != null) {
            prefValue = mmkv.decodeBool(key, defValue);
        }
        Intrinsics.checkNotNull(prefValue);
        return (java.lang.Boolean) prefValue;
    }

    @Override
    public float getFloat(@NotNull String key, float defValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Object prefValue = null;
        if (mmkv != null) {
            prefValue = mmkv.decodeFloat(key, defValue);
        }
        Intrinsics.checkNotNull(prefValue);
        return (java.lang.Float) prefValue;
    }

    @Override
    public int getInt(@NotNull String key, int defValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Object prefValue = null;
        if (mmkv != null) {
            prefValue = mmkv.decodeInt(key, defValue);
        }
        Intrinsics.checkNotNull(prefValue);
        return ((Number) prefValue).intValue();
    }

    /**
     * 获取保存的Long类型的数据
     */
    @Override
    public long getLong(@NotNull String key, long defValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Object prefValue = null;
        if (mmkv != null) {
            prefValue = mmkv.decodeLong(key, defValue);
        }
        Intrinsics.checkNotNull(prefValue);
        return ((Number) prefValue).longValue();
    }

    /**
     * 获取保存的String类型的数据
     */
    @NotNull
    @Override
    public String getString(@NotNull String key, @NotNull String defValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(defValue, "defValue");
        String prefValue = null;
        if (mmkv != null) {
            // decodeString returns defValue for a missing key, so the result can be null only when
            // mmkv is null, which checkNotNull then rejects.
            prefValue = mmkv.decodeString(key, defValue);
        }
        Intrinsics.checkNotNull(prefValue);
        return prefValue;
    }

    @Override
    public void putBoolean(@NotNull String key, boolean value) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (mmkv != null) {
            mmkv.encode(key, value);
        }
    }

    /**
     * 保存float类型的数据
     */

    @Override
    public void putFloat(@NotNull String key, float value) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (mmkv != null) {
            mmkv.encode(key, value);
        }
    }

    /**
     * 保存int类型的数据
     */

    @Override
    public void putInt(@NotNull String key, int value) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (mmkv != null) {
            mmkv.encode(key, value);
        }
    }

    /**
     * 保存long类型的数据
     */

    @Override
    public void putLong(@NotNull String key, long value) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (mmkv != null) {
            mmkv.encode(key, value);
        }
    }

    /**
     * 保存String类型的数据
     */

    @Override
    public void putString(@NotNull String key, @NotNull String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        if (mmkv != null) {
            mmkv.encode(key, value);
        }
    }

    /**
     * 移除指定的key的对象
     */
    @Override
    public void remove(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (mmkv != null) {
            mmkv.remove(key);
        }
    }

    @Override
    public void putParcelable(@NotNull String key, @NotNull Parcelable value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        if (mmkv != null) {
            mmkv.encode(key, value);
        }
    }

    /**
     * Reads the JSON through getString with an empty default. A missing key, an empty value, JSON
     * that Gson cannot map to tClass, or even a null mmkv, whose NullPointerException is caught
     * here, all yield null. Example: after putObject("user", u), getObject("user", User.class)
     * builds a new User from the stored JSON.
     */
    @Nullable
    @Override
    public <T> T getObject(@NotNull String key, @NotNull Class<T> tClass) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(tClass, "tClass");
        try {
            String json = getString(key, "");
            boolean hasValue = ((CharSequence) json).length() > 0;
            if (hasValue) {
                return new Gson().fromJson(json, (Class<T>) tClass);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // 获取双精度浮点数值
    @Override
    public double getDouble(@NotNull String key, double value) {
        // value is the default returned when key is absent.
        Intrinsics.checkNotNullParameter(key, "key");
        Object prefValue = null;
        if (mmkv != null) {
            prefValue = mmkv.decodeDouble(key, value);
        }
        Intrinsics.checkNotNull(prefValue);
        return (java.lang.Double) prefValue;
    }


    /**
     * Returns null when mmkv is null, when the key is absent or when decoding throws; exceptions
     * are printed, not rethrown.
     */
    @Nullable
    @Override
    public <T extends Parcelable> T getParcelable(@NotNull String key, @NotNull Class<T> tClass) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(tClass, "tClass");
        Parcelable parcelable = null;
        try {
            if (mmkv != null) {
                parcelable = mmkv.decodeParcelable(key, (Class<? extends Parcelable>) tClass);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (T) parcelable;
    }

    /**
     * Unlike the put methods, a null mmkv makes this throw through checkNotNull instead of
     * returning false.
     */
    @Override
    public boolean contains(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Object hasKey = null;
        if (mmkv != null) {
            hasKey = mmkv.containsKey(key);
        }

        Intrinsics.checkNotNull(hasKey);
        return (java.lang.Boolean) hasKey;
    }

    /**
     * Removes the listed keys one by one; an empty list removes nothing, and a failure part way
     * through leaves the earlier keys already removed.
     */
    @Override
    public void removeAll(@NotNull String... key) {
        Intrinsics.checkNotNullParameter(key, "key");
        try {
            for (String str : key) {
                if (mmkv != null) {
                    mmkv.remove(str);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
