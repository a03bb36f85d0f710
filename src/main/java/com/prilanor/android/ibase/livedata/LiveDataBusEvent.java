package com.prilanor.android.ibase.livedata;


import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

// Event keys posted on the LiveData bus, grouped by feature module.
public final class LiveDataBusEvent {

    public static final class login {

        @NotNull
        public static final login INSTANCE = new login();

        @NotNull
        public static String WECHAT_LOGIN = "wechat_lgoin";

        @NotNull
        public static String WECHAT_AUTHORIZATION = "wechat_authorization";

        @NotNull
        public static String LOGIN_SUCCESS = "lgoin_success";

        @NotNull
        public static String WECHAT_LOGIN_ERR_AUTH_DENIED = "wechat_lgoin_denied";

        @NotNull
        public static String DOUYIN_LOGIN = "douyin_lgoin";

        @NotNull
        public static String DOUYIN_LOGIN_FAIL = "douyin_login_fail";

        @NotNull
        public static String QUIT_LOGIN = "quit_lgoin";

        @NotNull
        public static String IM_LOGIN = "im_lgoin";

        private login() {
        }

        @NotNull
        public final String getWECHAT_LOGIN() {
            return WECHAT_LOGIN;
        }

        public final void setWECHAT_LOGIN(@NotNull String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            WECHAT_LOGIN = str;
        }

        @NotNull
        public final String getWECHAT_AUTHORIZATION() {
            return WECHAT_AUTHORIZATION;
        }

        public final void setWECHAT_AUTHORIZATION(@NotNull String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            WECHAT_AUTHORIZATION = str;
        }

        @NotNull
        public final String getLOGIN_SUCCESS() {
            return LOGIN_SUCCESS;
        }

        public final void setLOGIN_SUCCESS(@NotNull String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            LOGIN_SUCCESS = str;
        }

        @NotNull
        public final String getWECHAT_LOGIN_ERR_AUTH_DENIED() {
            return WECHAT_LOGIN_ERR_AUTH_DENIED;
        }

        public final void setWECHAT_LOGIN_ERR_AUTH_DENIED(@NotNull String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            WECHAT_LOGIN_ERR_AUTH_DENIED = str;
        }

        @NotNull
        public final String getDOUYIN_LOGIN() {
            return DOUYIN_LOGIN;
        }

        public final void setDOUYIN_LOGIN(@NotNull String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            DOUYIN_LOGIN = str;
        }

        @NotNull
        public final String getDOUYIN_LOGIN_FAIL() {
            return DOUYIN_LOGIN_FAIL;
        }

        public final void setDOUYIN_LOGIN_FAIL(@NotNull String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            DOUYIN_LOGIN_FAIL = str;
        }

        @NotNull
        public final String getQUIT_LOGIN() {
            return QUIT_LOGIN;
        }

        public final void setQUIT_LOGIN(@NotNull String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            QUIT_LOGIN = str;
        }

        @NotNull
        public final String getIM_LOGIN() {
            return IM_LOGIN;
        }

        public final void setIM_LOGIN(@NotNull String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            IM_LOGIN = str;
        }
    }

    public static final class Adv {

        @NotNull
        public static final String MENU_PLAGUE_TYPE = "8";

        @NotNull
        public static final String MESSAGE_BANNER_ADV = "message_banner_adv";

        @NotNull
        public static final String MSG_WALLET_PLAGUE_TYPE = "9";

        @NotNull
        public static final String OUT_BANNER_ADV = "out_banner_adv";

        @NotNull
        public static final String TASK_HALL_PLAGUE_TYPE = "12";

        @NotNull
        public static final String WALLET_BANNER_TYPE = "10";

        @NotNull
        public static final String WEB_VIEW_BANNER_ADV = "web_view_banner_adv";

        @NotNull
        public static final Adv INSTANCE = new Adv();

        private Adv() {
        }
    }

    public static final class Answer {

        @NotNull
        public static final String ANSWER_SELECT_OPTIONS = "answer_select_options";

        @NotNull
        public static final Answer INSTANCE = new Answer();

