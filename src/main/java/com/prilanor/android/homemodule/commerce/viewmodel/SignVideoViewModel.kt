/*
 * Pages SignVideoBean items for a task, filtered by applyStatus, into dataList and sends single
 * operate requests. A refresh clears and refills the list while load-more appends to it, and both
 * send the current wp and then store the wp from the response. Observers learn of list changes
 * through notifyLiveData, of the total through count and of a successful operate through
 * operateResult. taskId and applyStatus have to be set before onRefresh makes the first request.
 */
package com.prilanor.android.homemodule.commerce.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prilanor.android.homemodule.commerce.service.CommerceService
import com.prilanor.android.homemodule.ui.bean.SignVideoBean
import com.prilanor.android.ibase.mvvm.JetPackListViewModel
import app.util3.liveDataOf
import app.network.ApiClient

class SignVideoViewModel: JetPackListViewModel() {

    private val api by lazy { ApiClient.getInstance().create(CommerceService::class.java) }

    var applyStatus: Int = 0
    var taskId: String? = ""
    /**
     * This is mutated in place on each successful page, so observers should read it after
     * notifyLiveData fires.
     */
    val dataList = arrayListOf<SignVideoBean>()

    val count: MutableLiveData<Int> = liveDataOf()
    val notifyLiveData: MutableLiveData<Boolean> = liveDataOf()
    val operateResult: MutableLiveData<Boolean> = liveDataOf()

    private fun getSignVideoListData(isRefresh: Boolean = false) {
        if (isRefresh) showLoadingDialog()
        async({ this@SignVideoViewModel.api.getSignVideoList(taskId, applyStatus, wp) },
            { _, _ ->
                hintProgress()
                // On failure only load-more reports loadMoreFail, while a failed refresh just
                // hides the progress.
                if (!isRefresh) {
                    loadMoreFail()
                }
            }, {
                if (isRefresh) {
                    hintProgress()
                }
                // A null response skips finishRefresh, list updates and loadMoreCompleteOrEnd, so
                // the refresh or load-more state is left as it was.
                if (it != null) {
                    finishRefresh()
                    wp = it.wp
                    // When total is null, count keeps its previous value.
                    it.total?.toInt()?.let {
                        count.value = it
                    }
                    if (isRefresh) {
                        // If a refresh returns a null list, the old items stay and no notification
                        // is posted.
                        it.list?.let { d ->
                            dataList.clear()
                            dataList.addAll(d)
                            notifyLiveData.postValue(true)
                        }
                    } else {
                        it.list?.let { d -> dataList.addAll(d); notifyLiveData.postValue(true) }
                    }
                    loadMoreCompleteOrEnd(it.isEnd)
                }
            })
    }

    override fun onRefresh() {
        super.onRefresh()
        getSignVideoListData(true)
    }

    override fun onLoadMore() {
        getSignVideoListData()
    }

    /**
     * The taskId parameter is a Long and shadows the String property, and on failure nothing is
     * posted to operateResult.
     */
    fun operate(isPass: Boolean, extraApplyId: Long, taskId: Long) {
        showLoadingDialog()
        async({ this@SignVideoViewModel.api.operate(isPass, extraApplyId, taskId) },
            { _, _ -> hintProgress() }, {
                hintProgress()
                operateResult.value = true
            })
    }
}
