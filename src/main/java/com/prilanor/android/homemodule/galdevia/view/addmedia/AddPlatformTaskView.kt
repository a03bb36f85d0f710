package com.prilanor.android.homemodule.galdevia.view.addmedia

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.prilanor.android.homemodule.ui.bean.galdevia.GaldeviaPlatformBeanItem
import com.prilanor.android.homemodule.ui.bean.galdevia.media.account.HGMediaAccountItem
import com.prilanor.android.lite.R
import galdevia.GaldeviaPlatformCallback
import galdevia.MediaDataSource

/**
 * The platform row of the add/edit media form: one option a platform of the list the screen
 * hands over (platformListInfo); the account being edited, or setSelectById, chooses one, and so
 * does a tap. Each choice goes to the form (setPlatform); the chosen platform's id is saved.
 */
class AddPlatformTaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), MediaDataSource<HGMediaAccountItem> {

    private var callback: GaldeviaPlatformCallback? = null
    private var platforms: List<GaldeviaPlatformBeanItem> = emptyList()

    /** The chosen platform's id; it may come before the list and is applied when the list comes. */
    private var selectedId: String? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_add_platform_task, this, true)
    }

    private val options get() = findViewById<LinearLayout>(R.id.llPlatformOptions)

    override fun setData(data: HGMediaAccountItem?) {
        data?.platformListInfo?.entities?.let {
            platforms = it
            showOptions()
        }
        // The account being edited: its platform.
        (data?.platformInfo?.id ?: data?.platform)?.let { setSelectById(it) }
    }

    fun setSelectById(id: String?) {
        selectedId = id
        val item = platforms.firstOrNull { it.id == id }
        for (i in 0 until options.childCount) {
            options.getChildAt(i).isSelected = platforms.getOrNull(i)?.id == id
        }
        if (item != null) callback?.setPlatform(item)
    }

    private fun showOptions() {
        options.removeAllViews()
        platforms.forEach { platform ->
            val option = LayoutInflater.from(context).inflate(R.layout.item_galdevia_create_option, options, false)
            option.findViewById<TextView>(R.id.tvOption).text = platform.platformName
            option.setOnClickListener { setSelectById(platform.id) }
            options.addView(option)
        }
        setSelectById(selectedId)
    }

    override fun isReady(): Boolean = platforms.any { it.id == selectedId }

    override suspend fun loadData(map: MutableMap<String, String?>) {
        map["platformId"] = selectedId
    }

    override fun setCallback(callback: GaldeviaPlatformCallback) {
        this.callback = callback
    }
}
