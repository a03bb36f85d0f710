/*
 * Holds the state of one training course page and runs its server actions. getDetail loads the
 * course and copies orderId, refundNo, price, status, profit list and share config into fields;
 * the later profit, refund and order calls read those fields, so they send defaults (0, empty
 * strings) until a detail load has succeeded. When the server turns down an order, buy publishes
 * the code, message and data to buyProcessData. rebuy reads that answer and either exchanges cash
 * for coins and then buys again, or reloads the detail and buys again at the fresh price.
 */
package com.prilanor.android.homemodule.training.viewmodel

import android.os.Bundle
import app.network.ApiClient
import app.network.ResponseCallback
import app.util2.JumpUtil
import app.util2.ToastUtil2
import app.util3.liveDataOf
import app.util3.toFormBody
import com.prilanor.android.common.bean.ExchangeInitInfoCommon
import com.prilanor.android.homemodule.ui.bean.TrainingClassBuyResultBean
import com.prilanor.android.homemodule.ui.bean.TrainingClassDetailBean
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import com.prilanor.android.share.bean.ShareConfig
import service.CommonService
import training.api.TrainingService

class TrainingClassViewModel : JetPackBaseViewModel() {

    companion object {
        const val STATUS_ONE = 1
        const val STATUS_ZERO = 0
        const val STATUS_ZERO_B = 0
        const val STATUS_ONE_B = 1
        const val STATUS_TWO = 2
        const val STATUS_THREE = 3
        const val STATUS_FOUR = 4


        const val CODE_1003 = 1003

        const val ERROR_CODE_1 = 40001

        const val ERROR_CODE_2 = 40002

        const val ERROR_CODE_3 = 40003

        const val ERROR_CODE_4 = 40004
    }

    /**
     * Built lazily, so the service is only created on the first request that uses it.
     */
    private val api: TrainingService by lazy {
        ApiClient.getInstance().create(TrainingService::class.java)
    }

    val detailData = liveDataOf<TrainingClassDetailBean?>()

    /**
     * Filled only by an exchange-info answer that carries a rate, then reused so later exchanges
     * skip that request.
     */
    private var exchangeCoinData: ExchangeInitInfoCommon? = null

    var shareConfig: ShareConfig? = null

    var profitList: List<String>? = null

    var trainingStatus: Int = STATUS_ZERO

    /**
     * Copied from the last successful detail load and stays 0 before one, which is what
     * applyProfit would then send.
     */
    private var orderId: Long = 0L

    var refundNo = ""

    //课程价格
    var price = ""

    /**
     * 申请领取收益
     */
    fun applyProfit() {
        postViewModelEvent()
        async8 {
            val params = hashMapOf("orderId" to orderId)
            request {
                api.applyProfit(params.toFormBody())
            }
            // Success does not dismiss the loading dialog here; the reloaded detail dismisses it
            // in its own success branch.
            onSuccess {
                getDetail()
            }
            onError { _, _ ->
                dismissLoadingDialog()

            }
        }
    }

    /**
     * 取消退款
     */
    fun cancelRefund() {
        postViewModelEvent()
        async8 {
            // Uses the refund number from the last detail load, or an empty string if none has
            // succeeded.
            val params = hashMapOf("refundNo" to refundNo)
            request {
                api.cancelRefund(params.toFormBody())
            }
            onSuccess {
                ToastUtil2.instance.show("取消退款成功")
                getDetail()
            }
            onError { _, _ ->
                dismissLoadingDialog()

            }
        }
    }

    /**
     * 获取课程详情
     */
    fun getDetail(isShowLoading: Boolean = false) {
        if (isShowLoading) {
            postViewModelEvent()
        }
        async8 {
            request {
                api.getCourseDetail()
            }
            // Missing values fall back to defaults: a null detail gives status STATUS_ZERO,
            // orderId 0 and empty refundNo and price.
            onSuccess {
                dismissLoadingDialog()
                shareConfig = it?.detailShare
                detailData.value = it
                profitList = it?.profitList
                trainingStatus = it?.trainingStatus ?: STATUS_ZERO
                orderId = it?.orderId ?: 0L
                refundNo = it?.refundNo ?: ""
                price = it?.price ?: ""
                // The flag is cleared before buying. A successful buy calls getDetail again, and
                // that call must not start another buy.
                if (buyAfterDetail) {
                    buyAfterDetail = false
                    // Sends preCheck 1 without a second loading call, because rebuy already asked
                    // getDetail to show loading.
                    buy(1, false)
                }
            }
            onError { _, _ ->
                dismissLoadingDialog()
                // Only the observed detail is cleared; the fields copied from the last success
                // keep their values.
                detailData.value = null
            }
        }
    }


