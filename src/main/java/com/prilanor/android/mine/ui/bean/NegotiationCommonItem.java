package com.prilanor.android.mine.ui.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One row of the negotiation and appeal history (NegotiationAppealListActivity): a round's head
 * (itemType 2), a message (1: left when the other side wrote it), a result (4), a note (5) or the
 * round's end (3). convertCommonItemList copies a message's own fields in through Gson; type is
 * the message's type for messages and the round's type for its head and end.
 */
public final class NegotiationCommonItem {
    private String content;
    private String time;
    private String avatar;
    private String nickName;
    private String title;
    private String result;
    private String desc;
    private boolean left;
    private Integer type;
    private boolean end;
    private int itemType;
    private String link;
    private String tip;

    public NegotiationCommonItem(String content, String time, String avatar, String nickName, String title,
            String result, String desc, boolean left, Integer type, boolean end, int itemType, String link, String tip) {
        this.content = content;
        this.time = time;
        this.avatar = avatar;
        this.nickName = nickName;
        this.title = title;
        this.result = result;
        this.desc = desc;
        this.left = left;
        this.type = type;
        this.end = end;
        this.itemType = itemType;
        this.link = link;
        this.tip = tip;
    }

    /**
     * The form convertCommonItemList calls: a bit set in mask leaves that argument at its default
     * (null, false or 0), which are also the values it passes there.
     */
    public NegotiationCommonItem(String content, String time, String avatar, String nickName, String title,
            String result, String desc, boolean left, Integer type, boolean end, int itemType, String link, String tip,
            int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : content, (mask & 2) != 0 ? null : time, (mask & 4) != 0 ? null : avatar,
                (mask & 8) != 0 ? null : nickName, (mask & 16) != 0 ? null : title, (mask & 32) != 0 ? null : result,
                (mask & 64) != 0 ? null : desc, (mask & 128) == 0 && left, (mask & 256) != 0 ? null : type,
                (mask & 512) == 0 && end, (mask & 1024) != 0 ? 0 : itemType, (mask & 2048) != 0 ? null : link,
                (mask & 4096) != 0 ? null : tip);
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public boolean isLeft() {
        return left;
    }

    public void setLeft(boolean left) {
        this.left = left;
    }

    public Integer getType() {
        return type;
    }

    public boolean isEnd() {
        return end;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
