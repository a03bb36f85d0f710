/*
 * Loads a submission's negotiation and appeal history on each call of loadAppealInfo, creating the
 * service anew, and hands appealInfo to async to be filled with the result.
 */
package com.prilanor.android.mine.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.mine.service.MineService
import app.network.ApiClient
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import com.prilanor.android.mine.ui.bean.NegotiationAppealInfoBean

/**
 * NegotiationAppealListActivity's view model: a submission's negotiation and appeal history.
 */
class NegotiationAppealViewModel : JetPackBaseViewModel() {

    val appealInfo = MutableLiveData<NegotiationAppealInfoBean>()

    fun loadAppealInfo(submitApplyId: String, taskId: String) {
        async({
            ApiClient.getInstance().create(MineService::class.java)
                .getNegotiationAppealList(submitApplyId, taskId)
        }, appealInfo, null)
    }
}
