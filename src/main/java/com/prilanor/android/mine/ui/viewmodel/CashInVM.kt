/*
 * Holds the recharge screen's state and exposes it through read-only LiveData getters. The amount
 * comes from one of two sources that exclude each other: a package index (selectedPosition) or
 * typed text (inputAmount). coins() and amount() take the package whenever its index is valid and
 * the typed text otherwise, and updateSum derives the button label and its enabled flag from that.
 * refreshData runs at construction and loads the balance, the packages and the channels in
 * separate requests. submitCashIn sends the amount, coins, product id and channel, and publishes
 * the response paired with the channel name.
 */
package com.prilanor.android.mine.ui.viewmodel

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.mine.service.MineService
import app.network.ApiClient
import com.prilanor.android.common.bean.CashInResp
import com.prilanor.android.common.bean.PayChannelRes
import com.prilanor.android.ibase.IBaseApp
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import com.prilanor.android.mine.ui.bean.BalanceBean
import com.prilanor.android.mine.ui.bean.CashPayInfoBean
import com.prilanor.android.mine.ui.bean.PriceInfoBean
import res.R
import service.CommonService
import java.math.BigDecimal

/**
 * CashInActivity's view model: the coin packages or a typed amount, the pay channel, the
 * agreement, and the order that the pay SDK is then handed (payInvoke: the order and its channel).
 */
class CashInVM : JetPackBaseViewModel() {

    private val chargeInfo = MutableLiveData<CashPayInfoBean>()
    private val scoreInfo = MutableLiveData<BalanceBean>()
    private val priceList = MutableLiveData<MutableList<PriceInfoBean>>()
    private val sumText = MutableLiveData<String>()
    private val submitEnabled = MutableLiveData<Boolean>()
    private val payChannels = MutableLiveData<MutableList<PayChannelRes>>()
    private val outOfLimitMsg = MutableLiveData<String>()
    private val rejected = MutableLiveData<Boolean>()
    private val payInvoke = MutableLiveData<Pair<CashInResp, String>>()
    private val clearInput = MutableLiveData<Boolean>()

    /**
     * -1 means no package is chosen; any index outside the current list counts the same way.
     */
    private var selectedPosition = -1
    private var inputAmount = ""
    private var selectedChannel: PayChannelRes? = null

    // 支付协议：未勾选 / 已勾选
    private val agreementIcons = arrayOf(
        false to R.drawable.mine_icon_select_none_pay,
        true to R.drawable.mine_icon_select_pay
    )
    /**
     * The agreement starts unchecked. The pair holds the checked flag and the drawable the view
     * shows for it.
     */
    private var agreementState = agreementIcons[0]

    /**
     * Both service getters create a new service on each access.
     */
    private val mineService: MineService
        get() = ApiClient.getInstance().create(MineService::class.java)
    private val commonService: CommonService
        get() = ApiClient.getInstance().create(CommonService::class.java)

    init {
        refreshData()
    }

    fun getChargeInfo(): LiveData<CashPayInfoBean> = chargeInfo
    fun getScoreInfo(): LiveData<BalanceBean> = scoreInfo
    fun getPriceList(): LiveData<MutableList<PriceInfoBean>> = priceList
    fun getSumText(): LiveData<String> = sumText
    fun getSubmitEnabled(): LiveData<Boolean> = submitEnabled
    fun getPayChannels(): LiveData<MutableList<PayChannelRes>> = payChannels
    fun getOutOfLimitMsg(): LiveData<String> = outOfLimitMsg
    fun getRejected(): LiveData<Boolean> = rejected
    fun getPayInvoke(): LiveData<Pair<CashInResp, String>> = payInvoke
    fun getClearInput(): LiveData<Boolean> = clearInput

    /** The coin balance, the packages with the charge notice, and the pay channels. */
    fun refreshData() {
        async2({ mineService.walletIndex() }, { _, _ -> }, { scoreInfo.value = it?.coin })
        async2({ mineService.withCoinsInfo() }, { _, _ -> }, {
            it?.let { info ->
                chargeInfo.value = info
                // A response without packages yields an empty list, not null, for observers.
                priceList.value = info.priceList ?: mutableListOf()
            }
        })
        async2({ commonService.getLastChannelList() }, { _, _ -> }, {
            val list = it?.toMutableList() ?: mutableListOf()
            // A channel the user already picked is kept across refreshes. When the list is empty,
            // no channel is selected and submitCashIn sends nothing.
            if (selectedChannel == null) selectedChannel = list.firstOrNull()
            payChannels.value = list
        })
        // With no package chosen and no text typed, this shows the plain label and disables
        // submit.
        updateSum()
    }

