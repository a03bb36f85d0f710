/*
 * Fetches share details for one goods item and exposes them through LiveData. The only entry point
 * is onRefresh, which needs itemId set beforehand and sends itemId and hc to shareDetail. The
 * result is posted to shareData, or errorGoodsDetailData is flagged.
 */
package com.prilanor.android.homemodule.selfbuy.vm

import app.network.ApiClient
import app.network.ResponseCallback
import app.util3.liveDataOf
import com.prilanor.android.homemodule.selfbuy.SelfBuyService
import com.prilanor.android.homemodule.ui.bean.selfbuy.SelfBuyGoodsShareBean
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel

class SelfBuyShareGoodsVM : JetPackBaseViewModel() {

    private val service = ApiClient.getInstance().create(SelfBuyService::class.java)

    var itemId: String? = null

    var hc: String? = null

    val errorGoodsDetailData = liveDataOf<Boolean>()
    val shareData = liveDataOf<SelfBuyGoodsShareBean>()

    private fun getShareDetail() {
        // With no item id, no request is made and the error flag is set at once.
        if (itemId == null) {
            errorGoodsDetailData.value = true
            return
        }
        showLoadingDialog()
        asyncUnbinding({ service.shareDetail(itemId, hc) }, object :
            ResponseCallback<SelfBuyGoodsShareBean> {
            override fun onComplete() {
                finishRefresh()
            }

            override fun onSuccessWithMessage(bean: SelfBuyGoodsShareBean?, msg: String?) {
                hintProgress()
                // A success without a body counts as a failed detail load.
                if (bean == null) {
                    errorGoodsDetailData.value = true
                } else {
                    shareData.value = bean
                }
            }

            override fun onError(code: Int, msg: String?) {
                // Only error code 180001 sets the error flag; other failures just hide the
                // progress.
                if (code == 180001) {
                    errorGoodsDetailData.value = true
                }
                hintProgress()
            }

        })
    }

    fun onRefresh() {
        getShareDetail()
    }

}
