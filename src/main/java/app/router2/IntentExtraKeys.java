/*
 * Lists the key strings under which values are passed and looked up between screens: messaging,
 * payment, search, material tagging, manuscripts and similar features, plus two int type codes. A
 * writer and a reader only meet when both use the same string, so what counts is the value, not
 * the field name. Some fields share a value, which makes them interchangeable names for one entry.
 * INSTANCE is a single instance of the class, though every member is static.
 */
package app.router2;

import org.jetbrains.annotations.NotNull;

public final class IntentExtraKeys {
    /**发信人id*/
    @NotNull
    public static final java.lang.String MESSAGE_TO_USER_ID = "message_to_user_id";
    /**预留消息*/
    @NotNull
    public static final java.lang.String TO_USER_TEXT_IN_ADVANCE = "to_user_text_inadvance";
    /**售后分类*/
    @NotNull
    public static final java.lang.String AFTER_SALE_TYPE = "after_sale_type";
    /**底部导航checked切换*/
    @NotNull
    public static final java.lang.String HOME_TAB_CHECKED_CHANGE = "home_tab_checked_change";
    /**累计收益 分 增加到全民领红包 */
    @NotNull
    public static final java.lang.String ACCOUNT_HISTORY_CONTENT_COUNTS = "account_history_content_counts";
    @NotNull
    public static final java.lang.String LOGOFF_WARNING = "logoff_warning";
    /**kb OCR 提取文本数据*/
    @NotNull
    public static final java.lang.String OCR_RESULT_KEY = "orc_result_key";
    /**kb OCR id*/
    @NotNull
    public static final java.lang.String OCR_ID = "ocr_id";
    /**task id kb */
    @NotNull
    public static final java.lang.String TASK_ID = "task_id";
    /**原视频*/
    @NotNull
    public static final java.lang.String VIDEO_SOURCE_LINK = "video_source_link";
    /**目标视频*/
    @NotNull
    public static final java.lang.String VIDEO_TARGET_LINK = "video_target_link";
    /**支付渠道参数 */
    @NotNull
    public static final java.lang.String PAY_CHANNEL_FROM = "pay_channel_from";
    @NotNull
    public static final java.lang.String COMMON_PAY_REQ = "common_pay_req";
    /**提取id 提现id */
    @NotNull
    public static final java.lang.String CASH_OUT_ID = "cash_out_id";
    /**任务ID 跳转电商接单 */
    @NotNull
    public static final java.lang.String TASK_ID_CAMEL = "taskId";
    /**
     * SUBMIT_APPLY_ID and other camelCase keys such as courseId, orderNo and refundNo use
     * camelCase strings, while most others use snake_case, so a literal written in the wrong style
     * will not match.
     */
    @NotNull
    public static final java.lang.String SUBMIT_APPLY_ID = "submitApplyId";
    /**消息通知类型 */
    @NotNull
    public static final java.lang.String MESSAGE_TYPE_KEY = "message_type_key";
    @NotNull
    public static final java.lang.String MESSAGE_TITLE = "message_title";
    /**金币兑换 金币数量 */
    @NotNull
    public static final java.lang.String COIN_EXCHANGE_COIN_COUNT = "coin_exchange_coin_count";
    /**广场消息过滤 */
    @NotNull
    public static final java.lang.String FILTER_TYPE_KEY = "filter_type_key";
    /**广场消息过滤 投稿 */
    @NotNull
    public static final java.lang.String FILTER_TOUGAO_KEY = "filter_tougao_key";
    /**广场消息过滤 牛人 */
    @NotNull
    public static final java.lang.String FILTER_NIUREN_KEY = "filter_niuren_key";
    /**广场消息过滤 引流 */
    @NotNull
    public static final java.lang.String FILTER_YINLIU_KEY = "filter_yinliu_key";
    /**广场消息过滤 代货 */
    @NotNull
    public static final java.lang.String FILTER_DAIHUO_KEY = "filter_daihuo_key";
    /**
     * TASK_INDEX is the string taskIndex, distinct from TASK_ID and INDEX, so a value put under
     * one is not visible under the others.
     */
    @NotNull
    public static final java.lang.String TASK_INDEX = "taskIndex";
    /**金币兑换 课程 社群订单id */
    @NotNull
    public static final java.lang.String COURSE_ID = "courseId";
    /**搜索框的bundle key */
    @NotNull
    public static final java.lang.String SEARCH_KEY = "search_key";
    /**空价格商品直接使用创单接口的预下单号 */
    @NotNull
    public static final java.lang.String PRE_ORDER_NO = "preOrderNo";
    /**搜索页面的默认选中tab index */
    @NotNull
    public static final java.lang.String SEARCH_TAB_INDEX = "search_tab_index";
    /**我的集合的albumID */
    @NotNull
    public static final java.lang.String ALBUM_ID = "albumId";
    /**
     * AROUTER_PATH keeps its mixed-case value ARouter_path, and string keys match
     * case-sensitively, so arouter_path would not find it.
     */
    @NotNull
    public static final java.lang.String AROUTER_PATH = "ARouter_path";
    /**售后id */
    @NotNull
    public static final java.lang.String REFUND_NO = "refundNo";
    @NotNull
    public static final java.lang.String TELEPROMPTER_CONTENT = "teleprompter_content";
    /**商品订单id */
    @NotNull
    public static final java.lang.String ORDER_NO = "orderNo";
    /**
     * TELEPROMPTER_ET_CONTENT and TELEPROMPTER_CONTENT are different keys, so putting text under
     * one leaves the other unset.
     */
    @NotNull
    public static final java.lang.String TELEPROMPTER_ET_CONTENT = "teleprompter_et_content";
    @NotNull
    public static final java.lang.String CURRENT_TYPE = "currentType";
    /**云监控id*/
    @NotNull
    public static final java.lang.String MONITOR_ID = "monitorId";
    /**直播传递的原生跳转其他页面携带的URL*/
    @NotNull
    public static final java.lang.String JUMP_URL = "jumpUrl";
    /**绑定抖音号的 bizType 0: 普通申请 1: 快捷引流*/
    @NotNull
    public static final java.lang.String BIZ_TYPE = "bizType";
    /**绑定抖音号的 抖音账号id*/
    @NotNull
    public static final java.lang.String DY_UID = "dyUid";
    /**绑定抖音号的 bizId*/
    @NotNull
    public static final java.lang.String BIZ_ID = "bizId";
    /**素材库 视频打标参数 父标签id */
    @NotNull
    public static final java.lang.String PARENT_LABEL_ID = "parentLabelId";
    /**素材库  视频标签索引*/
    @NotNull
    public static final java.lang.String MATERIAL_DEF_INDEX = "material_def_index";
    /**素材库 视频打标参数 子标签id */
    @NotNull
    public static final java.lang.String CHILD_LABEL_ID = "childLabelId";
    /**素材库 视频分类 */
    @NotNull
    public static final java.lang.String MATERIAL_DEF_CATEGORY = "material_def_category";

