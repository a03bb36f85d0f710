package com.prilanor.android.ui.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.prilanor.android.lite.R

/**
 * One tab of the main screen: icon and title (their selected look comes from the selector
 * drawables), a red dot, and on the home tab a go-top icon that stands in for the icon while shown.
 */
class MainTabView(context: Context, title: String, iconRes: Int) : LinearLayout(context) {

    private val icon: ImageView
    private val goTop: ImageView
    private val dot: View

    init {
        LayoutInflater.from(context).inflate(R.layout.view_main_tab, this, true)
        orientation = VERTICAL
        icon = findViewById<ImageView>(R.id.ivTabIcon)!!
        goTop = findViewById<ImageView>(R.id.ivGoTop)!!
        dot = findViewById<View>(R.id.vDot)!!
        icon.setImageResource(iconRes)
        findViewById<TextView>(R.id.tvTabTitle)!!.text = title
    }

    fun setGoTopViewClickListener(listener: () -> Unit) {
        goTop.setOnClickListener { listener() }
    }

    fun setDotShow(isShow: Boolean) {
        dot.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /** Shows the go-top icon in place of the tab icon. */
    fun a(isShow: Boolean) {
        goTop.visibility = if (isShow) View.VISIBLE else View.GONE
        icon.visibility = if (isShow) View.INVISIBLE else View.VISIBLE
    }
}
