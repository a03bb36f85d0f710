/*
 * Routed provider that turns a task's parameters into a request for the next task id and opens
 * that task. initParams reshapes the map into the request, fetches in a coroutine through the lazy
 * service, then jumps from the foreground activity.
 */
package app.nexttask

import android.content.Context
import app.api.HomeTaskApi
import com.prilanor.android.ibase.base.BaseActivity
import app.mvvm.event.NetCoroutine
import app.network.ApiClient
import com.prilanor.android.ibase.uitls.AppForegroundUtil
import app.util2.JumpUtil
import app.util2.ToastUtil2
import com.alibaba.android.arouter.facade.annotation.Route
import com.prilanor.android.ibase.QdIProvider
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.net.URLDecoder

@Route(path = "/velmeRen/niurenNextTaskProvider")
class NextTaskProvider : QdIProvider {


    override fun initParams(map: HashMap<String, String>) {
        val nextLink = map["nextLink"]
        // Without a taskId nothing happens and no toast is shown; taskId is resent under the key
        // id.
        val taskId = map["taskId"] ?: return
        map.remove("taskId")
        map["id"] = taskId
        nextLink ?: run {
            ToastUtil2.showToast("任务链接异常")
            return
        }
        val link = URLDecoder.decode(nextLink)
        // nextLink is dropped so the request carries only the remaining parameters.
        map.remove("nextLink")
        GlobalScope.launch {
            NetCoroutine.async(this, { service.getNextTaskId(map) }) {
                val activity = AppForegroundUtil.topActivity
                // If the top activity is not a BaseActivity, the result is dropped.
                if (activity is BaseActivity) {
                    // For id 7, "a/b" becomes "a/b?id=7" and "a/b?x=1" becomes "a/b?x=1&id=7".
                    if (it?.id != null && it.id != 0) {
                        // Append the next task id to the decoded link
                        val tail = link + (if (link.contains("?")) "&" else "?") + "id=${it.id}"
                        JumpUtil.jumpToParsing(activity, tail)
                    } else {
                        ToastUtil2.showToast("没有同类型的牛人任务啦～")
                    }
                }
            }
        }
    }

    override fun init(context: Context?) {
    }

    private val service by lazy {
        ApiClient.getInstance().create(HomeTaskApi::class.java)
    }



}
