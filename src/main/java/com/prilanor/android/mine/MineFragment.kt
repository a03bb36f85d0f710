/*
 * Builds a profile-style tab screen on a refreshable MVVM base fragment. afterOnCreate wires each
 * feature in turn: a draggable floating button for the server link, network-error handling, the
 * invite popup, status-bar padding, a hidden debug entry and clipboard copying. Invite and copy
 * events come from LiveData on the view model. The debug entry keeps its own tap state in
 * showDebugM, clickCount and lastClickTime.
 */
package com.prilanor.android.mine

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.prilanor.android.mine.R
import app.network.ApiUrls
import app.util2.FloatWindowState
import app.util2.JumpUtil
import app.util2.MmkvStore
import app.util2.ScreenUtils
import app.util2.ToastUtil2
import app.util3.NumberUtils
import com.prilanor.android.common.bean.InvitePopupBean
import com.prilanor.android.common.dialog.InviteDialog
import com.prilanor.android.common.net.NetworkOb
import com.prilanor.android.ibase.mvvm.BaseRefreshMvvmFragment
import com.prilanor.android.ibase.view.DragFloatActionButton
import com.prilanor.android.mine.databinding.FragmentMineBinding
import com.prilanor.android.mine.ui.viewmodel.MineViewModel
import dialog.DialogCallback

class MineFragment : BaseRefreshMvvmFragment<FragmentMineBinding, MineViewModel>(), NetworkOb {

    /**
     * True while the debug entry is active; while it is true, each tap opens the test screen.
     */
    private var showDebugM: Boolean = false
    /**
     * Looked up on the first copyText call and then reused.
     */
    val cbm by lazy { activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager }

    /**
     * Counts taps that each came less than 300 ms after the previous tap.
     */
    private var clickCount = 0
    /**
     * Millisecond timestamp of the last debug-entry tap; 0 until the first tap.
     */
    private var lastClickTime = 0L

    override fun afterOnCreate() {
        super.afterOnCreate()
        addServerButton()
        initNetWorkViewState(this)
        initLiveDataBus()
        initStatusBar()
        initDebugViewLogic()
        initObserver()

    }

    override fun getLayout(): Int = R.layout.fragment_mine

    override fun getViewModelClass(): Class<MineViewModel> = MineViewModel::class.java

    /**
     * Builds the button in code and adds it to flContent; when binding is null, nothing is added.
     */
    fun addServerButton() {
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // 设置布局的 gravity
            gravity = Gravity.END or Gravity.BOTTOM // 放在右下角

            // 设置底部边距和右边距
            bottomMargin = NumberUtils.dpToPx(50)
            rightMargin = FloatWindowState.getRightMargin()
        }

        val cusIconImage = DragFloatActionButton(requireContext())
        cusIconImage.setImageResource(R.drawable.btn_server)
        cusIconImage.scaleType = ImageView.ScaleType.FIT_CENTER
        cusIconImage.setOnClickListener {
            // The link is read from MmkvStore on the first tap and cached for the fragment's
            // lifetime.
            JumpUtil.jumpToParsing(requireContext(), serverLink)
        }

        cusIconImage.tag = "taskmoreBtn"

        // 添加按钮到 FrameLayout 并设置布局参数
        binding?.flContent?.addView(cusIconImage, layoutParams)
    }

    override fun getNetErrorView(): View? {
        return binding?.netErrorView
    }

    /**
     * The invite dialog's onFailed callback also calls this, so a failed invite action triggers a
     * full refresh.
     */
    override fun onRetry() {
        // 网络错误时重新加载
        viewModel?.onRefresh()
    }

    private fun initLiveDataBus() {
        // Each emitted bean opens a new dialog; cancelling tells the view model to stop showing
        // the invite popup.
        viewModel?.invitePopupBean?.observe(this) { bean: InvitePopupBean ->
            InviteDialog.showDialog(requireActivity(), bean)
                .inviteDialogCallback = (object : DialogCallback {
                    override fun onFailed(code: String) {
                        onRetry()
                    }

                    override fun onConfirm() {
                    }

                    override fun onCancel() {
                        viewModel?.setShowInvitePopup(false)
                    }


                })
        }
    }


    private fun initStatusBar() {
        // Sets the placeholder's height to the system status-bar height. Reassigning the params
        // below makes the view lay out again with the new height, which editing the field alone
        // does not do.
        binding?.viewStatusBar?.layoutParams?.apply {
            height = ScreenUtils.statusBarHeight()
        }

        binding?.viewStatusBar?.setLayoutParams(binding?.viewStatusBar?.layoutParams)
    }


    /**
     * 非正式接口地址时显示调试入口；否则快速连续点击 10 次后开启
     */
    private fun initDebugViewLogic() {
        binding?.let {
            val debugEntryBtn = it.tvDebugEntry
            if (debugEntryBtn != null) {
                // Any base URL other than this one turns debug mode on as soon as the view is set
                // up.
                if (ApiUrls.getBaseUrl() != "https://api.demo.example/") {
                    showDebugM = true
                    debugEntryBtn.text = "注意,当前调试模式"
                    debugEntryBtn.setBackgroundColor(Color.parseColor("#44ff0000"))
                } else {
                    showDebugM = false
                    debugEntryBtn.text = ""
                    debugEntryBtn.setBackgroundColor(0)
                }

                debugEntryBtn.setOnClickListener { view: View? ->

                    if (showDebugM) {
                        testEntry()
                        return@setOnClickListener
                    }

                    Log.d(
                        "@@XX",
                        System.currentTimeMillis().toString() + "," + lastClickTime + ",diff=" + (System.currentTimeMillis() - lastClickTime)
                    )
                    // The first tap finds a large gap and resets the count to 0. Each later tap
                    // within 300 ms adds one, so ten taps after that first one reach 10 on the
                    // eleventh tap.
                    if (System.currentTimeMillis() - lastClickTime < 300) {
                        clickCount++
                    } else {
                        clickCount = 0
                    }
                    Log.d("@@XX", "#$clickCount")
                    // Updated after the comparison, so the next tap is measured against this one.
                    lastClickTime = System.currentTimeMillis()
                    if (clickCount >= 10) {
                        showDebugM = true
                        debugEntryBtn.text = "注意,当前调试模式"
                        debugEntryBtn.setBackgroundColor(Color.parseColor("#44ff0000"))
                    } else {
                        // Any tap that leaves the count below ten hides the label and keeps debug
                        // mode off.
                        showDebugM = false
                        debugEntryBtn.text = ""
                        debugEntryBtn.setBackgroundColor(0)
                    }
                }
            }
        }
    }

    private fun initObserver() {
        // Each emission puts the text on the clipboard and shows a toast.
        viewModel?.copyData?.observe(this) { action: String ->
            copyText(action)
        }
    }

    fun testEntry() {
        JumpUtil.jumpToParsing(requireContext(), "/testonly/debugActivity")
    }

    fun copyText(text: String) {
        cbm.setPrimaryClip(ClipData.newPlainText("Label", text))
        ToastUtil2.show("复制成功")
    }

    private val serverLink: String by lazy {
        MmkvStore.instance.getString(
            "mine_server_link",
            ""
        )
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
