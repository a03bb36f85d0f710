package jsbridge

import com.tencent.smtt.sdk.QbSdk
import wendu.dsbridge.DWebView

/**
 * Sets up the X5 web view the H5 pages run in.
 */
object WebViewSetup {

    /** The X5 core settings, given before the first page is opened. */
    @JvmStatic
    fun prepare() {
        QbSdk.initTbsSettings(mapOf<String, Any>("use_speedy_classloader" to true, "use_dexloader_service" to true))
    }

    /** The settings a page of the app needs: scripts and DOM storage. */
    @JvmStatic
    fun setup(webView: DWebView?) {
        val settings = webView?.settings ?: return
        settings.javaScriptEnabled = true
        settings.setDomStorageEnabled(true)
    }
}
