/*
 * setData rebuilds one inflated item per picture URL and keeps the picked positions in selected; a
 * tap on an item toggles its index there together with its check mark. save maps the picked
 * indices back to URLs, loads and inserts each one into MediaStore on Dispatchers.IO, then shows
 * one toast saying whether every picked picture was saved.
 */
package com.prilanor.android.homemodule.selfbuy.view

import android.content.Context
import android.provider.MediaStore
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleCoroutineScope
import app.util2.ToastUtil2
import com.bumptech.glide.Glide
import com.prilanor.android.lite.R
import imageloader.ImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The pictures of the share poster (the QR code first, then the goods pictures): a tap picks or
 * drops one, and save puts the picked ones into the phone's album.
 */
class SharePicSelectContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * URLs by position; the indices in selected point into this list, so setData replaces both
     * together.
     */
    private val pics = ArrayList<String?>()
    /**
     * Picked item indices; LinkedHashSet keeps insertion order, so save stores the pictures in the
     * order they were picked.
     */
    val selected = LinkedHashSet<Int>()

    fun setData(list: List<String?>) {
        pics.clear()
        pics.addAll(list)
        selected.clear()
        // The first picture starts picked; an empty list leaves nothing picked, and save then only
        // shows "请选择图片".
        if (pics.isNotEmpty()) selected.add(0)
        removeAllViews()
        pics.forEachIndexed { index, url ->
            val item = LayoutInflater.from(context).inflate(R.layout.item_share_pic_select, this, false)
            ImageLoader.loadImage(item.findViewById(R.id.ivPic), url, context)
            val check = item.findViewById<ImageView>(R.id.ivCheck)
            check.isSelected = index in selected
            item.setOnClickListener {
                // remove returns false when the index was not picked, so one tap either drops or
                // adds it.
                if (!selected.remove(index)) selected.add(index)
                check.isSelected = index in selected
            }
            addView(item)
        }
    }

    fun save(scope: LifecycleCoroutineScope) {
        val urls = selected.map { pics[it] }
        if (urls.isEmpty()) {
            ToastUtil2.showToast("请选择图片")
            return
        }
        scope.launch {
            // count tallies the saves that succeeded; e.g. with 3 picked and 1 failing it gives 2,
            // which is not 3, so the failure toast shows although two pictures were saved.
            val saved = withContext(Dispatchers.IO) { urls.count { saveToAlbum(it) } }
            ToastUtil2.showToast(if (saved == urls.size) "已保存到相册" else "图片保存失败")
        }
    }

    private fun saveToAlbum(url: String?): Boolean = try {
        val target = Glide.with(context).asBitmap().load(url).submit()
        try {
            val bitmap = target.get()
            // insertImage returns the new image's URI, or null when the insert fails, which counts
            // as not saved.
            MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, null, null) != null
        } finally {
            // Releases the Glide request whether the bitmap arrived or not.
            Glide.with(context).clear(target)
        }
    } catch (e: Exception) {
        // Any load or insert exception counts as one unsaved picture instead of ending the
        // coroutine.
        false
    }
}
