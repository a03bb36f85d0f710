/*
 * Each method issues one MineService request, with the service created afresh by the getter, and
 * publishes the result in LiveData. Where an error callback is given, its message is shown as a
 * toast. queryBindPhone relies on fetchAccount having filled account; otherwise it always asks the
 * user-info endpoint. A withdrawal uses one endpoint twice, first with flag 1 through applyCashOut
 * and then with flag 0 through confirmCashOut. Both write cashOutResult, so observers must tell
 * the two answers apart themselves.
 */
package com.prilanor.android.mine.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.mine.service.MineService
import app.network.ApiClient
import app.util2.ToastUtil2
import com.prilanor.android.common.bean.CashOutInfoRes
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import com.prilanor.android.mine.ui.bean.CashOutResultBeanV2
import com.prilanor.android.mine.ui.bean.CoinIndexBean
import com.prilanor.android.mine.ui.bean.WalletAccountBean
import com.prilanor.android.mine.ui.bean.WithDrawInfoBean
import retrofit2.await

/**
 * The wallet screens' view model: the Alipay account (AccountSettingActivity), withdrawal and its
 * pre-check (CashOutActivity), the withdrawal's status (CashOutResultActivity) and the coin
 * balance (QDCoinDetailActivity).
 */
class QDWalletVM : JetPackBaseViewModel() {

    val withDrawInfo = MutableLiveData<WithDrawInfoBean>()
    val cashOutResult = MutableLiveData<CashOutResultBeanV2?>()
    val coinIndex = MutableLiveData<CoinIndexBean>()
    val cashOutInfoLiveData = MutableLiveData<CashOutInfoRes>()
    private val account = MutableLiveData<WalletAccountBean>()
    private val phone = MutableLiveData<String>()

    private val service: MineService
        get() = ApiClient.getInstance().create(MineService::class.java)

    fun accountLiveData(): LiveData<WalletAccountBean> = account

    fun phoneLiveData(): LiveData<String> = phone

    /** 收款账户 */
    fun fetchAccount() {
        async({ service.withDrawAccount() }, account, null)
    }

    /** The account's phone, or the user's bound phone when the account has none; "" when there is none. */
    fun queryBindPhone() {
        // A phone stored with the account wins and needs no request.
        val accountPhone = account.value?.phone
        if (!accountPhone.isNullOrEmpty()) {
            phone.value = accountPhone
            return
        }
        async({ service.getUserInfo().await() }, { _, msg -> ToastUtil2.show(msg) }) {
            // A user without a bound phone gets "", not null, so observers always receive a
            // string.
            phone.value = it?.userInfo?.phone ?: ""
        }
    }

    fun saveAccount(name: String?, aliPayAccount: String?, phone: String?, code: String, scene: String) {
        async({ service.saveAccount(name, aliPayAccount, phone ?: "", code, scene) },
            { _, msg -> ToastUtil2.show(msg) }) {
            // The account is fetched again so account holds the saved values before
            // "QDWalletVM_save_success" is posted.
            fetchAccount()
            postJetPackEvent(JetPackEvent("QDWalletVM_save_success", null))
        }
    }

    fun loadWithDrawInfo() {
        async({ service.withDrawInfo() }, withDrawInfo, null)
    }

    /** Pre-check of a withdrawal (preCheck 1): the server answers the fee and the amount paid out. */
    fun applyCashOut(amount: String) {
        async({ service.withDrawApplyV2(amount, 1) }, { _, msg -> ToastUtil2.show(msg) }) {
            cashOutResult.value = it
        }
    }

    fun confirmCashOut(amount: String) {
        // This is the same request as the pre-check, with flag 0 instead of 1.
        async({ service.withDrawApplyV2(amount, 0) }, { _, msg -> ToastUtil2.show(msg) }) {
            cashOutResult.value = it
        }
    }

    fun loadCashOutInfo(applicationId: Long?) {
        // A null application id sends no request and leaves cashOutInfoLiveData unchanged.
        if (applicationId == null) return
        async({ service.withDrawDetail(applicationId) }, cashOutInfoLiveData, null)
    }

    /** 轻币明细 */
    fun refresh() {
        async({ service.coinDetailIndex() }, coinIndex, null)
    }
}
