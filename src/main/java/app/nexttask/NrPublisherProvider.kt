/*
 * Handles task-application actions passed in as string parameters, sends them to the task API on
 * background coroutines and reports the result with toasts or dialogs. initParams rejects a
 * request while another for the same applyId is still pending. Status "1" first loads the task
 * detail and asks the user to confirm before submitting, while every other status is submitted at
 * once. taskMap is shared between these paths and marks which applyIds have a request in flight.
 */
package app.nexttask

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
import java.util.HashMap

@Route(path = "/velmeRen/publisherProvider")
class NrPublisherProvider : QdIProvider {

    /**
     * Used as a set of applyIds with a request in flight; dealTask adds the entry and both of its
     * result callbacks remove it.
     */
    private val taskMap = ArrayMap<String, String>()
    private val service: HomeTaskApi by lazy { ApiClient.getInstance().create(HomeTaskApi::class.java) }

    companion object {
        const val STATUS_CODE_1 = "1"
        const val STATUS_CODE_2 = "2"
        const val STATUS_CODE_3 = "3"
        const val STATUS_CODE_4 = "4"
        const val STATUS_CODE_5 = "5"
        const val STATUS_CODE_6 = "6"
    }

    override fun initParams(map: HashMap<String, String>) {
        // If status or applyId is missing, the call does nothing and shows no message.
        val status = map["status"] ?: return
        val applyId = map["applyId"] ?: return
        val taskId = map["taskId"]
        taskMap.remove(taskId)
        // A repeated call for an applyId whose submission has not finished only shows the busy
        // toast.
        if (taskMap.containsKey(applyId)) {
            ToastUtil2.showToast("请求繁忙，请稍后重试...")
            return
        }
        if (status == STATUS_CODE_1) {
            getTaskDetail(map, status, taskId, applyId)
        } else {
            dealTask(map, status, applyId)
        }
    }

    private fun dealTask(
        map: HashMap<String, String>,
        status: String,
        applyId: String
    ) {
        // The mark is set before the coroutine starts, so a call that comes in right after this
        // one already sees it as pending.
        taskMap[applyId] = applyId
        GlobalScope.launch {
            NetCoroutine.async(this, {
                service.handleApplyOperation(map.toFormBody())
            }, onError = { code, msg ->
                taskMap.remove(applyId)
                dealStatus(status, false, code, msg)
            }) {
                taskMap.remove(applyId)
                dealStatus(status, true)
            }
        }
    }

    private fun getTaskDetail(
        map: HashMap<String, String>,
        status: String,
        taskId: String?,
        applyId: String
    ) {
        GlobalScope.launch {
            NetCoroutine.async(this, {
                service.getNiurenTaskDetail(taskId)
            }) {
                // A null detail counts as limit 0 and progress 0, so remain is 0 and the no-quota
                // toast is shown. For example, limit 5 and progress 3 give remain 2, and the
                // dialog shows that number.
                val limit = it?.taskApplyLimit ?: 0
                val progress = it?.taskApplyProgress ?: 0
                val remain = limit - progress
                if (remain <= 0) {
                    ToastUtil2.showToast("已无名额，无法通过")
                } else {
                    val top = AppForegroundUtil.topActivity
                    // If the top activity is not a BaseActivity, no dialog is shown and nothing is
                    // submitted.
                    if (top is BaseActivity) {
                        QDCommonCenterDialog().apply {
                            setTitle("确定通过此报名?")
                            setContent("任务完成结果需双方确认\n请注意通过数量，剩余名额${remain}名")
                            setLeftClickListener("取消")
                            setRightClickListener("确定") { alert, _ ->
                                dealTask(map, status, applyId)
                                alert.dismiss()
                            }
                        }.show(top, "dialog_common_tag")
                    }
                }
            }
        }
    }

    /**
     * Statuses 1, 2, 3, 5 and 6 only show a toast on success, and their failures are silent. For
     * status 4, a failure is reported only for code 170107, which opens a dialog. Any other status
     * shows nothing.
     */
    private fun dealStatus(status: String?, success: Boolean, code: Int? = null, msg: String? = null) {
        when (status) {
            STATUS_CODE_1, STATUS_CODE_2, STATUS_CODE_3,
            STATUS_CODE_5, STATUS_CODE_6 -> {
                if (success) {
                    ToastUtil2.showToast("操作成功")
                }
            }
            STATUS_CODE_4 -> {
                if (success) {
                    ToastUtil2.showToast("操作成功")
                } else {
                    when (code) {
                        // the taker has already given up this task
                        170107 -> {
                            val top = AppForegroundUtil.topActivity
                            if (top is BaseActivity) {
                                QDCommonCenterDialog().setTitle("接单人已放弃此任务")
                                    .setContent("即将刷新最新状态")
                                    .setLeftClickListener("确定")
                                    .show(top, "refuse_dialog")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing; all work starts from initParams.
     */
    override fun init(context: Context?) {}
}
