package com.prilanor.android.account.bean;

/**
 * Reply of the Douyin authorisation callback: whether it succeeded, whether the account is bound
 * (otherwise its profile link is asked for under id), first or repeated authorisation, and an
 * optional server popup.
 */
public final class DouYinShouQuanBean {
    private int isSuccess;
    private boolean isBind;
    private int isFirst;
    private String id = "";
    private Popup popup;

    public int isSuccess() {
        return isSuccess;
    }

    public boolean isBind() {
        return isBind;
    }

    public int isFirst() {
        return isFirst;
    }

    public String getId() {
        return id;
    }

    public Popup getPopup() {
        return popup;
    }

    public static final class Popup {
        private String title = "";
        private String content = "";

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
