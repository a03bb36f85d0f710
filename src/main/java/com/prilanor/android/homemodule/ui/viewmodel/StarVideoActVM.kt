/*
 * Loads a paged list of videos for one id, with a sort mode and a promotion filter, and feeds it
 * to a data-bound list. Every filter or sort tap and every pull-to-refresh reloads from the first
 * page through loadStarRankData(true, ...), while load-more passes the saved wp cursor. Results
 * accumulate in mVideoInfo, which mergeListObs combines with an optional footer string, and
 * itemBinding picks each row's layout by its class.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import app.mvvm.event.ListLoadMoreEvent

import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import app.res.BR
import app.res.R
import app.util2.JumpUtil
import com.prilanor.android.homemodule.ui.bean.StarVideoInfo
import app.repo.StarVideoRepository as StarVideoModel
import com.prilanor.android.ibase.mvvm.BaseListViewModel
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass
import java.util.HashMap

class StarVideoActVM : BaseListViewModel<ListLoadMoreEvent, StarVideoModel>() {

    //视频排序 1=默认排序 2=点赞排序 3/4=时长排序
    var mSort = ObservableInt(1)

    //带货筛选,在1和2之间切换
    var mType = ObservableInt(1)


    //获取到的数据是否为空
    var emptyDataObs = ObservableBoolean(false)

    //明星的id
    var mDouYinId = ObservableField<String>("")

    //是否加载完所有数据
    var loadFinish = ObservableBoolean(false)

    var showFooter = ObservableBoolean(false)

    //视频列表
    var mVideoInfo = ObservableArrayList<StarVideoInfo>()

    //把所有数据集合并为一个
    var mergeListObs: MergeObservableList<Any> = MergeObservableList<Any>().insertList(mVideoInfo)
    /**
     * The layout is chosen by the item's runtime class: video rows also get their position and
     * this view model, and the footer string gets the footer layout.
     */
    var itemBinding: OnItemBindClass<Any> = OnItemBindClass<Any>()
            .map(StarVideoInfo::class.java, OnItemBind<StarVideoInfo> { itemBinding, position, _ ->
                itemBinding.clearExtras().set(BR.item, R.layout.item_star_video).bindExtra(BR.position, position).bindExtra(BR.viewModel, this)
            })
            .map(String::class.java, OnItemBind<String> { itemBinding, _, _ ->
                itemBinding.clearExtras().set(BR.text, R.layout.custom_tip_list_footer)
            })

    fun onClickGoods() {

        // Any value other than 1 becomes 1, so the filter only ever alternates between 1 and 2.
        mType.set(if (mType.get() == 1) {
            2
        } else {
            1
        })
        loadStarRankData(true, "${mDouYinId.get()}")

    }

    //默认官方排序
    fun onDefSort() {
        mSort.set(1)
        loadStarRankData(true, "${mDouYinId.get()}")
    }

    //时长排序
    fun onDurationSort() {

        // Coming from sort 1 or 2, the first tap gives 4, and further taps alternate 4, 3, 4.
        mSort.set(if (mSort.get() == 4) {
            3
        } else {
            4
        })
        loadStarRankData(true, "${mDouYinId.get()}")

    }

    //点赞排序
    fun onPraiseSort() {
        mSort.set(2)
        loadStarRankData(true, "${mDouYinId.get()}")
    }


    override fun onRefresh() {
        super.onRefresh()
        loadStarRankData(true, "${mDouYinId.get()}")
    }

    override fun onLoadMore() {
        super.onLoadMore()
        loadStarRankData(false, "${mDouYinId.get()}")
    }

    override fun afterOnCreate() {
        super.afterOnCreate()
    }

    override fun createModel(): StarVideoModel {
        return StarVideoModel()
    }

    override fun createViewModelEvent(): ListLoadMoreEvent {
        return ListLoadMoreEvent()
    }

    /**
     * dyId is stored first so that later sort taps and load-more reuse it. A refresh sends an
     * empty wp to start from the first page. If result is null, the list and flags stay unchanged.
     */
    fun loadStarRankData(isRefresh: Boolean, dyId: String) = viewModelScope.launch {

        mDouYinId.set(dyId)
        val param = HashMap<String, Any>()
        param["douyin_id"] = "${mDouYinId.get()}"
        param["wp"] = if (isRefresh) "" else wp.orEmpty()
        param["sort"] = mSort.get()
        param["is_promotion"] = mType.get()
        val result = execute(model.fetchStarVideos(param))


        result?.run {

            if (isRefresh) {

                //清空列表数据
                mVideoInfo.clear()

                //移除底部
                mergeListObs.removeItem("显示近期的视频")
            }
            list?.run {
                mVideoInfo.addAll(this)
            }
            //加载完所有数据时
            if (isEnd) {
                //添加底部
                mergeListObs.insertItem("显示近期的视频")
            }

            // This is checked after appending, so it reflects the whole list and not just this
            // page.
            emptyDataObs.set(mVideoInfo.size == 0)

            // This cursor is what the next onLoadMore sends as wp.
            this@StarVideoActVM.wp = result.wp
            loadFinish.set(isEnd)



            // Further loading stays enabled only while isEnd is false.
            finishLoadMoreOrRefresh(!isEnd, isRefresh)
        }


    }

    /**
     * Opens the web page route with the video's link, passing "true" as a string extra.
     */
    fun itemClick(video: StarVideoInfo) {

        val bundle = Bundle()
        bundle.putString("url", video.link)
        bundle.putString("isAddSystemParams", "true")


        JumpUtil.jump("/web/webviewActivity", bundle)
    }

}
