/*
 * Holds one lazily made IWXAPI for the app and sends WeChat requests through it. sendAuth builds
 * the login and authorisation requests, while the share methods fill a WXMediaMessage, attach an
 * optional JPEG thumbnail and hand it to send. init registers the app id with that same api.
 */
package com.prilanor.android.wx

import android.content.Context
import android.graphics.Bitmap
import com.prilanor.android.ibase.IBaseApp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream
import wx.auth.ShareInfo

/**
 * WeChat login and sharing through the WeChat OpenSDK. The answers come back to the app's
 * WXEntryActivity, which posts them on LiveDataBusEvent.login.
 */
class WeiXinUtils {
    companion object {
        const val APP_ID = "YOUR_WECHAT_APP_ID"

        /**
         * Made on first use from the application instance, with signature checking turned on by
         * the third argument.
         */
        private val api: IWXAPI by lazy {
            WXAPIFactory.createWXAPI(IBaseApp.getInstance(), APP_ID, true)
        }

        fun init() {
            api.registerApp(APP_ID)
        }

        fun isInstalled(context: Context): Boolean {
            // Builds a separate api on the given context without touching the shared one.
            return WXAPIFactory.createWXAPI(context, APP_ID).isWXAppInstalled
        }

        /** Login with WeChat: the answer's code is posted on WECHAT_LOGIN. */
        fun wxLogin() {
            sendAuth(null)
        }

        /** Authorisation tagged with the caller's transaction: posted on WECHAT_AUTHORIZATION. */
        fun sendAuth(transaction: String?) {
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            // Scope and state are fixed, so every request, login or authorisation, carries the
            // same values.
            req.state = "wechat_sdk_login"
            req.transaction = transaction
            api.sendReq(req)
        }

        fun share(info: ShareInfo) {
            // Every share made through this method goes out as a mini program card; shareWeb is
            // reached only by direct calls.
            shareMiniProgram(info)
        }

        fun shareMiniProgram(info: ShareInfo) {
            val program = WXMiniProgramObject()
            program.webpageUrl = info.link
            program.userName = info.imagePath
            program.path = info.tag
            val msg = WXMediaMessage(program)
            msg.title = info.title
            msg.description = info.description
            info.image?.let { msg.thumbData = toBytes(it) }
            send(msg, "miniProgram")
        }

        fun shareWeb(info: ShareInfo) {
            val page = WXWebpageObject()
            page.webpageUrl = info.label
            val msg = WXMediaMessage(page)
            msg.title = info.title
            msg.description = info.description
            info.image?.let { msg.thumbData = toBytes(it) }
            send(msg, "webpage")
        }

        private fun send(msg: WXMediaMessage, type: String) {
            val req = SendMessageToWX.Req()
            // The type prefix followed by the millisecond count keeps the transactions of separate
            // shares apart.
            req.transaction = type + System.currentTimeMillis()
            req.message = msg
            // WXSceneSession sends the message to a chat.
            req.scene = SendMessageToWX.Req.WXSceneSession
            api.sendReq(req)
        }

        private fun toBytes(bitmap: Bitmap): ByteArray {
            val out = ByteArrayOutputStream()
            // JPEG at quality 80; the bitmap is not scaled down first, so a large image gives
            // large thumbData.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
            return out.toByteArray()
        }
    }
}
