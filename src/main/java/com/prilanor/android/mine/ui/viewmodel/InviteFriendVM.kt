/*
 * Loads the invite poster image URLs when the view model is created, fills the bound list with
 * them and keeps the first as the current poster. The share action fetches share info and maps it
 * into a ShareInfo for WeChat web sharing. The save action downloads the current poster URL, and
 * PosterSaveCallback reports success.
 */
package com.prilanor.android.mine.ui.viewmodel

import app.mvvm.event.ViewEventHandler

import app.mvvm.event.ListLoadMoreEvent

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.lifecycle.viewModelScope

import com.prilanor.android.ibase.mvvm.BaseViewModel
import mine.api.InviteRepository as InviteFriendModel
import com.prilanor.android.wx.WeiXinUtils

import app.download2.DownloadUtils

import kotlinx.coroutines.launch

import me.tatarka.bindingcollectionadapter2.ItemBinding

import wx.auth.ShareInfo

class InviteFriendVM : BaseViewModel<ViewEventHandler, InviteFriendModel>() {

    val items: ObservableList<String> = ObservableArrayList<String>() //要显示的数据列表
    val itemBinding = ItemBinding.of<String>(InviteItemBinder) //列表数据与视图的绑定
    /**
     * Starts empty and is set only after a non-empty poster list arrives, so saving before that
     * passes an empty URL.
     */
    var imageUrl = ObservableField<String>("") //邀请好友的海报

    //分享朋友
    fun inviteFriendClick() = viewModelScope.launch {
        // The run block executes only when execute returns a non-null result; otherwise nothing is
        // shared.
        execute(model.getShareInfo(8), true)?.run {
            // Null response fields become empty strings, so ShareInfo never receives null.
            val share = ShareInfo().apply {
                link = this@run.image ?: ""
                label = url ?: ""
                title = this@run.title ?: ""
                description = content ?: ""
            }
            WeiXinUtils.shareWeb(share)

        }
    }

    override fun afterOnCreate() {
        super.afterOnCreate()
        httpInviteFriend()
    }

    //保存图片
    fun baoCunImageClick() {
        DownloadUtils.download(
            imageUrl.get() ?: "",
            1,
            PosterSaveCallback()
        )
    }

    //获取邀请好友的海报,存储数据
    fun httpInviteFriend() = viewModelScope.launch {
        execute(model.getInviteFriends(), true)?.run {
            val list = this.inviteImageList
            // Appends rather than replaces, so two calls each returning [a, b] leave four items.
            items.addAll(list)
            // Guards the index on an empty list, which leaves the previous imageUrl in place.
            if (list.isNotEmpty()) {
                imageUrl.set(list[0])
            }

        }
    }

    override fun createViewModelEvent(): ListLoadMoreEvent = ListLoadMoreEvent()
    override fun createModel(): InviteFriendModel = InviteFriendModel()
}
