/*
 * Holds navigation route strings as constants, sorted into static nested classes by feature area
 * such as login, messages, course mall and self-buy. Each route is a slash-led string whose first
 * segment names a group: for example, "/classmall/orderConfirm" starts with "classmall". That
 * first segment does not follow the nesting class, so "/velmeRen/publish" in VelmeRen and
 * "/velmeRen/publisherProvider" in Home share one. No methods run and no state changes. Every
 * field is a compile-time constant, so code that names one gets the literal copied in when
 * compiled, and the fields can serve as annotation values or switch labels.
 */
package app.router2;

/**
 * 路由地址常量
 */
public final class ARouterConst {

    /**
     * 公共的常量
     */
    public static final class Common {
        /**
         * The only int constant here; every other field is a String. As a static final primitive
         * set from a literal, its value 10000 is inlined into each class that reads it. A new
         * value reaches a caller only after that caller is rebuilt, not merely when this class is
         * recompiled.
         */
        public static final int routerRequestCode = 10000;
        /**
         * A plain key, not a route, which is why it has no leading slash. Whoever stores a value
         * under it and whoever reads it back must use the same text, "routerParams". Java string
         * equality is case-sensitive, so "RouterParams" would not match.
         */
        public static final String routerParamsKey = "routerParams";

        /**
         * 内嵌浏览器地址
         */
        public static final String webViewActivityPath = "/web/webviewActivity";
        /**
         * 播放视频地址
         */
        public static final String videoActivityPath = "/video/videoActivity";
        /**
         * webView地址
         */
        public static final String nativeWebActivityPath = "/web/nativeWebActivity";

        /**
         * Its first segment, "testonly", appears nowhere else in this class. This route therefore
         * shares no group with the pages it sits beside.
         */
        public static final String debugActivityPath = "/testonly/debugActivity";

        /**
         * 悬浮窗功能
         */
        public static final String miniPagePath = "/mini/page";

        /**
         * Kept in Common, but its group "network" is used by no other field in this class. Like
         * most routes here it has exactly two segments.
         */
        public static final String networkResolvePath = "/network/resolve";

    }

    /**
     * 主页面模块
     */
    public static final class App {

        /**
         * Group "home" is used only here, while the Home class below uses first segments such as
         * "commerce", "solmerio", "valuation" and "publish". Searching by class name will not find
         * every route that starts with a given segment.
         */
        public static final String homeIndexPath = "/home/index";
        /**
         * This route and appScreenAdvPath share the group "app". The second segment of the other
         * is the camel-case "screenAdv", and since lookups compare the text exactly, that case
         * must be kept.
         */
        public static final String appLaunchPath = "/app/launch";
        public static final String appScreenAdvPath = "/app/screenAdv";

    }

    /**
     * 主页面Home模块
     */
    public static final class Home {

        /**
         * Group "commerce" is shared with commerceGetTaskLinkPath at the end of this class. The
         * two routes belong together even though many unrelated fields sit between them.
         */
        public static final String commerceSignVideoPath = "/commerce/signVideo";
        /**
         * The first segment "mediaAccount" appears only on this route in this class. The route is
         * not grouped with the other account-related paths in Mine, which use "account" or "my".
         */
        public static final String mediaAccountListPagePath = "/mediaAccount/listPage";

        //------------------------------------------------牛人团队-----------------------------------------------
        /**
         * 任务名称
         */
        public static final String taskNameProviderPath = "/taskName/provider";

        /**
         * 信用等级评分注册
         */
        public static final String creditRankRecordPath = "/creditRank/record";

        /**
         * 信用等级评分首页
         */
        public static final String creditRankIndexPath = "/creditRank/index";

        /**
         * 查找牛人
         */
        public static final String velmeRenSubscriberProviderPath = "/velmeRen/subscriberProvider";
        /**
         * 牛人团队需要发布接单，获取接单的订阅对象
         */
        public static final String velmeRenPublisherProviderPath = "/velmeRen/publisherProvider";
        /**
         * 查找牛人的下一个任务
         */
        public static final String velmeRenNiurenNextTaskProviderPath = "/velmeRen/niurenNextTaskProvider";

        //------------网页三连模块拍视频----------------
        public static final String solmerioAdjustStylePath = "/solmerio/adjuststyle";
        /**
         * The "solmerio" group is shared by all four paths here. The path of solmerioAdjustStylePath
         * is all lower case ("adjuststyle"), and callers must use that exact case.
         */
        public static final String solmerioCropPath = "/solmerio/crop";
        /**
         * Its group is "solmerio", like the paths above and below.
         */
        public static final String solmerioFinishPath = "/solmerio/finish";
        /**
         * Its group is "solmerio"; the second segment is camel case, unlike "adjuststyle".
         */
        public static final String solmerioHomePagePath = "/solmerio/homePage";

