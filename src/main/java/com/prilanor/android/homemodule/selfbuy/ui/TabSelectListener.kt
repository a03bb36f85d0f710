/*
 * Turns a tab selection into a scroll_top event carrying that page's rank type: position 0 gives
 * NOW_TIME, 1 gives ALL_DAY and 2 gives MONTH, matching the fragment order in SelfBuyListActivity.
 * Any other position, or a null tab, posts null.
 */
package com.prilanor.android.homemodule.selfbuy.ui

import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.homemodule.selfbuy.vm.SelfBuyListFragmentVM
import com.google.android.material.tabs.TabLayout

class TabSelectListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        when (tab?.position) {
            0 -> {
                LiveEventBus.get<Any>("scroll_top")
                    .post(SelfBuyListFragmentVM.RankType.NOW_TIME)
            }
            1 -> {
                LiveEventBus.get<Any>("scroll_top")
                    .post(SelfBuyListFragmentVM.RankType.ALL_DAY)
            }
            2 -> {
                LiveEventBus.get<Any>("scroll_top")
                    .post(SelfBuyListFragmentVM.RankType.MONTH)
            }
            else -> {
                LiveEventBus.get<Any>("scroll_top")
                    .post(null)
            }
        }
    }

    /**
     * Leaving or reselecting a tab posts nothing.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
