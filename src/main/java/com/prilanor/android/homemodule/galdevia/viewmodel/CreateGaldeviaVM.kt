/*
 * Drives a publish flow: it loads publish info, room configs, per-platform accounts and articles,
 * then sends a pre-check and a final publish built from form maps. Results go out through LiveData
 * fields, and the user's picks are held in plain properties. The list, pre-check and publish
 * requests call postViewModelEvent first, and their callbacks call dismissLoadingDialog. If a
 * pre-check needs coins, tryStartExchangeCoin fetches a rate, exchanges, and then reruns preCheck
 * with the same map, so the new result arrives on the same pre-check LiveData.
 */
package com.prilanor.android.homemodule.galdevia.viewmodel

import androidx.lifecycle.MutableLiveData
import app.network.ApiClient
import app.network.ResponseCallback
import app.util2.ToastUtil2
import app.util3.liveDataOf
import app.util3.toFormBody
import com.prilanor.android.common.bean.ExchangeInitInfoCommon
import com.prilanor.android.homemodule.galdevia.service.GaldeviaService
import com.prilanor.android.homemodule.ui.bean.GaldeviaAccount
import com.prilanor.android.homemodule.ui.bean.GaldeviaArticles
import com.prilanor.android.homemodule.ui.bean.GaldeviaBeanPublishInfo
import com.prilanor.android.homemodule.ui.bean.GaldeviaPlatform
import com.prilanor.android.homemodule.ui.bean.GaldeviaPreCheckResultBean
import com.prilanor.android.homemodule.ui.bean.GaldeviaPublishResultBean
import com.prilanor.android.homemodule.ui.bean.GaldeviaRoomConfig
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import service.CommonService

class CreateGaldeviaVM : JetPackBaseViewModel() {

    /**
     * 是否初始化过前置信息
     */
    @get:JvmName("isReady")
    var isInitPreInfo = false
    /**
     * 选中的房间配置
     */
    @get:JvmName("getSelectedRoomConfig") @set:JvmName("setSelectedRoomConfig")
    var selectRoomConfig: GaldeviaRoomConfig? = null
    /**
     * 选中平台
     */
    @get:JvmName("getSelectedPlatform") @set:JvmName("setSelectedPlatform")
    var selectPlatform: GaldeviaPlatform? = null
    /**
     * 选中要护管的账号
     */
    @get:JvmName("getSelectedAccountId") @set:JvmName("setSelectedAccountId")
    var accountId: Long? = null
    /**
     * 选中要护管的内容
     */
    @get:JvmName("getSelectedWorkId") @set:JvmName("setSelectedWorkId")
    var articleId: Long? = null
    /**
     * 用户反馈
     */
    @get:JvmName("getFeedbackContent") @set:JvmName("setFeedbackContent")
    var feedBack: String? = ""


    /**
     * 待发布护管页面返回的信息Bean
     */
    @get:JvmName("getPublishInfo")
    val taskInfoData: MutableLiveData<GaldeviaBeanPublishInfo> = liveDataOf()

    /**
     * 该平台下使用的账号信息
     */
    @get:JvmName("getAccountOptions")
    val accountsData: MutableLiveData<MutableList<GaldeviaAccount>> = liveDataOf()

    /**
     * 检查数据变化时获取的内容列表
     */
    @get:JvmName("getArticleList")
    val articlesChangeData: MutableLiveData<MutableList<GaldeviaArticles>> = liveDataOf()

    /**
     * 内容列表（末尾带“去添加”项）
     */
    @get:JvmName("getArticleOptions")
    val articlesData: MutableLiveData<MutableList<GaldeviaArticles>> = liveDataOf()

    /**
     * 发布前置任务信息
     * Int:1001 成功，其余为错误码
     * String:失败信息
     * GaldeviaPreCheckResultBean:前置获取结果
     * Map:预发布参数信息
     *
     */
    @get:JvmName("getPreCheckResult")
    val publishTaskTripleBeanData: MutableLiveData<Triple<Pair<Int, String?>, GaldeviaPreCheckResultBean?, Map<String, Any>>> = liveDataOf()

