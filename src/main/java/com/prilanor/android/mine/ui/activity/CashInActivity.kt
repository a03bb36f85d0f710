/*
 * Runs a recharge screen where the user picks a preset coin tier from a three-column grid or types
 * an amount, then picks a payment channel, accepts an agreement and submits. CashInVM holds all
 * selection, amount, agreement and channel state. The activity forwards input events to it and
 * redraws from its LiveData: prices, balance, button text and enablement, channels, and a
 * pay-invoke pair. When that pair arrives, the order info goes to PayManager, and on success the
 * app routes to a check screen with a Gson-serialized bill. A tier and typed input exclude each
 * other: tapping a tier empties the field, and focusing the field clears the tier.
 */
package com.prilanor.android.mine.ui.activity

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mvvm.event.RecyclerExtensionsKt.loadImageViewById
import app.mvvm.event.RecyclerExtensionsKt.setRefreshData
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.common.bean.CashInCheckBean
import com.prilanor.android.common.bean.CashInResp
import com.prilanor.android.common.bean.PayChannelRes
import com.prilanor.android.common.widget.DecorationItemMarginTop
import com.prilanor.android.ibase.dialog.CommonDialogFragment
import com.prilanor.android.ibase.dialog.NewCommonDialogFragment
import com.prilanor.android.ibase.mvvm.BaseJetPackRVAdapter
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity
import com.prilanor.android.mine.ui.bean.PriceInfoBean
import com.prilanor.android.mine.ui.viewmodel.CashInVM
import com.prilanor.android.uikit.common.QDActionBar
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import pay.PayChannelConfig
import pay.PayManager
import pay.PayResult
import res.R
import app.util2.JumpUtil
import app.base2.ReportHelper
import app.util2.ToastUtil2
import app.util3.changeViewState
import app.ext.dp
import app.util3.setSafeClickInterval
import app.util3.setSafeClickListener
import app.util3.typeOfMoney

@Route(path = "/account/cashin")
class CashInActivity : JetPackBaseVMActivity<CashInVM>() {

    //记录最后一次调起支付的时间
    private var lastPayInvokeTime = 0L

    /**
     * Together with lastPayInvokeTime, this shifts on each pay invoke, so their difference is the
     * gap between the two most recent invokes. On the first invoke the previous value is 0, so the
     * reported interval equals the current epoch milliseconds.
     */
    private var nowPayInvokeTime = 0L

    /**
     * One-shot flag set by selectInputView just before it empties the field. The watcher consumes
     * it on the next afterTextChanged, so that programmatic clear is not pushed to the VM as a
     * typed amount.
     */
    private var ignoreInputSelect = false

    /**
     * Created lazily with null data; the lists arrive later through setRefreshData when the VM
     * observers fire.
     */
    private val cashInAdapter by lazy { CashInAdapter(R.layout.mine_item_cash_info, null) }

    private val cashTypeAdapter by lazy { CashTypeAdapter(R.layout.mine_item_cash_type, null) }

    private val gson by lazy { Gson() }

    override fun getContentViewLayoutRes(): Int {
        return R.layout.mine_act_cash_in
    }

    override fun useQDActionBar(): QDActionBar? {
        return qdActionBar.apply {
            ivClose.visibility = View.GONE
        }
    }

