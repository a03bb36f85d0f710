package com.prilanor.android.ui.main

import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.HomeTaskApi
import app.login.UserSession
import app.mine.service.MineService
import app.mvvm.event.BaseModel
import app.mvvm.event.ViewEventHandler
import app.network.ApiClient
import app.router2.UpdateHelper
import com.prilanor.android.common.bean.AcceptInvitePopupBean
import com.prilanor.android.common.pay.PayChannelCache
import com.prilanor.android.homemodule.ui.bean.IndexPopBean
import com.prilanor.android.ibase.IBaseApp
import com.prilanor.android.ibase.mvvm.BaseViewModel
import com.prilanor.android.ibase.uitls.AppForegroundUtil
import com.prilanor.android.service.UpdateAppDialog
import retrofit2.await
import service.CommonService

/**
 * The main screen's data: the user's centre data (its sign-in state drives the mine tab's dot),
 * the version check, the invite check of the clipboard text, the bottom popup and the pay
 * channels.
 */
class MainViewModel : BaseViewModel<ViewEventHandler, BaseModel>() {

    /** first: checked on launch; second: what the server answered. */
    private val acceptInvitePopup = MutableLiveData<Pair<Boolean, AcceptInvitePopupBean?>>()
    private val bottomPopup = MutableLiveData<IndexPopBean?>()
    private val mineDotShow = MutableLiveData<Boolean>()

    override fun createModel() = BaseModel()

    override fun createViewModelEvent() = ViewEventHandler()

    fun getAcceptInvitePopup(): LiveData<Pair<Boolean, AcceptInvitePopupBean?>> = acceptInvitePopup

    /** Loads the popup the first time it is asked for. */
    fun getBottomPopup(): LiveData<IndexPopBean?> {
        if (bottomPopup.value == null) {
            async({ ApiClient.getInstance().create(HomeTaskApi::class.java).getIndexPopup() }, false, null) {
                bottomPopup.value = it
            }
        }
        return bottomPopup
    }

    fun getMineDotShow(): LiveData<Boolean> = mineDotShow

    /** The signed-in user's data: name and avatar for the session, the dot while not signed in today. */
    fun getUserInfo() {
        if (!UserSession.isLoggedIn()) {
            mineDotShow.value = false
            return
        }
        async({ ApiClient.getInstance().create(MineService::class.java).getUserInfo().await() }, false, null) {
            it?.userInfo?.let { user ->
                UserSession.setUserName(user.returnName())
                UserSession.setUserAvatar(user.returnAvatarUrl())
            }
            val sign = it?.sign
            mineDotShow.value = sign != null && sign.showFlag == 1 && sign.signStatus != 1
        }
        fetchPayChannelList()
    }

    /** Invites are taken from the clipboard when the app starts with text in it. */
    fun isLaunchInvite(): Boolean = !getShearPlateContent().isNullOrBlank()

    fun getShearPlateContent(): String? {
        val clipboard = IBaseApp.getInstance().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = clipboard.primaryClip ?: return null
        if (clip.itemCount == 0) return null
        return clip.getItemAt(0).coerceToText(IBaseApp.getInstance())?.toString()
    }

    fun checkInviteCode(type: String, content: String, isLaunch: Boolean = false) {
        async({ ApiClient.getInstance().create(MainService::class.java).checkInviteCode(type, content) }, false, { _, _ ->
            acceptInvitePopup.value = Pair(isLaunch, null)
        }) {
            acceptInvitePopup.value = Pair(isLaunch, it)
        }
    }

    /**
     * Shows the update dialog when the server offers a newer version: always when the update is
     * forced, otherwise once, and again only 48 hours after it was last shown.
     */
    fun getVersionData() {
        val context = IBaseApp.getInstance()
        val versionCode = context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        async({ ApiClient.getInstance().create(MainService::class.java).getVersion(versionCode) }, false, null) {
            val version = it ?: return@async
            val force = version.forceUpdate == 1
            if (!force && UpdateHelper.INSTANCE.isUpdateShown() && !UpdateHelper.INSTANCE.isOver48Hours()) {
                return@async
            }
            val activity = AppForegroundUtil.topActivity ?: return@async
            val dialog = UpdateAppDialog(activity)
            dialog.setContent(version.content ?: "")
            dialog.setDownLoadUrl(version.downloadUrl)
            dialog.canClose(!force)
            dialog.show()
            UpdateHelper.INSTANCE.markUpdateShown()
            UpdateHelper.INSTANCE.saveShowedTimestamp()
        }
    }

    fun fetchPayChannelList() {
        async({ ApiClient.getInstance().create(CommonService::class.java).getLastChannelList() }, false, null) {
            PayChannelCache.channels = it
        }
    }

    /** Back online: what the screen shows from the server is fetched again. */
    fun refreshOnNetwork() {
        getUserInfo()
    }

    fun refreshOnForeground() {
        getUserInfo()
    }

    fun refreshMine() {
        getUserInfo()
    }
}
