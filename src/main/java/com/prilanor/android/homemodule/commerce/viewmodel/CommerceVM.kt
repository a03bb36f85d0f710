/*
 * Loads commerce configuration, runs a coin exchange and then submits a task form built from a
 * caller-supplied map. The exchange path runs from tryStartExcangeCoin, which fetches and caches
 * the exchange info on first use, through startExchange, whose successful exchange call leads into
 * submitTask with TYPE_EXCHANGE. submitTask uses the private state field as a guard so that only
 * one submission is in flight. Results reach observers through commerceInfoBeanData and
 * publishTaskTripleBeanData rather than return values.
 */
package com.prilanor.android.homemodule.commerce.viewmodel

import app.network.ApiClient
import app.network.ResponseCallback
import app.util2.ToastUtil2
import app.util3.liveDataOf
import app.util3.toFormBody
import com.prilanor.android.common.bean.ExchangeInitInfoCommon
import com.prilanor.android.homemodule.commerce.service.CommerceService
import com.prilanor.android.homemodule.ui.bean.CommerceInfoBean
import com.prilanor.android.homemodule.ui.bean.CommercePublishBean
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import service.CommonService
import okhttp3.FormBody
import java.math.BigDecimal

class CommerceVM : JetPackBaseViewModel() {
    var isInitPreInfo = false//是否请求了详细的配置信息
    private var exchangeCoinData: ExchangeInitInfoCommon? = null
    var rate = "0"
    var curMoney = "0.0"//当前公式的佣金
    var curMoneyNotFee = "0.0"//当前的基础 减道费用
    private val commerceService: CommerceService by lazy {
        ApiClient.getInstance().create(CommerceService::class.java)
    }
    val payDialogData = liveDataOf<Int>()

    companion object {
        const val TYPE_NONE = 2
        const val TYPE_EXCHANGE = 1
    }

    /**
     * Holds TYPE_NONE while no submission is pending; submitTask switches it to the submitted type
     * and the callbacks put it back.
     */
    private var state = TYPE_NONE

    fun getConfigInfo() {
        async8 {
            request { commerceService.getConfigInfo() }
            onSuccess { bean ->
                bean?.let {
                    isInitPreInfo = true
                    // The fee is treated as a percentage and turned into a multiplier, for example
                    // fee "5" gives 5 / 100 + 1 = 1.05; a null fee leaves rate empty.
                    rate = if (bean.fee == null) {
                        ""
                    } else BigDecimal(it.fee).divide(BigDecimal("100")).add(
                        BigDecimal(
                            "1"
                        )
                    ).toString()
                    commerceInfoBeanData.postValue(bean)
                }
            }
            onError { code, message ->
                ToastUtil2.instance.show("")
            }
        }
    }

    fun resetStateNone() {
        state = TYPE_NONE
    }

    fun tryStartExcangeCoin(data: String?, map: MutableMap<String, Any>) {
        if (data == null) {
            ToastUtil2.instance.show("")
            return
        }
        // The cached info is only set once a response carries a non-null exchange rate, so a
        // missing rate makes the next call fetch again.
        if (exchangeCoinData == null) {
            getExchangeCoinData {
                startExchange(it, data, map)
            }
        } else {
            startExchange(exchangeCoinData!!, data, map)
        }
    }

    private fun startExchange(
        info: ExchangeInitInfoCommon,
        data: String,
        map: MutableMap<String, Any>
    ) {
        info.exchange?.apply {
            // Inside apply this rate is the exchange info's own rate, not the view model's rate
            // field; if the info has no exchange or no rate, no request is made.
            rate?.let { rate ->
                val json = data
                val rate: Double = rate.toDouble()
                async2({
                    val commonService: CommonService =
                        ApiClient.getInstance().create(CommonService::class.java)
                    commonService.exchangeCoin(json, rate)
                }, { code, message ->
                    ToastUtil2.instance.show("")
                    hintProgress()
                }, {
                    hintProgress()
                    submitTask(TYPE_EXCHANGE, map)
                })
            }
        }
    }


    fun getExchangeCoinData(success: (ExchangeInitInfoCommon) -> Unit) {
        showProgress("正在获取兑换信息")
        async8 {
            request {
                val commonService: CommonService =
                    ApiClient.getInstance().create(CommonService::class.java)
                commonService.getExchangeInfo(2)
            }
            onSuccess { bean ->
                bean?.exchange?.rate?.let {
                    // Caching the response lets later exchanges skip this request.
                    exchangeCoinData = bean
                    success(bean)
                } ?: run {
                    hintProgress()
                    ToastUtil2.instance.show("")
                }
            }
            onError { code, message ->
                hintProgress()
            }
        }
    }


    val commerceInfoBeanData = liveDataOf<CommerceInfoBean?>()

    val publishTaskTripleBeanData =
        liveDataOf<Triple<Pair<Int, String?>, CommercePublishBean?, MutableMap<String, Any>>>()


    fun submitTask(type: Int, map: MutableMap<String, Any>) {
        // A second call while a submission is pending is ignored, so repeated taps send one
        // request.
        if (state != TYPE_NONE) {
            return
        }
        // This writes into the caller's map, so the preCheck value is also present in the map
        // returned through the LiveData.
        map["preCheck"] = type
        // The state changes before the request starts, so the guard takes effect at once.
        state = type
        async5({
            val requestBody: FormBody = map.toFormBody()
            commerceService.submitTask(requestBody)
        }, false, object : ResponseCallback<CommercePublishBean> {
            override fun onSuccessWithMessage(bean: CommercePublishBean?, message: String?) {
                resetStateNone()
                // 状态不为 TYPE_NONE 时不再提交
                if (type == 0) {
                    state = 3
                }
                // Success is reported with the fixed code 1001 and no message, next to the
                // response bean and the submitted map.
                publishTaskTripleBeanData.setValue(Triple(Pair(1001, null), bean, map))
            }

            override fun onError(code: Int, message: String?) {

            }

            override fun onErrorWithData(
                code: Int,
                message: String?,
                bean: CommercePublishBean?
            ) {
                super.onErrorWithData(code, message, bean)
                resetStateNone()
                // The server's code and message are forwarded so observers can tell this outcome
                // from success.
                publishTaskTripleBeanData.setValue(Triple(Pair(code, message), bean, map))
            }
        })
    }

}
