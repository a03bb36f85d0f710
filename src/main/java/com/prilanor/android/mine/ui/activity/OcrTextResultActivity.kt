/*
 * Shows recognized text in an editable field, where the user can edit it, copy it to the clipboard
 * or reset it through the view model's orcTextLineHelper. Text arrives from the intent extra
 * orc_result_key or, when an ocr_id extra is present, from successOcrData after checkOrcStatus
 * runs. Each source is saved into the helper and written to the EditText. A TextWatcher then saves
 * every later change back to the helper, so the helper follows the field's current text. When
 * errorOcrData emits a message, it is shown in a dialog.
 */
package com.prilanor.android.mine.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.prilanor.android.ibase.dialog.CommonDialogFragment
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity
import com.prilanor.android.mine.ui.viewmodel.OcrTextResultVM
import com.prilanor.android.uikit.common.QDActionBar
import com.prilanor.android.uikit.common.SafeAreaLayout
import com.prilanor.android.uikit.shape.ShapeTextView
import app.util3.setSafeClickDefault
import mine.R
import app.util2.JumpUtil
import app.util2.ToastUtil2

class OcrTextResultActivity : JetPackBaseVMActivity<OcrTextResultVM>() {

    /**
     * Resolved lazily, so the clipboard service is looked up only on the first copy click.
     */
    val cbm: ClipboardManager by lazy {
        getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getViewModelClass(): Class<OcrTextResultVM> {
        return OcrTextResultVM::class.java
    }

    override fun returnActionBarTitle() = "图片转文字-示例"

    override fun getContentViewLayoutRes(): Int {
        return R.layout.mine_act_result_ocr
    }

    override fun useQDActionBar(): QDActionBar? {
        return findViewById(R.id.barAction)
    }

    override fun afterOnCreate() {
        val statusColor = ContextCompat.getColor(this, R.color.color_F5F7F9)
        findViewById<SafeAreaLayout>(R.id.alContainer)!!.setStatusBarBackgroundColor(statusColor)
        findViewById<QDActionBar>(R.id.barAction).findViewById<View>(R.id.action_bar)
            ?.setBackgroundColor(statusColor)
        // This runs before the TextWatcher below is attached, so this setText does not cause a
        // second save. With no extra, the field stays empty until the view model delivers data.
        intent.getStringExtra("orc_result_key")?.let {
            jetPackBaseVM.orcTextLineHelper.save(it)
            findViewById<EditText>(R.id.etOrcResult).setText(it)
        }

        findViewById<ShapeTextView>(R.id.tvResetLine).apply {
            // The label comes from the helper and is recomputed after every reset click so it
            // matches the helper's state.
            text = jetPackBaseVM.orcTextLineHelper.resetLine()
        }.setOnClickListener {
            jetPackBaseVM.orcTextLineHelper.reset()
            // This setText fires the TextWatcher, which saves the restored content back into the
            // helper.
            findViewById<EditText>(R.id.etOrcResult).setText(jetPackBaseVM.orcTextLineHelper.content)

            findViewById<ShapeTextView>(R.id.tvResetLine).apply {
                text = jetPackBaseVM.orcTextLineHelper.resetLine()
            }
        }
        //复制全文
        findViewById<ShapeTextView>(R.id.tvCopyArticle).setOnClickListener {
            // Copies what the field shows at click time, including any user edits.
            val clipData = ClipData.newPlainText("Label", findViewById<EditText>(R.id.etOrcResult).text.toString())// 将要复制的文字内容放在ClipData类的对象中
            cbm.setPrimaryClip(clipData)
            ToastUtil2.show("复制成功")
        }
        findViewById<EditText>(R.id.etOrcResult).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                jetPackBaseVM.orcTextLineHelper.save(p0?.toString() ?: "")
            }
        })

        val llInvite = findViewById<LinearLayout>(R.id.llInvite)


        llInvite.setSafeClickDefault {
            JumpUtil.invite()
        }

        intent?.let {
            // -1 is the default for a missing extra, so the status check runs only when a task id
            // was passed. For example, ocr_id=42 leads to checkOrcStatus(42).
            val routeId = it.getIntExtra("ocr_id", -1)
            if (routeId != -1) {
                //检测任务状态
                jetPackBaseVM.checkOrcStatus(routeId)
            }
        }
    }

    override fun registerDataObservers() {
        registerNetworkHandleEvent()
        jetPackBaseVM.apply {
            //成功数据
            successOcrData.observe(this@OcrTextResultActivity, Observer {
                //数据
                val ocrText = it.content
                //保存数据
                jetPackBaseVM.orcTextLineHelper.save(ocrText)
                //显示数据
                findViewById<EditText>(R.id.etOrcResult).setText(ocrText)
            })
            //失败数据
            errorOcrData.observe(this@OcrTextResultActivity, Observer {
                showOrcDialog(it)
            })
        }
    }

    /**
     * Both buttons carry the same close label, and no listener is passed for either of them.
     */
    private fun showOrcDialog(content: String) {
        CommonDialogFragment.Builder(this)
            .setLayoutType(0)
            .setContent(content)
            .setCancelText("关闭")
            .setOkText("关闭")
            .show2()
    }

}
