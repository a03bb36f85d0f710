/*
 * Backs a self-buy goods detail screen by fetching data through SelfBuyService and posting results
 * to LiveData fields that the screen observes. The caller must set hc and itemId, and optionally
 * shareInviteCode, before calling the fetch methods, because every request reads them.
 * getGoodsDetail reports failure through errorDetailData, while copyKey and goOrder request
 * keyword data and post a password or a deep link. A two-state counter, picState, picks the label
 * pair for the image-detail section and whether its images may be fetched.
 */
package com.prilanor.android.homemodule.selfbuy.vm

import androidx.lifecycle.MutableLiveData
import app.network.ApiClient
import app.network.ResponseCallback
import app.util2.ToastUtil2
import app.util3.liveDataOf
import com.prilanor.android.homemodule.selfbuy.SelfBuyService
import com.prilanor.android.homemodule.ui.bean.selfbuy.SelfBuyGoodsDetailBean
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel

class SelfBuyGoodsDetailVM : JetPackBaseViewModel() {

    /**
     * Required by getGoodsDetail: when it is null, an error is posted and no request is made.
     */
    var hc: String? = null
    var itemId: String? = null
    var shareInviteCode: String? = null
    val errorDetailData: MutableLiveData<Boolean> = liveDataOf()
    val detailImgList: MutableLiveData<List<String?>> = liveDataOf()

    private var service = ApiClient.getInstance().create(SelfBuyService::class.java)

    val selfBuyDetailData: MutableLiveData<SelfBuyGoodsDetailBean> = liveDataOf()
    val copyKeyData: MutableLiveData<String> = liveDataOf()
    val deepLinkData: MutableLiveData<String> = liveDataOf()
    val copyKeyFinishData: MutableLiveData<Boolean> = liveDataOf()

    var blackShowOffset: Int = -1


    fun getGoodsDetail() {
        if (hc == null) {
            errorDetailData.value = true
            return
        }
        showLoadingDialog()
        // Both callbacks call hintProgress, so the dialog opened above closes on every outcome.
        asyncUnbinding({ service.fetchGoodsDetail(hc, itemId) },
            object : ResponseCallback<SelfBuyGoodsDetailBean?> {
                override fun onSuccessWithMessage(data: SelfBuyGoodsDetailBean?, message: String?) {
                    // A successful call with no body counts as a failure.
                    if (data == null) {
                        errorDetailData.value = true
                        hintProgress()
                        return
                    }
                    selfBuyDetailData.value = data
                    hintProgress()
                }

                override fun onError(code: Int, message: String?) {
                    // Only this error code marks the detail as failed; any other error just hides
                    // the progress.
                    if (code == 180001) {
                        errorDetailData.value = true
                    }
                    hintProgress()
                }


            })
    }

    fun copyKey() {
        async {
            request { service.fetchKeyword(1, hc, itemId) }
            onSuccess { data ->
                if (data?.password.isNullOrEmpty()) {
                    ToastUtil2.showToast("复制口令失败")
                } else {
                    copyKeyData.value = data?.password
                }
                // This is set on both success and error, so observers learn that the copy attempt
                // ended whether or not a password arrived.
                copyKeyFinishData.value = true
            }
            onError { code, message ->
                copyKeyFinishData.value = true
            }
        }
    }

    fun goOrder() {
        async {
            // A missing invite code is sent as an empty string. There is no error handler, so a
            // failed request posts nothing.
            request { service.fetchKeyword(2, hc, itemId, shareInviteCode ?: "") }
            onSuccess { data ->
                if (data?.deeplink.isNullOrEmpty()) {
                    ToastUtil2.showToast("链接为空")
                } else {
                    deepLinkData.value = data?.deeplink
                }
            }
        }
    }


    companion object {
        const val STATE_EXPANDED = 1
        const val STATE_COLLAPSED = 0
    }

    /*商品详情图接口*/
    fun fetchDetailImgList() {
        async {
            request { service.fetchDetailImgList(hc, itemId) }
            onSuccess { data ->
                if (!data?.detailImages.isNullOrEmpty()) {
                    detailImgList.value = data?.detailImages
                }
            }
        }
    }

    private var picState = 0

    private val picListArr = arrayOf(Pair("点击查看", 8), Pair("收起", 0))

    // Toggles between the two entries of picListArr
    fun nextPicList() {
        // From 0 the result is 1, and from 1 the modulo wraps it back to 0.
        picState = (picState + 1) % 2
    }

    fun getPicStateData() = picListArr[picState]
    /**
     * This is true only after an odd number of nextPicList calls.
     */
    fun canFetchPicDetail(): Boolean {
        return picState == 1
    }


}
