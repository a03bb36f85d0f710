/*
 * Backs a ranked materials list that shows one of three kinds of items, topics, hot entries or
 * music, chosen by mFromType, with mFilter sent as the ranking type. Refresh and load-more both go
 * through onLoadData, which stores the type and filter and launches the matching loader in
 * viewModelScope. Each loader fetches a page through the model, clears its own list on refresh,
 * appends the page, keeps the returned wp for the next request, and appends a String footer item
 * once the response reports the end. The three lists and the footer share one merged list, whose
 * items are matched to layouts by class in itemBinding.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import app.mvvm.event.ListLoadMoreEvent

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.common.bean.HotInfo
import com.prilanor.android.common.bean.MusicInfo
import com.prilanor.android.common.bean.TopicInfo
import com.prilanor.android.homemodule.BR
import com.prilanor.android.homemodule.R
import app.repo.MaterialRepository as MaterialModel
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import com.prilanor.android.ibase.mvvm.BaseListViewModel
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

/**
 * The generic arguments tie the base list machinery to a ListLoadMoreEvent and to
 * MaterialRepository, imported here as MaterialModel.
 */
class MaterialFgVM : BaseListViewModel<ListLoadMoreEvent, MaterialModel>() {

    /**
     * 1:话题
     * 2:热花
     * 3:热曲
     */
    var mFromType = ObservableInt(1)

    /**
     * 榜单类型
     */
    var mFilter = ObservableInt(1)

    /**
     * The adapter's single source: topic, hot and music items appear in that order, followed by
     * any footer String added through insertItem.
     */
    var mergeListObs: MergeObservableList<Any>

    /**
     * 话题列表
     */
    var topicListObs = ObservableArrayList<TopicInfo>()

    /**
     * 热花列表
     */
    var hotListObs = ObservableArrayList<HotInfo>()

    /**
     * 音乐列表
     */
    var musicListObs = ObservableArrayList<MusicInfo>()

    init {
        mergeListObs = MergeObservableList<Any>().insertList(topicListObs).insertList(hotListObs).insertList(musicListObs)
    }

    var itemBinding: OnItemBindClass<Any>

    /**
     * Picks a binding by the runtime class of each merged item; every mapping calls clearExtras
     * first, so extras set for a previous item of another type do not carry over.
     */
    init {
        // 多类型参数
        itemBinding = OnItemBindClass<Any>().let { itemBinding ->
            itemBinding.map(
                TopicInfo::class.java,
                object : OnItemBind<TopicInfo> {
                    override fun onItemBind(
                        itemBinding: ItemBinding<Any?>,
                        position: Int,
                        item: TopicInfo
                    ) {
                        itemBinding
                            .clearExtras()
                            .set(BR.data, R.layout.item_material_topic_view)
                            .bindExtra(BR.position, position)
                            .bindExtra(BR.viewModel, this@MaterialFgVM)
                    }
                }
            )
                .map(
                    HotInfo::class.java,
                    object : OnItemBind<HotInfo> {
                        override fun onItemBind(
                            itemBinding: ItemBinding<Any?>,
                            position: Int,
                            item: HotInfo
                        ) {
                            // isScoreZero is true only for the exact string "0"; a score of "0.0"
                            // or null gives false.
                            itemBinding
                                .clearExtras()
                                .set(BR.item, R.layout.item_material_hot_view)
                                .bindExtra(BR.rankIndex, position)
                                .bindExtra(BR.isScoreZero, "0" == item.score)
                                .bindExtra(BR.viewModel, this@MaterialFgVM)
                        }
                    }
                )
                .map(
                    MusicInfo::class.java,
                    object : OnItemBind<MusicInfo> {
                        override fun onItemBind(
                            itemBinding: ItemBinding<Any?>,
                            position: Int,
                            item: MusicInfo
                        ) {
                            // position is the index in the merged list, so it counts any topic or
                            // hot items placed before the music items.
                            itemBinding
                                .clearExtras()
                                .set(BR.item, R.layout.item_material_music_view)
                                .bindExtra(BR.rank, position)
                                .bindExtra(BR.viewModel, this@MaterialFgVM)
                        }
                    }
                ).map(String::class.java, FooterBinder)
        }

    }

    override fun createViewModelEvent(): ListLoadMoreEvent = ListLoadMoreEvent()

    override fun createModel() = MaterialModel()

    override fun afterOnCreate() {
        super.afterOnCreate()
    }

    /**
     * Reuses the stored type and filter, so a plain refresh reloads the current type with its
     * current ranking.
     */
    override fun onRefresh() {
        super.onRefresh()
        onLoadData(true, mFromType.get(), mFilter.get())
    }

    /**
     * Sets both values before onRefresh, which reads them back; for example onRefreshData(3, 2)
     * reloads the music list with billboardType 2.
     */
    fun onRefreshData(fromType: Int, filter: Int) {
        this.mFromType.set(fromType)
        this.mFilter.set(filter)
        onRefresh()
    }

