/*
 * Backs the "mine" profile screen: it loads the user-center data, rebuilds the lists the screen's
 * RecyclerViews show, and handles sign-in, the invite popup and resource-item clicks. initUserInfo
 * is the central path. It runs on each refresh and each resume, fills the observable fields the
 * layouts read, then clears and refills mergeList (header and bottom block) and mergeBottomList
 * (resource groups plus a footer). mBinding maps each item's class to a layout. The alias
 * properties and functions near the end expose this state and these handlers under the names the
 * layouts bind to. Session state lives in UserSession and is read again on every load.
 */
package com.prilanor.android.mine.ui.viewmodel

import app.mvvm.event.ListLoadMoreEvent

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.annotation.CallSuper
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ext.pt
import app.mine.BR
import com.prilanor.android.mine.R
import app.network.ApiClient
import app.network.ApiUrls
import app.network.ResultCallback
import app.util2.ClipboardUtil
import com.prilanor.android.ibase.uitls.AppForegroundUtil
import app.util2.JumpUtil
import app.util2.ToastUtil2
import app.util3.liveDataOf
import app.login.UserSession
import com.prilanor.android.common.bean.InvitePopupBean
import com.prilanor.android.common.widget.GridItemDecoration
import com.prilanor.android.ibase.IBaseApp
import com.prilanor.android.ibase.dialog.CommonDialogFragment
import com.prilanor.android.ibase.mvvm.BaseListViewModel
import com.prilanor.android.mine.ui.bean.BottomDataBean
import com.prilanor.android.mine.ui.bean.CommissionBean
import com.prilanor.android.mine.ui.bean.MineHeaderBean
import com.prilanor.android.mine.ui.bean.Resource
import com.prilanor.android.mine.ui.bean.ResourceInfo
import com.prilanor.android.mine.ui.bean.Sign
import com.prilanor.android.mine.ui.bean.SignBean
import com.prilanor.android.mine.ui.bean.UserCenterBean
import com.prilanor.android.mine.ui.bean.UserInfoBean
import com.prilanor.android.mine.ui.bean.Wallet
import mine.api.UserCenterRepository as MineModel
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass
import service.CommonService
import kotlinx.coroutines.launch
import java.util.HashMap

/**
 * List view model whose model is the user-center repository; ListLoadMoreEvent carries the list
 * events to the screen.
 */
class MineViewModel : BaseListViewModel<ListLoadMoreEvent, MineModel>() {

    // 邀请弹窗是否已展示
    var isShowInvitePopupBean = false
    /**
     * Set only by inviteDialogInfo, and only while isShowInvitePopupBean is still false, so at
     * most one popup is posted until the flag is reset.
     */
    val invitePopupBean = MutableLiveData<InvitePopupBean>()

    /** false: the invite popup is not shown again (it counts as shown). */
    fun setShowInvitePopup(show: Boolean) {
        // Passing true clears the flag, so the next inviteDialogInfo result can be posted again.
        isShowInvitePopupBean = !show
    }

    /**
     * Holds the last successful response; onError uses null here to mean "nothing loaded yet" and
     * onSign uses it to decide between signing in and opening the link.
     */
    private var userCenterObs = ObservableField<UserCenterBean>()
    var userInfoBeanObs = ObservableField<UserInfoBean>()
    var commissionBeanObs = ObservableField<CommissionBean>()
    var showEmptyObs = ObservableBoolean(false)
    var isLoginObs = ObservableField<Boolean>(false)
    val isNoRoleUserFlag = ObservableBoolean(false)
    var inviteCodeObs = ObservableField<String>("")
    var copyData = liveDataOf<String>()

    /**
     * Logged out always counts as no role. Logged in, it is true while commission or its role name
     * is missing or empty, which includes the time before the first response arrives.
     */
    private fun isNoRoleUser(): Boolean {
        return if (UserSession.isLoggedIn()) {
            val commissionBean: CommissionBean? = commissionBeanObs.get()
            commissionBean?.roleDetail?.name.isNullOrEmpty()
        } else {
            true
        }
    }

