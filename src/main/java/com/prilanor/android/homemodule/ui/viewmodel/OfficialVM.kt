/*
 * Loads a list of Official items when the view model is created and exposes them through an
 * observable list bound to item_official rows, each row also getting its position and this view
 * model. onShare fetches a share card, copies its fields into the WeiXin share bean, then posts
 * the "official_share" event. Both fetches run in viewModelScope through execute, and a null
 * result ends the coroutine early.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import app.mvvm.event.ViewEventHandler

import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.viewModelScope
import com.prilanor.android.common.bean.CommonShareBean
import com.prilanor.android.common.bean.Official
import com.prilanor.android.common.bean.OfficialResp
import app.homeevent.OfficialEvent
import app.repo.OfficialRepository as OfficialModel
import com.prilanor.android.ibase.mvvm.BaseViewModel
import wx.auth.ShareInfo as WeiXinShareBean
import homemodule.BR
import homemodule.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

class OfficialVM : BaseViewModel<ViewEventHandler, OfficialModel>() {

    /**
     * Filled by onShare just before the official_share event is posted, so it holds the fetched
     * card's values only from that event on.
     */
    var weiXinShareBean = WeiXinShareBean()

    var mOfficialObs = ObservableArrayList<Official>()

    var officialItemBinding: OnItemBind<Official> = object :OnItemBind<Official>{
        override fun onItemBind(itemBinding: ItemBinding<Any>, position: Int, item: Official?) {
            // Clearing extras first drops any extras set for an earlier item before this item's
            // position and view model are bound.
            itemBinding.clearExtras()
                .set(BR.item, R.layout.item_official)
                .bindExtra(BR.position,position)
                .bindExtra(BR.viewModel,this@OfficialVM)
        }
    }

    private fun onGetOfficialData(): Job = viewModelScope.launch {
        val resp = execute(model.fetchOfficial()) ?: return@launch
        // Clearing happens only after a non-null response, so a failed fetch keeps the old list,
        // while a response with a null list leaves it empty.
        mOfficialObs.clear()
        resp.list?.let{
            mOfficialObs.addAll(it)
        }
    }

    override fun afterOnCreate() {
        super.afterOnCreate()
        onGetOfficialData()
    }

    fun onShare(): Job = viewModelScope.launch {
        postViewModelEvent()

        val resp = execute(model.fetchShareCard(7)) ?: return@launch

        dismissLoadingDialog()

        // Fields missing from the response become empty strings rather than null.
        weiXinShareBean.title = resp?.title ?: ""
        weiXinShareBean.description = resp?.content ?: ""
        weiXinShareBean.link = resp?.image ?: ""
        weiXinShareBean.tag = resp?.miniAppPath ?: ""

        postViewModelEvent("official_share")
    }

    override fun createModel() = OfficialModel()

    override fun createViewModelEvent() = OfficialEvent()

    fun toStarDetail(official: Official){
        val args = Bundle()
        args.putString("url",official.link)
        args.putString("isAddSystemParams","true")
    }
}