    /**
     * Same path as onRefresh but with isRefresh false, so the loader appends and does not clear
     * its list or remove the footer.
     */
    override fun onLoadMore() {
        super.onLoadMore()
        onLoadData(false, mFromType.get(), mFilter.get())
    }


    /**
     * Values other than 1, 2 or 3 are still stored but start no request.
     */
    fun onLoadData(isRefresh: Boolean, fromType: Int, filter: Int) {
        this.mFromType.set(fromType)
        this.mFilter.set(filter)
        when (mFromType.get()) {
            1 -> onLoadTopicData(isRefresh)
            2 -> onLoadHotData(isRefresh)
            3 -> onLoadMusicData(isRefresh)
            else -> {
            }
        }
    }

    /**
     * If execute returns null, the lists, wp and footer stay unchanged and finishLoadMoreOrRefresh
     * is not called.
     */
    private fun onLoadTopicData(isRefresh: Boolean) = viewModelScope.launch {
        val request = hashMapOf<String, Any>("wp" to wp.orEmpty(), "rankType" to mFilter.get())
        val result = execute(model.fetchTopicMaterials(request))
        result?.let {
            // Refresh empties only this list and removes the footer item by equality with the
            // inserted String, so the new first page starts without a footer.
            if (isRefresh) {
                topicListObs.clear()
                mergeListObs.removeItem("")
            }
            it.list?.let { items ->
                topicListObs.addAll(items)
            }
            // The stored wp is sent as the wp value in the next request.
            wp = it.wp
            val map = HashMap<Int, Long>()
            // Keys the update time by type minus one, so type 2 gives key 1, and posts the map to
            // subscribers of MATERIAL_REFRESH_TIME.
            map[this@MaterialFgVM.mFromType.get() - 1] = it.updateTime
            // The footer String is appended after all three lists only when the response reports
            // the end.
            if (it.isEnd) mergeListObs.insertItem("")
            LiveEventBus.get(
                LiveDataBusEvent.HOME.MATERIAL_REFRESH_TIME, HashMap::class.java
            ).post(map)
            // Passes whether more pages remain, the negation of isEnd, together with the refresh
            // flag.
            finishLoadMoreOrRefresh(!it.isEnd, isRefresh)
        }
    }

    /**
     * Same steps as the topic loader, applied to the hot list and also sending the filter as
     * rankType.
     */
    private fun onLoadHotData(isRefresh: Boolean) = viewModelScope.launch {
        val request = hashMapOf<String, Any>("wp" to wp.orEmpty(), "rankType" to mFilter.get())
        val result = execute(model.fetchHotMaterials(request))
        result?.let {
            if (isRefresh) {
                hotListObs.clear()
                mergeListObs.removeItem("")
            }
            it.list?.let { items ->
                hotListObs.addAll(items)
            }
            wp = it.wp
            val map = HashMap<Int, Long>()
            map[this@MaterialFgVM.mFromType.get() - 1] = it.updateTime
            if (it.isEnd) mergeListObs.insertItem("")
            LiveEventBus.get(LiveDataBusEvent.HOME.MATERIAL_REFRESH_TIME, HashMap::class.java)
                .post(map)
            finishLoadMoreOrRefresh(!it.isEnd, isRefresh)
        }
    }

    private fun onLoadMusicData(isRefresh: Boolean) = viewModelScope.launch {
        // The music request sends the filter as billboardType instead of rankType.
        val request = hashMapOf<String, Any>("wp" to wp.orEmpty(), "billboardType" to mFilter.get())
        val result = execute(model.fetchMusicMaterials(request))
        result?.let {
            if (isRefresh) {
                musicListObs.clear()
                mergeListObs.removeItem("")
            }
            it.list?.let { items ->
                musicListObs.addAll(items)
            }
            wp = it.wp
            val map = HashMap<Int, Long>()
            map[this@MaterialFgVM.mFromType.get() - 1] = it.updateTime
            if (it.isEnd) mergeListObs.insertItem("")
            LiveEventBus.get(LiveDataBusEvent.HOME.MATERIAL_REFRESH_TIME, HashMap::class.java)
                .post(map)
            finishLoadMoreOrRefresh(!it.isEnd, isRefresh)
        }
    }

    fun toTopicDetail(topic: TopicInfo) {

    }

    fun toHotDetail(hotInfo: HotInfo) {

    }

    fun toMusicDetail(music: MusicInfo) {

    }

    /**
     * 名称: FooterBinder
     * 描述: 列表Footer
     */
    object FooterBinder : OnItemBind<String> {
        /**
         * The footer String itself is the bound item, and no extras are added.
         */
        override fun onItemBind(itemBinding: ItemBinding<Any?>, position: Int, item: String) {
            itemBinding.clearExtras().set(BR.text, R.layout.include_list_footer)
        }
    }

}
