package com.prilanor.android.homemodule.ui.viewmodel

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.mvvm.event.ViewEventHandler
import app.repo.MaterialRepository
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import com.prilanor.android.ibase.mvvm.BaseViewModel

/**
 * The hot-material screen's state (MaterialActivity): the share card type of the current tab,
 * the chosen filter's text and the ranking's update time (hidden on the music tab).
 */
class MaterialActVM : BaseViewModel<ViewEventHandler, MaterialRepository>() {

    val categoryType = ObservableInt(5)

    val filterText = ObservableField("")

    val updateTime = ObservableField("")

    val updateTimeVisible = ObservableField(true)

    // The filter row: MaterialActivity opens its filter popup on this event.
    fun gotoDetailMallAct() {
        LiveEventBus.get(LiveDataBusEvent.HOME.MATERIAL_FILTER_SHOW, Boolean::class.java).post(true)
    }

    // The winner and fashion-attention rows have no screen in this tree.
    fun gotoWinnerAct() {
    }

    fun gotoFashionAttentionAct() {
    }

    override fun createModel() = MaterialRepository()

    override fun createViewModelEvent() = ViewEventHandler()
}
