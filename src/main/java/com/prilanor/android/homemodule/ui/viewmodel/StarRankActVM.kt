/*
 * Drives a star ranking screen. On creation it loads the ranking menus, stores them in menuTabObs
 * and then loads the categories for the first menu's type into tabList, which feeds the tab
 * bindings. Each stage tells the view what changed by posting a string key through
 * postViewModelEvent. Tab clicks mark one category as selected and pass the pager position along
 * in the event object. Sharing reads menuId and categoryId, requests share data and hands it to
 * WeiXinUtils as a mini program share.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.prilanor.android.common.bean.StarCategory
import com.prilanor.android.common.bean.StarMenu
import app.homeevent.StarRankEvent
import app.repo.StarRankRepository as StarRankModel
import com.prilanor.android.ibase.mvvm.BaseListViewModel
import com.prilanor.android.wx.WeiXinUtils
import homemodule.BR
import homemodule.R
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
import wx.auth.ShareInfo

class StarRankActVM : BaseListViewModel<StarRankEvent, StarRankModel>() {
    //重写 viewModelEvent
    override fun createViewModelEvent() = StarRankEvent()

    //重写 model
    override fun createModel() = StarRankModel()

    /**
     * Read as a string, together with menuId, by openShare to build the share request.
     */
    var categoryId = ObservableField("")
    var emptyShowObs = ObservableBoolean(false)//分类列表为空时显示
    /**
     * Set to true when there is at most one category, for example 0 or 1 tabs.
     */
    var moreMenuHide = ObservableBoolean(false)//top标题栏三个点是否显示榜单，根据是否有一项来判断
    var menuTabObs: ArrayList<StarMenu> = arrayListOf() //菜单的列表
    var ruleShowObs = ObservableBoolean(false) //是否显示榜单说明
    var menuId = ObservableField("")
    var updateTimeObs = ObservableField("")// 更新时间


    //tab item 绑定
    var tabList = ObservableArrayList<StarCategory>()
    var tabBinding: OnItemBind<StarCategory> = object : OnItemBind<StarCategory> {
        override fun onItemBind(itemBinding: ItemBinding<Any>, position: Int, t: StarCategory?) {
            // clearExtras comes first so extras from an earlier bind do not carry over, then the
            // row gets the view model and its position so it can call onTabItemClick.
            itemBinding.clearExtras().set(
                BR.item,
                R.layout.item_rank_tab
            ).bindExtra(BR.viewModel, this@StarRankActVM).bindExtra(BR.pos, position)

        }

    }

    /**
     * 切换tab
     */
    fun onTabItemClick(pos: Int) {
        // The selection flags are updated before the pager event is posted.
        tabItemSelect(pos = pos)
        onViewPageSelect(pos)
    }

    /**
     * 更新pager 的pos
     */
    private fun onViewPageSelect(pos: Int) {
        // The position is stored on the event object before posting, so the observer can read it
        // when handling the key.
        getViewModelEvent().pageSelectPos = pos
        postViewModelEvent("star_category_pos")
    }


    //=====初始化
    override fun afterOnCreate() {
        super.afterOnCreate()
        //加载榜单
        loadStarMenu(false)
    }

    /**
     * When isRefresh is true, no progress dialog is shown, for example on a pull to refresh.
     */
    fun loadStarMenu(isRefresh: Boolean) = viewModelScope.launch {
        if (!isRefresh) showProgress()
        // The menu list is replaced, not appended, and only the first menu's type is used to load
        // categories.
        val req = model.fetchStarRankMenu()
        val resp = execute(req)
        resp?.let {
            it.list?.let { menuList ->
                menuTabObs.clear()
                menuTabObs.addAll(menuList)
                postViewModelEvent("star_rank_menu_init")
                //加载星榜分类
                menuList.firstOrNull()?.let { first -> loadStarCategory(first.type) }
            }

            dismissLoadingDialog()
        }
    }

    /**
     * 加载星榜分类
     */
    fun loadStarCategory(type: Int) = viewModelScope.launch {
        val param = hashMapOf<String,Any>().apply {
            put("type",type)
        }
        val req = model.fetchStarCategories(param)
        val resp = execute(req)
        resp?.let {
            tabList.clear()
            tabList.addAll(it)
            // With 1 category this sets moreMenuHide to true and emptyShowObs to false, and with 0
            // both are true.
            moreMenuHide.set(tabList.size<=1)
            emptyShowObs.set(tabList.size == 0)
            postViewModelEvent("star_rank_category_init")
        }
    }

    /**
     * 分享星榜
     */
    fun openShare() = viewModelScope.launch {
        showProgress()
        val req = model.fetchCategoryShare(1, menuId.get().toString(), categoryId.get().toString())
        val resp = execute(req)
        resp?.let {
            dismissLoadingDialog()
            // Null response fields become empty strings.
            val shareInfo = ShareInfo().apply {
                link = it.image.orEmpty()
                title = it.title.orEmpty()
                description = it.content.orEmpty()
                tag = it.miniAppPath.orEmpty()
            }
            WeiXinUtils.shareMiniProgram(shareInfo)
        }
    }


    fun tabItemSelect(pos: Int) {
        // Every flag is cleared before one is set, so only the tab at pos stays selected. pos must
        // be a valid index into tabList.
        for (t in tabList) {
            t.isSelect.set(false)
        }
        tabList[pos].isSelect.set(true)
    }

    /**
     * 显示星榜 所有的pop
     */
    fun showPop() {
        postViewModelEvent("star_category_pop")
    }

    /**
     * 显示规则
     */
    fun toStarRules() {
        postViewModelEvent("star_rule")

    }


}