        //------------视频文案提取----------------
        public static final String videoTextExtractIndexPath = "/videoTextExtract/index";

        //------------视频去水印----------------
        public static final String waterMarkIndexPath = "/waterMark/index";

        //------------------------------------------------官号-----------------------------------------------
        /**
         * 大咖提醒排行榜
         */
        public static final String bigGunRankIndexPath = "/bigGunRank/index";
        /**
         * 大咖提醒
         */
        public static final String bigGunRemindIndexPath = "/bigGunRemind/index";
        /**
         * 视频提醒
         */
        public static final String videoRemindIndexPath = "/videoRemind/index";
        /**
         * 视频列表
         */
        public static final String videoListIndexPath = "/videoList/index";
        /**
         * 热门素材
         */
        public static final String hotMaterialIndexPath = "/hotMaterial/index";
        /**
         * 视频榜单
         */
        public static final String videoRankIndexPath = "/videoRank/index";
        /**
         * 数据监测
         */
        public static final String dataMonitorIndexPath = "/dataMonitor/index";
        /**
         * 抖音官号列表
         */
        public static final String officialAccountIndexPath = "/officialAccount/index";

        //------------------------------------------------账号诊断-----------------------------------------------

        /**
         * 账号诊断首页
         */
        public static final String accountDiagnosisIndexPath = "/accountDiagnosis/index";
        /**
         * 诊断历史
         */
        public static final String diagnosisHistoryIndexPath = "/diagnosisHistory/index";

        //------------------------------------------------估值-----------------------------------------------
        /**
         * 估值首页
         */
        public static final String valuationIndexPath = "/valuation/index";
        /**
         * 估值历史
         */
        public static final String valuationHistoryPath = "/valuationHistory/valuationHistory";

        //------------------------------------------------提词器-----------------------------------------------
        /**
         * 语音提词
         */
        public static final String teleprompterAudioIndexPath = "/teleprompterAudio/index";
        /**
         * 视频提词
         */
        public static final String teleprompterIndexPath = "/teleprompter/index";
        /**
         * 文案提词
         */
        public static final String teleprompterTextPath = "/teleprompter/text";

        //------------------------------------------------敏感词-----------------------------------------------
        /**
         * 敏感词
         */
        public static final String sensitiveWordIndexPath = "/sensitiveWord/index";

        //------------------------------------------------官号接单-----------------------------------------------
        /**
         * 发布接单
         */
        public static final String publishTaskPath = "/publish/task";
        /**
         * 任务列表
         */
        public static final String taskListPath = "/task/list";
        //------------------------------------------------约稿-----------------------------------------------
        /**
         * 牛人约稿
         */
        public static final String manuscriptRequestPath = "/manuscript/manuscriptRequest";
        /**
         * 普通用户约稿
         */
        public static final String publishManuscriptPath = "/manuscript/publishManuscript";
        //------------------------------------------------榜单-----------------------------------------------
        /**
         * 榜单首页
         */
        public static final String dataRankIndexPath = "/dataRank/index";
        //------------------------------------------------商家合作-----------------------------------------------
        /**
         * 发布商家合作
         */
        public static final String publishTakeGoodsPath = "/publish/takeGoods";
        //------------------------------------------------收藏列表-----------------------------------------------
        /**
         * 收藏列表
         */
        public static final String publishTakeGoodsMineCollectionPath = "/publish/takeGoodsMineCollection";
        /**
         * 获取任务链接
         */
        public static final String commerceGetTaskLinkPath = "/commerce/getTaskLink";

    }

    /**
     * 精选商品模块
     */
    public static final class Goods {
        /**
         * The group is "god", not "goods". A caller has to pass this exact text, because a string
         * path matches only character for character.
         */
        public static final String goodsActivityPath = "/god/goodsActivity";
    }

    /**
     * 直播模块
     */
    public static final class Live {
        /**
         * The group is "liv" and the field name begins "livLive". Use both as they stand when
         * referring to this route.
         */
        public static final String livLiveActivityPath = "/liv/liveActivity";
    }

    /**
     * 我的模块
     */
    public static final class Mine {

        /**
         * Four segments instead of the usual two. The first, "mine", is shared only with
         * mineOcrGuidePath further down, whereas most Mine routes start with "my" and the rest
         * with names such as "coin", "account" or "income".
         */
        public static final String minePayCommonDialogPath = "/mine/pay/common/dialog";

        /**
         * 验证老手机号
         */
        public static final String myVerifyOldPhonePath = "/my/verifyOldPhone";
        /**
         * 绑定新手机号
         */
        public static final String myBindingNewPhonePath = "/my/bindingNewPhone";

        /**
         * 我的界面
         */
        public static final String myMineActivityPath = "/my/mineActivity";

