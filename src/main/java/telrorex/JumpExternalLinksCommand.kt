/*
 * Runs a web bridge command that opens the page-supplied targetPath with an ACTION_VIEW intent and
 * reports the result to the JavaScript handler as "0" on success or "1" on failure. When showAlert
 * is 0, it may first add a floating back window, either right away if overlay permission is
 * granted or after a request dialog. For the "galdevia" subtype, that dialog is offered once,
 * tracked by a flag on IBaseApp. The window counts down from the first sub-parameter's time,
 * switches its title and click action as entries come due, and on click brings the first app task
 * to the front.
 */
package telrorex

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import ibase.VisibilityListener
import com.google.gson.JsonObject
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.permission.PermissionUtils
import com.prilanor.android.common.bean.ControlSusBean
import com.prilanor.android.common.bean.JsBean
import com.prilanor.android.common.dialog.QdSusRequestDialog
import com.prilanor.android.ibase.IBaseApp
import app.util3.setSafeClickDefault
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import res.R
import com.google.auto.service.AutoService
import com.prilanor.android.ibase.uitls.AppForegroundUtil
import app.util2.ToastUtil2
import wendu.dsbridge.CompletionHandler

/**
 * AutoService generates the service-loader entry that registers this class as a WebViewCommand
 * implementation.
 */
@AutoService(WebViewCommand::class)
class JumpExternalLinksCommand : WebViewCommand {
    override fun name(): String = "jump_external_links"

    override fun execute(parameters: JsBean?, context: Context, handler: CompletionHandler<String>) {

        val data = parameters?.data
        val showAlert = data?.showAlert
        // showAlert 不为 0 时直接跳转
        if (showAlert == null || showAlert != 0) {
            // A missing data object or a missing showAlert also jumps straight away, with no
            // floating window.
            jumpExternal(parameters, context, handler)
        } else {
            // With overlay permission already granted, the window is added before the external app
            // starts.
            if (PermissionUtils.checkPermission(context)) {
                showBackFloat(parameters?.data?.subParams)
                jumpExternal(parameters, context, handler)
            } else {
                // Reaching here means showAlert was 0, so data is non-null and the !! cannot
                // throw; subtypes other than "galdevia" jump without a window or a dialog.
                if (checkBusinessTypeShowFloat(parameters!!.data!!.subType)){
                    jumpExternal(parameters, context, handler)
                } else {
                    // The flag is set before the dialog opens, so a second "galdevia" call jumps
                    // without asking, whatever the user chose.
                    setBusinessTypeShowFloat(parameters!!.data!!.subType)

                    val dialog = QdSusRequestDialog.newInstance(object : VisibilityListener {
                        override fun onVisibilityChanged(isVisible: Boolean) {
                            // The jump follows whatever value the dialog reports; the back window
                            // is added only when it reports true.
                            if (isVisible) {
                                showBackFloat(parameters.data!!.subParams)
                            }
                            jumpExternal(parameters, context, handler)
                        }
                    }, false)
                    dialog.show(context)
                }
            }
        }
    }

    private fun jumpExternal(
        parameters: JsBean?,
        context: Context,
        handler: CompletionHandler<String>
    ) {
        val targetPath = parameters?.data?.targetPath
        // Any throw in this block, such as ActivityNotFoundException when no app handles the link,
        // leads to the failure branch below.
        val result: kotlin.Result<Unit?> = kotlin.runCatching {
            //执行业务代码
            val intent = Intent()
            intent.data = Uri.parse(targetPath)
            intent.action = Intent.ACTION_VIEW
            // NEW_TASK is required because the context passed in may not be an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
            val json = JsonObject()
            json.addProperty("result", "0")
            handler.complete(json.toString())
        }
        //出现异常
        result.exceptionOrNull()?.apply {
            // A page-supplied description replaces the default "target app not installed" toast.
            val description = parameters?.data?.description
            if (description != null){
                ToastUtil2.show(description)
            } else ToastUtil2.show("未安装目标应用")
            // Removes the back window added before the failed jump; the tag must match the one set
            // in showBackFloat.
            EasyFloat.dismiss("showBackEasyFloat")
            val json = JsonObject()
            json.addProperty("result", "1")
            handler.complete(json.toString())
        }
    }

    private fun checkBusinessTypeShowFloat(businessType: String?): Boolean {
        return if (businessType == "galdevia") {
            // For "galdevia", true means the request dialog was already shown once.
            IBaseApp.getInstance().isSusRequestShown()
        } else true
    }

