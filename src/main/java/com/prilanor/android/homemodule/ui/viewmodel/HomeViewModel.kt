package com.prilanor.android.homemodule.ui.viewmodel

import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.api.HomeTaskApi
import app.mvvm.event.ListLoadMoreEvent
import app.network.ApiClient
import app.repo.TopicRankRepository
import app.util2.JumpUtil
import com.prilanor.android.homemodule.ui.bean.BannerInfo
import com.prilanor.android.homemodule.ui.bean.ChallengeInfo
import com.prilanor.android.homemodule.ui.bean.HomeIndexBean
import com.prilanor.android.homemodule.ui.bean.HotUserInfo
import com.prilanor.android.homemodule.ui.bean.PageMenu
import com.prilanor.android.homemodule.ui.bean.VideoInfo
import com.prilanor.android.ibase.mvvm.BaseListViewModel
import com.prilanor.android.lite.R
import me.tatarka.bindingcollectionadapter2.OnItemBind
import app.res.TaskCodes
import res.BR
import resources.BindingIds

/**
 * The view model of the first home page (HomeFragment, fragment_home): the home index
 * (`getAppDataHome`) with the hot topic, star and video lists, the banner and menu pages, the
 * skeleton flag while loading, and the taps that open the rankings. Written from its callers:
 * the fragment_home / home_item / item_home_* bindings, HomeFragment and AppMenuView.
 */
class HomeViewModel : BaseListViewModel<ListLoadMoreEvent, TopicRankRepository>() {

    /** The home index last loaded (the top view's data). */
    val homeIndex = ObservableField<HomeIndexBean>()

    /** True while the skeleton shows (until the first load ends). */
    val flag = ObservableBoolean(true)

    /** True while a refresh runs. */
    val loadingFlag = ObservableBoolean(false)

    val bannerList = ObservableArrayList<BannerInfo>()

    val pageMenuList = ObservableArrayList<PageMenu>()

    /** The menu pages, for AppMenuView. */
    val pages: List<PageMenu>?
        get() = pageMenuList

    val challengeUserList = ObservableArrayList<ChallengeInfo>()
    val hotUserUserList = ObservableArrayList<HotUserInfo>()
    val videoList = ObservableArrayList<VideoInfo>()

    val challengeItemBinding = OnItemBind<ChallengeInfo> { itemBinding, position, _ ->
        itemBinding.clearExtras().set(TaskCodes.ITEM, R.layout.item_home_topic_view)
            .bindExtra(BR.position, position)
            .bindExtra(BR.viewModel, this)
    }

    val hotUserItemBinding = OnItemBind<HotUserInfo> { itemBinding, position, _ ->
        itemBinding.clearExtras().set(TaskCodes.ITEM, R.layout.item_home_star_view)
            .bindExtra(BR.position, position)
            .bindExtra(BR.viewModel, this)
    }

    val videoItemBinding = OnItemBind<VideoInfo> { itemBinding, position, _ ->
        itemBinding.clearExtras().set(BindingIds.data, R.layout.item_home_video_view)
            .bindExtra(BR.position, position)
            .bindExtra(BR.viewModel, this)
    }

    override fun createModel(): TopicRankRepository = TopicRankRepository()

    override fun createViewModelEvent(): ListLoadMoreEvent = ListLoadMoreEvent()

    override fun onRefresh() {
        super.onRefresh()
        refreshData(false)
    }

    /** Loads the home index again; [showLoading] marks the refresh as running meanwhile. */
    fun refreshData(showLoading: Boolean) {
        if (showLoading) loadingFlag.set(true)
        async({ ApiClient.getInstance().create(HomeTaskApi::class.java).getAppDataHome() }, { _, _ ->
            loadingFlag.set(false)
            flag.set(false)
            finishRefresh(false)
        }) {
            homeIndex.set(it)
            // The bound lists take the answer's star, video and topic heads; the answer holds no
            // banner or menu pages, so those lists stay as they are.
            hotUserUserList.apply { clear(); addAll(it?.hot_star_info?.list.orEmpty()) }
            videoList.apply { clear(); addAll(it?.hot_video_info?.list.orEmpty()) }
            challengeUserList.apply { clear(); addAll(it?.hot_challenge_info?.list.orEmpty()) }
            loadingFlag.set(false)
            flag.set(false)
            finishRefresh(false)
        }
    }

    /** The whole ranking page. */
    fun goToFullList() {
        JumpUtil.navigate("/dataRank/index")
    }

    /** The topic (challenge) ranking. */
    fun goChallengeRank() {
        goTypeList(0)
    }

    /** The ranking page on one tab: 0 topics, 1 stars, 2 videos. */
    fun goTypeList(type: Int) {
        val bundle = Bundle()
        bundle.putInt("type", type)
        JumpUtil.navigate("/dataRank/index", bundle)
    }

    fun onStarClick() {
        goTypeList(1)
    }

    fun onTopicClick(type: Int) {
        goTypeList(type)
    }

    fun onVideoClick() {
        goTypeList(2)
    }
}
