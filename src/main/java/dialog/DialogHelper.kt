package dialog

import android.app.Activity
import android.text.InputType
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.mvvm.event.NetCoroutine
import app.network.ApiClient
import com.prilanor.android.ibase.uitls.AppForegroundUtil
import service.CommonService

/**
 * The dialogs of the manuscript publishing form, shown over the screen on top: the publisher's
 * phone (with its SMS code), the custom values of the rules (fans, works, duration), the agreement
 * and the final confirmation of the reward tiers.
 */
object DialogHelper {

    private fun host(): Activity? = AppForegroundUtil.topActivity

    /**
     * Asks for the phone and the code sent to it; bind checks them and calls back with whether
     * they were right, which closes the dialog.
     */
    fun FragmentManager.showPhoneDialog(
        bind: (phone: String, code: String, callback: (Boolean) -> Unit) -> Unit,
        cancel: () -> Unit
    ) {
        val activity = host() ?: return
        val phone = EditText(activity).apply { hint = "手机号"; inputType = InputType.TYPE_CLASS_PHONE }
        val code = EditText(activity).apply { hint = "验证码"; inputType = InputType.TYPE_CLASS_NUMBER }
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 24, 48, 0)
            addView(phone)
            addView(code)
        }
        val dialog = AlertDialog.Builder(activity)
            .setTitle("联系方式")
            .setView(content)
            .setNeutralButton("获取验证码", null)
            .setNegativeButton("取消") { _, _ -> cancel() }
            .setPositiveButton("确定", null)
            .show()
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener {
            val owner = activity as? LifecycleOwner ?: return@setOnClickListener
            NetCoroutine.async(owner.lifecycleScope, {
                ApiClient.getInstance().create(CommonService::class.java)
                    .commonSendVerificationV260(phone.text.toString().trim(), "qd_m_contribute_publisher_phone")
            }, onComplete = null)
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            bind(phone.text.toString().trim(), code.text.toString().trim()) { ok -> if (ok) dialog.dismiss() }
        }
    }

    private fun numberPicker(title: String, initial: Int?, ok: (Int) -> Unit) {
        val activity = host() ?: return
        val input = EditText(activity).apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            initial?.let { setText(it.toString()) }
        }
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setView(input)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ -> input.text.toString().toIntOrNull()?.let(ok) }
            .show()
    }

    fun FragmentManager.showDurationPicker(initial: Int?, ok: (Int) -> Unit) = numberPicker("作品时长(秒)≥", initial, ok)

    fun FragmentManager.showFansPicker(initial: Int?, ok: (Int) -> Unit) = numberPicker("粉丝数≥", initial, ok)

    fun FragmentManager.showWorkCountPicker(initial: Int?, ok: (Int) -> Unit) = numberPicker("作品数≥", initial, ok)

    /** The agreement: agree (okAction) or not (cancelAction). */
    fun FragmentManager.showCancelable(cancelAction: () -> Unit, okAction: () -> Unit) {
        val activity = host() ?: return
        AlertDialog.Builder(activity)
            .setTitle("《星芽种草任务协议》")
            .setNegativeButton("不同意") { _, _ -> cancelAction() }
            .setPositiveButton("同意") { _, _ -> okAction() }
            .show()
    }

    /**
     * The final confirmation: the notice, the message and one line per reward tier (asked count,
     * price, number of works). right publishes, left and cancel go back; agreementAction clears
     * the agreement when the user goes back.
     */
    fun FragmentManager.showList(
        type: Int,
        tips: String,
        content: String?,
        list: Array<Triple<Long, Long, Long>>,
        left: () -> Unit,
        right: () -> Unit,
        cancel: () -> Unit,
        agreementAction: () -> Unit
    ) {
        val activity = host() ?: return
        val label = if (type == 1) "点赞" else "播放"
        val lines = list.joinToString("\n") { (asked, price, count) -> "$label≥$asked  ¥$price × $count" }
        AlertDialog.Builder(activity)
            .setTitle(tips)
            .setMessage(listOfNotNull(content, lines).joinToString("\n"))
            .setOnCancelListener { cancel(); agreementAction() }
            .setNegativeButton("返回修改") { _, _ -> left(); agreementAction() }
            .setPositiveButton("确认发布") { _, _ -> right() }
            .show()
    }
}
