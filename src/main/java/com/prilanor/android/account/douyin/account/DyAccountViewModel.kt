/*
 * Backs a screen that lists linked Douyin accounts. It fetches the list through DyAccountModel and
 * copies the result into an observable list that a binding adapter renders. Rows can make an
 * account the default or cancel its authorization. Actions that leave the page raise
 * isNeedRefresh, so onResumeX reloads the list once on return. Successful default or cancel calls
 * post SWITCH_DY_ACCOUNT on LiveEventBus and then refresh the list.
 */
package com.prilanor.android.account.douyin.account

import app.mvvm.event.ListLoadMoreEvent

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import app.account.BR
import app.account.R
import app.network.ResultCallback
import com.prilanor.android.ibase.uitls.AppForegroundUtil
import app.util2.JumpUtil
import app.util3.liveDataOf
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.account.bean.DyAccountItemBean
import com.prilanor.android.account.douyin.DyAccountModel
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import com.prilanor.android.ibase.mvvm.BaseListViewModel
import douyin.DouYinUtils
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

class DyAccountViewModel : BaseListViewModel<ListLoadMoreEvent, DyAccountModel>() {

    // Set before leaving the page so the list reloads when it resumes
    var isNeedRefresh = false

    val listObs = ObservableArrayList<DyAccountItemBean>()
    @get:JvmName("getIsEmptyObs")
    val isEmptyObs = ObservableBoolean(false)
    val cancelAuthDialogEvent = liveDataOf<String>()

    /**
     * Every DyAccountItemBean row uses account_vh_dy_item, with the bean bound as item and this
     * view model bound as the extra viewModel variable.
     */
    val bindClass =
        OnItemBindClass<Any>().map(DyAccountItemBean::class.java, object : OnItemBind<DyAccountItemBean> {
            override fun onItemBind(
                itemBinding: ItemBinding<Any>,
                position: Int,
                item: DyAccountItemBean
            ) {
                itemBinding.set(BR.item, R.layout.account_vh_dy_item).bindExtra(BR.viewModel, this@DyAccountViewModel)
            }
        })

    init {
        // listObs is registered in mergeList only once, here, so loadData changes its contents in
        // place instead of replacing it.
        mergeList.insertList(listObs)
    }

    @JvmOverloads
    fun addDyAccount(id: String? = null) {
        isNeedRefresh = true
        // The !! throws if no foreground activity is recorded; jumpToAuth makes the same call with
        // 1 instead of 0.
        DouYinUtils.INSTANCE.douYinAuthorize(AppForegroundUtil.topActivity!!, 0)

    }

    override fun afterOnCreate() {
        super.afterOnCreate()
        loadData(false)
    }

    override fun createViewModelEvent() = ListLoadMoreEvent()

    override fun createModel() = DyAccountModel()

    override fun onRefresh() {
        super.onRefresh()
        loadData(true)
    }

    override fun onResumeX() {
        super.onResumeX()
        // The flag is cleared after the refresh starts, so later resumes without a new outside
        // action do not reload again.
        if (isNeedRefresh) {
            onRefresh()
            isNeedRefresh = false
        }
    }

    fun jumpToAuth(id: String) {
        isNeedRefresh = true
        DouYinUtils.INSTANCE.douYinAuthorize(AppForegroundUtil.topActivity!!, 1)
    }

    fun loadData(isRefresh: Boolean) {
        viewModelScope.launch {
            val result = model.getAccountList()
            // Refreshes pass isShowDialog false, so only the first load from afterOnCreate shows a
            // loading dialog; when execute yields null, the old list and empty flag stay
            // untouched.
            execute(result, isShowDialog = !isRefresh)?.let {
                isAlyLoadingSuccess = true
                isEmptyObs.set(it.list.isEmpty())
                // Clearing before adding replaces the contents, so an empty result leaves listObs
                // empty with isEmptyObs true.
                listObs.clear()
                listObs.addAll(it.list)
            }
        }
    }

    fun onDefaultCheck(id: String) {

        viewModelScope.launch {
            execute(
                model.setDefault(id),
                true,
                false,
                callback = object : ResultCallback<Any?> {
                    override fun onError(errorCode: Int, errorMsg: String?) {
                        onNetError(errorMsg)
                    }

                    override fun onSuccess(result: Any?) {
                        onNetSuccess()
                        // Publishes true to other listeners first, then onRefresh reloads this
                        // list through loadData(true) without a loading dialog.
                        LiveEventBus.get(
                            LiveDataBusEvent.HOME.SWITCH_DY_ACCOUNT,
                            Boolean::class.java
                        ).post(true)
                        onRefresh()
                    }
                })
        }
    }

    fun cancelAuth(id: String) {
        viewModelScope.launch {
            // Follows the same success path as onDefaultCheck: post SWITCH_DY_ACCOUNT, then
            // refresh.
            execute(
                model.cancelAuth(id),
                true,
                false,
                callback = object : ResultCallback<Any?> {
                    override fun onError(errorCode: Int, errorMsg: String?) {
                        onNetError(errorMsg)
                    }

                    override fun onSuccess(result: Any?) {
                        onNetSuccess()
                        LiveEventBus.get(
                            LiveDataBusEvent.HOME.SWITCH_DY_ACCOUNT,
                            Boolean::class.java
                        ).post(true)
                        onRefresh()
                    }
                })
        }
    }

    fun onItemClick(link: String) {
        isNeedRefresh = true
        // Raises the flag before leaving, so the list reloads when the user comes back from the
        // parsing page.
        JumpUtil.jumpToParsing(AppForegroundUtil.topActivity!!, link)
    }

    @JvmOverloads
    fun showCancelAuthDialog(id: String = "") {
        // Only publishes the id through cancelAuthDialogEvent; cancelAuth is the method that sends
        // the request.
        cancelAuthDialogEvent.value = id
    }

}