    @NotNull
    public static final java.lang.String PARENT_ADDRESS_ID = "parentAddressId";

    /**
     * INDEX is the bare word index, so any other writer using that literal in the same extras
     * addresses the same entry.
     */
    @NotNull
    public static final java.lang.String INDEX = "index";

    @NotNull
    public static final java.lang.String CHILD_ADDRESS_ID = "childAddressId";

    /**
     * The asterisks around web_login_tag are part of the key and must be included in any lookup.
     */
    @NotNull
    public static final java.lang.String WEB_LOGIN_TAG = "*web_login_tag*";

    /**
     * TASK_ID_PARAM and TASK_ID_CAMEL both hold taskId, so they name one and the same entry and a
     * value put with either is read back with the other. TASK_ID, with the value task_id, stays
     * separate.
     */
    @NotNull
    public static final java.lang.String TASK_ID_PARAM = "taskId";

    /**
     * PAGE_TYPE and PAGE_TYPE_STRING are separate keys, so storing under one does not overwrite
     * the other.
     */
    @NotNull
    public static final java.lang.String PAGE_TYPE = "page_type";

    @NotNull
    public static final java.lang.String POSTER_BIZ_CODE = "posterBizCode";

    @NotNull
    public static final java.lang.String PAGE_TYPE_STRING = "page_type_string";

    @NotNull
    public static final java.lang.String POSTER_BIZ_ID = "posterBizId";

    /**
     * TYPE_TWO and TYPE_ONE are plain int values, not key strings, so they are passed as the value
     * stored under some key.
     */
    public static final int TYPE_TWO = 2;

    @NotNull
    public static final java.lang.String IS_NEED_PADDING_STATUS_BAR = "isNeedPaddingStatusBar";
    public static final int TYPE_ONE = 1;

    @NotNull
    public static final java.lang.String IS_NEED_SHOW_TITLE = "isNeedShowTitle";

    /**
     * INSTANCE is created once when the class loads. Because all fields are static, it gives
     * access to nothing that a direct static reference does not.
     */
    @NotNull
    public static final app.router2.IntentExtraKeys INSTANCE = new app.router2.IntentExtraKeys();

    /**
     * 私信聊天界面
     */
    @NotNull
    public static final java.lang.String MESSAGE_CHAT_PUSH = "message_chat_push";

    @NotNull
    public static final java.lang.String PLATFORM_ID = "platformId";

    @NotNull
    public static final java.lang.String IS_OFFLINE_PUSH_JUMP = "is_offline_push_jump";

    @NotNull
    public static final java.lang.String MESSAGE_CHAT_INFO = "message_chat_info";

    @NotNull
    public static final java.lang.String MESSAGE_CHAT_POSITION = "message_chat_position";

    @NotNull
    public static final java.lang.String MINE_VERIFY_PHONE_FORM = "mine_verify_phone_form";

    /**
     * The manuscript keys share the manuscript_ prefix, which keeps them apart from the other
     * snake_case keys in this class.
     */
    @NotNull
    public static final java.lang.String MANUSCRIPT_CACHE_FILE_KEY = "manuscript_cache_file_key";

    @NotNull
    public static final java.lang.String MANUSCRIPT_CACHE_ARTICLE = "manuscript_cache_article";

    @NotNull
    public static final java.lang.String MANUSCRIPT_TARGET_USER_ID = "manuscript_target_user_id";

    @NotNull
    public static final java.lang.String MANUSCRIPT_ID = "manuscript_id";

    @NotNull
    public static final java.lang.String MANUSCRIPT_NAME = "manuscript_name";
}
