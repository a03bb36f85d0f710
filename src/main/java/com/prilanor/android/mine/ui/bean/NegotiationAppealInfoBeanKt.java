package com.prilanor.android.mine.ui.bean;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0 \n\0\n\u0002\u0010\b\n\u0002\b\u000b\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\u001a\"\u0010\f\u001a\u0012\u0012\u0004\u0012\u00020\u000e0\rj\b\u0012\u0004\u0012\u00020\u000e`\u000f*\n\u0012\u0004\u0012\u00020\u0011\u0018\u00010\u0010\"\u000e\u0010\0\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0002\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0003\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0004\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0005\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0006\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0007\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\b\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\t\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\n\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u000b\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0012", d2 = {"APPEAL_FAIL",
        "", "APPEAL_SUCCESS", "APPEAL_WAITTING", "BOTTOM_DESC_TYPE", "BOTTOM_TYPE", "CONVERSATION_TYPE", "DAHUI_TYPE",
        "RESULT_TYPE", "SHENSU_TYPE", "TOP_TYPE", "XIESHANG_TYPE", "convertCommonItemList", "Ljava/util/ArrayList;",
        "Lcom/prilanor/android/mine/ui/bean/NegotiationCommonItem;", "Lkotlin/collections/ArrayList;", "",
        "Lcom/prilanor/android/mine/ui/bean/NegotiationAppealBean;", "mine_release"}, k = 2, mv = {1, 4, 2})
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
