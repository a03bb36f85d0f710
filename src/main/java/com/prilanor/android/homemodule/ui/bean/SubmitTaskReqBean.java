/*
 * Mutable holder of fields for a task submission; every field is public and stays unset until
 * assigned.
 */
package com.prilanor.android.homemodule.ui.bean;

import com.prilanor.android.common.widget.CustomMoneyCalcBar;

import java.util.List;

/**
 * 提交任务数据
 */
public class SubmitTaskReqBean {
    public String musicUrl;

    /**
     * Starts null like the other fields, not as an empty list.
     */
    public List<CustomMoneyCalcBar.MoneyBarBean> taskMoneyDetail = null;


    public String askCacheKey;

    public String phone;
    /*
    任务标题
     * */
    public String taskTitle;

    public String askAwemeCount;

    public String askFansCount;
    /*
    播放时长
    * */
    public String askAwemeDuration;
    /*
    任务结束时间
    * */
    public Long taskEndTime;

    /**
     * Boxed Integer, like askType, so a missing value stays null instead of 0.
     */
    public Integer type;
    /*
    任务酬劳
    * */
    public String coin;

    public String dyVideoLink;

    public Integer askType;
}
