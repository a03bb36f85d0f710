package app.filter;

import com.prilanor.android.homemodule.ui.bean.ReceiverType;
import com.prilanor.android.homemodule.ui.bean.ReceiverTypeListBean;

import gh.x_2;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ji.c0_2;

import vk.NotNull;
import vk.Nullable;
import zh.Intrinsics;

public final class ReceiverTagParamWriter implements FilterParamWriter {
    @Override
    public void putParam(@NotNull Map<String, String> map, @NotNull String key, @Nullable String type) {
        Intrinsics.e(map, "map");
        Intrinsics.e(key, "key");

        // Any failure, malformed JSON included, is only printed. The map stays unchanged because
        // put is the last step.
        try {
            List<ReceiverType> tagList;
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
                        if (index < 0) {
                            x_2.g();
                        }

                        // Tags without an id are skipped. Example: ids 2, null, 8 give "2,8,"
                        // before trimming.
                        if (receiverType.getId() != null) {
                            sbString.append("" + receiverType.getId() + ",");
                        }
                        ++index;
                    }

                    // drop the trailing separator
                    if (sbString.length() > 0) {
                        int i = c0_2.c(sbString);
                        char lastChar = sbString.charAt(i);
                        if (lastChar == ',') {
                            sbString.deleteCharAt(c0_2.c(sbString));
                        }
                    }

                    // If every id is null, an empty string is still stored.
                    String tagIds = sbString.toString();
                    Intrinsics.d(tagIds, "sbString.toString()");
                    map.put("askTagIds", tagIds);
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }
}