    private fun setBusinessTypeShowFloat(businessType: String?) {
        if (businessType == "galdevia") {
            IBaseApp.getInstance().setSusRequestShown(true)
        }
    }

    private fun showBackFloat(
        subParams: List<ControlSusBean>?
    ) {
        val activity = AppForegroundUtil.requireTopActivity()
        var susTime: Long? = null
        // Only the first entry's time starts the countdown; a null or empty list leaves susTime
        // null, so no countdown runs.
        if (!subParams.isNullOrEmpty()) {
            susTime = subParams[0].time
        }
        // The job is shared between the show and dismiss callbacks, so dismissing the window
        // cancels the countdown.
        var job: Job? = null

        // With ShowPattern.BACKGROUND, EasyFloat displays this window only while the app is in the
        // background.
        EasyFloat.with(activity)
            .setLayout(R.layout.common_float_back)
            .registerCallback {
                dismiss {
                    job?.cancel()
                    // 小窗被销毁时的监听
                }
                // 绑定悬浮窗中的返回按钮、标题和倒计时
                show {
                    val backView = it.findViewById<View>(R.id.ivBack)
                    val titleView = it.findViewById<TextView>(R.id.tvTop)
                    val timeCountView = it.findViewById<TextView>(R.id.tvBottom)
                    job = dealSusParams(it, backView, titleView, timeCountView, subParams, susTime){
                        val manager = activity.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                        if (manager != null && !manager.appTasks.isNullOrEmpty()) {
                            // Clicking the window moves the first task in this app's task list to
                            // the front.
                            manager.appTasks[0].moveToFront()
                        }
                    }
                }
            }
            .setShowPattern(ShowPattern.BACKGROUND)
            .setSidePattern(SidePattern.LEFT)
            .setGravity(Gravity.START or Gravity.CENTER_VERTICAL)
            .setTag("showBackEasyFloat")
            .show()
    }

    private fun dealSusParams(
        rootView: View, backView: View?, titleView: TextView?,
        timeCountView: TextView?, subParams: List<ControlSusBean>?,
        susTime: Long?, clickMethod: (() -> Unit)? = null
    ): Job? {

        // Without a time or a list, there is no countdown, the back control is clickable at once,
        // and null is returned, so dismiss has nothing to cancel.
        if (susTime == null || subParams == null) {
            timeCountView?.visibility = View.GONE
            // 没有子参数 默认点击
            backView?.visibility = View.VISIBLE
            rootView.setSafeClickDefault {
                clickMethod?.invoke()
            }
            return null
        } else {
            var curTime = 0L
            var curSusTime: Long = susTime

            // The countdown runs on the main thread within the top activity's lifecycle scope, so
            // it also ends when that activity is destroyed.
            return (AppForegroundUtil.requireTopActivity() as LifecycleOwner?)?.lifecycleScope?.launch(Dispatchers.Main) {
                timeCountView?.visibility = View.VISIBLE
                // Each tick applies entries whose time equals the remaining milliseconds exactly;
                // with susTime 5000, an entry with time 3000 applies on the third tick, when "3"
                // is shown.
                while (true) {
                    subParams.forEach { subpa ->
                        if (subpa.time == curSusTime) {
                            // A click-type entry shows the back icon, sets the title (defaulting
                            // to "返回"), and binds the click; a show-title entry only changes the
                            // title and hides the icon.
                            if (subpa.isClickType()) {
                                backView?.visibility = View.VISIBLE
                                val title = subpa.title
                                if (title != null) {
                                    titleView?.text = title

                                } else titleView?.text = "返回"
                                // 点击
                                rootView.setSafeClickDefault {
                                    clickMethod?.invoke()
                                }
                            } else if (subpa.isShowTitleType()) {
                                val title = subpa.title
                                if (title != null) {
                                    titleView?.text = title
                                } else titleView?.text = "返回"
                                backView?.visibility = View.GONE
                            }
                        }
                    }

                    // The label shows whole seconds by integer division, so 5000 displays "5" and
                    // 500 displays "0".
                    timeCountView?.text = "${curSusTime / 1000}"

                    // The last tick shows "0", then hides the label and ends the loop; the window
                    // itself stays open.
                    if (curSusTime <= 0) {
                        timeCountView?.visibility = View.GONE
                        break
                    }

                    delay(1000)
                    curTime += 1000
                    curSusTime -= 1000
                }
            }
        }
    }
}
