/*
 * Drives a task publishing screen: it loads task info, submits a pre-check and the final publish
 * request, and uploads pictures, reporting each result through a LiveData the screen observes.
 * Loading task info also sets isInitPreInfo and mServiceFee as side state. When coins must first
 * be exchanged, tryStartExchangeCoin chains three steps in order: fetch the exchange rate,
 * exchange with that rate, then run preCheck with the same params. Pre-check success and failure
 * both land in publishTaskTripleBeanData, so an observer tells them apart by the code in the first
 * pair.
 */
package com.prilanor.android.homemodule.velmeren.viewmodel

import app.diversion.CosUploadManager
import app.network.ApiClient
import app.network.ResponseCallback
import app.util2.ToastUtil2
import app.util3.getFileName
import app.util3.liveDataOf
import app.util3.toFormBody
import com.prilanor.android.common.bean.ExchangeInitInfoCommon
import com.prilanor.android.homemodule.velmeren.service.VelmeRenService
import com.prilanor.android.homemodule.ui.bean.VelmeRenPreCheckResultBean
import com.prilanor.android.homemodule.ui.bean.VelmeRenPublishResultBean
import com.prilanor.android.homemodule.ui.bean.VelmeRenTaskInfoBean
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import service.CommonService
import java.math.BigDecimal
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VelmeRenTaskPublishVM : JetPackBaseViewModel() {

    var isInitPreInfo = false //任务信息加载成功后置为 true
    var mServiceFee = 0 //任务信息中返回的手续费
    var curMoneyNotFee: BigDecimal? = null

    /**
     * The service is created once, on first use, and shared by the task, publish and pre-check
     * requests.
     */
    private val service by lazy { ApiClient.getInstance().create(VelmeRenService::class.java) }
    val taskInfoData = liveDataOf<VelmeRenTaskInfoBean>()

    fun getTaskInfo(taskId: String?) {
        postViewModelEvent()
        async8 {
            request { service.getTaskInfo(taskId) }
            success {
                dismissLoadingDialog()
                // A null body ends the handler once the dialog is dismissed, so isInitPreInfo
                // stays false and no value is posted.
                val bean = it ?: return@success
                isInitPreInfo = true
                mServiceFee = bean.serviceFee
                taskInfoData.value = bean
            }
            error { _, _ ->
                dismissLoadingDialog()
            }
        }
    }

    val publishResultData = liveDataOf<VelmeRenPublishResultBean>()

    fun publish(taskToken: String) {
        postViewModelEvent()
        async8 {
            request {
                // The task token is sent as the only form field.
                val map = hashMapOf<String, Any>()
                map["taskToken"] = taskToken
                service.publish( map.toFormBody() )
            }
            success {
                dismissLoadingDialog()
                val bean = it ?: return@success
                publishResultData.value = bean
            }
            error { _, _ ->
                dismissLoadingDialog()
            }
        }
    }

    fun preCheck(map: Map<String, Any>) {
        postViewModelEvent()
        // The default toast is turned off here, so the screen learns of the outcome only through
        // the triple posted below.
        async5({ service.preCheck( map.toFormBody() ) }, showDefaultToast = false, object :
            ResponseCallback<VelmeRenPreCheckResultBean> {
            // The triple carries the result code and message, the returned bean and the submitted
            // map, so the observer gets back the params it sent alongside the result.
            override fun onSuccessWithMessage(data: VelmeRenPreCheckResultBean?, msg: String?) {
                dismissLoadingDialog()
                //校验通过时结果码固定为 1001
                val triple: Triple<Pair<Int, String?>, VelmeRenPreCheckResultBean?,Map<String, Any>> = Triple( Pair( 1001, null ), data , map )
                publishTaskTripleBeanData.value = triple
            }

            override fun onErrorWithData(code: Int, msg: String?, data: VelmeRenPreCheckResultBean?) {
                super.onErrorWithData(code, msg, data)
                dismissLoadingDialog()
                // On failure the server code and message take the place of the fixed 1001 pair,
                // and data may still hold a bean.
                val triple: Triple<Pair<Int, String?>, VelmeRenPreCheckResultBean?,Map<String, Any>> = Triple( Pair( code, msg ), data , map )
                publishTaskTripleBeanData.value = triple
            }

            override fun onError(code: Int, msg: String?) {}
            override fun onComplete() { super.onComplete() }
        })
    }

    val publishTaskTripleBeanData = liveDataOf<Triple<Pair<Int, String?>, VelmeRenPreCheckResultBean?, Map<String, Any>>>()

    fun tryStartExchangeCoin(needExchange: String, params: Map<String, Any>) {
        // The exchange starts only after rate info arrives; if fetching it fails, the chain stops
        // and the progress is hidden.
        getExchangeCoinData { initInfo ->
            startExchange( initInfo, needExchange, params )
        }
    }

    private fun getExchangeCoinData(success: (ExchangeInitInfoCommon) -> Unit) {
        showProgress("正在获取兑换信息")
        async8 {
            request { ApiClient.getInstance().create(CommonService::class.java).getExchangeInfo(2) }
            success {
                // A missing response, exchange block or rate all count as failure; on success the
                // progress stays visible because startExchange hides it later.
                if (it?.exchange?.rate != null) {
                    success(it)
                } else {
                    ToastUtil2.show("获取轻币兑换信息失败")
                    hintProgress()
                }
            }
            error { _, _ ->
                hintProgress()
            }
        }
    }

    private fun startExchange(
        info: ExchangeInitInfoCommon,
        data: String,
        params: Map<String, Any>
    ) {
        val rate = info.exchange?.rate
        if (rate != null) {
            val rateValue = rate.toDouble()
            // If the exchange fails, a toast shows and the chain ends; if it succeeds, the
            // progress is hidden and preCheck re-sends the params, so the pre-check runs only
            // after the coins are exchanged.
            async2({
                ApiClient.getInstance().create(CommonService::class.java).exchangeCoin(data, rateValue)
            }, { _, _ ->
                ToastUtil2.show("现金兑换金币失败")
                hintProgress()
            }, {
                hintProgress()
                preCheck(params)
            })
        }
    }

    val uploadedPicData = liveDataOf<List<String>>()

    fun uploadPic(picList: List<String>) {
        showLoadingDialog("正在提交中...")
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                // A fresh list for each batch, so callbacks of an earlier call cannot add to it.
                val uploadedPicList = ArrayList<String>()
                // The latch counts down once per picture; with an empty list, await returns at
                // once and an empty list is posted.
                val latch = CountDownLatch(picList.size)
                for (pic in picList) {
                    CosUploadManager.getTmpSecretAndUpload(pic) {
                        // Only the file name of each access URL is kept.
                        uploadedPicList.add(it.accessUrl.getFileName())
                        latch.countDown()
                    }
                }

                try {
                    latch.await()
                    // postValue is used because this runs on an IO thread rather than the main
                    // thread.
                    uploadedPicData.postValue(uploadedPicList)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
