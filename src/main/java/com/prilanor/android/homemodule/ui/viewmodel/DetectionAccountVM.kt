package com.prilanor.android.homemodule.ui.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.mvvm.event.ViewEventHandler
import app.repo.DetectionRepository
import app.res.TaskCodes
import app.util2.JumpUtil
import com.prilanor.android.common.bean.detection.DetectionFun
import com.prilanor.android.common.bean.detection.DetectionInfoResp
import com.prilanor.android.ibase.mvvm.BaseViewModel
import com.prilanor.android.ibase.uitls.AppForegroundUtil
import com.prilanor.android.lite.R
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.OnItemBind

/**
 * 账号诊断 (act_detection_account): the user's Douyin account, the diagnosis functions below it;
 * start runs a diagnosis and opens its result, the bottom button opens the history.
 */
class DetectionAccountVM : BaseViewModel<ViewEventHandler, DetectionRepository>() {

    val detectionInfo = ObservableField<DetectionInfoResp>()

    val listData = ObservableArrayList<DetectionFun>()

    val itemBinding: OnItemBind<DetectionFun> = OnItemBind { itemBinding, position, _ ->
        itemBinding.clearExtras().set(TaskCodes.CODE_14, R.layout.item_detection_fun)
            .bindExtra(TaskCodes.CODE_19, position)
            .bindExtra(TaskCodes.CODE_30, this)
    }

    override fun createModel() = DetectionRepository()

    override fun createViewModelEvent() = ViewEventHandler()

    override fun afterOnCreate() {
        super.afterOnCreate()
        viewModelScope.launch {
            val info = execute(model.fetchDetectionInfo()) ?: return@launch
            detectionInfo.set(info)
            listData.clear()
            listData.addAll(info.getListFun())
        }
    }

    /** The account row: its page (authorising or switching the account). */
    fun onItemClick() {
        val link = detectionInfo.get()?.link
        if (!link.isNullOrEmpty()) JumpUtil.jumpToParsing(AppForegroundUtil.requireTopActivity(), link)
    }

    /** Start: a diagnosis of an authorised account, whose result page opens; else the account's page. */
    fun onClickStart() {
        val info = detectionInfo.get() ?: return
        if (!info.autoStatus()) {
            onItemClick()
            return
        }
        viewModelScope.launch {
            val resp = execute(model.startDetection(), true) ?: return@launch
            if (resp.link.isNotEmpty()) JumpUtil.jumpToParsing(AppForegroundUtil.requireTopActivity(), resp.link)
        }
    }

    /** The bottom button: the diagnosis history. */
    fun onBtnClick() {
        JumpUtil.openUrl("/diagnosisHistory/index")
    }

    /** A function cell opens its route, if it has one. */
    fun funClick(detectionFun: DetectionFun) {
        if (detectionFun.link.isNotEmpty()) JumpUtil.openUrl(detectionFun.link)
    }
}
