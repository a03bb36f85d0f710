/*
 * Turns a JSON panel selection into a comma-separated id list stored under the given key. The
 * value is parsed with the shared Gson instance into SelectCommonPanel.SelectResult.
 */
package app.filter;

import com.prilanor.android.homemodule.view.SelectCommonPanel;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class TypeIdsParamWriter implements FilterParamWriter {
    @Override
    public void putParam(@NotNull Map<String, String> map, @NotNull String key, @Nullable String type) {
        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(key, "key");
        // There is no try block here, so a parse failure propagates to the caller.
        SelectCommonPanel.SelectResult panelData = GsonProvider.getGson().fromJson(type, SelectCommonPanel.SelectResult.class);
        StringBuilder types = new StringBuilder();
        if (panelData != null) {
            List<Integer> selectedIds = panelData.getSelectedIds();
            if (selectedIds != null) {
                int index = 0;

                for (Integer item : selectedIds) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }

                    // The separator is skipped after the last position. Example: [1, 2, 3] gives
                    // "1,2,3".
                    types.append("" + item + (index != panelData.getSelectedIds().size() - 1 ? "," : ""));
                    index = nextIndex;
                }

            }
        }

        // An empty result writes nothing, so any earlier value under the key stays.
        if (types.length() > 0) {
            String typesString = types.toString();
            Intrinsics.checkNotNullExpressionValue(typesString, "sbString.toString()");
            map.put(key, typesString);
        }
    }
}
