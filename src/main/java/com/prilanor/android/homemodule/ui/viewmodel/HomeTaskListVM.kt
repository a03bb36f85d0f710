package com.prilanor.android.homemodule.ui.viewmodel

import app.network.ApiClient
import app.util3.liveDataOf
import com.prilanor.android.homemodule.galdevia.service.GaldeviaHallService
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel

/** The task hall tab: the unread count of the mutual-follow hall shown on its entry. */
class HomeTaskListVM : JetPackBaseViewModel() {

    private val api by lazy { ApiClient.getInstance().create(GaldeviaHallService::class.java) }

    private val galdeviaCount = liveDataOf<Int>()

    fun getGaldeviaCount() = galdeviaCount

    fun loadGaldeviaCount() {
        async2({ api.getGaldeviaIndex() }, { _, _ -> }) {
            galdeviaCount.value = it?.unreadCount ?: 0
        }
    }
}
