/*
 * Receives messages that a web page sends over the DSBridge JavaScript bridge and hands each one
 * to WebViewCommandsManager. The message is parsed as JSON into a JsBean. Its type string,
 * together with the bean, the stored context and the bridge's completion handler, is then passed
 * on the main thread. The companion constants are the type strings that web pages send and that
 * command classes return from name(), so a page's type must equal one of them exactly to reach its
 * command.
 */
package app.base

import telrorex.WebViewCommandsManager
import android.content.Context
import android.webkit.JavascriptInterface
import app.util2.Logger
import com.google.gson.Gson
import com.prilanor.android.common.bean.JsBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import wendu.dsbridge.CompletionHandler

class JsApi(context: Context) {

    /**
     * Set once from the constructor and passed to every command this object dispatches, so it
     * lives as long as this bridge object does.
     */
    var mContext: Context = context

    /**
     * InviteDialogCommand.name() returns TYPE_SHOW_QC_INVITE_DIALOG, so a message whose type is
     * "type_show_qc_invite_dialog" is routed to that command.
     */
    companion object{
        /**
         * 原生处理分享
         */
        const val NATIVE_SHARE_ABILITY = "native_share_ability"

        /**
         * 解析base64图片
         */
        const val DECODE_BASE64_FILE = "decode_base64_file"

        //分享图片base64
        const val SHARE_BASE64_IMAGE = "share_base_64_image"

        //原生广告通用能力
        const val NATIVE_AD_ABILITY = "native_ad_ability"

        //跳转到抖音流量主页，官方广告
        const val NATIVE_AD_TRAFFIC = "native_ad_traffic"

        //广告
        const val NATIVE_AD_RISEFANS = "native_ad_risefans"

        /**
         * 来电提醒功能
         */
        const val NATIVE_AD_CALL_ALERT = "native_ad_call_alert"

        //图片选择器开关
        const val NATIVE_PHOTO_PICKER_ABILITY = "native_photo_picker_ability"

        //选择器上传
        const val NATIVE_PHOTO_PICKER_UPLOAD = "native_photo_picker_upload"

        //获取系统参数
        const val GET_SYSTEM_PARAM = "get_system_param"

        //获取系统剪切板内容
        const val GET_CLIPBOARD_CONTENT = "get_clipboard_content"

        //跳转DY精选任务
        const val MORE_TASK = "more_task"

        //检查浮窗权限
        const val CHECK_FLOAT_PERMISSION = "check_float_permission"

        //前往浮窗权限
        const val GOTO_FLOAT_PERMISSION = "goto_float_permission"

        //展示观看激励广告弹窗
        const val SHOW_ASK_INSPIRE_AD_DIALOG = "show_ask_inspire_ad_dialog"

        //短信验证开关
        const val SAFETY_VERIFICATION = "safety_verification"

        //广告
        const val NATIVE_AD_CARS = "native_ad_cars"

        const val REPORT_VISIT = "report_visit"              //通用事件上报

        const val JUMP_EXTERNAL_LINKS = "jump_external_links"                // 打开外部浏览器

        const val PRILANOR_APP_TO_H5 = "qingdouAppToH5"                       // h5跳转

        const val NAVIGATE_NATIVE_PAGE = "navigate_native_page"                      // 打开原生页面

        const val NAVIGATE_WEB_PAGE = "navigate_web_page"                     // 打开网页

        const val OPEN_MINIAPP = "open_miniapp"                           // 打开miniapp

        const val SHARE = "share"                                  // 分享

        const val OPEN_DOUYIN = "open_douyin"                            // 打开抖音：推广js注入跳转

        const val OPEN_DOUYIN_AUTH = "open_douyin_auth"                       // 抖音授权

        const val CLOSE_TO_LOGIN = "close_to_login"                           // 跳转登录

        const val CLOSE_PAGE = "close_page"                              // 关闭页面

        const val WEB_GO_BACK = "web_go_back"                             // 网页返回

        const val OPEN_WECHAT = "open_wechat"

        const val DOWNLOAD_RESOURCE = "download_resource"

        const val DOWNLOAD_UNIVERSAL_FILE = "download_universal_file"

        const val CHECK_PUSH = "check_push"
        const val SHOW_BIND_PHONE_DIALOG = "show_bind_phone_dialog"//显示绑定手机弹窗
        const val REFRESH_API = "refresh_api"
        const val SHOW_COMMON_PAY = "show_common_pay"
        const val TYPE_SHOW_QC_INVITE_DIALOG = "type_show_qc_invite_dialog"
        const val TYPE_REPORT_UM = "type_report_um"
        const val UPDATE_GRASS_TASK = "update_grass_task"
        //监听是否appon_show 外部唤醒激活使用 resultData：如果是外部唤醒，传入的值为AppOnShow，否则为空字符串。
        const val APP_ON_SHOW = "app_on_show"

        //newJW任务流程
        const val YINLIU_DOUYIN_TO_APPH5 = "yinliu_douyin_to_appH5"

        //通知原生进行支付
        const val NATIVE_PAY = "native_pay"

        //原生回调支付结果
        const val PAY_RESULT_H5_METHOD = "pay_result_h5_method"

        /**
         * 放大透明H5 打开抖音失败，则H5主动打开项目详情页面
         */
        const val ERROR_OPEN_DY =  "error_open_dy"
    }

    @JavascriptInterface
    fun prilanorH5toApp(msg: Any, handler: CompletionHandler<String>) {
        Logger.debug("jsData--$msg")
        var bean: JsBean? = null
        try {
            // msg arrives as Any and is turned into text first. Any Throwable from parsing is
            // logged and swallowed, so bean stays null instead of the call failing back into
            // JavaScript.
            bean = Gson().fromJson(msg.toString(), JsBean::class.java)
            Logger.debug("JsApi success:${bean}")
        } catch (e: Throwable) {
            Logger.debug("JsApi error:${e.message}")
        }
        // GlobalScope is not bound to any activity or WebView, so the dispatch still runs after
        // the page that sent the message has gone.
        GlobalScope.launch(Dispatchers.Main) {
            // When parsing failed or no type was present, the type becomes the empty string. For
            // example, if msg is "oops", bean is null and executeCommand receives "" with a null
            // bean.
            val type = bean?.type ?: ""
            WebViewCommandsManager.Companion().executeCommand(type, bean, mContext, handler)
        }
    }
}
