/*
 * Collects app-wide constants: two device id keys, a special status code, notification channel ids
 * with their display names, web view extra keys, a customer service page and id, and the H5Url
 * group of web page paths. Every value is a static final compile-time constant, so callers read
 * the fields directly. The Companion objects carry no members.
 */
package app.router2;

import org.jetbrains.annotations.NotNull;

public final class CommonConstants {
    /**
     * PHONE_DEV_ID and PHONE_DEVICE_ID hold different strings, so they name two separate entries,
     * and reading one never returns what was stored under the other.
     */
    @NotNull
    public static final java.lang.String PHONE_DEV_ID = "phone_dev_id";
    @NotNull
    public static final java.lang.String PHONE_DEVICE_ID = "phone_device_id";

    /**特殊状态码 token无效这些*/
    public static final int CODE_SPECIAL = 90001;
    /**通知 通道id*/
    @NotNull
    public static final java.lang.String NOTIFICATION_CHANNEL_ID = "notification_channel_id";
    /**通知 通道 名称*/
    @NotNull
    public static final java.lang.String CHANNEL_NAME = "消息通知";
    /**签到提醒*/
    @NotNull
    public static final java.lang.String NOTIFICATION_CHANNEL_SIGN_ID = "notification_channel_sign_id";
    /**签到提醒 名称*/
    @NotNull
    public static final java.lang.String CHANNEL_SIGN_NAME = "签到提醒";
    /**通知 id*/
    @NotNull
    public static final java.lang.String NOTIFY_ID = "notify_id";
    /**搜索框默认提示语*/
    @NotNull
    public static final java.lang.String SEARCH_HINT_TEXT = "请输入搜索内容";
    /**1 跳入搜索结果 0 另外的跳入*/
    public static final int ACTION_ONE = 1;
    /**h5增加参数*/
    @NotNull
    public static final java.lang.String IS_ADD_SYSTEM_PARAMS = "isAddSystemParams";
    /**工具栏展示的key*/
    @NotNull
    public static final java.lang.String IS_SHOW_TOOL_BAR = "isShowToolBar";
    /**web标题的key*/
    @NotNull
    public static final java.lang.String WEBVIEW_TITLE = "webviewTitle";
    /**在线客服*/
    @NotNull
    public static final java.lang.String CUSTOMER_SERVICE_PAGE = "pages/customerService/customerService";
    /**在线客服*/
    @NotNull
    public static final java.lang.String CUSTOMER_SERVICE_ID = "20210001";
    /**
     * Holds a Companion whose class declares only a constructor, so none of the constants are
     * reached through it.
     */
    @NotNull
    public static final app.router2.CommonConstants.Companion COMPANION = new app.router2.CommonConstants.Companion();

    /**
     * H5页面地址
     */
    public static final class H5Url {
        /**
         * The H5Url values are bare paths with no scheme or host, so each one must be joined to a
         * base address before it can be loaded.
         */
        @NotNull
        public static final java.lang.String HELP_CENTER_URL = "official/help-center";
        @NotNull
        public static final java.lang.String BIGGUN_DETAILS_URL = "app/biggun-details";
        @NotNull
        public static final java.lang.String MUSIC_DETAILS_URL = "app/music-details";
        @NotNull
        public static final java.lang.String VIDEO_DETAILS_URL = "app/video-details";
        @NotNull
        public static final java.lang.String PRIVACY_AGREEMENT_URL = "official/fast-privacy-agreement";
        @NotNull
        public static final java.lang.String USER_AGREEMENT_URL = "official/fast-user-agreement";
        @NotNull
        public static final java.lang.String SUGGESTION_URL = "app/suggestion";
        @NotNull
        public static final java.lang.String LOGOUT_NOTICE_URL = "app/logout-notice";
        @NotNull
        public static final java.lang.String LOGOUT_URL = "app/logout";
        @NotNull
        public static final java.lang.String IDENTITY_INFO_URL = "official/identityinformaiton";
        /**
         * This path already carries the query needLogin=1, so any further parameter appended to it
         * must start with an ampersand rather than a question mark, e.g.
         * app/grass-garden?needLogin=1&a=b.
         */
        @NotNull
        public static final java.lang.String GRASS_GARDEN_URL = "app/grass-garden?needLogin=1";
        @NotNull
        public static final java.lang.String ACCOUNT_LEVEL_URL = "app/account-level";
        @NotNull
        public static final java.lang.String SDK_URL = "official/sdk";
        /**
         * Like the outer class, H5Url exposes an empty Companion, and the paths are plain static
         * fields.
         */
        @NotNull
        public static final app.router2.CommonConstants.H5Url.Companion COMPANION = new app.router2.CommonConstants.H5Url.Companion();

        public H5Url() {
            super();
        }

        public static final class Companion {

            public Companion() {
                super();
            }
        }
    }

    public static final class Companion {

        public Companion() {
            super();
        }
    }
}