    /**
     * 发布结果
     */
    @get:JvmName("getPublishResult")
    val publishResultData: MutableLiveData<GaldeviaPublishResultBean> = liveDataOf()

    /**
     * 房间配置
     * 发布失败后刷新用
     */
    @get:JvmName("getRoomConfigs")
    val roomConfigData: MutableLiveData<List<GaldeviaRoomConfig>> = liveDataOf()

    /**
     * Created on first use and reused by every GaldeviaService call; the exchange calls build a
     * CommonService afresh each time instead.
     */
    private val service: GaldeviaService by lazy {
        ApiClient.getInstance().create(GaldeviaService::class.java)
    }

    /**
     * 获取护管相关信息
     */
    @JvmName("loadPublishInfo")
    fun getPublishInfo() {
        postViewModelEvent()
        async {
            request {
                service.getPublishInfo()
            }
            success {
                dismissLoadingDialog()
                // A null body or an error leaves isInitPreInfo false, so isReady turns true only
                // after a non-null publish info has been delivered.
                it?.let {
                    isInitPreInfo = true
                    taskInfoData.value = it
                }
            }
            error { _, _ ->
                dismissLoadingDialog()
            }
        }
    }

    /**
     * 单独请求房间信息
     */
    fun updateRoomInfo() {
        postViewModelEvent()
        async {
            request {
                // Same endpoint as getPublishInfo, but only roomConfig is emitted; taskInfoData
                // and isInitPreInfo are left untouched, and a null roomConfig emits nothing.
                service.getPublishInfo()
            }
            success {
                dismissLoadingDialog()
                it?.let {
                    it.roomConfig?.let {
                        roomConfigData.value = it
                    }
                }
            }
            error { _, _ ->
                dismissLoadingDialog()
            }
        }
    }

    /**
     * 该平台下使用的账号信息
     */
    @JvmName("loadAccounts")
    fun getAccounts(id: Long) {
        postViewModelEvent()
        async {
            request {
                service.getAccounts(id)
            }
            success {
                dismissLoadingDialog()
                // The returned list itself is mutated, and a sentinel with id -1000 is appended
                // last; e.g. two accounts from the server reach accountsData as three entries.
                it?.let {
                    //添加去添加的item
                    it.add(GaldeviaAccount(-1000, "去添加"))
                    accountsData.value = it
                }
            }
            error { _, _ ->
                dismissLoadingDialog()
            }
        }
    }

    /**
     * 获取最新文章内容
     */
    @JvmName("loadArticles")
    fun getArticles(id: Long, checkDataChange: Boolean = false) {
        postViewModelEvent()
        async {
            request {
                service.getArticles(id)
            }
            success {
                dismissLoadingDialog()
                it?.let {
                    // With checkDataChange the raw list goes to articlesChangeData with no
                    // sentinel; otherwise the -1000 sentinel is appended, so three articles reach
                    // articlesData as four entries.
                    if (checkDataChange) {
                        articlesChangeData.value = it
                    } else {
                        it.add(GaldeviaArticles(-1000, "去添加"))
                        articlesData.value = it
                    }
                }
            }
            error { _, _ ->
                dismissLoadingDialog()
            }
        }
    }

