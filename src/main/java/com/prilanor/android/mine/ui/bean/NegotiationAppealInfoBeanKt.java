package com.prilanor.android.mine.ui.bean;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NegotiationAppealInfoBeanKt {
    public static final int APPEAL_FAIL = 3;
    public static final int APPEAL_SUCCESS = 2;
    public static final int APPEAL_WAITTING = 1;
    public static final int BOTTOM_DESC_TYPE = 5;
    public static final int BOTTOM_TYPE = 3;
    public static final int CONVERSATION_TYPE = 1;
    public static final int DAHUI_TYPE = 3;
    public static final int RESULT_TYPE = 4;
    public static final int SHENSU_TYPE = 2;
    public static final int TOP_TYPE = 2;
    public static final int XIESHANG_TYPE = 1;

    @NotNull
    public static final ArrayList<NegotiationCommonItem> convertCommonItemList(@Nullable List<NegotiationAppealBean> list) {
        ArrayList<NegotiationCommonItem> arrayList = new ArrayList<>();
        Gson gson = new Gson();
        if (list != null) {
            for (NegotiationAppealBean negotiationAppealBean : list) {
                arrayList.add(new NegotiationCommonItem(null, null, null, null, null, null, null, false, negotiationAppealBean.getType(), false, 2, null, null, 6911, null));
                List<NegotiationAppealItem> contentList = negotiationAppealBean.getContentList();
                if (contentList != null) {
                    for (NegotiationAppealItem negotiationAppealItem : contentList) {
                        Object fromJson = gson.fromJson(gson.toJson(negotiationAppealItem), NegotiationCommonItem.class);
                        NegotiationCommonItem negotiationCommonItem = (NegotiationCommonItem) fromJson;
                        Integer type = negotiationCommonItem.getType();
                        boolean z = true;
                        if (type == null || type.intValue() != 1) {
                            z = false;
                        }
                        negotiationCommonItem.setLeft(z);
                        Integer type2 = negotiationCommonItem.getType();
                        int i = 4;
                        if (type2 != null && type2.intValue() == 1) {
                            i = 1;
                        } else {
                            Integer type3 = negotiationCommonItem.getType();
                            if (type3 != null && type3.intValue() == 2) {
                                i = 1;
                            } else {
                                Integer type4 = negotiationCommonItem.getType();
                                if (type4 != null && type4.intValue() == 4) {
                                    i = 5;
                                }
                            }
                        }
                        negotiationCommonItem.setItemType(i);
                        Integer type6 = negotiationCommonItem.getType();
                        if (type6 != null && type6.intValue() == 1) {
                            CharSequence content = negotiationCommonItem.getContent();
                            if (!(content == null || content.length() == 0)) {
                                arrayList.add(negotiationCommonItem);
                            }
                        } else {
                            Integer type7 = negotiationCommonItem.getType();
                            if (type7 != null && type7.intValue() == 2) {
                                CharSequence content2 = negotiationCommonItem.getContent();
                                if (!(content2 == null || content2.length() == 0)) {
                                    arrayList.add(negotiationCommonItem);
                                }
                            } else {
                                arrayList.add(negotiationCommonItem);
                            }
                        }
                    }
                }
                arrayList.add(new NegotiationCommonItem(null, null, null, null, null, null, null, false, negotiationAppealBean.getType(), true, 3, null, null, 6399, null));
            }
        }
        return arrayList;
    }
}
