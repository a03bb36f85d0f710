package com.prilanor.android.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment

/**
 * The commission tab: the H5 page whose address MainActivity passes as argument "url".
 */
class H5TabFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val web = WebView(inflater.context)
        web.settings.javaScriptEnabled = true
        web.webViewClient = WebViewClient()
        arguments?.getString("url")?.let { web.loadUrl(it) }
        return web
    }
}
