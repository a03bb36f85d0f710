/*
 * Numeric ids for app pages, grouped by thousands: 1xxx and 2xxx for content detail pages, 3xxx
 * for question-and-answer pages and 4xxx for the hall page. getPageId exposes each constant's id.
 */
package app.page;

/**
 * 页面枚举值
 */
public enum PageType {
    /**
     * 页面id-内容-详情
     */
    ALBUM_DETAIL(1003, "专辑详情页"),
    CLASS_DETAIL(1004, "课程详情页"),
    TRAINING_CLASS_DETAIL(2004, " 高培团详情页"),
    /**
     * 问答相关
     */
    ANSWER_HOME(3001, "问答首页"),
    ANSWER_RESULT(3002, "问答结果页"),
    ANSWER_DETAIL(3003, "问答详情页"),
    GALDEVIA_HALL_INDEX(4001, "互关大厅首页");


    PageType(int id, String desc){
        this.pageId = id;
    }
    public final int pageId;

    public final int getPageId() {
        return pageId;
    }

}
