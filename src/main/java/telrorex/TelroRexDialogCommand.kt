/*
 * Connects a page's JavaScript request to an incentive-ad dialog: execute takes the channel,
 * content, dialog element and toast message from the JsBean and passes them to
 * InspireAdDialogHelper. Final outcomes return through the CompletionHandler as JSON with
 * requestCode 1 for success, 2 for error and 3 for the trailing callback. Dialog and ad display
 * events instead push showDialog flags to the page via callJsMethod.
 */
package telrorex

import android.content.Context
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.diversion.InspireAdDialogHelper
import com.google.auto.service.AutoService
import com.google.gson.Gson
import com.prilanor.android.common.bean.Data
import com.prilanor.android.common.bean.JsBean
import com.prilanor.android.common.view.web.WebViewActivity
import wendu.dsbridge.CompletionHandler

/**
 * AutoService generates the ServiceLoader entry that lets this class be found as a WebViewCommand.
 */
@AutoService(WebViewCommand::class)
class TelroRexDialogCommand : WebViewCommand {
    override fun execute(bean: JsBean?, context: Context, handler: CompletionHandler<String>) {
        val channel = bean?.data?.channelId
        // A missing channel, the value -1, or a context that is not a FragmentActivity counts as
        // unusable input.
        if (channel == null || channel == -1 || context !is FragmentActivity) {
            Log.i("@xx_inspire", "弹出激励广告异常 ${context is LifecycleCoroutineScope} ${context is LifecycleOwner} $channel")
            error(handler)
        }
        InspireAdDialogHelper.showInspireDialog(
            activity = context,
            scope = context.lifecycleScope,
            lifecycle = context,
            channel = channel,
            reportUrl = bean!!.data!!.content ?: "",
            onDialogShow = {
                if (it == 1) {
                    (context as LifecycleOwner).lifecycleScope.launchWhenResumed {
                        // Reached only when onDialogShow reports 1; launchWhenResumed holds the
                        // call until the activity is resumed.
                        showAskDialog(handler, context as? WebViewActivity)
                    }
                }
            },
            onAdShow = { i: Int?, s: String? ->
                (context as LifecycleOwner).lifecycleScope.launchWhenResumed {
                    // Every ad-show event, whatever its arguments, sends showDialog = 0 once the
                    // activity is resumed.
                    showAskDialogWithChannel(handler, context as? WebViewActivity)
                }
            },
            onSuccess = {
                handler.complete(Gson().toJson(JsBean(name(), Data(requestCode = 1))))
            },
            onError = {
                handler.complete(Gson().toJson(JsBean(name(), Data(requestCode = 2))))
            },
            dialogElement = bean.data!!.dialogElement,
            toastMsg = bean.data!!.toastMsg
        ) {
            //回调js
            handler.complete(Gson().toJson(JsBean(name(), Data(requestCode = 3))))
        }
    }

    /**
     * Serves as the command key and as the name field of every reply sent to the page.
     */
    override fun name(): String = "show_ask_inspire_ad_dialog"

    private fun showAskDialogWithChannel(
        handler: CompletionHandler<String>,
        context: WebViewActivity?
    ) {
        // A host that is not a WebViewActivity gives a null context, so no call is made; handler
        // is unused.
        context?.callJsMethod(JsBean(name(), Data(showDialog = 0)))
    }

    private fun showAskDialog(
        handler: CompletionHandler<String>,
        context: WebViewActivity?
    ) {
        context?.callJsMethod(JsBean(name(), Data(showDialog = 1)))
    }
}