    override fun afterOnCreate() {
        etCashInCoins.typeOfMoney()
        etCashInCoins.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Gaining focus makes typed input the active choice. The field is recoloured and
                // the VM is told, and then the old tier selection is cleared. The position is read
                // before clearing because the VM loses it afterwards.
                unSelectInputView()
                jetPackBaseVM.onInputFocused()
                val lastPosition: Int = jetPackBaseVM.getSelectedPosition()
                jetPackBaseVM.clearSelectedPosition()
                // Guards against redrawing when no tier was selected (for example -1) or the index
                // is out of range.
                if (jetPackBaseVM.isValidPosition(lastPosition)) {
                    cashInAdapter.notifyItemChanged(lastPosition)
                }
                // Pushes the existing text right away, so the amount is recomputed even if the
                // user does not type again.
                jetPackBaseVM.updateInputAmount(etCashInCoins.text.toString())
            }
        }

        etCashInCoins.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (ignoreInputSelect) {
                    ignoreInputSelect = false
                } else {
                    s?.let {
                        jetPackBaseVM.updateInputAmount(s.toString())
                    }
                }
            }
        })

        // Taps within 3000 ms are ignored, which blocks double submission. Checks run in order:
        // agreement, then amount, then whether WeChat is installed (only when that channel is
        // selected), then submit. The submit result arrives later through the getPayInvoke
        // observer.
        tvSumCoins.setSafeClickInterval(3000L) {
            if (!jetPackBaseVM.isAgreementChecked()) {
                ToastUtil2.show("请先阅读并同意协议")
                return@setSafeClickInterval
            }
            when (jetPackBaseVM.isAmountValid()) {
                false -> showLimitedDialog()
                else -> {
                    if (jetPackBaseVM.isWxPaySelected()) {
                        val wxapi: IWXAPI = WXAPIFactory.createWXAPI(this@CashInActivity, "YOUR_WECHAT_APP_ID")
                        if (wxapi.isWXAppInstalled == false) {
                            showWxNotInstallDialog()
                            return@setSafeClickInterval
                        }
                    }
                    jetPackBaseVM.submitCashIn()
                }
            }
        }

        val ivIcon = llPayAgree.findViewById<ImageView>(R.id.ivPayAgreementIcon)
        val tvGo = llPayAgree.findViewById<View>(R.id.llGoPayAgreement)
        llPayAgree.findViewById<View>(R.id.flPayAgreeSelect).apply {
            setOnClickListener {
                jetPackBaseVM.toggleAgreement()
                // The icon resource is the second element of the VM's agreement-state pair, read
                // after the toggle so it shows the new state.
                ivIcon.setImageResource(jetPackBaseVM.getAgreementState().second)
            }
        }
        tvGo.setSafeClickListener {
            ToastUtil2.show("协议跳转")
        }
    }

    private fun showWxNotInstallDialog() {
        CommonDialogFragment.Builder(this)
            .setLayoutType(0)
            .setContent("您未安装微信,请安装后再支付或选择其它支付方式重新支付")
            .setOkButton("确定") { _ -> }
            .show2()
    }

    private fun unSelectInputView() {
        // Paints the field in the VM's selected colour, marking typed input as the active choice.
        etCashInCoins.setTextColor(jetPackBaseVM.getSelectedColor())
    }

    private fun selectInputView() {
        // Dropping focus does not fire the listener's hasFocus branch. The flag is set before
        // setText so the watcher ignores the emptied text.
        etCashInCoins.clearFocus()
        etCashInCoins.setTextColor(jetPackBaseVM.getNormalCoinColor())
        ignoreInputSelect = true
        etCashInCoins.setText("")
    }

    override fun getViewModelClass() = CashInVM::class.java

    override fun registerDataObservers() {
        // App-wide bus events: the first reloads VM data when true, and the second closes the
        // screen when true.
        LiveEventBus.get("mine_refresh_wallet_cash_in", Boolean::class.java).observe(this) {
            if (it) {
                jetPackBaseVM.refreshData()
            }
        }

        LiveEventBus.get("mine_refresh_wallet_cash_in_finish", Boolean::class.java).observe(this) {
            if (it) {
                this.finish()
            }
        }
        //充值提示
        jetPackBaseVM.getChargeInfo().observe(this) {
            tvWarningTip.text = it.text + "，充值后，轻币需要参加任务方可提现"
        }

        //轻币总数
        jetPackBaseVM.getScoreInfo().observe(this) {
            tvCoinBalance.text = it.balance.toString()
        }

        //充币档位
        jetPackBaseVM.getPriceList().observe(this) {
            // Waits 100 ms before applying the tier list. The adapter, an empty decoration and the
            // 3-column grid are attached only the first time, so later lists only refresh the
            // data.
            MainScope().launch {
                delay(100)
                setRefreshData(cashInAdapter, it)
                if (rvCashIn.adapter == null) {
                    rvCashIn.adapter = cashInAdapter
                    rvCashIn.addItemDecoration(object : RecyclerView.ItemDecoration() {})
                    rvCashIn.layoutManager = GridLayoutManager(this@CashInActivity, 3)
                }
            }
        }

        //提交金额
        jetPackBaseVM.getSumText().observe(this) {
            tvSumCoins.text = it
        }

        //提交状态
        jetPackBaseVM.getSubmitEnabled().observe(this) {
            tvSumCoins.changeViewState(it)
        }

        //支付方式
        jetPackBaseVM.getPayChannels().observe(this) {
            // The adapter is reassigned on every channel list, but the 5dp decoration is added
            // only while none exists, so spacing does not stack.
            setRefreshData(cashTypeAdapter, it)
            rvCashType.adapter = cashTypeAdapter
            if (rvCashType.itemDecorationCount == 0) {
                rvCashType.addItemDecoration(DecorationItemMarginTop(5.dp))
            }
        }

        //大于限制额度
        jetPackBaseVM.getOutOfLimitMsg().observe(this) {
            showOutCashDialog(it)
        }

        //被拒绝
        jetPackBaseVM.getRejected().observe(this) {
            if (it) {
                rejectCashIn()
            }
        }

        //支付调起
        jetPackBaseVM.getPayInvoke().observe(this) {
            // The pair's second element is a channel name looked up in PayChannelConfig. An
            // unknown name shows a toast and aborts the invoke.
            val channel = PayChannelConfig.getChannels()[it.second] ?: run {
                ToastUtil2.show("支付异常")
                return@observe
            }

            // Shifted before launching so the error report below can include the gap between this
            // invoke and the previous one.
            lastPayInvokeTime = nowPayInvokeTime
            nowPayInvokeTime = System.currentTimeMillis()

            PayManager.payWithPlatform(this@CashInActivity, channel.platformName(), it.first.orderInfo, object : PayResult {
                override fun onSuccess(msg: Map<String, String>?) {
                    // Status 1 and the SDK's result map, as JSON, go to the check screen along
                    // with the channel type.
                    it.jumpToCheckActivity(1, msg?.toJsonString(), channel.channelType())
                }

                override fun onError(reCode: Int, reMsg: String?, msg: Map<String, String>?) {
                    // reCode 6001 shows the cancel dialog; any other code is reported. runCatching
                    // keeps a failing report from throwing out of the pay callback.
                    if (reCode == 6001) {
                        showCancleDialog()
                    } else {
                        //上报吊起支付异常
                        kotlin.runCatching {
                            ReportHelper.getInstance().report(
                                "payError" to "code $reCode,msg:$reMsg,channel=${channel.platformName()}",
                                "timeInterval" to (nowPayInvokeTime - lastPayInvokeTime).toString(),
                                "billNo" to it.first.billNo,
                                "orderInfo" to it.first.orderInfo,
                                "extraInfo" to msg?.toJsonString()
                            )
                        }
                    }
                }
            }, null)
        }

        //清除用户输入的数据
        jetPackBaseVM.getClearInput().observe(this) {
            if (it) {
                selectInputView()
            }
        }
    }

    /**
     * A null map yields null rather than an empty JSON object.
     */
    private fun Map<String, String>?.toJsonString(): String? {
        return this?.let { JSONObject(it).toString() }
    }

    fun showCancleDialog() {
        CommonDialogFragment.Builder(this)
            .setLayoutType(DIALOG_STYLE_CANCEL)
            .setTitle("您已取消充值")
            .setContent("若有疑问请点击下方按钮,\n联系专业客服")
            .setOkButton("联系客服") { _ -> }
            .setCancelButton("确定") { _ -> }
            .show2()
    }

    /**
     * Extension on the pay-invoke pair. It serializes CashInCheckBean(billNo, status, payResult)
     * under "cash_bean_key", adds the channel type, and routes to the check screen.
     */
    fun Pair<CashInResp, String>.jumpToCheckActivity(status: Int, payResult: String?, payChannel: String) {
        val bundle = Bundle()
        bundle.putString("cash_bean_key", gson.toJson(CashInCheckBean(first.billNo, status, payResult)))
        bundle.putString("pay_channel", payChannel)
        JumpUtil.jump("/account/cashin/check", bundle)
    }

    fun rejectCashIn() {
        NewCommonDialogFragment.Builder(this).setTitle("提示").setContent("检测到您的账号存在异常情况,\n暂不支持充值").setConfirmText("联系客服").setConfirmClickListener { }.setCancelText("我知道了").setConfirmTextColor(ContextCompat.getColor(this, R.color.color_5657F0)).show()
    }

    fun showOutCashDialog(outMsg: String) {
        CommonDialogFragment.Builder(this)
            .setLayoutType(1)
            .setTitle("感谢您的支持，充值金额超出")
            .setContent(outMsg)
            .setOkButton("确定") { _ -> }
            .show2()
    }


    fun showLimitedDialog() {
        ToastUtil2.show("轻币至少为0.1")
    }

    override fun returnActionBarTitle() = "充值"

    /**
     * On every ACTION_DOWN, the field's bounds are converted to window coordinates. getDrawingRect
     * includes scroll, so scroll is subtracted and the window location added. Example: field at
     * (40,300), size 200x50, no scroll gives rect (40,300)-(240,350), so a tap at (100,500) hides
     * the keyboard. The event is always dispatched onward.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val rect = Rect()
            etCashInCoins.getDrawingRect(rect)
            val location = IntArray(2)
            etCashInCoins.getLocationInWindow(location)
            rect.offset(location[0] - etCashInCoins.scrollX, location[1] - etCashInCoins.scrollY)
            val x = ev.x.toInt()
            val y = ev.y.toInt()
            if (!rect.contains(x, y)) {
                hideKeyBoard()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate runs. ADJUST_PAN shifts the window to keep the focused field
        // visible instead of resizing the layout.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onCreate(savedInstanceState)
    }

    private fun hideKeyBoard() {
        val im = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        im.hideSoftInputFromWindow(etCashInCoins.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    private fun BaseViewHolder.changeSelectTxtColor() {
        // Normal colours for rows that are not the selected tier; changeLowTxtColor below applies
        // the selected colour.
        setTextColor(R.id.tvQCoins, jetPackBaseVM.getNormalCoinColor())
        setTextColor(R.id.tvPriceText, jetPackBaseVM.getNormalPriceColor())
    }

    private fun BaseViewHolder.changeLowTxtColor() {
        setTextColor(R.id.tvQCoins, jetPackBaseVM.getSelectedColor())
        setTextColor(R.id.tvPriceText, jetPackBaseVM.getSelectedColor())
    }

    companion object {
        /**
         * Layout type passed to CommonDialogFragment for the payment-cancelled dialog.
         */
        const val DIALOG_STYLE_CANCEL = 3
    }

    /**
     * Inner class so binding can read and change the activity's VM selection.
     */
    inner class CashInAdapter(layoutResId: Int, data: MutableList<PriceInfoBean>?) : BaseJetPackRVAdapter<PriceInfoBean, BaseViewHolder>(layoutResId, data) {

        override fun convert(holder: BaseViewHolder, item: PriceInfoBean) {
            holder.setText(R.id.tvQCoins, item.coin)
            holder.setText(R.id.tvPriceText, item.price)
            if (item.leftTopIcon.isNullOrEmpty().not()) {
                holder.setVisible(R.id.ivRecommend, true)
                loadImageViewById(holder, R.id.ivRecommend, item.leftTopIcon, 0)
            } else {
                holder.setVisible(R.id.ivRecommend, false)
            }
            // Position is resolved from the item at bind time, and the click lambda below captures
            // that value.
            val currentPosition = getItemPosition(item)

            // Text colour compares against getSelectedPosition, while the background asks
            // isSelected; these are two separate VM queries.
            if (currentPosition == jetPackBaseVM.getSelectedPosition()) {
                holder.changeLowTxtColor()
            } else {
                holder.changeSelectTxtColor()
            }

            holder.setBackgroundResource(R.id.clCoins,
                if (jetPackBaseVM.isSelected(currentPosition)) R.drawable.bg_979797_8dp_skt3 else R.drawable.bg_979797_8dp_skt1)

            // A tap always empties typed input first. If the tier differs, the old row is redrawn
            // when it is not -1, the new one is recorded and redrawn, and its background is set
            // directly for instant feedback. Re-tapping the selected tier only clears the input.
            holder.getView<View>(R.id.clCoins).setSafeClickListener {
                selectInputView()
                if (currentPosition != jetPackBaseVM.getSelectedPosition()) {
                    if (jetPackBaseVM.getSelectedPosition() != -1) {
                        notifyItemChanged(jetPackBaseVM.getSelectedPosition())
                    }
                    jetPackBaseVM.selectPosition(currentPosition)
                    notifyItemChanged(currentPosition)
                    holder.setBackgroundResource(R.id.clCoins, R.drawable.bg_979797_8dp_skt3)
                }
            }
        }
    }

    inner class CashTypeAdapter(layoutResId: Int, data: MutableList<PayChannelRes>?) : BaseJetPackRVAdapter<PayChannelRes, BaseViewHolder>(layoutResId, data) {

        override fun convert(holder: BaseViewHolder, item: PayChannelRes) {
            val config = PayChannelConfig.getChannels()[item.channelName]
            // Rows whose channel name is missing from PayChannelConfig, or whose type is neither
            // "wxpay" nor "alipay", are set to GONE but still keep their adapter position.
            if (config == null || (config.channelType() != "wxpay" && config.channelType() != "alipay")) {
                holder.itemView.visibility = View.GONE
            } else {
                holder.itemView.visibility = View.VISIBLE
                holder.setImageResource(R.id.ivSelectIcon, if (jetPackBaseVM.isChannelSelected(item)) R.drawable.mine_icon_coin_blue_cm else R.drawable.mine_icon_coin_white_cm)
                //优惠描述
                val hasPromotion = item.hasPromotion == true
                holder.setVisible(R.id.tvPayDesc, hasPromotion)
                if (hasPromotion) {
                    holder.setText(R.id.tvPayDesc, item.promotionDesc)
                }

                // The inner container and the whole row both select the channel.
                // notifyDataSetChanged redraws every row, so each selection icon is recomputed
                // from the VM.
                holder.getView<View>(R.id.llCashType).setSafeClickListener {
                    jetPackBaseVM.selectChannel(item)
                    notifyDataSetChanged()
                }
                holder.itemView.setSafeClickListener {
                    jetPackBaseVM.selectChannel(item)
                    notifyDataSetChanged()
                }
                holder.setText(R.id.tvCashType, config.displayName())
                holder.setImageResource(R.id.ivPayIcon, config.iconRes())
            }
        }
    }
}

/**
 * These properties perform a fresh findViewById on every access; nothing is cached, so each use of
 * a view here repeats the lookup.
 */
private val CashInActivity.qdActionBar get() = findViewById<QDActionBar>(R.id.qdActionBar)
private val CashInActivity.ivClose get() = findViewById<android.widget.ImageView>(R.id.ivClose)
private val CashInActivity.etCashInCoins get() = findViewById<android.widget.EditText>(R.id.etCashInCoins)
private val CashInActivity.tvSumCoins get() = findViewById<android.widget.TextView>(R.id.tvSumCoins)
private val CashInActivity.llPayAgree get() = findViewById<android.view.View>(R.id.llPayAgree)
private val CashInActivity.tvWarningTip get() = findViewById<android.widget.TextView>(R.id.tvWarningTip)
private val CashInActivity.tvCoinBalance get() = findViewById<android.widget.TextView>(R.id.tvCoinBalance)
private val CashInActivity.rvCashIn get() = findViewById<RecyclerView>(R.id.rvCashIn)
private val CashInActivity.rvCashType get() = findViewById<RecyclerView>(R.id.rvCashType)