    /**
     * A null amount stops with a toast. Exchange info is fetched only when no cached copy exists,
     * and startExchange runs once it is available.
     */
    fun tryStartExchangeCoin(data: String?) {
        if (data == null) {
            ToastUtil2.instance.show("数据异常，请退出重试")
            return
        }

        val exchangeCoin = exchangeCoinData
        if (exchangeCoin == null) {
            getExchangeCoinData {
                startExchange(it, data)
            }
        } else {
            startExchange(exchangeCoin, data)
        }

    }

    fun buy(preCheck: Int, isShowLoading: Boolean = true) {
        if (isShowLoading) {
            postViewModelEvent()
        }
        // Sends the price from the last detail load, so a reload before this call picks up a
        // changed price.
        val params = hashMapOf(
            "preCheck" to preCheck,
            "price" to price
        )
        async5({
            api.submitOrder(params.toFormBody())
        }, false, object : ResponseCallback<TrainingClassBuyResultBean?> {

            override fun onSuccessWithMessage(data: TrainingClassBuyResultBean?, message: String?) {
                // Reloads the detail, then opens the pay-success route with the order number,
                // which may be null.
                getDetail()
                val bundle = Bundle()
                bundle.putString("orderNo", data?.orderNo)
                JumpUtil.navigate("/training/paySucceed", bundle)
            }


            override fun onError(code: Int, message: String?) {
            }

            override fun onErrorWithData(
                code: Int,
                message: String?,
                data: TrainingClassBuyResultBean?
            ) {
                // Publishes the failure as a Triple so the page can react; rebuy later reads its
                // third part for the coins needed.
                dismissLoadingDialog()
                buyProcessData.value =
                    Triple(code, message, data)
            }

        })

    }

    val buyProcessData =
        liveDataOf<Triple<Int, String?, TrainingClassBuyResultBean?>>()

    /** Whether the next detail load buys again (see rebuy). */
    private var buyAfterDetail = false

    /**
     * Buys again after the server turned a buy down: with needExchange, when the last answer named
     * the coins lacking, they are first exchanged from cash (then the buy goes on); else the detail
     * is loaded again (the price may have changed) and the buy is sent again at its price.
     */
    fun rebuy(needExchange: Boolean) {
        // If needExchange is true but the last answer has no needExchangeCoin, the else branch
        // runs and the detail is reloaded instead.
        val lacking = buyProcessData.value?.third?.needExchangeCoin
        if (needExchange && lacking != null) {
            tryStartExchangeCoin(lacking)
        } else {
            buyAfterDetail = true
            getDetail(true)
        }
    }


    /**
     * On a missing rate only a toast is shown, and on error only the progress is hidden; success
     * is not called in either case.
     */
    private fun getExchangeCoinData(success: (ExchangeInitInfoCommon) -> Unit) {
        showProgress("正在获取兑换信息")
        async8 {
            request {
                ApiClient.getInstance().create(CommonService::class.java).getExchangeInfo(2)
            }
            onSuccess {
                hintProgress()
                val rate = it?.exchange?.rate
                if (rate != null) {
                    // `it` cannot be null here, because the rate was read through it.
                    exchangeCoinData = it!!
                    success(exchangeCoinData!!)
                } else {
                    ToastUtil2.instance.show("获取轻币兑换信息失败")
                }
            }
            onError { _, _ ->
                hintProgress()
            }
        }
    }

    private fun startExchange(
        exchangeCoinData: ExchangeInitInfoCommon,
        data: String
    ) {
        // Without a rate nothing happens. Otherwise the rate is converted to a Double and sent
        // with the amount.
        exchangeCoinData.exchange?.rate?.let { rate ->
            val exchangeRate = rate.toDouble()
            postViewModelEvent()
            showLoadingDialog()
            async2({
                ApiClient.getInstance().create(CommonService::class.java)
                    .exchangeCoin(data, exchangeRate)
            }, { code, message ->
                dismissLoadingDialog()
                ToastUtil2.instance.show("现金兑换金币失败")
            },{
                // Once the exchange succeeds, the order is sent again with preCheck 1 at the
                // current price.
                buy(1,false)
            })
        }
    }


}
