/*
 * Loads a cropped photo passed in the intent and lets the user place text stickers over it. On
 * submit, it renders the photo and stickers into a JPEG in the cache directory and navigates to
 * the finish route with the updated bean. The crop bean and the decoded bitmap live on the view
 * model. The bitmap is decoded on a background thread, then setImage sizes the top container and
 * crop grid from the bean's split number. The bottom box view follows keyboard changes and sticker
 * focus changes through the sticker container, and is released in onDestroy.
 */
package com.prilanor.android.homemodule.solmerio.ui

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.prilanor.android.common.utils.SoftInputHelper
import com.prilanor.android.homemodule.solmerio.view.ImageBgSticker
import com.prilanor.android.homemodule.solmerio.view.box.view.observer.StickerContainerView
import com.prilanor.android.homemodule.solmerio.view.box.view.observer.StickerTextView
import com.prilanor.android.homemodule.solmerio.viewmodel.SolmeRioAdjustStyleViewModel
import com.prilanor.android.homemodule.ui.bean.CropPhotoBean
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity
import com.prilanor.android.uikit.common.QDActionBar
import res.R
import app.util2.JumpUtil
import app.util2.ToastUtil2
import app.bitmap.BitmapUtils
import app.util3.setSafeClickDefault
import homemodule.solmerio.view.DrawStickerViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.concurrent.thread

/**
 *     三联调整样式界面
 */
@Route(extras = 10000, path = "/solmerio/adjuststyle")
class SolmeRioAdjustStyleActivity : JetPackBaseVMActivity<SolmeRioAdjustStyleViewModel>() {

    /**
     * Created on first access through the softInputHelper getter at the end of the class, which
     * happens when afterOnCreate attaches the keyboard listener.
     */
    private val softInputHelperLazy = lazy {
        SoftInputHelper()
    }

    override fun isAddServerButton(): Boolean {
        return false
    }

    //返回actionBar对象
    override fun useQDActionBar(): QDActionBar? {
        return null
    }

    //返回标题
    override fun returnActionBarTitle(): String {
        return ""
    }

    override fun getContentViewLayoutRes() = R.layout.act_solmerio_adjust_style

    override fun getViewModelClass(): Class<SolmeRioAdjustStyleViewModel> {
        return SolmeRioAdjustStyleViewModel::class.java
    }

    override fun afterOnCreate() {
        setImmersive(false)
        slContainer.setStatusBarBackgroundColor(
            ContextCompat.getColor(
                baseContext, R.color.color_18192f
            )
        )
        // With no extras at all, nothing is loaded, but the buttons, stickers and bottom box are
        // still set up below.
        val bundle = intent.extras
        bundle?.let {
            jetPackBaseVM.cropPhotoBean = it.getParcelable("crop_photo_key")
            // Because let is inline, this return leaves afterOnCreate itself, so a missing bean
            // skips all click, keyboard and sticker setup after the toast and finish.
            if (jetPackBaseVM.cropPhotoBean == null) {
                ToastUtil2.instance.show("数据错误")
                finish()
                return
            }
            jetPackBaseVM.cropPhotoBean?.uri?.let { uri ->
                showLoading("加载中")
                // Decoding runs on a plain thread, and the result is stored on the view model
                // before setImage is posted back to the main thread, where the loading dialog
                // shown above is dismissed.
                thread {
                    jetPackBaseVM.bitmap = BitmapUtils.instance
                        .decodeSampledBitmap(this, uri)
                    runOnUiThread {
                        setImage()
                    }
                }
            }
        }
        ivBack.setSafeClickDefault {
            finish()
        }
        tvSubmit.setSafeClickDefault {
            // Posting queues the save on the image view, so the width and height handed to
            // DrawStickerViewUtils.onDraw are read when the posted block runs.
            ivPhoto?.post {
                showLoading("保存中")
                // Sticker focus is cleared before the container is passed to the renderer.
                stickerContainerView.clearStickerFocus()
                DrawStickerViewUtils.onDraw(
                    ivPhoto.width,
                    ivPhoto.height,
                    ivPhoto as ImageBgSticker,
                    jetPackBaseVM.bitmap,
                    stickerContainerView as StickerContainerView,
                    lifecycleScope
                ) {
                    // The rendered bitmap is written off the main thread, named by the current
                    // millisecond count, so 123456789 gives 123456789.jpg in cacheDir.
                    lifecycleScope.launch {
                        withContext(Dispatchers.Default) {
                            val fileName = System.currentTimeMillis().toString() + ".jpg"
                            val bitmapFile = BitmapUtils.instance.writeJpeg(
                                it, cacheDir.path, fileName
                            )
                            withContext(Dispatchers.Main) {
                                dismissLoading()
                                // The bean's uri is replaced with the written file's Uri, so the
                                // finish route receives the rendered image rather than the
                                // original photo.
                                jetPackBaseVM.cropPhotoBean?.uri = Uri.fromFile(bitmapFile)
                                val bundle = Bundle()
                                bundle.putParcelable(
                                    "crop_photo_key", jetPackBaseVM.cropPhotoBean
                                )
                                // Sent as true, alongside the bean, to the finish route.
                                bundle.putBoolean("is_added_title_key", true)
                                JumpUtil.navigate(
                                    "/solmerio/finish", bundle
                                )
                            }
                        }
                    }

                }
            }

        }
        // Sets the same dark status bar colour again, this time from a literal, after the click
        // handlers are registered.
        slContainer.setStatusBarBackgroundColor(
            Color.parseColor(
                "#ff18192f"
            )
        )
        //清空数据框
        bottomBoxView.clearBox()
        // The box is emptied and its data nulled before it is bound to the sticker container
        // below.
        bottomBoxView.data = null
        // Visibility, offset and keyboard height are forwarded so the bottom box can respond to
        // the soft keyboard.
        softInputHelper.attachSoftInput(this, this) { isShowing: Boolean, offset: Int, height: Int ->
            bottomBoxView?.onKeyboardChanged(isShowing, offset, height)
        }
        //设置文字贴纸监听器
        stickerContainerView.setFocusChangeListener { v, type ->
            bottomBoxView.bindStickerContainer(stickerContainerView)
            // New and deleted stickers refresh the box. A refocused existing text sticker copies
            // its text into the box. Each change is bracketed by bindStickerContainer before and
            // bindStickerContainerAfter after.
            when (type) {
                StickerContainerView.StickerType.NEW_STICKER -> {
                    bottomBoxView?.refreshBox()
                }
                StickerContainerView.StickerType.DELETE_STICKER -> {
                    bottomBoxView?.refreshBox()
                }
                StickerContainerView.StickerType.OLD_STICKER -> {
                    if (v is StickerTextView) {
                        //刷新EditText中的文字
                        bottomBoxView?.setTextContent(v.textContent)
                    }
                }
            }
            bottomBoxView.bindStickerContainerAfter(stickerContainerView)
        }
        // Also called once at setup, so the box is bound before any focus change arrives.
        bottomBoxView.bindStickerContainerAfter(stickerContainerView)

        bottomBoxView.show()
    }