        private Answer() {
        }
    }

    public static final class ClassMall {

        @NotNull
        public static final String UPDATE_SEARCH_CONTENT = "update_search_content";

        @NotNull
        public static final ClassMall INSTANCE = new ClassMall();

        private ClassMall() {
        }
    }

    public static final class Commerce {

        @NotNull
        public static final String GET_GOODS_DETAIL = "get_goods_detail";

        @NotNull
        public static final Commerce INSTANCE = new Commerce();

        private Commerce() {
        }
    }

    public static final class Common {

        @NotNull
        public static final String ON_NET_WORK_ENABLE_CHANGE = "on_net_work_enable_change";

        @NotNull
        public static final String REFRESH_GRASS_TASK = "refresh_grass_task";

        @NotNull
        public static final String WALLET_CASH_OUT_CLOSE = "wallet_close";

        @NotNull
        public static final Common INSTANCE = new Common();

        private Common() {
        }
    }

    public static final class HOME {

        @NotNull
        public static final String ADD_MEDIA_EVENT = "add_media_event";

        @NotNull
        public static final String COUPON_DONE = "coupon_done";

        @NotNull
        public static final String HOME_CHANGE_TOUGAO_ARTICLE = "home_change_tougao_article";

        @NotNull
        public static final String HOME_FILTER_TAB = "home_filter_tab";

        @NotNull
        public static final String HOME_GET_CAMPAIGN_COUPON_INFO = "get_campaign_couponInfo";

        @NotNull
        public static final String HOME_INDEX_GO_TOP = "home_index_go_top";

        @NotNull
        public static final String HOME_INDEX_SCROLL = "home_index_scroll";

        @NotNull
        public static final String HOME_SHOW_TOUGAO_TAB = "show_tougao_tab";

        @NotNull
        public static final String HOME_SUS_HEIGHT = "home_sus_height";

        @NotNull
        public static final String INTEGRITY_SELECT_MONTH = "integrity_select_month";

        @NotNull
        public static final String MINE_REFRESH_PAY_CHANNEL = "mine_refresh_pay_channel";

        @NotNull
        public static final String SHOW_QC_INVITE_DIALOG = "home_show_qc_invite_dialog";

        @NotNull
        public static final HOME INSTANCE = new HOME();

        @NotNull
        public static String VIDEO_TEXT_EXTRACT__SUCCESS = "video_text_extract_success";

        @NotNull
        public static String VIDEO_TEXT_EXTRACT__UPDATE = "video_text_extract_update";

        @NotNull
        public static String STAR_RANK_UPDATE_TIME = "star_rank_update_time";

        @NotNull
        public static String MATERIAL_FILTER_SHOW = "material_filter_shwo";

        @NotNull
        public static String SWITCH_DY_ACCOUNT = "switch_dy_account";

        @NotNull
        public static String MATERIAL_REFRESH_TIME = "material_ref_time";

        @NotNull
        public static String MONITOR_SEARCH_CONTENT = "monitor_search_content";

        @NotNull
        public static String MONITOR_DATA_UPDATE = "monitor_data_update";

        @NotNull
        public static String UPDATE_HOME_INDEX = "update_home_index";

        private HOME() {
        }

        @NotNull
        public final String getVIDEO_TEXT_EXTRACT__SUCCESS() {
            return VIDEO_TEXT_EXTRACT__SUCCESS;
        }

        public final void setVIDEO_TEXT_EXTRACT__SUCCESS(@NotNull String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            VIDEO_TEXT_EXTRACT__SUCCESS = str;
        }

        @NotNull
        public final String getVIDEO_TEXT_EXTRACT__UPDATE() {
            return VIDEO_TEXT_EXTRACT__UPDATE;
        }

        public final void setVIDEO_TEXT_EXTRACT__UPDATE(@NotNull String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            VIDEO_TEXT_EXTRACT__UPDATE = str;
        }

        @NotNull
        public final String getSTAR_RANK_UPDATE_TIME() {
            return STAR_RANK_UPDATE_TIME;
        }