    fun getSelectedPosition(): Int = selectedPosition

    fun clearSelectedPosition() {
        selectedPosition = -1
        updateSum()
    }

    /**
     * A null list counts as size 0, so every position is invalid. With 3 packages, positions 0 to
     * 2 pass and 3 fails.
     */
    fun isValidPosition(position: Int): Boolean = position >= 0 && position < (priceList.value?.size ?: 0)

    fun isSelected(position: Int): Boolean = position == selectedPosition

    /** A package was chosen: the typed amount is cleared. */
    fun selectPosition(position: Int) {
        // Choosing a package wipes the typed amount, and clearInput asks the view to empty its
        // field, so the two sources never both apply.
        selectedPosition = position
        inputAmount = ""
        clearInput.value = true
        updateSum()
    }

    fun onInputFocused() {
        // Focusing the input only drops the package without calling updateSum, so the label keeps
        // the package's price until updateInputAmount runs.
        selectedPosition = -1
    }

    fun updateInputAmount(amount: String) {
        inputAmount = amount
        updateSum()
    }

    /** The coins to buy: the chosen package's, else the typed amount. */
    private fun coins(): String? =
        if (isValidPosition(selectedPosition)) priceList.value?.get(selectedPosition)?.coin else inputAmount

    /** The money to pay: the chosen package's price, else the typed amount. */
    private fun amount(): String? =
        if (isValidPosition(selectedPosition)) priceList.value?.get(selectedPosition)?.price else inputAmount

    private fun updateSum() {
        val amount = amount()
        // A price of "6" gives "立即充值 ¥6"; an empty or null amount gives the bare label and a
        // disabled button.
        sumText.value = if (amount.isNullOrEmpty()) "立即充值" else "立即充值 ¥$amount"
        submitEnabled.value = !amount.isNullOrEmpty()
    }

    fun isAmountValid(): Boolean {
        // The check uses coins, not the price. Non-numeric or empty text fails, "0.05" fails and
        // "0.1" passes, because the bound is inclusive.
        val coins = coins()?.toBigDecimalOrNull() ?: return false
        return coins >= BigDecimal("0.1")
    }

    fun isAgreementChecked(): Boolean = agreementState.first

    fun toggleAgreement() {
        agreementState = if (agreementState.first) agreementIcons[0] else agreementIcons[1]
    }

    fun getAgreementState(): Pair<Boolean, Int> = agreementState

    fun selectChannel(channel: PayChannelRes) {
        selectedChannel = channel
    }

    /**
     * Channels are matched by channelName, so objects from a refreshed list still match the stored
     * choice.
     */
    fun isChannelSelected(channel: PayChannelRes): Boolean = selectedChannel?.channelName == channel.channelName

    fun isWxPaySelected(): Boolean = selectedChannel?.channelName == "wxpay"

    /** Places the order; its pay info goes to the activity with the channel. */
    fun submitCashIn() {
        // Nothing is sent when no channel is chosen, or when a chosen package has no price.
        val channel = selectedChannel?.channelName ?: return
        val amount = amount() ?: return
        // With a typed amount, selectedPosition is -1, so getOrNull gives null and no product id
        // is sent.
        async2({ commonService.cashIn(amount, coins(), priceList.value?.getOrNull(selectedPosition)?.product_id, channel) }, { _, _ -> }, {
            it?.let { resp -> payInvoke.value = resp to channel }
        })
    }

    /**
     * The colour getters resolve their colours against the application context.
     */
    fun getSelectedColor(): Int = ContextCompat.getColor(IBaseApp.getInstance(), R.color.color_5657F0)

    fun getNormalCoinColor(): Int = ContextCompat.getColor(IBaseApp.getInstance(), R.color.color_141414)

    fun getNormalPriceColor(): Int = ContextCompat.getColor(IBaseApp.getInstance(), R.color.color_96989A)
}