    //用于合并RecyclerView，banner(如果有)、菜单、底部
    var mergeBottomList = MergeObservableList<Any>()

    // 分隔线
    val gridItemDecoration = GridItemDecoration(IBaseApp.getInstance().baseContext,
        16.pt,
        16.pt,
        R.color.color_trans)
    /**
     * Spacing for the menu grid is 0pt and 40pt, where the general grid uses 16pt for both.
     */
    val mineMenuDecoration = GridItemDecoration(IBaseApp.getInstance().baseContext,
        0.pt,
        40.pt,
        R.color.color_trans)

    override fun createViewModelEvent(): ListLoadMoreEvent = ListLoadMoreEvent()


    override fun createModel(): MineModel {
        return MineModel()
    }

    @CallSuper
    override fun afterOnCreate() {
        super.afterOnCreate()
    }

    fun copyInviteCode() {
        // Falls back to an empty string when commission has not loaded.
        ClipboardUtil.copy(commissionBeanObs.get()?.inviteCode ?: "", "复制成功")
    }

    /**
     * Launched on viewModelScope, so the request stops when the view model is cleared; callers
     * such as onRefresh, onResumeX and onSign's callbacks do not wait for it.
     */
    fun initUserInfo() = viewModelScope.launch {
        // Set from the local session before the request, so the UI reflects login state even if
        // the call fails.
        isLoginObs.set(UserSession.isLoggedIn())
        isNoRoleUserFlag.set(isNoRoleUser())
        execute(model.fetchUserInfo(), isShowToast = false, callback = object : ResultCallback<UserCenterBean?> {
            override fun onSuccess(mineBean: UserCenterBean?) {
                // A response without a userId is treated as logged out: the stored session is
                // cleared and the login flag is turned off.
                if (mineBean?.userInfo?.userId.isNullOrEmpty()) {
                    // 清理下session
                    UserSession.clearSession()
                    isLoginObs.set(false)
                }

                // Computed again after commissionBeanObs is replaced below, so the final value
                // reflects the new role name.
                isNoRoleUserFlag.set(isNoRoleUser())

                showEmptyObs.set(false)
                // Both lists are emptied before refilling, because this runs on every resume and
                // refresh and would otherwise stack duplicate items.
                mergeList.removeAll()
                mergeBottomList.removeAll()
                userCenterObs.set(mineBean)
                userInfoBeanObs.set(mineBean?.userInfo)
                commissionBeanObs.set(mineBean?.commission)
                isNoRoleUserFlag.set(isNoRoleUser())
                if (mineBean?.userInfo != null) {
                    // The header is added only when userInfo exists. BottomDataBean is always
                    // added after it, so mergeList holds either [header, bottom] or [bottom].
                    mergeList.insertItem(MineHeaderBean(userCenterObs.get()?.userInfo ?: UserInfoBean(), mineBean.wallet))
                }
                mergeList.insertItem(BottomDataBean())

                if (userCenterObs.get()?.resources.isNullOrEmpty()
                        .not()
                ) {
                    // The resources are copied into a fresh observable list and inserted as one
                    // block, so mergeBottomList holds the resource groups followed by the "footer"
                    // string.
                    val obsList: ObservableList<Resource> = ObservableArrayList<Resource>()
                    obsList.addAll(userCenterObs.get()?.resources ?: mutableListOf())
                    mergeBottomList.insertList(obsList)
                }

                // 保存用户头像和昵称
                mineBean?.userInfo?.let {
                    UserSession.setUserAvatar(it.returnAvatarUrl())
                    UserSession.setUserName(it.returnName())
                }

                // The String item is what mBinding maps to the qd_bottom_box layout.
                mergeBottomList.insertItem("footer")
                finishRefresh(false)
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                // The empty view appears only when nothing was ever loaded; after an earlier
                // success the old content stays visible and only a toast is shown.
                if (userCenterObs.get() == null) {
                    showEmptyObs.set(true)
                }
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtil2.show(errorMsg)
                } else {
                    // Without a server message, the generic network-failure text is read through
                    // the current top activity.
                    ToastUtil2.show(AppForegroundUtil.requireTopActivity().getString(
                        R.string.net_fail))
                }

                finishRefresh(false)
            }
        })
    }

    fun inviteDialogInfo() {
        viewModelScope.launch {
            // async2 receives the request, a (code, msg) handler that does nothing, and a result
            // handler.
            async2({
                val commonService = ApiClient.getInstance().create(CommonService::class.java)
                commonService.inviteDialogInfo()
            }, { code, msg -> }, { it ->
                if (it != null && !isShowInvitePopupBean) {
                    // The flag is set before posting, so a second result arriving later is
                    // ignored.
                    isShowInvitePopupBean = true
                    it.isShow = 1
                    invitePopupBean.value = it
                }
            })
        }
    }

    fun onCopyInviteClick() {
        copyData.value = inviteCodeObs.get()
    }

    fun onHeadClick() {
        if (UserSession.isLoggedIn()) {
            // Logged-in users go to the profile page; otherwise the tap goes to login.
            startActivity("/my/userInfoActivity")
        } else {
            onLoginClick()
        }
    }

    fun onLoginClick() {
        if (UserSession.isLoggedIn()) return
        startActivity("/login/loginActivity")
    }

    fun onRoleUserFlagClick() {
        val bundle = Bundle().apply {
            // Opens the account-level H5 page in the web view, with isAddSystemParams passed as
            // the string "true".
            putString("url", ApiUrls.baseH5Url + "app/account-level")
            putString("isAddSystemParams", "true")
        }
        JumpUtil.openUrlWithBundle("/web/webviewActivity", bundle)
    }

    fun onSign() = viewModelScope.launch {
        // Missing data, missing sign info, or signStatus 1 all open the sign link through
        // jumpToParsing, using an empty string when no link exists. Only the remaining case calls
        // the sign-in API.
        if (userCenterObs.get() == null || userCenterObs.get()?.sign == null || userCenterObs.get()?.sign?.signStatus == 1) {
            AppForegroundUtil.requireTopActivity().let {
                JumpUtil.jumpToParsing(it, userCenterObs.get()?.sign?.link ?: "")
            }
        } else {
            showProgress()
            // The sign-in request is sent with an empty parameter map.
            val map = HashMap<String, Any>()
            execute(model.signIn(map), isShowToast = false, callback = object : ResultCallback<SignBean?> {
                override fun onSuccess(bean: SignBean?) {
                    // The profile is reloaded before the result dialog so the header's sign state
                    // updates. The loading dialog is dismissed on both success and error.
                    initUserInfo()
                    bean?.let { signSucDialog(it) }
                    dismissLoadingDialog()
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    // For codes 4005 or 4006 the profile is reloaded and the server message is
                    // shown in a dialog whose OK button opens the customer-service mini page. Any
                    // other code only toasts the message.
                    if (errorCode == 4005 || errorCode == 4006) {
                        initUserInfo()
                        AppForegroundUtil.requireTopActivity().let {
                            CommonDialogFragment.Builder(it)
                                .setContent(errorMsg)
                                .setLayoutType(2)
                                .setCancelText("我知道了")
                                .setOkButton("联系客服",
                                    View.OnClickListener {
                                        JumpUtil.openMiniPage("pages/customerService/customerService")
                                    }).show2()
                        }
                    } else {
                        ToastUtil2.show(errorMsg)
                    }
                    dismissLoadingDialog()
                }
            })
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        initUserInfo()
    }

    override fun onResumeX() {
        super.onResumeX()
        initUserInfo()
    }


    /**
     * Maps a resource type to its layout. For example, 3 gives the double banner and 6 the
     * five-item menu, while 2 and any unlisted type, such as 5, use the default menu layout.
     */
    private fun getLayoutId(type: Int): Int {
        var layoutId = R.layout.view_mine_menu
        when (type) {
            1 -> layoutId = R.layout.view_mine_banner
            2 -> layoutId = R.layout.view_mine_menu
            3 -> layoutId = R.layout.view_mine_double_banner
            4 -> layoutId = R.layout.view_mine_single
            6 -> layoutId = R.layout.view_mine_five_menu
        }
        return layoutId
    }

    /**
     * 跳转到收益明细主页，并切换到某个item
     */
    fun toInCome(type: Int) {
        val bundle = Bundle().apply {
            // The type is passed as a string under "index" for the income page.
            putString("index", type.toString())
        }
        JumpUtil.openUrlWithBundle("/income/index", bundle)
    }

    fun returnTitle(bean: UserInfoBean?, isLogin: Boolean): String {
        if (UserSession.isLoggedIn()) {
            val title = bean?.nickName ?: ""
            // Names longer than 3 characters are cut to their first 2 plus "...", so "abcd"
            // becomes "ab..."; "abc" stays whole. Login state is taken from UserSession.
            return if (title.length > 3) title.substring(0, 2) + "..." else title
        } else {
            return "立即登录"
        }
    }

    /**
     * 我的页面资源位 item 的点击处理
     */
    fun onItemClickRes(res: ResourceInfo) {
        // Action types other than alert, link and dialog do nothing.
        when (res.actionType) {
            "alert" -> {
                if (res.content.isNotEmpty()) {
                    ToastUtil2.show(res.content)
                }
            }
            "link" -> {
                AppForegroundUtil.requireTopActivity().let {
                    JumpUtil.jumpToParsing(it, res.content)
                }
            }
            "dialog" -> {
                // Only dialog content starting with the invite-code popover prefix opens the
                // invite popup.
                if (res.content.isNotEmpty() && res.content.startsWith("prilanor666://popover/inviteCode")) {
                    inviteDialogInfo()
                }
            }
        }
    }

    /**
     * 签到成功弹窗
     */
    private fun signSucDialog(signBean: SignBean) {
        val dialog = AppForegroundUtil.requireTopActivity().let {
            CommonDialogFragment.Builder(it)
                .setLayoutId(R.layout.view_sign_result)
                .setViewModelClass(DialogSignModel::class.java)
                .setWidthRatio(0.63)
                .show2()
        }
        // The dialog's view model is looked up after show2 and is only given the result when one
        // exists.
        if (dialog.createViewModel() == null) {
            return
        }
        (dialog.createViewModel() as DialogSignModel).setSignBean(signBean)
    }


    var mBannerItemBinding = object : OnItemBind<ResourceInfo> {
        override fun onItemBind(itemBinding: ItemBinding<Any>, position: Int, item: ResourceInfo?) {
            // clearExtras drops extras left from the previous item, since the library reuses one
            // ItemBinding for each position. Banner items bind as item plus rowPosition.
            itemBinding!!.clearExtras().set(BR.item, R.layout.item_mine_banner).bindExtra(BR.rowPosition, position).bindExtra(BR.viewModel,
                this@MineViewModel)
        }
    }

    var mDoubleItemBinding = object : OnItemBind<ResourceInfo> {
        override fun onItemBind(itemBinding: ItemBinding<Any>, position: Int, item: ResourceInfo?) {
            // Double-banner items bind under resourceInfo with menuIndex, where the banner binds
            // under item with rowPosition.
            itemBinding!!.clearExtras().set(BR.resourceInfo, R.layout.item_mine_double_banner).bindExtra(BR.menuIndex, position).bindExtra(
                BR.viewModel,
                this@MineViewModel)
        }
    }

    var mResMenuItemBinding = object : OnItemBind<ResourceInfo> {
        override fun onItemBind(itemBinding: ItemBinding<Any>, position: Int, item: ResourceInfo?) {
            itemBinding!!.clearExtras().set(BR.item, R.layout.item_mine_menu).bindExtra(BR.menuIndex, position).bindExtra(BR.viewModel,
                this@MineViewModel)
        }
    }
    var mResFiveMenuItemBinding = object : OnItemBind<ResourceInfo> {
        override fun onItemBind(itemBinding: ItemBinding<Any>, position: Int, item: ResourceInfo?) {
            // The five-item menu uses the resourceInfo variable, while the plain menu above uses
            // item.
            itemBinding!!.clearExtras().set(BR.resourceInfo, R.layout.item_mine_five_menu).bindExtra(BR.menuIndex, position).bindExtra(BR.viewModel,
                this@MineViewModel)
        }
    }


    /**
     * Chooses each item's layout by its class: header, bottom block, wallet, resource group
     * (layout by type), and String for the footer.
     */
    var mBinding = OnItemBindClass<Any>()
        .map(Wallet::class.java, object : OnItemBind<Wallet> {
            override fun onItemBind(itemBinding: ItemBinding<Any>, position: Int, item: Wallet?) {
                itemBinding!!.clearExtras().set(BR.wallet, R.layout.view_mine_account).bindExtra(BR.viewModel, this@MineViewModel).bindExtra(
                    BR.wallet,
                    item)
            }
        }).map(MineHeaderBean::class.java, object : OnItemBind<MineHeaderBean> {
            override fun onItemBind(itemBinding: ItemBinding<Any>,
                position: Int,
                item: MineHeaderBean?) {
                // The header also receives the sign info from the latest response, or an empty
                // Sign before one exists, so the layout always gets a non-null value.
                itemBinding!!.clearExtras().set(BR.header, R.layout.view_mine_user).bindExtra(BR.viewModel, this@MineViewModel).bindExtra(
                    BR.sign, userCenterObs.get()?.sign ?: Sign())
            }
        }).map(Resource::class.java, object : OnItemBind<Resource> {
            override fun onItemBind(itemBinding: ItemBinding<Any>, position: Int, item: Resource?) {
                itemBinding!!.clearExtras().set(BR.resource, getLayoutId(item!!.type)).bindExtra(BR.viewModel,
                    this@MineViewModel)
            }
        }).map(BottomDataBean::class.java, object : OnItemBind<BottomDataBean> {
            override fun onItemBind(itemBinding: ItemBinding<Any>,
                position: Int,
                item: BottomDataBean?) {
                itemBinding!!.clearExtras().set(BR.bottomData, R.layout.item_mine_bottom).bindExtra(BR.viewModel, this@MineViewModel)
            }
        }).map(String::class.java, OnItemBind<String> { itemBinding, _, _ ->
            itemBinding.clearExtras().set(BR.text,
                R.layout.qd_bottom_box)
        })

    // The names the mine layouts' bindings read and call.
    val commission: ObservableField<CommissionBean> get() = commissionBeanObs
    val loginState: ObservableField<Boolean> get() = isLoginObs
    val userInfo: ObservableField<UserInfoBean> get() = userInfoBeanObs
    val hideRole: ObservableBoolean get() = isNoRoleUserFlag
    val visibleFlag: ObservableBoolean get() = showEmptyObs
    val itemBinding: OnItemBind<Any> get() = mBinding
    /**
     * itemBinding and bottomItemBinder return the same mBinding, so both lists share one
     * class-to-layout map.
     */
    val bottomItemBinder: OnItemBind<Any> get() = mBinding
    val bottomItems: MergeObservableList<Any> get() = mergeBottomList
    val bannerItemBind: OnItemBind<ResourceInfo> get() = mBannerItemBinding
    val doubleBannerItemBind: OnItemBind<ResourceInfo> get() = mDoubleItemBinding
    val mineItemBinding: OnItemBind<ResourceInfo> get() = mResMenuItemBinding
    val mineMenuItemBinding: OnItemBind<ResourceInfo> get() = mResFiveMenuItemBinding
    fun getUserText(bean: UserInfoBean?, isLogin: Boolean) = returnTitle(bean, isLogin)
    fun onHeaderClick() = onHeadClick()
    fun onUserClick() = onHeadClick()
    fun onRoleClick() = onRoleUserFlagClick()
    fun onActionClick() = copyInviteCode()
    /**
     * Wrapped in a block so the binding gets a Unit-returning handler instead of the Job that
     * onSign returns.
     */
    fun onSignClick() { onSign() }
    fun onWalletClick(type: Int) = toInCome(type)
    fun onAccountItemClick(type: Int) = toInCome(type)
    fun onResourceClick(res: ResourceInfo) = onItemClickRes(res)
    fun onMenuClick(res: ResourceInfo) = onItemClickRes(res)

    inner class QdCommonFooter
}