        public final void setSTAR_RANK_UPDATE_TIME(@NotNull String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            STAR_RANK_UPDATE_TIME = str;
        }

        @NotNull
        public final String getMATERIAL_FILTER_SHOW() {
            return MATERIAL_FILTER_SHOW;
        }

        public final void setMATERIAL_FILTER_SHOW(@NotNull String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            MATERIAL_FILTER_SHOW = str;
        }

        @NotNull
        public final String getSWITCH_DY_ACCOUNT() {
            return SWITCH_DY_ACCOUNT;
        }

        public final void setSWITCH_DY_ACCOUNT(@NotNull String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            SWITCH_DY_ACCOUNT = str;
        }

        @NotNull
        public final String getMATERIAL_REFRESH_TIME() {
            return MATERIAL_REFRESH_TIME;
        }

        public final void setMATERIAL_REFRESH_TIME(@NotNull String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            MATERIAL_REFRESH_TIME = str;
        }

        @NotNull
        public final String getMONITOR_SEARCH_CONTENT() {
            return MONITOR_SEARCH_CONTENT;
        }

        public final void setMONITOR_SEARCH_CONTENT(@NotNull String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            MONITOR_SEARCH_CONTENT = str;
        }

        @NotNull
        public final String getMONITOR_DATA_UPDATE() {
            return MONITOR_DATA_UPDATE;
        }

        public final void setMONITOR_DATA_UPDATE(@NotNull String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            MONITOR_DATA_UPDATE = str;
        }

        @NotNull
        public final String getUPDATE_HOME_INDEX() {
            return UPDATE_HOME_INDEX;
        }

        public final void setUPDATE_HOME_INDEX(@NotNull String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            UPDATE_HOME_INDEX = str;
        }
    }

    public static final class Download {

        @NotNull
        public static final Download INSTANCE = new Download();

        @NotNull
        public static String DOWNLOAD_APK_SUCCESS = "download_apk_success";

        @NotNull
        public static String DOWNLOAD_APK_PROGRESS = "download_apk_progress";

        private Download() {
        }

        @NotNull
        public final String getDOWNLOAD_APK_SUCCESS() {
            return DOWNLOAD_APK_SUCCESS;
        }

        public final void setDOWNLOAD_APK_SUCCESS(@NotNull String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            DOWNLOAD_APK_SUCCESS = str;
        }

        @NotNull
        public final String getDOWNLOAD_APK_PROGRESS() {
            return DOWNLOAD_APK_PROGRESS;
        }

        public final void setDOWNLOAD_APK_PROGRESS(@NotNull String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            DOWNLOAD_APK_PROGRESS = str;
        }
    }

    public static final class Account {

        @NotNull
        public static final String BIND_PHONE_SUCCESS = "bind_phone_success";

        @NotNull
        public static final Account INSTANCE = new Account();

        @NotNull
        public static final String VERIFY_PHONE_SUCCESS = "verify_phone_success";

        private Account() {
        }
    }

    public static final class Message {

        @NotNull
        public static final String CLEAR_TASK_MESSAGE;

        @NotNull
        public static final String GET_MESSAGE_COUNT;

        @NotNull
        public static final String IS_SHOW_CLEAR_MESSAGE;

        @NotNull
        public static final String MESSAGE_COUNT_REFRESH;

        @NotNull
        public static final String MESSAGE_PINNED;

        @NotNull
        public static final String MESSAGE_PUSH_MAIN_CREATE;

        @NotNull
        public static final String READ_CLEAR_FENYONG_TYPE;

        @NotNull
        public static final String REFRESH_ALL_MESSAGE;

        @NotNull
        public static final String REFRESH_MESSAGE_CHAT_POSITION;

        @NotNull
        public static final String REFRESH_TAB_DATA;

        @NotNull
        public static final String SHOW_TAB_DOT;

        @NotNull
        public static final Message INSTANCE = new Message();

