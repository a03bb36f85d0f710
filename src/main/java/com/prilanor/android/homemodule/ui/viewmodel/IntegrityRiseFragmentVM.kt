package com.prilanor.android.homemodule.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.network.ApiClient
import app.util3.liveDataOf
import com.prilanor.android.homemodule.service.MyIntegrityDetailService
import com.prilanor.android.homemodule.ui.bean.IntegrityRiseBean
import com.prilanor.android.ibase.mvvm.JetPackListViewModel

/**
 * The ways to raise the integrity score (IntegrityRiseFragment): one list, loaded whole on each
 * refresh; dataChanged tells the list to redraw.
 */
class IntegrityRiseFragmentVM : JetPackListViewModel() {

    val dataList = ArrayList<IntegrityRiseBean>()
    val dataChanged: MutableLiveData<Boolean> = liveDataOf()
    private val api by lazy { ApiClient.getInstance().create(MyIntegrityDetailService::class.java) }

    override fun onRefresh() {
        super.onRefresh()
        async2({ api.getRiseList() }, { _, _ -> finishRefresh() }, { bean ->
            finishRefresh()
            dataList.clear()
            bean?.list?.let { dataList.addAll(it) }
            dataChanged.value = true
        })
    }

    override fun onLoadMore() {
    }
}
