package com.prilanor.android.homemodule.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.prilanor.android.homemodule.databinding.ActivityHotVideoRankBinding
import com.prilanor.android.homemodule.ui.viewmodel.HotVideoRankViewModel
import com.prilanor.android.ibase.mvvm.BaseListMvvmActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.prilanor.android.lite.R

/** 热门视频榜 (ARouterConst.videoRankIndexPath): HotVideoRankViewModel on activity_hot_video_rank. */
@Route(path = "/videoRank/index")
class HotVideoRankActivity : BaseListMvvmActivity<ActivityHotVideoRankBinding, HotVideoRankViewModel>() {

    override fun getViewModelClass(): Class<HotVideoRankViewModel> = HotVideoRankViewModel::class.java

    override fun getLayout(): Int = R.layout.activity_hot_video_rank

    override fun findSmartRefreshLayout(): SmartRefreshLayout? = binding?.refreshLayout
}
