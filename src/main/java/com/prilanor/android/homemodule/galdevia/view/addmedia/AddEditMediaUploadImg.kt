/*
 * A form view that lets the user pick one avatar picture, shows it, and hands its uploaded url to
 * the form under the "avatar" key. setData loads an existing url, setCallback hides the delete
 * icon and installs the touch handler, onTouch either clears the picture or replaces it, and
 * loadData uploads a newly picked local file or reuses the stored url. State lives in two fields:
 * curSelectPic is the local file picked here, and path is the remote url. A non-null path means no
 * upload is needed. Taps do nothing until setCallback has run.
 */
package com.prilanor.android.homemodule.galdevia.view.addmedia

import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import app.diversion.CosUploadManager
import com.prilanor.android.lite.R
import app.util.DensityUtil
import com.prilanor.android.ibase.uitls.AppForegroundUtil
import app.util2.ToastUtil2
import app.util3.setVisibleOrGone
import com.bumptech.glide.Glide
import com.prilanor.android.homemodule.ui.bean.galdevia.media.account.HGMediaAccountItem
import galdevia.GaldeviaPlatformCallback
import galdevia.MediaDataSource
import com.prilanor.android.photopicker.PhotoResult
import imageloader.ImageLoader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import photopicker2.PhotoCallback
import photopicker2.PhotoPicker

class AddEditMediaUploadImg @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), MediaDataSource<HGMediaAccountItem>, View.OnTouchListener {

    /**
     * Local file path of the picture picked in this view; null before any pick and after clearing.
     */
    private var curSelectPic: String? = null
    /**
     * Remote url of the current picture; the picker callback declares a local val with the same
     * name, so it must write this field through this@AddEditMediaUploadImg.
     */
    private var path : String? = null
    /**
     * Side in pixels of the square delete hit area; at density 3 it is 75 px.
     */
    private val deleteWidth = DensityUtil.dpToPx(25)


    init {
        LayoutInflater.from(context)
            .inflate(R.layout.view_add_edit_media_upload_img, this, true)
    }


    // 在页面结束的时候
    private var scop: CancellableContinuation<*>? = null
    /**
     * A cancelled continuation makes a suspended loadData throw instead of waiting, and a later
     * resume from the upload callbacks is ignored.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scop?.cancel()
    }

    /**
     * Returns true for every event so ACTION_DOWN is consumed and the matching ACTION_UP arrives
     * here; only ACTION_UP acts.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if(event?.action == MotionEvent.ACTION_UP){
            // tapping the top-right corner of the picture clears it, anywhere else opens the picker
            val rect = Rect(
                ivSelectPic.width - deleteWidth,
                0,
                ivSelectPic.width,
                deleteWidth
            )
            // Coordinates are local to ivSelectPic: with width 300 px and deleteWidth 75, a tap at
            // (250, 40) clears and a tap at (200, 40) opens the picker.
            if(rect.contains(event.x.toInt(),event.y.toInt())){
                iv_delete.setVisibleOrGone(false)
                path = null
                curSelectPic = null
                ivSelectPic.setImageResource(R.drawable.home_add_pic)
            }else{
                // Asks for at most one photo, shown over the current top activity.
                PhotoPicker.selectPhoto(
                    AppForegroundUtil.requireTopActivity(),
                    1,
                    object : PhotoCallback {
                        override fun onResult(list: MutableList<PhotoResult>?) {
                           val path = list?.getOrNull(0)?.path
                            if(path != null){
                                // The suffix check ignores case, so "a.JPG" or "a.heic" is
                                // accepted.
                                val isAvaluable = path.endsWith("png", true) || path.endsWith("jpg", true) || path.endsWith("jpeg", true) || path.endsWith("HEIC", true)
                                if(!isAvaluable){
                                    ToastUtil2.show("头像仅支持jpg、png、HEIC格式，请重试")
                                    return
                                }
                                // Only files larger than maxImageBytes are rejected, so exactly
                                // 3,145,728 bytes passes.
                                if(getFileSize(File(path)) > maxImageBytes){
                                    ToastUtil2.show("头像图大小需≤3MB，请重试")
                                    return
                                }

                                Glide.with(ivSelectPic)
                                    .load(Uri.fromFile(File(path)))
                                    .placeholder(R.drawable.place_214_214_4px)
                                    .into(ivSelectPic)
                                iv_delete.setVisibleOrGone(true)

                                curSelectPic = path
                                // Dropping the old url forces the new pick to be uploaded on the
                                // next loadData.
                                this@AddEditMediaUploadImg.path = null
                            }
                        }

                        // Cancelling leaves the current picture and url as they were.
                        override fun onCancel() {

                        }

                    })


            }
        }
        return true
    }


    /**
     * A null item or blank avatar hides the delete icon and keeps the layout's own image.
     */
    override fun setData(data: HGMediaAccountItem?) {
        this.path = data?.avatar
        iv_delete.setVisibleOrGone(!data?.avatar.isNullOrEmpty())
        if(!path.isNullOrEmpty()){
            ImageLoader.load(ivSelectPic,path,context)
        }
    }

    override fun setCallback(context: GaldeviaPlatformCallback) {
        iv_delete.setVisibleOrGone(false)
        ivSelectPic.setOnTouchListener(this)
    }

    /**
     * Reports ready unconditionally, even when no picture is picked.
     */
    override fun isReady(): Boolean = true

    /**
     * Takes cur before suspending, so a pick made during the upload does not change what is sent.
     * With no pick, the current path goes out, either a preset url or null.
     */
    override suspend fun loadData(map: MutableMap<String, String?>) {
        val cur = curSelectPic

        val avatar =  withContext(Dispatchers.IO) {
            suspendCancellableCoroutine<String?> { cont ->
                scop = cont

                // upload only a newly picked picture that has no uploaded url yet
                if(cur != null) {
                    if(path == null) {
                        // The first lambda resumes with null, so a failed upload writes a null
                        // avatar; the second resumes with the uploaded url.
                        CosUploadManager.getTmpSecretAndUpload( cur, {cont.resume(null) },  {
                            // The url is kept only if the same picture is still selected after
                            // the upload, so a cleared or replaced picture never gets a stale url back.
                            if (curSelectPic == cur)
                                path = it.accessUrl
                            cont.resume(it.accessUrl)
                        })
                    } else {
                        cont.resume(path)
                    }
                } else cont.resume(path)
            }
        }

        // The key is always written, with a null value when there is no url.
        map["avatar"] = avatar
    }

    companion object {
        /**
         * 3 * 1024 * 1024 = 3,145,728 bytes.
         */
        const val maxImageBytes = 3 * 1024 * 1024
        fun getFileSize(f: File): Int {
            var size: Int = -1
            var fis: FileInputStream? = null
            try {
                fis = FileInputStream(f)
                // For a freshly opened local file, available() gives the bytes left to read, which
                // is the whole length.
                size = fis.available()
            } catch (e: Exception) {
                // Any failure to open or read leaves size at -1.
                e.printStackTrace()
            } finally {
                try {
                    fis?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return size
        }
    }
}

/**
 * Both views are looked up with findViewById on every access and are not cached.
 */
private val AddEditMediaUploadImg.ivSelectPic get() = findViewById<android.widget.ImageView>(R.id.ivSelectPic)
private val AddEditMediaUploadImg.iv_delete get() = findViewById<android.widget.ImageView>(R.id.iv_delete)
