/*
 * Takes a parameter map, posts it as a form body to an apply-operation endpoint, and tells the
 * user how it went according to its status. initParams reads status and applyId and records
 * applyId in taskMap, so a second call for the same id is refused until the first one ends. It
 * then launches the request. Both callbacks clear that entry and hand off to dealStatus, which
 * shows a toast or a dialog. The API service is created lazily on first use.
 */
package app.nexttask

import android.app.Activity
import android.content.Context
import android.util.ArrayMap
import app.api.HomeTaskApi
import com.prilanor.android.ibase.base.BaseActivity
import app.mvvm.event.NetCoroutine
import app.network.ApiClient
import com.prilanor.android.ibase.uitls.AppForegroundUtil
import app.util2.ToastUtil2
import app.util3.toFormBody
import com.alibaba.android.arouter.facade.annotation.Route
import com.prilanor.android.ibase.QdIProvider
import com.prilanor.android.uikit.dialog.QDCommonCenterDialog
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Route(path = "/velmeRen/subscriberProvider")
class SubscriberProvider: QdIProvider {
    /**
     * Holds the applyIds whose request is in flight, each mapped to its status. An entry lives
     * from launch until the error or success callback removes it.
     */
    private val taskMap: ArrayMap<String, String> = ArrayMap()

    companion object {
        const val STATUS_RECEIVED = "1" //已收到
        const val STATUS_PENDING_CONFIRM = "2" //待确认
        const val STATUS_DONE = "3"
        const val STATUS_DIALOG = "4" //弹窗提示
    }

    override fun init(context: Context?) {

    }

    override fun initParams(map: HashMap<String, String>) {
        // A missing status or applyId ends the call silently, and no request is sent.
        val status = map["status"] ?: return
        val applyId = map["applyId"] ?: return
        var content = map["content"]
        var isToast = map["isToast"]
        var title = map["title"]
        // The display keys are removed only when isToast is present, so without it content and
        // title are sent along with the form.
        if (isToast != null) {
            map.remove("content")
            map.remove("isToast")
            map.remove("title")
        }
        // A repeated applyId while its request is pending gets a busy toast and no second request.
        if (taskMap.containsKey(applyId)) {
            ToastUtil2.showToast("请求繁忙，请稍后重试...")
            return
        }
        taskMap[applyId] = status
        GlobalScope.launch {
            NetCoroutine.async(
                this,
                {
                    service.handleApplyOperation(map.toFormBody())
                },
                onError = { errorCode, errorMsg ->
                    taskMap.remove(applyId)
                    dealStatus(status,false,content,isToast,title)
                }, onSuccess = {
                    taskMap.remove(applyId)
                    dealStatus(status,true,content,isToast,title)
                })
        }

    }

    /**
     * Nothing is shown on failure. On success, statuses 1 to 3 toast a fixed message, and status 4
     * toasts unless isToast is "1". With "1", a dialog with the optional title and content opens,
     * but only if the top activity is a BaseActivity. Any other status shows nothing.
     */
    private fun dealStatus(status: String?,isSuccess:Boolean,content:String?,isToast:String?,title:String?) {
        when (status) {
            STATUS_RECEIVED -> {
                if (isSuccess) {
                    ToastUtil2.showToast("发布者已收到催办，请耐心等待~")
                }
            }
            STATUS_PENDING_CONFIRM -> {
                if (isSuccess) {
                    ToastUtil2.showToast("操作成功，待发布者确认后任务完成")
                }

            }
            STATUS_DONE -> {
                if (isSuccess) {
                    ToastUtil2.showToast("操作成功")
                }

            }
            STATUS_DIALOG -> {
                if (isSuccess) {
                    if (isToast!="1"){
                        ToastUtil2.showToast("操作成功")
                    }else{
                        val foreground: AppForegroundUtil =
                            AppForegroundUtil
                        val activity1: Activity? = foreground.topActivity
                        if (activity1 is BaseActivity){
                            val dialog: QDCommonCenterDialog = QDCommonCenterDialog()
                            if (!title.isNullOrEmpty()) {
                                dialog.setTitle(title)
                            }
                            if (!content.isNullOrEmpty()) {
                                dialog.setContent(content)
                            }
                            dialog.setRightClickListener("确定")

                            dialog.show(activity1, "tag_niuren_is_success_status")
                        }
                    }

                }
            }
        }
    }

    /**
     * The client is built once, on the first access to service inside the request lambda.
     */
    private val serviceDelegate = lazy {
        ApiClient.getInstance().create(HomeTaskApi::class.java)
    }
    private val service by serviceDelegate
}
