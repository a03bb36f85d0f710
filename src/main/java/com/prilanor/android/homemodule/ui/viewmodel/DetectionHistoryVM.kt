/*
 * Shows the user's detection history as a bound list. After creation, the repository's records are
 * loaded into mItemObs, which the row layout observes. Each row also gets this view model, so its
 * delete and itemClick handlers work on the same list.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import android.app.Activity
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.viewModelScope
import app.api.DiagnoseApi
import com.prilanor.android.common.bean.detection.HistoryItem
import com.prilanor.android.ibase.mvvm.BaseViewModel
import app.mvvm.event.ViewEventHandler
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
import app.network.ApiClient
import app.repo.DetectionRepository
import res.BR
import res.R
import com.prilanor.android.ibase.uitls.AppForegroundUtil
import app.util2.JumpUtil

class DetectionHistoryVM :
    BaseViewModel<ViewEventHandler, DetectionRepository>() {

    /**
     * Observable list, so adding or removing items here updates the bound adapter without manual
     * notification.
     */
    var mItemObs = ObservableArrayList<HistoryItem>()
    /**
     * Every row uses item_detection_history and also receives its position and this view model as
     * binding variables; clearExtras first drops extras left from an earlier bind.
     */
    var mItemBinding =
        OnItemBind<HistoryItem> { itemBinding: ItemBinding<Any>, position: Int, item: HistoryItem? ->
            itemBinding.clearExtras()
                .set(BR.item, R.layout.item_detection_history)
                .bindExtra(BR.position, position)
                .bindExtra(BR.viewModel, this)
        }

    override fun afterOnCreate() {
        super.afterOnCreate()
        getDetectionHistory()
    }

    private fun getDetectionHistory() = viewModelScope.launch {
        postViewModelEvent()
        // An empty result adds nothing, and the loading dialog is dismissed only when execute
        // returns a non-null list.
        execute(model.fetchHistory())?.let {
            if (it.isNotEmpty()) {
                mItemObs.addAll(it)
            }
            dismissLoadingDialog()
        }
    }

    fun delete(item: HistoryItem) {
        async({
            ApiClient.getInstance().create(DiagnoseApi::class.java)
                .deleteDiagnoseRecord(item.id)
        }) {
            // The row is removed locally only in the success callback, after the server delete
            // call returns.
            mItemObs.remove(item)
        }
    }

    override fun createViewModelEvent(): ViewEventHandler {
        return ViewEventHandler()
    }

    override fun createModel(): DetectionRepository {
        return DetectionRepository()
    }

    fun itemClick(item:HistoryItem) {
        // Records with an empty link do nothing on click; otherwise the link is opened from the
        // current top activity.
        if(item.link.isNotEmpty()) {
            val activity: Activity = AppForegroundUtil.requireTopActivity()
            JumpUtil.jumpToParsing(activity, item.link)
        }
    }
}
