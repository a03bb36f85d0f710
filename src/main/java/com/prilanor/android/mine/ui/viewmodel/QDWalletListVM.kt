/*
 * Pages through wallet records of the current type, using the inherited wp value as the page
 * cursor. onRefresh and onLoadMore send the same walletList request. They differ only in which
 * LiveData receives the records and whether finishRefresh is called on success. Each stores the
 * returned wp for the next call and passes isEnd == 1 to loadMoreCompleteOrEnd.
 */
package com.prilanor.android.mine.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prilanor.android.ibase.mvvm.JetPackListViewModel
import app.mine.service.MineService
import com.prilanor.android.mine.ui.bean.RecordsBean
import app.network.ApiClient

class QDWalletListVM : JetPackListViewModel() {
    var type = 1
    val loadMoreData = MutableLiveData<List<RecordsBean>>()
    val refreshData = MutableLiveData<List<RecordsBean>>()
    override fun onLoadMore() {

        async2({
            ApiClient.getInstance(). create(MineService::class.java).walletList(type, wp)

        }, { e, errorMessage ->
            finishRefresh()
            // On failure, the refresh is finished and paging is marked complete.
            loadMoreCompleteOrEnd(true)
        }, {


            it?.run {
                // A null or empty records list posts nothing, so observers keep their previous
                // list, but wp and the end flag are still updated.
                if (records.isNullOrEmpty().not()) {
                    loadMoreData.value = records!!
                }
                this@QDWalletListVM.wp = it.wp
                loadMoreCompleteOrEnd(isEnd == 1)
            }

        })
    }

    override fun onRefresh() {
        super.onRefresh()

        async2({
            ApiClient.getInstance(). create(MineService::class.java).walletList(type, wp)

        }, { e, errorMessage ->
            finishRefresh()
            loadMoreCompleteOrEnd(true)
        }, {

            it?.run {
                if (records.isNullOrEmpty().not()) {
                    refreshData.value = records!!
                }
                this@QDWalletListVM.wp = it.wp
                finishRefresh()
                loadMoreCompleteOrEnd(isEnd == 1)
            }

        })
    }
    /**
     * type is set before the refresh because the request reads it, and later onLoadMore calls keep
     * using this type.
     */
    fun refreshExternal(type:Int){
        this.type=type;
        onRefresh();
    }
}
