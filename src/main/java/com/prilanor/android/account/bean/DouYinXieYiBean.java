package com.prilanor.android.account.bean;

/**
 * Reply of the profile-link check: code 1001 when the link was taken, otherwise the title and
 * content of the notice to show.
 */
public final class DouYinXieYiBean {
    private Integer code;
    private String title = "";
    private String content = "";

    public Integer getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
