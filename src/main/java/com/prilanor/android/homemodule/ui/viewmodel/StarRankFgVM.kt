/*
 * Drives a paged ranking list: a merged observable list holds a MenuInfo header first, then the
 * StarRankBean rows kept in mHotStar, then an empty-string footer added once a response reports
 * its end. OnItemBindClass picks the layout by item class and hands the header and footer to the
 * two binder objects. onRefresh and onLoadMore both go through loadStarRankData, which launches in
 * viewModelScope and requests with type, wp and category. It then updates the rows, the empty
 * flag, viewState and the finish call, and posts the response's createdDate on the event bus.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import app.mvvm.event.ListLoadMoreEvent

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.common.bean.MenuInfo
import com.prilanor.android.common.bean.StarRankBean
import com.prilanor.android.homemodule.BR
import com.prilanor.android.homemodule.R
import app.repo.StarRankRepository as StarRankModel
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import com.prilanor.android.ibase.mvvm.BaseListViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

class StarRankFgVM : BaseListViewModel<ListLoadMoreEvent, StarRankModel>() {

    var mType = 0
    var mCategoryId = 0

    var menuInfo = ObservableField<MenuInfo>(MenuInfo())
    var mHotStar = ObservableArrayList<StarRankBean>()

    /**
     * Concatenates the header, the mHotStar rows and, after the last page, the footer, so every
     * row sits one adapter position after its index in mHotStar.
     */
    var mergeListObs: MergeObservableList<Any>


    var hotStarItemBinding: OnItemBindClass<Any>

    var emptyDataObs: ObservableBoolean

    init {
        // The header row is the MenuInfo object held at construction, so setting a new object on
        // menuInfo later does not replace this row.
        mergeListObs = MergeObservableList<Any>()
            .insertItem(menuInfo.get())
            .insertList(mHotStar)

        hotStarItemBinding = OnItemBindClass<Any>()
            .map(MenuInfo::class.java, RankHeaderBinder)
            .map(StarRankBean::class.java) { itemBinding, position, bean ->
                itemBinding.clearExtras().set(BR.data, R.layout.item_star_rank_view)
                    .bindExtra(BR.position, position - 1)// 减去第一个header的位置
                    .bindExtra(BR.viewModel, this@StarRankFgVM)
            }
            .map(String::class.java, ListFooterBinder)

        emptyDataObs = ObservableBoolean(false)
    }

    override fun createModel(): StarRankModel {
        return StarRankModel()
    }

    override fun createViewModelEvent(): ListLoadMoreEvent {
        return ListLoadMoreEvent()
    }

    fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            // Refresh goes through autoRefreshDelayed with zero delay instead of calling
            // loadStarRankData directly.
            autoRefreshDelayed(0)
        } else {
            loadStarRankData(isRefresh, mType, mCategoryId, false)
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        loadStarRankData(true, mType, mCategoryId, false)
    }

    override fun onLoadMore() {
        super.onLoadMore()
        loadStarRankData(false, mType, mCategoryId, false)
    }

    override fun afterOnCreate() {
        super.afterOnCreate()
    }

    /**
     * 点击事件
     * @param bean StarRankBean item数据
     */
    fun onItemClick(bean:StarRankBean){

    }


    /**
     * 加载排行数据
     * @param isRefresh 是否刷新
     * @param type 排行方式
     * @param category 排行分类
     * @param lock 为true时只记录参数，不请求数据
     * @return Job
     */
    private fun loadStarRankData(
        isRefresh: Boolean,
        type: Int,
        category: Int,
        lock: Boolean
    ): Job {
        return viewModelScope.launch {
            mType = type
            mCategoryId = category
            // With lock set, only mType and mCategoryId are recorded and no request is made.
            if (lock) {
                return@launch
            }
            var map = HashMap<String, Any?>()
            map["type"] = mType
            map["wp"] = wp
            map["category"] = mCategoryId
            // If execute returns null, the whole block is skipped and the rows, footer and stored
            // wp stay as they were.
            execute(model.fetchStarRank(map))?.let {
                if (isRefresh) {
                    mHotStar.clear()
                    // Removes the empty-string footer so that a refreshed list that has not
                    // reached its end shows none.
                    mergeListObs.removeItem("")
                }
                it.list?.let { list -> mHotStar.addAll(list) }
                emptyDataObs.set(mHotStar.size == 0)

                if (mHotStar.size > 0) viewState.set(0) else viewState.set(
                    2
                )
                // The wp from the response replaces the stored value that the next request sends.
                wp = it.wp
                if (it.isEnd) {
                    mergeListObs.insertItem("")
                }
                finishLoadMoreOrRefresh(!it.isEnd, isRefresh)

                // 发送更新时间
                LiveEventBus
                    .get(LiveDataBusEvent.HOME.STAR_RANK_UPDATE_TIME, String::class.java)
                    .post(it.createdDate)
            }
        }
    }

}
