/*
 * Runs the teleprompter entry screen, where the user types or pastes a script and then starts
 * text, floating or voice prompting. The script text moves through the view model's inputFiled
 * LiveData: clear and paste write to it, and its observer pushes the value into the edit field. A
 * TextWatcher on that field keeps the counter and the paste/clear buttons in step. Each launch
 * button first removes the banner ad, then rejects blank trimmed input with a toast, and only
 * otherwise tracks and routes. A text launch shows an orientation overlay, a floating launch needs
 * overlay permission plus a settings dialog and then starts a service, and a voice launch is
 * capped at 300 characters.
 */
package com.prilanor.android.homemodule.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.widget.PopupWindowCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.ads.ad.fragment.BannerAdvFragment
import com.prilanor.android.ads.model.OutAdConfig
import com.prilanor.android.common.view.ScrollEditText
import com.prilanor.android.homemodule.databinding.ActTeleprompterBinding
import com.prilanor.android.homemodule.ui.dialog.FloatPermissionDialog
import com.prilanor.android.homemodule.ui.dialog.FloatPrompterSettingDialog
import com.prilanor.android.homemodule.ui.floatteleprompter.FloatKeepLiveService
import com.prilanor.android.homemodule.ui.viewmodel.TeleprompterActVM
import com.prilanor.android.ibase.dialog.CommonDialogFragment
import com.prilanor.android.ibase.mvvm.BaseMvvmActivity
import com.prilanor.android.uikit.shape.ShapeFrameLayout
import ads.AdConfig
import ads.AdsManager
import app.diversion.Tracker
import app.network.ApiUrls
import app.res.R
import app.util2.ClipboardUtil
import app.util2.ToastUtil2
import app.util3.setSafeClickDefault
import floatball.FloatPrompter

/**
 * 提词器首页
 */
@SuppressLint("SetTextI18n")
@Route(path = "/teleprompter/index", extras = 10000)
class TeleprompterActivity : BaseMvvmActivity<ActTeleprompterBinding, TeleprompterActVM>() {

    /**
     * Orientation chooser overlay, inflated on the first text-prompt request and afterwards reused
     * by toggling its visibility.
     */
    private var insertView: View? = null

    /**
     * Built on the first tap of the question icon, reused on later taps, and dismissed in
     * onDestroy.
     */
    private var questionPop: PopupWindow? = null

    private val serviceCon: ServiceConnection by lazy(ServiceConnectionFactory)

    override fun getViewModelClass(): Class<TeleprompterActVM> = TeleprompterActVM::class.java

    override fun getLayout(): Int {
        return R.layout.act_teleprompter
    }

    /**
     * Wiring runs before data loading, and the banner fragment is tagged with its simple class
     * name because removeAdv looks it up by that tag.
     */
    override fun afterOnCreate() {
        super.afterOnCreate()
        initEvents()
        onPageStart()
        supportFragmentManager.beginTransaction().replace(R.id.fl_adv_container, BannerAdvFragment(), BannerAdvFragment::class.java.simpleName).commit()
        // Sticky observation delivers the last posted config even if it was posted before this
        // activity subscribed; a showFlag of 0 skips the ad, and a null slot from getAdSlot shows
        // nothing.
        LiveEventBus.get("8", OutAdConfig::class.java)
            .observeSticky(this) {
                if (it.showFlag != 0) {
                    val config = AdConfig(it.showFlag, 1, it.adId, 5000, it.clickLimit, it.type)
                    val ad = (AdsManager.getLazyInstance().value as AdsManager).getAdSlot(this, config, this)
                    ad?.show()
                }
            }
    }

