package com.prilanor.android.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.base.JsApi
import jsbridge.WebViewSetup
import wendu.dsbridge.DWebView

/**
 * The commission tab: the H5 page whose address MainActivity passes as argument "url", with the
 * app's JS bridge (JsApi) for the page's calls, as in the web screen.
 */
class H5TabFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val web = DWebView(inflater.context)
        WebViewSetup.setup(web)
        web.addJavascriptObject(JsApi(requireActivity()), null)
        arguments?.getString("url")?.let { web.loadUrl(it) }
        return web
    }
}
