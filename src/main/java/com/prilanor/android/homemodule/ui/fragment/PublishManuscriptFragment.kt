/*
 * Runs a form for composing and publishing a task: budget rows in a CustomMoneyCalcBar, three rule
 * pickers (fans, work count, duration), a title, a deadline, a phone number, an example video
 * link, categories and an agreement tick. Form state lives partly in views and partly in fields
 * (cache key, deadline seconds, phone), which LiveData observers and the activity result fill in.
 * Publishing is a chain. The click validates locally, sets submitStatus to 0 and starts a 4 s
 * timeout, then title check, then optional link check, then submitMission. The server reply in
 * publishResultData may route through recharge, exchange or a confirmation list before a retry.
 * The adapters are lateinit and are created in onViewCreated, so anything that reads them must run
 * after it.
 */
package com.prilanor.android.homemodule.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.common.bean.CashInCheckBean
import com.prilanor.android.common.bean.CashInResp
import com.prilanor.android.common.provider.IPayDialogProvider as PayDialogProvider
import com.prilanor.android.common.widget.CustomMoneyCalcBar
import com.prilanor.android.homemodule.R
import com.prilanor.android.homemodule.ui.activity.PublishManuscriptActivity
import com.prilanor.android.homemodule.ui.adapter.CustomManuscriptAdapter
import com.prilanor.android.homemodule.ui.bean.ReceiverTypeListBean
import com.prilanor.android.homemodule.ui.popup.SelectTypePanel
import com.prilanor.android.homemodule.ui.viewmodel.PublishManuscriptViewModel
import com.prilanor.android.homemodule.view.MarqueeTextView
import com.prilanor.android.homemodule.view.SelectTypeContainer
import com.prilanor.android.homemodule.view.filter.TypeMarkListViewV3
import com.prilanor.android.ibase.dialog.CommonDialogFragment
import com.prilanor.android.ibase.mvvm.JetPackBaseVMFragment
import com.prilanor.android.uikit.dialog.QDCommonCenterDialog
import com.prilanor.android.uikit.shape.ShapeTextView
import dialog.DialogHelper
import app.util3.quickBuildSpan
import app.util3.setSafeClickDefault
import app.util3.setVisibleOrGone
import app.util3.toJson
import pay.PayManager
import pay.PayResult
import app.util.DensityUtil
import app.page.showTip
import app.util2.DateUtils
import com.prilanor.android.ibase.uitls.AppForegroundUtil
import app.util2.JumpUtil
import java.math.BigDecimal
import java.util.HashMap

/**
 * Implements BackPressDispatcher so the host activity can ask, through onBackPress, whether the
 * form differs from its defaults.
 */
