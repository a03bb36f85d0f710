/*
 * Drives the coin exchange screen. getInitData loads exchange info for a charge type into
 * initData. exchange posts an amount and rate to one of two wallet endpoints. Failures are routed
 * by code to one of three customer dialogs or a toast. A successful exchange reloads initData
 * using the stored chargeType. It then either offers a cash-out dialog or navigates to a success
 * page, depending on isExchangeCoin.
 */
package com.prilanor.android.mine.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prilanor.android.ibase.dialog.CommonDialogFragment
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import com.prilanor.android.mine.ui.bean.ExchangeInitInfo
import com.prilanor.android.mine.ui.bean.ExchangeResultBean
import com.prilanor.android.uikit.dialog.QDCommonCenterDialog
import app.network.ApiClient
import app.network.ResponseCallback
import com.prilanor.android.ibase.uitls.AppForegroundUtil
import app.util2.JumpUtil
import app.util2.ToastUtil2
import app.mine.service.WalletApi

class CoinExchangeViewModel : JetPackBaseViewModel() {

    /**
     * 兑换的初始信息
     */
    val initData = MutableLiveData<ExchangeInitInfo>()
    /**
     * 当前充值方式
     */
    var chargeType: Int? = null

    /**
     * 加载数据
     * @param chargeType 当前充值方式,为空时不请求
     */
    fun getInitData(chargeType: Int?) {
        this.chargeType = chargeType
        // A null chargeType is still stored but sends no request, so initData keeps its previous
        // value. A later successful exchange will then also skip the refresh.
        chargeType?.let { intValue ->
            async({
                ApiClient.getInstance().create(WalletApi::class.java)
                    .fetchChargeInfo(intValue)
            }, initData)
        }
    }

    /**
     * 展示兑换失败的对话框,可咨询客服
     */
    fun showConServer(msg: String) {
        // Uses a fixed title with the message as content. The cancel button opens the customer
        // service page, and the dialog is attached to whatever activity AppForegroundUtil reports
        // as top.
        CommonDialogFragment.Builder(AppForegroundUtil.topActivity)
            .setLayoutType(3)
            .setTitle("兑换失败")
            .setContent(msg).setOkText("确定")
            .setCancelButton("咨询客服") {
                JumpUtil.navigateToPage("pages/customerService/customerService")
            }.show2()
    }

    /**
     * 以消息为标题展示对话框,可咨询客服
     */
    fun showOptException(msg: String) {
        // Unlike showConServer, the message itself becomes the title and there is no content text.
        CommonDialogFragment.Builder(AppForegroundUtil.topActivity)
                .setLayoutType(3)
                .setTitle(msg)
                .setOkText("确定")
                .setCancelButton("咨询客服") {
                    JumpUtil.navigateToPage("pages/customerService/customerService")
                }.show2()
    }

    /**
     * 以消息为标题展示只有确定按钮的对话框
     */
    fun showOutOf(msg: String) {
        // The only button label is set through setCancelText rather than setOkText.
        CommonDialogFragment.Builder(AppForegroundUtil.topActivity)
            .setLayoutType(1)
            .setTitle(msg)
            .setCancelText("确定").show2()
    }

    /**
     * 兑换请求
     * @param num 兑换数量
     * @param rate 兑换比率
     * @param isExchangeCoin 是否为兑换金币. true:兑换为金币,false:兑换为可提现余额
     */
    fun exchange(num: String, rate: Double, isExchangeCoin: Boolean) {
        val service = ApiClient.getInstance()
            .create(WalletApi::class.java)
        // The request path calls dismissLoadingDialog only from onError and onSuccessWithMessage.
        postViewModelEvent()
        // The default toast is turned off because onError below picks how each message is shown.
        async5(block = {
            if (isExchangeCoin) service.chargeCoin(num, rate) else service.chargeAmount(
                num,
                rate
            )
        }, showDefaultToast = false, callback = object : ResponseCallback<ExchangeResultBean> {

            override fun onErrorWithData(
                code: Int, message: String?, data: ExchangeResultBean?
            ) {
                super.onErrorWithData(code, message, data)
            }

            override fun onComplete() {
                super.onComplete()
            }

            override fun onError(code: Int, message: String?) {
                dismissLoadingDialog()
                // A null message shows nothing beyond dismissing the loading dialog. For example,
                // code 11004 with a message opens showOutOf, while code 500 with a message falls
                // through to a toast.
                message?.let {
                    when (code) {
                        11001 -> {
                            showOptException(it)
                        }
                        11007, 11008 -> {
                            showConServer(it)
                        }
                        11004 -> {
                            showOutOf(it)
                        }
                        else -> {
                            ToastUtil2.show(it)
                        }
                    }
                }
            }

            override fun onSuccessWithMessage(
                data: ExchangeResultBean?, message: String?
            ) {
                dismissLoadingDialog()
                // Refreshes with the chargeType field, which holds the last value passed to
                // getInitData, not an argument of exchange.
                getInitData(chargeType)
                if (!isExchangeCoin) { //可提现,[兑换成功]弹出的对话框
                    // The title may be null, while a null subtitle is replaced with an empty
                    // string.
                    QDCommonCenterDialog().setTitle(
                        data?.title
                    ).setContent(
                        data?.subTitle ?: ""
                    ).setLeftClickListener(
                        "关闭"
                    ).setRightClickListener(
                        "去提现",
                        { _, _ -> JumpUtil.navigate("/account/cashout") }
                    ).show(AppForegroundUtil.topActivity)
                } else { //兑换金币时
                    JumpUtil.navigate("/coin/exchange/suc")
                }
            }
        })
    }
}
