package com.prilanor.android.homemodule.ui.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.mvvm.event.ViewEventHandler
import app.repo.ValuationRepository
import app.res.TaskCodes
import app.util2.JumpUtil
import com.prilanor.android.common.bean.detection.ValuationFun
import com.prilanor.android.common.bean.detection.ValuationInfoResp
import com.prilanor.android.ibase.mvvm.BaseViewModel
import com.prilanor.android.ibase.uitls.AppForegroundUtil
import com.prilanor.android.lite.R
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.OnItemBind

/**
 * 账号估值 (act_valuation_account): the user's Douyin account and the valuation functions; the
 * bottom button values the account and opens the result.
 */
class ValuationVM : BaseViewModel<ViewEventHandler, ValuationRepository>() {

    val info = ObservableField<ValuationInfoResp>()

    val funList = ObservableArrayList<ValuationFun>()

    val funItemBinding: OnItemBind<ValuationFun> = OnItemBind { itemBinding, position, _ ->
        itemBinding.clearExtras().set(TaskCodes.CODE_14, R.layout.item_valuation_fun)
            .bindExtra(TaskCodes.CODE_19, position)
            .bindExtra(TaskCodes.CODE_30, this)
    }

    override fun createModel() = ValuationRepository()

    override fun createViewModelEvent() = ViewEventHandler()

    override fun afterOnCreate() {
        super.afterOnCreate()
        viewModelScope.launch {
            val resp = execute(model.fetchValuationInfo()) ?: return@launch
            info.set(resp)
            funList.clear()
            funList.addAll(resp.getListFun())
        }
    }

    /** Values an authorised account and opens the result; else the account's page. */
    fun onBottomClick() {
        val account = info.get() ?: return
        if (!account.autoStatus()) {
            if (account.link.isNotEmpty()) JumpUtil.jumpToParsing(AppForegroundUtil.requireTopActivity(), account.link)
            return
        }
        viewModelScope.launch {
            val resp = execute(model.startDetection(), true) ?: return@launch
            if (resp.link.isNotEmpty()) JumpUtil.jumpToParsing(AppForegroundUtil.requireTopActivity(), resp.link)
        }
    }

    /** The second function (account diagnosis) opens its route. */
    fun onFunc2Click() {
        funList.getOrNull(1)?.let { itemClick(it) }
    }

    /** The hint under the functions: the valuation history. */
    fun onHint2Click() {
        JumpUtil.openUrl("/valuationHistory/valuationHistory")
    }

    /** A function cell opens its route, if it has one. */
    fun itemClick(valuation: ValuationFun) {
        if (valuation.link.isNotEmpty()) JumpUtil.openUrl(valuation.link)
    }
}
