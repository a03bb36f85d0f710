package app.filter;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * NonNullMapFiller 是一个实现 FilterParamWriter 接口的工具类，
 * 用于将过滤器参数填充到提供的 Map 中。
 * 该类确保只有非空的值会被添加到参数 Map 中。
 */
public final class NonNullMapFiller implements FilterParamWriter {

    /**
     * 向提供的 Map 中写入参数的键值对，仅在值不为空时添加。
     *
     * @param params 要写入的参数 Map
     * @param key 参数的键
     * @param value 参数的值，可能为 null
     */
    @Override
    public void putParam(@NotNull Map<String, String> params, @NotNull String key, @Nullable String value) {
        Intrinsics.checkNotNullParameter(params, "map");
        Intrinsics.checkNotNullParameter(key, "key");
        // A null value leaves any existing entry for key as it is. It neither removes that entry
        // nor stores null.
        if (value != null) {
            params.put(key, value);
        }
    }
}
