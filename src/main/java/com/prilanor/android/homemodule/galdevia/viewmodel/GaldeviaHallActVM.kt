/*
 * Fetches the hall index each time pageStart runs. The result is published through
 * galdeviaIndexData, and its followCarDetail value is kept in followCareDetailLink, which only
 * this class can set.
 */
package com.prilanor.android.homemodule.galdevia.viewmodel

import app.network.ApiClient
import app.util3.liveDataOf
import com.prilanor.android.homemodule.galdevia.service.GaldeviaHallService
import com.prilanor.android.homemodule.ui.bean.GaldeviaMallIndexBean
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel

class GaldeviaHallActVM : JetPackBaseViewModel() {
    private val api by lazy { ApiClient.getInstance().create(GaldeviaHallService::class.java) }

    val galdeviaIndexData = liveDataOf<GaldeviaMallIndexBean>()

    var followCareDetailLink: String? = null
        private set

    fun pageStart() {
        async {
            request { api.getGaldeviaIndex() }
            onSuccess {
                galdeviaIndexData.value = it
                // This becomes null when the response itself is null.
                followCareDetailLink = it?.followCarDetail
            }
        }
    }
}