class PublishManuscriptFragment : JetPackBaseVMFragment<PublishManuscriptViewModel>(), PublishManuscriptActivity.BackPressDispatcher {
    /**
     * Main-looper handler that serves as the submit timeout. The publish click posts message 1
     * with a 4000 ms delay, and when it fires submitStatus returns to -1 even if no server reply
     * came. onDestroy removes any message still pending.
     */
    private val sendHandler by lazy {
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                // 提交超时后释放提交状态
                if (msg.what == 1) {
                    getViewModel()?.updateSubmitStatus(-1)
                }
            }
        }
    }

    private val gson: Gson by lazy { Gson() }

    /**
     * Template text passed to the manuscript request page as "manuscript_cache_article". It is
     * replaced whenever a "home_change_tougao_article" event arrives, so the next opening of that
     * page shows the latest text.
     */
    private var defaultInputContent = "指定话题：\n\n拍摄形式：\n\n背景音乐：\n\n内容要求："

    /**
     * The three rule adapters are created in initRvFansRequest, initRvWorkRequest and
     * initRvDurationRequest. isUserEdited, submitMission and the detail observer read them and
     * would throw if called before onViewCreated ran those methods.
     */
    private lateinit var mFansRuleAdapter: CustomManuscriptAdapter

    private lateinit var mWorkRuleAdapter: CustomManuscriptAdapter

    private lateinit var mDurationRuleAdapter: CustomManuscriptAdapter

    val finalMoneyBudgetList = listOf("¥1000", "¥2000", "¥3000", "¥5000", "¥10000", "自定义")
    /**
     * Each rule list has three slots. Slot 0 "无" means no requirement and becomes "0" on submit,
     * slot 1 is a fixed threshold, and slot 2 "自定义" is overwritten in the adapter's list with "≥N"
     * once a custom value is chosen.
     */
    val finalFansList = listOf("无", "≥100", "自定义")
    val finalWorkRuleList = listOf("无", "≥10", "自定义")
    val finalDurationRuleList = listOf("无", "≥10", "自定义")

    // ARouter holds no provider for the interface (its one implementation has no route), so the
    // implementation is made here, as the other pay screens make it.
    val iPayDialogProvider: PayDialogProvider by lazy {
        com.prilanor.android.mine.PayDialogProvider()
    }

    //是否同意了协议
    private var agreementChecked = false


    //价格是否正确
    private var isCorrectPrice = true

    //校验单条价格是否合法
    private var isCorrectSinglePrice = false

    /**
     * Empty until the manuscript request page returns RESULT_OK or a loaded task detail carries
     * askCacheKey. While it stays empty, checkTitleAndDateAndMore fails.
     */
    private var mManuscriptCacheFileKey = ""
    /**
     * Deadline in seconds as produced by DateUtils.toSeconds in the deadlineData observer. A value
     * of 0 means no deadline was chosen and blocks submission.
     */
    private var mDeadlineTimestamp: Long = 0L
    /**
     * Set only by the phoneData observer. An empty value blocks submission and marks the phone row
     * red.
     */
    private var mPhone = ""

    // 任务ID (用于编辑模式)
    private var taskId : String = ""
    
    // 是否已经初始化过
    private var initOnce = false

    /**
     * Last local step before submitting. A blank (trimmed) example link submits right away with
     * flag 1. Otherwise the link goes to verifyDouyinLink, and the douyinVerifyData observer
     * submits only when the reply code is 1001.
     */
    private fun checkExampleVideoLegal() {
        val etVideoContent = requireView().findViewById<EditText>(R.id.etExampleWorkDetail)
        val toString = etVideoContent.text.toString()
        val trim = toString.trim()
        if (trim.isEmpty()) {
            submitMission(1)
            return
        }
        getViewModel()!!.verifyDouyinLink(trim)
    }

    /**
     * Checks all four required items without stopping at the first failure, so every missing item
     * is marked red in one pass. Returns false if any check failed.
     */
    private fun checkTitleAndDateAndMore(): Boolean {
        val color = resources.getColor(R.color.color_FF5455)
        var pass = true
        val title = requireView().findViewById<EditText>(R.id.etMissionTitle).text.toString()
        val check = title.trim()
        if (check.isEmpty()) {
            // Focus is cleared and the text emptied so the hint shows in red. When the field
            // regains focus, its focus listener puts the normal hint colour back.
            requireView().findViewById<EditText>(R.id.etMissionTitle).clearFocus()
            requireView().findViewById<EditText>(R.id.etMissionTitle).setText("")
            requireView().findViewById<EditText>(R.id.etMissionTitle).setHintTextColor(color)
            pass = false
        }
        if (mManuscriptCacheFileKey.isEmpty()) {
            requireView().findViewById<TextView>(R.id.tvGotoSettingManuscriptFile).text = "前往设置"
            requireView().findViewById<TextView>(R.id.tvGotoSettingManuscriptFile).setTextColor(color)
            pass = false
        }
        if (mDeadlineTimestamp == 0L) {
            requireView().findViewById<TextView>(R.id.tvGotoSettingDeadline).text = "请选择"
            requireView().findViewById<TextView>(R.id.tvGotoSettingDeadline).setTextColor(color)
            pass = false
        }
        if (mPhone.isEmpty()) {
            requireView().findViewById<TextView>(R.id.tvPhoneDetail).text = "请输入手机号"
            requireView().findViewById<TextView>(R.id.tvPhoneDetail).setTextColor(color)
            pass = false
        }
        return pass
    }

    /**
     * Cost shown to the user is usedMoney plus usedMoney times the rate from getRateString. For
     * example, with usedMoney "1000" and serviceProportion 10 the rate is "0.1", the fee is 100.0,
     * and the result is "1100.0星币". usedMoney must hold a number string; the platformInfo observer
     * checks it is non-empty before calling this.
     */
    private fun getTotalSum(): String {
        val str = getViewModel()?.usedMoney ?: ""
        val bigDecimal = BigDecimal(str)
        var str2 = ""
        getViewModel()?.usedMoney?.let {
            str2 = it
        }
        val totalSub = bigDecimal.add(BigDecimal(str2).multiply(BigDecimal(getRateString())))
        return "${totalSub}星币"
    }

    /**
     * Wires every tap on the form. The question-mark icons forward to their label's click, so each
     * tip is defined once on the label.
     */
    private fun initClickListener() {
        //截止时间
        requireView().findViewById<TextView>(R.id.tvGotoSettingDeadline).setSafeClickDefault {
            getViewModel()!!.selectDeadline(requireActivity())
        }
        //投稿要求
        requireView().findViewById<TextView>(R.id.tvGotoSettingManuscriptFile).setSafeClickDefault {
            // Opens the manuscript request page with request code 2001, passing the current key
            // and template. onActivityResult stores the key that comes back.
            JumpUtil.openUrlForResultWithBundle(
                activity, "/manuscript/manuscriptRequest",
                2001,
                bundleOf(
                    "manuscript_cache_file_key" to mManuscriptCacheFileKey,
                    "manuscript_cache_article" to defaultInputContent
                )
            )
        }
        //电话
        requireView().findViewById<TextView>(R.id.tvPhoneDetail).setSafeClickDefault {
            with(DialogHelper) {
                // The dialog hands the entered phone, code and callback to the view model's
                // bindPhone. The empty second lambda does nothing.
                childFragmentManager.showPhoneDialog({ phone, code, callback -> getViewModel()!!.bindPhone(phone, code, callback) }, {})
            }
        }
        //核心计算视图
        requireView().findViewById<CustomMoneyCalcBar>(R.id.customMoneyCalcBar).setTotalMoneyWatchListener { total, allLikePushNum, isCorrectPrice1, isZero ->
            val likeNumHintDetail = if (allLikePushNum == "0") "X" else allLikePushNum
            // The calc bar reports the new total, the summed count, whether the total fits the
            // budget and whether any single price is zero. A count of "0" is displayed as "X".
            requireView().findViewById<TextView>(R.id.tvProvideWorkCountDetail).text = likeNumHintDetail
            // usedMoney has to be updated before getTotalSum runs, because getTotalSum reads it.
            // Otherwise the cost label would show the previous total.
            getViewModel()?.updateUsedMoney(total)
            requireView().findViewById<TextView>(R.id.tvTotalCost).text = getTotalSum()
            // Both flags are only stored here and only read by the publish click, which refuses to
            // submit unless both are true.
            this.isCorrectPrice = isCorrectPrice1
            this.isCorrectSinglePrice = !isZero
        }

        //协议
        requireView().findViewById<TextView>(R.id.tvReadAgreement).setSafeClickDefault(action = {
            showAgreementDialog()
        })
        // The tick icon does not toggle on its own. It opens the agreement dialog, and only that
        // dialog's buttons change agreementChecked and the icon state.
        requireView().findViewById<ImageView>(R.id.ivSelectStatus).setSafeClickDefault(action = {
            requireView().findViewById<TextView>(R.id.tvReadAgreement).callOnClick()
        })



        requireView().findViewById<ImageView>(R.id.ivPhoneQuestion).setSafeClickDefault(action = {
            activity?.let {
                it.showTip("此联系方式仅用于平台联系发布者")
            }
        })


        requireView().findViewById<ImageView>(R.id.ivExampleWorkQuestion).setSafeClickDefault(action = {
            activity?.let {
                it.showTip("示例作品会展示给接单人，作为参考")
            }
        })


        requireView().findViewById<TextView>(R.id.tvBgMusic).setSafeClickDefault(action = {
            activity?.let {
                it.showTip("接单人可打开此背景音乐，如有使用要求请在种草要求中说明")
            }
        })
        requireView().findViewById<ImageView>(R.id.ivBgMusic).setSafeClickDefault(action = {
            requireView().findViewById<TextView>(R.id.tvBgMusic).callOnClick()
        })

        requireView().findViewById<TextView>(R.id.tvTitleDefine).setSafeClickDefault(action = {
            activity?.let {
                it.showTip("您要求投稿接单人在视频标题中必须包含的文字")
            }
        })
        requireView().findViewById<ImageView>(R.id.ivTitleDefine).setSafeClickDefault(action = {
            requireView().findViewById<TextView>(R.id.tvTitleDefine).callOnClick()
        })

        requireView().findViewById<TextView>(R.id.tvTypeDefine).setSafeClickDefault(action = {
            activity?.let {
                it.showTip("您要求投稿接单人必须在这些类目内")
            }
        })
        requireView().findViewById<ImageView>(R.id.ivTypeDefine).setSafeClickDefault(action = {
            requireView().findViewById<TextView>(R.id.tvTypeDefine).callOnClick()
        })
        requireView().findViewById<SelectTypeContainer>(R.id.flSelectType).setSafeClickDefault(action = {
            showSelectType()
        })

        // On losing focus, a title longer than 10 characters has its cursor moved to the start so
        // the beginning stays visible. On gaining focus, the hint colour is reset after the red
        // set by checkTitleAndDateAndMore.
        requireView().findViewById<EditText>(R.id.etMissionTitle).setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                if (requireView().findViewById<EditText>(R.id.etMissionTitle).text.length > 10) {
                    requireView().findViewById<EditText>(R.id.etMissionTitle).setSelection(0)
                }
            } else {
                requireView().findViewById<EditText>(R.id.etMissionTitle).setHintTextColor(resources.getColor(R.color.color_5A5A62))
            }
        }

        requireView().findViewById<TextView>(R.id.tvIsPublic).setSafeClickDefault(action = {
            activity?.let {
                it.showTip("若公开，已报名的投稿会公开给其他接单人")
            }
        })

        // Forwards to the public-switch label so both show the same tip.
        requireView().findViewById<ImageView>(R.id.ivIsPublish).setSafeClickDefault(action = {
            requireView().findViewById<TextView>(R.id.tvIsPublic).performClick()
        })

        // Publish pipeline. It checks the agreement, then zero values in the budget rows, then the
        // budget and price flags, then the required fields, then the submitStatus gate. After that
        // it arms the timeout and starts title verification, whose observer continues the chain.
        requireView().findViewById<ShapeTextView>(R.id.tvPublish).setSafeClickDefault {
            //未同意协议时先弹出协议
            if (agreementChecked) {
                //遍历所有的数据，有0的情况下提示用户改正
                var loop = true
                // forEach cannot break, so the loop flag turns later iterations into no-ops once a
                // row with price, askFavoriteCount or totalCount equal to 0 is found. For example,
                // with rows (price 20, 100, 5) and (0, 50, 3), the second row shows the error and
                // scrolls to the top.
                requireView().findViewById<CustomMoneyCalcBar>(R.id.customMoneyCalcBar).moneyBarList.forEach {
                    if (!loop) {
                        return@forEach
                    }
                    loop = if (it.price == 0L || it.askFavoriteCount == 0L || it.totalCount == 0L) {
                        requireView().findViewById<TextView>(R.id.tvCalcDetailError).text = "请将0改为正确数值"
                        requireView().findViewById<TextView>(R.id.tvCalcDetailError).setVisibleOrGone(true)
                        requireView().findViewById<NestedScrollView>(R.id.nsvRoot).smoothScrollTo(0, 0)
                        false
                    } else {
                        true
                    }
                }
                if (!loop) {
                    return@setSafeClickDefault
                } else {
                    // When both flags fail, the budget message takes priority over the per-row
                    // minimum message.
                    if (isCorrectPrice && isCorrectSinglePrice) {
                        requireView().findViewById<TextView>(R.id.tvCalcDetailError).setVisibleOrGone(false)
                        //提交之前，再次校验
                        if (!checkTitleAndDateAndMore()) {
                            // Scrolls to a large y that NestedScrollView limits to its end,
                            // bringing the lower required fields into view.
                            requireView().findViewById<NestedScrollView>(R.id.nsvRoot).smoothScrollTo(0, 50000)
                            return@setSafeClickDefault
                        }
                        // -1 means idle. Any other value means a submission is already in flight,
                        // so repeated taps are ignored until a result, the timeout or a dialog
                        // action sets -1 again.
                        if (getViewModel()!!.submitStatus != -1) {
                            return@setSafeClickDefault
                        }
                        // Removing before posting keeps at most one pending timeout, restarting
                        // the 4 s window on each accepted tap.
                        sendHandler.removeMessages(1)
                        sendHandler.sendEmptyMessageDelayed(1, 4000L)
                        // Status 0 marks the submission as started before verifyTitle. The
                        // titleVerifyData observer then continues to checkExampleVideoLegal.
                        getViewModel()!!.updateSubmitStatus(0)
                        getViewModel()!!.verifyTitle(requireView().findViewById<EditText>(R.id.etMissionTitle).text.toString())
                    } else {
                        if (!isCorrectPrice) {
                            requireView().findViewById<TextView>(R.id.tvCalcDetailError).text = "*超过预算，请调整"
                        } else {
                            requireView().findViewById<TextView>(R.id.tvCalcDetailError).text = "每条价格最少为10"
                        }
                        requireView().findViewById<TextView>(R.id.tvCalcDetailError).setVisibleOrGone(true)
                        requireView().findViewById<NestedScrollView>(R.id.nsvRoot).smoothScrollTo(0, 0)
                    }
                }
            } else {
                // Without agreement nothing is submitted. After the user accepts in the dialog,
                // publish must be tapped again.
                showAgreementDialog()
            }
        }
    }

    /**
     * 初始化作品时长要求的点选
     */
    private fun initRvDurationRequest() {
        // Three options in a 3-column grid, with "无" preselected. Tapping the custom slot opens a
        // picker seeded from that slot's current label.
        mDurationRuleAdapter = CustomManuscriptAdapter()
        mDurationRuleAdapter.setDataList(finalDurationRuleList)
        mDurationRuleAdapter.setSelectPosition(0)
        requireView().findViewById<RecyclerView>(R.id.rvDurationRule).layoutManager = GridLayoutManager(requireContext(), 3)
        requireView().findViewById<RecyclerView>(R.id.rvDurationRule).adapter = mDurationRuleAdapter
        mDurationRuleAdapter.setOnCustomClickListener { s -> //监听到输入框的点击
            val lastItemValue = getLastItemValue(s)
            with(DialogHelper) {
                childFragmentManager.showDurationPicker(lastItemValue, {
                    // The picked value replaces slot 2's label and slot 2 becomes selected.
                    // itemCount - 1 is 2 because the list has three items.
                    mDurationRuleAdapter.getDataList()[2] = "≥$it"
                    mDurationRuleAdapter.setSelectPosition(mDurationRuleAdapter.itemCount - 1)
                    mDurationRuleAdapter.notifyDataSetChanged()
                })
            }
        }
    }

    /**
     * 初始化粉丝数量的点选
     */
    private fun initRvFansRequest() {
        mFansRuleAdapter = CustomManuscriptAdapter()
        mFansRuleAdapter.setDataList(finalFansList)
        mFansRuleAdapter.setSelectPosition(0)
        requireView().findViewById<RecyclerView>(R.id.rvFansRule).layoutManager = GridLayoutManager(requireContext(), 3)
        requireView().findViewById<RecyclerView>(R.id.rvFansRule).adapter = mFansRuleAdapter
        mFansRuleAdapter.setOnCustomClickListener { s -> //监听到输入框的点击
            val lastItemValue = getLastItemValue(s)
            with(DialogHelper) {
                childFragmentManager.showFansPicker(lastItemValue, {
                    // Same pattern as the duration picker. For example, picking 500 turns slot 2
                    // into "≥500", which submitMission later sends as "500".
                    mFansRuleAdapter.getDataList()[2] = "≥$it"
                    mFansRuleAdapter.setSelectPosition(mFansRuleAdapter.itemCount - 1)
                    mFansRuleAdapter.notifyDataSetChanged()
                })
            }
        }

    }

    /**
     * 初始化作品数量要求的点选
     */
    private fun initRvWorkRequest() {
        mWorkRuleAdapter = CustomManuscriptAdapter()
        mWorkRuleAdapter.setDataList(finalWorkRuleList)
        mWorkRuleAdapter.setSelectPosition(0)
        requireView().findViewById<RecyclerView>(R.id.rvWorkRule).layoutManager = GridLayoutManager(getContext(), 3)
        requireView().findViewById<RecyclerView>(R.id.rvWorkRule).adapter = mWorkRuleAdapter
        mWorkRuleAdapter.setOnCustomClickListener { s -> //监听到输入框的点击
            val lastItemValue = getLastItemValue(s)
            with(DialogHelper) {
                childFragmentManager.showWorkCountPicker(lastItemValue, {
                    // Same pattern for the work-count requirement, writing "≥N" into slot 2 and
                    // selecting it.
                    mWorkRuleAdapter.getDataList()[2] = "≥$it"
                    mWorkRuleAdapter.setSelectPosition(mWorkRuleAdapter.itemCount - 1)
                    mWorkRuleAdapter.notifyDataSetChanged()
                })
            }
        }

    }

    /**
     * 刚进来的时候初始化默认数据
     */
    private fun initViewInfo() {
        // Agreement line is the plain lead-in followed by the agreement title in a coloured span.
        val highlightText = SpannableStringBuilder()
        highlightText.append("我已阅读并同意").append(
            quickBuildSpan("《星芽种草任务协议》", ForegroundColorSpan(resources.getColor(R.color.color_5657F0)))
        )
        requireView().findViewById<TextView>(R.id.tvReadAgreement).text = highlightText
        requireView().findViewById<TextView>(R.id.tvReadAgreement).movementMethod = LinkMovementMethod()

        // Category tag layout is three per line, with widths and gaps given in dp and converted to
        // pixels.
        requireView().findViewById<TypeMarkListViewV3>(R.id.typeSelectType).getItemConfig().apply {
            setLineCount(3)
            setItemWidth(DensityUtil.dpToPx(60))
            setHorizontalSpace(DensityUtil.dpToPx(4))
            setTopSpace(DensityUtil.dpToPx(23))
            setVerticalSpace(DensityUtil.dpToPx(4))
        }

    }

    /**
     * 此Fragment内是否存在用户对UI的元素进行了编辑
     */
    private fun isUserEdited(): Boolean {
        // Returns true at the first value that differs from the form's defaults. The default title
        // "抖音投稿" and an empty title both count as unedited. Relies on the adapters already
        // existing.
        if (requireView().findViewById<CustomMoneyCalcBar>(R.id.customMoneyCalcBar).isEdited()) {
            return true
        }
        if (mFansRuleAdapter.getSelectPosition() != 0) {
            return true
        }
        if (mWorkRuleAdapter.getSelectPosition() != 0) {
            return true
        }
        if (mDurationRuleAdapter.getSelectPosition() != 0) {
            return true
        }
        val title = requireView().findViewById<EditText>(R.id.etMissionTitle).text.toString()
        if (title.isNotEmpty() && title != "抖音投稿") {
            return true
        }
        if (mManuscriptCacheFileKey.isNotEmpty()) {
            return true
        }
        if (mDeadlineTimestamp != 0L) {
            return true
        }
        if (mPhone.isNotEmpty()) {
            return true
        }

        if (requireView().findViewById<EditText>(R.id.etExampleWorkDetail).text.toString().isNotEmpty()) {
            return true
        }
        return false
    }

    /**
     * Accepting sets the flag and selects the tick icon, and cancelling clears both. Apart from
     * the confirmation list's agreementAction, this is the only place the flag changes.
     */
    private fun showAgreementDialog() {
        with(DialogHelper) {
            childFragmentManager.showCancelable(
                cancelAction = {
                    agreementChecked = false
                    requireView().findViewById<ImageView>(R.id.ivSelectStatus).setSelected(false)
                },
                okAction = {
                    agreementChecked = true
                    requireView().findViewById<ImageView>(R.id.ivSelectStatus).setSelected(true)
                })
        }
    }

    /**
     * 展示选择类目界面
     */
    private fun showSelectType() {
        // Passes the previous selection as JSON so the panel can reopen with it. Confirm goes to
        // dealSelectType, and cancel leaves everything unchanged.
        val jsonStr = getViewModel()?.selectTypeJson
        getContext()?.let {
            val selectTypeManger = SelectTypePanel.newInstance(jsonStr)
            selectTypeManger.typeSelectCallback = object : SelectTypePanel.TypeSelectCallback {
                override fun onConfirm(itemList: ReceiverTypeListBean) {
                    dealSelectType(itemList)
                }
                override fun cancel() {
                    //取消选择直接到这里
                }
            }
            selectTypeManger.show(it, "select_type_pop")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun afterOnCreateView() {
    }

    /**
     * All observers use the fragment itself as lifecycle owner. Together they carry the results of
     * every asynchronous view-model call back into the form and the submit chain.
     */
    override fun registerDataObservers() {
        //拿详情过来
        getViewModel()!!.postingDetailData.observe(this) {
            //初始化默认选项
            setRuleSelectionByName(it.askAwemeCount, mWorkRuleAdapter)
            // Restores each rule picker from the loaded task's numbers. See setRuleSelectionByName
            // for how a number maps to a slot.
            setRuleSelectionByName(it.askFansCount, mFansRuleAdapter)
            setRuleSelectionByName(it.askAwemeDuration, mDurationRuleAdapter)
            //初始化任务档次
            requireView().findViewById<CustomMoneyCalcBar>(R.id.customMoneyCalcBar).initMoneyBars(it.moneyBarList)

            //任务标题设置
            requireView().findViewById<EditText>(R.id.etMissionTitle).setText(it.title)

            requireView().findViewById<EditText>(R.id.etDyMusicLink).setText(it.dyMusicLink)
            requireView().findViewById<EditText>(R.id.etTitleDefine).setText(it.askVideoTitle)

            //投稿要求设置
            it.askCacheKey?.let {key ->
                mManuscriptCacheFileKey = key
                requireView().findViewById<TextView>(R.id.tvGotoSettingManuscriptFile).text = "已完成"
                requireView().findViewById<TextView>(R.id.tvGotoSettingManuscriptFile).setTextColor(resources.getColor(R.color.color_5E5E5E))
            }

            //手机号同步
            getViewModel()!!.phoneData.postValue(it.phone)
            // The end time is formatted with the same pattern the deadlineData observer parses, so
            // it comes back as seconds.
            val time = DateUtils.formatTimestampString("${it.taskEndTime}", "yyyy-MM-dd HH:mm:ss")
            getViewModel()!!.deadlineData.postValue(time)

            //拿到信息以后同步短视频
            rootView.findViewById<SwitchCompat>(R.id.scPublicBn).isChecked = it.isOpenVideo == 1

            //类目选择的展示
            if (!it.tagList.isNullOrEmpty()) {
                // Loaded tags go through the same path as a panel confirmation, which also
                // refreshes the view model's tag JSON and ids.
                val dealSelectType = ReceiverTypeListBean(it.tagList)
                dealSelectType(dealSelectType)
            }

            //视频示例设置
            val dyVideoLink = it.dyVideoLink
            if (!dyVideoLink.isNullOrEmpty()) {
                requireView().findViewById<EditText>(R.id.etExampleWorkDetail).setText(dyVideoLink)
            }
        }

        // Pair of exchange info and an amount. When a rate is present, the exchange runs for that
        // amount, and exchangeResultData then resubmits with flag 1.
        getViewModel()!!.initData.observe(this) {
            if (it.first != null) {
                if (it.first!!.exchange!!.rate != null) {
                    getViewModel()!!.exchangeCoin(it.second, it.first!!.exchange?.rate!!.toDouble())
                }
            }
        }

        getViewModel()!!.exchangeResultData.observe(this) {
            submitMission(1)
        }

        // Shows the chosen deadline and converts it to seconds for submission, using the
        // "yyyy-MM-dd HH:mm:ss" pattern.
        getViewModel()!!.deadlineData.observe(this) {
            requireView().findViewById<TextView>(R.id.tvGotoSettingDeadline).text = it
            requireView().findViewById<TextView>(R.id.tvGotoSettingDeadline).setTextColor(resources.getColor(R.color.color_5E5E5E))
            mDeadlineTimestamp = DateUtils.toSeconds(DateUtils.parseDate(it, "yyyy-MM-dd HH:mm:ss"))
        }

        getViewModel()!!.hintData.observe(this) { }
        getViewModel()!!.phoneData.observe(this) {
            requireView().findViewById<TextView>(R.id.tvPhoneDetail).text = it
            requireView().findViewById<TextView>(R.id.tvPhoneDetail).setTextColor(resources.getColor(R.color.color_5E5E5E))
            mPhone = it
        }

        //标题检测
        getViewModel()!!.titleVerifyData.observe(this) {
            // A flagged title is replaced with the server's taskContent and an error is shown.
            // This branch does not reset submitStatus, so the 4 s timeout frees the next tap.
            if (it.taskContentIsViolate == 1) {
                requireView().findViewById<EditText>(R.id.etMissionTitle).setText(it.taskContent)
                requireView().findViewById<TextView>(R.id.tvMissionTitleError).setVisibleOrGone(true)
            } else {
                requireView().findViewById<TextView>(R.id.tvMissionTitleError).setVisibleOrGone(false)
                checkExampleVideoLegal()
            }
        }

        //示例作品
        getViewModel()!!.douyinVerifyData.observe(this) {
            // Only code 1001 continues to submission. Any other code shows a dialog, and the
            // timeout later releases the submit status.
            if (it.code == 1001) {
                //通过
                submitMission(1)
            } else {
                QDCommonCenterDialog()
                    .setTitle("示例作品不是抖音视频链接，\n请检查")
                    .setRightClickListener("确定")
                    .show(AppForegroundUtil.topActivity)
            }
        }

        //发布结果
        getViewModel()!!.publishResultData.observe(this) {
            // Every reply first frees the submit gate. The branches then decide whether to retry:
            // recharge (40001), exchange (40002), confirm a list (1003), success (1001) or a
            // message (4002).
            getViewModel()?.updateSubmitStatus(-1)
            if (it.code == 40001) {
                getViewModel()?.updateSubmitStatus(-1)
                // Recharge path. A successful top-up in the pay dialog resubmits with flag 1.
                // Error code 4004 shows nothing, 6001 shows the cancel dialog, and any other code
                // shows the failure dialog.
                QDCommonCenterDialog()
                    .setContent(it.message)
                    .setRightClickListener("我再想想")
                    .setLeftClickListener("充值", { fragment, view ->
                        iPayDialogProvider.showQbDialog(activity, it.coin.orEmpty(), it.data.orEmpty(), { submitMission(1) }) { code ->
                            if (code != 4004) {
                                if (code != 6001) {
                                    showPayFailDialog()
                                } else {
                                    showCancelDialog()
                                }
                            }
                        }
                        fragment.dismiss()
                    }).show(childFragmentManager, "show_pay")
            } else if (it.code == 40002) {
                getViewModel()?.updateSubmitStatus(-1)
                QDCommonCenterDialog()
                    .setContent(it.message)
                    .setRightClickListener("我再想想")
                    .setLeftClickListener("兑换", { fragmet, view ->
                        if (getViewModel()!!.initData.value == null) {
                            // Without cached exchange info, it is loaded first and the initData
                            // observer performs the exchange. Otherwise the cached rate is used
                            // right away.
                            getViewModel()!!.loadExchangeInfo(it.data)
                        } else {
                            getViewModel()!!.exchangeCoin(
                                it.data,
                                getViewModel()!!.initData.value!!.first!!
                                    .exchange?.rate!!.toDouble()
                            )
                        }
                        fragmet.dismiss()
                    }).show(childFragmentManager, "show_change_coin")
            } else if (it.code == 1003) {
                //需要在此处进行二次确认
                with(DialogHelper) {
                    // Confirmation list. Left frees the gate for another try, and right sets
                    // status 2 and submits with flag 2. Closing the dialog frees the gate unless
                    // right already set 2. agreementAction clears the agreement tick.
                    childFragmentManager.showList(
                        type = getAskType(),
                        tips = it.importantNotice ?: "",
                        content = it.message,
                        list = it.taskAwemeBOList.map { b -> Triple(b.askFavoriteCount, b.price, b.totalCount) }.toTypedArray(),
                        left = {
                            //当用户选择了重新确认时，需要重新给一次投稿的机会
                            getViewModel()?.updateSubmitStatus(-1)
                        },
                        right = {
                            getViewModel()?.updateSubmitStatus(2)
                            submitMission(2)
                        },
                        cancel = {
                            //弹窗关闭时，若未进入确认提交则重置提交状态
                            if (getViewModel()?.submitStatus == 2) {
                                //不做处理
                            } else {
                                getViewModel()?.updateSubmitStatus(-1)
                            }
                        },
                        agreementAction = {
                            agreementChecked = false
                            requireView().findViewById<ImageView>(R.id.ivSelectStatus).setSelected(false)
                        }
                    )
                }
            } else if (it.code == 1001) {
                getViewModel()?.updateSubmitStatus(-1)
                // Success dialog. One button finishes the activity, and the other opens the task
                // whose id is in data and then finishes the activity, or only dismisses when data
                // is empty.
                QDCommonCenterDialog()
                    .setTitle("发布成功")
                    .setContent(it.message)
                    .setRightClickListener("回到首页", { dialog, _ ->
                        dialog.activity?.finish()
                        dialog.dismiss()
                    })
                    .setLeftClickListener("查看此任务", { dialog, _ ->
                        if (!it.data.isNullOrEmpty()) {
                            JumpUtil.jumpToParsing(requireContext(), it.data)
                            activity?.finish()
                        }
                        dialog.dismiss()
                    }).show(childFragmentManager, "show_check_task")
            } else if (it.code == 4002) {
                QDCommonCenterDialog()
                    .setContent(it.message)
                    .setRightClickListener("确定")
                    .show(requireContext(), "dy_music_dialog")
                getViewModel()?.updateSubmitStatus(-1)
            }

        }

        // Launches Alipay with the order info. Success opens the check page with status 1. Error
        // 6001 shows the cancel dialog, and any other error opens the check page with status 2,
        // passing the result map as JSON when present.
        getViewModel()!!.cashInData.observe(this) { it ->
            PayManager.aliPay(requireActivity(), it.orderInfo, object : PayResult {
                override fun onSuccess(map: Map<String, String>?) {
                    //跳转到对应的支付记录页面
                    it.jumpToCheckActivity(1, map?.let { toJson(it) })
                }

                override fun onError(errorCode: Int, msg: String?, map: Map<String, String>?) {
                    when (errorCode) {
                        6001 -> showCancelDialog()
                        else -> {
                            it.jumpToCheckActivity(2, map?.let { toJson(it) })
                        }
                    }
                }
            })
        }

        //平台公告设置
        getViewModel()!!.platformInfoData.observe(this) {
            // Fills the notices and the service-fee line.
            requireView().findViewById<MarqueeTextView>(R.id.mtView).text = it.importantNotice1 ?: ""
            requireView().findViewById<TextView>(R.id.tvWarmHint).text = it.warmPrompt ?: ""
            requireView().findViewById<TextView>(R.id.tvImportantHint).text = it.importantNotice2 ?: ""
            setPlatformTax(it.serviceProportion)
            // The rate depends on serviceProportion, so an already entered total is recalculated
            // once platform info arrives.
            if (!getViewModel()?.usedMoney.isNullOrEmpty()) {
                requireView().findViewById<TextView>(R.id.tvTotalCost).text = getTotalSum()
            }
        }

        //投稿要求内容更新
        LiveEventBus.get("home_change_tougao_article", String::class.java).observe(this) {
            // Keeps the latest text so the next opening of the request page starts from it.
            defaultInputContent = it
        }
    }

    /**
     * Maps position 0 to askType 1 and any other position to 2. The same position also picks the
     * placeholder in setPlaceholderText.
     */
    fun getAskType(): Int {
        return if (position == 0) 1 else 2
    }

    /**
     * 获取费率
     */
    fun getRateString(): String {
        // Converts the percentage to a fraction: 10 gives "0.1" and 5 gives "0.05". Dividing by
        // 100 always terminates, so divide needs no rounding mode. Without platform info the rate
        // is "0" and the total equals usedMoney.
        val bean = getViewModel()?.platformInfoData?.value
        val serviceProportion = bean?.serviceProportion
        return if (serviceProportion != null) BigDecimal(serviceProportion.toString()).divide(BigDecimal(100)).toString() else "0"
    }

    /**
     * Returns true when the form holds edits, which onBackPress passes on to the activity.
     */
    fun onActionBarArrowsLis(): Boolean {
        return isUserEdited()
    }

    /**
     * Both buttons have empty actions, so either one only closes the dialog.
     */
    fun showCancelDialog() {
        CommonDialogFragment.Builder(requireActivity()).setType(3).setTitle("您已取消充值")
            .setContent("若有疑问请点击下方按钮,\n联系专业客服")
            .setLeftButton("联系客服") { }
            .setRightButton("确定") { }
            .show()
    }

    /**
     * Same layout as the cancel dialog, with empty button actions.
     */
    fun showPayFailDialog() {
        CommonDialogFragment.Builder(requireActivity()).setType(3).setTitle("充值失败")
            .setContent("请点击下方咨询客服")
            .setLeftButton("联系客服") { }
            .setRightButton("确定") { }
            .show()
    }

    override fun getViewModelClass(): Class<PublishManuscriptViewModel> {
        return PublishManuscriptViewModel::class.java
    }

    private var position: Int = 0
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listener and list setup runs once per created view. Platform info and the task
        // detail load on every view creation.
        if (!initOnce) {
            // initOnce is cleared in onDestroyView, so a recreated view gets its listeners and
            // adapters again.
            initOnce = true
            initClickListener()
            initRvFansRequest()
            initRvWorkRequest()
            initRvDurationRequest()
            initViewInfo()
        }

        // Arguments are read on every view creation. The task detail is loaded only in edit mode,
        // when a taskId is present.
        getViewModel()?.loadPlatformInfo()
        position = arguments?.getInt("position", 0) ?: 0
        taskId = arguments?.getString("taskId") ?: ""
        setPlaceholderText(position)

        if (taskId.isNotEmpty()) {
            getViewModel()?.loadPostingDetail(taskId)
        }
    }

    private fun setPlaceholderText(position: Int) {
        // Position 0 asks for like counts and any other position asks for play counts, matching
        // getAskType.
        rootView.findViewById<TextView>(R.id.etGoodNum).text = if (position == 0) "要求点赞量" else "要求播放量"
    }


    /**
     * Delegates to isUserEdited, so the dispatcher answer is true whenever anything differs from
     * the defaults.
     */
    override fun onBackPress(): Boolean {
        return onActionBarArrowsLis()
    }

    override fun getRootViewLayout(): Int {
        return R.layout.fg_publish_manuscript
    }

    /**
     * Builds the service-fee sentence with the percentage in red. For example, 10 gives
     * "包含10%服务费，有作品投稿后收取".
     */
    private fun setPlatformTax(tax : Int)  {
        val detailRule = SpannableStringBuilder()
        detailRule.append("包含").append(
                quickBuildSpan("$tax%", ForegroundColorSpan(resources.getColor(R.color.color_FF5455)))
            ).append("服务费，有作品投稿后收取")
        requireView().findViewById<TextView>(R.id.tvRule).text = detailRule
    }

    /**
     * Collects the whole form into the request map and calls publish. Flag 1 is used for first and
     * retried submissions, and flag 2 after the confirmation list. Optional fields are added only
     * when non-blank.
     */
    private fun submitMission(flag: Int) {
        val map = HashMap<String, Any>()
        map["taskMoneyDetail"] = requireView().findViewById<CustomMoneyCalcBar>(R.id.customMoneyCalcBar).moneyBarList
        // The selected label becomes a number string: "≥100" becomes "100" and "无" becomes "0".
        map["askFansCount"] = mFansRuleAdapter.getDataList()[mFansRuleAdapter.getSelectPosition()].replace("≥", "").replace("无", "0")
        map["askAwemeCount"] = mWorkRuleAdapter.getDataList()[mWorkRuleAdapter.getSelectPosition()].replace("≥", "").replace("无", "0")
        map["askAwemeDuration"] = mDurationRuleAdapter.getDataList()[mDurationRuleAdapter.getSelectPosition()].replace("≥", "").replace("无", "0")
        // Seconds value from the deadlineData observer. checkTitleAndDateAndMore has already
        // rejected 0.
        map["taskEndTime"] = mDeadlineTimestamp
        map["taskTitle"] = requireView().findViewById<EditText>(R.id.etMissionTitle).text.toString()
        map["askCacheKey"] = mManuscriptCacheFileKey
        map["phone"] = mPhone
        val exampleWorkDetailText = requireView().findViewById<EditText>(R.id.etExampleWorkDetail).text.toString()
        if (exampleWorkDetailText.trim().isNotEmpty()) {
            map["dyVideoLink"] = exampleWorkDetailText.trim()
        }
        // usedMoney must already be set, which the calc bar listener does on every total change.
        map["coin"] = getViewModel()?.usedMoney!!

        val askVideoTitle = requireView().findViewById<EditText>(R.id.etTitleDefine).text.toString()
        val askVideoTitleText = askVideoTitle.trim()
        if (askVideoTitleText.isNotEmpty()) {
            map["askVideoTitle"] = askVideoTitleText
        }

        val musicLink = rootView.findViewById<EditText>(R.id.etDyMusicLink).text.toString()
        val musicLinkText = musicLink.trim()
        if (musicLinkText.isNotEmpty()) {
            map["musicUrl"] = musicLinkText
        }

        // tagIds is sent only once a category selection has set it. A confirmation with no tags
        // sends "".
        getViewModel()?.tagIds?.let {
            map["tagIds"] = it
        }

        map["askType"] = getAskType()

        val button =  requireView().findViewById<SwitchCompat>(R.id.scPublicBn)
        // The public switch is sent as 1 for on and 0 for off.
        map["isOpenVideo"] = if (button.isChecked) 1 else 0
        getViewModel()!!.publish(flag, map)
    }

    /**
     * 解析选项中的数值，自定义项返回null
     */
    private fun getLastItemValue(s: String): Int? {
        // Picker seed for the custom slot: "自定义" returns null, "≥10" returns 10, and a plain "25"
        // returns 25.
        var lastItemValue: Int? = null
        if (s != "自定义") {
            if (s.startsWith("≥")) {
                lastItemValue = s.subSequence(1, s.length).toString().toInt()
            } else {
                lastItemValue = s.toInt()
            }
        }
        return lastItemValue
    }

    fun setRuleSelectionByName(num: String, adapter: CustomManuscriptAdapter) {
        // "0" selects slot 0. A value matching slot 1's label (for example "100" against "≥100")
        // selects slot 1. Any other value is written into slot 2 as "≥N", adding the prefix when
        // missing, and selects it. The adapter is refreshed in every case.
        var index = 0
        if ("0" == num) {
            index = 0
        } else {
            if (adapter.getDataList()[1] == "≥$num") {
                index = 1
            } else {
                index = 2
                adapter.getDataList()[2] = if (num.startsWith("≥")) num else "≥$num"
            }
        }
        adapter.setSelectPosition(index)
        adapter.notifyDataSetChanged()
    }

    /**
     * 处理选择类目的结果
     */
    private fun dealSelectType(itemList: ReceiverTypeListBean) {
        val sb = StringBuilder()
        // 1 means nothing was chosen: the placeholder text shows and the tag list hides. 0 shows
        // the tag list.
        val gone = if (itemList.tagList.isNullOrEmpty()) 1 else 0
        rootView.findViewById<TextView>(R.id.tvSelectType).visibility = if (gone == 1) View.VISIBLE else View.GONE
        rootView.findViewById<TypeMarkListViewV3>(R.id.typeSelectType).visibility = if (gone == 0) View.VISIBLE else View.GONE

        // Stores the selection as JSON, which showSelectType passes back to the panel and the tag
        // list renders.
        getViewModel()?.updateSelectTypeJson(gson.toJson(itemList))
        //刷新数据
        if (gone == 0) {
            rootView.findViewById<TypeMarkListViewV3>(R.id.typeSelectType).setViewData(getViewModel()?.selectTypeJson)
        }
        //拼接数据，给上传用
        itemList.tagList?.forEach {
            if (it?.id != null) {
                sb.append("${it.id},")
            }
        }
        if (sb.isNotEmpty()) {
            if (sb[sb.lastIndex] == ',') {
                sb.deleteCharAt(sb.lastIndex)
            }
        }
        getViewModel()?.updateTagIds(sb.toString())
    }

    /**
     * Opens the recharge check page with the bill number, the status (1 for success, 2 for
     * failure) and the raw pay result JSON.
     */
    fun CashInResp.jumpToCheckActivity(status: Int, payResult: String?) {
        val bundle = Bundle()
        bundle.putString("cash_bean_key", Gson().toJson(CashInCheckBean(billNo, status, payResult)))
        JumpUtil.openUrlWithBundle("/account/cashin/check", bundle)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // A missing extra leaves the key empty, which checkTitleAndDateAndMore treats as not
            // set even though the label reads "已完成".
            mManuscriptCacheFileKey = data?.getStringExtra("manuscript_cache_file_key") ?: ""
            requireView().findViewById<TextView>(R.id.tvGotoSettingManuscriptFile).text = "已完成"
            requireView().findViewById<TextView>(R.id.tvGotoSettingManuscriptFile).setTextColor(resources.getColor(R.color.color_5E5E5E))
        }
    }

    override fun onDestroyView() {
        // Allows onViewCreated to set up the next view again.
        initOnce = false
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Drops a pending timeout so it cannot touch the view model after the fragment is gone.
        sendHandler.removeMessages(1)
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    companion object {
        /**
         * Same strings as the option labels and the "≥" prefix used inline in the lists and
         * parsers above.
         */
        const val NONE = "无"
        const val CUSTOM = "自定义"
        const val GREATER_EQUAL = "≥"
        private const val TIP_VIEW = "tipView"
    }
}