    /**
     * 正式发布护管任务
     */
    fun publish(map: Map<String, Any>) {
        postViewModelEvent()
        async5({
            service.publish(map.toFormBody())
        }, false, object : ResponseCallback<GaldeviaPublishResultBean> {
            override fun onError(code: Int, message: String?) {
            }

            // A null result only closes the dialog; publishResultData is set only for non-null
            // data.
            override fun onSuccessWithMessage(data: GaldeviaPublishResultBean?, message: String?) {
                dismissLoadingDialog()
                data?.let {
                    publishResultData.value = it
                }
            }

            override fun onErrorWithData(code: Int, message: String?, data: GaldeviaPublishResultBean?) {
                super.onErrorWithData(code, message, data)
                dismissLoadingDialog()
                // 40003：提示返回的信息并重新获取房间配置
                if (code == 40003) {
                    // For 40003 the toast shows the msg from the response body rather than the
                    // callback message, and updateRoomInfo then starts a new request whose rooms
                    // arrive via roomConfigData.
                    ToastUtil2.showToast(data?.msg)
                    updateRoomInfo()
                } else {
                    ToastUtil2.showToast(message)
                }
            }

            override fun onComplete() {
                super.onComplete()
            }
        })
    }

    /**
     * 预检
     */
    fun preCheck(map: Map<String, Any>) {
        postViewModelEvent()
        async5({
            service.preCheck(map.toFormBody())
        }, false, object : ResponseCallback<GaldeviaPreCheckResultBean> {
            override fun onError(code: Int, message: String?) {
            }

            override fun onSuccessWithMessage(data: GaldeviaPreCheckResultBean?, message: String?) {
                dismissLoadingDialog()
                // Success is always emitted, even with null data, as code 1001 with a null
                // message; the original map rides along in the third slot.
                publishTaskTripleBeanData.value = Triple(Pair(1001, null), data, map)
            }

            override fun onErrorWithData(code: Int, message: String?, data: GaldeviaPreCheckResultBean?) {
                super.onErrorWithData(code, message, data)
                dismissLoadingDialog()
                // Errors reuse the same triple with the server's code and message, so observers
                // tell success from failure only by comparing the first value with 1001.
                publishTaskTripleBeanData.value = Triple(Pair(code, message), data, map)
            }

            override fun onComplete() {
                super.onComplete()
            }
        })
    }

    /**
     * 开始走兑换流程
     */
    @JvmName("exchangeCoin")
    fun tryStartExchangeCoin(needExchange: String, params: Map<String, Any>) {
        // Order is fixed: fetch exchange info, exchange needExchange at the fetched rate, then
        // rerun preCheck(params); the lambda runs only when a rate came back.
        getExchangeCoinData {
            startExchange(it, needExchange, params)
        }
    }

    /**
     * 获取兑换数据
     */
    private fun getExchangeCoinData(success: (ExchangeInitInfoCommon) -> Unit) {
        showProgress("正在获取兑换信息")
        async {
            request {
                ApiClient.getInstance().create(CommonService::class.java).getExchangeInfo(2)
            }
            success {
                // Only a response with a rate goes on to startExchange. The progress shown above
                // is hidden by startExchange's callbacks, by the else branch or by the error branch below.
                if (it?.exchange?.rate != null) {
                    success(it)
                } else {
                    hintProgress()
                    ToastUtil2.showToast("获取轻币兑换信息失败")
                }
            }
            // Code and message are ignored here; unlike the missing-rate case, no toast is shown,
            // only the progress is hidden.
            error { code, msg ->
                hintProgress()
            }
        }
    }

    /**
     * 开始兑换
     * @param data 需要兑换数量
     * @param params 预检参数
     */
    private fun startExchange(info: ExchangeInitInfoCommon, data: String, params: Map<String, Any>) {
        // If rate were null nothing would run and the progress opened in getExchangeCoinData would
        // stay; the caller only passes info whose rate it has checked.
        info.exchange?.rate?.let {
            val rate = it.toDouble()
            // The first lambda handles failure, with a toast and no pre-check; the second handles
            // success.
            async2({
                ApiClient.getInstance().create(CommonService::class.java).exchangeCoin(data, rate)
            }, { _, _ ->
                ToastUtil2.showToast("现金兑换金币失败")
                hintProgress()
            }, {
                // Progress is hidden before preCheck starts its own request, so the rerun result
                // lands on publishTaskTripleBeanData like the first pre-check.
                hintProgress()
                preCheck(params)
            })

        }
    }
}
