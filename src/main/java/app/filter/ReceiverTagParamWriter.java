/*
 * Turns a JSON receiver tag list into a comma-separated id string in the request map. The value is
 * parsed with the shared Gson instance into a ReceiverTypeListBean, and the ids are joined. The
 * result is stored under "askTagIds" whatever key is passed in.
 */
package app.filter;

import com.prilanor.android.homemodule.ui.bean.ReceiverType;
import com.prilanor.android.homemodule.ui.bean.ReceiverTypeListBean;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ReceiverTagParamWriter implements FilterParamWriter {
    @Override
    public void putParam(@NotNull Map<String, String> map, @NotNull String key, @Nullable String type) {
        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(key, "key");

        // Any exception from parsing or joining is printed and swallowed; the map is written last,
        // so a failure before that leaves it unchanged.
        try {
            List<ReceiverType> tagList;
            // A null value, null bean, null tag list or empty list each return without touching
            // the map.
            if (type != null) {
                ReceiverTypeListBean data = GsonProvider.getGson().fromJson(type, ReceiverTypeListBean.class);
                if (data != null) {
                    tagList = data.getTagList();
                    if (tagList == null) {
                        return;
                    }
                } else {
                    return;
                }

                if (tagList.isEmpty()) {
                    return;
                } else {
                    StringBuilder sbString = new StringBuilder();
                    int index = 0;

                    Iterator<ReceiverType> iterator = tagList.iterator();
                    while (iterator.hasNext()) {
                        ReceiverType receiverType = iterator.next();
                        // Overflow guard for the running counter, which is not otherwise used.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }

                        // Tags without an id are skipped. Example: ids [4, null, 9] build "4,9,"
                        // and then, after trimming, "4,9".
                        if (receiverType.getId() != null) {
                            sbString.append("" + receiverType.getId() + ",");
                        }
                        ++index;
                    }

                    // drop the trailing separator
                    if (sbString.length() > 0) {
                        int i = StringsKt.getLastIndex(sbString);
                        char lastChar = sbString.charAt(i);
                        if (lastChar == ',') {
                            sbString.deleteCharAt(StringsKt.getLastIndex(sbString));
                        }
                    }

                    String tagIds = sbString.toString();
                    Intrinsics.checkNotNullExpressionValue(tagIds, "sbString.toString()");
                    map.put("askTagIds", tagIds);
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }
}
