/*
 * Loads a paged, keyword-searched list of monitored entries into an observable list that the item
 * binding renders, for a type held in mFromType, and sends item taps and monitor checks to other
 * screens. Refresh, load-more and keyword or type updates all reach onLoadMonitorData, which sends
 * the shared wp cursor, the keyword and the type to the repository. Clearing wp before a refresh
 * restarts paging at the first page, and each response stores the wp for the next load-more.
 * mFromType picks the request's bizType, the row layout and which id a check sends.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import app.mvvm.event.ListLoadMoreEvent

import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import com.prilanor.android.common.bean.DataMonitor
import app.repo.MonitorRepository as MonitorModel
import com.prilanor.android.ibase.mvvm.BaseListViewModel
import homemodule.BR
import homemodule.R
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.OnItemBind
import com.prilanor.android.ibase.uitls.AppForegroundUtil
import app.util2.JumpUtil
import app.util2.ToastUtil2

class MonitorListFgVM : BaseListViewModel<ListLoadMoreEvent, MonitorModel>() {
    // mFromType：1-用户；2-视频
    var mFromType = ObservableInt(1)
    var bizId = ObservableField("0")
    var keyWord = ObservableField<String>("")//搜索关键字
    var emptyDataObs = ObservableBoolean(false)
    var mMonitorBeanObs = ObservableArrayList<DataMonitor>()

    /**
     * Each row's layout is picked from mFromType when the row is bound: 1 gives the star layout
     * and any other value gives the video layout. The row also gets its position and this view
     * model, so its layout can call onItemClick or onCheckMonitor.
     */
    var itemBinding: OnItemBind<DataMonitor> =
        OnItemBind<DataMonitor> { itemBinding, position, item ->
            itemBinding.clearExtras()
                .set(
                    BR.item,
                    if (mFromType.get() == 1) R.layout.item_monitor_star else R.layout.item_monitor_video
                ).bindExtra(
                    BR.position,
                    position
                ).bindExtra(BR.viewModel, this)
        }

    override fun onRefresh() {
        super.onRefresh()
        onLoadData(true, mFromType.get(), keyWord.get().toString())
    }

    override fun onLoadMore() { //加载更多
        super.onLoadMore()
        onLoadData(false, mFromType.get(), keyWord.get().toString())
    }


    fun updateMonitorByType(type: Int) {
        // Only a matching type clears wp and reloads; another type's list keeps its cursor.
        if (type == mFromType.get()) {
            wp = ""
            onLoadMonitorData(true)
        }
    }

    override fun afterOnCreate() {
        super.afterOnCreate()
    }

    override fun createModel(): MonitorModel {
        return MonitorModel()
    }

    override fun createViewModelEvent(): ListLoadMoreEvent {
        return ListLoadMoreEvent()
    }

    fun onUpdateData(keywords: String) {
        wp = ""
        keyWord.set(keywords)
        onLoadData(true, mFromType.get(), keyWord.get().toString())
    }

    /**
     * Type and keyword are stored before loading because onLoadMonitorData reads them from the
     * observables, not from its parameters.
     */
    fun onLoadData(isRefresh: Boolean, fromType: Int, keywords: String) {
        if (isRefresh) {
            wp = ""
        }
        mFromType.set(fromType)
        this.keyWord.set(keywords)
        onLoadMonitorData(isRefresh)
    }

    private fun onLoadMonitorData(isRefresh: Boolean) = viewModelScope.launch {
        // A blank keyword returns before any request, so the list, the cursor and the empty flag
        // stay as they were.
        if (TextUtils.isEmpty(keyWord.get().toString())) return@launch
        val map = HashMap<String, Any>()
        map["wp"] = wp.orEmpty()
        // Only type 2 is sent as "video". Every other value, including the default 1, is sent as
        // "user".
        map["bizType"] = if (mFromType.get() == 2) "video" else "user"
        map["keyword"] = keyWord.get().toString()
        var call = model.fetchDataMonitor(map)
        val resp = execute(call)
        // A null result ends the load before anything changes, so the previous wp is kept.
        if (resp == null) return@launch
        // A refresh replaces the rows, while a load-more appends the new page after the existing
        // ones.
        if (isRefresh)
            mMonitorBeanObs.clear()
        resp.list?.let { mMonitorBeanObs.addAll(it) }
        emptyDataObs.set(mMonitorBeanObs.size == 0)
        wp = resp.wp
        // Passing !isEnd tells the base class whether another page can be requested.
        finishLoadMoreOrRefresh(!resp.isEnd, isRefresh)
    }

    fun onItemClick(monitor: DataMonitor) {
        val topActivity = AppForegroundUtil.requireTopActivity()
        JumpUtil.jumpToParsing(topActivity, monitor.link)
    }

    fun openAddBigGun() {
        JumpUtil.openUrl("/addBigGun/index")
    }

    fun onCheckMonitor(monitorBean: DataMonitor) = viewModelScope.launch {
        var map = HashMap<String, Any>()
        // Type 1 sends the uid and any other type sends the awemeId. bizType is sent here as an
        // Int, while the list request sends a string.
        map["bizId"] = if (mFromType.get() == 1) monitorBean.uid else monitorBean.awemeId
        map["bizType"] = mFromType.get()
        var call = model.fetchMonitorCheck(map)
        val response = execute(call)
        if (response != null) {
            // The toast appears only when the server refuses a new monitor and this entry has none
            // yet. For example, canAdd 0 with monitorId "42" still opens the reminder screen.
            if (response.canAdd == 0 && monitorBean.monitorId.isEmpty()) {
                ToastUtil2.show(response.message ?: "")
            } else {
                var bundle = Bundle()
                bundle.putString("monitorId", monitorBean.monitorId ?: "")
                bundle.putString("bizType", mFromType.get().toString())
                bundle.putString(
                    "bizId",
                    if (mFromType.get() == 1) monitorBean.uid else monitorBean.awemeId
                )
                JumpUtil.openUrlWithBundle("/bigGunRemind/index", bundle)
            }
        }
    }
}
