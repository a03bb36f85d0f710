/*
 * Lets a web page pick a photo through a JS bridge command, compress it and upload it as a
 * multipart form. execute reads the request type, asks PhotoPicker for photos and passes only the
 * first result to uploadImage. uploadImage compresses the photo, shows a loading dialog on the
 * calling activity and posts the file inside that activity's lifecycle scope. The handler is
 * completed only from the upload success callback.
 */
package telrorex

import android.content.Context
import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.mvvm.event.NetCoroutine
import app.network.ApiClient
import app.util2.ToastUtil2
import com.prilanor.android.common.bean.JsBean
import com.prilanor.android.ibase.base.BaseActivity
import com.prilanor.android.photopicker.PhotoResult
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import photopicker2.PhotoCallback
import photopicker2.PhotoPicker
import com.google.auto.service.AutoService
import wendu.dsbridge.CompletionHandler
import java.io.File

@AutoService(WebViewCommand::class)
class PhotoPickerCommand : WebViewCommand {
    override fun execute(
        bean: JsBean?,
        context: Context,
        handler: CompletionHandler<String>
    ) {
        // Only types 1 and 2 are handled; a null bean, null data or any other type does nothing.
        when (bean?.data?.type) {
            1 -> {
                // Type 1 passes an extra argument of 1 to pick and type 2 does not. In both,
                // getOrNull(0) skips a null or empty result, and cancelling does nothing.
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

    /**
     * Bridge method name this command answers to; pages call it by this string.
     */
    override fun name(): String {
        return "native_photo_picker_ability"
    }


    private fun uploadImage(
        context: Context,
        result: PhotoResult,
        handler: CompletionHandler<String>
    ) {
        // Precondition: context must be a BaseActivity, because the dialog and scope come from it;
        // any other Context throws ClassCastException.
        val activity = context as BaseActivity
        // Limits are 3 * 1024 = 3072 KB and 4000 x 4000 pixels. A null path in the listener's
        // result means compression failed.
        PhotoPicker.compress(
            context,
            result,
            maxFileSizeKb = 3 * 1024,
            maxWidth = 4000,
            maxHeight = 4000,
            listener = { result -> //如果需要判断图片是否压缩成功,可校验result.path 是否为空
                if (result.path != null) {
                    activity.showLoading("图片上传中...")
                    activity.lifecycleScope.launch {
                        // Sends the file as a part named "pic" with image/jpg type; onSuccess
                        // completes the handler with no value, while errors are logged and
                        // toasted.
                        NetCoroutine.async(
                            this,
                            {
                                // 创建文件对象
                                val file = File(result.path)
                                // 创建请求体，指定 MIME 类型
                                val requestFile = RequestBody.create(MediaType.parse("image/jpg"), file)
                                // 构建 MultipartBody.Part 对象，这是用于发送 multipart 请求的类
                                val multipartBody = MultipartBody.Part.createFormData("pic", file.name, requestFile)
                                // 获取 CommonService 的实例
                                val commonService = ApiClient.getInstance().create(
                                    service.CommonService::class.java)
                                // 发送上传请求，并返回结果
                                commonService.uploadAiImage(multipartBody)

                            },
                            isShowToast = false,
                            onComplete = {
                                activity.dismissLoading()
                            },
                            onError = { code: Int, message: String? ->
                                Log.d("@@XX", "code:${code},msg:$message")
                                ToastUtil2.show("上传失败")
                            },
                            onSuccess = {
                                handler.complete()
                            }
                        )
                    }
                } else {
                    // The dialog is not shown on this path, so nothing needs dismissing.
                    ToastUtil2.show("图片处理失败")
                }

            }
        )
    }

}
