/*
 * Shows the goods-promotion task list as one tab of the home page. Its rows live in
 * viewModel2.dataList, and the adapter is built over that list. The view model's notifyLiveData
 * makes the adapter redraw, and a "home_index_go_top" event scrolls the list back to its first
 * row. The first load happens in lazyRequestData, and the home page can reload the tab through
 * refresh and refreshList.
 */
package com.prilanor.android.homemodule.ui.fragment

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.res.TaskTabs
import app.util3.NumberUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout
import com.prilanor.android.homemodule.HomeFragmentV2
import com.prilanor.android.homemodule.ITaskProvider
import com.prilanor.android.homemodule.R
import com.prilanor.android.homemodule.adapter.HomeListMultiProviderRVAdapter
import com.prilanor.android.homemodule.ui.viewmodel.DaiHuoTaskListFragmentVM
import com.prilanor.android.ibase.mvvm.JetPackListFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * The goods-promotion task list (TaskTabs "带货"; "from" 2 is the user's saved goods tasks, see
 * MyFavoriteActivity). It loads when first shown and pages on.
 */
class DaiHuoListFragment : JetPackListFragment<HomeListMultiProviderRVAdapter, DaiHuoTaskListFragmentVM>(),
    HomeFragmentV2.RefreshChildFragment, ITaskProvider {

    override fun registerDataObservers() {
        // A missing "from" argument, or no arguments at all, gives 0.
        viewModel2?.from = arguments?.getInt("from", 0) ?: 0
        // The view model signals any change to dataList here, so the whole list is redrawn.
        viewModel2?.notifyLiveData?.observe(this, Observer { obtainAdapter().notifyDataSetChanged() })
        // The cast relies on afterOnCreateView having set a LinearLayoutManager. Offset 0 puts the
        // first row flush with the top.
        LiveEventBus.get("home_index_go_top", Boolean::class.java).observe(this, Observer {
            (rootView.findViewById<RecyclerView>(R.id.mainList).layoutManager as LinearLayoutManager)
                .scrollToPositionWithOffset(0, 0)
        })
    }

    override fun afterOnCreateView() {
        val mainList = rootView.findViewById<RecyclerView>(R.id.mainList)
        mainList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // This leaves a 12dp gap above every row, the first one included.
                outRect.top = NumberUtils.dpToPx(12)
            }
        })
        mainList.layoutManager = LinearLayoutManager(requireContext())
        mainList.adapter = obtainAdapter()
    }

    override fun lazyRequestData() {
        super.lazyRequestData()
        // The first load runs here, when the tab is first shown, not when the fragment is created.
        viewModel2?.onRefresh()
    }

    override fun initRefreshLayoutOrNull(): SmartRefreshLayout? = rootView.findViewById<MySmartRefreshLayout>(R.id.refreshLayout)

    override fun isLoadMoreEnable(): Boolean = true

    override fun initAdapter(): HomeListMultiProviderRVAdapter = HomeListMultiProviderRVAdapter(viewModel2?.dataList, null)

    override fun getRootViewLayout(): Int = R.layout.fg_home_task_list_v1

    override fun getViewModelClass(): Class<DaiHuoTaskListFragmentVM> = DaiHuoTaskListFragmentVM::class.java

    override fun refresh(isCurTab: Boolean) {
        // This reloads whether or not isCurTab is true.
        viewModel2?.onRefresh()
    }

    override fun refreshList() {
        // Unlike refresh, this does nothing until the root view exists.
        if (isRootViewInit()) viewModel2?.onRefresh()
    }

    override fun getTitle(): String = TaskTabs.TAB_DAIHUO.title

    override fun getKey(): String? = TaskTabs.TAB_KEY_DAIHUO

    override fun getFilterKey(): String? = null

    override fun getFilterContent(): String? = null
}
