/*
 * Inflates the three-button layout in init; each setter binds one button to a function the caller
 * supplies, so the view holds no share logic or state of its own.
 */
package com.prilanor.android.homemodule.selfbuy.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import app.util3.setSafeClickDefault
import com.prilanor.android.lite.R

/** The share poster's actions: to WeChat moments, to a WeChat chat, or saved to the phone. */
class ShareBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        // The buttons exist once this runs, so the setters below can be called right after
        // construction.
        inflate(context, R.layout.view_share_bottom, this)
    }

    /**
     * The click runs func through setSafeClickDefault; this view adds no work of its own.
     */
    fun setShareFriendFunc(func: () -> Unit) {
        findViewById<TextView>(R.id.tvShareFriend).setSafeClickDefault { func() }
    }

    fun setShareWxFunc(func: () -> Unit) {
        findViewById<TextView>(R.id.tvShareWx).setSafeClickDefault { func() }
    }

    fun setSharePhoneFunc(func: () -> Unit) {
        findViewById<TextView>(R.id.tvSharePhone).setSafeClickDefault { func() }
    }
}
