/*
 * Loads a paged list of video-monitor items into an observable list that is merged into the base
 * list view model's adapter data. Refresh, resume and load-more all go through
 * httpVideoMonitorList. Refresh and resume replace the contents, and load-more appends. The page
 * cursor wp is copied from each response and sent with the next request, and resume resets it to
 * null first. viewState becomes 0 when items exist and 2 when the list is empty.
 */
package com.prilanor.android.mine.ui.viewmodel

import app.mvvm.event.ListLoadMoreEvent

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.viewModelScope
import app.mine.BR
import com.prilanor.android.mine.R
import com.prilanor.android.ibase.mvvm.BaseListViewModel
import com.prilanor.android.mine.ui.bean.videomonitor.VideoMonitorItemBean
import mine.api.VideoMonitorRepository as VideoMonitorModel
import kotlinx.coroutines.launch

class VideoMonitorVM : BaseListViewModel<ListLoadMoreEvent, VideoMonitorModel>() {

    private val list = ObservableArrayList<VideoMonitorItemBean>()

    fun httpVideoMonitorList(isRefresh: Boolean = true) = viewModelScope.launch {
        // The block runs only when executeLoading returns a non-null response.
        executeLoading(model.getVideoMonitorList("2", wp))?.run {
            if (isRefresh) {
                this@VideoMonitorVM.list.clear()
            }
            this@VideoMonitorVM.list += this.list
            // 有数据时显示列表, 否则显示空状态
            if (this@VideoMonitorVM.list.size > 0) {
                viewState.set(0)
            } else {
                viewState.set(2)
            }
            // Stores the response's cursor so the next onLoadMore continues from it.
            this@VideoMonitorVM.wp = this.wp
            // Passes !isEnd as whether more pages remain, so a last page stops load-more.
            finishLoadMoreOrRefresh(!this.isEnd, isRefresh)
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        httpVideoMonitorList(true)
    }

    override fun onResumeX() {
        super.onResumeX()
        // Clearing the cursor before the request makes resume reload from the first page.
        wp = null
        httpVideoMonitorList(true)
    }

    override fun createModel(): VideoMonitorModel {
        return VideoMonitorModel()
    }

    override fun createViewModelEvent(): ListLoadMoreEvent {
        return ListLoadMoreEvent()
    }

    override fun onLoadMore() {
        super.onLoadMore()
        httpVideoMonitorList(false)
    }

    fun onItemClick(item: VideoMonitorItemBean) {
        startActivity(item.link)
    }

    fun onSettingClick(item: VideoMonitorItemBean) {
        startActivity(item.set_link)
    }

    init {
        emptyMsg.set("暂无监控")
        emptyButtonMsg.set("快去为关注的对象设置监控吧")
        // The list is registered once here, so later clears and appends reach the merged data
        // through the same instance.
        mergeList.insertList(list)
        // Each VideoMonitorItemBean is bound to item_video_monitor, with this view model passed as
        // the viewModel variable.
        itemBindingClass.map(VideoMonitorItemBean::class.java) { itemBinding, position, item ->
            itemBinding.clearExtras()
                .set(BR.item, R.layout.item_video_monitor)
                .bindExtra(BR.viewModel, this@VideoMonitorVM)
        }
    }
}
