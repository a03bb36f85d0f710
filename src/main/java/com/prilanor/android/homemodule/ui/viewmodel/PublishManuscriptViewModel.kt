package com.prilanor.android.homemodule.ui.viewmodel

import android.app.Activity
import android.app.DatePickerDialog
import androidx.lifecycle.MutableLiveData
import app.network.ResponseCallback
import app.util2.DateUtils
import app.util3.toJson
import com.prilanor.android.common.bean.CashInResp
import com.prilanor.android.common.bean.ExchangeInitInfoCommon
import com.prilanor.android.homemodule.ui.bean.CodeResult
import com.prilanor.android.homemodule.ui.bean.ManuscriptPlatformInfoBean
import com.prilanor.android.homemodule.ui.bean.ManuscriptPostingDetailBean
import com.prilanor.android.homemodule.ui.bean.ManuscriptPublishBean
import com.prilanor.android.homemodule.ui.bean.ManuscriptPublishResult
import com.prilanor.android.homemodule.ui.bean.VerifyContentBean
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import okhttp3.FormBody
import java.util.Calendar

/**
 * The manuscript publishing form: the page's notices and fee, the task to publish again, the
 * publisher's phone and the deadline, the checks of the title and the example video, the publish
 * itself and the coin exchange it may ask for. submitStatus is -1 when idle, 0 while the checks
 * and the publish run, 2 once the user confirmed the reward tiers.
 */
class PublishManuscriptViewModel : JetPackBaseViewModel() {

    val platformInfoData = MutableLiveData<ManuscriptPlatformInfoBean>()
    val postingDetailData = MutableLiveData<ManuscriptPostingDetailBean>()
    val phoneData = MutableLiveData<String>()
    val deadlineData = MutableLiveData<String>()
    val hintData = MutableLiveData<String>()
    val titleVerifyData = MutableLiveData<VerifyContentBean>()
    val douyinVerifyData = MutableLiveData<CodeResult>()
    val publishResultData = MutableLiveData<ManuscriptPublishResult>()
    val initData = MutableLiveData<Pair<ExchangeInitInfoCommon?, String>>()
    val exchangeResultData = MutableLiveData<Any?>()
    val cashInData = MutableLiveData<CashInResp>()

    var submitStatus = -1
        private set
    var usedMoney: String? = null
        private set
    var selectTypeJson: String? = null
        private set
    var tagIds: String? = null
        private set

    fun updateSubmitStatus(status: Int) {
        submitStatus = status
    }

    fun updateUsedMoney(money: String) {
        usedMoney = money
    }

    fun updateSelectTypeJson(json: String?) {
        selectTypeJson = json
    }

    fun updateTagIds(ids: String?) {
        tagIds = ids
    }

    fun loadPlatformInfo() {
        async7({ getPlatformInfo() }, platformInfoData)
    }

    fun loadPostingDetail(taskId: String) {
        async7({ getPostingInfo(taskId) }, postingDetailData)
    }

    /** Picks the deadline day; the task ends at the end of that day. */
    fun selectDeadline(activity: Activity) {
        val now = Calendar.getInstance()
        DatePickerDialog(activity, { _, year, month, day ->
            val end = Calendar.getInstance().apply { set(year, month, day, 23, 59, 59) }
            deadlineData.value = DateUtils.formatTime(end.timeInMillis, "yyyy-MM-dd HH:mm:ss")
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show()
    }

    /** Checks the code sent to the phone; a right one makes it the publisher's phone. */
    fun bindPhone(phone: String, code: String, callback: (Boolean) -> Unit) {
        async2({ verifySmsCode(phone, code) }, { _, _ -> callback(false) }) {
            phoneData.value = phone
            callback(true)
        }
    }

    fun verifyTitle(title: String) {
        val body = FormBody.Builder().add("taskContent", title).build()
        async2({ verifyContent(body) }, { _, _ -> updateSubmitStatus(-1) }) { bean ->
            bean?.let { titleVerifyData.value = it }
        }
    }

    fun verifyDouyinLink(link: String) {
        val body = FormBody.Builder().add("link", link).build()
        async({ verifyVideoLink(body) }, false, object : ResponseCallback<Any> {
            override fun onSuccessWithMessage(data: Any?, msg: String?) {
                douyinVerifyData.value = CodeResult(1001, msg)
            }

            override fun onError(code: Int, message: String?) {
                douyinVerifyData.value = CodeResult(code, message)
            }
        })
    }

    /**
     * Publishes the task; flag 2 is the publish the user confirmed after the reward tiers were
     * shown. The answer goes to publishResultData with the server's code, whether it succeeded
     * or asks for a top-up (40001), an exchange (40002) or a confirmation (1003).
     */
    fun publish(flag: Int, map: HashMap<String, Any>) {
        val params = HashMap<String, Any>()
        map.forEach { (key, value) -> params[key] = if (value is String || value is Number) value else toJson(value) }
        params["flag"] = flag
        async({ submitManuscript(params) }, false, object : ResponseCallback<ManuscriptPublishBean> {
            override fun onSuccessWithMessage(data: ManuscriptPublishBean?, msg: String?) {
                publishResultData.value = result(1001, msg, data)
            }

            override fun onError(code: Int, message: String?) {}

            override fun onErrorWithData(code: Int, message: String?, data: ManuscriptPublishBean?) {
                publishResultData.value = result(code, message, data)
            }
        })
    }

    private fun result(code: Int, message: String?, data: ManuscriptPublishBean?) = ManuscriptPublishResult(
        code, message, data?.coin, data?.data, data?.importantNotice, data?.taskAwemeBOList.orEmpty()
    )

    /** The exchange rate of coins, then the exchange of the amount the publish asked for. */
    fun loadExchangeInfo(data: String?) {
        async2({ getInitData() }) {
            initData.value = Pair(it, data.orEmpty())
        }
    }

    fun exchangeCoin(data: String?, rate: Double) {
        async2({ getQbCoin(data.orEmpty(), rate) }) {
            exchangeResultData.value = it
        }
    }
}
