/*
 * Lets a web page pick a photo and upload it through CosUploadManager, replying with JSON. execute
 * picks photos by request type and passes the first result to uploadImage. uploadImage shows a
 * loading dialog and starts the upload on the IO dispatcher. Each of its two callbacks dismisses
 * the dialog on the main thread and completes the handler.
 */
package telrorex

import android.content.Context
import androidx.lifecycle.lifecycleScope
import app.diversion.CosUploadManager
import com.google.gson.JsonObject
import com.prilanor.android.common.bean.JsBean
import com.prilanor.android.ibase.base.BaseActivity
import com.prilanor.android.photopicker.PhotoResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import photopicker2.PhotoCallback
import photopicker2.PhotoPicker
import com.google.auto.service.AutoService
import wendu.dsbridge.CompletionHandler

@AutoService(WebViewCommand::class)
class PhotoPickerUploadCommand : WebViewCommand {
    override fun execute(
        bean: JsBean?,
        context: Context,
        handler: CompletionHandler<String>
    ) {
        // Only types 1 and 2 act, and only index 0 of a non-empty pick result is uploaded.
        when (bean?.data?.type) {
            1 -> {
                PhotoPicker.pick(context, 1, object : PhotoCallback {
                    override fun onResult(result: MutableList<PhotoResult>?) {
                        result?.getOrNull(0)?.let {
                            uploadImage(context, it, handler)
                        }
                    }

                    override fun onCancel() {

                    }
                })
            }

            2 -> {
                PhotoPicker.pick(context, object : PhotoCallback {
                    override fun onResult(result: MutableList<PhotoResult>?) {
                        result?.getOrNull(0)?.let {
                            uploadImage(context, it, handler)
                        }
                    }

                    override fun onCancel() {

                    }
                })
            }
        }
    }

    override fun name(): String {
        // Bridge method name this command answers to.
        return "native_photo_picker_upload"
    }


    private fun uploadImage(
        context: Context,
        result: PhotoResult,
        handler: CompletionHandler<String>
    ) {
        val activity = context as BaseActivity
        val filePath = result.path
        // A null or empty path returns before the dialog is shown, so the handler is not
        // completed.
        if (filePath.isNullOrEmpty()) return

        activity.showLoading("图片上传中...")
        // Because the upload runs on Dispatchers.IO, each callback switches to Dispatchers.Main to
        // dismiss the dialog.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            CosUploadManager.getTmpSecretAndUpload(
                result.path!!,
                {
                    // This callback closes the dialog and replies with an object that has no url.
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        activity.dismissLoading()
                    }
                    // Gson serialises an empty JsonObject as "{}".
                    handler.complete(JsonObject().toString())
                },
                { res ->
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        activity.dismissLoading()
                    }
                    val jsonObject = JsonObject()
                    // The reply here is a one-field object whose "url" is res.accessUrl.
                    jsonObject.addProperty("url", res.accessUrl)
                    return@getTmpSecretAndUpload handler.complete(jsonObject.toString())
                }
            )
        }
    }
}
