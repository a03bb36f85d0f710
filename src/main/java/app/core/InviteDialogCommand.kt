/*
 * Handles the bridge message whose type is TYPE_SHOW_QC_INVITE_DIALOG. AutoService registers it as
 * a WebViewCommand implementation. execute fetches invite-dialog data for "grass" in a coroutine
 * and shows InviteDialog on the foreground activity, unless an earlier dialog was confirmed.
 * Callbacks from that dialog update isShow or post a refresh event.
 */
package app.core

import telrorex.WebViewCommand
import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.base.JsApi
import app.mvvm.event.NetCoroutine
import app.network.ApiClient
import com.google.auto.service.AutoService
import com.prilanor.android.ibase.uitls.AppForegroundUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.common.bean.JsBean
import com.prilanor.android.common.dialog.InviteDialog
import dialog.DialogCallback
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import service.CommonService
import wendu.dsbridge.CompletionHandler

@AutoService(WebViewCommand::class)
class InviteDialogCommand: WebViewCommand {
    /**
     * Set to true only by onConfirm and back to false only by onCancel. While it is true, execute
     * still makes the network call but shows nothing.
     */
    var isShow = false
    override fun execute(bean: JsBean?, context: Context, handler: CompletionHandler<String>) {
        GlobalScope.launch {
            NetCoroutine.async(
                this,
                {
                    ApiClient.getInstance().create(CommonService::class.java)
                        .inviteDialogInfo("grass")
                }
            ) { data ->
                if (data != null && !isShow) {
                    data.isShow = 1
                    val topActivity = AppForegroundUtil.topActivity
                    // If the top activity is null or is not a FragmentActivity, no dialog is shown
                    // and no callback is set.
                    if (topActivity is FragmentActivity) {
                        val inviteDialog = InviteDialog.showDialog(topActivity, data)
                        inviteDialog.inviteDialogCallback = (object : DialogCallback {
                            override fun onConfirm() {
                                isShow = true
                            }

                            override fun onCancel() {
                                isShow = false
                            }

                            // Leaves isShow unchanged and posts true on the "refresh_grass_task"
                            // LiveEventBus channel for whoever observes it.
                            override fun onFailed(code: String) {
                                LiveEventBus.get("refresh_grass_task", Boolean::class.java).post(true)
                            }
                        })
                    }
                }
            }
        }
    }

    override fun name(): String {
        return JsApi.TYPE_SHOW_QC_INVITE_DIALOG
    }
}
