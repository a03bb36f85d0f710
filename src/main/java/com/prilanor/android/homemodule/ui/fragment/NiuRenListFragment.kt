/*
 * Shows the expert task list: a filter bar whose parameters feed NiuRenListFragmentVM, which fills
 * the row list that the adapter wraps. afterOnCreateView wires the list and the filter listener,
 * then restores the filter saved in the arguments under getFilterKey or resets the bar to its
 * defaults. lazyRequestData and refresh ask the bar to dispatch its current result, which stores
 * the parameters in the view model and refreshes it. The view model's notifyLiveData then redraws
 * the whole adapter, and a home "go top" event scrolls back to the first row.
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
import com.prilanor.android.homemodule.ui.viewmodel.NiuRenListFragmentVM
import com.prilanor.android.homemodule.view.HomeNiuRenTaskFilterBar
import com.prilanor.android.ibase.mvvm.JetPackListFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * The expert task list (TaskTabs "牛人"): the expert filter bar (orders and the filter pop of
 * platforms, task types, fans and reward) over the list.
 */
class NiuRenListFragment : JetPackListFragment<HomeListMultiProviderRVAdapter, NiuRenListFragmentVM>(),
    HomeFragmentV2.RefreshChildFragment, ITaskProvider {

    /**
     * Looked up on each access rather than kept, so it needs the root view to exist; refresh and
     * getFilterContent rely on that.
     */
    private val filterBar get() = rootView.findViewById<HomeNiuRenTaskFilterBar>(R.id.filterBar)

    override fun registerDataObservers() {
        // The view model clears or appends rows in the same list the adapter was built with, so a
        // full notify is enough to redraw them.
        viewModel2?.notifyLiveData?.observe(this, Observer { obtainAdapter().notifyDataSetChanged() })
        LiveEventBus.get("home_index_go_top", Boolean::class.java).observe(this, Observer {
            (rootView.findViewById<RecyclerView>(R.id.mainList).layoutManager as LinearLayoutManager)
                .scrollToPositionWithOffset(0, 0)
        })
    }

    override fun afterOnCreateView() {
        val mainList = rootView.findViewById<RecyclerView>(R.id.mainList)
        mainList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Every row, the first included, gets a 12dp gap above it.
                outRect.top = NumberUtils.dpToPx(12)
            }
        })
        mainList.layoutManager = LinearLayoutManager(requireContext())
        mainList.adapter = obtainAdapter()
        filterBar.setOnFilterChangeListener { params -> refreshData(params) }
        // A filter string saved under getFilterKey is applied; without arguments or that key, the
        // bar falls back to its defaults.
        arguments?.getString(getFilterKey())?.let { filterBar.applyInput(it) } ?: filterBar.resetDefault()
    }

    private fun refreshData(params: Map<String, String>) {
        // Parameters are stored first because onRefresh reads them when it builds the request.
        viewModel2?.setQueryParam(params)
        viewModel2?.onRefresh()
    }

    override fun lazyRequestData() {
        super.lazyRequestData()
        // isCurTab is ignored here; refresh always dispatches the bar's current filter.
        refresh(true)
    }

    override fun initRefreshLayoutOrNull(): SmartRefreshLayout? = rootView.findViewById<MySmartRefreshLayout>(R.id.refreshLayout)

    override fun isLoadMoreEnable(): Boolean = true

    override fun initAdapter(): HomeListMultiProviderRVAdapter = HomeListMultiProviderRVAdapter(viewModel2?.dataList, null)

    override fun getRootViewLayout(): Int = R.layout.fg_niuren_task_list

    override fun getViewModelClass(): Class<NiuRenListFragmentVM> = NiuRenListFragmentVM::class.java

    override fun refresh(isCurTab: Boolean) {
        filterBar.dispatchFilterResult { params -> refreshData(params) }
    }

    override fun refreshList() {
        // Without a root view there is no list yet, so the refresh is skipped.
        if (isRootViewInit()) viewModel2?.onRefresh()
    }

    override fun getTitle(): String = TaskTabs.TAB_NIUREN.title

    override fun getKey(): String? = TaskTabs.TAB_KEY_NIUREN

    override fun getFilterKey(): String? = "filter_niuren_key"

    override fun getFilterContent(): String? = filterBar.flattenInfo
}
