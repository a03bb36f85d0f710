/*
 * Shows a paged list of video monitor items. All loading goes through httpVideoMonitorList, which
 * requests a page using the cursor wp, fills the backing list, sets viewState and stores the next
 * wp.
 */
package com.prilanor.android.mine.ui.viewmodel

import app.mvvm.event.ListLoadMoreEvent

import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.viewModelScope
import com.prilanor.android.ibase.mvvm.BaseListViewModel
import com.prilanor.android.mine.ui.bean.videomonitor.VideoMonitorItemBean
import mine.api.VideoMonitorRepository as VideoMonitorModel
import kotlinx.coroutines.launch
import app.mine.BR
import com.prilanor.android.lite.R

class DaRenMonitorListVM :
    BaseListViewModel<ListLoadMoreEvent, VideoMonitorModel>() {
    /**
     * Registered with mergeList in init, so rows added here are what the adapter shows.
     */
    private val list = ObservableArrayList<VideoMonitorItemBean>()

    init {
        //设置EMPTY信息
        emptyMsg.set("暂无监控")
        emptyButtonMsg.set("快去为关注的对象设置监控吧")
        //设置数据源
        mergeList.insertList(list)
        // Binds each row with the view model as extra, so the layout can reach its click methods.
        itemBindingClass.map(VideoMonitorItemBean::class.java, object : OnItemBind<VideoMonitorItemBean> {
            override fun onItemBind(
                itemBinding: ItemBinding<Any>,
                position: Int,
                item: VideoMonitorItemBean?    //每一项数据
            ) {
                itemBinding.clearExtras()
                    .set(BR.item, R.layout.item_da_ren_monitor)
                    .bindExtra(BR.viewModel, this@DaRenMonitorListVM)
            }
        })
    }

    fun onItemClick(item: VideoMonitorItemBean) {
        this.startActivity(item.set_link)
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

    override fun onRefresh() {
        super.onRefresh()
        httpVideoMonitorList(true)
    }

    /**
     * 设置监控跳转
     */
    fun onSettingClick(item: VideoMonitorItemBean) {
        this.startActivity(item.link)
    }


    override fun onResumeX() {
        super.onResumeX()
        // Clearing wp first makes each resume reload from the first page rather than the stored
        // cursor.
        setWp(null)
        httpVideoMonitorList(true)
    }

    /**
     * isRefresh only decides whether old rows are dropped and how loading finishes; the requested
     * page comes from wp.
     */
    fun httpVideoMonitorList(isRefresh: Boolean = true) = viewModelScope.launch {
        val res =
            model.getVideoMonitorList(
                "1",
                wp
            )
        // A null result skips the block, leaving list, viewState and wp unchanged.
        executeLoading(res)?.apply {
            if (isRefresh) {
                this@DaRenMonitorListVM.list.clear()
            }
            // On refresh the rows are replaced; otherwise they are appended.
            this@DaRenMonitorListVM.list.addAll(this.list)
            // Uses the accumulated list, so a load-more returning zero rows after ten existing
            // ones still sets 0.
            if (this@DaRenMonitorListVM.list.size > 0) {
                viewState.set(0)
            } else {
                viewState.set(2)
            }

            this@DaRenMonitorListVM.setWp(this.wp)
            // 往list添加数据后根据isEnd和isRefresh结束加载
            finishLoadMoreOrRefresh(!this.isEnd, isRefresh)
        }
    }
}
