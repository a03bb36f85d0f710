/*
 * Loads an account list from the model into listObs and shows it by binding each item to a row
 * layout, with this view model as an extra. listObs is joined into mergeList when the object is
 * built. Tapping an item either asks the server to switch to that account, or, for status 2 or 4,
 * opens the link screen with the item's link. Any action that leaves the screen sets
 * isNeedRefresh, so the next onResumeX reloads the list once.
 */
package com.prilanor.android.account.douyin.switch_account

import app.mvvm.event.ListLoadMoreEvent

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.viewModelScope
import app.network.ResultCallback
import com.prilanor.android.ibase.uitls.AppForegroundUtil
import app.util2.JumpUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.account.bean.DyAccountItemBean
import com.prilanor.android.account.douyin.DyAccountModel
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import com.prilanor.android.ibase.mvvm.BaseListViewModel
import douyin.DouYinUtils
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

class DyAccountSwitchViewModel:BaseListViewModel<ListLoadMoreEvent,DyAccountModel>() {

    /**
     * Set before leaving for authorization or the link screen; onResumeX reads it and clears it,
     * so each return causes one reload.
     */
    var isNeedRefresh = false

    val listObs = ObservableArrayList<DyAccountItemBean>()
    val bindClass = OnItemBindClass<Any>()
        .map(DyAccountItemBean::class.java, OnItemBind<DyAccountItemBean> { itemBinding, position, item ->
            itemBinding.set(app.account.BR.item,com.prilanor.android.account.R.layout.account_vh_dy_swith_item)
                .bindExtra(app.account.BR.viewModel,this)
        })

    init {
        // listObs is registered in mergeList only here, so the later clear and addAll in loadData
        // change what is displayed without binding again.
        mergeList.insertList(listObs)
    }

    fun addDyAccount() {
        isNeedRefresh = true
        // Needs a tracked foreground activity, because the !! throws if topActivity is null.
        DouYinUtils.INSTANCE.douYinAuthorize(AppForegroundUtil.topActivity!!, 0)
    }

    fun onItemCheck(item: DyAccountItemBean) {
        if (item.status != 2 && item.status != 4) {//转发链接是不需判断失效状态
            //直接请求服务器切换，抖音账号切换
            viewModelScope.launch {
                execute(model.switchAccount(item.id),true,false,callback = object : ResultCallback<Any> {
                    override fun onError(code: Int, msg: String?) {
                        onNetError(msg)
                    }

                    override fun onSuccess(data: Any?) {
                        // On success the bus event is posted before finishActivity, so listeners
                        // hear of the switch as this screen closes; on error the screen stays
                        // open.
                        onNetSuccess()
                        LiveEventBus.get(LiveDataBusEvent.HOME.SWITCH_DY_ACCOUNT, Boolean::class.java)
                            .post(true)
                        finishActivity()
                    }
                })

            }
        }else {
            //去修改抖音转发link
            isNeedRefresh = true

            JumpUtil.jumpToDyTransParser(AppForegroundUtil.topActivity!!,item.link)
        }
    }

    override fun afterOnCreate() {
        super.afterOnCreate()
        // The first load passes isRefresh false, so execute gets true as its second argument;
        // pull-to-refresh passes false instead.
        loadData(false)
    }

    fun loadData(isRefresh :Boolean) {
        viewModelScope.launch {
            val data = execute(model.getAccountList(),!isRefresh)
            // A null result ends the refresh with false and leaves the list that is already shown
            // untouched.
            if(data!=null) {
                finishRefresh(true)
                // Clearing before addAll makes each load replace the list with data.list rather
                // than append to it.
                listObs.clear()
                listObs.addAll(data.list)
            } else {
                finishRefresh(false)
            }
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        loadData(true)
    }

    override fun onResumeX() {
        super.onResumeX()
        if (isNeedRefresh) {
            //返回后请求列表
            onRefresh()
            isNeedRefresh = false
        }
    }

    override fun createViewModelEvent(): ListLoadMoreEvent {
        return ListLoadMoreEvent()
    }

    override fun createModel(): DyAccountModel {
        return DyAccountModel()
    }
}