    /**
     * 刷新图片
     */
    private fun setImage() {
        ivPhoto?.setImageBitmap(jetPackBaseVM.bitmap)
        ivPhoto?.post {
            jetPackBaseVM.cropPhotoBean?.let {
                val splitNum = it.splitNum
                val ratio = CropPhotoBean.getCropViewRatio(splitNum)
                // Height comes from the laid-out width divided by the split ratio, so a width of
                // 1080 and a ratio of 3 give 360 px. The grid rows, columns and aspect ratio all
                // come from the same splitNum.
                val height = ivPhoto.width / ratio
                topContainer.layoutParams.run {
                    this.height = height.toInt()
                    topContainer.layoutParams = this
                }
                view_overlay?.setCropGridRowCount(
                    CropPhotoBean.getCropGridRowCount(splitNum)
                )
                view_overlay?.setCropGridColumnCount(
                    CropPhotoBean.getCropGridColumnCount(
                        splitNum
                    )
                )

                view_overlay?.setTargetAspectRatio(ratio)
            }

        }
        // Runs at once, before the posted sizing block above has executed.
        dismissLoading()
    }

    override fun registerDataObservers() {
    }

    /**
     * The box is released while the activity is still valid, before the base class teardown.
     */
    override fun onDestroy() {
        bottomBoxView?.release(this)
        super.onDestroy()
    }

    /**
     * Delegates to the lazy holder, so the helper is built once and reused.
     */
    private val softInputHelper: SoftInputHelper
        get() = softInputHelperLazy.value
}

/**
 * Each of these extension properties calls findViewById on every access; nothing is cached.
 */
private val SolmeRioAdjustStyleActivity.slContainer get() = findViewById<com.prilanor.android.uikit.common.SafeAreaLayout>(R.id.slContainer)
private val SolmeRioAdjustStyleActivity.ivBack get() = findViewById<android.view.View>(R.id.ivBack)
private val SolmeRioAdjustStyleActivity.tvSubmit get() = findViewById<android.view.View>(R.id.tvSubmit)
private val SolmeRioAdjustStyleActivity.ivPhoto get() = findViewById<android.widget.ImageView>(R.id.ivPhoto)
private val SolmeRioAdjustStyleActivity.stickerContainerView get() = findViewById<StickerContainerView>(R.id.stickerContainerView)
private val SolmeRioAdjustStyleActivity.bottomBoxView get() = findViewById<com.prilanor.android.homemodule.solmerio.view.box.view.BottomBoxView>(R.id.bottomBoxView)
private val SolmeRioAdjustStyleActivity.topContainer get() = findViewById<android.view.View>(R.id.topContainer)
private val SolmeRioAdjustStyleActivity.view_overlay get() = findViewById<com.yalantis.ucrop.view.OverlayView>(R.id.view_overlay)
