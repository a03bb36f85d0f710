/*
 * Loads a paged list of integrity award records and claims single awards. onRefresh sends a null
 * cursor and onLoadMore sends the cursor saved by the previous page. Both go through
 * getRecordList, which publishes the page to the refresh or load-more LiveData, saves the returned
 * cursor and reports whether the list has ended. requireAward calls the claim endpoint, publishes
 * the claimed id, and shows a dialog over the top activity that can open the income page.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.prilanor.android.homemodule.service.MyIntegrityDetailService
import com.prilanor.android.homemodule.ui.bean.IntegrityRecordBean
import com.prilanor.android.ibase.mvvm.JetPackListViewModel
import com.prilanor.android.uikit.dialog.QDCommonCenterDialog
import app.util3.liveDataOf
import app.network.ApiClient
import com.prilanor.android.ibase.uitls.AppForegroundUtil
import app.util2.JumpUtil

class IntegrityListAwardRecordVM : JetPackListViewModel() {
    val service: MyIntegrityDetailService = ApiClient.getInstance().create(MyIntegrityDetailService::class.java)

    val refreshDataListObserved: MutableLiveData<List<IntegrityRecordBean>> = liveDataOf()
    val loadMoreDataListObserved: MutableLiveData<List<IntegrityRecordBean>> = liveDataOf()
    val requireAwardUpdateObserved: MutableLiveData<Long> = liveDataOf()
    var tips: MutableLiveData<String> = liveDataOf()

    private fun getRecordList(wp: String?) {
        async {
            request {
                service.getRecordList(wp)
            }
            success { bean ->
                bean?.let {
                    // A missing or empty tip leaves the previously published tip in place.
                    if (!it.tips.isNullOrEmpty()) {
                        tips.value = it.tips ?: ""
                    }
                    // No page cursor means a refresh, otherwise the next page is appended
                    if (wp == null) {
                        refreshDataListObserved.value = it.list ?: ArrayList()
                    } else {
                        loadMoreDataListObserved.value = it.list ?: ArrayList()
                    }
                    // The saved cursor is the value the next onLoadMore call sends.
                    setWp(it.wp)
                    loadMoreCompleteOrEnd(it.isEnd)
                }
            }
            complete {
                // Ends the refresh indicator once the request finishes.
                finishRefresh()
            }
        }
    }


    override fun onRefresh() {
        super.onRefresh()
        getRecordList(null)
    }

    override fun onLoadMore() {
        getRecordList(getWp())
    }

    fun requireAward(id: Long?) {
        async {
            request {
                service.addHonestRecord(id)
            }
            success { bean ->
                id?.let {
                    requireAwardUpdateObserved.value = it
                }
                //领取奖励
                QDCommonCenterDialog().setTitle("领奖成功")
                    .setContent("您已获得${bean?.amount}轻币奖励")
                    .setLeftClickListener("关闭")
                    .setRightClickListener("去钱包查看") { dialog, _ ->
                        val bundle = Bundle()
                        // The income page receives "index" set to "3" in its bundle.
                        bundle.putString("index", "3")
                        JumpUtil.openUrlInContextWithBundle(
                            AppForegroundUtil.topActivity,
                            "/income/index",
                            bundle
                        )
                        dialog.dismiss()
                    }
                    .show(AppForegroundUtil.topActivity)
            }
        }
    }

}
