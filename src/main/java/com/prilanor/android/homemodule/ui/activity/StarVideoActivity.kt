/*
 * Hosts StarVideoActVM's refreshable video list and starts its first load after the base
 * activity's own setup in afterOnCreate.
 */
package com.prilanor.android.homemodule.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.prilanor.android.homemodule.databinding.ActVideoListBinding
import com.prilanor.android.homemodule.ui.viewmodel.StarVideoActVM
import com.prilanor.android.ibase.mvvm.BaseListMvvmActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.prilanor.android.lite.R

/** An account's videos (ARouterConst.videoListIndexPath, extra "dyId"): StarVideoActVM on act_video_list. */
@Route(path = "/videoList/index")
class StarVideoActivity : BaseListMvvmActivity<ActVideoListBinding, StarVideoActVM>() {

    override fun getViewModelClass(): Class<StarVideoActVM> = StarVideoActVM::class.java

    override fun getLayout(): Int = R.layout.act_video_list

    /**
     * The base list activity gets the layout's refresh view here, or null while there is no
     * binding.
     */
    override fun findSmartRefreshLayout(): SmartRefreshLayout? = binding?.refreshLayout

    override fun afterOnCreate() {
        super.afterOnCreate()
        // A missing "dyId" extra becomes an empty string, so the load still runs with an empty id.
        viewModel?.loadStarRankData(true, intent?.getStringExtra("dyId").orEmpty())
    }
}
