/*
 * Runs a paged hot-video ranking list. The first load and each refresh fetch from an empty cursor
 * and replace rankListObs. Load-more fetches from the stored wp cursor and appends to it.
 * rankListObs is inserted into the inherited mergeList, and the binding maps each item class in
 * that list to its layout. After every response the code stores wp, shows or hides the footer item
 * by isEnd, and reports to the finish methods so the list stops loading.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import app.mvvm.event.ListLoadMoreEvent

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.prilanor.android.common.bean.CommonShareBean
import com.prilanor.android.homemodule.ui.bean.HotVideoItem
import com.prilanor.android.homemodule.ui.bean.HotVideoResp
import app.repo.TopicRankRepository as HomeModel
import com.prilanor.android.ibase.mvvm.BaseListViewModel
import com.prilanor.android.wx.WeiXinUtils
import homemodule.BR
import homemodule.R
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass
import wx.auth.ShareInfo

class HotVideoRankViewModel : BaseListViewModel<ListLoadMoreEvent, HomeModel>() {

    val rankRespObs = ObservableField<HotVideoResp>()
    val rankListObs = ObservableArrayList<HotVideoItem>()

    /**
     * HotVideoItem rows get the rank layout plus viewModel, position and application context
     * extras, and String items go to the shared footer binder.
     */
    var binding: OnItemBindClass<Any> = OnItemBindClass<Any>()
        .map(HotVideoItem::class.java, object : OnItemBind<HotVideoItem> {
            override fun onItemBind(itemBinding: ItemBinding<Any>, position: Int, item: HotVideoItem) {
                // Extras are cleared first so values bound for an earlier item do not carry over
                // to this one.
                itemBinding.clearExtras()
                    .set(BR.item, R.layout.vh_hot_video_rank_item)
                    .bindExtra(BR.viewModel, this@HotVideoRankViewModel)
                    .bindExtra(BR.position, position)
                    .bindExtra(BR.context, getApplication())
            }
        })
        .map(String::class.java, FooterItemBinder.instance)

    /**
     * Binds every String item to the footer layout whatever its text, and one shared instance
     * serves the map.
     */
    class FooterItemBinder<T> : OnItemBind<String> {
        companion object {
            val instance = FooterItemBinder<Any>()
        }

        override fun onItemBind(itemBinding: ItemBinding<Any>, position: Int, item: String?) {
            itemBinding.clearExtras().set(BR.text, R.layout.include_list_footer)
        }
    }

    init {
        // an empty String item in the merged list stands for the list footer
        mergeList.insertList(rankListObs)
    }

    override fun afterOnCreate() {
        super.afterOnCreate()
        viewModelScope.launch {
            // The footer is removed before fetching, so a stale end marker is not shown while the
            // first page loads.
            mergeList.removeItem("")
            val call = model.fetchHotVideo("")
            val resp = execute(call, true)
            // When execute yields null the whole block is skipped, so no finish call is made and
            // the list is left as it was.
            resp?.let {
                finishRefresh(true)
                // When isEnd is true the footer is shown and finishLoadMore(false) turns load-more
                // off, and when it is false the footer is removed and load-more stays on.
                if(resp.isEnd)
                    mergeList.insertItem("")
                else
                    mergeList.removeItem("")
                finishLoadMore(!resp.isEnd)
                // The returned cursor is kept for the next onLoadMore.
                wp = it.wp
                rankRespObs.set(resp)
                // Clearing before addAll replaces the old rows instead of appending to them, and a
                // null list adds nothing.
                rankListObs.clear()
                rankListObs.addAll(resp.list.orEmpty())
            }

        }
    }

    fun onItemClick(link: String?) {

    }

    fun onShareClick() {
        viewModelScope.launch {
            val call = model.fetchShareCard()
            val shareCard: CommonShareBean? = execute(call, true)
            shareCard?.let {
                val shareInfo = ShareInfo()
                // Null card fields become empty strings before the info is handed to WeiXinUtils.
                shareInfo.title = it.title ?: ""
                shareInfo.description = it.content ?: ""
                shareInfo.link = it.image ?: ""
                shareInfo.tag = it.miniAppPath ?: ""

                WeiXinUtils.share(shareInfo)
            }

        }
    }

    override fun onLoadMore() {
        super.onLoadMore()
        viewModelScope.launch {
            // Fetches the page after the last stored cursor and then advances wp.
            val call = model.fetchHotVideo(wp)
            val resp = execute(call)
            resp?.let {
                wp = it.wp
                // New rows are appended to the ones already shown.
                rankListObs.addAll(resp.list.orEmpty())
                if (resp.isEnd)
                    mergeList.insertItem("")
                else
                    mergeList.removeItem("")
                finishLoadMoreOrRefresh(!resp.isEnd, false)
            }
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        viewModelScope.launch {
            // Runs the same steps as the first load, but closes with finishLoadMoreOrRefresh(...,
            // true) in place of finishRefresh and finishLoadMore.
            mergeList.removeItem("")
            val call = model.fetchHotVideo("")
            val resp = execute(call)
            resp?.let {
                wp = it.wp
                if(resp.isEnd)
                    mergeList.insertItem("")
                else
                    mergeList.removeItem("")
                finishLoadMoreOrRefresh(!resp.isEnd, true)
                rankRespObs.set(resp)
                rankListObs.clear()
                rankListObs.addAll(resp.list.orEmpty())
            }
        }
    }


    override fun createViewModelEvent(): ListLoadMoreEvent {
        return ListLoadMoreEvent()
    }

    override fun createModel(): HomeModel {
        return HomeModel()
    }


}