        /**
         * 视频提醒列表
         */
        public static final String videoRemindListIndexPath = "/videoRemindList/index";
        /**
         * 大咖提醒列表
         */
        public static final String bigGunRemindListIndexPath = "/bigGunRemindList/index";
        /**
         * 邀请分享
         */
        public static final String shareIndexPath = "/share/index";

        /**
         * 个人信息
         */
        public static final String myUserInfoActivityPath = "/my/userInfoActivity";

        /**
         * 消息推送
         */
        public static final String myPushActivityPath = "/my/pushActivity";

        /**
         * 收益
         */
        public static final String incomeIndexPath = "/income/index";
        /**
         * 我的钱包提现
         */
        public static final String withdrawIndexPath = "/withdraw/index";
        /**
         * 我的享脑
         */
        public static final String paradiseIndexPath = "/paradise/index";

        /**
         * 云豆兑现成功
         */
        public static final String coinExchangeSucPath = "/coin/exchange/suc";
        /**
         * 云豆兑现
         */
        public static final String coinExchangePath = "/coin/exchange";
        /**
         *  我的云豆
         */
        public static final String coinIndexPath = "/coin/index";
        /**
         * 我的现金
         */
        public static final String coinMyCashPath = "/coin/mycash";
        /**
         * 账号设置
         */
        public static final String accountSettingPath = "/account/setting";
        /**
         * 账号提现
         */
        public static final String accountCashOutPath = "/account/cashout";
        /**
         * 提现申请提交成功后返回结果页面
         */
        public static final String cashOutResultPath = "/cashout/result";
        /**
         * 关于应用
         */
        public static final String aboutAppIndexPath = "/aboutPrilanor/index";

        /**
         * 充值
         */
        public static final String accountCashInPath = "/account/cashin";

        /**
         * 充值订单完结后返回结果页面
         */
        public static final String accountCashInCheckPath = "/account/cashin/check";

        /**
         * 申诉评审发起
         */
        public static final String myLaunchAppealPath = "/my/launchAppeal";
        /**
         * 发起协商
         */
        public static final String myLaunchNegotiationPath = "/my/launchNegotiation";
        /**
         * 协商申诉列表
         */
        public static final String myNegotiationAppealListPath = "/my/negotiationAppealList";

        /**
         * 我的设置
         */
        public static final String mySettingPath = "/my/setting";

        /**
         * 权限设置
         */
        public static final String permissionSettingPath = "/permission/setting";

        /**
         * 视频结构化提取文案
         */
        public static final String videoframeFrameTextPath = "/videoframe/frame/text";


        /**
         * OCR引导页面
         */
        public static final String mineOcrGuidePath = "/mine/ocr/guide";

    }

    /**
     * 登陆模块
     */
    public static final class Login {
        /**
         * Four Login routes start with "login", though the last of them ends in "douyinActivity"
         * while its field says "loginDouyin". The three documented fields below use the separate
         * groups "addDouyinUrl", "accountExchange" and "myDouyin".
         */
        public static final String loginActivityPath = "/login/loginActivity";
        public static final String loginPhoneNumPath = "/login/loginPhoneNum";
        public static final String loginGyNumPath = "/login/loginGyNum";
        public static final String loginDouyinActivityPath = "/login/douyinActivity";

        /**
         * 添加抖音
         */
        public static final String addDouyinUrlIndexPath = "/addDouyinUrl/index";
        /**
         * 抖音兑换
         */
        public static final String accountExchangeIndexPath = "/accountExchange/index";
        /**
         * 我的抖音
         */
        public static final String myDouyinIndexPath = "/myDouyin/index";
    }

    /**
     * 搜索模块
     */
    public static final class Search {

        /**
         * Each of the three fields in Search has its own first segment: "searchResult",
         * "addBigGun" and "search". This route is also distinct from "/selfbuy/searchResult" in
         * SelfBuy, so the two search-result pages are different strings.
         */
        public static final String searchResultIndexPath = "/searchResult/index";
        /**
         * 添加大咖
         */
        public static final String addBigGunIndexPath = "/addBigGun/index";

        /**
         * 测试页面
         */
        public static final String searchTestActivityPath = "/search/testActivity";
    }

    /**
     * 消息模块
     */
    public static final class Message {

        /**
         * 钱包
         */
        public static final String messageWalletPath = "/message/wallet";

        /**
         * 监控
         */
        public static final String messageMonitorPath = "/message/monitor";

        /**
         * 任务
         */
        public static final String messageTaskPath = "/message/task";

        /**
         * 聊天
         */
        public static final String messageChatPath = "/message/chat";

        /**
         * 好友消息
         */
        public static final String messageFriendProfilePath = "/message/friendprofile";

        /**
         * 转发消息
         */
        public static final String messageForwardChatPath = "/message/forwardchat";

