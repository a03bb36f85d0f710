/*
 * Names key strings for values looked up by key, grouped into the nested classes Common, Account
 * and Home. Each group holds static string constants and an empty Companion. The grouping exists
 * only in Java: the strings carry no group prefix, so if the groups share one store, a new key has
 * to be unique across all of them.
 */
package app.router2;

import org.jetbrains.annotations.NotNull;

public final class MKeyConst {

    public static final class Common {
        /**
         * TEST_FLAG is the short generic word test, so any other writer using that literal reaches
         * the same entry.
         */
        @NotNull
        public static final java.lang.String TEST_FLAG = "test";
        @NotNull
        public static final java.lang.String BASE_URL = "baseUrl";
        @NotNull
        public static final java.lang.String BASE_H5_URL = "baseH5Url";
        @NotNull
        public static final java.lang.String SEARCH_HISTORY = "search_history";
        @NotNull
        public static final java.lang.String INIT_URL = "init_url";
        /**
         * The stored key is is_agree_pri, shorter than the field name, so a lookup by literal must
         * use that exact text.
         */
        @NotNull
        public static final java.lang.String IS_AGREE_PRIVACY = "is_agree_pri";
        @NotNull
        public static final java.lang.String PERMISSION_REQUEST_INTERVAL = "permission_request_interval";
        @NotNull
        public static final java.lang.String APK_SHOW_DIALOG = "apk_show_dialog";
        /**
         * 个性化推荐
         * */
        @NotNull
        public static final java.lang.String PERSON_REC = "person_rec";
        /**全局任务配置*/
        @NotNull
        public static final java.lang.String GLOBAL_TASK_CONFIG = "global_task_config";
        /**推送消息*/
        @NotNull
        public static final java.lang.String PUSH_BEAN = "push_bean";
        /**广告启动时间*/
        @NotNull
        public static final java.lang.String ADLIB_INIT_TIME = "adlib_init_time";
        /**我的=》我的服务 地址*/
        @NotNull
        public static final java.lang.String MINE_SERVER_LINK = "mine_server_link";
        /**
         * The Companion instance holds no members, and the constants are read as static fields of
         * Common.
         */
        @NotNull
        public static final app.router2.MKeyConst.Common.Companion COMPANION = new app.router2.MKeyConst.Common.Companion();

        public Common() {
            super();
        }

        public static final class Companion {

            public Companion() {
                super();
            }
        }
    }

    public static final class Account {
        /**
         * Account keys mix styles: login_token and login_user_nick_name are snake_case, while
         * login_userId, login_userAvatar and login_userName keep an upper-case letter, and the
         * case must match exactly.
         */
        @NotNull
        public static final java.lang.String LOGIN_TOKEN = "login_token";
        @NotNull
        public static final java.lang.String LOGIN_USER_ID = "login_userId";
        @NotNull
        public static final java.lang.String LOGIN_USER_NICK_NAME = "login_user_nick_name";
        @NotNull
        public static final java.lang.String LOGIN_USER_FACE_URL = "login_user_face_url";
        @NotNull
        public static final java.lang.String LOGIN_USER_SET_IM_INFO = "login_user_set_im_info";
        /**
         * LOGIN_USER_AVATAR and LOGIN_USER_FACE_URL are different keys, as are LOGIN_USER_NAME and
         * LOGIN_USER_NICK_NAME, so writing one does not update its partner.
         */
        @NotNull
        public static final java.lang.String LOGIN_USER_AVATAR = "login_userAvatar";
        @NotNull
        public static final java.lang.String LOGIN_USER_NAME = "login_userName";
        @NotNull
        public static final app.router2.MKeyConst.Account.Companion COMPANION = new app.router2.MKeyConst.Account.Companion();

        public Account() {
            super();
        }

        public static final class Companion {

            public Companion() {
                super();
            }
        }
    }

    public static final class Home {
        /**
         * VIDEO_TEXT_EXTRACT_STATE is the camelCase string videoTextExtractState, while the other
         * Home keys are snake_case.
         */
        @NotNull
        public static final java.lang.String VIDEO_TEXT_EXTRACT_STATE = "videoTextExtractState";
        @NotNull
        public static final java.lang.String VIDEO_WATERMARK_URL = "video_watermark_url";
        @NotNull
        public static final java.lang.String TEXT_TELEPROMPTER = "text_teleprompter";
        @NotNull
        public static final java.lang.String PROMPTER_HISTORY = "prompter_history";
        @NotNull
        public static final java.lang.String COUPON_SHOWED = "coupon_showed";
        /**
         * 搜索问课搜索记录
         */
        @NotNull
        public static final java.lang.String CLASS_SEARCH_HISTORY = "class_search_history";
        /**
         * 电商搜索历史记录
         */
        @NotNull
        public static final java.lang.String SELF_BUY_SEARCH_HISTORY = "self_buy_search_history";
        @NotNull
        public static final app.router2.MKeyConst.Home.Companion COMPANION = new app.router2.MKeyConst.Home.Companion();

        public Home() {
            super();
        }

        public static final class Companion {

            public Companion() {
                super();
            }
        }
    }
}