        static {
            SHOW_TAB_DOT = "show_tab_dot";
            REFRESH_TAB_DATA = "refresh_tab_data";
            GET_MESSAGE_COUNT = "get_message_count";
            READ_CLEAR_FENYONG_TYPE = "read_clear_fenyong_type";
            REFRESH_MESSAGE_CHAT_POSITION = "message_refresh_chat_position";
            MESSAGE_COUNT_REFRESH = "message_count_refresh";
            MESSAGE_PUSH_MAIN_CREATE = "message_push_main_create";
            CLEAR_TASK_MESSAGE = "clear_task_message";
            REFRESH_ALL_MESSAGE = "refresh_all_message";
            IS_SHOW_CLEAR_MESSAGE = "is_show_clear_message";
            MESSAGE_PINNED = "message_pinned";
        }

        private Message() {
        }

        @NotNull
        public final String getSHOW_TAB_DOT() {
            return SHOW_TAB_DOT;
        }

        @NotNull
        public final String getREFRESH_TAB_DATA() {
            return REFRESH_TAB_DATA;
        }

        @NotNull
        public final String getGET_MESSAGE_COUNT() {
            return GET_MESSAGE_COUNT;
        }

        @NotNull
        public final String getREAD_CLEAR_FENYONG_TYPE() {
            return READ_CLEAR_FENYONG_TYPE;
        }

        @NotNull
        public final String getREFRESH_MESSAGE_CHAT_POSITION() {
            return REFRESH_MESSAGE_CHAT_POSITION;
        }

        @NotNull
        public final String getMESSAGE_COUNT_REFRESH() {
            return MESSAGE_COUNT_REFRESH;
        }

        @NotNull
        public final String getMESSAGE_PUSH_MAIN_CREATE() {
            return MESSAGE_PUSH_MAIN_CREATE;
        }

        @NotNull
        public final String getCLEAR_TASK_MESSAGE() {
            return CLEAR_TASK_MESSAGE;
        }

        @NotNull
        public final String getREFRESH_ALL_MESSAGE() {
            return REFRESH_ALL_MESSAGE;
        }

        @NotNull
        public final String getIS_SHOW_CLEAR_MESSAGE() {
            return IS_SHOW_CLEAR_MESSAGE;
        }

        @NotNull
        public final String getMESSAGE_PINNED() {
            return MESSAGE_PINNED;
        }
    }

    public static final class Mine {

        @NotNull
        public static final String FINISH_PAY_COMMON_ACTIVITY = "mine_pay";

        public static final String MINE_MODULE_TAG = "mine_";

        @NotNull
        public static final String MINE_PAY_COMMAND = "mine_pay_command";

        @NotNull
        public static final String REFRESH_FINISH_CASH_IN_FINISH = "mine_refresh_wallet_cash_in_finish";

        @NotNull
        public static final String REFRESH_WALLET = "mine_refresh_wallet";

        @NotNull
        public static final String REFRESH_WALLET_CASH_IN = "mine_refresh_wallet_cash_in";

        @NotNull
        public static final String SELECT_PLAY_PHOTO = "mine_select_play_photo";

        @NotNull
        public static final String SELECT_SELECT_PHOTO = "mine_select_select_photo";

        @NotNull
        public static final Mine INSTANCE = new Mine();

        private Mine() {
        }
    }

    public static final class SelfBuy {

        @NotNull
        public static final String CLEAR_SEARCH_CONTENT = "clear_search_content";

        @NotNull
        public static final SelfBuy INSTANCE = new SelfBuy();

        @NotNull
        public static final String REFRESH_LIST = "refresh_list";

        @NotNull
        public static final String SCROLL_TO_TOP = "scroll_top";

        private SelfBuy() {
        }
    }

    public static final class Galdevia {

        @NotNull
        public static final String GALDEVIA_ACCOUNT_DELETE = "galdevia_media_account_delete";

        @NotNull
        public static final String GALDEVIA_ARTICLE_CHANGE = "galdevia_media_article_change";

        @NotNull
        public static final String GALDEVIA_FEEDBACK_CONTENT = "galdevia_feedback_content";

        @NotNull
        public static final Galdevia INSTANCE = new Galdevia();

        private Galdevia() {
        }
    }
}
