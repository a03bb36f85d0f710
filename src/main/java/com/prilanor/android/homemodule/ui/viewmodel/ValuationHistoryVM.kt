/*
 * Loads the user's valuation history once the view model is created and hands it to data binding
 * through mItemObs, with isLoadObs marking that a response arrived. Each row is bound with its
 * position and this view model, so row actions can reach detectionDialog and itemClick. A delete
 * goes through a confirmation dialog, then a server call, and the matching row is removed from the
 * list only when that call succeeds.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import app.mvvm.event.ViewEventHandler

import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import com.prilanor.android.common.bean.detection.ValuationItem
import app.repo.ValuationRepository as ValuationModel
import com.prilanor.android.ibase.bean.CustomResponseBody
import com.prilanor.android.ibase.dialog.CommonDialogFragment
import com.prilanor.android.ibase.mvvm.BaseViewModel
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.OnItemBind
import app.network.ResultCallback
import com.prilanor.android.lite.R
import app.res.TaskCodes
import com.prilanor.android.ibase.uitls.AppForegroundUtil
import app.util2.JumpUtil
import app.util2.ToastUtil2

class ValuationHistoryVM: BaseViewModel<ViewEventHandler,ValuationModel>() {

    /**
     * Becomes true only after a non-null history result and is never set back to false here.
     */
    var isLoadObs = ObservableBoolean(false)

    var mItemObs = ObservableArrayList<ValuationItem>()

    /**
     * Every row uses the same layout, and the extras give each row its index and this view model.
     */
    var mItemBinding: OnItemBind<ValuationItem> =
        OnItemBind<ValuationItem> { itemBinding, position, item ->
            itemBinding.clearExtras()
                .set(TaskCodes.valuationItem, R.layout.item_valuation_history)
                .bindExtra(TaskCodes.CODE_19, position)
                .bindExtra(TaskCodes.CODE_30,this@ValuationHistoryVM)
        }

    override fun afterOnCreate() {
        super.afterOnCreate()
        getValuationHistory()
    }

    override fun createViewModelEvent(): ViewEventHandler {
        return ViewEventHandler()
    }


    override fun createModel(): ValuationModel {
        return ValuationModel()
    }

    /**
     * If execute returns null, nothing is added, isLoadObs stays false and dismissLoadingDialog is
     * not reached in this block.
     */
    private fun getValuationHistory() = viewModelScope.launch {
        postViewModelEvent()
        val call = model.fetchValuationItems()
        execute(call)?.let {
            isLoadObs.set(true)
            // Results are appended to whatever the list already holds.
            if (it.isNotEmpty()) { mItemObs.addAll(it) }
            dismissLoadingDialog()
        }
    }



    fun detectionDialog(item: ValuationItem){
        CommonDialogFragment.Builder(AppForegroundUtil.requireTopActivity()).setUseHtml(false)
            .setLayoutType(3)
            .setTitle(AppForegroundUtil.requireTopActivity().getString(R.string.valuation_delete_title))
            .setContent(AppForegroundUtil.requireTopActivity().getString(R.string.valuation_delete_remind))
            .setOkButton(AppForegroundUtil.requireTopActivity().getString(R.string.common_confirm), object : View.OnClickListener{
                override fun onClick(v: View?) {
                    // Only the confirm button starts the deletion.
                    deleteValuation(item)
                }
            })
            .setCancelText(AppForegroundUtil.requireTopActivity().getString(R.string.common_cancel))
            .show2()
    }

    fun deleteValuation(item: ValuationItem) = viewModelScope.launch {
        val map = HashMap<String,Any>()
        // The request carries just the item's id, for example a map of "id" to 42.
        map.put("id",item.id)
        val call = model.fetchCustomResult(map)
        execute(call, callback = object : ResultCallback<CustomResponseBody>{
            override fun onSuccess(data: CustomResponseBody?) {
                // Rows are matched by id rather than by reference, and only the first match is
                // removed.
                for(valuation in mItemObs){
                    if(valuation.id == item.id){
                        mItemObs.remove(valuation)
                        // Stopping right after remove ends the iteration over a list that was just
                        // changed, which on an ArrayList-based list would otherwise throw
                        // ConcurrentModificationException.
                        break
                    }
                }
            }

            override fun onError(code: Int, msg: String?) {
                // A failure leaves the list unchanged, and a toast appears only when the server
                // sent a non-empty message.
                if(!TextUtils.isEmpty(msg)) ToastUtil2.showToast(msg)
            }
        })
    }

    fun itemClick(item: ValuationItem){
        // With an empty link the click does nothing.
        if(item.link.length > 0){
            JumpUtil.jumpToParsing(AppForegroundUtil.requireTopActivity(),item.link)
        }
    }

}