    /**
     * Sets up every listener and observer on the screen; the counter starts at zero out of 5000.
     */
    private fun initEvents() {
        val tvTextCountTip = findViewById<TextView>(R.id.tvTextCountTip)
        tvTextCountTip.setText("0/5000")
        val etInput = findViewById<ScrollEditText>(R.id.etInput)
        etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // The counter uses the untrimmed length, so 12 typed characters show "12/5000". Empty
            // or null text shows paste and hides clear, and any other text does the reverse.
            override fun onTextChanged(charS: CharSequence?, start: Int, before: Int, count: Int) {
                val et = findViewById<TextView>(R.id.tvTextCountTip)
                et.setText("${charS?.toString()?.length ?: 0}/5000")
                if (TextUtils.isEmpty(charS?.toString())) {
                    val tvPaste = findViewById<TextView>(R.id.tvPaste)
                    tvPaste.setVisibility(View.VISIBLE)
                    val tvClear = findViewById<TextView>(R.id.tvClear)
                    tvClear.setVisibility(View.GONE)
                } else {
                    val tvPaste = findViewById<TextView>(R.id.tvPaste)
                    tvPaste.setVisibility(View.GONE)
                    val tvClear = findViewById<TextView>(R.id.tvClear)
                    tvClear.setVisibility(View.VISIBLE)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // Writing into the edit field fires onTextChanged, so clear and paste also refresh the
        // counter and the paste/clear buttons.
        viewModel?.inputFiled?.observe(this) {
            val etInput = findViewById<ScrollEditText>(R.id.etInput)
            etInput.setText(it)
        }
        // A launch extra seeds the field directly, without going through inputFiled.
        intent?.getStringExtra("teleprompter_et_content")?.let { text ->
            val etInput = findViewById<ScrollEditText>(R.id.etInput)
            etInput.setText(text)
        }
        val ivQuestion = findViewById<ImageView>(R.id.ivQuestion)
        ivQuestion.setSafeClickDefault {
            showQuestionPop()
        }
        val tvClear = findViewById<TextView>(R.id.tvClear)
        tvClear.setSafeClickDefault {
            viewModel?.inputFiled?.value = ""
        }
        val tvPaste = findViewById<TextView>(R.id.tvPaste)
        tvPaste.setSafeClickDefault {
            // Clipboard text reaches the edit field only through the inputFiled observer.
            viewModel?.inputFiled?.value = ClipboardUtil.getClipboardText()
        }
        val flTextPrompter = findViewById<ShapeFrameLayout>(R.id.flTextPrompter)
        // The banner ad is removed even when the input is then rejected. The blank check uses
        // trimmed text, so input made only of whitespace is refused.
        flTextPrompter.setSafeClickDefault {
            removeAdv()
            val etInput = findViewById<ScrollEditText>(R.id.etInput)
            val inputText = etInput.text?.trim()
            if (TextUtils.isEmpty(inputText)) {
                ToastUtil2.show("请输入内容再进行提词")
            } else {
                Tracker.track(9)
                portraitOrLandscape()
            }
        }
        val flFloatPrompter = findViewById<ShapeFrameLayout>(R.id.flFloatPrompter)
        flFloatPrompter.setSafeClickDefault {
            removeAdv()
            val etInput = findViewById<ScrollEditText>(R.id.etInput)
            val inputText = etInput.text?.trim()
            if (TextUtils.isEmpty(inputText)) {
                ToastUtil2.show("请输入内容再进行提词")
            } else {
                // Without overlay permission, the permission dialog is shown instead of the
                // settings dialog.
                if (FloatPrompter.checkOverlayPermission(this)) {
                    Tracker.track(9)
                    val settingDialog = FloatPrompterSettingDialog()
                    val etInput = findViewById<ScrollEditText>(R.id.etInput)
                    settingDialog.setFloatText(etInput.text?.trim())
                    // The service start and insertLocal run only when the dialog's open callback
                    // fires, not when the dialog is shown.
                    settingDialog.setOpenListener {
                        startPrompterService()
                        val etInput = findViewById<ScrollEditText>(R.id.etInput)
                        viewModel?.insertLocal(etInput.text?.toString()?.trim() ?: "")
                    }
                    settingDialog.show(supportFragmentManager, "prompter_setting")
                } else {
                    showFloatPermissionDialog()
                }
            }
        }
        val flVoicePrompter = findViewById<ShapeFrameLayout>(R.id.flVoicePrompter)
        flVoicePrompter.setSafeClickDefault {
            removeAdv()
            val etInput = findViewById<ScrollEditText>(R.id.etInput)
            val inputText = etInput.text?.trim()
            if (TextUtils.isEmpty(inputText)) {
                ToastUtil2.show("请输入内容再进行提词")
            } else {
                Tracker.track(9)
                val etInputText = etInput.text?.trim()
                val limit = 300
                // The check uses the trimmed length, so 300 characters pass while 301 open the
                // notice dialog and return early, skipping both insertLocal and navigation.
                if ((etInputText?.length ?: 0) > limit) {
                    CommonDialogFragment.Builder(this)
                        .setLayoutType(2)
                        .setContent("语音提词正在内测,目前只开放到${limit}字,欢迎您反馈需求给我们")
                        .setCancelText("知道了")
                        .setOkButton("进行反馈") {
                            // The feedback button routes to the web view with the base H5 URL plus
                            // the suggestion path.
                            viewModel?.startActivity("/web/webviewActivity", bundleOf("url" to ApiUrls.getBaseH5Url() + "app/suggestion", "isAddSystemParams" to true))
                        }
                        .show()
                    return@setSafeClickDefault
                }
                // Under the limit, the trimmed text is passed to insertLocal and then to the audio
                // page under teleprompter_content.
                viewModel?.insertLocal(etInput.text?.toString()?.trim() ?: "")
                viewModel?.startActivity("/teleprompterAudio/index", bundleOf("teleprompter_content" to etInput.text?.trim().toString()))
            }
        }
    }

    /**
     * Asks the view model for banner data under the "prompter" key and sets up the prompter list.
     */
    private fun onPageStart() {
        viewModel?.getBannerData("prompter")
        viewModel?.setUpPrompterList()
    }

    /**
     * The first call adds the inflated overlay at full size to the android.R.id.content
     * FrameLayout so it covers the screen, and later calls only make it visible again.
     */
    private fun portraitOrLandscape() {
        insertView.let {
            if (it == null) {
                val view = LayoutInflater.from(this@TeleprompterActivity).inflate(R.layout.view_portrait_landscape, null)
                val decorView = this.window.decorView
                val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                (decorView.findViewById(android.R.id.content) as FrameLayout).addView(
                    view,
                    layoutParams
                )
                insertView = view
                // Tapping outside the two options hides the overlay without navigating.
                view.setOnClickListener(HideViewClickListener(view))
                // Portrait passes orientation 0 and landscape passes 1, and each hides the overlay
                // before jumping.
                view.findViewById<LinearLayout>(R.id.llPort)?.apply {
                    this.setSafeClickDefault {
                        view.visibility = View.GONE
                        jumpToPrompterPage(0)
                    }
                }
                view.findViewById<LinearLayout>(R.id.llLand)?.apply {
                    this.setSafeClickDefault {
                        view.visibility = View.GONE
                        jumpToPrompterPage(1)
                    }
                }
            } else {
                it.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Removes the tagged banner fragment if it is present and hides its container; repeat calls
     * find no fragment and only set GONE again.
     */
    private fun removeAdv() {
        supportFragmentManager.findFragmentByTag(BannerAdvFragment::class.java.simpleName)?.apply {
            supportFragmentManager.beginTransaction().remove(this).commit()
        }
        findViewById<FrameLayout>(R.id.fl_adv_container)?.apply {
            this.visibility = View.GONE
        }
    }

    private fun showFloatPermissionDialog() {
        FloatPermissionDialog(this).show(this, "tel_sus_dialog")
    }

    /**
     * The first tap builds a popup with single-line white 10sp text, and the transparent
     * background drawable lets outside touches dismiss it.
     */
    private fun showQuestionPop() {
        questionPop.let {
            if (questionPop == null) {
                val frameLayout = FrameLayout(this)
                frameLayout.setBackgroundResource(R.drawable.bg_pro_question)
                val textView = TextView(this)
                textView.text = "提词器是一款帮助口播类达人拍摄时记词的工具"
                textView.setTextColor(Color.WHITE)
                textView.textSize = 10f
                textView.maxLines = 1
                frameLayout.addView(textView, FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                questionPop = PopupWindow(this)
                questionPop?.contentView = frameLayout
                questionPop?.isOutsideTouchable = true
                questionPop?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // measure(0, 0) passes UNSPECIFIED specs, giving the text's natural width for the
                // x offset.
                frameLayout.measure(0, 0)
                questionPop?.contentView?.post {
                    // An x offset of the icon width minus the popup width lines up the right
                    // edges, so a 300px popup under a 48px icon gives -252.
                    PopupWindowCompat.showAsDropDown(
                        questionPop!!,
                        findViewById<ImageView>(R.id.ivQuestion),
                        -frameLayout.measuredWidth + findViewById<ImageView>(R.id.ivQuestion).width,
                        0,
                        0
                    )
                }
            } else {
                // Reuses the width measured on the first tap, falling back to 0 if there is no
                // content view.
                PopupWindowCompat.showAsDropDown(
                    questionPop!!,
                    findViewById<ImageView>(R.id.ivQuestion),
                    -(questionPop?.contentView?.measuredWidth ?: 0) + findViewById<ImageView>(R.id.ivQuestion).width,
                    0,
                    0
                )
            }
        }
    }

    /**
     * From Android 8.0 (API 26) the platform requires startForegroundService here, and the started
     * service must then call startForeground within a few seconds.
     */
    private fun startPrompterService() {
        val intent = Intent(this, FloatKeepLiveService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent)
        } else {
            startService(intent)
        }
    }

    /**
     * The current trimmed text goes to insertLocal before routing, and the text page receives it
     * together with the chosen orientation.
     */
    private fun jumpToPrompterPage(orientation: Int) {
        val etInput = findViewById<ScrollEditText>(R.id.etInput)
        viewModel?.insertLocal(etInput.text?.toString()?.trim() ?: "")
        val etInputText = etInput.text?.trim().toString()
        viewModel?.startActivity("/teleprompter/text", bundleOf("teleprompter_content" to etInputText, "orientation" to orientation))
    }

    override fun isAddShareButton(): Boolean {
        return true
    }

    /**
     * Runs on every start, so returning from a launched page records the page again.
     */
    override fun onStart() {
        super.onStart()
        trackPage("提词器-示例")
    }

    /**
     * Dismissing first keeps the popup window from staying attached to the destroyed activity.
     */
    override fun onDestroy() {
        questionPop?.dismiss()
        super.onDestroy()
    }
}