        /**
         * 分佣
         */
        public static final String messageFenyongPath = "/message/fenyong";

        /**
         * 常见消息
         */
        public static final String messageCommonPath = "/message/common";


        /**
         * Every Message route starts with "message". The second segments mix forms such as the
         * all-lower-case "friendprofile" and "forwardchat", so the string here must be copied
         * exactly rather than rebuilt from the field name.
         */
        public static final String messageGuidePath = "/message/guide";
    }

    /**
     * 注销模块
     */
    public static final class Logoff {

        /**
         * All three steps share the group "logoff". The second segment starts in lower case here
         * but in upper case in the next two fields ("LogoffAccount", "ConfirmLogoffAccount"), and
         * each must be matched as written.
         */
        public static final String requestLogoffAccountPath = "/logoff/requestLogoffAccount";
        /**
         * Differs from requestLogoffAccountPath by more than the missing "request" prefix: the
         * capital L also makes "/logoff/LogoffAccount" a separate string from any lower-case form.
         */
        public static final String logoffAccountPath = "/logoff/LogoffAccount";
        public static final String confirmLogoffAccountPath = "/logoff/ConfirmLogoffAccount";
    }

    /**
     * 课程商城模块
     */
    public static final class ClassMall {

        /**
         * 专辑详情
         **/
        public static final String albumDetailsPath = "/classmall/albumDetails";

        /**
         * 订单确认
         **/
        public static final String orderConfirmPath = "/classmall/orderConfirm";

        /**
         * 已下架课程
         **/
        public static final String soldOutClassPath = "/classmall/soldOutClass";

        /**
         * 退款页面
         */
        public static final String classRefundPath = "/classmall/classRefund";

        /**
         * 课程商城详情
         */
        public static final String classDetailPath = "/classmall/classDetail";

        /**
         * 退款状态
         */
        public static final String classRefundStatusPath = "/classmall/classRefundStatus";

        /**
         * 课程搜索
         */
        public static final String classSearchPath = "/classmall/classSearch";

        /**
         * 课程搜索结果
         */
        public static final String classSearchResultPath = "/classmall/classSearchResult";
    }

    /**
     * 红星模块
     */
    public static final class RedStar {

        /**
         * 红星创建
         ***/
        public static final String redstarCreatePath = "/redstar/create";
    }

    /**
     *  课程培训
     */
    public static final class TrainingClass {
        /**
         * 课程详情
         */
        public static final String trainingDetailPath = "/training/detail";
        /**
         *  支付成功
         */
        public static final String trainingPaySucceedPath = "/training/paySucceed";
        /**
         * 课程退款
         */
        public static final String trainingClassRefundPath = "/training/classRefund";
        /**
         * 课程的退款状态
         */
        public static final String trainingClassRefundStatusPath = "/training/classRefundStatus";
    }

    /**
     *  牛人团队
     */
    public static final class VelmeRen {
        /**
         *  牛人发布
         */
        public static final String velmeRenPublishPath = "/velmeRen/publish";
    }

    /**
     *  答题闯关
     */
    public static final class AnswerBreakthrough {
        /**
         * 题目详情
         */
        public static final String answerDetailPath = "/answer/answerDetail";

        /**
         * 答题结果
         */
        public static final String answerResultPath = "/answer/answerResult";

        /**
         * 主页面
         */
        public static final String answerHomePath = "/answer/home";
    }

    /**
     * 领域模块
     */
    public static final class GaldeviaHall {
        /**
         * 领域首页
         */
        public static final String huguanhallIndexPath = "/huguanhall/index";
        /**
         * 已加入的领域
         */
        public static final String huguanhallJoinedPath = "/huguanhall/joined";
        /**
         * 添加或编辑媒体
         */
        public static final String huguanhallAddEditMediaPath = "/huguanhall/addEditMedia";
        /**
         * 领域创建
         */
        public static final String huguanhallCreatePath = "/huguanhall/create";
    }

    /**
     * 自购模块
     */
    public static final class SelfBuy {
        /**
         * All five SelfBuy routes share the lower-case group "selfbuy", even though the class name
         * is camel case. Each second segment is camel case, e.g. "goodsDetail" and
         * "searchHistory".
         */
        public static final String selfbuyListPath = "/selfbuy/list";
        public static final String selfbuyGoodsDetailPath = "/selfbuy/goodsDetail";
        public static final String selfbuyGoodsSharePath = "/selfbuy/goodsShare";
        /**
         * Search history and search results sit under "selfbuy". They are separate from the Search
         * class, whose result page is "/searchResult/index", so a change to one search route does
         * not carry over to the other.
         */
        public static final String selfbuySearchHistoryPath = "/selfbuy/searchHistory";
        public static final String selfbuySearchResultPath = "/selfbuy/searchResult";

    }

}
