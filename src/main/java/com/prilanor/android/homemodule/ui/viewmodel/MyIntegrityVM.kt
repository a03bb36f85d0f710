/*
 * Loads the data for an integrity screen and publishes it through three LiveData holders that the
 * view observes. The banner request uses async5 with an AnswerService built inside the request.
 * The constitute-list and detail requests use the shared api service through async request,
 * success and complete blocks, each posting a view-model event first and dismissing the loading
 * dialog in complete.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import com.prilanor.android.homemodule.service.MyIntegrityDetailService
import com.prilanor.android.homemodule.ui.bean.HomeSectionData
import com.prilanor.android.homemodule.ui.bean.IntegrityConstituteListBean
import com.prilanor.android.homemodule.ui.bean.IntegrityDetailCommonBean
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import app.util3.liveDataOf
import app.network.ApiClient
import com.prilanor.android.homemodule.answer.service.AnswerService

class MyIntegrityVM: JetPackBaseViewModel() {

    val initBanner = liveDataOf<HomeSectionData>()
    val integrityDetailLive = liveDataOf<IntegrityDetailCommonBean>()
    val integrityConstituteListLive = liveDataOf<IntegrityConstituteListBean>()
    var month = "";

    fun getBannerResource() {
        // On error the banner value is set to null, so observers receive a cleared banner rather
        // than keeping an earlier one.
        async5(
            {
                val service = ApiClient.getInstance().create(AnswerService::class.java)
                service.fetchBanner(
                    BANNER_TYPE
                )
            },
            showDefaultToast = false,
            onError = { code, errMsg ->
                initBanner.value = null
            },
            onSuccess = { bean ->
                initBanner.value = bean
            }
        )
    }

    /**
     * 诚信圈成分
     */
    fun getConstituteList(month:String,type:Int) {
        postViewModelEvent()
        async {
            request { api.getConstituteList(month,type) }
            // A null bean leaves the previous list value unchanged, unlike the banner path.
            success { bean ->
                bean?.let { integrityConstituteListLive.value = it }
            }
            complete { dismissLoadingDialog() }
        }
    }

    fun getDetailCommon(month:String) {
        postViewModelEvent()
        async {
            request { api.getDetailCommon(month) }
            success { bean ->
                bean?.let { integrityDetailLive.value = it }
            }
            complete { dismissLoadingDialog() }
        }

    }

    /**
     * Built on first use by either request method and then reused; the banner request does not use
     * it.
     */
    val api: MyIntegrityDetailService by lazy { ApiClient.getInstance().create(MyIntegrityDetailService::class.java) }

    companion object {

        const val BANNER_TYPE = 51
    }
}
